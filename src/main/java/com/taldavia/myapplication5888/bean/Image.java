package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class Image implements Serializable {

    public String folderName;
    public String path;
    public boolean select;
    public String tag;
    public String thumbPath;

    public String getFolderName() {
        return folderName;
    }

    public String getPath() {
        return path;
    }

    public String getTag() {
        return tag;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
