/*
 * Shows each live-video product as a cover image in a RecyclerView row and opens the full-screen
 * player when a row is tapped. Covers load through Glide; when one arrives, the image view is
 * resized so its width matches the image's aspect ratio against a height of ScreenTools
 * dip2px(140). The ViewHolder keeps the layout's original image width and the last Glide target,
 * so onBindVH can cancel a stale load and restore the width before binding a new item. On a tap,
 * the whole data list is converted into player list beans and passed with the tapped position.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 全景视频
 */
public class Video360Adapter extends BaseRecyclerAdapter<Video360Adapter.ViewHolder> {

    /**
     * Used for Glide requests, inflation, dip2px and starting the player activity.
     */
    public Context context;
    /**
     * Held by reference, not copied; the click handler reads it at tap time, so later changes to
     * this list reach the player.
     */
    public List<NewHomeAllDataBean.LiveVideoProductBean> data;

    // 加载封面时使用的请求选项
    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * Either argument is stored as given; a null list only makes the adapter empty.
     */
    public Video360Adapter(Context context, List<NewHomeAllDataBean.LiveVideoProductBean> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindVH is never asked for a position in it.
        return data == null ? 0 : data.size();
    }


    /**
     * A recycled holder may still carry a load and a width from an earlier item, so both are reset
     * before the new cover is requested.
     */
    @Override
    public void onBindVH(final ViewHolder holder, final int position) {
        String url = data.get(position).getCoverPictureUrl();
        // Clearing the previous target cancels its request, so a late result for the old item
        // cannot resize or paint this row.
        if (holder.coverTarget != null) {
            Glide.with(context).clear(holder.coverTarget);
            holder.coverTarget = null;
        }
        // Restores the layout's own width, undoing the width set by onResourceReady for an earlier
        // item; without this, an item with an empty URL would keep the last image's width.
        ViewGroup.LayoutParams defaultParams = holder.videoIma.getLayoutParams();
        defaultParams.width = holder.coverWidth;
        holder.videoIma.setLayoutParams(defaultParams);
        // Shows the placeholder at once, before any request starts or when none is made.
        holder.videoIma.setImageResource(R.drawable.ic_app_place_banner);
        // With an empty URL no request is made, and the view shows the placeholder at its
        // default width.
        if (!TextUtils.isEmpty(url)) {

            // Keeps the target returned by into(), so the next bind of this holder can clear it.
            holder.coverTarget = Glide.with(context).load(url)
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            holder.videoIma.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            holder.videoIma.setImageDrawable(errorDrawable);
                        }
                        @Override
                        public void onResourceReady(
                                @NonNull Drawable resource,
                                @Nullable Transition<? super Drawable> transition) {
                            // Intrinsic sizes are the decoded image's size, independent of the
                            // view.
                            int imageHeight = resource.getIntrinsicHeight();
                            int imageWidth = resource.getIntrinsicWidth();

                            ViewGroup.LayoutParams layoutParams = holder.videoIma.getLayoutParams();
                            // Multiplying before dividing keeps precision in integer maths: a
                            // 1920x1080 cover with dip2px(140) returning 420 gives 1920*420/1080 =
                            // 746 px.
                            layoutParams.width = imageWidth * ScreenTools.instance(context).dip2px(140) / imageHeight;
                            holder.videoIma.setLayoutParams(layoutParams);
                            holder.videoIma.setImageDrawable(resource);
                        }
                    });
        }

        // Captures the position at bind time; the listener is replaced on every bind, so a
        // recycled row opens its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt on every tap from all items, not only the tapped one, so the
                // player can move between them.
                if (data != null) {
                    List<VideoListBean.ResultBean.ListBean> list = new ArrayList<>();
                    for (NewHomeAllDataBean.LiveVideoProductBean productBean : data) {
                        VideoListBean.ResultBean.ListBean bean = new VideoListBean.ResultBean.ListBean();
                        bean.setIsMemberFollow(productBean.isIsMemberFollow());
                        bean.setIsThumbsup(productBean.isIsThumbsup());
                        bean.setIsFavorite(productBean.isIsFavorite());
                        bean.setAddress(productBean.getAddress());
                        bean.setAddTime(productBean.getAddTime());
                        bean.setCategoryIteamId(productBean.getCategoryIteamId());
                        bean.setCoverPictureUrl(productBean.getCoverPictureUrl());
                        bean.setFavoriteCnt(productBean.getFavoriteCnt());
                        bean.setDescrition(productBean.getDescrition());
                        bean.setId(productBean.getId());
                        bean.setIsHaveReply(productBean.isIsHaveReply());
                        bean.setLatitude(productBean.getLatitude());
                        bean.setLongitude(productBean.getLongitude());
                        bean.setMemberId(productBean.getMemberId());
                        bean.setReplyCnt(productBean.getReplyCnt());
                        bean.setSeeCnt(productBean.getSeeCnt());
                        bean.setShareCnt(productBean.getShareCnt());
                        bean.setState(productBean.getState());
                        bean.setThumbsUpCnt(productBean.getThumbsUpCnt());
                        bean.setTitle(productBean.getTitle());
                        bean.setUserName(productBean.getUserName());
                        bean.setUserPhoto(productBean.getUserPhoto());
                        bean.setVideoType(productBean.getVideoType());
                        bean.setVideoUrl(productBean.getVideoUrl());
                        bean.setBgmName(productBean.getBgmName());
                        bean.setBgmId(productBean.getBgmId());
                        bean.setBgmCoverPictureUrl(productBean.getBgmCoverPictureUrl());
                        bean.setBgmAddUserName(productBean.getBgmAddUserName());
                        bean.setBgmAddUserId(productBean.getBgmAddUserId());
                        bean.setCoverPictureWidth(productBean.getCoverPictureWidth());
                        bean.setCoverPictureHeight(productBean.getCoverPictureHeight());

                        //好友
                        if (productBean.getCallMemberLists() != null) {
                            List<NewHomeAllDataBean.LiveVideoProductBean.CallMemberListsBean> lists = productBean.getCallMemberLists();
                            List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> lists1 = new ArrayList<>();
                            for (NewHomeAllDataBean.LiveVideoProductBean.CallMemberListsBean callMemberListsBean : lists) {
                                VideoListBean.ResultBean.ListBean.CallMemberListsBean bean1 = new VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                                bean1.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                                bean1.setMemberId(callMemberListsBean.getMemberId());
                                bean1.setNick(callMemberListsBean.getNick());
                                bean1.setPhoto(callMemberListsBean.getPhoto());
                                bean1.setRemark(callMemberListsBean.getRemark());
                                lists1.add(bean1);
                            }
                            bean.setCallMemberLists(lists1);
                        }

                        //话题
                        if (productBean.getTopicList() != null) {
                            List<NewHomeAllDataBean.LiveVideoProductBean.TopicListBean> listBeans = productBean.getTopicList();
                            List<VideoListBean.ResultBean.ListBean.TopicListsBean> temp = new ArrayList<>();
                            for (NewHomeAllDataBean.LiveVideoProductBean.TopicListBean liststBean : listBeans) {
                                VideoListBean.ResultBean.ListBean.TopicListsBean listsBean = new VideoListBean.ResultBean.ListBean.TopicListsBean();
                                listsBean.setName(liststBean.getName());
                                listsBean.setId(liststBean.getId());
                                temp.add(listsBean);
                            }
                            bean.setTopicList(temp);
                        }

                        list.add(bean);
                    }
                    // Passes the converted list and the tapped index, which matches the item's
                    // index in data because the conversion keeps its order.
                    ScreenPlayerActivity.start(context, list, position, 0);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root view's XML layout parameters are not applied; the
        // image view inside keeps its own, which the ViewHolder reads.
        return new ViewHolder(View.inflate(context, R.layout.item_video_360_child, null));
    }

    /**
     * Inner class, so each holder is tied to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView videoIma;
        public final ImageView playerIma;
        /**
         * The width value from the item layout, read once at creation; it may be a pixel size or a
         * layout constant, and onBindVH puts it back on every bind.
         */
        private final int coverWidth;
        /**
         * Set only when a cover request was started for the current item, and cleared to null at
         * the start of the next bind.
         */
        private SimpleTarget<Drawable> coverTarget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            videoIma = itemView.findViewById(R.id.video_ima);
            playerIma = itemView.findViewById(R.id.player_icon);
            coverWidth = videoIma.getLayoutParams().width;
        }
    }
}
