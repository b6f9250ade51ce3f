/*
 * Holds a category-list response: a status code, a message, a total and a list of top-level
 * categories, each with an id, a name, a picture link and its own sub-category list. Unlike the
 * news-list bean, it does not extend a shared result type, so it declares msg and statusCode
 * itself. All members are public fields with getters and setters that only read or assign them,
 * with no checks or copies.
 */
package com.taldavia.myapplication5888.bean;

import java.util.List;

public class NewSort {
    public String msg;
    public List<ResultBean> result;
    public int statusCode;
    /**
     * Stored as given. Nothing compares it with result.size(), so total may differ from the number
     * of entries actually present.
     */
    public int total;

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getTotal() {
        return total;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResultBean {
        public int categoryId;
        public String name;
        public String picUrl;
        /**
         * Only this first level is typed. SubCategoriesBean declares its own subCategories as
         * List<?>, so entries below that level have unknown element types and need a check or cast
         * before use.
         */
        public List<SubCategoriesBean> subCategories;

        public int getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public List<SubCategoriesBean> getSubCategories() {
            return subCategories;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setSubCategories(List<SubCategoriesBean> subCategories) {
            this.subCategories = subCategories;
        }

        public static class SubCategoriesBean {
            public int categoryId;
            public String name;
            public String picUrl;
            /**
             * A wildcard list: elements can be read as Object, but nothing except null can be
             * added through this reference.
             */
            public List<?> subCategories;

            public int getCategoryId() {
                return categoryId;
            }

            public String getName() {
                return name;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public List<?> getSubCategories() {
                return subCategories;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setSubCategories(List<?> subCategories) {
                this.subCategories = subCategories;
            }
        }
    }
}
