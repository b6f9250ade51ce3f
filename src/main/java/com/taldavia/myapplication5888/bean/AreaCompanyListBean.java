/*
 * Describes a paged list of company records, each carrying a nested list of product entries with
 * an image URL, name, id, hits and categoryIteam. Unlike the SimpleResult beans, it extends
 * nothing and declares statusCode and msg itself, next to total and the result list. Accessors
 * only read or write the public fields, without defaults for nulls or checks on counts.
 */
package com.taldavia.myapplication5888.bean;

import java.util.List;

public class AreaCompanyListBean {

    /**
     * statusCode and msg live here directly, and because this class is not a SimpleResult
     * subclass, it cannot be passed where a SimpleResult is expected.
     */
    public int statusCode;
    public String msg;
    /**
     * total is stored separately from result and is not computed from its size.
     */
    public int total;
    public List<ResultBean> result;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        public String logo;
        public String addTime;
        public String name;
        /**
         * categoryIteam appears both on a company and on each of its products as independent ints;
         * nothing here requires them to match.
         */
        public int categoryIteam;
        public int id;
        public int hits;
        /**
         * thumbsUpCnt, isThumbsUp, replyCnt and hits are stored as given, so toggling isThumbsUp
         * through its setter does not adjust thumbsUpCnt.
         */
        public int thumbsUpCnt;
        public boolean isThumbsUp;
        public int replyCnt;
        public List<ProductListBean> productList;

        public String getLogo() {
            return logo;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getName() {
            return name;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getId() {
            return id;
        }

        public int getHits() {
            return hits;
        }

        public int getThumbsUpCnt() {
            return thumbsUpCnt;
        }

        /**
         * Boolean accessors follow the isIs/setIs pattern, so the getter is isIsThumbsUp.
         */
        public boolean isIsThumbsUp() {
            return isThumbsUp;
        }

        public int getReplyCnt() {
            return replyCnt;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public void setThumbsUpCnt(int thumbsUpCnt) {
            this.thumbsUpCnt = thumbsUpCnt;
        }

        public void setIsThumbsUp(boolean isThumbsUp) {
            this.isThumbsUp = isThumbsUp;
        }

        public void setReplyCnt(int replyCnt) {
            this.replyCnt = replyCnt;
        }

        /**
         * Keeps the caller's list, so products added to it later also appear in what
         * getProductList returns.
         */
        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * Declared static, so product entries can be built without a company instance.
         */
        public static class ProductListBean {

            public String imageUrl;
            public int categoryIteam;
            public int id;
            public int hits;
            public String name;

            public String getImageUrl() {
                return imageUrl;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public int getId() {
                return id;
            }

            public int getHits() {
                return hits;
            }

            public String getName() {
                return name;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
