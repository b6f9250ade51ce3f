/*
 * Binds product tiles from a news item's company product list, each with an image scaled by
 * fitCenter and the product name below it. Every bind sets both the image and the text, so a
 * reused holder keeps no image request or name from its previous row.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewsDetailBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class NewsCompanyProductAdapter extends BaseRecyclerAdapter<NewsCompanyProductAdapter.ViewHolder> {
    public Context context;
    public List<NewsDetailBean.ResultBean.CompanyListInNewsBean.ProductListBean> data;
    public NewsCompanyProductAdapter(Context context, List<NewsDetailBean.ResultBean.CompanyListInNewsBean.ProductListBean> data) {
        this.context = context ;
        this.data = data ;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // An empty pic skips the image load and leaves the name blank for this row.
        NewsDetailBean.ResultBean.CompanyListInNewsBean.ProductListBean bean = data.get(position);
        String pic = bean.getPic();
        String name = bean.getName();
        if (!TextUtils.isEmpty(pic)) {

            RequestOptions options = new RequestOptions().fitCenter().placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);
            // The context is cast to Activity, so this adapter must be created with an Activity;
            // while that activity is finishing, the Glide call is skipped.
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(pic).apply(options).into(holder.companyProductIma);
            }
            // A null or empty name becomes "", which clears any text left by an earlier row.
            holder.companyProductName.setText(TextUtils.isEmpty(name) ? "" : name);
        } else {
            if (!((Activity) context).isFinishing()) {
                // Clearing cancels a pending load for the reused view before the placeholder is
                // set, so a late result cannot overwrite it.
                Glide.with(context).clear(holder.companyProductIma);
            }
            holder.companyProductIma.setImageResource(R.drawable.ic_app_place);
            holder.companyProductName.setText("");
        }

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The item root is inflated without a parent, so its XML layout parameters are not
        // applied.
        return new ViewHolder(View.inflate(context, R.layout.item_company_product, null));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView companyProductIma;
        public final TextView companyProductName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyProductIma = (ImageView) itemView.findViewById(R.id.company_product_ima);
            companyProductName = (TextView) itemView.findViewById(R.id.compay_product_name);
        }
    }
}
