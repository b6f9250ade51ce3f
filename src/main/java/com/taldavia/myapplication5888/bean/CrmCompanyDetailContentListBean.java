/*
 * Wraps a list of Serializable ResultBean entries in a SimpleResult subclass; each entry carries
 * title, url, phone, linkMan and evaluate strings plus two ints, hits and type.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class CrmCompanyDetailContentListBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    /**
     * Returns the stored list itself, or null when nothing has assigned it.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String evaluate;
        public int hits;
        public String linkMan;
        public String phone;
        public String title;
        public int type;
        public String url;

        public String getEvaluate() {
            return evaluate;
        }

        public int getHits() {
            return hits;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getPhone() {
            return phone;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        /**
         * title is the only entry field with a setter, so a caller can rewrite a title in place
         * while the other values change only through direct field writes.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
