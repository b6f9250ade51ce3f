/*
 * Shows one of two child fragments in parent_view, switched by the tuijian and fujin tabs, and
 * looks up the device's province so the fujin child can get it when first created. selectTab swaps
 * children in one transaction and saves the chosen tab to SPUtil under homeFragmentIndex.
 * onHiddenChanged, onPause and onResume read that saved value to pass visibility on to the child
 * tagged "0". Location starts in address, which asks for permission and then calls getAddressData;
 * fixes arrive in onLocationChanged, and onStop and onDestroyView stop and release the client. The
 * send button opens a bottom popup whose four buttons are wired in viewInterface.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.taldavia.myapplication5888.MyApplication;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.txcloud.videochoose.TCPictureChooseActivity;
import com.taldavia.myapplication5888.txcloud.videochose.TCVideoChooseActivity;
import com.taldavia.myapplication5888.txcloud.videorecoder.activity.TCVideoRecordActivity;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UMClickCountUtil;
import com.taldavia.myapplication5888.view.activity.SearchActivity;

import java.util.HashMap;

/**
 * Implementing AMapLocationListener lets getAddressData register this fragment itself, so fixes
 * arrive in onLocationChanged.
 */
public class HomeFragment extends BaseFragment implements AMapLocationListener {
    @BindView(R.id.home_search)
    public ImageView homeSearch;
    @BindView(R.id.tuijian)
    public TextView tuijian;
    @BindView(R.id.fujin)
    public TextView fujin;
    @BindView(R.id.send_ima)
    public ImageView sendIma;
    @BindView(R.id.parent_view)
    public FrameLayout parentView;
    @BindView(R.id.main)
    public RelativeLayout main;
    /**
     * Both children stay null until selectTab finds them by tag or creates them.
     */
    public HomeTuijianFragment tuijianFragment;
    public HomeFocusFragment focusFragment;
    /**
     * The tab last clicked, 0 or 1. It starts at 0 and is not read back from SPUtil, so the first
     * selectTab call always shows the tuijian child. It also picks the analytics key for a search
     * tap.
     */
    public int index = 0;
    public CommonPopupWindow commonPopupWindow;
    /**
     * Coarse and fine location are requested together in a single call in address.
     */
    public String[] pressionStr = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    public AMapLocationClient mlocationClient;
    /**
     * Created once with the fragment; every getAddressData call reconfigures this same object.
     */
    public AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

    /**
     * Null until the first successful fix with a non-empty province. It is only handed to the
     * fujin child at the moment that child is created.
     */
    public String province;
    public boolean homeIsHidden;        //HomeFragment 是否隐藏，同步给推荐界面

