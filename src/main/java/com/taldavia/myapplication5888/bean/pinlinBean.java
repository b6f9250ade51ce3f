/*
 * Holds one response record: a status code, a message, a total count and a single nested
 * ResultBean entry. Every field is public and also has a plain getter and setter. Writes through
 * either path reach the same storage, with no validation or copying, so a change to a field must
 * keep the field, its getter and its setter in step.
 */
package com.taldavia.myapplication5888.bean;

public class pinlinBean {

    /**
     * Defaults to 0 when never set, so a zero total cannot be told apart from an absent one.
     */
    public int total;
    /**
     * Stays null until setResult or a direct write fills it, so readers of its fields must check
     * it first.
     */
    public ResultBean result;
    /**
     * Also defaults to 0; nothing here interprets the code, so its meaning is decided by the
     * caller.
     */
    public int statusCode;
    public String msg;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A single entry rather than a list, so the total and replysCount counts do not size any
     * collection held here.
     */
    public static class ResultBean {

        public int id;
        public int categoryIteam;
        public int newsId;
        public int replysCount;
        public String newsRemoteCategoryId;
        public String newsRemoteCategoryName;
        /**
         * Kept as one string, not a collection; any splitting into separate ids is left to the
         * caller.
         */
        public String callMemberIds;
        /**
         * Typed Object, so whatever value is stored passes through unchecked and must be inspected
         * or cast by the reader; replysCount is not derived from it.
         */
        public Object replys;
        public String content;
        /**
         * Stored as text with no parsing, so sorting or date arithmetic needs a conversion first.
         */
        public String addTime;
        public int memberId;
        public String memberPhoto;
        public String memberUserName;
        public Object callMemberLists;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public int getNewsId() {
            return newsId;
        }

        public void setNewsId(int newsId) {
            this.newsId = newsId;
        }

        public int getReplysCount() {
            return replysCount;
        }

        public void setReplysCount(int replysCount) {
            this.replysCount = replysCount;
        }

        public String getNewsRemoteCategoryId() {
            return newsRemoteCategoryId;
        }

        public void setNewsRemoteCategoryId(String newsRemoteCategoryId) {
            this.newsRemoteCategoryId = newsRemoteCategoryId;
        }

        public String getNewsRemoteCategoryName() {
            return newsRemoteCategoryName;
        }

        public void setNewsRemoteCategoryName(String newsRemoteCategoryName) {
            this.newsRemoteCategoryName = newsRemoteCategoryName;
        }

        public String getCallMemberIds() {
            return callMemberIds;
        }

        public void setCallMemberIds(String callMemberIds) {
            this.callMemberIds = callMemberIds;
        }

        public Object getReplys() {
            return replys;
        }

        public void setReplys(Object replys) {
            this.replys = replys;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getMemberPhoto() {
            return memberPhoto;
        }

        public void setMemberPhoto(String memberPhoto) {
            this.memberPhoto = memberPhoto;
        }

        public String getMemberUserName() {
            return memberUserName;
        }

        public void setMemberUserName(String memberUserName) {
            this.memberUserName = memberUserName;
        }

        public Object getCallMemberLists() {
            return callMemberLists;
        }

        public void setCallMemberLists(Object callMemberLists) {
            this.callMemberLists = callMemberLists;
        }
    }
}
