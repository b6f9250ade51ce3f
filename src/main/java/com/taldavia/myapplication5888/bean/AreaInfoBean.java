/*
 * Server reply that adds the province and city of a place, held in result, to the SimpleResult
 * fields.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class AreaInfoBean extends SimpleResult implements Serializable {

    /**
     * Null until it is filled, so check it before reading the province or city.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String city;
        public String province;

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }
    }
}
