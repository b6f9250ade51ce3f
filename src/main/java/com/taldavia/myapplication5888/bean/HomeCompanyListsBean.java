/*
 * Holds a parsed list of companies, each with id, name, logo, time, hits, like state and counts,
 * plus a list of products. Unlike the other list beans here, it also has setResult, so the whole
 * list can be replaced. Both ResultBean and ProductListBean have setters for every field, so
 * instances can be built or edited in code as well as parsed.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class HomeCompanyListsBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Replaces the list reference without copying it, so later changes to the passed list show
     * through this bean.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        public String addTime;
        public int categoryIteam;
        public int hits;
        public int id;
        public boolean isThumbsUp;
        public String logo;
        public String name;
        /**
         * Declared as ArrayList rather than List, so setProductList accepts only an ArrayList.
         * ArrayList is Serializable, which keeps this field serializable with the rest of the
         * bean.
         */
        public ArrayList<ResultBean.ProductListBean> productList;
        /**
         * Has a setter but no getter; reads use the public field.
         */
        public int replyCnt;
        /**
         * thumbsUpCnt and isThumbsUp are independent, so a like must update both, for example
         * false with 7 becoming true with 8.
         */
        public int thumbsUpCnt;

        public String getAddTime() {
            return addTime;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getHits() {
            return hits;
        }

        public int getId() {
            return id;
        }

        public boolean isIsThumbsUp() {
            return isThumbsUp;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public ArrayList<ResultBean.ProductListBean> getProductList() {
            return productList;
        }

        public int getThumbsUpCnt() {
            return thumbsUpCnt;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsThumbsUp(boolean isThumbsUp) {
            this.isThumbsUp = isThumbsUp;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductList(ArrayList<ResultBean.ProductListBean> productList) {
            this.productList = productList;
        }

        public void setReplyCnt(int replyCnt) {
            this.replyCnt = replyCnt;
        }

        public void setThumbsUpCnt(int thumbsUpCnt) {
            this.thumbsUpCnt = thumbsUpCnt;
        }

        /**
         * Exposes getters only for id, imageUrl and name; categoryIteam and hits can be set but
         * are read through the public fields.
         */
        public static class ProductListBean implements Serializable {

            public int categoryIteam;
            public int hits;
            public int id;
            public String imageUrl;
            public String name;

            public int getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
