/*
 * Binds product entries to tiles that stack a product image over a shared background image. Both
 * images are sized from the screen width and from a width-to-height ratio kept in SPUtil
 * preferences. onCreateViewHolder inflates R.layout.baseimage and Viewhodler looks up its three
 * views. onBindViewHolder sizes both images, loads them through GlideUtil, and makes a tap on the
 * tile root open ActivityProductDetail for that product.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ConsultingDetailBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class ConsultingDetailProductAdpter extends RecyclerView.Adapter<ConsultingDetailProductAdpter.Viewhodler> {
    /**
     * Backing list read by index on every bind and every click; the adapter keeps the reference it
     * is given.
     */
    public List<ConsultingDetailBean.ResultBean.ProductBean> newslist;
    public Context context;

    public ConsultingDetailProductAdpter(List<ConsultingDetailBean.ResultBean.ProductBean> newslist, Context context) {
        this.newslist = newslist;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return newslist.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultingDetailProductAdpter.Viewhodler viewhodler, final int position) {
        final String imageUrl = newslist.get(position).getImageUrl();
        ImageView bg_image = viewhodler.bg_image;
        RadiusImageView src_image = viewhodler.src_image;
        RelativeLayout.LayoutParams src_image_params = (RelativeLayout.LayoutParams) viewhodler.src_image.getLayoutParams();
        // These two stored values set the tile's aspect ratio; the width is used as a divisor
        // below, so it must be nonzero.
        int ERVERCE_HOME_PRODUCTINFO_WIDTH = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
        int ERVERCE_HOME_PRODUCTINFO_HEIGHT = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
        // Half of the screen width minus 26dp, so two tiles fit side by side. Example: on a 1080px
        // screen where 26dp comes to 78px, (1080 - 78) / 2 = 501px; with a stored 300 by 200 ratio
        // the height is 501 * 200 / 300 = 334px.
        src_image_params.width = (PhonUtil.getScreenWidth() - ScreenTools.instance(context).dip2px(26)) / 2;
        src_image_params.height = src_image_params.width * ERVERCE_HOME_PRODUCTINFO_HEIGHT / ERVERCE_HOME_PRODUCTINFO_WIDTH;
        viewhodler.src_image.setLayoutParams(src_image_params);

        ViewGroup.LayoutParams bg_image_params = bg_image.getLayoutParams();
        // Scales the stored height to a frame 550 units wide and adds 45 units, so the background
        // is taller than the product image by a fixed margin. With the 300 by 200 ratio: 200 * 550
        // / 300 = 366, plus 45 gives 411, and a 501px width gives 501 * 411 / 550 = 374px.
        int PRODUCTINFO_HEIGHT = ERVERCE_HOME_PRODUCTINFO_HEIGHT * 550 / ERVERCE_HOME_PRODUCTINFO_WIDTH + 45;
        bg_image_params.width = (PhonUtil.getScreenWidth() - ScreenTools.instance(context).dip2px(26)) / 2;
        bg_image_params.height = bg_image_params.width * PRODUCTINFO_HEIGHT / 550;
        bg_image.setLayoutParams(bg_image_params);

        // An empty product URL clears both images instead of loading them, so a recycled tile does
        // not keep the previous product's pictures.
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtil.loadImageSize(context, imageUrl, src_image, src_image_params.width, src_image_params.height);
            // The background picture comes from a stored URL rather than from the product, and it
            // is loaded only when the product has an image.
            String spropic = SPUtil.getInstance().getString("RECOMMEND_NEW_SPROBGPIC");
            GlideUtil.loadImageSize(context, spropic, bg_image, bg_image_params.width, bg_image_params.height);
        } else {
            src_image.setImageDrawable(null);
            bg_image.setImageDrawable(null);
        }

        viewhodler.root_rr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = newslist.get(position).getId();
                Intent intent = new Intent(context, ActivityProductDetail.class);
                // The detail screen receives the product id and its category item under these two
                // keys.
                intent.putExtra("PRODUCT_ID", id);
                intent.putExtra("CATEGORY_ITEAM", newslist.get(position).getCategoryIteam());
                context.startActivity(intent);
            }
        });
    }


    @NonNull
    @Override
    public ConsultingDetailProductAdpter.Viewhodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ConsultingDetailProductAdpter.Viewhodler(View.inflate(context, R.layout.baseimage, null));
    }

    class Viewhodler extends RecyclerView.ViewHolder {
        public final RadiusImageView bg_image;
        public final RadiusImageView src_image;
        public final RelativeLayout root_rr;

        public Viewhodler(@NonNull View itemView) {
            super(itemView);
            bg_image = itemView.findViewById(R.id.bg_image);
            src_image = itemView.findViewById(R.id.src_image);
            root_rr = itemView.findViewById(R.id.root_rr);
        }
    }
}
