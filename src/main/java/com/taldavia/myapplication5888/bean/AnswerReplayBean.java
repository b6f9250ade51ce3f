/*
 * Holds a list of reply records, each with author data, content, a thumbs-up count and flag, the
 * members it mentions and a second level of replies beneath it. ResultBean nests
 * CallMemberListsBean for mentioned members and ReplyReplyListBean for sub-replies, and
 * ReplyReplyListBean nests its own CallMemberListsBean with the same five fields. Those two
 * mention types are distinct classes, so a list built for one level can't be assigned to the other
 * without copying each element. All accessors only read or write public fields, and nothing
 * derives counts or parses ids.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.util.List;

public class AnswerReplayBean extends SimpleResult {

    /**
     * Null until set; the bean does not turn a null list into an empty one.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        public String addTime;
        public int addUserId;
        /**
         * callMemberIds is a single String kept beside callMemberLists. Nothing here parses it or
         * checks it against the list, so the two can disagree.
         */
        public String callMemberIds;
        /**
         * parentId is stored as given; this class does not link a reply to a parent object through
         * it.
         */
        public int parentId;
        public String addUserPhoto;
        public int thumbsUpCount;
        public boolean isThumbsUp;
        /**
         * replysCount is set separately from replyReplyList, so it need not equal
         * replyReplyList.size().
         */
        public int replysCount;
        public String addUserName;
        public int id;
        public String content;
        /**
         * Here CallMemberListsBean resolves to ResultBean.CallMemberListsBean, the class declared
         * directly inside this class.
         */
        public List<CallMemberListsBean> callMemberLists;
        public List<ReplyReplyListBean> replyReplyList;

        public String getAddTime() {
            return addTime;
        }

        public int getAddUserId() {
            return addUserId;
        }

        public String getCallMemberIds() {
            return callMemberIds;
        }

        public int getParentId() {
            return parentId;
        }

        public String getAddUserPhoto() {
            return addUserPhoto;
        }

        public int getThumbsUpCount() {
            return thumbsUpCount;
        }

        /**
         * Uses the isIs prefix pattern and is paired with setIsThumbsUp below.
         */
        public boolean isIsThumbsUp() {
            return isThumbsUp;
        }

        public int getReplysCount() {
            return replysCount;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public List<CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public List<ReplyReplyListBean> getReplyReplyList() {
            return replyReplyList;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAddUserId(int addUserId) {
            this.addUserId = addUserId;
        }

        public void setCallMemberIds(String callMemberIds) {
            this.callMemberIds = callMemberIds;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setAddUserPhoto(String addUserPhoto) {
            this.addUserPhoto = addUserPhoto;
        }

        public void setThumbsUpCount(int thumbsUpCount) {
            this.thumbsUpCount = thumbsUpCount;
        }

        public void setIsThumbsUp(boolean isThumbsUp) {
            this.isThumbsUp = isThumbsUp;
        }

        public void setReplysCount(int replysCount) {
            this.replysCount = replysCount;
        }

        public void setAddUserName(String addUserName) {
            this.addUserName = addUserName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCallMemberLists(List<CallMemberListsBean> callMemberLists) {
            this.callMemberLists = callMemberLists;
        }

        public void setReplyReplyList(List<ReplyReplyListBean> replyReplyList) {
            this.replyReplyList = replyReplyList;
        }

        /**
         * Static nested member entry whose memberId field is read and written through getMemberId
         * and setMemberId. Nothing here converts it to or from any other member type.
         */
        public static class CallMemberListsBean {

            /**
             * memberFollowState is an int code stored unchanged; this class defines no constants
             * for its values.
             */
            public int memberFollowState;
            public String nick;
            public String photo;
            public String remark;
            public int memberId;

            public int getMemberFollowState() {
                return memberFollowState;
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

            public int getMemberId() {
                return memberId;
            }

            public void setMemberFollowState(int memberFollowState) {
                this.memberFollowState = memberFollowState;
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

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }
        }

        /**
         * A reply listed below a ResultBean. replyToId, replyToUserId, replyToUserPhoto and
         * replyToUserName describe its target and are each set on their own, with no lookup tying
         * them together.
         */
        public static class ReplyReplyListBean {

            public String addTime;
            /**
             * replyType is an int stored as given; no values are defined or checked here.
             */
            public int replyType;
            public String callMemberIds;
            public int id;
            public int replyToId;
            public int replyToUserId;
            public String replyToUserPhoto;
            public int addUserId;
            public String addUserPhoto;
            public String addUserName;
            public String content;
            public String replyToUserName;
            /**
             * Inside this class the simple name CallMemberListsBean resolves to
             * ReplyReplyListBean.CallMemberListsBean, declared below, not to the one in
             * ResultBean, because Java picks the innermost enclosing declaration.
             */
            public List<CallMemberListsBean> callMemberLists;

            public String getAddTime() {
                return addTime;
            }

            public int getReplyType() {
                return replyType;
            }

            public String getCallMemberIds() {
                return callMemberIds;
            }

            public int getId() {
                return id;
            }

            public int getReplyToId() {
                return replyToId;
            }

            public int getReplyToUserId() {
                return replyToUserId;
            }

            public String getReplyToUserPhoto() {
                return replyToUserPhoto;
            }

            public int getAddUserId() {
                return addUserId;
            }

            public String getAddUserPhoto() {
                return addUserPhoto;
            }

            public String getAddUserName() {
                return addUserName;
            }

            public String getContent() {
                return content;
            }

            public String getReplyToUserName() {
                return replyToUserName;
            }

            public List<CallMemberListsBean> getCallMemberLists() {
                return callMemberLists;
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

            public void setId(int id) {
                this.id = id;
            }

            public void setReplyToId(int replyToId) {
                this.replyToId = replyToId;
            }

            public void setReplyToUserId(int replyToUserId) {
                this.replyToUserId = replyToUserId;
            }

            public void setReplyToUserPhoto(String replyToUserPhoto) {
                this.replyToUserPhoto = replyToUserPhoto;
            }

            public void setAddUserId(int addUserId) {
                this.addUserId = addUserId;
            }

            public void setAddUserPhoto(String addUserPhoto) {
                this.addUserPhoto = addUserPhoto;
            }

            public void setAddUserName(String addUserName) {
                this.addUserName = addUserName;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setReplyToUserName(String replyToUserName) {
                this.replyToUserName = replyToUserName;
            }

            /**
             * Accepts only lists of this class's own nested CallMemberListsBean; a
             * List<ResultBean.CallMemberListsBean> does not type-check here.
             */
            public void setCallMemberLists(List<CallMemberListsBean> callMemberLists) {
                this.callMemberLists = callMemberLists;
            }

            /**
             * Has the same fields and accessors as ResultBean.CallMemberListsBean but is a
             * separate type, so a change to one must be repeated in the other to keep both levels
             * alike.
             */
            public static class CallMemberListsBean {

                public int memberFollowState;
                public String nick;
                public String photo;
                public String remark;
                public int memberId;

                public int getMemberFollowState() {
                    return memberFollowState;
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

                public int getMemberId() {
                    return memberId;
                }

                public void setMemberFollowState(int memberFollowState) {
                    this.memberFollowState = memberFollowState;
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

                public void setMemberId(int memberId) {
                    this.memberId = memberId;
                }
            }
        }
    }
}
