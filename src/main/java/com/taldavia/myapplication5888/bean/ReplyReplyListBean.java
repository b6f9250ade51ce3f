/*
 * Holds a list of reply records, inheriting from SimpleResult. Each record stores its own id, an
 * id and a user id, name and photo for what it answers, the adding user's id, name and photo, text
 * content, a time string and a type code. Called-out members appear twice, once as a single string
 * in callMemberIds and once as a list of member objects, and the two are stored independently.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.util.List;

public class ReplyReplyListBean extends SimpleResult {

    /**
     * Null until set, so callers must tell a missing list apart from an empty one.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * id identifies this record, while replyToId holds a separate id, and since the class
         * never links records to each other, any nesting comes only from matching these int ids.
         */
        public int id;
        public int replyToId;
        public int replyToUserId;
        public String replyToUserName;
        public String replyToUserPhoto;
        public int addUserId;
        public String addUserName;
        public String addUserPhoto;
        public String content;
        /**
         * Kept as the raw string given, and nothing here parses it or checks its format.
         */
        public String addTime;
        /**
         * Primitive int code that reads 0 when unset, with no range check.
         */
        public int replyType;
        /**
         * Setting this string does not update callMemberLists, and setting the list does not
         * update this string, so the two may disagree.
         */
        public String callMemberIds;
        /**
         * Can be null even when callMemberIds holds text.
         */
        public List<CallMemberListsBean> callMemberLists;

        public int getId() {
            return id;
        }

        public int getReplyToId() {
            return replyToId;
        }

        public int getReplyToUserId() {
            return replyToUserId;
        }

        public String getReplyToUserName() {
            return replyToUserName;
        }

        public String getReplyToUserPhoto() {
            return replyToUserPhoto;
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

        public String getAddTime() {
            return addTime;
        }

        public int getReplyType() {
            return replyType;
        }

        public String getCallMemberIds() {
            return callMemberIds;
        }

        public List<CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReplyToId(int replyToId) {
            this.replyToId = replyToId;
        }

        public void setReplyToUserId(int replyToUserId) {
            this.replyToUserId = replyToUserId;
        }

        public void setReplyToUserName(String replyToUserName) {
            this.replyToUserName = replyToUserName;
        }

        public void setReplyToUserPhoto(String replyToUserPhoto) {
            this.replyToUserPhoto = replyToUserPhoto;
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

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setReplyType(int replyType) {
            this.replyType = replyType;
        }

        public void setCallMemberIds(String callMemberIds) {
            this.callMemberIds = callMemberIds;
        }

        public void setCallMemberLists(List<CallMemberListsBean> callMemberLists) {
            this.callMemberLists = callMemberLists;
        }

        /**
         * Static nested, so it is created without a ResultBean instance, and each one stores a
         * member id, nick, photo, remark and a follow-state code.
         */
        public static class CallMemberListsBean {

            /**
             * Int code that reads 0 by default, and this class does not fix what its values mean.
             */
            public int memberFollowState;
            public int memberId;
            public String nick;
            public String photo;
            public String remark;

            public int getMemberFollowState() {
                return memberFollowState;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getNick() {
                return nick;
            }

            public String getPhoto() {
                return photo;
            }

            public String getRemark() {
                return remark;
            }

            public void setMemberFollowState(int memberFollowState) {
                this.memberFollowState = memberFollowState;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
