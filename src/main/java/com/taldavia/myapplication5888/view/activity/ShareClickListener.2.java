package com.taldavia.myapplication5888.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.util.HashMap;

/**
 * Opens the share panel for one video page and registers the per-video handlers the panel calls
 * back.
 */
public class ShareClickListener implements View.OnClickListener {
    final ScreenPlayerVideoActivity.MyPagerAdapter adapter;
    final VideoListBean.ResultBean.ListBean tcLiveInfo;
    final int position;
    final TextView shareNum;

    ShareClickListener(ScreenPlayerVideoActivity.MyPagerAdapter adapter, VideoListBean.ResultBean.ListBean tcLiveInfo, int position, TextView shareNum) {
        this.adapter = adapter;
        this.tcLiveInfo = tcLiveInfo;
        this.position = position;
        this.shareNum = shareNum;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.needWeixinFavorite(false);
        adapter.activity.setShareDownloadClickListener(false, new ShareDownloadListener(this));
        adapter.activity.setShareCoustomFavoriteClickListener(tcLiveInfo.isIsFavorite(), false, new ShareFavoriteListener(this));
        //如果不是自己的视频
        adapter.activity.setLaheiClickLitener(!UserInfoUtil.getInstance().isSelf(tcLiveInfo.getMemberId()), new LaheiListener(this));

        // Fields passed along with the share; CategoryIteamId comes from the stored CATEGORIES_ID.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", tcLiveInfo.getId());
        //4 小视频
        map.put("ShareCntType", 4);
        map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        //传递上架地址
        if (!TextUtils.isEmpty(tcLiveInfo.getVideoUrl())) {
            // Without a video URL no share panel is shown, and the share counter listener is never
            // registered.
            adapter.activity.shareLink(adapter.activity, tcLiveInfo.getTitle(), tcLiveInfo.getShareDes(), tcLiveInfo.getShareIma(), tcLiveInfo.getVideoUrl(), true, new ShareReportListener(this),map);
            adapter.activity.setShareNumChangListener(new ShareNumListener(this));
        }
    }
}
