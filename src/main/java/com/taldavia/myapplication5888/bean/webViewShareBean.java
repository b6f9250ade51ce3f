/*
 * Holds share data (desc, img, link, title) as public Strings with getters only, each returned
 * exactly as assigned and null until set.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class webViewShareBean implements Serializable {

    public String desc;
    public String img;
    public String link;
    public String title;

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
