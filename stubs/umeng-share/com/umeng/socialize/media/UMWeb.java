/* Stand-in for the UMeng share SDK (com.umeng.socialize share-core/share-wx, not served by the registry): a plain share service that lets the app run; it hands nothing to WeChat or QQ and reports each share as done. */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
