/*
 * Holds a list of banner entries, each with an image URL, a link URL, an integer type and two
 * integer ids; the class extends SimpleResult and adds only that list, with every type
 * Serializable.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class NewHomeBannerBean extends SimpleResult implements Serializable {

    /**
     * Null until assigned, so callers must check it before iterating.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public int categoryIteam;
        public int idInApp;
        public String imageUrl;
        public String linkUrl;
        public int type;

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getIdInApp() {
            return idInApp;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getType() {
            return type;
        }
    }
}
