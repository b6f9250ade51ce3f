package com.taldavia.myapplication5888.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.util.HashMap;

/**
 * Share button of one video page. It registers its sheet callbacks on the hosting BaseActivity
 * before opening the share.
 */
public class Video2Fragment$MyPagerAdapter$5 implements View.OnClickListener {
    public final Video2Fragment.MyPagerAdapter adapter;
    public final VideoListBean.ResultBean.ListBean tcLiveInfo;
    public final int position;
    public final TextView shareNum;

    public Video2Fragment$MyPagerAdapter$5(Video2Fragment.MyPagerAdapter adapter, VideoListBean.ResultBean.ListBean tcLiveInfo, int position,TextView shareNum) {
        this.adapter = adapter;
        this.tcLiveInfo = tcLiveInfo;
        this.position =position;
        this.shareNum=shareNum;
    }

    /**
     * The fragment's context must be a BaseActivity, otherwise these casts throw
     * ClassCastException. All four listeners are set before shareLink, so the sheet sees them when
     * it opens.
     */
    @Override
    public void onClick(View v) {
        ((BaseActivity) this.adapter.fragment.context).needWeixinFavorite(false);
        ((BaseActivity) this.adapter.fragment.context).setShareDownloadClickListener(false, new Video2Fragment$MyPagerAdapter$5$1(this));
        ((BaseActivity) this.adapter.fragment.context).setShareCoustomFavoriteClickListener(this.tcLiveInfo.isIsFavorite(), false, new Video2Fragment$MyPagerAdapter$5$2(this));
        ((BaseActivity) this.adapter.fragment.context).setLaheiClickLitener(!UserInfoUtil.getInstance().isSelf(this.tcLiveInfo.getMemberId()), new Video2Fragment$MyPagerAdapter$5$3(this));
        // This map is handed to shareLink together with the item id, share type 4 and the stored
        // category.
        HashMap<String, Object> shareMap = new HashMap<>();
        shareMap.put("Id", this.tcLiveInfo.getId());
        shareMap.put("ShareCntType", 4);
        shareMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        // Without a video URL nothing is shared, and the share-count listener is not registered.
        if (!TextUtils.isEmpty(this.tcLiveInfo.getVideoUrl())) {
            this.adapter.fragment.shareLink(this.adapter.fragment.getActivity(), this.tcLiveInfo.getTitle(), this.tcLiveInfo.getDesc(), this.tcLiveInfo.getCoverPictureUrl(), this.tcLiveInfo.getVideoUrl(), true, new Video2Fragment$MyPagerAdapter$5$4(this), shareMap);
            ((BaseActivity) this.adapter.fragment.context).setShareNumChangListener(new Video2Fragment$MyPagerAdapter$5$5(this));
        }
    }
}
