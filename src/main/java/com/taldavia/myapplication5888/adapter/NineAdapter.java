/*
 * Adapter for the nine-grid image layout from the com.w4lle library, built on DynamicPictureBean
 * items. It uses the list and context fields inherited from NineGridAdapter. The grid asks it for
 * a count, items and image URLs. getView builds a fresh ImageView and loads the URL into it with
 * Glide, falling back to the app placeholder when the load fails.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.DynamicPictureBean;

import com.w4lle.library.NineGridAdapter;

import java.util.List;

public class NineAdapter extends NineGridAdapter {
    public NineAdapter(Context ctx, List<DynamicPictureBean> imageList) {
        super(ctx, imageList);
    }

    @Override
    public int getCount() {
        // The inherited list may be null; that case counts as zero cells.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public String getUrl(int position) {
        // A null item gives a null URL, and Glide then treats the request as failed.
        return getItem(position) == null ? null : ((DynamicPictureBean) getItem(position)).getImaUrl();
    }

    @Override
    public View getView(int position, View convertView) {
        // convertView is ignored and a new ImageView is created on every call, so cells are never
        // reused.
        final ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_app_place)

                .error(R.drawable.ic_app_place)

                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(getUrl(position))
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning true marks the failure as handled, so Glide does not apply the
                        // error drawable itself; the placeholder is set by hand instead.
                        iv.setImageResource(R.drawable.ic_app_place);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable into the ImageView as
                        // usual.
                        return false;
                    }
                })
                .into(iv);
        return iv;
    }


}
