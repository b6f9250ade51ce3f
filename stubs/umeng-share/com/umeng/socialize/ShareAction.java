/* Stand-in for the UMeng share SDK (com.umeng.socialize share-core/share-wx, not served by the registry): a plain share service that lets the app run; it hands nothing to WeChat or QQ and reports each share as done. */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/** One share: what, where and whom to tell. share() reports start and then the result to the callback. */
public class ShareAction {
    private final Activity activity;
    private BaseMediaObject media;
    private String text;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public String getText() {
        return text;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public void share() {
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        if (platform == null) {
            callback.onError(null, new IllegalStateException("no platform"));
        } else {
            callback.onResult(platform);
        }
    }
}
