/*
 * Binds company records to rows with a logo, name, visit count and a horizontal strip of that
 * company's products. For each row, onBindVH copies the products into the bean type that
 * NewHomeCompanyOfProductAdapter takes and installs a fresh child adapter. The childClick flag
 * given at construction decides what tapping a product does. When it is true, a tap opens the
 * company page. When it is false, the host activity, which must then be a
 * ChoseDynamicCompanyActivity, returns the company's id and name as its result and finishes.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.bean.RecommendFromFootPrintBean;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ChoseDynamicCompanyActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import java.util.ArrayList;
import java.util.List;

public class FindCompanyListAdapter extends BaseRecyclerAdapter<FindCompanyListAdapter.ViewHolder> {
    public Context context;
    public List<CompanyListBean.ResultBean> data;
    /**
     * Fixed at construction; read on every bind to choose the product-click action.
     */
    public boolean childClick;

    public FindCompanyListAdapter(Context context, List<CompanyListBean.ResultBean> data, boolean childClick) {
        this.context = context;
        this.data = data;
        this.childClick = childClick;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new FindCompanyListAdapter.ViewHolder(View.inflate(context, R.layout.item_find_company_list, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Each row is built from the record at this position; the click listeners below capture
        // this record.
        CompanyListBean.ResultBean resultBean = data.get(position);

        //公司logo
        String logo = resultBean.getLogo();
        //公司名称
        String name = resultBean.getName();
        //公司被访问量
        int count = resultBean.getHits();
        //公司被访问量
        holder.companyIntor.setText("访问量:" + count);
        //公司是否关注
        resultBean.isFavorite();

        List<CompanyListBean.ResultBean.ProductListBean> productList = resultBean.getProductList();

        // A null or empty product list hides the strip.
        if (productList != null && productList.size() > 0) {
            // Products are copied into the bean type that NewHomeCompanyOfProductAdapter takes.
            // Id, image URL, name and category item (its image size) carry over.
            List<RecommendFromFootPrintBean.ResultBean.ProductListBean> copiedProducts = new ArrayList<>();

            for (CompanyListBean.ResultBean.ProductListBean productListBean : productList) {
                RecommendFromFootPrintBean.ResultBean.ProductListBean bean = new RecommendFromFootPrintBean.ResultBean.ProductListBean();
                bean.setId(productListBean.getId());
                bean.setImageUrl(productListBean.getImageUrl());
                bean.setName(productListBean.getName());
                bean.setCategoryIteam(productListBean.getCategoryIteam());
                copiedProducts.add(bean);
            }

            // Holds whenever productList was non-empty, since each product yields one copy.
            if (copiedProducts.size() > 0) {
                holder.companyProductRecycle.setVisibility(View.VISIBLE);
                // A new child adapter and layout manager are created on each bind, so a reused
                // row's strip shows only the current company's products.
                NewHomeCompanyOfProductAdapter newHomeCompanyOfProductAdapter = new NewHomeCompanyOfProductAdapter(context, copiedProducts);

                holder.companyProductRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                holder.companyProductRecycle.setAdapter(newHomeCompanyOfProductAdapter);
                // The listeners capture resultBean, so the tap acts on this row's company
                // whichever product position is touched.
                if (childClick) {

                    newHomeCompanyOfProductAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Any product opens this row's company.
                            ActivityCompanyBlog.start(context, resultBean.getId(), resultBean.getCategoryIteam());
                        }
                    });
                } else {

                    // The result intent carries companyId and companyName, then the host sets
                    // RESULT_OK and finishes. Casting context requires that, when childClick is
                    // false, the adapter was built with a ChoseDynamicCompanyActivity; any other
                    // context throws ClassCastException.
                    newHomeCompanyOfProductAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent();
                            intent.putExtra("companyId", resultBean.getId());
                            intent.putExtra("companyName", resultBean.getName());
                            ((ChoseDynamicCompanyActivity) context).setResult(Activity.RESULT_OK, intent);
                            ((ChoseDynamicCompanyActivity) context).finish();
                        }
                    });
                }

            } else {
                holder.companyProductRecycle.setVisibility(View.GONE);
            }

        } else {
            // Without products the strip is hidden, so a reused row doesn't keep another company's
            // products.
            holder.companyProductRecycle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(logo)) {
            // The logo width is the stored width-to-height ratio times the value dip2px returns
            // for 40. Example: stored 300 and 150 give a ratio of 2.0; if dip2px(40) returns 120,
            // the width becomes 240.
            ViewGroup.LayoutParams layoutParams = holder.companyIcon.getLayoutParams();
            int logoWidth = SPUtil.getInstance().getInt("COMPANY_LOGO_WIDTH");
            int logoHeight = SPUtil.getInstance().getInt("COMPANY_LOGO_HEIGHT");
            // The ratio is computed in double so its fraction is kept; the cast to int truncates
            // the product.
            layoutParams.width = (int) (((double) logoWidth / (double) logoHeight) * ScreenTools.instance(context).dip2px(40));
            holder.companyIcon.setLayoutParams(layoutParams);
            // Logo sizing and loading happen only when a URL is present.
            GlideUtil.loadImage(context, logo, holder.companyIcon);
        }
        // The name is set only when present.
        if (!TextUtils.isEmpty(name)) {
            holder.companyName.setText(name);
        }
    }


    /**
     * Holds the row's card, logo, name, visit-count text and product strip, looked up once per
     * inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyCard = itemView.findViewById(R.id.company_card);
            companyIcon = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyIntor = itemView.findViewById(R.id.company_intor);
            companyProductRecycle = itemView.findViewById(R.id.company_product_recycle);
        }

        public final CardView companyCard;
        public final ImageView companyIcon;
        public final TextView companyName;
        public final TextView companyIntor;
        /**
         * Horizontal strip that receives a new NewHomeCompanyOfProductAdapter on each bind.
         */
        public final MyRecycleView companyProductRecycle;

    }
}
