/*
 * Holds one topic's detail inside a ResultBean under a SimpleResult subclass: a name, the adding
 * user's name, a background picture string and a talk count. Fields are public with plain getters.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class TopicDetailBean extends SimpleResult implements Serializable {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String addUserName;
        public String backGroundPicture;
        public String name;
        /**
         * A plain int, so it reads 0 when unset and cannot be null.
         */
        public int talksCount;

        public String getAddUserName() {
            return addUserName;
        }

        public String getBackGroundPicture() {
            return backGroundPicture;
        }

        public String getName() {
            return name;
        }

        public int getTalksCount() {
            return talksCount;
        }
    }
}
