/*
 * Server reply listing call log entries. Each ResultBean holds the contact's name, phone and
 * company, a customer id and an entry id, the call's duration, two times stored as text, and two
 * int type codes.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class CallCustomerLogListBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * addTime and showTime are both plain strings; nothing here parses or formats them.
         */
        public String addTime;
        /**
         * Stored as a double, so a fractional duration survives parsing.
         */
        public double callDuration;
        public String companyName;
        public int customerId;
        public int id;
        /**
         * importanceType and statusType are raw int codes, and this class does no mapping for
         * them.
         */
        public int importanceType;
        public String name;
        public String phone;
        public String showTime;
        public int statusType;

        public String getAddTime() {
            return addTime;
        }

        public double getCallDuration() {
            return callDuration;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getCustomerId() {
            return customerId;
        }

        public int getId() {
            return id;
        }

        public int getImportanceType() {
            return importanceType;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getShowTime() {
            return showTime;
        }

        public int getStatusType() {
            return statusType;
        }
    }
}
