/*
 * Adds to SimpleResult one nested result holding a member's name, phone and photo strings and a
 * totalAmount number, each read through a getter.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class MemberContentBean extends SimpleResult implements Serializable {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String name;
        public String phone;
        public String photo;
        /**
         * A double, so it defaults to 0.0 when never assigned and can carry fractional amounts.
         */
        public double totalAmount;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoto() {
            return photo;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }
}
