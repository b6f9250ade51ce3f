/*
 * Lays out recommendation images in a grid whose column count, gap and width-to-height ratio come
 * from the constructor. Each image width is the screen width minus the gaps and a 20dp margin,
 * divided by the column count. A tap routes by the banner's type code to a company blog, a product
 * detail screen or a web page.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.XieyiWebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TaldaviaRecommentAdapter extends BaseRecyclerAdapter<TaldaviaRecommentAdapter.ViewHolder> {

    public Context context;
    /**
     * This is the gap between columns in dp, converted through dip2px together with the fixed 20dp
     * margin.
     */
    public int hSpace;
    /**
     * Both the width and height formulas divide by values from these fields, so columns and
     * widthScaleValue must not be zero.
     */
    public int columns;
    public int widthScaleValue;//宽的比例值
    public int heightScaleValue;//高的比例值
    public List<NewHomeAllDataBean.NewHomeBannerBean> data;

    public TaldaviaRecommentAdapter(Context context, List<NewHomeAllDataBean.NewHomeBannerBean> data, int hSpace, int columns, int widthScaleValue, int heightScaleValue) {
        this.context = context;
        this.data = data;
        this.hSpace = hSpace;
        this.columns = columns;
        this.widthScaleValue = widthScaleValue;
        this.heightScaleValue = heightScaleValue;
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    @Override
    public void onBindVH(TaldaviaRecommentAdapter.ViewHolder holder, int position) {
        final NewHomeAllDataBean.NewHomeBannerBean hotProductsBean = data.get(position);
        String productPicUrl = hotProductsBean.getImageUrl();
        ViewGroup.LayoutParams layoutParams = holder.productIma.getLayoutParams();
        // For example, with hSpace 10, 2 columns and a density of 3, dip2px(30) = 90, so a 1080 px
        // screen gives (1080 - 90) / 2 = 495 px.
        layoutParams.width = (ScreenTools.instance(context).getScreenWidth()
                - ScreenTools.instance(context).dip2px(hSpace * (columns - 1) + 20)) / columns;
        // This keeps the configured ratio. With widthScaleValue 1 and heightScaleValue 1, the
        // image is 495 x 495.
        layoutParams.height = layoutParams.width * heightScaleValue / widthScaleValue;
        holder.productIma.setLayoutParams(layoutParams);

        // For an empty URL no request is made, and the image view is left as it is.
        if(!TextUtils.isEmpty(productPicUrl)){
            RequestOptions options= new RequestOptions().placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(productPicUrl)
                    .apply(options)
                    .into(holder.productIma);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 9 opens the company blog, 10 opens product detail with PRODUCT_ID and
                // CATEGORY_ITEAM extras, and 11 opens linkUrl in a web screen. Any other type does
                // nothing.
                int type = hotProductsBean.getType();
                int id = hotProductsBean.getIdInApp();
                String url= hotProductsBean.getLinkUrl();
                int categoryIteam = hotProductsBean.getCategoryIteam();
                if (type==9){
                    ActivityCompanyBlog.start(context,id,categoryIteam);
                }else if (type==10){
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", id);
                    intent.putExtra("CATEGORY_ITEAM", hotProductsBean.getCategoryIteam());
                    context.startActivity(intent);
                }else if(type==11){
                    XieyiWebActivity.start(context,url);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // With a null root, the layout's own root layout_* attributes are not applied to the item.
        return new ViewHolder(View.inflate(context, R.layout.item_product_jingpin,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productIma;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma=itemView.findViewById(R.id.product_ima);
        }
    }
}
