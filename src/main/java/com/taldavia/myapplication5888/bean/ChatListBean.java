/*
 * The chat list, with one ChatListItemBean per conversation; the list is null until set.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;
import java.util.List;

public class ChatListBean implements Serializable {

    public List<ChatListItemBean> chatListItem;
}
