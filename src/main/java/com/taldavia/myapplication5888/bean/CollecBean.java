/*
 * Holds a list of ResultBean entries on top of whatever SimpleResult carries. Each entry describes
 * one item with its title, description, image, share url, counts and flags. The outer list and
 * every entry can be read and replaced through public fields or the paired accessors. Both levels
 * implement Serializable, so the whole object can go through Java serialization as long as the
 * list implementation stored here is serializable too.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class CollecBean extends SimpleResult implements Serializable {

    /**
     * Null until set; getResult returns this same list instance, so changes made through it show
     * up here.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Stores the given reference without copying it, so the caller and this bean then share one
     * list.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One entry. No serialVersionUID is declared, so Java serialization computes the version from
     * the class shape; adding or removing a field makes earlier serialized forms fail to load.
     */
    public static class ResultBean implements Serializable {

        public String addTime;
        public int categoryIteamId;
        public int contentId;
        /**
         * Writable through setDelete or the field, but it has no getter, so readers use the field
         * directly.
         */
        public boolean delete;
        public String description;
        public boolean favorite;
        public int favoriteCnt;
        public int favoriteType;
        public int id;
        public String image;
        /**
         * isEdit and isSelect have no accessors at all and are reached only through the public
         * fields.
         */
        public boolean isEdit;
        public boolean isSelect;
        /**
         * The category id and name are Strings, while categoryIteamId, contentId and id are ints,
         * so the two kinds of id are not interchangeable.
         */
        public String newsRemoteCategoryId;
        public String newsRemoteCategoryName;
        public int replyCnt;
        /**
         * replyContent has a setter but no getter.
         */
        public String replyContent;
        public int shareCnt;
        public String shareUrl;
        public String title;

        public String getAddTime() {
            return addTime;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }

        public int getContentId() {
            return contentId;
        }

        public String getDescription() {
            return description;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public int getFavoriteCnt() {
            return favoriteCnt;
        }

        public int getFavoriteType() {
            return favoriteType;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getNewsRemoteCategoryId() {
            return newsRemoteCategoryId;
        }

        public String getNewsRemoteCategoryName() {
            return newsRemoteCategoryName;
        }

        public int getReplyCnt() {
            return replyCnt;
        }

        public int getShareCnt() {
            return shareCnt;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setCategoryIteamId(int categoryIteamId) {
            this.categoryIteamId = categoryIteamId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public void setFavoriteCnt(int favoriteCnt) {
            this.favoriteCnt = favoriteCnt;
        }

        public void setFavoriteType(int favoriteType) {
            this.favoriteType = favoriteType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setNewsRemoteCategoryId(String newsRemoteCategoryId) {
            this.newsRemoteCategoryId = newsRemoteCategoryId;
        }

        public void setNewsRemoteCategoryName(String newsRemoteCategoryName) {
            this.newsRemoteCategoryName = newsRemoteCategoryName;
        }

        public void setReplyCnt(int replyCnt) {
            this.replyCnt = replyCnt;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public void setShareCnt(int shareCnt) {
            this.shareCnt = shareCnt;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
