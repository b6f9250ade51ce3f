/*
 * Binds product beans into product cards for a RecyclerView, following the same flow as the list
 * adapter above but with a dp_26 margin. setData stores the list, getItemCount reports its size,
 * onCreateVH inflates the card and onBindVH fills it. Binding writes the name and view count,
 * sizes the picture box from the screen width and the category's ratio, and only then starts the
 * image load. A tap opens the detail screen with that item's id and category.
 */
package com.taldavia.myapplication5888.view.fragment.newcompany;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ProductDetailListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ProductListFlowlyouyListAdapterHome extends BaseRecyclerAdapter<ProductListFlowlyouyListAdapterHome.ViewHolder> {

    /**
     * Kept by reference from setData; null means no rows.
     */
    public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> data;
    public RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_app_place_banner).error(R.drawable.ic_app_place_banner).diskCacheStrategy(DiskCacheStrategy.ALL);
    public Context context;

    public ProductListFlowlyouyListAdapterHome(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the RecyclerView never calls onBindVH before data is
        // set.
        return data == null ? 0 : data.size();
    }

    public void setData(ArrayList<ProductDetailListBean.ResultBean.ProductsBean> data) {
        // Replaces the reference without notifying, so the caller must trigger a refresh.
        this.data = data;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Captured by the click listener, so each card opens the product it was bound with.
        final ProductDetailListBean.ResultBean.ProductsBean productsBean = data.get(position);
        // Recycled holders may carry any earlier state, so visibility is reset on every bind.
        holder.productLine.setVisibility(View.VISIBLE);
        holder.companyCard.setVisibility(View.GONE);

        String imaurl = productsBean.getImageUrl();
        String name = productsBean.getName();
        int huitsu = productsBean.getHits();
        // An empty name clears the recycled holder's name and view count.
        if (!TextUtils.isEmpty(name)) {
            holder.productName.setText(name);
            holder.lilanliang_tv.setText(huitsu+ "人浏览");
            holder.productName.setSelected(false);
        } else {
            holder.productName.setText("");
            holder.lilanliang_tv.setText("");
        }
        int wigh = BackDifferentProjectScale.getwithproduct(productsBean.getCategoryIteam());
        int hight = BackDifferentProjectScale.gethightproduct(productsBean.getCategoryIteam());
        ViewGroup.LayoutParams layoutParams = holder.productIma.getLayoutParams();
        float horizontalMargin=context.getResources().getDimension(R.dimen.dp_26);
        // With the smaller margin, a 1080 px screen and a 52 px margin give (1080 − 52) / 2 = 514
        // px per card.
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth()-horizontalMargin)/2);
        // Integer math: lookups of 3 (width) and 4 (height) give 4 × 514 / 3 = 685 px.
        layoutParams.height = hight*layoutParams.width/wigh;
        holder.productIma.setLayoutParams(layoutParams);

        // The image load starts after the new box size is set, so it targets the resized view.
        if (!TextUtils.isEmpty(imaurl)) {
            GlideUtil.loadImage(context, imaurl, holder.productIma);
        } else {
            // Removes the previous row's picture when this product has no image URL.
            holder.productIma.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras come from the captured bean and are read by the detail activity
                // under these keys.
                Intent intent = new Intent(context, ActivityProductDetail.class);
                intent.putExtra("PRODUCT_ID", productsBean.getId());
                intent.putExtra("CATEGORY_ITEAM", productsBean.getCategoryIteam());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_product_child, null));
    }

    /**
     * Holds the views looked up once from item_product_child.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productIma;
        public final TextView productName;
        public final RelativeLayout productLine;
        public final TextView lilanliang_tv;
        public final CardView companyCard;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma = (ImageView) itemView.findViewById(R.id.product_ima);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            productLine = (RelativeLayout) itemView.findViewById(R.id.product_line);
            lilanliang_tv = (TextView) itemView.findViewById(R.id.lilanliang_tv);
            companyCard = (CardView) itemView.findViewById(R.id.company_card);
        }
    }
}
