/*
 * Shows at most three product pictures from a list given at construction. Each picture is a third
 * of the screen width after a 26 dp margin, with its height scaled by per-category ratios.
 * Pictures load through Glide only while the hosting Activity is not finishing, so the context
 * must be an Activity.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.RecommendFromFootPrintBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.shehuan.niv.NiceImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NewHomeCompanyOfProductAdapter extends BaseRecyclerAdapter<NewHomeCompanyOfProductAdapter.ViewHolder> {
    public Context context;
    public List<RecommendFromFootPrintBean.ResultBean.ProductListBean> data;

    public NewHomeCompanyOfProductAdapter(Context context, List<RecommendFromFootPrintBean.ResultBean.ProductListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's XML layout parameters are not applied
        // against the RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.item_company_of_product, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Only positions 0, 1 and 2 are bound; the list shows at most three products.
        if (position > 2) return;
        RecommendFromFootPrintBean.ResultBean.ProductListBean productListBean = data.get(position);
        String url = productListBean.getImageUrl();
        int w=BackDifferentProjectScale.getwithproduct(productListBean.getCategoryIteam());
        int h=BackDifferentProjectScale.gethightproduct(productListBean.getCategoryIteam());
        //设置imageview宽高
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.companyProductIma.getLayoutParams();
        // For example, a 1080 px screen with 78 px from dip2px(26) gives (1080-78)/3 = 334 px.
        params.width = (int)((ScreenTools.instance(context).getScreenWidth()- ScreenTools.instance(context).dip2px(26) )
                /3);
        params.height = h*params.width/w;
        holder.companyProductIma.setLayoutParams(params);
        if (!TextUtils.isEmpty(url)) {

            //展示图片
            RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_app_place)
            .error(R.drawable.ic_app_place)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Casts the context to Activity, so a non-Activity context throws here. Loading is
            // skipped once the Activity is finishing.
            if (!((Activity) context).isFinishing()) {
                Glide.with(context)
                .load(url)
                .apply(options)
                .into(holder.companyProductIma);
            }



        } else {
            if (!((Activity) context).isFinishing()) {
                // Clearing any earlier request keeps a reused holder from later receiving the
                // previous product's image, before the placeholder is set.
                Glide.with(context).clear(holder.companyProductIma);
            }
            holder.companyProductIma.setImageResource(R.drawable.ic_app_place);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at three to match the bind guard, so positions above 2 never appear.
        return data == null ? 0 : Math.min(data.size(), 3);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final NiceImageView companyProductIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyProductIma = itemView.findViewById(R.id.company_product_ima);
        }
    }
}
