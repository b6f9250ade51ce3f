package com.taldavia.myapplication5888.bean;

/**
 * Event telling the user centre that a WeChat account was bound; string is non-empty once bound.
 */
public class WechatBean {

    public String string;

    public String getString() {
        return string;
    }
}
