/*
 * Holds six String values read or written through plain accessors with no parsing. Fields such as
 * FollowCnt and FansCnt stay text, so any numeric use needs conversion by the caller.
 */
package com.taldavia.myapplication5888.bean;

/**
 *JPush消息推送
 */

public class JpushMessageInfo {

    public String ca;
    /**
     * Field names start with a capital letter, and the setters' parameters reuse those exact
     * names, which is why each setter must assign through this.
     */
    public String ContentId;
    public String Type;
    /**
     * Parsing with Integer.parseInt throws NumberFormatException when the value is null or not a
     * plain integer.
     */
    public String FollowCnt;
    public String Fid;
    public String FansCnt;

    public String getCa() {
        return ca;
    }

    public String getContentId() {
        return ContentId;
    }

    public String getFansCnt() {
        return FansCnt;
    }

    public String getFid() {
        return Fid;
    }

    public String getFollowCnt() {
        return FollowCnt;
    }

    public String getType() {
        return Type;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public void setContentId(String ContentId) {
        this.ContentId = ContentId;
    }

    public void setFansCnt(String FansCnt) {
        this.FansCnt = FansCnt;
    }

    public void setFid(String Fid) {
        this.Fid = Fid;
    }

    public void setFollowCnt(String FollowCnt) {
        this.FollowCnt = FollowCnt;
    }

    public void setType(String Type) {
        this.Type = Type;
    }
}
