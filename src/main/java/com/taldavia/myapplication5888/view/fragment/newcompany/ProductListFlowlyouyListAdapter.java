/*
 * Binds a list of product beans into product cards in a RecyclerView. setData stores the list,
 * getItemCount reports its size, onCreateVH inflates one card layout whose views the ViewHolder
 * looks up, and onBindVH fills the card for each position. Each card shows the name, a view count
 * and a picture whose box is sized from the screen width and a per-category ratio. Tapping a card
 * opens the product detail screen for that item. The constructor's context is shared by inflation,
 * image loading, dimension lookup and starting the detail activity.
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

public class ProductListFlowlyouyListAdapter extends BaseRecyclerAdapter<ProductListFlowlyouyListAdapter.ViewHolder> {

    /**
     * Held by reference exactly as passed to setData; null stands for an empty list.
     */
    public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> data;
    public RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_app_place_banner).error(R.drawable.ic_app_place_banner).diskCacheStrategy(DiskCacheStrategy.ALL);
    public Context context;
    public ProductListFlowlyouyListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Before setData is first called the list is null, and this returns zero rows instead of
        // dereferencing it.
        return data == null ? 0 : data.size();
    }

    /**
     * Only swaps the reference and makes no notify call, so the rows change only when the caller
     * refreshes the adapter.
     */
    public void setData(ArrayList<ProductDetailListBean.ResultBean.ProductsBean> data) {
        this.data = data;
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        // Final so the click listener below captures this row's bean rather than whatever the
        // recycled holder shows later.
        final ProductDetailListBean.ResultBean.ProductsBean productsBean = data.get(position);
        // Holders are reused, so every bind sets both sections explicitly: the product row is
        // shown and the company card is hidden.
        holder.productLine.setVisibility(View.VISIBLE);
        holder.companyCard.setVisibility(View.GONE);

        String imaurl = productsBean.getImageUrl();
        String name = productsBean.getName();
        int huitsu = productsBean.getHits();
        // The name and the view count are written only when the name is non-empty; otherwise both
        // are cleared, as is the picture when there is no image URL.
        if (!TextUtils.isEmpty(name)) {
            holder.productName.setText(name);
            holder.lilanliang_tv.setText(huitsu+ "人浏览");
            holder.productName.setSelected(false);
        } else {
            holder.productName.setText("");
            holder.lilanliang_tv.setText("");
        }
        if (!TextUtils.isEmpty(imaurl)) {
            GlideUtil.loadImage(context, imaurl, holder.productIma);
        } else {
            // Clearing the drawable stops a reused holder from keeping the previous product's
            // picture.
            holder.productIma.setImageDrawable(null);
        }
        int wigh = BackDifferentProjectScale.getwithproduct(productsBean.getCategoryIteam());
        int hight = BackDifferentProjectScale.gethightproduct(productsBean.getCategoryIteam());
        ViewGroup.LayoutParams layoutParams = holder.productIma.getLayoutParams();
        float horizontalMargin=context.getResources().getDimension(R.dimen.dp_128);
        // The width is half of the screen width left after the dp_128 margin. For example, a 1080
        // px screen with a 256 px margin gives (1080 − 256) / 2 = 412 px.
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth()-horizontalMargin)/2);
        // The height keeps the category's ratio using integer division. If the two lookups return
        // 3 and 4, the height is 4 × 412 / 3 = 549 px.
        layoutParams.height = hight*layoutParams.width/wigh;
        holder.productIma.setLayoutParams(layoutParams);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityProductDetail.class);
                intent.putExtra("PRODUCT_ID", productsBean.getId());
                intent.putExtra("CATEGORY_ITEAM", productsBean.getCategoryIteam());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating with a null root means the card's root size attributes are not resolved
        // against the RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.item_product_child, null));
    }

    /**
     * Resolves the card's child views once per holder, so binding never repeats the lookups.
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
