/*
 * Holds one ResultBean pairing a banner string with a url, both readable and replaceable through
 * getters and setters, and Serializable along with its outer class.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class QuestionBannerBean extends SimpleResult implements Serializable {

    /**
     * A single object, not a list; it is null until set, so callers check it before reading
     * banner.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String banner;
        public String url;

        public String getBanner() {
            return banner;
        }

        public String getUrl() {
            return url;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
