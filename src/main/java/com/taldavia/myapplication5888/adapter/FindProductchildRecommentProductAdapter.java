/*
 * Binds recommended-product rows for a RecyclerView through the onCreateVH/onBindVH hooks of
 * BaseRecyclerAdapter. Each bind reads one RecommendProductsBean from data and loads its image
 * with Glide. It resizes the image view from a width/height pair read through SPUtil, then sets
 * the product name, company name and hit count. After layout, TextAutoSplitUtil re-splits the name
 * text, and tapping the company row opens ActivityCompanyBlog for that product's company.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.HomeFindProductBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.TextAutoSplitUtil;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import java.util.List;

public class FindProductchildRecommentProductAdapter extends BaseRecyclerAdapter<FindProductchildRecommentProductAdapter.ViewHolder> {


    public Context context;
    /**
     * Backing list, used as given; a null list gives zero rows.
     */
    public List<HomeFindProductBean.ResultBean.RecommendProductsBean> data;

    public FindProductchildRecommentProductAdapter(Context context, List<HomeFindProductBean.ResultBean.RecommendProductsBean> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HomeFindProductBean.ResultBean.RecommendProductsBean recommendProductsBean = data.get(position);
        String imageUrl = recommendProductsBean.getImageUrl();
        String name = recommendProductsBean.getName();
        String companyName = recommendProductsBean.getCompanyName();
        int hits = recommendProductsBean.getHits();
        // Tagging the view with its URL lets the Glide callback below recognise a holder that has
        // since been rebound to another product.
        holder.productIcon.setTag(imageUrl);
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Stale result: the holder now shows a different URL, so this drawable is
                    // dropped instead of being painted over the newer row.
                    if (!imageUrl.equals(holder.productIcon.getTag())) {
                        return;
                    }
                    // Both values are read from preferences written elsewhere; the width must be
                    // non-zero because it is the divisor below.
                    int CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
                    int CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
                    ViewGroup.LayoutParams productIconLayoutParams = holder.productIcon.getLayoutParams();
// 指定高度
                    productIconLayoutParams.height = ScreenTools.instance(context).dip2px(100) * CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT / CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH + ScreenTools.instance(context).dip2px(10);
                    holder.productIcon.setLayoutParams(productIconLayoutParams);
                    holder.productIcon.setImageDrawable(resource);
                }
            });
        }
        if (!TextUtils.isEmpty(name)) {
            holder.productName.setText(name);
            // Re-split the text once the view has been laid out
            holder.productName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes the split run only once per bind, even
                    // though the setText below causes another layout pass.
                    holder.productName.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    holder.productName.setText(TextAutoSplitUtil.autoSplitText(holder.productName));
                }
            });
        }
        if (!TextUtils.isEmpty(companyName)) {
            holder.companyName.setText(companyName);
            holder.companyName.setSelected(true);
        }
        // Written on every bind, so a hit count of 0 is shown too.
        holder.hitText.setText("访问量:" + hits);
        holder.companyLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the bean captured at bind time, so the click opens the company of the
                // product this holder was last bound to.
                ActivityCompanyBlog.start(context, recommendProductsBean.getCompanyId(),recommendProductsBean.getCategoryIteam());
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating without a parent means the item root's layout_width and layout_height are not
        // applied from a parent; RecyclerView gives the row default layout params.
        return new ViewHolder(View.inflate(context, R.layout.item_find_product_child_recomment_product, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productIcon;
        public final TextView productName;
        public final LinearLayout companyLine;
        public final TextView companyName;
        public final TextView hitText;
        public final TextView addressText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIcon = (ImageView) itemView.findViewById(R.id.product_icon);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            companyLine = (LinearLayout) itemView.findViewById(R.id.company_line);
            companyName = (TextView) itemView.findViewById(R.id.company_name);
            hitText = (TextView) itemView.findViewById(R.id.hit_text);
            addressText = (TextView) itemView.findViewById(R.id.address_text);
        }
    }
}
