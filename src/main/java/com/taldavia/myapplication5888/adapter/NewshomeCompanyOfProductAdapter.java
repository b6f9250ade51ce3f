/*
 * RecyclerView adapter that shows a provider's product images three to a row and opens the product
 * detail screen when an image is tapped. onBindVH sizes each image from the screen width minus the
 * offset given to setWith, and takes its height from a width-to-height ratio that
 * BackDifferentProjectScale returns for the product's category. A tap goes through Jump_rivison
 * with code 10, which copies the adapter's categoryIteam into GlobalStaticVar and passes it on.
 * setCategoryIteam and setWith should therefore be called before items are bound or tapped.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.NewCompanyProductListActivity;
import com.taldavia.myapplication5888.view.activity.XieyiWebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import java.util.List;

/**
 *
 * 新首页服务商 服务商产品的适配器
 *
 */

public class NewshomeCompanyOfProductAdapter extends BaseRecyclerAdapter<NewshomeCompanyOfProductAdapter.ViewHolder> {
    /**
     * Project type sent to every screen opened from a tap; it stays 0 unless setCategoryIteam is
     * called.
     */
    public int categoryIteam;//项目类型
    public Context context;
    public List<CompanyListBean.ResultBean.ProductListBean> data;
    /**
     * Only stored and returned through its getter and setter; binding and click handling here
     * never read it.
     */
    public int companid;
    /**
     * Pixels taken off the screen width before it is split into three columns, e.g. screen 1080
     * and with 60 give (1080 - 60) / 3 = 340 px per image.
     */
    public int with;

    public NewshomeCompanyOfProductAdapter(Context context, List<CompanyListBean.ResultBean.ProductListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item's own root layout attributes from XML are not
        // applied; sizing is done per image in onBindVH.
        View view = View.inflate(context, R.layout.item_news_company_of_product, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        CompanyListBean.ResultBean.ProductListBean productListBean = data.get(position);
        String ima = productListBean.getImageUrl();
        // w and h are a ratio picked by the product's category, not pixel sizes; only h / w
        // matters below.
        int w = BackDifferentProjectScale.getwithproduct(productListBean.getCategoryIteam());
        int h = BackDifferentProjectScale.gethightproduct(productListBean.getCategoryIteam());
        ViewGroup.LayoutParams params = holder.companyProductIma.getLayoutParams();
        // Integer division, so any remainder pixels are dropped.
        params.width = (ScreenTools.instance(context).getScreenWidth()-getWith()) / 3;
        // Multiplying before dividing keeps precision, e.g. width 340 with a 3:4 ratio gives 340 *
        // 4 / 3 = 453.
        params.height = params.width * h / w;
        holder.companyProductIma.setLayoutParams(params);
        if (!TextUtils.isEmpty(ima)) {
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_app_place)

                    .error(R.drawable.ic_app_place)

                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            //根据图片连接加载图片
            if(!((Activity)context).isFinishing()) {
                Glide.with(context).load(ima).apply(options).into(holder.companyProductIma);
            }
        } else {
            // Clearing the holder's pending Glide request keeps an older load for a recycled view
            // from landing on top of the placeholder set next.
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).clear(holder.companyProductIma);
            }
            holder.companyProductIma.setImageResource(R.drawable.ic_app_place);
        }
        holder.companyProductIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 10 selects the product-detail branch; the id is turned into a string here
                // and parsed back to an int inside Jump_rivison.
                Jump_rivison(10, productListBean.getId() + "");
            }
        });
    }

    /***
     * 跳转服务商项目详情的
     */
    private void Jump_rivison(int category, String useid) {
        //设置全局的这个我的动态的项目类型
        GlobalStaticVar.myDynamicCategoryIteam = getCategoryIteam();
        // Only a non-empty id leads to navigation, but the global category is set before this
        // check either way. Codes 9, 10, 11 and 14 each open a different screen and any other code
        // does nothing. Integer.parseInt throws NumberFormatException if the id is not numeric.
        if (useid != null && useid.length() > 0) {
            if (category == 9) {//跳转企业博文
                ActivityCompanyBlog.start(context, Integer.parseInt(useid), getCategoryIteam());
            } else if (category == 10) {//跳转产品详情
                Intent intent2 = new Intent(context, ActivityProductDetail.class);
                intent2.putExtra("PRODUCT_ID", Integer.parseInt(useid));
                // The receiving screen must read these same extra keys.
                intent2.putExtra("CATEGORY_ITEAM", getCategoryIteam());
                context.startActivity(intent2);
            } else if (category == 11) {//跳转协议内容
                XieyiWebActivity.start(context, useid);
            } else if (category == 14) {//跳转服务商的供应产品清单
                // The same parsed id is passed as both int arguments.
                NewCompanyProductListActivity.start(context, Integer.parseInt(useid), Integer.parseInt(useid), true, "");
            }
        }
    }

    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public final ImageView companyProductIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            companyProductIma = itemView.findViewById(R.id.company_product_ima);



        }
    }

    public int getCategoryIteam() {
        return categoryIteam;
    }

    public void setCategoryIteam(int categoryIteam) {
        this.categoryIteam = categoryIteam;
    }

    public int getCompanid() {
        return companid;
    }

    public void setCompanid(int companid) {
        this.companid = companid;
    }

    /**
     * Read on every bind, so changing it affects only items bound after the change.
     */
    public int getWith() {
        return with;
    }

    public void setWith(int with) {
        this.with = with;
    }
}
