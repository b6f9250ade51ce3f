/*
 * Shows product names as selectable tags and highlights the one whose name matches the string
 * given to setSelect. The list comes from setData, not from the constructor. setSelect only stores
 * the name, so rows change colour only when they are next bound. Taps go to an optional listener
 * with the holder and the position.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ProductDetailListBean;

import java.util.ArrayList;

public class ProductListFlowlyoutAdapter extends RecyclerView.Adapter<ProductListFlowlyoutAdapter.ViewHolder> {
    public Context context;
    /**
     * Null until setData runs; getItemCount and every bind read it.
     */
    public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> data;
    /**
     * Name of the selected tag; null means no tag is highlighted.
     */
    public String name;
    public Boolean is_open;
    public ProductListFlowlyoutAdapter(Context context) {
        this.context = context;
    }
    public interface OnitemClickListener{
        void itemClick(ViewHolder holder,int positon);
    }
    public OnitemClickListener onitemClickListener;
    @Override
    public int getItemCount() {
        return data.size();
    }
    public void setData(ArrayList<ProductDetailListBean.ResultBean.ProductsBean> products,Boolean is_open){
        data = products;
        this.is_open = is_open;
    }
    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }
    public void setSelect( String name){
        this.name = name;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String categoryName = data.get(position).getName();
        holder.rank_name.setText(categoryName);
        // Matches the exact name, case-sensitive, so if two products share the selected name both
        // are highlighted.
        if (name!=null&&name.equals(categoryName)){
            holder.rank_name.setTextColor(Color.parseColor("#ffffff"));
            holder.rank_name.setBackgroundResource(R.drawable.radio_four_app_blue_bg);

        }else{
            // Every other row is reset to grey text on the white shape, which undoes any highlight
            // left on a recycled holder.
            holder.rank_name.setTextColor(Color.parseColor("#666566"));
            holder.rank_name.setBackgroundResource(R.drawable.radio10_white_shape);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemClickListener!=null){
                    onitemClickListener.itemClick(holder,position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.product_list_flowlyout_item,null));
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView rank_name;

        public ViewHolder(@NonNull  View itemView) {
            super(itemView);
            rank_name =itemView.findViewById(R.id.rank_name);
        }
    }
}
