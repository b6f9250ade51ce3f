package com.taldavia.myapplication5888.view.fragment;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseFragment;

/** The page of the news tab's "Live" channel. */
public class NewHomeFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    @Override
    public void initView() {
    }
}
