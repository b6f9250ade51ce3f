/*
 * Holds one shared position, province and message for the app, created lazily on the first
 * getInstance call. The fields are public, so they can be changed directly or through the setters,
 * with no locking.
 */
package com.taldavia.myapplication5888.danli;

public class SingletonBean {

    public int position;
    public String province;
    public String Message;


    /**
     * JVM class initialisation creates this instance on first use.
     */
    private static class SingletonHoler {
        public static SingletonBean singletonBean = new SingletonBean();
    }

    public static SingletonBean getInstance() {
        return SingletonHoler.singletonBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
