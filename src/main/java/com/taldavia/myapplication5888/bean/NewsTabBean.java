/*
 * Describes a list of categories under result, each ResultBean giving ids, a parent id, an order
 * number, a name, a picture URL and a link URL. Every ResultBean field has a getter and a setter,
 * and the fields are public as well, so both routes change the same state.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class NewsTabBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public int categoryId;
        public String name;
        /**
         * Only stored here; the result list keeps whatever order its entries were added in.
         */
        public int order;
        public int parentId;
        public String picUrl;
        /**
         * A String, unlike the int categoryId, so the two ids cannot be compared without
         * conversion.
         */
        public String remoteCategoryId;
        public String url;

        public int getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public int getOrder() {
            return order;
        }

        public int getParentId() {
            return parentId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getRemoteCategoryId() {
            return remoteCategoryId;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Setters assign without validation; 0, negative ids and null strings are all accepted.
         */
        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setRemoteCategoryId(String remoteCategoryId) {
            this.remoteCategoryId = remoteCategoryId;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