    //获取定位
    private void address() {
        // Assumes the host activity is a BaseActivity. If permission is denied, a toast is shown
        // and no client is created, so province stays null.
        AutoForcePermissionUtils.requestPermissions((BaseActivity) context, new AutoForcePermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionDenied() {
                ToastUtil.showToast("相应的权限没有打开，可能导致定位失败！");
            }

            @Override
            public void onPermissionGranted() {
                getAddressData();
            }
        }, pressionStr);
    }

    //初始化定位信息
    private void getAddressData() {

        //初始化定位
        mlocationClient = new AMapLocationClient(MyApplication.myApplicationContext);
        //设置定位回调监听
        mlocationClient.setLocationListener(this);

        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // Sets 2000 ms between location requests.
        mLocationOption.setInterval(2000);
        //设置定位参数
        mLocationOption.setNeedAddress(true);
        //单位是毫秒
        mLocationOption.setHttpTimeOut(20000);
        // SignIn is the purpose the SDK is told this fix is for, set alongside the other options.
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != mlocationClient) {
            // The option must be applied before startLocation so the mode, address lookup and
            // 20000 ms timeout take effect for this run.
            mlocationClient.setLocationOption(mLocationOption);
            // Stopping first means startLocation always begins from a stopped client.
            mlocationClient.stopLocation();
            mlocationClient.startLocation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_view;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Pushes the title row down by the status-bar height, so the title sits below the status
        // bar instead of under it.
        int height = MyStatusBarUtil.getStatusBarHeight(context);
        LinearLayout linearLayout = inflate.findViewById(R.id.title_line);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.topMargin = height;
        linearLayout.setLayoutParams(layoutParams);

        // index is 0 here, so the child tagged "0" is always added at this point. The visibility
        // forwarding in onHiddenChanged, onPause and onResume looks that child up by tag.
        initFragment(index);                //初始化要显示的界面
        // Location is requested after the tabs are set up. The fujin child only receives province
        // if it is created after a fix has arrived.
        address();
    }

    private void initFragment(int index) {
        selectTab(index);
    }

    /**
     * Builds one transaction that hides every existing child, then adds or shows the chosen one,
     * and commits it. Any type other than 0 or 1 just commits an empty transaction.
     */
    private void selectTab(int type) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Looking up the tags "0" and "1" first lets a recreated fragment reuse children the
        // manager restored, instead of adding a second copy.
        if (null == tuijianFragment) {
            tuijianFragment = (HomeTuijianFragment) getChildFragmentManager().findFragmentByTag("0");
        }
        if (null == focusFragment) {
            focusFragment = (HomeFocusFragment) getChildFragmentManager().findFragmentByTag("1");
        }
        switch (type) {
            case 0:
                // Hiding everything before showing one child keeps at most one child visible in
                // parent_view.
                hideAll(fragmentTransaction);
                tuijian.setSelected(true);
                fujin.setSelected(false);
                if (null == tuijianFragment) {
                    tuijianFragment = HomeTuijianFragment.start();
                    fragmentTransaction.add(R.id.parent_view, tuijianFragment, "0");
                } else {
                    fragmentTransaction.show(tuijianFragment);
                }
                // Saved so the lifecycle callbacks below know which child is in front.
                SPUtil.getInstance().put("homeFragmentIndex", 0);
                break;
            case 1:
                hideAll(fragmentTransaction);
                tuijian.setSelected(false);
                fujin.setSelected(true);
                if (null == focusFragment) {
                    // Passes a snapshot of province: null if no fix has arrived yet. Later changes
                    // to province do not reach a child that already exists.
                    focusFragment = HomeFocusFragment.start(1, province);
                    fragmentTransaction.add(R.id.parent_view, focusFragment, "1");
                } else {
                    fragmentTransaction.show(focusFragment);
                }
                SPUtil.getInstance().put("homeFragmentIndex", 1);
                break;
        }
        // commit schedules the transaction; the children change on a later pass of the main
        // thread, not within this call.
        fragmentTransaction.commit();
    }

    private void hideAll(FragmentTransaction fragmentTransaction) {
        if (null != tuijianFragment) {
            fragmentTransaction.hide(tuijianFragment);
        }
        if (null != focusFragment) {
            fragmentTransaction.hide(focusFragment);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.e("home==fragment", hidden + "");
        // Recorded so onResume can tell whether this fragment is hidden within its host.
        homeIsHidden = hidden;

        // Forwarding only happens when the saved tab is 0. For example, with 1 saved, hiding this
        // fragment does not notify either child.
        if (SPUtil.getInstance().getInt("homeFragmentIndex") == 0) {
            if (isHidden()) {
                getChildFragmentManager().findFragmentByTag("0").onHiddenChanged(true);       // 将显示在页的fragment的方法同步调用
            } else {
                getChildFragmentManager().findFragmentByTag("0").onHiddenChanged(false);       // 将显示在页的fragment的方法同步调用

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("home==fragment", "pause" + homeIsHidden);
        if (SPUtil.getInstance().getInt("homeFragmentIndex") == 0) {
            // Pausing always reports the tuijian child as hidden, even if this fragment was
            // already hidden.
            getChildFragmentManager().findFragmentByTag("0").onHiddenChanged(true);       // 将显示在页的fragment的方法同步调用
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("home==fragment", "onresume" + homeIsHidden);
        // The homeIsHidden check stops the tuijian child being told it is visible when the
        // activity resumes while this fragment is hidden behind another one.
        if (SPUtil.getInstance().getInt("homeFragmentIndex") == 0 && !homeIsHidden){
            getChildFragmentManager().findFragmentByTag("0").onHiddenChanged(false);       // 将显示在页的fragment的方法同步调用
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mlocationClient != null) {
            // Releases the location client created in getAddressData; the pointer itself is kept.
            mlocationClient.onDestroy();
        }
    }

    public boolean isOtherClick = false;
    public boolean isChangTab = false;

    @OnClick({R.id.home_search, R.id.tuijian, R.id.fujin, R.id.send_ima})
    public void onViewClicked(View view) {
        //顶部切换
        switch (view.getId()) {
            case R.id.home_search:
                HashMap<String, String> map = new HashMap<>();
                // The key embeds the tab. With index 0 the map is {"home_video_search0":
                // "home_search"}; with index 1 it is {"home_video_search1": "address_search"}.
                map.put("home_video_search" + index, index == 0 ? "home_search" : "address_search");
                UMClickCountUtil.countClick("home_video_search", map);

                SearchActivity.start(context, 0);
                break;

            case R.id.tuijian:
                selectTab(0);
                // index is set after selectTab because selectTab takes the tab as a parameter and
                // never reads this field.
                index = 0;
                break;

            case R.id.fujin:
                selectTab(1);
                index = 1;
                break;

            case R.id.send_ima:
                // A new popup is built on every tap and overwrites the field. The button handlers
                // in viewInterface read the field when clicked, so they act on the popup most
                // recently built.
                commonPopupWindow = new CommonPopupWindow.Builder(context)
                        .setView(R.layout.view_pop_video)
                        .setBackGroundLevel(0.3f)
                        .setViewOnclickListener(viewInterface)
                        .setOutsideTouchable(true)
                        .create();
                // Anchored to the bottom of the root layout, with the background dimmed to the 0.3
                // level set above.
                commonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Called by the popup builder with the inflated view_pop_video layout. It gives each of its
     * four buttons a handler: one closes the popup, three close it and open a screen.
     */
    public CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(android.view.View view, int layoutResId) {
            //消失
            TextView cacle = view.findViewById(R.id.cacle);
            //拍摄
            TextView take_photo = view.findViewById(R.id.take_photo);
            //选择一个
            TextView chose = view.findViewById(R.id.chose);
            //选择图片
            TextView take_pictures = view.findViewById(R.id.photo);
            cacle.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Cancel only dismisses a popup that is still showing.
                    if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                        commonPopupWindow.dismiss();
                    }
                }
            });

            take_photo.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // The other buttons dismiss the popup first so it is not left open behind the
                    // screen they launch.
                    if (null != commonPopupWindow) {
                        commonPopupWindow.dismiss();
                    }
                    startActivity(new Intent(getActivity(), TCVideoRecordActivity.class));
                }
            });

            chose.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (null != commonPopupWindow) {
                        commonPopupWindow.dismiss();
                    }
                    Intent intent = new Intent(getActivity(), TCVideoChooseActivity.class);
                    startActivity(intent);

                }
            });

            take_pictures.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (null != commonPopupWindow) {
                        commonPopupWindow.dismiss();
                    }
                    Intent intent = new Intent(context, TCPictureChooseActivity.class);
                    startActivity(intent);
                }
            });
        }
    };

    //定位后的回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null callback is ignored, and an error only logs its code and message; province stays
        // as it was.
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                String changeProvince = aMapLocation.getProvince();
                LogUtil.e("adddress", changeProvince);
                // Only a non-empty province that differs from the current one causes an update, so
                // repeat fixes in the same province do nothing. The update is posted with
                // runOnUiThread because it touches the fujin view.
                if (!TextUtils.isEmpty(changeProvince) && !changeProvince.equals(province)) {
                    ((BaseActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fujin.setText("附近");
                            province = changeProvince;
                            // Saved under the key "PROVIENCE" exactly as spelled, so readers
                            // elsewhere must use that spelling.
                            SPUtil.getInstance().put("PROVIENCE", province);
                            dissmissLoading();
                        }
                    });
                }
            } else {
                LogUtil.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mlocationClient != null) {
            // Location stops whenever the fragment stops. Nothing here restarts it on return; only
            // another getAddressData call starts it again.
            mlocationClient.stopLocation();
        }
    }
}
