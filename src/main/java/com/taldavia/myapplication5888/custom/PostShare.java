package com.taldavia.myapplication5888.custom;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.util.SPUtil;

import java.util.HashMap;

/**
 * Shares one short video from a player page: opens the host screen's share popup on the video's
 * share link (withParams), with a report button (PostReport, column 10) anchored at main; a
 * counted share raises the share count shown in shareNum by one. The host must be a BaseActivity.
 */
public class PostShare {

    public PostShare(final Activity activity, VideoListBean.ResultBean.ListBean.ShortVideoJs_ShareInfoBean shareInfo, final int id,
                     final View main, final TextView shareNum, String withParams) {
        HashMap<String, Object> shareMap = new HashMap<>();
        shareMap.put("Id", id);
        shareMap.put("ShareCntType", 4);
        shareMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        BaseActivity host = (BaseActivity) activity;
        host.setShareNumChangListener(new BaseActivity.ShareNumChangListener() {
            @Override
            public void changeShareNum() {
                shareNum.setText("" + (Integer.parseInt(shareNum.getText().toString()) + 1));
            }
        });
        host.shareLink(activity, "", "", "", withParams, true, new BaseActivity.ShareCoustomButClickLitener() {
            @Override
            public void butClick() {
                new PostReport(activity, id, main, 10, "");
            }
        }, shareMap);
    }
}
