/*
 * Holds a list of member entries with its own msg and statusCode fields; unlike the other beans it
 * does not extend SimpleResult, so code typed to take a SimpleResult cannot accept it. Each entry
 * carries a member id, nick, photo, remark and a follow-state code.
 */
package com.taldavia.myapplication5888.bean;

import java.util.List;

public class MemberThumbsUpMoreBean {

    public String msg;
    /**
     * Defaults to 0 until set; this class gives no value any special meaning.
     */
    public int statusCode;
    public List<ResultBean> result;

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Same field set as LiveVideoProductBean.ResultBean.CallMemberListsBean, yet a separate class;
     * converting between the two means copying fields one at a time.
     */
    public static class ResultBean {

        public int memberId;
        public String nick;
        public String photo;
        public String remark;
        public int memberFollowState;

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
