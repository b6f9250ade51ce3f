/*
 * Wraps the record for one comment: its content, several ids, an add time, a delete flag and a
 * category value. It extends SimpleResult and adds one result object that stays null until
 * setResult is called.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

public class MakeCommentBean extends SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        public String addTime;
        public String content;
        /**
         * shortMsgId, id and memberId are separate ints; nothing here checks that they match
         * existing items.
         */
        public int shortMsgId;
        public int id;
        public int memberId;
        public boolean isDelete;
        public int categoryIteam;

        public String getAddTime() {
            return addTime;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        /**
         * Uses the get prefix for a boolean; under JavaBeans naming getIsDelete and setIsDelete
         * still pair as a property called isDelete.
         */
        public boolean getIsDelete() {
            return isDelete;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getShortMsgId() {
            return shortMsgId;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setShortMsgId(int shortMsgId) {
            this.shortMsgId = shortMsgId;
        }
    }
}
