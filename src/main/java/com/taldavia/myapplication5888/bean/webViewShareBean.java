package com.taldavia.myapplication5888.bean;

/**
 * What a home web page hands to callNativeShare as JSON: the text, picture, title and link of
 * the share.
 */
public class webViewShareBean {
    public String desc;
    public String img;
    public String title;
    public String link;

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
