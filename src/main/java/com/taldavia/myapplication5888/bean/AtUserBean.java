/*
 * Holds a total and a list of member entries with a nick, photo, remark, follow state and id. It
 * marks both the outer class and its entries Serializable, so both are accepted where a
 * Serializable is required.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class AtUserBean extends SimpleResult implements Serializable {

    public int total;
    public List<ResultBean> result;

    public int getTotal() {
        return total;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Also Serializable, since Java serialization of an outer object that holds a list of these
     * needs each element to be serializable too.
     */
    public static class ResultBean implements Serializable {

        public int memberFollowState;
        public String nick;
        public String photo;
        public String remark;
        /**
         * id is exposed only through getMemberId and setMemberId; no getId or setId exists, so
         * callers use those accessors or the public field id.
         */
        public int id;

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
            return id;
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
            this.id = memberId;
        }
    }
}
