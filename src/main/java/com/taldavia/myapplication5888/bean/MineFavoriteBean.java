/*
 * Extends SimpleResult with a list of favorite entries. Each entry pairs a question (id, title,
 * answer count and favorite count) with one answer (id, description, favorite count and reply
 * count) and a favoriteType. All fields are public and are read through getters only.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class MineFavoriteBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String answerDesc;
        public int answerFavoriteCount;
        public int answerId;
        public int answerReplyCount;
        /**
         * This class gives the int no meaning. Unassigned counts and ids default to 0, which
         * cannot be told apart from a real zero.
         */
        public int favoriteType;
        public int questionAnswerCount;
        public int questionFavoriteCount;
        public int questionId;
        public String questionTitle;

        public String getAnswerDesc() {
            return answerDesc;
        }

        public int getAnswerFavoriteCount() {
            return answerFavoriteCount;
        }

        public int getAnswerId() {
            return answerId;
        }

        public int getAnswerReplyCount() {
            return answerReplyCount;
        }

        public int getFavoriteType() {
            return favoriteType;
        }

        public int getQuestionAnswerCount() {
            return questionAnswerCount;
        }

        public int getQuestionFavoriteCount() {
            return questionFavoriteCount;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }
    }
}
