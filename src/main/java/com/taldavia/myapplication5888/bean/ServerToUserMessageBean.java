/*
 * Serializable holder of four public fields, read and written directly without methods.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class ServerToUserMessageBean implements Serializable {

    public String addTime;
    public String content;
    public int id;
    public int senderId;
}
