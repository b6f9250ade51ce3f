/*
 * Binds a two-column list of products, each shown as an image and a name. The image size comes
 * from half the screen width and a width/height pair stored in SPUtil under the
 * CATEGORIES_SERVERCE_PRODUCTINFO keys. Row clicks pass both the holder and the bound position to
 * an optional OnItemClicListener.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CategoryWithProductBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;

import java.util.List;

public class NewsProductRecommenAdapter extends RecyclerView.Adapter<NewsProductRecommenAdapter.ViewHolder> {
    public  Context context;
    public  List<CategoryWithProductBean.ResultBean.ProductListBean> data;
    public OnItemClicListener itemClicListener;

    public NewsProductRecommenAdapter(Context context, List<CategoryWithProductBean.ResultBean.ProductListBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public NewsProductRecommenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_new_product_rexommen,null));
    }

    @Override
    public void onBindViewHolder(@NonNull final NewsProductRecommenAdapter.ViewHolder holder, final int position) {
        // Size and image are set only for a non-empty URL, otherwise the image is cleared; the name is always set.
        if (!TextUtils.isEmpty(data.get(position).getImageUrl())){
            ViewGroup.LayoutParams layoutParams = holder.productIma.getLayoutParams();
            // hightProductGroom holds the value stored under the WIDTH key and withProductGroom
            // the value under the HEIGHT key, so the height below is the width times HEIGHT over
            // WIDTH; the WIDTH value must be nonzero.
            int hightProductGroom = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
            int withProductGroom = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
            // Width is half of (screen width less 40dp): with 1080px and dip2px(40) returning 120
            // it is 480, and stored values of 3 for WIDTH and 4 for HEIGHT give 480*4/3 = 640,
            // evaluated left to right in integers.
            layoutParams.width=(PhonUtil.getScreenWidth()-ScreenTools.instance(context).dip2px(40))/2;
            layoutParams.height=(PhonUtil.getScreenWidth()-ScreenTools.instance(context).dip2px(40))/2*withProductGroom/hightProductGroom;
            LogUtil.e("daxiao==",layoutParams.width+"====="+layoutParams.height+"---"+position);
            holder.productIma.setLayoutParams(layoutParams);
            GlideUtil.loadImage(context, data.get(position).getImageUrl(), holder.productIma);
        } else {
            // Clearing stops a recycled holder from showing the previous product's image; its size
            // stays whatever it was last set to.
            holder.productIma.setImageDrawable(null);
        }
        holder.productName.setText(data.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClicListener!=null){
                    // Nothing fires until setItemClicListener has been called, and the position is
                    // the one captured at this bind.
                    itemClicListener.itemClick(holder,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null guard here, so a null data list throws NullPointerException.
        return data.size();
    }

    public void setItemClicListener(OnItemClicListener itemClicListener) {
        this.itemClicListener = itemClicListener;
    }

    public interface OnItemClicListener{
        void itemClick(ViewHolder holder,int position);
    }

    /**
     * Holds the image and name views from item_new_product_rexommen, looked up once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView productIma;
        public final TextView productName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productName = (TextView)itemView.findViewById(R.id.product_name);
            productIma = (ImageView)itemView.findViewById(R.id.product_ima);

        }
    }
}
