/*
 * Holds one news-list response as a tree of plain data objects. The outer object, which extends
 * SimpleResult, carries one ResultBean, and that bean groups an advertising entry, an
 * image-and-link block and the list of news items. Every class exposes public fields plus getters
 * and setters that only read or assign them, so callers may use either path and see the same
 * state. No method validates, copies or defaults anything. Object and list fields stay null, and
 * numbers stay 0 or false, until set, and lists are shared by reference between the setter's
 * caller, the bean and the getter's callers.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.util.List;

public class NewNewsListBean extends SimpleResult {
    /**
     * Null until set, because no constructor creates the nested beans; code that walks down to
     * result.newsList must check for null at each level.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Groups the three parts of the payload. None of them is created here, so each of the three
     * getters may return null.
     */
    public static class ResultBean {
        public AdvertisingBean advertising;
        public ImageAndUrlBean imageAndUrl;
        /**
         * The getter and setter hand over this exact list object, so a change made through
         * getNewsList() is seen by every other holder of the same list.
         */
        public List<NewsListBean> newsList;

        public AdvertisingBean getAdvertising() {
            return advertising;
        }

        public ImageAndUrlBean getImageAndUrl() {
            return imageAndUrl;
        }

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        public void setAdvertising(AdvertisingBean advertising) {
            this.advertising = advertising;
        }

        public void setImageAndUrl(ImageAndUrlBean imageAndUrl) {
            this.imageAndUrl = imageAndUrl;
        }

        public void setNewsList(List<NewsListBean> newsList) {
            this.newsList = newsList;
        }

        /**
         * Keeps two independent string lists. Nothing checks that image and imageUrl have the same
         * size, or that an index in one lines up with the same index in the other.
         */
        public static class ImageAndUrlBean {
            public List<String> image;
            public List<String> imageUrl;

            public List<String> getImage() {
                return image;
            }

            public List<String> getImageUrl() {
                return imageUrl;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }

            public void setImageUrl(List<String> imageUrl) {
                this.imageUrl = imageUrl;
            }
        }

        /**
         * One news entry. The ints default to 0, which cannot be told apart from a real zero once
         * the object exists, and the string and list fields default to null.
         */
        public static class NewsListBean {
            public String addTime;
            public String addUserName;
            /**
             * Held as an int, while remoteCategoryId below is a String, so the two cannot be
             * compared without a conversion.
             */
            public int categoryIteamId;
            public int hits;
            public int id;
            public List<String> images;
            /**
             * These three flags default to false when not set.
             */
            public boolean isAd;
            public boolean isBig;
            public boolean isHaveAdvertising;
            public String remoteCategoryId;
            public String remoteCategoryName;
            public String title;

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

            public List<String> getImages() {
                return images;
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

            /**
             * Reads the field isAd, but the matching setter is setAd rather than setIsAd. Under
             * JavaBeans naming the pair isAd/setAd describes a property called ad, even though the
             * public field is named isAd; isBig/setBig follows the same pattern.
             */
            public boolean isAd() {
                return isAd;
            }

            public boolean isBig() {
                return isBig;
            }

            /**
             * Unlike isAd and isBig, this flag keeps the is prefix in both accessor names, giving
             * isIsHaveAdvertising/setIsHaveAdvertising. Under JavaBeans naming that pair describes
             * a property called isHaveAdvertising.
             */
            public boolean isIsHaveAdvertising() {
                return isHaveAdvertising;
            }

            public void setAd(boolean ad) {
                isAd = ad;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setAddUserName(String addUserName) {
                this.addUserName = addUserName;
            }

            public void setBig(boolean big) {
                isBig = big;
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

            public void setImages(List<String> images) {
                this.images = images;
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
        }

        /**
         * One advertising entry. type, column and position are plain ints with no range checks, so
         * any value, including a negative one, is stored and returned exactly as given.
         */
        public static class AdvertisingBean {
            public int categoryId;
            public String categoryIteam;
            public int column;
            public String desc;
            public int hits;
            public int id;
            public int position;
            public String remoteCategoryId;
            public int type;
            /**
             * A single string that getUrlOrContent returns unchanged; nothing in this class
             * decides how it is interpreted.
             */
            public String urlOrContent;

            public int getCategoryId() {
                return categoryId;
            }

            public String getCategoryIteam() {
                return categoryIteam;
            }

            public int getColumn() {
                return column;
            }

            public String getDesc() {
                return desc;
            }

            public int getHits() {
                return hits;
            }

            public int getId() {
                return id;
            }

            public int getPosition() {
                return position;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public int getType() {
                return type;
            }

            public String getUrlOrContent() {
                return urlOrContent;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setCategoryIteam(String categoryIteam) {
                this.categoryIteam = categoryIteam;
            }

            public void setColumn(int column) {
                this.column = column;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setRemoteCategoryId(String remoteCategoryId) {
                this.remoteCategoryId = remoteCategoryId;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrlOrContent(String urlOrContent) {
                this.urlOrContent = urlOrContent;
            }
        }
    }
}
