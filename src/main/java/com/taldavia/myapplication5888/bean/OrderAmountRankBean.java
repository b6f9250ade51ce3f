/*
 * Wraps one ResultBean holding an int rank and a double totalAmount, plus a separate int total, on
 * top of SimpleResult.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

public class OrderAmountRankBean extends SimpleResult {

    public ResultBean result;
    /**
     * Not derived from result; it keeps whatever was set, 0 by default, as does rank when no value
     * is assigned.
     */
    public int total;

    public ResultBean getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResultBean {
        public int rank;
        public double totalAmount;

        public int getRank() {
            return rank;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
