/*
 * Holds a parsed list of members, each with a row id, member id, nick, photo, remark and a follow
 * state. Only the follow state and the member id can be changed through setters.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class FocusAndFensBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public int id;
        /**
         * Stored as an int and updated in place through setMemberFollowState; nothing here
         * interprets the value, so its meaning is defined by whoever writes it.
         */
        public int memberFollowState;
        public int memberId;
        public String nick;
        public String photo;
        public String remark;

        public int getId() {
            return id;
        }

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
    }
}
