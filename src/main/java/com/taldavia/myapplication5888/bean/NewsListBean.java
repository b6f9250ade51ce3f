/*
 * Holds, in the static nested ResultBean, one list entry: title, add time string, int hit count
 * and a list of image strings, all defaulting to null or 0.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class NewsListBean extends SimpleResult implements Serializable {

    public static class ResultBean implements Serializable {

        public String addTime;
        public int hits;
        public List<String> images;
        public String title;

        public String getAddTime() {
            return addTime;
        }

        public int getHits() {
            return hits;
        }

        /**
         * Returns the stored list itself, or null.
         */
        public List<String> getImages() {
            return images;
        }

        public String getTitle() {
            return title;
        }
    }
}
