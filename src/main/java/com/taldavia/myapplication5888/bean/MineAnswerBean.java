/*
 * Holds a list of answer records, each combining the answer's own data with a flat copy of details
 * about its question. It extends SimpleResult and adds only the result list, which setResult
 * stores by reference. Fields are public and accessors are pass-through, so neither route
 * validates or copies values.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.util.List;

public class MineAnswerBean extends SimpleResult{

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One answer record; strings default to null and ints to 0, so an unset count reads as zero.
     */
    public static class ResultBean {
        /**
         * addTime, addUserId, addUserNmae and addUserPhoto describe the answer's author and stay
         * separate from the question fields below.
         */
        public String addTime;
        public int addUserId;
        public String addUserNmae;
        public String addUserPhoto;
        public String content;
        public int favoriteCount;
        public int id;
        /**
         * Question details are flat fields, not a shared object; changing questionTitle on one
         * record leaves other records with the same questionId unchanged.
         */
        public String questionAddTime;
        public int questionAddUserId;
        public String questionAddUserName;
        public String questionAddUserPhoto;
        /**
         * Counts are ints with no bounds and are set on their own; none is derived from another
         * field.
         */
        public int questionHits;
        /**
         * Records with the same questionId are not forced to agree on questionTitle or the
         * question author fields.
         */
        public int questionId;
        public String questionTitle;
        public int replyCount;
        public int thumbsUpCount;

        public String getAddTime() {
            return addTime;
        }

        public int getAddUserId() {
            return addUserId;
        }

        public String getAddUserNmae() {
            return addUserNmae;
        }

        public String getAddUserPhoto() {
            return addUserPhoto;
        }

        public String getContent() {
            return content;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public int getId() {
            return id;
        }

        public String getQuestionAddTime() {
            return questionAddTime;
        }

        public int getQuestionAddUserId() {
            return questionAddUserId;
        }

        public String getQuestionAddUserName() {
            return questionAddUserName;
        }

        public String getQuestionAddUserPhoto() {
            return questionAddUserPhoto;
        }

        public int getQuestionHits() {
            return questionHits;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public int getThumbsUpCount() {
            return thumbsUpCount;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAddUserId(int addUserId) {
            this.addUserId = addUserId;
        }

        public void setAddUserNmae(String addUserNmae) {
            this.addUserNmae = addUserNmae;
        }

        public void setAddUserPhoto(String addUserPhoto) {
            this.addUserPhoto = addUserPhoto;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQuestionAddTime(String questionAddTime) {
            this.questionAddTime = questionAddTime;
        }

        public void setQuestionAddUserId(int questionAddUserId) {
            this.questionAddUserId = questionAddUserId;
        }

        public void setQuestionAddUserName(String questionAddUserName) {
            this.questionAddUserName = questionAddUserName;
        }

        public void setQuestionAddUserPhoto(String questionAddUserPhoto) {
            this.questionAddUserPhoto = questionAddUserPhoto;
        }

        public void setQuestionHits(int questionHits) {
            this.questionHits = questionHits;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setThumbsUpCount(int thumbsUpCount) {
            this.thumbsUpCount = thumbsUpCount;
        }
    }
}
