/*
 * Models a list of posts. Each post is a ResultBean with author fields, content, pictures,
 * interaction flags and counters, plus a list of ReplysBean entries. Each reply can name members
 * through CallMemberListsBean. Counters and flags have setters, so an entry can be changed in
 * place, but each setter touches only its own field. Every nested type implements Serializable, so
 * one entry can be passed whole through Java serialization along with its replies.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class QuestionAnswerListBean extends SimpleResult implements Serializable {

    /**
     * The getter returns this list itself, not a copy, so removing or editing entries through it
     * changes the bean; it is null if never assigned.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String addTime;
        public int addUserId;
        public String addUserName;
        public String addUserPhoto;
        public String content;
        public boolean favorite;
        public boolean focus;
        public int id;
        public List<String> listPicture;
        public String questionTitle;
        public int replyCount;
        public List<ResultBean.ReplysBean> replys;
        public int shareCount;
        public String shareUrl;
        public boolean thumbsUp;
        /**
         * thumbsUp and thumbsUpCount are stored apart, and setThumbsUp leaves the count as it was.
         * Both setters must be called together: for example, true with the count raised from 4 to
         * 5.
         */
        public int thumbsUpCount;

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

        public String getContent() {
            return content;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public boolean isFocus() {
            return focus;
        }

        public int getId() {
            return id;
        }

        public List<String> getListPicture() {
            return listPicture;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public List<ResultBean.ReplysBean> getReplys() {
            return replys;
        }

        public int getShareCount() {
            return shareCount;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public boolean isThumbsUp() {
            return thumbsUp;
        }

        public int getThumbsUpCount() {
            return thumbsUpCount;
        }

        /**
         * Like every setter here, this only overwrites the field; nothing else in the entry
         * changes with it.
         */
        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public void setFocus(boolean focus) {
            this.focus = focus;
        }

        /**
         * replyCount is a number held apart from replys.size(). Replacing the list with setReplys
         * does not update it, and neither setter checks the other.
         */
        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setReplys(List<ResultBean.ReplysBean> replys) {
            this.replys = replys;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public void setThumbsUp(boolean thumbsUp) {
            this.thumbsUp = thumbsUp;
        }

        public void setThumbsUpCount(int thumbsUpCount) {
            this.thumbsUpCount = thumbsUpCount;
        }

        public static class ReplysBean implements Serializable {

            /**
             * addUserId has a setter but no getter, so it is read through the public field.
             */
            public int addUserId;
            public String addUserName;
            /**
             * Null until assigned; each CallMemberListsBean pairs a member id with a nick.
             */
            public List<ResultBean.ReplysBean.CallMemberListsBean> callMemberLists;
            public String content;

            public String getAddUserName() {
                return addUserName;
            }

            public List<ResultBean.ReplysBean.CallMemberListsBean> getCallMemberLists() {
                return callMemberLists;
            }

            public String getContent() {
                return content;
            }

            public void setAddUserId(int addUserId) {
                this.addUserId = addUserId;
            }

            public void setAddUserName(String addUserName) {
                this.addUserName = addUserName;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public static class CallMemberListsBean implements Serializable {

                public int memberId;
                public String nick;

                public int getMemberId() {
                    return memberId;
                }

                public String getNick() {
                    return nick;
                }
            }
        }
    }
}
