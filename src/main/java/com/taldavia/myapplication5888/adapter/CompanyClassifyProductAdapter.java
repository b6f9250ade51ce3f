/*
 * Renders product beans as cards with a name, a view count and a recommended badge that shows only
 * for some products. Each image is sized from the screen width and a per-category aspect ratio
 * supplied by BackDifferentProjectScale. Only rows with an image URL load that image and become
 * clickable. A click stores the product's category in GlobalStaticVar.myDynamicCategoryIteam and
 * then opens ActivityProductDetail with the product id and category as extras. Rows without an
 * image get a placeholder and lose any click handler, so a recycled holder keeps no earlier
 * product's action.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.CompanyProductListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;

import java.util.List;

public class CompanyClassifyProductAdapter extends RecyclerView.Adapter<CompanyClassifyProductAdapter.ViewHolder> {
    public Context context;
    public List<CompanyProductListBean.ResultBean> data;
    public CompanyClassifyProductAdapter(Context context, List<CompanyProductListBean.ResultBean> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // Calls size() directly, so the list passed to the constructor must be non-null.
        return data.size();
    }

    public interface OnItemClickListener {
        void itemClick(int index);
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_company_classify_product, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CompanyProductListBean.ResultBean resultBean = data.get(position);

        holder.productName.setText(resultBean.getName());
        // The fixed suffix is appended to the hit count, so a count of 12 is shown as 12人浏览.
        holder.product_his.setText(resultBean.getHits()+"人浏览");
        if (!TextUtils.isEmpty(data.get(position).getImageUrl())) {
            // This cast requires the image's parent in item_company_classify_product to be a
            // FrameLayout; any other parent throws ClassCastException here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.productIma.getLayoutParams();
            int getwithproduct = BackDifferentProjectScale.getwithproduct(resultBean.getCategoryIteam());
            int gethightproduct = BackDifferentProjectScale.gethightproduct(resultBean.getCategoryIteam());
            // For example, on a 1080-pixel-wide screen where 30dp converts to 90 pixels, the width
            // is (1080 - 90) / 2 = 495 pixels.
            layoutParams.width =  (PhonUtil.getScreenWidth()- ScreenTools.instance(context).dip2px(30))/2;//2是列数 30是总padding
            // The height keeps the category's height-to-width ratio. With the 495-pixel width and
            // values of 4 and 3 from the two scale calls, it is 495 * 4 / 3 = 660. Multiplying
            // before the integer division loses less precision. getwithproduct must not return 0,
            // because integer division by zero throws.
            layoutParams.height = ((PhonUtil.getScreenWidth()- ScreenTools.instance(context).dip2px(30))/2) *gethightproduct /getwithproduct;
            holder.productIma.setLayoutParams(layoutParams);
            GlideUtil.loadCircleSizeImage(context, data.get(position).getImageUrl(), holder.productIma,
                    10, 0);
            // A new listener is set on every bind, replacing the recycled holder's old one, and it
            // captures resultBean so the click opens the product bound here.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The static is set before startActivity, so it already holds this product's
                    // category when the detail activity starts.
                    GlobalStaticVar.myDynamicCategoryIteam=resultBean.getCategoryIteam();
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", resultBean.getId());
                    intent.putExtra("CATEGORY_ITEAM", resultBean.getCategoryIteam());
                    context.startActivity(intent);
                }
            });


        } else {
            holder.productIma.setImageResource(R.drawable.ic_app_place);
            holder.itemView.setOnClickListener(null);
        }

        // Visibility is set in both branches so that a recycled holder never keeps the badge from
        // an earlier recommended product.
        if(data.get(position).isRecomment()){
            holder.classifyRecommentProductIma.setVisibility(View.VISIBLE);

        }else {
            holder.classifyRecommentProductIma.setVisibility(View.GONE);

        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productIma;
        public final TextView productName;
        public final ImageView classifyRecommentProductIma;
        public final TextView product_his;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma = itemView.findViewById(R.id.product_ima);
            productName = itemView.findViewById(R.id.product_name);
            classifyRecommentProductIma = itemView.findViewById(R.id.classify_recomment_product_ima);
            product_his=itemView.findViewById(R.id.product_his);


        }
    }
}
