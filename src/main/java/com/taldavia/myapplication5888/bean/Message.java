/*
 * Serializable wrapper around a single string, str, which stays null until setStr is called.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class Message implements Serializable {

    public String str;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
