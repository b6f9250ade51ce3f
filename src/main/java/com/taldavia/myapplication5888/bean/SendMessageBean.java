/*
 * Pairs message text with an int receiver id in public fields, with no accessors.
 */
package com.taldavia.myapplication5888.bean;

public class SendMessageBean {

    public String content;
    public int receiverId;
}
