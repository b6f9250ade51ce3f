/*
 * Settings screen that shows the cache size, the version and a push-notification switch. Taps on
 * its rows go through onViewClicked to the profile, blacklist, account-deletion and about screens,
 * to cache clearing, to an update check, or to logout. The user object arrives as the USER_DATA
 * extra (see start) and supplies memberId. The push flag is kept in SPUtil under isPush and read
 * back in onCreate. If the update check finds a higher version code, it opens a popup; after
 * storage permission is granted, that popup stores a new UpAppUtil in upAppUtil, and
 * onActivityResult later installs through that same instance.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.RegisteBean;
import com.taldavia.myapplication5888.bean.UpAppBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepositoryNoToken;
import com.taldavia.myapplication5888.util.AppInfoUtil;
import com.taldavia.myapplication5888.util.AppManagerUtil;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.CacheUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.HubConnectionUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UpAppUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.util.HashMap;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.cache_text)
    public TextView cacheText;
    @BindView(R.id.push_switch)
    public Switch pushSwitch;
    @BindView(R.id.version_text)
    public TextView versionText;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Current push state. It mirrors the isPush preference loaded in onCreate and is flipped by
     * the push row or the switch.
     */
    public boolean isPush = true;
    public RegisteBean dataBean;//用户信息实体

    /**
     * Puts dataBean into the Intent under USER_DATA, the key onCreate reads back with
     * getSerializableExtra, so RegisteBean has to be Serializable.
     */
    public static void start(Context context, RegisteBean dataBean){
        Intent intent=new Intent(context,SettingActivity.class);
        intent.putExtra("USER_DATA",dataBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10086 is handled, and only when a download was started from the update
        // popup so that upAppUtil exists. Any result code, including a cancel, leads to an install
        // attempt of upAppUtil.installFile.
        if (requestCode==10086){
            if (upAppUtil!=null){
                upAppUtil.installApk(this,upAppUtil.installFile);
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are dereferenced right after super.onCreate, so binding must already
        // have happened by this point.
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barTitle.setText("设置");


        // With no extra, or an extra without a result, memberId stays 0, and onViewClicked then
        // skips the blacklist screen.
        dataBean= (RegisteBean) getIntent().getSerializableExtra("USER_DATA");
        if (dataBean!=null){
            RegisteBean.ResultBean result=dataBean.getResult();
            if (result!=null){
                memberId=result.getId();
            }

        }


        // Defaults to true when nothing has been saved yet, so push starts out enabled on first
        // run.
        isPush= SPUtil.getInstance().getBoolean("isPush",true);
        if (isPush){
            pushSwitch.setChecked(true);
        }else {
            pushSwitch.setChecked(false);
        }


        //计算后的缓存大小
        String cache="";
        // If computing the cache size throws, the label falls back to 0KB rather than staying
        // blank.
        try{
            cache = CacheUtil.getTotalCacheSize(this);
            cacheText.setText(cache);
        }catch (Exception e){
            cacheText.setText("0KB");
            e.printStackTrace();
        }
        //计算版本
        String version= AppInfoUtil.getVersionName();
        versionText.setText("当前版本:"+version);
    }
    public CommonPopupWindow upAppCommonPopupWindow;
    /**
     * 更新弹窗
     */
    private void showUpPop(UpAppBean.ResultBean result) {
        // The popup cannot be closed by touching outside it and dims the background to level 0.7.
        // It is kept in a field so the button handlers can dismiss it.
        upAppCommonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_app_up)
                .setOutsideTouchable(false)
                .setBackGroundLevel(0.7f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView next=view.findViewById(R.id.up_next);
                        TextView now=view.findViewById(R.id.up_now);
                        TextView msg=view.findViewById(R.id.up_msg);
                        msg.setText(result.getVersionName()+":\r\n"+result.getUpdateDesc());
                        // For a mandatory update the later button is hidden, which leaves update
                        // now as the only way out of the popup.
                        if (result.isIsMandatoryUpdate()){//是否强制更新
                            next.setVisibility(View.GONE);
                        }
                        next.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (upAppCommonPopupWindow!=null&&upAppCommonPopupWindow.isShowing())
                                    upAppCommonPopupWindow.dismiss();
                            }
                        });
                        now.setOnClickListener(new View.OnClickListener() {//立即更新
                            @Override
                            public void onClick(View v) {
                                if (upAppCommonPopupWindow!=null&&upAppCommonPopupWindow.isShowing())
                                    upAppCommonPopupWindow.dismiss();
                                // The popup is dismissed first, then READ_EXTERNAL_STORAGE is
                                // requested. On denial only a toast is shown and no download
                                // starts.
                                AutoForcePermissionUtils.requestPermissions(SettingActivity.this,
                                        new AutoForcePermissionUtils.PermissionCallback() {
                                            @Override
                                            public void onPermissionDenied() {
                                                ToastUtil.showToast("权限被拒绝，无法使用，请在“设置”中的“权限管理”打开对应的权限");
                                            }

                                            @Override
                                            public void onPermissionGranted() {
                                                //当前app的下载路径
                                                String downUrl=result.getDownloadUrl();
                                                // Only a non-empty URL ending in .apk starts a
                                                // download. Any other URL leaves upAppUtil
                                                // unchanged, with the popup already closed.
                                                if (!TextUtils.isEmpty(downUrl)&&downUrl.endsWith(".apk")){
                                                    upAppUtil=new UpAppUtil();
                                                    upAppUtil.upApp(downUrl, SettingActivity.this);

                                                }
                                            }
                                        }, Manifest.permission.READ_EXTERNAL_STORAGE);
                            }
                        });
                    }
                })
                .create();
        upAppCommonPopupWindow.showAtLocation(main, Gravity.CENTER, 0, 0);
    }

    /**
     * Member id taken from the passed user. A value of 0 means none was available, and it gates
     * the blacklist screen.
     */
    public int memberId;
    /**
     * Set only when a download starts. onActivityResult reads it to install the downloaded file.
     */
    public UpAppUtil upAppUtil;
    @OnClick({R.id.edit_info_rela, R.id.heimingdan_rela, R.id.dissmiss_account_rela, R.id.push_rela,
            R.id.clear_cache_rela,R.id.cheek_vision_rela, R.id.log_out,R.id.about_us_rela,R.id.idea_feedbook_rela,
            R.id.push_switch, R.id.grade_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_info_rela:
                // Profile editing opens only when user data was passed in through start.
                if (dataBean!=null){
                    UserCenterActivity.start(SettingActivity.this);
                }

                break;
            case R.id.heimingdan_rela:
                if (memberId!=0){
                    HeimingdanActivity.start(SettingActivity.this,memberId);}

                break;
            case R.id.dissmiss_account_rela:
                DeleteAccountActivity.start(SettingActivity.this);
                break;
            // The row and the switch run the same steps. They flip isPush, save it, and set the
            // switch from the flag, so the shown state follows the saved value rather than the
            // widget's own toggle. Then they resume or stop JPush to match.
            case R.id.push_rela://推送开关
                isPush=!isPush;
                SPUtil.getInstance().put("isPush",isPush);//记住是否开启推送
                if (isPush){
                    pushSwitch.setChecked(true);
                    JPushInterface.resumePush(this);
                }else {
                    pushSwitch.setChecked(false);
                    JPushInterface.stopPush(this);
                }

                break;
            case R.id.push_switch://推送开关

                isPush=!isPush;
                SPUtil.getInstance().put("isPush",isPush);//记住是否开启推送
                if (isPush){
                    pushSwitch.setChecked(true);
                    JPushInterface.resumePush(this);
                }else {
                    pushSwitch.setChecked(false);
                    JPushInterface.stopPush(this);
                }
                break;
            case R.id.clear_cache_rela://清除缓存
                // The size is recomputed after clearing so the label shows what remains, with the
                // same 0KB fallback.
                CacheUtil.clearAllCache(this);
                //计算后的缓存大小
                String cache="";
                try{
                    cache = CacheUtil.getTotalCacheSize(this);
                    cacheText.setText(cache);
                }catch (Exception e){
                    cacheText.setText("0KB");
                    e.printStackTrace();
                }
                break;


            case R.id.cheek_vision_rela:
                //检查
                HashMap<String, Object> maps = new HashMap<>();
                // Sends the installed version code, versionType 2 and the category item. The reply
                // is checked in success.
                maps.put("versionCode", AppInfoUtil.getVersionCode());
                maps.put("versionType", 2);
                maps.put("categoryIteam", GetCategoryItem.getcategoryitem());
                LogUtil.e("canshu==",maps.toString());
                RemoteRepositoryNoToken.getInstance().upApp(maps).subscribeWith(new DefaultDisposableSubscriber<UpAppBean>() {
                    @Override
                    public void success(UpAppBean dataBean) {
                        if (dataBean != null) {
                            UpAppBean.ResultBean result = dataBean.getResult();
                            // Both codes are compared as integers. A server code of 12 against an
                            // installed 11 opens the update popup, while 11 against 11 shows the
                            // already-latest toast.
                            int newVersionCode = Integer.parseInt(result.getVersionCode());
                            int oldVersionCode = AppInfoUtil.getVersionCode();
                            if (newVersionCode > oldVersionCode) {//需要更新
                                showUpPop(result);
                            } else {
                                ToastUtil.showToast("当前已是最新版本");
                            }
                        }
                    }
                });
                break;
            case R.id.about_us_rela://关于我们
                AboutUsActivity.start(this);
                break;
            case R.id.log_out://退出登录
                // Any exception while building or showing the confirm dialog is ignored. Only the
                // confirm button goes on to logOut; cancel just closes the dialog.
                try{
                    new AlertDialog.Builder(this)
                            .setTitle("提示") //设置对话框标题

                            .setMessage("是否确认退出？") //设置显示的内容

                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {//添加确定按钮

                                @Override

                                public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件

                                    logOut();
                                    dialog.dismiss();
                                }

                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮

                        @Override

                        public void onClick(DialogInterface dialog, int which) {//响应事件
                            dialog.dismiss();
                        }

                    }).create().show();
                }catch (Exception e){

                }
                break;
        }
    }
    /**
     * 退出登陆
     */
    private void logOut(){
        // Removes the stored token and category id, deletes the saved user info, and stops and
        // then destroys the hub connection. It then finishes all tracked activities and finally
        // opens the phone login screen with 4.
        SPUtil.getInstance().remove("ACCESS_TOKEN");
        SPUtil.getInstance().remove("CATEGORIES_ID");
        UserInfoUtil.getInstance().deleteUserInfo();
        HubConnectionUtil.stopHucConnection();
        HubConnectionUtil.destroy();
        AppManagerUtil.getInstance().finishAllActivity();
        LogInPhoneActivity.start(this,4);
    }
}
