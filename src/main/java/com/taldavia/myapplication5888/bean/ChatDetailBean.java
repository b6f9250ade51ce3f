/*
 * One chat, made of its two ChatUser sides and its list of ServerToUserMessageBean messages.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;
import java.util.List;

public class ChatDetailBean implements Serializable {

    public ChatUser firend;
    public List<ServerToUserMessageBean> messages;
    public ChatUser user;
}
