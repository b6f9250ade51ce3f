/*
 * Holds a paged response: a total count plus a list of ResultBean records, each with ids, amounts,
 * a time string, a remark and pictures. It extends SimpleResult, so instances are also of that
 * base type. Every accessor just reads or writes a public field, with no checks, defaults or
 * copying.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.util.List;

public class AmountRecoderBean extends SimpleResult {

    /**
     * total is set separately from result; nothing here makes it equal result.size().
     */
    public int total;
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResultBean {

        public String addTime;
        public int id;
        public int orderId;
        public int balance;
        public String picture;
        public String remark;
        public int amountReceived;
        /**
         * pictureList and picture are separate fields with no conversion between them in this
         * class, so setting one leaves the other unchanged.
         */
        public List<String> pictureList;// 图片列表

        public List<String> getPictureList() {
            return pictureList;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getPictureList.
         */
        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getId() {
            return id;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getBalance() {
            return balance;
        }

        public String getPicture() {
            return picture;
        }

        public String getRemark() {
            return remark;
        }

        public int getAmountReceived() {
            return amountReceived;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setAmountReceived(int amountReceived) {
            this.amountReceived = amountReceived;
        }
    }

}
