/*
 * Describes one row of a home page feed. A row carries viewType and type codes, text fields such
 * as typename, subName, color and param, and several lists: banners, recommended categories,
 * company lists, products, video products, companies and advertisements. Nothing here enforces
 * which of these lists are filled for a given row. advertisingRevisionBeans starts as an empty
 * list while every other list starts null, so readers have to null-check every other list. The
 * nested classes describe recommended categories, live video products, banners and season
 * products, and each implements Serializable so rows holding them can be written whole.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewHomeAllDataBean implements Serializable {

    /** Empty for rows that are not advertisements: the home pages' scroll listeners read its size for every row. */
    public List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = new ArrayList<>();
    /**
     * color is a plain string; this class neither parses nor checks it.
     */
    public String color;
    /**
     * Null until setCompanyRevisionBeans is called, unlike advertisingRevisionBeans.
     */
    public List<HomeMainRevisionBean.ResultBean.CompanyBean> companyRevisionBeans;
    /**
     * femleiRevisionBeans and newHomeBannerBean share the element type NewHomeBannerBean, but they
     * are separate lists, each with its own getter and setter.
     */
    public List<NewHomeBannerBean> femleiRevisionBeans;
    /**
     * Holds HomeCompanyListsBean.ResultBean items; its getter and setter pass the list reference
     * through unchanged.
     */
    public List<HomeCompanyListsBean.ResultBean> homeCompanyListsBeanList;
    /**
     * Has a setter but no getter, so it can only be read through the public field.
     */
    public List<HomeRecommentCategoryBean> homeRecommentCategoryBean;
    public List<NewHomeBannerBean> newHomeBannerBean;
    /**
     * param, subName and typename have getters but no setters, so they are assigned through the
     * public fields.
     */
    public String param;
    /**
     * The element type comes from HomeMainRevisionBean. Java serialization writes list elements
     * too, so that type and the other outside element types used here must be Serializable, or
     * writing a row with a non-empty list throws NotSerializableException.
     */
    public List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> productRevisionBeans;
    public String subName;
    /**
     * type and viewType are two separate int codes, both 0 when unset; only viewType has a setter.
     */
    public int type;
    public String typename;
    public List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductRevisionBeans;
    public int viewType;

    /**
     * Returns the live list rather than a copy, so adding to the result changes this row.
     */
    public List<HomeMainRevisionBean.ResultBean.AdvertisingBean> getAdvertisingRevisionBeans() {
        return advertisingRevisionBeans;
    }

    public String getColor() {
        return color;
    }

    public List<HomeMainRevisionBean.ResultBean.CompanyBean> getCompanyRevisionBeans() {
        return companyRevisionBeans;
    }

    public List<NewHomeBannerBean> getFemleiRevisionBeans() {
        return femleiRevisionBeans;
    }

    public List<HomeCompanyListsBean.ResultBean> getHomeCompanyListsBeanList() {
        return homeCompanyListsBeanList;
    }

    public List<NewHomeBannerBean> getNewHomeBannerBean() {
        return newHomeBannerBean;
    }

    public String getParam() {
        return param;
    }

    public List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> getProductRevisionBeans() {
        return productRevisionBeans;
    }

    public String getSubName() {
        return subName;
    }

    public int getType() {
        return type;
    }

    public String getTypename() {
        return typename;
    }

    public List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> getVideoProductRevisionBeans() {
        return videoProductRevisionBeans;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Passing null replaces the empty default, after which getAdvertisingRevisionBeans() returns
     * null.
     */
    public void setAdvertisingRevisionBeans(List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans) {
        this.advertisingRevisionBeans = advertisingRevisionBeans;
    }

    public void setCompanyRevisionBeans(List<HomeMainRevisionBean.ResultBean.CompanyBean> companyRevisionBeans) {
        this.companyRevisionBeans = companyRevisionBeans;
    }

    public void setFemleiRevisionBeans(List<NewHomeBannerBean> femleiRevisionBeans) {
        this.femleiRevisionBeans = femleiRevisionBeans;
    }

    public void setHomeCompanyListsBeanList(List<HomeCompanyListsBean.ResultBean> homeCompanyListsBeanList) {
        this.homeCompanyListsBeanList = homeCompanyListsBeanList;
    }

    public void setHomeRecommentCategoryBean(List<HomeRecommentCategoryBean> homeRecommentCategoryBean) {
        this.homeRecommentCategoryBean = homeRecommentCategoryBean;
    }

    public void setNewHomeBannerBean(List<NewHomeBannerBean> newHomeBannerBean) {
        this.newHomeBannerBean = newHomeBannerBean;
    }

    public void setProductRevisionBeans(List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> productRevisionBeans) {
        this.productRevisionBeans = productRevisionBeans;
    }

    public void setVideoProductRevisionBeans(List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductRevisionBeans) {
        this.videoProductRevisionBeans = videoProductRevisionBeans;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Recommended category entry with display data (name, pic, bg_color, url, param) and placement
     * numbers. Most fields have setters, so entries can be built field by field.
     */
    public static class HomeRecommentCategoryBean implements Serializable {

        public String bg_color;
        public int categoryId;
        public int categoryIteam;
        public int id;
        public String name;
        public String param;
        public String pic;
        /**
         * recommendCategoryPosition and sequence can be set but have no getters, so they are read
         * through the public fields.
         */
        public int recommendCategoryPosition;
        public int recommendCategoryType;
        public int sequence;
        public String url;

        public String getBg_color() {
            return bg_color;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParam() {
            return param;
        }

        public String getPic() {
            return pic;
        }

        public int getRecommendCategoryType() {
            return recommendCategoryType;
        }

        public String getUrl() {
            return url;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRecommendCategoryPosition(int recommendCategoryPosition) {
            this.recommendCategoryPosition = recommendCategoryPosition;
        }

        public void setRecommendCategoryType(int recommendCategoryType) {
            this.recommendCategoryType = recommendCategoryType;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Record for a video item. It holds ids, names and a cover URL for the bgm fields, the video's
     * own cover picture size and URL, an address and coordinates, counters, interaction flags, and
     * state and type codes. Nested lists give members and topics, and userName and userPhoto sit
     * alongside memberId. Every field is read through a getter; none has a setter.
     */
    public static class LiveVideoProductBean implements Serializable {

        public String addTime;
        public String address;
        public int bgmAddUserId;
        public String bgmAddUserName;
        public String bgmCoverPictureUrl;
        public int bgmId;
        public String bgmName;
        /**
         * The element types are the nested CallMemberListsBean and TopicListBean below, not the
         * same-named classes in other beans.
         */
        public List<LiveVideoProductBean.CallMemberListsBean> callMemberLists;
        public int categoryIteamId;
        /**
         * Both dimensions are ints, so dividing them directly truncates: 720 / 1280 gives 0, not
         * 0.5625. Convert to a floating type first, and guard against a height of 0, the default
         * when unset.
         */
        public int coverPictureHeight;
        public String coverPictureUrl;
        public int coverPictureWidth;
        public String descrition;
        public int favoriteCnt;
        public int id;
        /**
         * The four boolean flags get getters with a doubled is prefix (isIsFavorite,
         * isIsHaveReply, isIsMemberFollow, isIsThumbsup) because the field names already start
         * with is.
         */
        public boolean isFavorite;
        public boolean isHaveReply;
        public boolean isMemberFollow;
        public boolean isThumbsup;
        /**
         * latitude and longitude are doubles that default to 0.0 when unset. That is also a real
         * coordinate, so an unset location cannot be told apart by value alone.
         */
        public double latitude;
        public double longitude;
        /**
         * An int distinct from the memberId carried by each CallMemberListsBean entry.
         */
        public int memberId;
        public int replyCnt;
        /**
         * seeCnt, replyCnt, shareCnt, favoriteCnt and thumbsUpCnt are independent ints; nothing
         * here keeps them in line with the lists or flags.
         */
        public int seeCnt;
        public int shareCnt;
        /**
         * state and videoType are raw int codes; this class gives them no meaning or range.
         */
        public int state;
        public int thumbsUpCnt;
        public String title;
        public List<LiveVideoProductBean.TopicListBean> topicList;
        public String userName;
        public String userPhoto;
        public int videoType;
        public String videoUrl;

        public String getAddTime() {
            return addTime;
        }

        public String getAddress() {
            return address;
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

        public int getBgmId() {
            return bgmId;
        }

        public String getBgmName() {
            return bgmName;
        }

        public List<LiveVideoProductBean.CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }

        public int getCoverPictureHeight() {
            return coverPictureHeight;
        }

        public String getCoverPictureUrl() {
            return coverPictureUrl;
        }

        public int getCoverPictureWidth() {
            return coverPictureWidth;
        }

        public String getDescrition() {
            return descrition;
        }

        public int getFavoriteCnt() {
            return favoriteCnt;
        }

        public int getId() {
            return id;
        }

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

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getReplyCnt() {
            return replyCnt;
        }

        public int getSeeCnt() {
            return seeCnt;
        }

        public int getShareCnt() {
            return shareCnt;
        }

        public int getState() {
            return state;
        }

        public int getThumbsUpCnt() {
            return thumbsUpCnt;
        }

        public String getTitle() {
            return title;
        }

        public List<LiveVideoProductBean.TopicListBean> getTopicList() {
            return topicList;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public int getVideoType() {
            return videoType;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        /**
         * Member entry with memberFollowState, memberId, nick, photo and remark. It is richer than
         * the two-field member types in the message beans and a distinct class from them.
         */
        public static class CallMemberListsBean implements Serializable {

            public int memberFollowState;
            public int memberId;
            public String nick;
            public String photo;
            public String remark;

            public int getMemberFollowState() {
                return memberFollowState;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getNick() {
                return nick;
            }

            public String getPhoto() {
                return photo;
            }

            public String getRemark() {
                return remark;
            }
        }

        public static class TopicListBean implements Serializable {

            public int id;
            public String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Banner entry with an image, a link, a name, a background colour, category numbers, ids and
     * type codes. Every field except backGroundColor and revisonid has a setter.
     */
    public static class NewHomeBannerBean implements Serializable {

        public String backGroundColor;
        public int categoryId;
        public int categoryIteam;
        public int id;
        /**
         * idInApp is kept apart from id; both are ints and default to 0 when unset.
         */
        public int idInApp;
        public String imageUrl;
        public String linkUrl;
        /**
         * menutype is an int code whose values are not checked here.
         */
        public int menutype;
        public String name;
        /**
         * revisonid and rivusionid are two separate string fields with separate getters. Only
         * rivusionid has a setter, and nothing here copies one into the other.
         */
        public String revisonid;
        public String rivusionid;
        public int type;

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getId() {
            return id;
        }

        public int getIdInApp() {
            return idInApp;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getMenutype() {
            return menutype;
        }

        public String getName() {
            return name;
        }

        public String getRevisonid() {
            return revisonid;
        }

        public String getRivusionid() {
            return rivusionid;
        }

        public int getType() {
            return type;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdInApp(int idInApp) {
            this.idInApp = idInApp;
        }

        /**
         * Stores the string as given, including null; nothing here checks that it is a URL.
         */
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setMenutype(int menutype) {
            this.menutype = menutype;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRivusionid(String rivusionid) {
            this.rivusionid = rivusionid;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Smaller entry with categoryIteam, idInApp, imageUrl, linkUrl and type. It has getters but no
     * setters, so values are assigned through the public fields.
     */
    public static class NewHomeSeasonProductBean implements Serializable {

        public int categoryIteam;
        public int idInApp;
        public String imageUrl;
        public String linkUrl;
        public int type;

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getIdInApp() {
            return idInApp;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getType() {
            return type;
        }
    }
}
