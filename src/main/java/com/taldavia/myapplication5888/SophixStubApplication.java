/*
 * Stub application that sets up Sophix hot-fix patching and then hands over to MyApplication,
 * which the @SophixEntry annotation on the nested class names. attachBaseContext installs MultiDex
 * and configures Sophix with the installed version name. onCreate then asks for a newer patch, and
 * the listener logs whether a patch loaded or needs a restart. getResources pins font scale to 1,
 * so text ignores the system font-size setting.
 */
package com.taldavia.myapplication5888;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.Keep;

import androidx.multidex.MultiDex;

import com.taldavia.myapplication5888.util.LogUtil;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {
    public final String TAG = "SophixStubApplication";

    @Keep
    @SophixEntry(MyApplication.class)
    static class RealApplicationStub {
        public RealApplicationStub() {
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed before initSophix so that classes in secondary dex files can already be loaded
        // during patch setup.
        MultiDex.install(this);
        initSophix();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Puts fontScale of the returned Configuration object back to 1 in place on every
        // call.
        configuration.fontScale = 1.0f;
        return resources;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    private void initSophix() {
        // Fallback used when the package lookup throws; that exception is ignored silently.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0)
                    .versionName;
        } catch (Exception e) {
        }
        final SophixManager instance = SophixManager.getInstance();
        // Every setter runs before initialize, with debug mode and full logging switched on.
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null)
                .setEnableDebug(true)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    // Code 1 means the patch is active now and code 12 means it takes effect after
                    // a restart. Any other code is ignored.
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {

                        // 补丁加载回调通知
                        if (code == 1) {
                            // 表明补丁加载成功
                            LogUtil.i(TAG, "sophix load patch success!");
                        } else if (code == 12) {
                            LogUtil.i(TAG, "sophix preload patch success. restart app to make effect.");
                            // 表明新补丁生效需要重启
                        }
                    }
                }).initialize();
    }

}
