package com.taldavia.myapplication5888.bean;

import java.util.List;

/**
 * The hub's "ServerToUserChatLinkBook" message: the signed-in member's conversations.
 */
public class ChatListBean {

    public List<ChatListItemBean> chatListItem;
}
