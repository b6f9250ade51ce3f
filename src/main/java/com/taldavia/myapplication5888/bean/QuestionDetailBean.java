/*
 * Holds one ResultBean describing a single question: author fields, title and content, a picture
 * list, counters and two flags. It has getters only, so once filled, values change only through
 * the public fields. It implements Serializable along with its outer class.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class QuestionDetailBean extends SimpleResult implements Serializable {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String addTime;
        public int addUserId;
        public String addUserName;
        public String addUserPhoto;
        /**
         * answerCount is a number held apart from any list and defaults to 0.
         */
        public int answerCount;
        public String content;
        /**
         * favorite defaults to false when unset, and no setter exists for it.
         */
        public boolean favorite;
        public int hits;
        /**
         * isMemberFollow is a plain boolean field, so its getter gets the bean-style name
         * isIsMemberFollow.
         */
        public boolean isMemberFollow;
        public List<String> listPicTure;
        public String shareUrl;
        public String title;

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

        public int getAnswerCount() {
            return answerCount;
        }

        public String getContent() {
            return content;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public int getHits() {
            return hits;
        }

        public boolean isIsMemberFollow() {
            return isMemberFollow;
        }

        public List<String> getListPicTure() {
            return listPicTure;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
