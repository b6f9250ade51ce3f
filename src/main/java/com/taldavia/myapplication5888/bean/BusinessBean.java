/*
 * Holds one record as plain mutable data. The outer object carries msg, total and statusCode
 * around a single ResultBean, not a list. Getters return their fields and setters overwrite them
 * without checks, while the public fields allow the same access directly. The only logic is
 * ResultBean.toString, which renders every field in declaration order.
 */
package com.taldavia.myapplication5888.bean;

public class BusinessBean {

    public String msg;
    /**
     * A single object, null until set, unlike the result list in BsShortMsgsBean. Callers must
     * null-check it before reading any field.
     */
    public ResultBean result;
    /**
     * Stored independently of result, and nothing here derives or validates it.
     */
    public int total;
    /**
     * Defaults to 0 when never set, and no code here interprets its values.
     */
    public int statusCode;

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Static nested type, so it can be created without a BusinessBean instance. It shares field
     * names with the other ResultBean classes but is not assignable to them.
     */
    public static class ResultBean {

        public int id;
        public int memberId;
        public int categoryIteam;
        public int categoryId;
        public String content;
        public String picture;
        /**
         * Held as int here, where the other bean files use Double. It defaults to 0 and can never
         * be null.
         */
        public int longitude;
        public int latitude;
        public String address;
        public String httpUrl;
        public int favoriteCnt;
        public int thumbsUpCnt;
        public int replyCnt;
        public int shareCnt;
        public String addTime;
        /**
         * Defaults to 0, and no code here assigns meaning to particular values.
         */
        public int state;
        public String remark;
        /**
         * Defaults to false; its getter is isIsDelete, after the is-prefix naming used across
         * these beans.
         */
        public boolean isDelete;
        public String ip;
        public String provinces;
        public int hits;
        /**
         * A single int topic reference, unlike the topic lists in the other beans. It is 0 when
         * never set.
         */
        public int topicId;
        public String url;
        public int type;
        /**
         * A plain string kept apart from companyId and productId. Nothing here parses it.
         */
        public String callMemberIds;
        /**
         * Stored as a bare id with no nested company object alongside it.
         */
        public int companyId;
        public int productId;
        public int shortMsgType;
        public String contact;

        public String getAddTime() {
            return addTime;
        }

        public String getAddress() {
            return address;
        }

        public String getCallMemberIds() {
            return callMemberIds;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getContact() {
            return contact;
        }

        public String getContent() {
            return content;
        }

        public int getFavoriteCnt() {
            return favoriteCnt;
        }

        public int getHits() {
            return hits;
        }

        public String getHttpUrl() {
            return httpUrl;
        }

        public int getId() {
            return id;
        }

        public String getIp() {
            return ip;
        }

        public int getLatitude() {
            return latitude;
        }

        public int getLongitude() {
            return longitude;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getPicture() {
            return picture;
        }

        public int getProductId() {
            return productId;
        }

        public String getProvinces() {
            return provinces;
        }

        public String getRemark() {
            return remark;
        }

        public int getReplyCnt() {
            return replyCnt;
        }

        public int getShareCnt() {
            return shareCnt;
        }

        public int getShortMsgType() {
            return shortMsgType;
        }

        public int getState() {
            return state;
        }

        public int getThumbsUpCnt() {
            return thumbsUpCnt;
        }

        public int getTopicId() {
            return topicId;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public boolean isIsDelete() {
            return isDelete;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCallMemberIds(String callMemberIds) {
            this.callMemberIds = callMemberIds;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFavoriteCnt(int favoriteCnt) {
            this.favoriteCnt = favoriteCnt;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public void setHttpUrl(String httpUrl) {
            this.httpUrl = httpUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public void setLatitude(int latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(int longitude) {
            this.longitude = longitude;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProvinces(String provinces) {
            this.provinces = provinces;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReplyCnt(int replyCnt) {
            this.replyCnt = replyCnt;
        }

        public void setShareCnt(int shareCnt) {
            this.shareCnt = shareCnt;
        }

        public void setShortMsgType(int shortMsgType) {
            this.shortMsgType = shortMsgType;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setThumbsUpCnt(int thumbsUpCnt) {
            this.thumbsUpCnt = thumbsUpCnt;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Builds one line naming each field. String fields are wrapped in single quotes and the
         * others are not, and a null string prints as the text null inside the quotes. With id 7
         * and nothing else set, the output begins ResultBean{id=7, memberId=0, categoryIteam=0,
         * categoryId=0, content='null'. The outer BusinessBean does not override toString, so
         * printing it shows only Object's default form. A field added to the class must also be
         * added here or it will be missing from the output.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "id=" + id +
                    ", memberId=" + memberId +
                    ", categoryIteam=" + categoryIteam +
                    ", categoryId=" + categoryId +
                    ", content='" + content + '\'' +
                    ", picture='" + picture + '\'' +
                    ", longitude=" + longitude +
                    ", latitude=" + latitude +
                    ", address='" + address + '\'' +
                    ", httpUrl='" + httpUrl + '\'' +
                    ", favoriteCnt=" + favoriteCnt +
                    ", thumbsUpCnt=" + thumbsUpCnt +
                    ", replyCnt=" + replyCnt +
                    ", shareCnt=" + shareCnt +
                    ", addTime='" + addTime + '\'' +
                    ", state=" + state +
                    ", remark='" + remark + '\'' +
                    ", isDelete=" + isDelete +
                    ", ip='" + ip + '\'' +
                    ", provinces='" + provinces + '\'' +
                    ", hits=" + hits +
                    ", topicId=" + topicId +
                    ", url='" + url + '\'' +
                    ", type=" + type +
                    ", callMemberIds='" + callMemberIds + '\'' +
                    ", companyId=" + companyId +
                    ", productId=" + productId +
                    ", shortMsgType=" + shortMsgType +
                    ", contact='" + contact + '\'' +
                    '}';
        }
    }
}
