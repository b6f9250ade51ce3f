/*
 * Extends SimpleResult with one ResultBean of totals: int counts of calls, new customers, new
 * orders and served entries, plus double amountReceived and callDurationCount. No setters exist,
 * so values change only through the public fields.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class DayLogInfoBean extends SimpleResult implements Serializable {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public double amountReceived;
        public int callCount;
        /**
         * A double, so it can carry a fraction such as 90.5, unlike the int counts beside it.
         */
        public double callDurationCount;
        public int newCustomerCount;
        public int newOrderCount;
        public int servedCount;

        public double getAmountReceived() {
            return amountReceived;
        }

        public int getCallCount() {
            return callCount;
        }

        public double getCallDurationCount() {
            return callDurationCount;
        }

        public int getNewCustomerCount() {
            return newCustomerCount;
        }

        public int getNewOrderCount() {
            return newOrderCount;
        }

        public int getServedCount() {
            return servedCount;
        }
    }
}
