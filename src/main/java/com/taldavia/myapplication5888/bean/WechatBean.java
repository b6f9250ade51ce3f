/*
 * Holds one string, read by getString; there is no setter.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class WechatBean implements Serializable {

    public String string;

    public String getString() {
        return string;
    }
}
