/*
 * One chat-list row: the other ChatUser, the last message's text and time, and the unread count.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class ChatListItemBean implements Serializable {

    public ChatUser firend;
    public String lastContent;
    public String lastContentTime;
    public int unReadCount;
}
