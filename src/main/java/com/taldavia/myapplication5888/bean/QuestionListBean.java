/*
 * Holds a list of ResultBean summaries. Each has an id, a title, an add time, answer and hit
 * counts, and a list of picture strings, all read through getters and Serializable.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class QuestionListBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String addTime;
        public int answerCount;
        public int hits;
        public int id;
        /**
         * Null until assigned; getListPicture returns this list itself, not a copy.
         */
        public List<String> listPicture;
        public String title;

        public String getAddTime() {
            return addTime;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public int getHits() {
            return hits;
        }

        public int getId() {
            return id;
        }

        public List<String> getListPicture() {
            return listPicture;
        }

        public String getTitle() {
            return title;
        }
    }
}
