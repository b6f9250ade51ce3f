/*
 * Prepares and opens the share panel for one video page. It calls needWeixinFavorite(false) and
 * registers download, favorite and block handlers, each given this listener so they can reach the
 * item, its page position and the share count label. Sharing and the share-count update happen
 * only when the video has a URL. Then shareLink gets the title, description, cover, URL, a report
 * handler and a report map.
 */
package com.taldavia.myapplication5888.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.util.HashMap;

class ShareClickListener implements View.OnClickListener {
    final VideoListBean.ResultBean.ListBean tcLiveInfo;
    final ScreenPlayerActivity.MyPagerAdapter adapter;
    /**
     * Page index saved at tap time; the block flow removes and reselects this index.
     */
    final int position;
    final TextView shareNum;

    public ShareClickListener(ScreenPlayerActivity.MyPagerAdapter adapter, VideoListBean.ResultBean.ListBean tcLiveInfo, int position, TextView shareNum) {
        this.adapter = adapter;
        this.tcLiveInfo =tcLiveInfo;
        this.position =position;
        this.shareNum =shareNum;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.needWeixinFavorite(false);
        adapter.activity.setShareDownloadClickListener(false, new ShareDownloadListener(this));
        adapter.activity.setShareCoustomFavoriteClickListener(tcLiveInfo.isIsFavorite(), false, new ShareFavoriteListener(this));
        // The block option is enabled only when the video's member is not the current user.
        adapter.activity.setLaheiClickLitener(!UserInfoUtil.getInstance().isSelf(tcLiveInfo.getMemberId()), new LaheiActionListener(this));
        // Sent together with the share; the values are passed through exactly as built.
        HashMap<String, Object> reportMap = new HashMap<>();
        reportMap.put("Id", tcLiveInfo.getId());
        reportMap.put("ShareCntType", 4);
        reportMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        // Without a video URL, the handlers above are still registered but nothing is shown.
        if (!TextUtils.isEmpty(tcLiveInfo.getVideoUrl())) {
            adapter.activity.shareLink(adapter.activity, tcLiveInfo.getTitle(), tcLiveInfo.getDescrition(), tcLiveInfo.getCoverPictureUrl(), tcLiveInfo.getVideoUrl(), true, new ShareReportListener(this), reportMap);
            adapter.activity.setShareNumChangListener(new ShareNumChangeListener(this));
        }
    }
}
