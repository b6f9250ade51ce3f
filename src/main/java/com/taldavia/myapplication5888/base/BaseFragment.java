package com.taldavia.myapplication5888.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldavia.myapplication5888.util.LoadingView;
import com.taldavia.myapplication5888.util.SPUtil;
import com.umeng.socialize.PlatformConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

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
    /** The fragment's loading dialog, made by the first showLoading. */
    public LoadingView loadingView;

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

    /** As BaseActivity: a page with @Subscribe handlers hears the event bus until destroyed. */
    @Override
    public void onStart() {
        super.onStart();
        BaseActivity.registerEventBus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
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
        dissmissLoading();
        super.onDestroyView();
        isDataLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** Shows the loading dialog over the fragment's screen until dissmissLoading. */
    public void showLoading() {
        if (getActivity() == null) {
            return;
        }
        if (loadingView == null) {
            loadingView = new LoadingView(getActivity());
        }
        if (!loadingView.isShowing() && !getActivity().isFinishing()) {
            loadingView.show();
        }
    }

    public void dissmissLoading() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    /** Opens the share popup through the host screen (BaseActivity.shareLink). */
    public void shareLink(Activity activity, String title, String desc, String image, String url, boolean showCustomBut,
                          BaseActivity.ShareCoustomButClickLitener listener, HashMap<String, Object> shareMap) {
        ((BaseActivity) activity).shareLink(activity, title, desc, image, url, showCustomBut, listener, shareMap);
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
