/*
 * Holds a list of reply records as plain public fields with matching getters and setters, each
 * record carrying its author, a reply target, its text and any mentioned members. The outer class
 * adds the list to what it inherits from SimpleResult, and each ResultBean row may hold its own
 * CallMemberListsBean entries. No method checks, copies or derives anything, so every field holds
 * exactly what was last assigned, and a field and its accessor always read the same value.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.util.List;

public class NewsReplyReplyListBean extends SimpleResult {


    /**
     * Null until assigned, so callers check it before iterating; setResult keeps the caller's list
     * reference, so later edits to that list show through getResult.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested class, so rows can be created without an outer instance; ints default to 0 and
     * Strings to null, so a missing value reads the same as an explicit zero or null.
     */
    public static class ResultBean {

        /**
         * Kept as the raw string given; nothing here parses it into a date or time.
         */
        public String addTime;
        public int addUserId;
        public String addUserName;
        public String addUserPhoto;
        /**
         * Stored separately from callMemberLists; the class does not keep the two in step, so a
         * change to one leaves the other as it was.
         */
        public String callMemberIds;
        public List<CallMemberListsBean> callMemberLists;
        public String content;
        public int id;
        public int replyId;
        /**
         * The replyTo fields describe a second user beside the addUser fields; they are plain
         * values and are never filled from any other field.
         */
        public int replyToAddUserId;
        public String replyToAddUserName;
        public String replyToAddUserPhoto;
        public int replyToId;
        /**
         * A bare int with no range check; any value set is returned unchanged by getReplyType.
         */
        public int replyType;

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getAddUserId() {
            return addUserId;
        }

        public void setAddUserId(int addUserId) {
            this.addUserId = addUserId;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public void setAddUserName(String addUserName) {
            this.addUserName = addUserName;
        }

        public String getAddUserPhoto() {
            return addUserPhoto;
        }

        public void setAddUserPhoto(String addUserPhoto) {
            this.addUserPhoto = addUserPhoto;
        }

        public String getCallMemberIds() {
            return callMemberIds;
        }

        public void setCallMemberIds(String callMemberIds) {
            this.callMemberIds = callMemberIds;
        }

        public List<CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public void setCallMemberLists(List<CallMemberListsBean> callMemberLists) {
            this.callMemberLists = callMemberLists;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getReplyId() {
            return replyId;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        public int getReplyToAddUserId() {
            return replyToAddUserId;
        }

        public void setReplyToAddUserId(int replyToAddUserId) {
            this.replyToAddUserId = replyToAddUserId;
        }

        public String getReplyToAddUserName() {
            return replyToAddUserName;
        }

        public void setReplyToAddUserName(String replyToAddUserName) {
            this.replyToAddUserName = replyToAddUserName;
        }

        public String getReplyToAddUserPhoto() {
            return replyToAddUserPhoto;
        }

        public void setReplyToAddUserPhoto(String replyToAddUserPhoto) {
            this.replyToAddUserPhoto = replyToAddUserPhoto;
        }

        public int getReplyToId() {
            return replyToId;
        }

        public void setReplyToId(int replyToId) {
            this.replyToId = replyToId;
        }

        public int getReplyType() {
            return replyType;
        }

        public void setReplyType(int replyType) {
            this.replyType = replyType;
        }

        /**
         * One element of callMemberLists, carrying memberId, nick, photo, remark and
         * memberFollowState, none of which this class interprets.
         */
        public static class CallMemberListsBean {

            public int memberFollowState;
            public int memberId;
            public String nick;
            public String photo;
            public String remark;

            public int getMemberFollowState() {
                return memberFollowState;
            }

            public void setMemberFollowState(int memberFollowState) {
                this.memberFollowState = memberFollowState;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
