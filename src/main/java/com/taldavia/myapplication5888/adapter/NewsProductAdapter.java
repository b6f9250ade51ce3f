/*
 * Binds recommended-product cards, each made of a product image laid over a background image,
 * inside a two-column grid. Both views are sized from half the screen width and a per-category
 * width-to-height ratio, and the background picture is also chosen per category. The category
 * comes from GetCategoryItem.getcategoryitem() and is passed to BackDifferentProjectScale. The
 * adapter implements the onCreateVH and onBindVH hooks of BaseRecyclerAdapter. Tapping a card
 * starts ActivityProductDetail with the product id and the current category.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.NewTuijianBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class NewsProductAdapter extends BaseRecyclerAdapter<NewsProductAdapter.ViewHolder> {
    public  Context context;
    public  List<NewTuijianBean.ResultBean.RecommendListBean.RecommendProductListBean> data;
    public int categoryIteamId;

    public NewsProductAdapter(Context context, List<NewTuijianBean.ResultBean.RecommendListBean.RecommendProductListBean> data,int categoryIteamId) {
        this.context = context;
        this.data = data;
        this.categoryIteamId=categoryIteamId;
    }

    @Override
    public NewsProductAdapter.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_news_product_view,null));
    }

    @Override
    public void onBindVH(final NewsProductAdapter.ViewHolder holder, final int position) {
        final NewTuijianBean.ResultBean.RecommendListBean.RecommendProductListBean recommendProductListBean = data.get(position);
        String imageUrl = recommendProductListBean.getImageUrl();
        // The cast requires the image's parent in item_news_product_view to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.productIma.getLayoutParams();
        // These two values are ratio terms for the current category, not pixels; productWidth must
        // be nonzero for the divisions below.
        int productWidth = BackDifferentProjectScale.getwithproduct(GetCategoryItem.getcategoryitem());
        int productHeight = BackDifferentProjectScale.gethightproduct(GetCategoryItem.getcategoryitem());
        // 和商品的比例卡控
        layoutParams.width=(PhonUtil.getScreenWidth()-ScreenTools.instance(context).dip2px(26))/2;
        layoutParams.height=layoutParams.width*productHeight/productWidth;
        holder.productIma.setLayoutParams(layoutParams);
        // Only the top corners of the product image are rounded, by 6 each.
        holder.productIma.setCornerTopRightRadius(6);
        holder.productIma.setCornerTopLeftRadius(6);
        ViewGroup.LayoutParams layoutParams1 = holder.rl_bg.getLayoutParams();
        int bgHeight = 550 * productHeight / productWidth;
        layoutParams1.width=(PhonUtil.getScreenWidth()-ScreenTools.instance(context).dip2px(26))/2;
        // The background matches the image width and is taller by 45/550 of that width: 668 +
        // 501*45/550 = 708.99, which truncates to 708.
        layoutParams1.height= (int) (layoutParams.height+layoutParams.width*45d/550f);
        holder.rl_bg.setLayoutParams(layoutParams1);
        // The category background is loaded only when the product has an image; otherwise both
        // views are cleared so a recycled card shows no stale pictures.
        if (!TextUtils.isEmpty(imageUrl)){
            GlideUtil.loadImage(context, data.get(position).getImageUrl(), holder.productIma);
            String getSprobgpic = BackDifferentProjectScale.getSprobgpic(GetCategoryItem.getcategoryitem());
            GlideUtil.loadImage(context,getSprobgpic,holder.rl_bg);
        } else {
            holder.productIma.setImageDrawable(null);
            holder.rl_bg.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category is read again at click time, so it can differ from the one used to
                // size the card at bind.
                Intent intent = new Intent(context, ActivityProductDetail.class);
                intent.putExtra("PRODUCT_ID",recommendProductListBean.getId());
                intent.putExtra("CATEGORY_ITEAM", GetCategoryItem.getcategoryitem());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final NiceImageView productIma;
        public final NiceImageView rl_bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma = (NiceImageView)itemView.findViewById(R.id.product_ima);
            rl_bg = (NiceImageView)itemView.findViewById(R.id.rl_bg);
        }
    }
}
