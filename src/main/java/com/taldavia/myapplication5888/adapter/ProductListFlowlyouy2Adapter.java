/*
 * Lays out products as cards that show the image, the name and the view count. Each image is half
 * the screen width minus padding, with a height taken from a ratio chosen by the product's
 * category. Tapping a card with a nonzero id opens ActivityProductDetail with that id and
 * category; cards with id 0 are hidden and start nothing. Binding and holder creation go through
 * BaseRecyclerAdapter's onBindVH and onCreateVH, and the list comes from setData.
 */
package com.taldavia.myapplication5888.adapter;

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

import java.util.ArrayList;

public class ProductListFlowlyouy2Adapter extends BaseRecyclerAdapter<ProductListFlowlyouy2Adapter.ViewHolder> {
    public Context context;
    public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> data;

    public ProductListFlowlyouy2Adapter(Context context) {
        this.context = context;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return data == null ? 0 : data.size();
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void setData(ArrayList<ProductDetailListBean.ResultBean.ProductsBean> products) {
        // Stores the caller's list as given. setData itself calls no notify method, so rows change
        // only on a later refresh.
        data = products;

    }

    @Override
    public void onBindVH(ViewHolder holder,int position) {
        //自适应

        ProductDetailListBean.ResultBean.ProductsBean productsBean = data.get(position);
        // Id 0 hides the product card; a holder may be rebound to new data at its position, so
        // the card is shown again for other items.
        if (productsBean.getId() == 0){
            holder.product_car.setVisibility(View.GONE);
        } else {
            holder.product_car.setVisibility(View.VISIBLE);
        }
        // Every card is reset to the product layout with the company card hidden, because holders
        // may carry state from an earlier bind.
        holder.productLine.setVisibility(View.VISIBLE);
        holder.companyCard.setVisibility(View.GONE);
        String imageUrl = productsBean.getImageUrl();
        String name = productsBean.getName();
        int lilanliang= productsBean.getHits();//浏览量

        // The hit count is shown as its number followed by a fixed suffix.
        holder. lilanliang_tv.setText(lilanliang+"人浏览");
        // An empty name leaves the previous text in place.
        if (!TextUtils.isEmpty(name)){
            holder.productName.setText(name);
            holder.productName.setSelected(false);
        }
        if (!TextUtils.isEmpty(imageUrl)){
            GlideUtil.loadImage(context,imageUrl,holder.productIma);
        }
        // Both values come from the product's category; only their ratio shapes the image.
        int getwithproduct = BackDifferentProjectScale.getwithproduct(productsBean.getCategoryIteam());
        int gethightproduct = BackDifferentProjectScale.gethightproduct(productsBean.getCategoryIteam());
        ViewGroup.LayoutParams layoutParams = holder.productIma.getLayoutParams();
        float padding = context.getResources().getDimension(R.dimen.dp_26);
        layoutParams.width = (int)((ScreenTools.instance(context).getScreenWidth()- padding)/2);
        // Example: with a 1080 px screen, 78 px padding and a 3:4 width-to-height pair, width is
        // (1080 - 78) / 2 = 501 and height is 501 * 4 / 3 = 668.
        layoutParams.height = layoutParams.width*gethightproduct/getwithproduct;
        holder.productIma.setLayoutParams(layoutParams);
//设置ITEM 事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productsBean.getId()!=0){
                    // Starts the detail screen from the adapter's context. The two extras carry
                    // the product id and its category.
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID",productsBean.getId());
                    intent.putExtra("CATEGORY_ITEAM",productsBean.getCategoryIteam());//数据类型
                    context.startActivity(intent);
            }}
        });
    }
    @Override
    public ViewHolder onCreateVH(ViewGroup rootView, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_product_child,null));
    }



    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView then reuses a
        // holder only for the same position and creates a new one for every other position.
        return position;
    }

    public class ViewHolder  extends RecyclerView.ViewHolder {
        public final ImageView productIma;
        public final TextView productName;
        public final RelativeLayout productLine;
        public final TextView lilanliang_tv;
        public final CardView companyCard;
        public final CardView product_car;
        public ViewHolder(@NonNull  View itemView) {
            super(itemView);
            productIma =itemView.findViewById(R.id.product_ima);
            productName =itemView.findViewById(R.id.product_name);
            productLine = itemView.findViewById(R.id.product_line);
            lilanliang_tv = itemView.findViewById(R.id.lilanliang_tv);
            companyCard = itemView.findViewById(R.id.company_card);
            product_car = itemView.findViewById(R.id.product_card);
        }
    }
}
