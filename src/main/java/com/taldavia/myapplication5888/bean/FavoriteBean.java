/*
 * Holds a parsed list of favorited items, each a Serializable ResultBean with ids, type, title,
 * description, image, counts, reply text and share URL. ResultBean has getters but no setters, so
 * any change after loading has to write the public fields directly.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class FavoriteBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String addTime;
        /**
         * categoryIteamId is an int while newsRemoteCategoryId is a String, so the two category
         * ids cannot be compared without converting one of them.
         */
        public int categoryIteamId;
        /**
         * contentId and id are separate fields; nothing here links the two.
         */
        public int contentId;
        public String description;
        public int favoriteCnt;
        public int favoriteType;
        public int id;
        public String image;
        /**
         * Getters are named isIsDelete and isIsFavorite, so accessor-based introspection sees
         * properties called isDelete and isFavorite, matching the fields.
         */
        public boolean isDelete;
        public boolean isFavorite;
        public String newsRemoteCategoryId;
        public String newsRemoteCategoryName;
        public int replyCnt;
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

        public boolean isIsDelete() {
            return isDelete;
        }

        public boolean isIsFavorite() {
            return isFavorite;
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

        public String getReplyContent() {
            return replyContent;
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
    }
}
