/*
 * Holds a list of ResultBean entries on top of SimpleResult, each one comment with its author,
 * text, time and like state. Only the like flag and the like count have setters, so those two are
 * the values meant to change after the bean is filled. The rest are exposed through getters and
 * public fields.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class CommentBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String addTime;
        public String addUserName;
        public String addUserPicture;
        public String content;
        public int id;
        /**
         * Kept beside thumbsUpCnt; setIsThumbsUp does not adjust the count, so code that toggles a
         * like must update both.
         */
        public boolean isThumbsUp;
        public int thumbsUpCnt;

        public String getAddTime() {
            return addTime;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public String getAddUserPicture() {
            return addUserPicture;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public boolean isIsThumbsUp() {
            return isThumbsUp;
        }

        public int getThumbsUpCnt() {
            return thumbsUpCnt;
        }

        public void setIsThumbsUp(boolean isThumbsUp) {
            this.isThumbsUp = isThumbsUp;
        }

        public void setThumbsUpCnt(int thumbsUpCnt) {
            this.thumbsUpCnt = thumbsUpCnt;
        }
    }
}
