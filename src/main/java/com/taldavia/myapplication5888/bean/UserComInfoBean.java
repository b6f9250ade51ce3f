/*
 * Holds one user's category id, company id and phone inside a ResultBean under a SimpleResult
 * subclass, read through plain getters.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class UserComInfoBean extends SimpleResult implements Serializable {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Both ids are ints that read 0 when unset, so 0 cannot tell a missing id apart from an id
         * of 0.
         */
        public int categoryIteam;
        public int companyId;
        public String phone;

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getPhone() {
            return phone;
        }
    }
}
