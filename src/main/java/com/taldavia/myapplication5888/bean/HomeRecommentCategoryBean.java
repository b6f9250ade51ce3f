/*
 * Holds a SimpleResult with a total and a result list of entries carrying an id, a URL, a picture,
 * a name, position and type numbers and a param string. Every accessor is a plain read or write
 * except getParam, which turns a null param into an empty string.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.util.List;

public class HomeRecommentCategoryBean extends SimpleResult{
    public int total;
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Does not implement Serializable and extends Object, so Java serialization of these entries
     * throws NotSerializableException.
     */
    public static class ResultBean {
        public int categoryId;
        public String url;
        public int sequence;
        public String pic;
        public int categoryIteam;
        public String name;
        public int recommendCategoryPosition;
        public String param;

        /**
         * Returns "" instead of null so callers can call String methods or concatenate without a
         * null check. A param that was never set and one set to "" both come back as "", and the
         * two cases cannot be told apart through this getter.
         */
        public String getParam() {
            if (param == null) {
                return "";
            } else {
                return param;
            }
        }

        /**
         * Stores null as given; the null-to-empty conversion happens only on read in getParam, so
         * direct reads of the public field can still see null.
         */
        public void setParam(String param) {
            this.param = param;
        }


        /**
         * Declared after the param accessors, but field order in the source has no effect on
         * behaviour; like the other ints it reads as 0 when unset.
         */
        public int recommendCategoryType;

        public int getCategoryId() {
            return categoryId;
        }

        public String getUrl() {
            return url;
        }

        public int getSequence() {
            return sequence;
        }

        public String getPic() {
            return pic;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public String getName() {
            return name;
        }

        public int getRecommendCategoryPosition() {
            return recommendCategoryPosition;
        }

        public int getRecommendCategoryType() {
            return recommendCategoryType;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecommendCategoryPosition(int recommendCategoryPosition) {
            this.recommendCategoryPosition = recommendCategoryPosition;
        }

        public void setRecommendCategoryType(int recommendCategoryType) {
            this.recommendCategoryType = recommendCategoryType;
        }
    }
}
