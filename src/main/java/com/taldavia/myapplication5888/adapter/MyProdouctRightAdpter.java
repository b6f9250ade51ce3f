/*
 * Shows product child items as image tiles with names, loading each picture through Glide with one
 * shared set of request options. An item whose company_product is 102 hides its name. Tapping a
 * tile's image reports the item's categoryId and company_product value to the registered
 * onItemClickListener.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ProductBeanchildBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MyProdouctRightAdpter extends BaseRecyclerAdapter<MyProdouctRightAdpter.ViewHolder> {

    public Context context;
    public List<ProductBeanchildBean> data;
    /**
     * Shared by every bind: the same drawable serves as placeholder and error image, and
     * DiskCacheStrategy.ALL caches both the source and the transformed image.
     */
    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public MyProdouctRightAdpter(Context context, List<ProductBeanchildBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // Reports 0 while data is null.
        return data == null ? 0 : data.size();
    }
    /**
     * The image click handler calls this listener directly, so it needs to be set through
     * setonItemClickListener before any tile is tapped.
     */
    public onItemClickListener onItemClickListener;

    public void setonItemClickListener(MyProdouctRightAdpter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public void onBindVH(ViewHolder holder, int position) {

        final ProductBeanchildBean productBeanchildBean = data.get(position);

        String picUrl = productBeanchildBean.getPicUrl();//图片路径
        String name = productBeanchildBean.getName();

        // Glide ties the request to the context's lifecycle; loading into a recycled ImageView
        // replaces that view's earlier request.
        Glide.with(context).load(picUrl).apply(options).into(holder.image);
        // Only the value 102 hides the name; the text is still set below, so the view holds the
        // right name whenever it is visible.
        if (productBeanchildBean.getCompany_product()==102){
            holder.name_tv.setVisibility(View.GONE);
        } else {
            holder.name_tv.setVisibility(View.VISIBLE);
        }
        holder.name_tv.setText(name);

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   // Passes the category id and the company_product value; the listener's second
                   // parameter is named orderState.
                   onItemClickListener.itemClick(productBeanchildBean.getCategoryId(),productBeanchildBean.getCompany_product() );
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.fragment_item_product_image_child, null);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name_tv;
        public final ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }
    /**
     * The first argument is the item's category id and the second its company_product value.
     */
    public interface onItemClickListener{
        void itemClick(int Id,int orderState);

    }
}
