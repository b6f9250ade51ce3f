/*
 * Holds a status code and message from a response, with checks that classify the status as an
 * error or as a case that needs the user to log in again.
 */
package com.taldavia.myapplication5888.internet;

import java.io.Serializable;

public class SimpleResult implements Serializable {
    public int statusCode;
    public String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Both 200 and 0 count as success, e.g. 500 or -1 gives true.
     */
    public boolean isError() {
        return !(getStatusCode() == 200 || getStatusCode() == 0);
    }


    /**
     * A null msg gives false unless statusCode is 401.
     */
    public boolean isLogAgain() {
        // Matching is by substring, so a message containing either phrase gives true whatever the
        // status code.
        return getStatusCode() == 401
                || (getMsg() != null && (getMsg().contains("未登录") || getMsg().contains("重新登录")));
    }
}
