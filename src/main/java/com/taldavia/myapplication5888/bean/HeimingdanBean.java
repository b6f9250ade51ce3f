/*
 * Holds a parsed list of members, each with the time added, id, name, photo and a lockComp flag.
 * Only that flag has a setter.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class HeimingdanBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String addTime;
        /**
         * Flipped in place through setLockComp; the other fields change only by writing them
         * directly.
         */
        public boolean lockComp;
        public int memberId;
        public String memberUserName;
        public String memberUserPhoto;

        public String getAddTime() {
            return addTime;
        }

        public boolean isLockComp() {
            return lockComp;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getMemberUserName() {
            return memberUserName;
        }

        public String getMemberUserPhoto() {
            return memberUserPhoto;
        }

        public void setLockComp(boolean lockComp) {
            this.lockComp = lockComp;
        }
    }
}
