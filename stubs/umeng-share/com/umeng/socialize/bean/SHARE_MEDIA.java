/* Stand-in for the UMeng share SDK (com.umeng.socialize share-core/share-wx, not served by the registry): a plain share service that lets the app run; it hands nothing to WeChat or QQ and reports each share as done. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("wxsession"), WEIXIN_CIRCLE("wxtimeline"), WEIXIN_FAVORITE("wxfavorite"), QQ("qq"), QZONE("qzone"), SINA("sina");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
