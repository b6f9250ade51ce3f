/*
 * Opens the bottom comment popup when the comment button is tapped, and keeps the popup on the
 * activity so other listeners can close it. The popup's child views are wired by
 * CommentPopupViewListener, and its dismiss goes to CommentPopupDismissListener. Both are given
 * this listener so they can reach the adapter's activity, the video item and the two text views of
 * the tapped page.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;

class CommentClickListener implements View.OnClickListener {
    final ScreenPlayerActivity.MyPagerAdapter adapter;
    final VideoListBean.ResultBean.ListBean tcLiveInfo;
    /**
     * After a successful post, its hint is reset.
     */
    final TextView commentText;
    /**
     * Holds the shown comment count, which is parsed and raised by one after a post.
     */
    final TextView commentNum;

    public CommentClickListener(ScreenPlayerActivity.MyPagerAdapter adapter, VideoListBean.ResultBean.ListBean tcLiveInfo, TextView commentText, TextView commentNum) {
        this.adapter=adapter;
        this.tcLiveInfo =tcLiveInfo;
        this.commentText = commentText;
        this.commentNum = commentNum;
    }

    @Override
    public void onClick(View v) {
        // Stored on the activity so PostCommentSubscriber can dismiss it after a send.
        adapter.activity.bottomCommonPopupWindow = new CommonPopupWindow.Builder(adapter.activity)
                .setView(R.layout.pop_dynamic_comment_view).setBackGroundLevel(0.7f).setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new CommentPopupViewListener(this))
                .create();
        adapter.activity.bottomCommonPopupWindow.showAtLocation((View) adapter.activity.findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
        // Registered after showing, so it covers every later dismiss of this popup.
        adapter.activity.bottomCommonPopupWindow.setOnDismissListener(new CommentPopupDismissListener(this));
    }
}
