/*
 * Wraps one record for a like on a news item: member and news ids, an add time kept as a string, a
 * state code and category fields. It extends SimpleResult and adds only the single result object,
 * which stays null until setResult is called.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

public class LikeNewsBean extends SimpleResult{

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Kept as the raw string; no parsing or format check happens here.
         */
        public String addTime;
        public int id;
        public int memberId;
        public int newsId;
        /**
         * Int code with no meaning defined in this class; any value is accepted, and 0 is also
         * what an unset field reads as.
         */
        public int state;
        /**
         * This category id is a String while categoryIteam below is an int, so moving a value
         * between them needs an explicit conversion.
         */
        public String remoteCategoryId;
        public String remoteCategoryName;
        public int categoryIteam;

        public String getAddTime() {
            return addTime;
        }

        public int getId() {
            return id;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getNewsId() {
            return newsId;
        }

        public int getState() {
            return state;
        }

        public String getRemoteCategoryId() {
            return remoteCategoryId;
        }

        public String getRemoteCategoryName() {
            return remoteCategoryName;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setNewsId(int newsId) {
            this.newsId = newsId;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setRemoteCategoryId(String remoteCategoryId) {
            this.remoteCategoryId = remoteCategoryId;
        }

        public void setRemoteCategoryName(String remoteCategoryName) {
            this.remoteCategoryName = remoteCategoryName;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }
    }
}
