/*
 * Shows a product's description images, one ImageView per entry, and loads each URL through
 * GlideUtil.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ProductDetailBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.List;

public class ProductDescImageAdapter  extends RecyclerView.Adapter<ProductDescImageAdapter.ViewHolder>  {


    /**
     * The list and each of its elements must be non-null, since getItemCount and onBindViewHolder
     * use them without checks.
     */
    public List<ProductDetailBean.ResultBean.DescImageUrlBean> data;

    public Context context;

    public ProductDescImageAdapter(Context context, List<ProductDetailBean.ResultBean.DescImageUrlBean> data) {
        this.context = context;
        this.data = data;
    }



    @Override
    public int getItemCount() {
        return data.size();
    }



    @Override
    public void onBindViewHolder(@NonNull  ViewHolder holder, final int position) {

        ProductDetailBean.ResultBean.DescImageUrlBean descImageUrlBean = data.get(position);
        String descImageUrl = descImageUrlBean.getDescImageUrl();
        // A null or empty URL skips the load and leaves the ImageView unchanged.
        if(!TextUtils.isEmpty(descImageUrl)){
            GlideUtil.loadImage(context,descImageUrl,holder.descIma);
        }
    }



    @NonNull
    @Override
    public ProductDescImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with a null root drops the root's XML layout attributes, so RecyclerView's
        // layout manager supplies the row's layout params.
        View inflate = View.inflate(context, R.layout.item_product_descimg, null);
        return new ProductDescImageAdapter.ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView descIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            descIma=itemView.findViewById(R.id.desc_ima);
        }
    }
}
