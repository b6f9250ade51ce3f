/*
 * Holds a list of ResultBean items on top of SimpleResult. Each item has an id, name, image
 * address, hit count and category item number, exposed read-only through getters and also through
 * public fields.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class CompanyDetailItemBean extends SimpleResult implements Serializable {

    /**
     * Null until filled; getResult returns this same list.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public int categoryIteam;
        public int hits;
        public int id;
        public String imageUrl;
        public String name;

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getHits() {
            return hits;
        }

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }
    }
}
