package com.taldavia.myapplication5888.util;

import android.app.Activity;
import android.text.TextUtils;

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
