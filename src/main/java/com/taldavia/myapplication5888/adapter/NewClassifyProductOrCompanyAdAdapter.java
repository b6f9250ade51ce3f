/*
 * Shows banner ads from a list of NewHomeBannerBean.ResultBean as images in a RecyclerView,
 * through the onCreateVH and onBindVH hooks of BaseRecyclerAdapter. Each bind sizes the image from
 * the screen width, loads it with GlideUtil and sets a click handler. The handler opens a company
 * page for type 9, a product detail page for type 10, and otherwise a web page when a link URL
 * exists. The public data list is read both at bind time and at click time.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewHomeBannerBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.WebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import java.util.List;

public class NewClassifyProductOrCompanyAdAdapter extends BaseRecyclerAdapter<NewClassifyProductOrCompanyAdAdapter.ViewHolder> {

    public Context context;
    public List<NewHomeBannerBean.ResultBean> data;

    public NewClassifyProductOrCompanyAdAdapter(Context context,List<NewHomeBannerBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero items.
        return data == null ?0:data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        //图片地址不为空时设置尺寸并加载
        String enPhotoUrl = data.get(position).getImageUrl();
        // With an empty URL, neither the size nor the image is touched, so the holder keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(enPhotoUrl)){
            ViewGroup.LayoutParams layoutParams = holder.adIcon.getLayoutParams();
            // Two images fit per row with a 10dp gap; on a 1080 px screen at density 3, (1080 -
            // 30) / 2 = 525 px.
            layoutParams.width = (ScreenTools.instance(context).getScreenWidth()- ScreenTools.instance(context).dip2px(10))/2;
            // Keeps a 472:214 width-to-height ratio; 525 * 214 / 472 = 238 after integer division,
            // and multiplying first avoids losing precision.
            layoutParams.height = layoutParams.width*214/472;
            holder.adIcon.setLayoutParams(layoutParams);
            GlideUtil.loadImage(context,enPhotoUrl,holder.adIcon);
        }

        // Position is fixed at bind time but the item is read at click time, so if the list
        // changes without a rebind, the click uses whatever now sits at that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是产品还是公司
                if (data.get(position).getType() == 9){
                    // Type 9 is a company and opens its blog with the item's in-app id and
                    // category.
                    ActivityCompanyBlog.start(context,data.get(position).getIdInApp(),data.get(position).getCategoryIteam());
                }else if (data.get(position).getType() == 10){
                    // Type 10 is a product; the id and category go in as extras under "PRODUCT_ID"
                    // and "CATEGORY_ITEAM".
                    Intent intent = new Intent(context,ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID",data.get(position).getIdInApp());
                    intent.putExtra("CATEGORY_ITEAM",data.get(position).getCategoryIteam());
                    context.startActivity(intent);
                }else if (!TextUtils.isEmpty(data.get(position).getLinkUrl())){
                    // Any other type falls back to the link URL, and a click does nothing when
                    // that URL is empty.
                    WebActivity.start(context,data.get(position).getLinkUrl());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // View.inflate with a null parent does not apply the layout params of the item root.
        return new ViewHolder(View.inflate(context,R.layout.item_newclassify_productorcompany,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView adIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The image view is looked up once per holder, not on every bind.
            adIcon = itemView.findViewById(R.id.ad_icon);
        }
    }
}
