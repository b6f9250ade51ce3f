/*
 * Holds one report record as public fields with getters and setters, adding a result field to what
 * SimpleResult provides. The record names the reporting user, the reported item and user, category
 * fields, a remark, a time string and int state and type codes. No method validates or derives a
 * value, so each field returns exactly what was last stored.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

public class PostReportBean extends SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Ints default to 0, Strings to null and isDelete to false, so an unset field cannot be told
     * apart from one set to those values.
     */
    public static class ResultBean {
        public int addUserId;
        public String addUserName;
        /**
         * An int here, while remoteCategoryId is a String, so matching the two needs an explicit
         * conversion.
         */
        public int categoryIteamId;
        public int column;
        public int id;
        /**
         * Read through isIsDelete and written through setIsDelete, so the bean property name stays
         * isDelete, matching the field.
         */
        public boolean isDelete;
        /**
         * Kept as the raw String given; nothing here parses it.
         */
        public String opTime;
        public String remark;
        public String remoteCategoryId;
        public String remoteCategoryName;
        /**
         * reportType and state are bare ints with no mapping or range check in this class.
         */
        public int reportType;
        /**
         * reportedId and reportedUserId are separate values; neither is filled from the other.
         */
        public int reportedId;
        public int reportedUserId;
        public String reportedUserName;
        public int state;

        public int getAddUserId() {
            return addUserId;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }

        public int getColumn() {
            return column;
        }

        public int getId() {
            return id;
        }

        public String getOpTime() {
            return opTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getRemoteCategoryId() {
            return remoteCategoryId;
        }

        public String getRemoteCategoryName() {
            return remoteCategoryName;
        }

        public int getReportType() {
            return reportType;
        }

        public int getReportedId() {
            return reportedId;
        }

        public int getReportedUserId() {
            return reportedUserId;
        }

        public String getReportedUserName() {
            return reportedUserName;
        }

        public int getState() {
            return state;
        }

        public boolean isIsDelete() {
            return isDelete;
        }

        /**
         * Setters write straight to the public fields and accept any value, including negatives
         * and null.
         */
        public void setAddUserId(int addUserId) {
            this.addUserId = addUserId;
        }

        public void setAddUserName(String addUserName) {
            this.addUserName = addUserName;
        }

        public void setCategoryIteamId(int categoryIteamId) {
            this.categoryIteamId = categoryIteamId;
        }

        public void setColumn(int column) {
            this.column = column;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public void setOpTime(String opTime) {
            this.opTime = opTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRemoteCategoryId(String remoteCategoryId) {
            this.remoteCategoryId = remoteCategoryId;
        }

        public void setRemoteCategoryName(String remoteCategoryName) {
            this.remoteCategoryName = remoteCategoryName;
        }

        public void setReportType(int reportType) {
            this.reportType = reportType;
        }

        public void setReportedId(int reportedId) {
            this.reportedId = reportedId;
        }

        public void setReportedUserId(int reportedUserId) {
            this.reportedUserId = reportedUserId;
        }

        public void setReportedUserName(String reportedUserName) {
            this.reportedUserName = reportedUserName;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
