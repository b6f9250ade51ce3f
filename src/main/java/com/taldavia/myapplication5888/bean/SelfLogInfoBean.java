/*
 * Carries an access token string, its type, an expires_in number and a MemberBean with an id and a
 * nick. It has setters only, so values are read from the public fields. expires_in is a double, so
 * a whole value such as 7200 reads back as 7200.0.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class SelfLogInfoBean extends SimpleResult implements Serializable {

    public String access_token;
    public double expires_in;
    public MemberBean member;
    public String token_type;

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(double expires_in) {
        this.expires_in = expires_in;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public static class MemberBean implements Serializable {

        public int id;
        public String nick;

        public void setId(int id) {
            this.id = id;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }
    }
}
