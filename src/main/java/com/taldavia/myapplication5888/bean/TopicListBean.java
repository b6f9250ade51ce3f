/*
 * Carries a list of topics as the result, each entry a ResultBean with id, name, picture and talk
 * count. getResult returns the stored list itself, so edits through it change the bean.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class TopicListBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * A boxed Integer, unlike talksCount, so it can be null. Assigning getId() to an int when
         * it is null throws NullPointerException during unboxing.
         */
        public Integer id;
        public String name;
        public String picture;
        public int talksCount;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public int getTalksCount() {
            return talksCount;
        }
    }
}
