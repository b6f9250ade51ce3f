/*
 * Wraps a single reply record in a ResultBean under a SimpleResult subclass, with a list of
 * CallMemberListsBean entries attached to that reply. Fields are public and are returned unchanged
 * by plain getters; the only setter is setRemark on the nested entry. Every level implements
 * Serializable, so the object and its list can go through Java serialization as long as the List
 * implementation stored in callMemberLists is Serializable too.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class SubmitDynamicCommentReplyBean extends SimpleResult implements Serializable {

    /**
     * Null until assigned; getResult does no check and returns it as is.
     */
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
         * callMemberIds is one String, while callMemberLists holds separate objects. Nothing in
         * this class keeps the two consistent, so code that changes one has to update the other
         * itself.
         */
        public String callMemberIds;
        /**
         * The element type is this class's own CallMemberListsBean, not the same-named class in
         * the other reply beans, so entries cannot be moved between those lists without copying.
         */
        public List<ResultBean.CallMemberListsBean> callMemberLists;
        public String content;
        /**
         * id, replyId and replyToId are all ints that default to 0, so an unset id cannot be told
         * apart from a real id of 0.
         */
        public int id;
        public int replyId;
        public int replyToAddUserId;
        public String replyToAddUserName;
        public String replyToAddUserPhoto;
        public int replyToId;
        public int replyType;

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

        public String getCallMemberIds() {
            return callMemberIds;
        }

        /**
         * Returns the stored list itself, so edits through it appear in the bean. It is null when
         * never set.
         */
        public List<ResultBean.CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public int getReplyId() {
            return replyId;
        }

        public int getReplyToAddUserId() {
            return replyToAddUserId;
        }

        public String getReplyToAddUserName() {
            return replyToAddUserName;
        }

        public String getReplyToAddUserPhoto() {
            return replyToAddUserPhoto;
        }

        public int getReplyToId() {
            return replyToId;
        }

        public int getReplyType() {
            return replyType;
        }

        /**
         * Static, so entries can be built with no enclosing ResultBean.
         */
        public static class CallMemberListsBean implements Serializable {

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

            /**
             * The only mutator in this file. It replaces remark on an existing entry in place, and
             * the change is seen by every holder of the list.
             */
            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
