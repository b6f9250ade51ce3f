/*
 * Holds a list of news search results, inheriting from SimpleResult. Each result stores the add
 * time and adding user name as strings, an int category, a hit count, an id, three boolean flags,
 * a remote category id and name as strings, a title and a list of image strings. Accessors read
 * and write the public fields directly.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.util.List;

public class SearchNewsListBean extends SimpleResult {
    /**
     * Null until set, so callers need a null check before looping.
     */
    public List<ResultBean> result;
    public List<ResultBean> getResult() {
        return result;
    }
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }
    public static class ResultBean {

        public String addTime;
        public String addUserName;
        public int categoryIteamId;
        public int hits;
        public int id;
        /**
         * The fields keep the is prefix, but the accessors are isAd/setAd and isBig/setBig, so a
         * method-based bean view names these properties ad and big.
         */
        public boolean isAd;
        public boolean isBig;
        /**
         * Here the getter doubles the prefix as isIsHaveAdvertising and the setter is
         * setIsHaveAdvertising, so a method-based bean view names this property isHaveAdvertising.
         */
        public boolean isHaveAdvertising;
        /**
         * Kept as a String, unlike the int categoryIteamId above, and nothing in the class relates
         * the two category values.
         */
        public String remoteCategoryId;
        public String remoteCategoryName;
        public String title;
        /**
         * Null until set, and its getter returns this same list, so edits made through the getter
         * change the bean.
         */
        public List<String> images;
        public String getAddTime() {
            return addTime;
        }
        public String getAddUserName() {
            return addUserName;
        }
        public int getCategoryIteamId() {
            return categoryIteamId;
        }
        public int getHits() {
            return hits;
        }
        public int getId() {
            return id;
        }
        public boolean isAd() {
            return isAd;
        }
        public boolean isBig() {
            return isBig;
        }
        public boolean isIsHaveAdvertising() {
            return isHaveAdvertising;
        }
        public String getRemoteCategoryId() {
            return remoteCategoryId;
        }
        public String getRemoteCategoryName() {
            return remoteCategoryName;
        }
        public String getTitle() {
            return title;
        }
        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
        public void setAddUserName(String addUserName) {
            this.addUserName = addUserName;
        }
        public void setCategoryIteamId(int categoryIteamId) {
            this.categoryIteamId = categoryIteamId;
        }
        public void setHits(int hits) {
            this.hits = hits;
        }
        public void setId(int id) {
            this.id = id;
        }
        public void setAd(boolean isAd) {
            this.isAd = isAd;
        }
        public void setBig(boolean isBig) {
            this.isBig = isBig;
        }
        public void setIsHaveAdvertising(boolean isHaveAdvertising) {
            this.isHaveAdvertising = isHaveAdvertising;
        }
        public void setRemoteCategoryId(String remoteCategoryId) {
            this.remoteCategoryId = remoteCategoryId;
        }
        public void setRemoteCategoryName(String remoteCategoryName) {
            this.remoteCategoryName = remoteCategoryName;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public List<String> getImages() {
            return images;
        }
        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
