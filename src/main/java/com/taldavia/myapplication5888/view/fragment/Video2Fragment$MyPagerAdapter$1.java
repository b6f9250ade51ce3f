package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;

/**
 * Opens the bottom comment popup for one video page. It holds that page's item and its comment
 * hint and count views.
 */
public class Video2Fragment$MyPagerAdapter$1 implements View.OnClickListener {
    public final TextView commentText;
    public final TextView commentNum;
    public final Video2Fragment.MyPagerAdapter adapter;
    public final VideoListBean.ResultBean.ListBean tcLiveInfo;

    public Video2Fragment$MyPagerAdapter$1(Video2Fragment.MyPagerAdapter adapter, VideoListBean.ResultBean.ListBean tcLiveInfo, TextView commentText, TextView commentNum) {
        this.adapter = adapter;
        this.tcLiveInfo = tcLiveInfo;
        this.commentText = commentText;
        this.commentNum = commentNum;
    }

    @Override
    public void onClick(View v) {
        // A new popup is built on each click and replaces the fragment's field. -1 and -2 are
        // MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the content.
        this.adapter.fragment.bottomCommonPopupWindow = new CommonPopupWindow.Builder(this.adapter.fragment.getActivity()).setView(R.layout.pop_dynamic_comment_view).setBackGroundLevel(0.7f).setOutsideTouchable(true).setWidthAndHeight(-1, -2).setViewOnclickListener(new Video2Fragment$MyPagerAdapter$1$1(this)).create();
        // 80 is Gravity.BOTTOM, so the popup sits at the bottom of the main_home view.
        this.adapter.fragment.bottomCommonPopupWindow.showAtLocation(this.adapter.fragment.getActivity().findViewById(R.id.main_home), 80, 0, 0);
        this.adapter.fragment.bottomCommonPopupWindow.setOnDismissListener(new Video2Fragment$MyPagerAdapter$1$2(this));
    }
}
