/*
 * Describes comment entries with their replies. ResultBean holds the comment text, author fields,
 * mentioned members and a list of ReplysBean, and each reply holds its own author, target and
 * mentioned members. The outer class extends SimpleResult but declares no field of its own, so it
 * serves as the enclosing name for these nested types. Getters return stored fields and references
 * as they are, and the setters on the reply side let code build or edit a reply one field at a
 * time. All nested types are static and Serializable.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class NewsCommenListBean extends SimpleResult implements Serializable {

    /**
     * One top-level comment; replys and replysCount are stored separately, and nothing here keeps
     * them in step.
     */
    public static class ResultBean implements Serializable {

        public String addTime;
        /**
         * Uses the two-field CallMemberListsBean nested in ResultBean, not the five-field one
         * nested in ReplysBean; the two are distinct types despite the shared name.
         */
        public List<ResultBean.CallMemberListsBean> callMemberLists;
        public String content;
        public int id;
        public int memberId;
        public String memberPhoto;
        public String memberUserName;
        /**
         * newsRemoteCategoryId is a String, while id and memberId are ints.
         */
        public String newsRemoteCategoryId;
        public List<ResultBean.ReplysBean> replys;
        /**
         * Reads 0 when never assigned, even if replys is non-null.
         */
        public int replysCount;

        public String getAddTime() {
            return addTime;
        }

        public List<ResultBean.CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getMemberPhoto() {
            return memberPhoto;
        }

        public String getMemberUserName() {
            return memberUserName;
        }

        public String getNewsRemoteCategoryId() {
            return newsRemoteCategoryId;
        }

        public List<ResultBean.ReplysBean> getReplys() {
            return replys;
        }

        public int getReplysCount() {
            return replysCount;
        }

        /**
         * Replaces only the list reference and leaves replysCount at its old value, so after a
         * third reply is added to a list of two, the count still reads 2 until setReplysCount(3)
         * is called.
         */
        public void setReplys(List<ResultBean.ReplysBean> replys) {
            this.replys = replys;
        }

        /**
         * Accepts any int, including values that disagree with replys.size().
         */
        public void setReplysCount(int replysCount) {
            this.replysCount = replysCount;
        }

        /**
         * A minimal mention record with only memberId and nick, and no setters.
         */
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

        /**
         * One reply; every field except replyId has both a getter and a setter, and replyId has
         * only a setter, so it is read from the public field.
         */
        public static class ReplysBean implements Serializable {

            public String addTime;
            public int addUserId;
            public String addUserName;
            public String addUserPhoto;
            /**
             * callMemberIds is a String kept beside callMemberLists, and their setters write them
             * independently, so nothing here keeps the two consistent.
             */
            public String callMemberIds;
            public List<ResultBean.ReplysBean.CallMemberListsBean> callMemberLists;
            public String content;
            public int id;
            /**
             * replyId, replyToId and replyToAddUserId are separate ints, and each reads 0 when
             * never assigned.
             */
            public int replyId;
            public int replyToAddUserId;
            public String replyToAddUserName;
            public String replyToAddUserPhoto;
            public int replyToId;
            /**
             * replyType is a raw int with no named values in this class.
             */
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

            public List<ResultBean.ReplysBean.CallMemberListsBean> getCallMemberLists() {
                return callMemberLists;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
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
             * These setters store the argument as given, with no null or format check.
             */
            public void setAddTime(String addTime) {
                this.addTime = addTime;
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

            public void setCallMemberIds(String callMemberIds) {
                this.callMemberIds = callMemberIds;
            }

            public void setCallMemberLists(List<ResultBean.ReplysBean.CallMemberListsBean> callMemberLists) {
                this.callMemberLists = callMemberLists;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setReplyId(int replyId) {
                this.replyId = replyId;
            }

            public void setReplyToAddUserId(int replyToAddUserId) {
                this.replyToAddUserId = replyToAddUserId;
            }

            public void setReplyToAddUserName(String replyToAddUserName) {
                this.replyToAddUserName = replyToAddUserName;
            }

            public void setReplyToAddUserPhoto(String replyToAddUserPhoto) {
                this.replyToAddUserPhoto = replyToAddUserPhoto;
            }

            public void setReplyToId(int replyToId) {
                this.replyToId = replyToId;
            }

            public void setReplyType(int replyType) {
                this.replyType = replyType;
            }

            /**
             * A mention record for replies with follow state and remark; unlike
             * ResultBean.CallMemberListsBean, it has a setter for every field.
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
                 * Stores the int directly, with no range of allowed states enforced here.
                 */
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
}
