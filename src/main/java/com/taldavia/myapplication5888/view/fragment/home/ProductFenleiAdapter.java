/*
 * Adapter for a product grid where each cell shows an image, a name and a view count, and opens
 * the product detail screen when tapped. The list arrives through setData and is read by index in
 * onBindVH. Image height comes from a width and height pair stored in SPUtil, and the item layout
 * also has a company card that binding always hides.
 */
package com.taldavia.myapplication5888.view.fragment.home;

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
import com.taldavia.myapplication5888.bean.ProductBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ProductFenleiAdapter extends BaseRecyclerAdapter<ProductFenleiAdapter.ViewHolder> {

    public Context context;
    public List<ProductBean.ResultBean.ProductsBean> data;
    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    public int type;

    /**
     * data starts null, so getItemCount reports 0 until setData is called.
     */
    public ProductFenleiAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    /**
     * Only the list reference is replaced; the caller must notify the adapter for rows to be
     * redrawn.
     */
    public void setData(List<ProductBean.ResultBean.ProductsBean>data){
        this.data = data;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        final ProductBean.ResultBean.ProductsBean productsBean = data.get(position);

        // The item layout holds both a product section and a company card; binding always shows
        // the product section and hides the card.
        holder.productLine.setVisibility(View.VISIBLE);
        holder.companyCard.setVisibility(View.GONE);


        String imageUrl = productsBean.getImageUrl();
        String name = productsBean.getName();
        int hits = productsBean.getHits();

        // Both texts are reset when there is no name, so a recycled holder never keeps the
        // previous product's name or count.
        if (!TextUtils.isEmpty(name)){
            holder.productName.setText(name);
            holder.lilanliang_tv.setText(hits+"人浏览");
            holder.productName.setSelected(false);
        } else {
            holder.productName.setText("");
            holder.lilanliang_tv.setText("");
        }

        // Both values are read from SPUtil under these keys, and width must be nonzero because it
        // is the divisor below.
        int width = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
        int height = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");

        ViewGroup.LayoutParams param = holder.productIma.getLayoutParams();
        float dimension=context.getResources().getDimension(R.dimen.dp_26);
        param.width =(int) ((ScreenTools.instance(context).getScreenWidth()-dimension)/2.0f);
        // Example: a 1080 px screen with the dimension at 78 px gives a width of 501; with a
        // stored height of 300 and width of 400, the height is 300*501/400 = 375, after
        // truncation.
        param.height = height*param.width/width;
        holder.productIma.setLayoutParams(param);

        if (!TextUtils.isEmpty(imageUrl)){
            GlideUtil.loadImage(context,imageUrl,holder.productIma);
        } else {
            // Without a URL, the general placeholder is shown instead of the banner placeholder
            // used in options.
            holder.productIma.setImageResource(R.drawable.ic_app_place);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityProductDetail.class);
                // The extras use the same PRODUCT_ID and CATEGORY_ITEAM keys as the banner
                // adapter, so ActivityProductDetail is opened the same way from either list.
                intent.putExtra("PRODUCT_ID",productsBean.getId());
                intent.putExtra("CATEGORY_ITEAM",productsBean.getCategoryIteam());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_product_child,null));
    }




    /**
     * An inner class, so its constructor can read the adapter's context for the spacing dimension.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productIma;
        public final TextView productName;
        public final RelativeLayout productLine;
        public final CardView productCard;
        public final TextView lilanliang_tv;
        public final CardView companyCard;
        public final ImageView companyIcon;
        public final TextView companyName;
        public final TextView companyIntor;
        public final MyRecycleView companyProductRecycle;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma = itemView.findViewById(R.id.product_ima);
            productName = itemView.findViewById(R.id.product_name);
            productLine = itemView.findViewById(R.id.product_line);
            productCard = itemView.findViewById(R.id.product_card);
            lilanliang_tv = itemView.findViewById(R.id.lilanliang_tv);

            companyCard = itemView.findViewById(R.id.company_card);
            companyIcon = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyIntor = itemView.findViewById(R.id.company_intor);
            companyProductRecycle = itemView.findViewById(R.id.company_product_recycle);

            // The decoration is added once, when the holder is created, so rebinding a recycled
            // holder does not stack extra spacing.
            int spanCount = 3; // 3 columns
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_6);
            boolean includeEdge = false;
            companyProductRecycle.addItemDecoration(new GridSpacingItemDecoration2(spanCount,spacing, includeEdge));
        }
    }
}
