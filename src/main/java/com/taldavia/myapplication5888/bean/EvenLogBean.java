package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class EvenLogBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /** One line of the home page's notice bar, which shows it as its text. */
    public static class ResultBean implements Serializable {
        public String content;

        @Override
        public String toString() {
            return content;
        }
    }
}
