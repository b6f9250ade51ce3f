/*
 * Mutable holder for values handed over from page script: an ad type, an in-app id, a category, a
 * URL, a navigation bar colour, and the isFull and needCookie flags. Each field is public and also
 * has a getter and a setter, and none of them checks or changes the values.
 */
package com.taldavia.myapplication5888.view.fragment.home;

public class JavascriptInterfaceBean {

    public int adType;
    public int IdInApp;
    public int categoryIteam;
    public String url;
    public String navBarColor;
    /**
     * isIsFull and isFull both read this one field, and setIsFull and setFull both write it, so
     * callers using either pair see the same value.
     */
    public boolean isFull;
    public boolean needCookie;

    public boolean isNeedCookie() {
        return needCookie;
    }

    public void setNeedCookie(boolean needCookie) {
        this.needCookie = needCookie;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getIdInApp() {
        return IdInApp;
    }

    public void setIdInApp(int IdInApp) {
        this.IdInApp = IdInApp;
    }

    public int getCategoryIteam() {
        return categoryIteam;
    }

    public void setCategoryIteam(int categoryIteam) {
        this.categoryIteam = categoryIteam;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNavBarColor() {
        return navBarColor;
    }

    public void setNavBarColor(String navBarColor) {
        this.navBarColor = navBarColor;
    }

    public boolean isIsFull() {
        return isFull;
    }

    public void setIsFull(boolean isFull) {
        this.isFull = isFull;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setFull(boolean full) {
        isFull = full;
    }
}
