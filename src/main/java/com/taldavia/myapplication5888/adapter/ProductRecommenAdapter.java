/*
 * Shows recommended products in two columns, each with an image and a name, and passes taps with
 * the holder and the position to an optional listener. Image height follows a width and height
 * pair read from SPUtil under two fixed keys. Every image therefore shares one stored aspect
 * ratio, and an image is sized and loaded only when its URL is present.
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
import com.taldavia.myapplication5888.bean.ProductDetailBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;

import java.util.List;

public class ProductRecommenAdapter extends RecyclerView.Adapter<ProductRecommenAdapter.ViewHolder>{
    public Context context;
    public List<ProductDetailBean.ResultBean.RecommendProductsBean> data;
    public ProductRecommenAdapter(Context context ,List<ProductDetailBean.ResultBean.RecommendProductsBean> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    public interface OnItemClicListener{
        void itemClick(ViewHolder holder ,int position);
    }
    public OnItemClicListener itemClicListener ;

    public void setItemClicListener(OnItemClicListener itemClicListener) {
        this.itemClicListener = itemClicListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Sizing and loading happen only with a URL; otherwise the view keeps its current size and
        // its image is cleared.
        if (!TextUtils.isEmpty(data.get(position).getImageUrl())){
            ViewGroup.LayoutParams layoutParams1 = holder.productIma.getLayoutParams();
            // Only the ratio of this stored pair is used, and the width must be nonzero for the
            // division below.
            int width =   SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
            int height =   SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
            // Example: with a 1080 px screen and dip2px(56) returning 168, width is (1080 - 168) /
            // 2 = 456 px.
            layoutParams1.width = ( PhonUtil.getScreenWidth()-ScreenTools.instance(context).dip2px(56))/2;
            // Evaluated left to right: a stored 3 by 4 pair gives 456 * 4 / 3 = 608 px, and
            // integer division drops any remainder.
            layoutParams1.height =(PhonUtil.getScreenWidth()-ScreenTools.instance(context).dip2px(56))/2*height/width;//根据长宽比例变化，完整显示
            holder.productIma.setLayoutParams(layoutParams1);
            GlideUtil.loadCircleSizeImage(context,data.get(position).getImageUrl(), holder.productIma, 15,0);
        } else {
            holder.productIma.setImageDrawable(null);
        }
        // The name is always set, while the image depends on the URL, so a row may show a name
        // with no picture.
        holder.productName.setText(data.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClicListener!=null){
                    // The position is the one captured at this bind; the holder lets the listener
                    // reach the row's views.
                    itemClicListener.itemClick(holder,position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
