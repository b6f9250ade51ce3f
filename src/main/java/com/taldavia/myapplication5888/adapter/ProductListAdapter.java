/*
 * Binds company products to rows that show an image and a name. Each tap goes to an optional
 * listener along with the holder and the bound position. Images are loaded through GlideUtil only
 * when a URL is present.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CompanyProductListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder>{
    public Context context;
    public List<CompanyProductListBean.ResultBean> data;
    public ProductListAdapter(Context context ,List<CompanyProductListBean.ResultBean> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    public interface OnItemClicListener{
        void itemClick(ViewHolder holder,int position);
    }
    /**
     * Optional; taps are ignored while it is null.
     */
    public OnItemClicListener itemClicListener ;

    public void setItemClicListener(OnItemClicListener itemClicListener) {
        this.itemClicListener = itemClicListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Without a URL the old image is cleared, because a recycled holder would otherwise keep
        // the picture of its previous item.
        if (!TextUtils.isEmpty(data.get(position).getImageUrl())){
            GlideUtil.loadImage(context,data.get(position).getImageUrl(),holder.productIma);
        } else {
            holder.productIma.setImageDrawable(null);
        }
        holder.productName.setText(data.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClicListener!=null){
                    // The holder is passed so the listener can reach the row's views. The position
                    // is the one captured at this bind.
                    itemClicListener.itemClick(holder,position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same item layout as ProductRecommenAdapter, so both depend on the product_name
        // and product_ima ids.
        return new ViewHolder(View.inflate(context, R.layout.item_product_rexommen,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public final TextView productName;
        public final ImageView productIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productName =itemView.findViewById(R.id.product_name);
            productIma =itemView.findViewById(R.id.product_ima);
        }
    }
}
