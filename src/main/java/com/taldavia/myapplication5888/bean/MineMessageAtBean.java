/*
 * Extends SimpleResult with a list of messages. Each message names the adding user (id, name and
 * photo) and holds the content text, contentId, a picture, a type code and the members listed in
 * callMemberLists.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class MineMessageAtBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Times are kept as strings, so nothing here parses them or handles time zones.
         */
        public String addTime;
        public int addUserId;
        public String addUserName;
        public String addUserPhoto;
        public List<ResultBean.CallMemberListsBean> callMemberLists;
        public String content;
        public int contentId;
        public String picture;
        /**
         * The type code is stored as received; no constant or check in this class limits its
         * range.
         */
        public int type;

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

        public List<ResultBean.CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public String getContent() {
            return content;
        }

        public int getContentId() {
            return contentId;
        }

        public String getPicture() {
            return picture;
        }

        public int getType() {
            return type;
        }

        /**
         * Holds only memberId and nick. It is a separate class from the same-named types nested in
         * MineCommentBean and MineMessageMemberReplyMessagesBean, even though the fields match.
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
    }
}
