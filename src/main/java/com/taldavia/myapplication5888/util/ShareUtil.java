package com.taldavia.myapplication5888.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lxj.xpopup.XPopup;
import com.taldavia.myapplication5888.IViewback.IBasechild;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.share.sharePopu;

import java.util.HashMap;

/**
 * Opens the share sheet for a short video: its title, description, picture and video link, with
 * the share reported to the server as type 4 of the current category. Once the server has counted
 * the share, the listener's report() runs (the screen then raises its share count).
 */
public class ShareUtil {

    private static ShareUtil instance;

    public static ShareUtil getInstance() {
        if (instance == null) {
            instance = new ShareUtil();
        }
        return instance;
    }

    /**
     * Opens the share sheet for the video `videoId` shown on a video pager's page: its title and
     * cover, reported as type 4 of the current category. Once the server has counted the share,
     * the page's share count goes up by one and the pager redraws.
     */
    public void shareVideo(Activity activity, final PagerAdapter adapter, final TextView shareNum, String title, String coverUrl, int videoId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", videoId);
        map.put("ShareCntType", 4);
        map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        final sharePopu popu = new sharePopu(activity, title, title, coverUrl, coverUrl, true, map);
        popu.shareNumChangListener = new sharePopu.ShareNumChangListener() {
            @Override
            public void changeShareNum() {
                String count = shareNum.getText().toString();
                shareNum.setText(String.valueOf((count.matches("\\d+") ? Integer.parseInt(count) : 0) + 1));
                adapter.notifyDataSetChanged();
            }
        };
        show(activity, popu);
    }

    public static void showShare(Activity activity, VideoListBean.ResultBean.ListBean info, final PopUtil.ReportLitener reportLitener) {
        if (TextUtils.isEmpty(info.getVideoUrl())) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", info.getId());
        map.put("ShareCntType", 4);
        map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        final sharePopu popu = new sharePopu(activity, info.getTitle(), info.getShareDes(), info.getShareIma(),
                info.getVideoUrl(), true, map);
        popu.shareNumChangListener = new sharePopu.ShareNumChangListener() {
            @Override
            public void changeShareNum() {
                if (reportLitener != null) {
                    reportLitener.report();
                }
            }
        };
        show(activity, popu);
    }

    /** Shows the sheet; its report and close buttons dismiss it. */
    private static void show(Activity activity, final sharePopu popu) {
        popu.setiBasechild(new IBasechild() {
            @Override
            public void backType(int postion) {
                popu.dismiss();
            }

            @Override
            public void backjubao(int id) {
                popu.dismiss();
            }
        });
        new XPopup.Builder(activity).asCustom(popu).show();
    }
}
