package com.taldavia.myapplication5888.view.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;

/**
 * Opens the bottom comment popup for one video page and replaces the activity's previous
 * bottomCommonPopupWindow.
 */
public class CommentClickListener implements View.OnClickListener {
    public final ScreenPlayerVideoActivity.MyPagerAdapter adapter;
    final VideoListBean.ResultBean.ListBean tcLiveInfo;
    final TextView commentText;
    final TextView commentNum;

    CommentClickListener(ScreenPlayerVideoActivity.MyPagerAdapter adapter, VideoListBean.ResultBean.ListBean tcLiveInfo, TextView commentText, TextView commentNum) {
        this.adapter = adapter;
        this.tcLiveInfo = tcLiveInfo;
        this.commentText = commentText;
        this.commentNum = commentNum;
    }

    @Override
    public void onClick(View v) {

        //弹出评论框
        adapter.activity.bottomCommonPopupWindow = new CommonPopupWindow.Builder(adapter.activity)
                .setView(R.layout.pop_dynamic_comment_view)
                .setBackGroundLevel(0.7f)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new CommentPopupView(this))
                .create();
        // Anchored to R.id.main, which must exist in the activity's layout; zero offsets keep it
        // flush with the bottom.
        adapter.activity.bottomCommonPopupWindow.showAtLocation(adapter.activity.findViewById(R.id.main), Gravity.BOTTOM, 0, 0);

        // The listener fires on every dismissal, including outside touches enabled by the builder.
        adapter.activity.bottomCommonPopupWindow.setOnDismissListener(new PopupDismissListener(this));

    }
}
