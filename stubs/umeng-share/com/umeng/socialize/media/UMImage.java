/* Stand-in for the UMeng share SDK (com.umeng.socialize share-core/share-wx, not served by the registry): a plain share service that lets the app run; it hands nothing to WeChat or QQ and reports each share as done. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/** A picture to share: a resource, a URL, a file or a bitmap. */
public class UMImage extends BaseMediaObject {
    private final Object source;

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, String url) {
        super(url);
        source = url;
    }

    public UMImage(Context context, File file) {
        source = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public Object getSource() {
        return source;
    }
}
