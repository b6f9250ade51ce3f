/*
 * Holds one topic record with its creator, pictures, description, type, counters and join flag,
 * plus a separate total, on top of SimpleResult. Each value sits in a public field with a plain
 * getter and setter, and nothing is derived or checked.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

public class PostTopicBean extends SimpleResult {

    public ResultBean result;
    /**
     * Not computed from result; it holds what was assigned, 0 if never set.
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

    /**
     * Static nested so it can be built without an outer instance; unset ints read 0, Strings null
     * and isJoin false.
     */
    public static class ResultBean {

        /**
         * Stored as the raw String given, not parsed into a date.
         */
        public String addTime;
        public int addUserId;
        public String addUserName;
        public String addUserPhoto;
        /**
         * backGroundPicture and picture are separate strings with no format check.
         */
        public String backGroundPicture;
        public String description;
        /**
         * hits and talksCount are independent counters; neither is kept in step with the other or
         * with total.
         */
        public int hits;
        public int id;
        /**
         * Read through isIsJoin and written through setIsJoin, which keeps the bean property name
         * isJoin equal to the field; the setter parameter is named join but assigns this same
         * field.
         */
        public boolean isJoin;
        public String name;
        public String picture;
        public int talksCount;
        /**
         * topicTypeId and topicTypeName are stored side by side; setting one does not update the
         * other.
         */
        public int topicTypeId;
        public String topicTypeName;

        public String getAddTime() {
            return addTime;
        }

        public int getAddUserId() {
            return addUserId;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public String getAddUserPhoto() {
            return addUserPhoto;
        }

        public String getBackGroundPicture() {
            return backGroundPicture;
        }

        public String getDescription() {
            return description;
        }

        public int getHits() {
            return hits;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public int getTalksCount() {
            return talksCount;
        }

        public int getTopicTypeId() {
            return topicTypeId;
        }

        public String getTopicTypeName() {
            return topicTypeName;
        }

        public boolean isIsJoin() {
            return isJoin;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAddUserId(int addUserId) {
            this.addUserId = addUserId;
        }

        public void setAddUserName(String addUserName) {
            this.addUserName = addUserName;
        }

        public void setAddUserPhoto(String addUserPhoto) {
            this.addUserPhoto = addUserPhoto;
        }

        public void setBackGroundPicture(String backGroundPicture) {
            this.backGroundPicture = backGroundPicture;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsJoin(boolean join) {
            isJoin = join;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setTalksCount(int talksCount) {
            this.talksCount = talksCount;
        }

        public void setTopicTypeId(int topicTypeId) {
            this.topicTypeId = topicTypeId;
        }

        public void setTopicTypeName(String topicTypeName) {
            this.topicTypeName = topicTypeName;
        }
    }
}
