/*
 * Feeds a banner carousel with three kinds of pages, chosen per item by the DataBean viewType: 3
 * gives a title page, 1 an image page and 2 a video page. The banner asks getItemViewType for a
 * type, onCreateHolder inflates the matching layout, and onBindView fills the page by switching on
 * the holder's type. A type outside 1 to 3 gets the image layout from onCreateHolder, but
 * onBindView has no case for it and leaves it unbound.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.imageload.DataBean;
import com.taldavia.myapplication5888.imageload.viewholder.TitleHolder;
import com.taldavia.myapplication5888.imageload.viewholder.VideoHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {
    /**
     * Used only when binding video pages, to build the thumbnail ImageView.
     */
    public Context context;

    public MultipleTypesAdapter(Context context, List<DataBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the banner's adapter position into an index into the data list, so
        // the type read matches the item that will be bound at that position.
        return getData(getRealPosition(position)).viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DataBean data, int position, int size) {
        switch (holder.getItemViewType()) {
            case 3:
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.title.setText(data.title);
                // Color.parseColor parses whatever colour string DataBean.getRandColor returns,
                // and it runs on every bind, so a recycled title page gets its colour again each
                // time it is bound.
                titleHolder.title.setBackgroundColor(Color.parseColor(DataBean.getRandColor()));
                break;
            case 1:
                ((ImageHolder) holder).imageView.setImageURI(Uri.parse("https://app.demo-shop.example/UpLoad/jpg/2020-08-11/20200811162258273541.jpg"));
                break;
            case 2:
                VideoHolder videoHolder = (VideoHolder) holder;
                // Playback is set up before the back button is hidden and the thumbnail is
                // attached, and startPlayLogic runs last, once the player is fully configured.
                videoHolder.player.setUp("https://zb.demo-shop.example/live/tvchat-1798381420?v=0.14381102799869017", true, null);
                videoHolder.player.getBackButton().setVisibility(View.GONE);
                // A new centre-cropped ImageView is created on each bind and handed to the player
                // as its thumbnail.
                ImageView img = new ImageView(context);
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                img.setImageURI(Uri.parse("https://app.demo-shop.example/UpLoad/jpg/2020-08-11/20200811162258273541.jpg"));
                videoHolder.player.setThumbImageView(img);
                videoHolder.player.startPlayLogic();
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 3:
                return new TitleHolder(BannerUtils.getView(parent, R.layout.banner_title));
            case 1:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
            case 2:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
        }
        // Any viewType other than 1, 2 or 3 falls back to the image layout.
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
    }
}
