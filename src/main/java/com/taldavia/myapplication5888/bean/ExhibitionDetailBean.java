/*
 * Holds the parsed detail of one exhibition: its name, picture, place, times, text and contact
 * fields. Every value is a plain String, reached through getters or the public fields, and no code
 * here validates or parses any of them.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class ExhibitionDetailBean extends SimpleResult implements Serializable {

    /**
     * A single object rather than a list, unlike ExhibitionListBean, so it may be null and must be
     * checked before its fields are read.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String address;
        /**
         * beginTime, endTime and showTime are separate strings; nothing here relates them or
         * checks their order.
         */
        public String beginTime;
        public String content;
        public String endTime;
        public String linkMan;
        public String name;
        public String pic;
        public String showTime;
        public String tel;

        public String getAddress() {
            return address;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getContent() {
            return content;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getShowTime() {
            return showTime;
        }

        public String getTel() {
            return tel;
        }
    }
}
