/*
 * Shows a row of product images for one company. Each image is a third of the screen width minus
 * 135dp wide, and its height comes from a width and height pair stored in SPUtil under two
 * CATEGORIES_SERVERCE_PRODUCTINFO keys. An image is resized and loaded through Glide only when the
 * product has an image URL. Glide is started only if the hosting Activity is not finishing.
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
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.shehuan.niv.NiceImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CompanyOfProductAdapter extends BaseRecyclerAdapter<CompanyOfProductAdapter.ViewHolder> {
    public Context context;
    public List<CompanyListBean.ResultBean.ProductListBean> data;
    public CompanyOfProductAdapter(Context context, List<CompanyListBean.ResultBean.ProductListBean> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null? 0:data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        String productUrl = data.get(position).getImageUrl();
        // Both values are read from SPUtil on every bind and are used only as a height-to-width
        // ratio.
        int width = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
        int height = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
        if (!TextUtils.isEmpty(productUrl)){
            // This cast requires the image's parent in item_company_of_product to be a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.companyProductIma.getLayoutParams();
            // For example, on a 1080-pixel screen where 135dp converts to 405 pixels, each image
            // is (1080 - 405) / 3 = 225 pixels wide.
            layoutParams.width = (ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(135))/3;
            // With a stored width of 3 and height of 4, the height is 225 * 4 / 3 = 300. A stored
            // width of 0 throws ArithmeticException.
            layoutParams.height = ((ScreenTools.instance(context).getScreenWidth() -  ScreenTools.instance(context).dip2px(135))/3) * height / width;
            holder.companyProductIma.setLayoutParams(layoutParams);  //根据控件宽设置适配高
            // 图片加载选项
            RequestOptions requestOptions =new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_app_place)
                    .error(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The context must be an Activity, or this cast throws. The check skips starting a
            // Glide request once that Activity is finishing.
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(productUrl).apply(requestOptions).into(holder.companyProductIma);
            }

        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_company_of_product, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final NiceImageView companyProductIma;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyProductIma = itemView.findViewById(R.id.company_product_ima);
        }
    }
}
