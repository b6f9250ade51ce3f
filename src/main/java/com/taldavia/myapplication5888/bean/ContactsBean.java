/*
 * Extends SimpleResult with a Serializable nested ResultBean for one contact entry: id, nick,
 * phoneName, photo and a follow-state number. The outer class declares no field of type
 * ResultBean, so nothing here links an outer instance to an entry.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class ContactsBean extends SimpleResult implements Serializable {

    public static class ResultBean implements Serializable {

        public int id;
        public int memberFollowState;
        public String nick;
        public String phoneName;
        public String photo;

        public int getId() {
            return id;
        }

        public int getMemberFollowState() {
            return memberFollowState;
        }

        public String getNick() {
            return nick;
        }

        public String getPhoneName() {
            return phoneName;
        }

        public String getPhoto() {
            return photo;
        }

        /**
         * memberFollowState is the only field with a setter; the other fields can still be changed
         * only through their public declarations.
         */
        public void setMemberFollowState(int memberFollowState) {
            this.memberFollowState = memberFollowState;
        }
    }
}
