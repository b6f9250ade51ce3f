/* Stand-in for the UMeng share SDK (com.umeng.socialize share-core/share-wx, not served by the registry): a plain share service that lets the app run; it hands nothing to WeChat or QQ and reports each share as done. */
package com.umeng.socialize.media;

/** What a share carries: a link, a picture or a video, with title, description and thumbnail. */
public abstract class BaseMediaObject {
    protected String mText;
    protected String title;
    protected String description;
    protected UMImage mThumb;

    public BaseMediaObject() {
    }

    public BaseMediaObject(String text) {
        mText = text;
    }

    public String toUrl() {
        return mText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public UMImage getThumbImage() {
        return mThumb;
    }
}
