/*
 * Carries three public int fields, firendId, LastMessageId and pageSize, without accessors.
 */
package com.taldavia.myapplication5888.bean;

public class ParameBean {
    public int firendId;
    public int LastMessageId;
    public int pageSize;

}
