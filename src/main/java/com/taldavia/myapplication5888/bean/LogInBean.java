/*
 * Holds a login result: access and refresh token strings, a token type, an expiry value and a user
 * name, plus account and psd strings. All are public mutable fields with pass-through accessors,
 * so any holder of the object can read or replace them directly.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

public class LogInBean extends SimpleResult {

    public String access_token;
    public String token_type;
    /**
     * A long, so values beyond the int range fit; this class fixes no unit and never turns the
     * value into a point in time.
     */
    public long expires_in;
    public String userName;
    public String refresh_token;
    public String account;
    public String psd;

    public String getAccess_token() {
        return access_token;
    }

    public String getAccount() {
        return account;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getPsd() {
        return psd;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public void setPsd(String psd) {
        this.psd = psd;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
