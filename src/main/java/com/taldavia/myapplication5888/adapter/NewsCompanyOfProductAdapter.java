/*
 * Shows a horizontal strip of product images, each sized to a third of the screen width less a
 * fixed margin, with a height taken from a stored aspect ratio. Images load through Glide only
 * while the hosting activity is not finishing. When mytype is 0, a tap on an image goes through
 * Jump_rivison with code 10, which opens the product detail screen with the product's id and
 * category item.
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
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.NewCompanyProductListActivity;
import com.taldavia.myapplication5888.view.activity.XieyiWebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import java.util.List;

public class NewsCompanyOfProductAdapter extends BaseRecyclerAdapter<NewsCompanyOfProductAdapter.ViewHolder> {
    public Context context;
    public int mytype = 0;//0可点击 1不可点击
    public List<CompanyListBean.ResultBean.ProductListBean> data;
    public NewsCompanyOfProductAdapter(Context context, List<CompanyListBean.ResultBean.ProductListBean> data) {
        this.context = context ;
        this.data = data ;
    }
    public NewsCompanyOfProductAdapter(Context context, List<CompanyListBean.ResultBean.ProductListBean> data,int type) {
        this.context = context ;
        this.data = data ;
        mytype = type ;
    }
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        CompanyListBean.ResultBean.ProductListBean product = data.get(position);
        String url = product.getImageUrl();

        //产品logo设置
        int width = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
        int height = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
        ViewGroup.LayoutParams params = holder.companyProductIma.getLayoutParams();
        float horizontalSpace = context.getResources().getDimension(R.dimen.dp_61);
        params.width = (ScreenTools.instance(context).getScreenWidth() - (int) horizontalSpace) / 3;
        // Example: with a 1080 px screen and dp_61 resolving to 183 px, the width is (1080-183)/3
        // = 299; stored values of 400 and 400 then give a height of 299.
        params.height = params.width * height/width;
        holder.companyProductIma.setLayoutParams(params);
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);
            // The context is cast to Activity before the check, so this adapter must be created
            // with an Activity. A finishing activity skips the load, while the empty-url branch
            // still sets the placeholder.
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(url).apply(options).into(holder.companyProductIma);
            }
        } else {
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).clear(holder.companyProductIma);
            }
            holder.companyProductIma.setImageResource(R.drawable.ic_app_place);
        }

        // mytype does not change after construction, so holders of a non-clickable adapter never
        // receive a listener and need no clearing on rebind.
        if(mytype == 0){
            holder.companyProductIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is turned into a string here and parsed back to an int inside
                    // Jump_rivison.
                    Jump_rivison(10, String.valueOf(product.getId()), product.getCategoryIteam());
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_news_company_of_product, null));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView companyProductIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyProductIma = (ImageView) itemView.findViewById(R.id.company_product_ima);
        }
    }

    /**
     * Routes by type code: 9 opens the company page, 10 the product detail, 11 a web screen given
     * the raw string, and 14 a product list that receives the parsed id twice. Any other code, or
     * a null or empty id, does nothing. Codes 9, 10 and 14 parse the id with Integer.parseInt, so
     * the string must be a decimal int.
     */
    private void Jump_rivison(int type, String id,int categoryItem) {

        if (id != null && id.length() > 0) {
            if (type == 9) {
                ActivityCompanyBlog.start(context,Integer.parseInt(id), categoryItem);
            } else if (type == 10) {
                Intent it = new Intent(context, ActivityProductDetail.class);
                it.putExtra("PRODUCT_ID", Integer.parseInt(id));
                it.putExtra("CATEGORY_ITEAM", categoryItem);
                context.startActivity(it);
            } else if (type == 11) {
                XieyiWebActivity.start(context, id);
            } else if (type == 14) {
                NewCompanyProductListActivity.start(context, Integer.parseInt(id), Integer.parseInt(id), true, "");
            }
        }
    }
}
