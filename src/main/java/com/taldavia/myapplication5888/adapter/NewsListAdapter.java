/*
 * Binds news items into one recycled row layout that holds alternative sections: single small
 * image, single large image, two images, and three images, with the three-image section doubling
 * as a text-only row. onBindViewHolder picks the section from the size of the item's image list
 * and its big flag, and hides every other section. Lists longer than three are cut in place to
 * their first URL and the item is marked big, so the bean itself changes on first bind. The shared
 * isScrolling flag, set through setScrolling, suppresses most image loads during binding. Row
 * clicks report the bound position to an optional OnItemClickListener.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewNewsListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.imageload.RoundedImageView;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.shehuan.niv.NiceImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {
    public  Context context;
    /**
     * Stored by reference; binding clears and refills the list returned by an item's getImages()
     * when it has more than three URLs.
     */
    public  List<NewNewsListBean.ResultBean.NewsListBean> data;
    public OnItemClickListener onItemClickListener;
    /**
     * When true, the single, large and three-image paths start no image loads; the two-image path
     * loads regardless. It affects only binds made after setScrolling.
     */
    public boolean isScrolling;

    public NewsListAdapter(Context context, List<NewNewsListBean.ResultBean.NewsListBean> data) {
        this.context = context;
        this.data = data;
        // Logs the whole list; a null data argument throws NullPointerException here, before any
        // binding can happen.
        LogUtil.e("datalist====222",this.data.toString());
    }

    @NonNull
    @Override
    public NewsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsListAdapter.ViewHolder(View.inflate(context, R.layout.item_news_list,null));
    }

    @Override
    public void onBindViewHolder(@NonNull final NewsListAdapter.ViewHolder holder, final int position) {
        final NewNewsListBean.ResultBean.NewsListBean newsList = data.get(position);
        final List<String> images = newsList.getImages();
        // A null or empty image list skips all of this and falls to the text-only branch at the
        // end.
        if (images!=null && images.size()>0){
            // Example: five URLs set isBig true and leave only the first URL, so this bind and
            // every later bind of the same bean take the large-image path.
            if (images.size()>3){
                newsList.setBig(true);
                    String url = images.get(0);
                    images.clear();
                    images.add(url);//大图时只显示第一张图
            }else {
                if (!newsList.isBig())
                    newsList.setBig(false);
            }
            // Size 1 covers both a genuine single image and a list cut down from more than three;
            // isBig tells them apart.
            if (images.size()==1){
                //1张图或大图
                holder.oneAllRela.setVisibility(View.VISIBLE);
                if(newsList.isBig()){
                    //大图展示
                    holder.oneLine.setVisibility(View.GONE);
                    holder.larageOneLine.setVisibility(View.VISIBLE);
                    holder.twoLine.setVisibility(View.GONE);
                    holder.threeLine.setVisibility(View.GONE);
                    holder.threeImaLline.setVisibility(View.GONE);
                    // An empty URL or active scrolling skips the load, and nothing clears the view
                    // here, so it keeps whatever drawable a previous bind left until rebound.
                    if (!TextUtils.isEmpty(images.get(0))&&!isScrolling){
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.larageOneIma.getLayoutParams();
                        // Width is screen width less 30dp, and height keeps a 1.51 width-to-height
                        // ratio: with a 1080px screen and dip2px(30) returning 90, the box is 990
                        // by (int)(990/1.51) = 655.
                        layoutParams.width=ScreenTools.instance(context).getScreenWidth()-ScreenTools.instance(context).dip2px(30);
                        layoutParams.height= (int) ((ScreenTools.instance(context).getScreenWidth()-ScreenTools.instance(context).dip2px(30))/1.51);
                        // override makes Glide decode at exactly the box size computed above, and
                        // DiskCacheStrategy.ALL keeps both source and resized data on disk.
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.ic_app_place)
                                .error(R.drawable.ic_app_place)
                                .override(layoutParams.width,layoutParams.height)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        // The cast requires the context to be an Activity; the request is skipped
                        // while that Activity is finishing.
                        if (!((Activity) context).isFinishing()){
                            Glide.with(context).load(images.get(0)).apply(options).into(holder.larageOneIma);
                        }
                    }
                    // Title and category are set for ads too; view count and time are filled for
                    // non-ads and cleared for ads.
                    holder.larageOneName.setText(newsList.getTitle());
                    // The ad and hot labels are mutually exclusive, and ads clear the view-count
                    // and time texts so values from a recycled non-ad row do not remain.
                    if (newsList.isAd()){
                        //广告
                        holder.larageOneAd.setVisibility(View.VISIBLE);
                        holder.larageOneHot.setVisibility(View.GONE);
                        holder.larageOneStyle.setText(newsList.getRemoteCategoryName());
                        holder.larageOneLook.setText("");
                        holder.larageOneTime.setText("");
                    }else {
                        holder.larageOneAd.setVisibility(View.GONE);
                        holder.larageOneHot.setVisibility(View.VISIBLE);
                        holder.larageOneStyle.setText(newsList.getRemoteCategoryName());
                        // The hit count is prefixed to the 人浏览 suffix, so 120 hits shows as
                        // 120人浏览.
                        holder.larageOneLook.setText(newsList.getHits()+"人浏览");
                        holder.larageOneTime.setText(newsList.getAddTime());
                    }
                }else {
                    //1张图展示
                    holder.oneLine.setVisibility(View.VISIBLE);
                    holder.larageOneLine.setVisibility(View.GONE);
                    holder.twoLine.setVisibility(View.GONE);
                    holder.threeLine.setVisibility(View.GONE);
                    holder.threeImaLline.setVisibility(View.GONE);
                    // Same skip rule as the large image; sizing and caching are left to
                    // GlideUtil.loadImage.
                    if (!TextUtils.isEmpty(images.get(0))&&!isScrolling){
                        GlideUtil.loadImage(context, images.get(0), holder.oneIma);
                    }

                    holder.oneName.setText(newsList.getTitle());
                    if (newsList.isAd()){
                        //广告
                        holder.oneAd.setVisibility(View.VISIBLE);
                        holder.oneHot.setVisibility(View.GONE);
                        holder.oneStyle.setText(newsList.getRemoteCategoryName());
                        holder.oneLook.setText("");
                        holder.oneTime.setText("");
                    }else {                //普通
                        holder.oneAd.setVisibility(View.GONE);
                        holder.oneHot.setVisibility(View.VISIBLE);
                        holder.oneStyle.setText(newsList.getRemoteCategoryName());
                        holder.oneLook.setText(newsList.getHits()+"人浏览");
                        holder.oneTime.setText(newsList.getAddTime());
                    }
                }
            }else if (images.size()==2){
                //2张图展示
                holder.twoLine.setVisibility(View.VISIBLE);
                holder.oneLine.setVisibility(View.GONE);
                holder.oneAllRela.setVisibility(View.GONE);
                holder.larageOneLine.setVisibility(View.GONE);
                holder.threeLine.setVisibility(View.GONE);
                holder.threeImaLline.setVisibility(View.GONE);
                // Unlike the other image branches, this one does not check isScrolling and loads
                // even while the list is scrolling.
                if (!TextUtils.isEmpty(images.get(0))){
                    ViewGroup.LayoutParams layoutParams = holder.twoLeftIma.getLayoutParams();
                    // Each image is half of (screen width less 30dp): with 1080px and a 90px
                    // margin that is 495 wide, and the height is 990/2 = 495 in integers, then
                    // 495/1.51 truncated to 327.
                    layoutParams.width=(PhonUtil.getScreenWidth()-ScreenTools.instance(context).dip2px(30))/2;
                    layoutParams.height= (int) ((PhonUtil.getScreenWidth()-ScreenTools.instance(context).dip2px(30))/2/1.51);
                    holder.twoLeftIma.setLayoutParams(layoutParams);
                    // The drawable is loaded into the holder's view, replacing any earlier request on it.
                    Glide.with(context).load(images.get(0)).into(holder.twoLeftIma);
                }
                // The right image gets the same size as the left, and only an empty URL skips it.
                if (!TextUtils.isEmpty(images.get(1))){
                    ViewGroup.LayoutParams layoutParams = holder.twoRightIma.getLayoutParams();
                    layoutParams.width=(PhonUtil.getScreenWidth()-ScreenTools.instance(context).dip2px(30))/2;
                    layoutParams.height= (int) ((PhonUtil.getScreenWidth()-ScreenTools.instance(context).dip2px(30))/2/1.51);
                    holder.twoRightIma.setLayoutParams(layoutParams);
                    Glide.with(context).load(images.get(1)).into(holder.twoRightIma);
                }

                holder.twoPhotoName.setText(newsList.getTitle());
                if (newsList.isAd()){
                    holder.twoHot.setVisibility(View.GONE);
                    holder.twoAd.setVisibility(View.VISIBLE);
                    holder.twoStyle.setText(newsList.getRemoteCategoryName());
                    holder.twoLook.setText("");
                    holder.twoTime.setText("");
                }else {
                    holder.twoAd.setVisibility(View.GONE);
                    holder.twoHot.setVisibility(View.VISIBLE);
                    holder.twoStyle.setText(newsList.getRemoteCategoryName());
                    holder.twoLook.setText(newsList.getHits()+"人浏览");
                    holder.twoTime.setText(newsList.getAddTime());
                }
            }else {
                //3张图展示
                holder.oneAllRela.setVisibility(View.GONE);
                holder.oneLine.setVisibility(View.GONE);
                holder.larageOneLine.setVisibility(View.GONE);
                holder.twoLine.setVisibility(View.GONE);
                holder.threeLine.setVisibility(View.VISIBLE);
                holder.threeImaLline.setVisibility(View.VISIBLE);
                // Each of the three images follows the same rule: skipped when its URL is empty or
                // when scrolling.
                if (!TextUtils.isEmpty(images.get(0))&&!isScrolling){
                    GlideUtil.loadImage(context, images.get(0), holder.threeLeftIma);
                }
                if (!TextUtils.isEmpty(images.get(1))&&!isScrolling){
                    GlideUtil.loadImage(context, images.get(1), holder.threeMiddleIma);
                }
                if (!TextUtils.isEmpty(images.get(2))&&!isScrolling){
                    GlideUtil.loadImage(context, images.get(2), holder.threeRightIma);
                }
                holder.threePhotoName.setText(newsList.getTitle());
                // Same ad versus normal handling as the other sections, with the view-count and
                // time texts emptied for ads.
                if (newsList.isAd()){
                    holder.threeHot.setVisibility(View.GONE);
                    holder.threeAd.setVisibility(View.VISIBLE);
                    holder.threeStyle.setText(newsList.getRemoteCategoryName());
                    holder.threeLook.setText("");
                    holder.threeTime.setText("");
                }else {
                    holder.threeAd.setVisibility(View.GONE);
                    holder.threeHot.setVisibility(View.VISIBLE);
                    holder.threeStyle.setText(newsList.getRemoteCategoryName());
                    holder.threeLook.setText(newsList.getHits()+"人浏览");
                    holder.threeTime.setText(newsList.getAddTime());
                }
            }
        }else {
            //没图
            holder.oneAllRela.setVisibility(View.GONE);
            holder.oneLine.setVisibility(View.GONE);
            holder.larageOneLine.setVisibility(View.GONE);
            holder.twoLine.setVisibility(View.GONE);
            holder.threeLine.setVisibility(View.VISIBLE);
            holder.threeImaLline.setVisibility(View.GONE);
            holder.threeAd.setVisibility(View.GONE);
            holder.threeHot.setVisibility(View.VISIBLE);
            holder.threeStyle.setText(newsList.getRemoteCategoryName());
            holder.threeLook.setText(newsList.getHits()+"人浏览");
            holder.threeTime.setText(newsList.getAddTime());
            holder.threePhotoName.setText(newsList.getTitle());
        }
        // The listener keeps the position from this bind, so it reports that index even if the
        // item later moves without being rebound; clicks do nothing until a listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rows already bound are not refreshed here; the new value takes effect on their next bind.
     */
    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    public interface OnItemClickListener{
        void itemClick(int position);
    }

    /**
     * Looks up every view of item_news_list once per holder so binding avoids repeated
     * findViewById; bind toggles which of the alternative sections is visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View lineView;
        public final RelativeLayout oneAllRela;//1张图
        public final LinearLayout oneLine;
        public final RoundedImageView oneIma;
        public final TextView oneName;
        public final TextView oneHot;
        public final TextView oneAd;
        public final TextView oneStyle;
        public final TextView oneLook;
        public final TextView oneTime;
        public final LinearLayout oneImaHotRela;
        public final LinearLayout larageOneLine;//大图
        public final NiceImageView larageOneIma;
        public final TextView larageOneName;
        public final TextView larageOneHot;
        public final TextView larageOneAd;
        public final TextView larageOneStyle;
        public final TextView larageOneLook;
        public final TextView larageOneTime;
        public final LinearLayout larageOneImaAdRela;
        public final LinearLayout twoLine;//两张图
        public final TextView twoPhotoName;
        public final RoundedImageView twoLeftIma;
        public final RoundedImageView twoRightIma;
        public final TextView twoHot;
        public final TextView twoAd;
        public final TextView twoStyle;
        public final TextView twoLook;
        public final TextView twoTime;
        public final LinearLayout threeLine;//3张图
        public final TextView threePhotoName;
        public final RoundedImageView threeLeftIma;
        public final RoundedImageView threeMiddleIma;
        public final RoundedImageView threeRightIma;
        public final TextView threeHot;
        public final TextView threeAd;
        public final TextView threeStyle;
        public final TextView threeLook;
        public final TextView threeTime;
        public final LinearLayout threeImaLline;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            threeImaLline = (LinearLayout) itemView.findViewById(R.id.three_ima_line);
            lineView = itemView.findViewById(R.id.line);
            oneAllRela = (RelativeLayout)itemView.findViewById(R.id.one_all_rela);
            oneLine = (LinearLayout)itemView.findViewById(R.id.one_line);
            oneIma = (RoundedImageView)itemView.findViewById(R.id.one_ima);
            oneName = (TextView)itemView.findViewById(R.id.one_name);
            oneHot = (TextView)itemView.findViewById(R.id.one_hot);
            oneAd = (TextView)itemView.findViewById(R.id.one_ad);
            oneStyle = (TextView)itemView.findViewById(R.id.one_style);
            oneLook = (TextView)itemView.findViewById(R.id.one_look);
            oneTime = (TextView)itemView.findViewById(R.id.one_time);
            oneImaHotRela = (LinearLayout)itemView.findViewById(R.id.one_ima_hot_rela);
            larageOneLine = (LinearLayout)itemView.findViewById(R.id.larage_one_line);
            larageOneIma = (NiceImageView)itemView.findViewById(R.id.larage_one_ima);
            larageOneName = (TextView)itemView.findViewById(R.id.larage_one_name);
            larageOneHot = (TextView)itemView.findViewById(R.id.larage_one_hot);
            larageOneAd = (TextView)itemView.findViewById(R.id.larage_one_ad);
            larageOneStyle = (TextView)itemView.findViewById(R.id.larage_one_style);
            larageOneLook = (TextView)itemView.findViewById(R.id.larage_one_look);
            larageOneTime = (TextView)itemView.findViewById(R.id.larage_one_time);
            larageOneImaAdRela = (LinearLayout)itemView.findViewById(R.id.larage_one_ima_hot_rela);
            twoLine = (LinearLayout)itemView.findViewById(R.id.two_line);
            twoPhotoName = (TextView)itemView.findViewById(R.id.two_photo_name);
            twoLeftIma = (RoundedImageView)itemView.findViewById(R.id.two_left_ima);
            twoRightIma = (RoundedImageView)itemView.findViewById(R.id.two_right_ima);
            twoHot = (TextView)itemView.findViewById(R.id.two_hot);
            twoAd = (TextView)itemView.findViewById(R.id.two_ad);
            twoStyle = (TextView)itemView.findViewById(R.id.two_style);
            twoLook = (TextView)itemView.findViewById(R.id.two_look);
            twoTime = (TextView)itemView.findViewById(R.id.two_time);
            threeLine = (LinearLayout)itemView.findViewById(R.id.three_line);
            threePhotoName = (TextView)itemView.findViewById(R.id.three_photo_name);
            threeLeftIma = (RoundedImageView)itemView.findViewById(R.id.three_left_ima);
            threeMiddleIma = (RoundedImageView)itemView.findViewById(R.id.three_middle_ima);
            threeRightIma = (RoundedImageView)itemView.findViewById(R.id.three_right_ima);
            threeHot = (TextView)itemView.findViewById(R.id.three_hot);
            threeAd = (TextView)itemView.findViewById(R.id.three_ad);
            threeStyle = (TextView)itemView.findViewById(R.id.three_style);
            threeLook = (TextView)itemView.findViewById(R.id.three_look);
            threeTime = (TextView)itemView.findViewById(R.id.three_time);
        }
    }
}
