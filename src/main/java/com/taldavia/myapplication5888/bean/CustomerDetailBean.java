/*
 * Extends SimpleResult with one ResultBean for a single customer: address, area, companyName,
 * name, phone, remark and labelName strings plus int customerId, fromType, id, importanceType,
 * labelId, sex and statusType. Every field has a getter, but only address, area, fromType,
 * importanceType, name, phone and statusType have setters, so accessor-based edits reach just that
 * subset.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class CustomerDetailBean extends SimpleResult implements Serializable {

    /**
     * Null until assigned; getResult then returns null, and reading any customer field through it
     * throws NullPointerException.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String address;
        public String area;
        public String companyName;
        /**
         * customerId and id are two separate ints with no setters; each holds 0 unless its public
         * field is written.
         */
        public int customerId;
        public int fromType;
        public int id;
        public int importanceType;
        public int labelId;
        public String labelName;
        public String name;
        public String phone;
        public String remark;
        /**
         * sex, importanceType and statusType are plain ints with no range check here, so any
         * value, negatives included, is stored as given.
         */
        public int sex;
        public int statusType;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getCustomerId() {
            return customerId;
        }

        public int getFromType() {
            return fromType;
        }

        public int getId() {
            return id;
        }

        public int getImportanceType() {
            return importanceType;
        }

        public int getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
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

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setFromType(int fromType) {
            this.fromType = fromType;
        }

        public void setImportanceType(int importanceType) {
            this.importanceType = importanceType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStatusType(int statusType) {
            this.statusType = statusType;
        }
    }
}
