/*
 * Carries one detailed answer record as result, with its author fields, content, counters and
 * flags, and a nested QuestionBean for the question it belongs to. The outer class extends
 * SimpleResult and adds only this single result object rather than a list. All accessors read or
 * write public fields directly, with no validation, defaulting or copying, so null lists and
 * strings reach callers as null. Because the fields are public, code may bypass the accessors
 * entirely, and both paths see the same state.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.util.List;

public class AnswerContentDetailBean extends SimpleResult {

    /**
     * A single object rather than a list; it stays null until set.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Nested one level deeper as ResultBean.QuestionBean. Its fields are its own and have no
         * link to the answer's same-named id, hits or listPicture.
         */
        public QuestionBean question;
        public int id;
        public int addUserId;
        public String addUserName;
        public String addUserPhoto;
        public String content;
        public String picture;
        /**
         * Counters such as hits, replyCount and thumbsUpCount are plain ints set from outside.
         * Nothing here increments them or keeps thumbsUpCount in step with isThumbsUp.
         */
        public int hits;
        public boolean isFavorite;
        public String addTime;
        public boolean isMemberFollow;
        public int replyCount;
        /**
         * isThumbsUp is reached through isThumbsUp() and setThumbsUp(boolean), while isFavorite
         * and isMemberFollow use isIs... getters and setIs... setters, so callers must use each
         * pair exactly as spelled.
         */
        public boolean isThumbsUp;
        public int thumbsUpCount;
        public String shareUrl;
        /**
         * listPicture and picture are unrelated here; nothing fills one from the other.
         */
        public List<String> listPicture;


        public QuestionBean getQuestion() {
            return question;
        }

        public void setQuestion(QuestionBean question) {
            this.question = question;
        }

        public int getId() {
            return id;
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

        public String getContent() {
            return content;
        }

        public String getPicture() {
            return picture;
        }

        public int getHits() {
            return hits;
        }

        /**
         * Keeps the field name's is prefix in the method name, giving isIsFavorite rather than
         * isFavorite.
         */
        public boolean isIsFavorite() {
            return isFavorite;
        }

        public String getAddTime() {
            return addTime;
        }

        public boolean isIsMemberFollow() {
            return isMemberFollow;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public boolean isThumbsUp() {
            return isThumbsUp;
        }

        public int getThumbsUpCount() {
            return thumbsUpCount;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public List<String> getListPicture() {
            return listPicture;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setContent(String content) {
            this.content = content;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public void setIsFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setIsMemberFollow(boolean isMemberFollow) {
            this.isMemberFollow = isMemberFollow;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        /**
         * Assigns without this. because the parameter name thumbsUp differs from the field
         * isThumbsUp; the effect is the same as this.isThumbsUp = thumbsUp.
         */
        public void setThumbsUp(boolean thumbsUp) {
            isThumbsUp = thumbsUp;
        }

        public void setThumbsUpCount(int thumbsUpCount) {
            this.thumbsUpCount = thumbsUpCount;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list are visible through
         * getListPicture.
         */
        public void setListPicture(List<String> listPicture) {
            this.listPicture = listPicture;
        }

        /**
         * Declared static, so it can be created without an enclosing ResultBean instance. It
         * repeats the answer's author and counter fields and adds title, categoryIteamId and
         * answerCount.
         */
        public static class QuestionBean {

            public int addUserId;
            public String addUserName;
            public String shareUrl;
            public int id;
            public boolean isMemberFollow;
            /**
             * Spelled the same in its getter and setter; any rename must change the field and both
             * accessors together.
             */
            public int categoryIteamId;
            public String title;
            public String content;
            public String addTime;
            public String addUserPhoto;
            public boolean isFavorite;
            public int hits;
            public String picture;
            /**
             * answerCount is a stored int; this class holds no answers of its own to count.
             */
            public int answerCount;
            public List<String> listPicture;

            public int getAddUserId() {
                return addUserId;
            }

            public String getAddUserName() {
                return addUserName;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public int getId() {
                return id;
            }

            public boolean isIsMemberFollow() {
                return isMemberFollow;
            }

            public int getCategoryIteamId() {
                return categoryIteamId;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getAddUserPhoto() {
                return addUserPhoto;
            }

            /**
             * Uses the same isIs naming as the outer ResultBean for its boolean fields.
             */
            public boolean isIsFavorite() {
                return isFavorite;
            }

            public int getHits() {
                return hits;
            }

            public String getPicture() {
                return picture;
            }

            public int getAnswerCount() {
                return answerCount;
            }

            public List<String> getListPicture() {
                return listPicture;
            }

            public void setAddUserId(int addUserId) {
                this.addUserId = addUserId;
            }

            public void setAddUserName(String addUserName) {
                this.addUserName = addUserName;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsMemberFollow(boolean isMemberFollow) {
                this.isMemberFollow = isMemberFollow;
            }

            public void setCategoryIteamId(int categoryIteamId) {
                this.categoryIteamId = categoryIteamId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setAddUserPhoto(String addUserPhoto) {
                this.addUserPhoto = addUserPhoto;
            }

            public void setIsFavorite(boolean isFavorite) {
                this.isFavorite = isFavorite;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setAnswerCount(int answerCount) {
                this.answerCount = answerCount;
            }

            public void setListPicture(List<String> listPicture) {
                this.listPicture = listPicture;
            }
        }
    }
}
