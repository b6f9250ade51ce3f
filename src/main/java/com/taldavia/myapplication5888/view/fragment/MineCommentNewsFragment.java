/*
 * Uses the fragment_mine_comment_video layout. loadData runs getData and then showData, and
 * neither of them makes a request or fills anything, so dataList and mineCommentVideoAdapter keep
 * their initial values.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MineCommentVideoAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论
 */
public class MineCommentNewsFragment extends BaseFragment {

    public List<String> dataList = new ArrayList<>();
    public MineCommentVideoAdapter mineCommentVideoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_comment_video;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        getData();
    }
    private void getData() {


        showData();
    }

    /*初始化选中的fragment*/
    public static MineCommentNewsFragment getInstance(int position) {
        // The position argument is ignored, and the arguments bundle is left empty.
        MineCommentNewsFragment fragment = new MineCommentNewsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    private void showData() {

    }
}
