package com.taldavia.myapplication5888.bean;

/**
 * One conversation in the chat list the hub sends: the friend, the last message (a ContentBean as
 * JSON), its time (yyyy-MM-dd HH:mm:ss) and how many messages are unread.
 */
public class ChatListItemBean {

    public ChatUser firend;
    public String lastContent;
    public String lastContentTime;
    public int unReadCount;
}
