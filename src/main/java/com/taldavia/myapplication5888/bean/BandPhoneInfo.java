/*
 * Server reply that adds one access_token string, nested in result, to the SimpleResult fields.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class BandPhoneInfo extends SimpleResult implements Serializable {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Held only as a string; nothing in this class stores it elsewhere or refreshes it.
         */
        public String access_token;

        public String getAccess_token() {
            return access_token;
        }
    }
}
