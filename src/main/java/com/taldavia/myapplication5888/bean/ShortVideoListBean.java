/*
 * Holds a short-video list result. The outer class extends SimpleResult and wraps one ResultBean,
 * and that ResultBean's list holds one ListBean per entry. Each level is a static nested class
 * with public fields and plain getters, so a value can be written straight into a field and is
 * read back unchanged. All three levels implement Serializable, so the whole tree can go through
 * Java serialization, provided every type a field refers to is Serializable as well.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class ShortVideoListBean extends SimpleResult implements Serializable {

    /**
     * Stays null until assigned, and getResult returns it as is, so a caller must check it before
     * reaching for the list.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * getList returns this same List reference, not a copy, so adding or removing entries
         * through it changes the bean. It is null when no list was set.
         */
        public List<ResultBean.ListBean> list;

        public List<ResultBean.ListBean> getList() {
            return list;
        }

        /**
         * Static, so it can be created on its own without an enclosing ResultBean instance.
         */
        public static class ListBean implements Serializable {

            /**
             * addTime is kept as a String, so no date parsing or validation happens in this class.
             */
            public String addTime;
            public int addUserId;
            public int bgmAddUserId;
            public String bgmAddUserName;
            public String bgmCoverPictureUrl;
            public String bgmName;
            public int categoryIteam;
            /**
             * Serializing a ListBean also writes this non-transient field, so companyBean must
             * implement Serializable or writeObject throws NotSerializableException. The field may
             * also be null.
             */
            public companyBean company;
            public String coverPicture;
            public String desc;
            public int favoriteCnt;
            public int id;
            public boolean isFavorite;
            public boolean isHaveReply;
            public boolean isMemberFollow;
            public boolean isThumbsup;
            public int memberId;
            public String param;
            public int replyCnt;
            public int shareCnt;
            public int thumbsUpCnt;
            public String title;
            public String url;
            public String userPhoto;
            public int videoType;

            public String getAddTime() {
                return addTime;
            }

            public int getAddUserId() {
                return addUserId;
            }

            public int getBgmAddUserId() {
                return bgmAddUserId;
            }

            public String getBgmAddUserName() {
                return bgmAddUserName;
            }

            public String getBgmCoverPictureUrl() {
                return bgmCoverPictureUrl;
            }

            public String getBgmName() {
                return bgmName;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public companyBean getCompany() {
                return company;
            }

            public String getCoverPicture() {
                return coverPicture;
            }

            public String getDesc() {
                return desc;
            }

            public int getFavoriteCnt() {
                return favoriteCnt;
            }

            public int getId() {
                return id;
            }

            /**
             * The field name already starts with is, so the getter is isIsFavorite. Under
             * JavaBeans naming this maps to a property called isFavorite; the other is-prefixed
             * booleans follow the same pattern.
             */
            public boolean isIsFavorite() {
                return isFavorite;
            }

            public boolean isIsHaveReply() {
                return isHaveReply;
            }

            public boolean isIsMemberFollow() {
                return isMemberFollow;
            }

            public boolean isIsThumbsup() {
                return isThumbsup;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getParam() {
                return param;
            }

            public int getReplyCnt() {
                return replyCnt;
            }

            public int getShareCnt() {
                return shareCnt;
            }

            public int getThumbsUpCnt() {
                return thumbsUpCnt;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public int getVideoType() {
                return videoType;
            }
        }
    }
}
