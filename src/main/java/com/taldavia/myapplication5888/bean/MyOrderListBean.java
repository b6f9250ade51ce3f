/*
 * Extends SimpleResult with a list of orders. Each order holds its customer's id, name, phone and
 * company, money amounts as doubles, a service day and time, a remark, two time strings, and
 * pictures both as one string and as a list. Unlike the other list beans here, every order field
 * has a setter as well as a getter, so entries can be filled in field by field.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class MyOrderListBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Each setter assigns one field with no checks, so null strings and negative amounts are
     * stored as given.
     */
    public static class ResultBean implements Serializable {

        public String addTime;
        /**
         * Amounts are doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004 rather than
         * 0.3. Nothing in this class rounds totalAmount, amountReceived and balance or relates
         * them to one another.
         */
        public double amountReceived;
        public double balance;
        public String customerCompanyName;
        public int customerId;
        public String customerName;
        public String customerPhone;
        public int id;
        public String name;
        /**
         * orderAddTime is a field separate from addTime. Both are plain strings with their own
         * setters, and nothing here keeps them in step.
         */
        public String orderAddTime;
        public String picture;
        /**
         * picture and pictureList are independent: setting one leaves the other as it was, so the
         * single picture string and the list can disagree.
         */
        public List<String> pictureList;
        public String remark;
        /**
         * An int that defaults to 0 when unset; serviceTime, a string, is kept separately.
         */
        public int serviceDay;
        public String serviceTime;
        public double totalAmount;

        public String getAddTime() {
            return addTime;
        }

        public double getAmountReceived() {
            return amountReceived;
        }

        public double getBalance() {
            return balance;
        }

        public String getCustomerCompanyName() {
            return customerCompanyName;
        }

        public int getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrderAddTime() {
            return orderAddTime;
        }

        public String getPicture() {
            return picture;
        }

        public List<String> getPictureList() {
            return pictureList;
        }

        public String getRemark() {
            return remark;
        }

        public int getServiceDay() {
            return serviceDay;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAmountReceived(double amountReceived) {
            this.amountReceived = amountReceived;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setCustomerCompanyName(String customerCompanyName) {
            this.customerCompanyName = customerCompanyName;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderAddTime(String orderAddTime) {
            this.orderAddTime = orderAddTime;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        /**
         * Stores the caller's list reference itself, so later changes the caller makes to that
         * list show through getPictureList().
         */
        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setServiceDay(int serviceDay) {
            this.serviceDay = serviceDay;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
