/*
 * Holds a URL and two boolean flags through plain accessors with no checks; both flags read as
 * false until set.
 */
package com.taldavia.myapplication5888.bean;

public class JsonBean {
    public String url;
    public boolean isFull;
    public boolean needCookie;

    public String getUrl() {
        return url;
    }

    public boolean isFull() {
        return isFull;
    }

    public boolean isNeedCookie() {
        return needCookie;
    }

    /**
     * Writes the isFull field without this because the parameter is named full, so there is no
     * shadowing.
     */
    public void setFull(boolean full) {
        isFull = full;
    }

    public void setNeedCookie(boolean needCookie) {
        this.needCookie = needCookie;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
