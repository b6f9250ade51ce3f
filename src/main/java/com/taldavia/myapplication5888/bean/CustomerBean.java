/*
 * The outer CustomerBean declares no fields or methods and only namespaces the Serializable nested
 * class CustomerDetailInfoList. That class is one wide, flat record holding customer fields (name,
 * phone, address, area, company, sex, rank, label, importance and status types), order fields
 * prefixed with order (amounts, balance, service day and time, remark, pictures, and a separate
 * customer name, company and phone), and a plain int viewType. Every field has a setter, and every
 * field except customerId, id, labelId and labelName has a getter. Because customer and order
 * values share one object, a record may have only some groups filled.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerBean implements Serializable {

    /**
     * Static nested, so instances exist without any CustomerBean instance and serializing one
     * carries no outer object along.
     */
    public static class CustomerDetailInfoList implements Serializable {

        public String addTime;
        public String address;
        public String area;
        public String companyName;
        public String content;
        /**
         * customerId, id and labelId (with labelName below) have setters but no getters, so they
         * are read only through their public fields.
         */
        public int customerId;
        public int customerRank;
        /**
         * customerTotalAmount, orderBalance, orderTotalAmount and orderamountReceived are
         * independent doubles: setting orderTotalAmount to 500.0 and orderamountReceived to 200.0
         * leaves orderBalance unchanged rather than making it 300.0, unless a caller sets it.
         */
        public double customerTotalAmount;
        public int fromType;
        public int id;
        public int importanceType;
        public int labelId;
        public String labelName;
        /**
         * listPicture and orderpictureList are stored by reference, so later changes to the list
         * passed to a setter show here too; serialization also needs the runtime list class to be
         * Serializable.
         */
        public List<String> listPicture;
        public String name;
        /**
         * orderAddTime and orderOrderAddTime are two separate Strings with their own accessors;
         * nothing copies one into the other.
         */
        public String orderAddTime;
        public double orderBalance;
        public int orderCustomerId;
        public int orderId;
        public String orderName;
        public String orderOrderAddTime;
        public String orderRemark;
        /**
         * orderServiceDay is an int and orderServiceTime a String; they are stored separately and
         * neither is derived from the other.
         */
        public int orderServiceDay;
        public String orderServiceTime;
        public double orderTotalAmount;
        public double orderamountReceived;
        /**
         * These three order-side customer fields are separate from companyName, name and phone
         * above; setting one group leaves the other unchanged.
         */
        public String ordercustomerCompanyName;
        public String ordercustomerName;
        public String ordercustomerPhone;
        /**
         * A single String stored beside orderpictureList; setting one does not update the other.
         */
        public String orderpicture;
        public List<String> orderpictureList;
        public String phone;
        /**
         * recoderImportanceType and recoderStatusType sit beside importanceType and statusType as
         * independent ints, all 0 until set.
         */
        public int recoderImportanceType;
        public int recoderStatusType;
        public String remark;
        /**
         * Plain int, 0 by default; no code values for it are defined in this class.
         */
        public int sex;
        public int statusType;
        /**
         * Reads 0 until setViewType is called, so every record carries the same value until one is
         * assigned.
         */
        public int viewType;

        public String getAddTime() {
            return addTime;
        }

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContent() {
            return content;
        }

        public int getCustomerRank() {
            return customerRank;
        }

        public double getCustomerTotalAmount() {
            return customerTotalAmount;
        }

        public int getFromType() {
            return fromType;
        }

        public int getImportanceType() {
            return importanceType;
        }

        public List<String> getListPicture() {
            return listPicture;
        }

        public String getName() {
            return name;
        }

        public String getOrderAddTime() {
            return orderAddTime;
        }

        public double getOrderBalance() {
            return orderBalance;
        }

        public int getOrderCustomerId() {
            return orderCustomerId;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderName() {
            return orderName;
        }

        public String getOrderOrderAddTime() {
            return orderOrderAddTime;
        }

        public String getOrderRemark() {
            return orderRemark;
        }

        public int getOrderServiceDay() {
            return orderServiceDay;
        }

        public String getOrderServiceTime() {
            return orderServiceTime;
        }

        public double getOrderTotalAmount() {
            return orderTotalAmount;
        }

        public double getOrderamountReceived() {
            return orderamountReceived;
        }

        public String getOrdercustomerCompanyName() {
            return ordercustomerCompanyName;
        }

        public String getOrdercustomerName() {
            return ordercustomerName;
        }

        public String getOrdercustomerPhone() {
            return ordercustomerPhone;
        }

        public String getOrderpicture() {
            return orderpicture;
        }

        public List<String> getOrderpictureList() {
            return orderpictureList;
        }

        public String getPhone() {
            return phone;
        }

        public int getRecoderImportanceType() {
            return recoderImportanceType;
        }

        public int getRecoderStatusType() {
            return recoderStatusType;
        }

        public String getRemark() {
            return remark;
        }

        public int getSex() {
            return sex;
        }

        public int getStatusType() {
            return statusType;
        }

        public int getViewType() {
            return viewType;
        }

        /**
         * Setters store values without checks: null strings, negative amounts and empty lists are
         * kept exactly as given.
         */
        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setCustomerRank(int customerRank) {
            this.customerRank = customerRank;
        }

        public void setCustomerTotalAmount(double customerTotalAmount) {
            this.customerTotalAmount = customerTotalAmount;
        }

        public void setFromType(int fromType) {
            this.fromType = fromType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImportanceType(int importanceType) {
            this.importanceType = importanceType;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setListPicture(List<String> listPicture) {
            this.listPicture = listPicture;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderAddTime(String orderAddTime) {
            this.orderAddTime = orderAddTime;
        }

        public void setOrderBalance(double orderBalance) {
            this.orderBalance = orderBalance;
        }

        public void setOrderCustomerId(int orderCustomerId) {
            this.orderCustomerId = orderCustomerId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public void setOrderOrderAddTime(String orderOrderAddTime) {
            this.orderOrderAddTime = orderOrderAddTime;
        }

        public void setOrderRemark(String orderRemark) {
            this.orderRemark = orderRemark;
        }

        public void setOrderServiceDay(int orderServiceDay) {
            this.orderServiceDay = orderServiceDay;
        }

        public void setOrderServiceTime(String orderServiceTime) {
            this.orderServiceTime = orderServiceTime;
        }

        public void setOrderTotalAmount(double orderTotalAmount) {
            this.orderTotalAmount = orderTotalAmount;
        }

        public void setOrderamountReceived(double orderamountReceived) {
            this.orderamountReceived = orderamountReceived;
        }

        public void setOrdercustomerCompanyName(String ordercustomerCompanyName) {
            this.ordercustomerCompanyName = ordercustomerCompanyName;
        }

        public void setOrdercustomerName(String ordercustomerName) {
            this.ordercustomerName = ordercustomerName;
        }

        public void setOrdercustomerPhone(String ordercustomerPhone) {
            this.ordercustomerPhone = ordercustomerPhone;
        }

        public void setOrderpicture(String orderpicture) {
            this.orderpicture = orderpicture;
        }

        /**
         * Keeps the caller's list reference itself; passing null clears the field.
         */
        public void setOrderpictureList(List<String> orderpictureList) {
            this.orderpictureList = orderpictureList;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRecoderImportanceType(int recoderImportanceType) {
            this.recoderImportanceType = recoderImportanceType;
        }

        public void setRecoderStatusType(int recoderStatusType) {
            this.recoderStatusType = recoderStatusType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStatusType(int statusType) {
            this.statusType = statusType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }
}
