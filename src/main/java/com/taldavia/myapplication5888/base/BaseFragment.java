package com.taldavia.myapplication5888.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldavia.myapplication5888.util.SPUtil;
import com.umeng.socialize.PlatformConfig;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds the ButterKnife views, then runs
 * initView(). loadData() runs once per view, the first time the fragment is on screen (resumed,
 * not hidden, and the current page of its pager).
 */
public abstract class BaseFragment extends Fragment {
    public Context context;
    /** The fragment's view, as inflated from getLayoutId(). */
    public View inflate;
    public Unbinder unbinder;
    public boolean isDataLoaded;

    public abstract int getLayoutId();

    public abstract void initView();

    /** The first load of the fragment's data, run when it first shows. */
    public void loadData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDataIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadDataIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadDataIfShown();
    }

    private void loadDataIfShown() {
        if (inflate != null && !isDataLoaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            isDataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDataLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** The search-bar logo of the member's category ("LOGO", stored with the categories), "" if none. */
    public static String getLogeUri() {
        return SPUtil.getInstance().getString("LOGO");
    }

    /**
     * Sets the share platforms' keys before a share.
     */
    public void initUM() {
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
}
