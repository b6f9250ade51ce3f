/*
 * Wraps a ResultBean holding a code and a url, both read through getters and null until assigned.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class VipBean extends SimpleResult implements Serializable {

    /**
     * No setter; filled only through this public field.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String code;
        public String url;

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }
    }
}
