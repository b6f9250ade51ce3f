// Stand-in for the Sophix hot-fix SDK (not served): keeps the settings; there is no patch
// server here, so no patch is ever loaded and the listener is never called.
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();
    private Application context;
    private String appVersion;
    private boolean enableDebug;
    private boolean enableFullLog;
    private PatchLoadStatusListener listener;
    private boolean initialized;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        this.enableDebug = enableDebug;
        return this;
    }

    public SophixManager setEnableFullLog() {
        this.enableFullLog = true;
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
        initialized = true;
    }

    public void queryAndLoadNewPatch() {
    }
}
