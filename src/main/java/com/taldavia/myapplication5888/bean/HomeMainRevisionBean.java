/*
 * Holds a tree of plain records: a top level with a message, a status code, a total and a list of
 * entries, where each entry carries an int type plus optional company, product, live, video and
 * advertising sections. Every nested section ends in lists of the shared imageInfoBean record. All
 * fields are public and have getters and setters, so values can be read or set either way. Several
 * String getters turn null into "" and every imageInfo getter turns null into a new empty list,
 * but reading the public field directly skips those defaults and can still give null. There is no
 * validation, copying or logic linking fields; each setter only stores what it is given.
 */
package com.taldavia.myapplication5888.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level record: msg, statusCode and total are stored exactly as set, and ints left unset stay
 * at 0, so a missing total looks the same as a real total of zero.
 */
public class HomeMainRevisionBean {

    public String msg;
    public int statusCode;
    public int total;
    /**
     * Unlike the imageInfo lists further down, result has no null default, so it stays null until
     * setResult is called or the field is assigned.
     */
    public List<ResultBean> result;

    public String getMsg() {
        return msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the
     * returned list changes this record; it returns null when nothing was set.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One entry of the top-level list. It holds an int type and five section references, and
     * nothing here enforces which section is filled for a given type, so callers must null-check
     * each section they read.
     */
    public static class ResultBean {

        /**
         * An int that defaults to 0 when never set, so 0 cannot be told apart from an explicit
         * zero.
         */
        public int type;
        public CompanyBean company;
        public ProductBean product;
        public LiveBean live;
        public VideoProductBean videoProduct;
        /**
         * Plain list with no default, so getAdvertising returns null until a list is set.
         */
        public List<AdvertisingBean> advertising;

        public int getType() {
            return type;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public ProductBean getProduct() {
            return product;
        }

        public LiveBean getLive() {
            return live;
        }

        public VideoProductBean getVideoProduct() {
            return videoProduct;
        }

        public List<AdvertisingBean> getAdvertising() {
            return advertising;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public void setLive(LiveBean live) {
            this.live = live;
        }

        public void setVideoProduct(VideoProductBean videoProduct) {
            this.videoProduct = videoProduct;
        }

        public void setAdvertising(List<AdvertisingBean> advertising) {
            this.advertising = advertising;
        }

        /**
         * Company section: display strings, click routing ints, an optional video address and two
         * nested lists. Only some of its String getters default to "".
         */
        public static class CompanyBean {

            public String title;
            /**
             * Stored as a String here, while AdvertisingBean and imageInfoBean hold hits as an
             * int, so values cannot be moved between them without converting.
             */
            public String hits;
            public String backGroundColor;
            public int type;
            public String logo;
            public String addTime;
            public String advertisingWords;
            public String imageUrl;
            public int company_Model;
            /**
             * param has no null default in this class; compare imageInfoBean.getParam, which
             * returns "" instead.
             */
            public String param;
            public int clickType;
            public int categoryIteam;
            /**
             * categoryIteamId is an int, so an unset value reads as 0; ProductsBeanX has no such
             * field.
             */
            public int categoryIteamId;
            /**
             * 视频地址
             */
            public String videoUrl;
            /**
             * Raw list with no default: getProducts gives null when unset, unlike getImageInfo
             * just below.
             */
            public List<ProductsBeanX> products;
            public List<imageInfoBean> imageInfo;

            public String getTitle() {
                return title;
            }

            public String getHits() {
                // Null becomes "", so a null hits reads as "" while "12" is returned unchanged;
                // the public field itself still holds null.
                return hits == null ? "" : hits;
            }

            /**
             * Returned as stored and can be null, unlike the logo, addTime, advertisingWords and
             * imageUrl getters that follow.
             */
            public String getBackGroundColor() {
                return backGroundColor;
            }

            public int getType() {
                return type;
            }

            public String getLogo() {
                // Same null-to-"" rule as getHits; addTime, advertisingWords and imageUrl below
                // follow it too.
                return logo == null ? "" : logo;
            }

            public String getAddTime() {
                return addTime == null ? "" : addTime;
            }

            public String getAdvertisingWords() {
                return advertisingWords == null ? "" : advertisingWords;
            }

            public String getImageUrl() {
                return imageUrl == null ? "" : imageUrl;
            }

            public int getCompany_Model() {
                return company_Model;
            }

            public String getParam() {
                // May return null; callers reading param from this class must check it themselves.
                return param;
            }

            public int getClickType() {
                return clickType;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public int getCategoryIteamId() {
                return categoryIteamId;
            }

            public String getVideoUrl() {
                // Returns the raw address, which may be null when the section has no video.
                return videoUrl;
            }

            public List<ProductsBeanX> getProducts() {
                return products;
            }

            public List<imageInfoBean> getImageInfo() {
                // When the field is null, each call builds a new empty ArrayList that is never
                // stored back. Two calls then give two different lists, and items added to one are
                // lost, so set a list with setImageInfo before filling it.
                return imageInfo == null ? new ArrayList<>() : imageInfo;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setHits(String hits) {
                this.hits = hits;
            }

            public void setBackGroundColor(String backGroundColor) {
                this.backGroundColor = backGroundColor;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setAdvertisingWords(String advertisingWords) {
                this.advertisingWords = advertisingWords;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setCompany_Model(int company_Model) {
                this.company_Model = company_Model;
            }

            public void setParam(String param) {
                this.param = param;
            }

            public void setClickType(int clickType) {
                this.clickType = clickType;
            }

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
            }

            public void setCategoryIteamId(int categoryIteamId) {
                this.categoryIteamId = categoryIteamId;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public void setProducts(List<ProductsBeanX> products) {
                this.products = products;
            }

            public void setImageInfo(List<imageInfoBean> imageInfo) {
                // Passing null here puts getImageInfo back into returning a new empty list on each
                // call.
                this.imageInfo = imageInfo;
            }

            /**
             * Item in the company's products list. It repeats most of CompanyBean's routing fields
             * (param, clickType, categoryIteam, imageUrl, videoUrl, imageInfo) but has no hits,
             * logo or categoryIteamId.
             */
            public static class ProductsBeanX {

                public String title;
                public int type;
                public String imageUrl;
                public String param;
                public int clickType;
                public int categoryIteam;
                public String videoUrl;
                public List<imageInfoBean> imageInfo;

                public String getTitle() {
                    return title;
                }

                public int getType() {
                    return type;
                }

                public String getImageUrl() {
                    // Null-to-"" default; title, param and videoUrl in this class come back raw
                    // and may be null.
                    return imageUrl == null ? "" : imageUrl;
                }

                public String getParam() {
                    return param;
                }

                public int getClickType() {
                    return clickType;
                }

                public int getCategoryIteam() {
                    return categoryIteam;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public List<imageInfoBean> getImageInfo() {
                    // Same fresh-list-on-null behaviour as CompanyBean.getImageInfo: the empty
                    // list is not kept, so changes made to it vanish.
                    return imageInfo == null ? new ArrayList<>() : imageInfo;
                }

                public void setTitle(String title) {
                    this.title = title;
                }


                public void setType(int type) {
                    this.type = type;
                }


                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setParam(String param) {
                    this.param = param;
                }

                public void setClickType(int clickType) {
                    this.clickType = clickType;
                }

                public void setCategoryIteam(int categoryIteam) {
                    this.categoryIteam = categoryIteam;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }

                public void setImageInfo(List<imageInfoBean> imageInfo) {
                    this.imageInfo = imageInfo;
                }

            }
        }

        /**
         * Product section: two ints and a list of items. No getter here supplies a default.
         */
        public static class ProductBean {

            public int product_Model;
            public int type;
            /**
             * getProducts returns this list as stored, which is null when it was never set.
             */
            public List<ProductsBean> products;

            public int getProduct_Model() {
                return product_Model;
            }

            public int getType() {
                return type;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setProduct_Model(int product_Model) {
                this.product_Model = product_Model;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            /**
             * Product item; its fields match ProductsBeanX minus type and videoUrl. Only imageUrl
             * and imageInfo have null-safe getters.
             */
            public static class ProductsBean {

                public String imageUrl;
                public String title;
                public String param;
                public int clickType;
                public int categoryIteam;
                public List<imageInfoBean> imageInfo;
                public int getCategoryIteam() {
                    return categoryIteam;
                }

                public int getClickType() {
                    return clickType;
                }

                public List<imageInfoBean> getImageInfo() {
                    // Returns a new, unstored ArrayList each time the field is null.
                    return imageInfo == null ? new ArrayList<>() : imageInfo;
                }

                public String getImageUrl() {
                    // Null becomes "", so image-loading code calling this getter receives an empty
                    // string rather than null.
                    return imageUrl == null ? "" : imageUrl;
                }

                public String getParam() {
                    return param;
                }

                public String getTitle() {
                    return title;
                }

                public void setCategoryIteam(int categoryIteam) {
                    this.categoryIteam = categoryIteam;
                }

                public void setClickType(int clickType) {
                    this.clickType = clickType;
                }

                public void setImageInfo(List<imageInfoBean> imageInfo) {
                    this.imageInfo = imageInfo;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setParam(String param) {
                    this.param = param;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

            }
        }

        /**
         * Live section: a type int and a list of live items, both returned raw with no defaults.
         */
        public static class LiveBean {
            public List<LivesBean> lives;
            public int type;

            public List<LivesBean> getLives() {
                return lives;
            }

            public int getType() {
                return type;
            }

            public void setLives(List<LivesBean> lives) {
                this.lives = lives;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Live item carrying its own start and end values beside the common title, image and
             * routing fields.
             */
            public static class LivesBean {

                public String title;

                public String imageUrl;
                public String param;
                public int clickType;
                public int categoryIteam;
                /**
                 * beginTime and endTime are kept as plain Strings; nothing here parses or compares
                 * them, so their format is whatever was set.
                 */
                public String beginTime;
                public String endTime;
                public List<imageInfoBean> imageInfo;

                public String getTitle() {
                    return title;
                }

                public String getImageUrl() {
                    // Only imageUrl and imageInfo default here; title, param, beginTime and
                    // endTime may come back null.
                    return imageUrl == null ? "" : imageUrl;
                }

                public String getParam() {
                    return param;
                }

                public int getClickType() {
                    return clickType;
                }

                public int getCategoryIteam() {
                    return categoryIteam;
                }

                public String getBeginTime() {
                    return beginTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public List<imageInfoBean> getImageInfo() {
                    // A null field yields a fresh empty list that is not saved into the record.
                    return imageInfo == null ? new ArrayList<>() : imageInfo;
                }

                public void setTitle(String title) {
                    this.title = title;
                }


                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setParam(String param) {
                    this.param = param;
                }

                public void setClickType(int clickType) {
                    this.clickType = clickType;
                }

                public void setCategoryIteam(int categoryIteam) {
                    this.categoryIteam = categoryIteam;
                }

                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public void setImageInfo(List<imageInfoBean> imageInfo) {
                    this.imageInfo = imageInfo;
                }

            }
        }

        /**
         * Video section: a type, a layout int and a list of video items. Unset ints read as 0.
         */
        public static class VideoProductBean {
            public int type; //类型
            public int videoProduct_Model; //界面样式
            /**
             * No default: getVideoProducts returns null until a list is set.
             */
            public List<VideoProductsBean> videoProducts;

            public int getType() {
                return type;
            }

            public int getVideoProduct_Model() {
                return videoProduct_Model;
            }

            public List<VideoProductsBean> getVideoProducts() {
                return videoProducts;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setVideoProduct_Model(int videoProduct_Model) {
                this.videoProduct_Model = videoProduct_Model;
            }

            public void setVideoProducts(List<VideoProductsBean> videoProducts) {
                this.videoProducts = videoProducts;
            }

            /**
             * Largest record in the tree, one video item with counts, flags, media addresses,
             * uploader, music, location, topics and mentioned users. Of all its getters only
             * getImageUrl and getImageInfo replace null; every other value comes back as stored.
             */
            public static class VideoProductsBean {
                public String title; //视频标题
                public String imageUrl; //图片
                public String param;
                public boolean isFavorite; //是否已收藏 true：有收藏，false：未收藏
                public int clickType; //点击类型
                public int categoryIteam; //跳转参数类型
                public int companyId; //酒企Id
                public String companyName; //酒企名称
                public int categoryIteamId; //目标跳转ID
                /**
                 * These counters are plain ints with no bounds check, so negative or zero values
                 * are kept as given and unset ones read as 0.
                 */
                public int favoriteCnt; //视频收藏次数
                public int seeCnt; //视频浏览次数
                public int videoType; //视频类型
                public String bgmCoverPictureUrl; //背景音图片地址
                public int bgmId; //bgm Id
                public String bgmName; //音乐名称
                public int bgmAddUserId; //上传人id
                public String bgmAddUserName;
                public int replyCnt; //评论次数
                public boolean isHaveReply; //是否有评论 true：有评论，false：无评论
                public int replyId; //评论id
                public String replyContent; //评论内容
                /**
                 * latitude and longitude are doubles that default to 0.0, so an item with no
                 * location cannot be told apart from one at 0.0, 0.0.
                 */
                public double latitude; //纬度
                public double longitude; //经度
                public String provinces; //地址
                public int addUserId; //上传人ID
                public String addUserName; //上传人昵称
                public String addUserPhoto; //上传人头像
                /**
                 * callMemberIds is a single String, kept apart from the callMemberLists list
                 * declared at the end of this class; setting one does not update the other.
                 */
                public String callMemberIds; //@人的Id
                public String address; //地址
                public String userPhoto; // 用户头像
                public String userName; // 用户名
                public boolean isMemberFollow; //是否为好友 true：是，false：否
                public boolean isThumbsup; //是否点赞 true：是，false:否
                public int thumbsUpCnt; //点赞次数
                public List<TopicListBean> topicList; //话题
                public String videoUrl; //视频播放地址
                public String coverPictureUrl; //视频封面图片地址
                /**
                 * Width and height stay 0 when absent, so any ratio worked out from them needs a
                 * zero check before dividing.
                 */
                public int coverPictureWidth; //封面图宽度
                public int coverPictureHeight; //封面高度
                public String addTime; //视频添加时间
                public int state; //视频状态
                public int shareCnt; //视频分享数
                public String pic; //用户头像
                /**
                 * The field name is spelled descrition, and its getter and setter use the same
                 * spelling.
                 */
                public String descrition; //说明
                public int id; //视频id
                public int memberId; //用户id
                public List<imageInfoBean> imageInfo;

                public String getAddTime() {
                    return addTime;
                }

                public int getAddUserId() {
                    return addUserId;
                }

                public String getAddUserName() {
                    return addUserName;
                }

                public String getAddUserPhoto() {
                    return addUserPhoto;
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

                public String getCallMemberIds() {
                    return callMemberIds;
                }

                public List<CallMemberListsBean> getCallMemberLists() {
                    // Reads callMemberLists, which is declared after the nested classes at the
                    // bottom of this class; Java allows methods to refer to fields declared later.
                    return callMemberLists;
                }

                public int getCategoryIteam() {
                    return categoryIteam;
                }

                public int getCategoryIteamId() {
                    return categoryIteamId;
                }

                public int getClickType() {
                    return clickType;
                }

                public int getCompanyId() {
                    return companyId;
                }

                public String getCompanyName() {
                    return companyName;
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

                public List<imageInfoBean> getImageInfo() {
                    // The null case returns a new ArrayList that is not stored, so a list filled
                    // through it is dropped.
                    return imageInfo == null ? new ArrayList<>() : imageInfo;
                }

                public String getImageUrl() {
                    // The one String getter in this class with a null default; coverPictureUrl,
                    // videoUrl and the rest return null when unset.
                    return imageUrl == null ? "" : imageUrl;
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

                public String getParam() {
                    return param;
                }

                public String getPic() {
                    return pic;
                }

                public String getProvinces() {
                    return provinces;
                }

                public int getReplyCnt() {
                    return replyCnt;
                }

                public String getReplyContent() {
                    return replyContent;
                }

                public int getReplyId() {
                    return replyId;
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

                public List<TopicListBean> getTopicList() {
                    // Returns the stored topic list or null, with no empty-list default.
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

                public boolean isIsFavorite() {
                    // With a boolean field named isFavorite, this getter is named isIsFavorite and
                    // the setter setIsFavorite, so under JavaBeans rules the property is called
                    // isFavorite. The same pattern holds for isHaveReply, isMemberFollow and
                    // isThumbsup.
                    return isFavorite;
                }

                public boolean isIsHaveReply() {
                    return isHaveReply;
                }

                public boolean isIsMemberFollow() {
                    return isMemberFollow;
                }

                public boolean isIsThumbsup() {
                    // Note the lowercase "up" in this field and getter, while AdvertisingBean
                    // spells it isThumbsUp.
                    return isThumbsup;
                }

                public void setAddTime(String addTime) {
                    this.addTime = addTime;
                }

                public void setAddUserId(int addUserId) {
                    this.addUserId = addUserId;
                }

                public void setAddUserName(String addUserName) {
                    this.addUserName = addUserName;
                }

                public void setAddUserPhoto(String addUserPhoto) {
                    this.addUserPhoto = addUserPhoto;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setBgmAddUserId(int bgmAddUserId) {
                    this.bgmAddUserId = bgmAddUserId;
                }

                public void setBgmAddUserName(String bgmAddUserName) {
                    this.bgmAddUserName = bgmAddUserName;
                }

                public void setBgmCoverPictureUrl(String bgmCoverPictureUrl) {
                    this.bgmCoverPictureUrl = bgmCoverPictureUrl;
                }

                public void setBgmId(int bgmId) {
                    this.bgmId = bgmId;
                }

                public void setBgmName(String bgmName) {
                    this.bgmName = bgmName;
                }

                public void setCallMemberIds(String callMemberIds) {
                    this.callMemberIds = callMemberIds;
                }

                public void setCallMemberLists(List<CallMemberListsBean> callMemberLists) {
                    // Stores the list reference given; it does not rebuild callMemberIds from it.
                    this.callMemberLists = callMemberLists;
                }

                public void setCategoryIteam(int categoryIteam) {
                    this.categoryIteam = categoryIteam;
                }

                public void setCategoryIteamId(int categoryIteamId) {
                    this.categoryIteamId = categoryIteamId;
                }

                public void setClickType(int clickType) {
                    this.clickType = clickType;
                }

                public void setCompanyId(int companyId) {
                    this.companyId = companyId;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }

                public void setCoverPictureHeight(int coverPictureHeight) {
                    this.coverPictureHeight = coverPictureHeight;
                }

                public void setCoverPictureUrl(String coverPictureUrl) {
                    this.coverPictureUrl = coverPictureUrl;
                }

                public void setCoverPictureWidth(int coverPictureWidth) {
                    this.coverPictureWidth = coverPictureWidth;
                }

                public void setDescrition(String descrition) {
                    this.descrition = descrition;
                }

                public void setFavoriteCnt(int favoriteCnt) {
                    this.favoriteCnt = favoriteCnt;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setImageInfo(List<imageInfoBean> imageInfo) {
                    this.imageInfo = imageInfo;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setIsFavorite(boolean isFavorite) {
                    this.isFavorite = isFavorite;
                }

                public void setIsHaveReply(boolean isHaveReply) {
                    this.isHaveReply = isHaveReply;
                }

                public void setIsMemberFollow(boolean isMemberFollow) {
                    this.isMemberFollow = isMemberFollow;
                }

                public void setIsThumbsup(boolean isThumbsup) {
                    this.isThumbsup = isThumbsup;
                }

                public void setLatitude(double latitude) {
                    this.latitude = latitude;
                }

                public void setLongitude(double longitude) {
                    this.longitude = longitude;
                }

                public void setMemberId(int memberId) {
                    this.memberId = memberId;
                }

                public void setParam(String param) {
                    this.param = param;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setProvinces(String provinces) {
                    this.provinces = provinces;
                }

                public void setReplyCnt(int replyCnt) {
                    this.replyCnt = replyCnt;
                }

                public void setReplyContent(String replyContent) {
                    this.replyContent = replyContent;
                }

                public void setReplyId(int replyId) {
                    this.replyId = replyId;
                }

                public void setSeeCnt(int seeCnt) {
                    this.seeCnt = seeCnt;
                }

                public void setShareCnt(int shareCnt) {
                    this.shareCnt = shareCnt;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public void setThumbsUpCnt(int thumbsUpCnt) {
                    this.thumbsUpCnt = thumbsUpCnt;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTopicList(List<TopicListBean> topicList) {
                    this.topicList = topicList;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setUserPhoto(String userPhoto) {
                    this.userPhoto = userPhoto;
                }

                public void setVideoType(int videoType) {
                    this.videoType = videoType;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }

                /**
                 * Topic entry with just an int id and a String name, both returned raw.
                 */
                public static class TopicListBean {
                    /**
                     * 话题Id
                     */
                    public int id;
                    /**
                     * 话题内容
                     */
                    public String name;

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                }
                /**
                 * Mentioned-user entry nested inside the video item; it is static, so it can be
                 * created without an enclosing video item.
                 */
                public static class CallMemberListsBean {
                    /**
                     * 被@人的昵称
                     */
                    public String nick;
                    /**
                     * Id
                     */
                    public int memberId;
                    /**
                     * 被@人的头像
                     */
                    public String photo;
                    /**
                     * 被@人的备注
                     */
                    public String remark;
                    /**
                     * Int follow state with no documented range here; an unset value reads as 0.
                     */
                    public int memberFollowState;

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

                    public void setMemberFollowState(int memberFollowState) {
                        this.memberFollowState = memberFollowState;
                    }

                    public void setMemberId(int memberId) {
                        this.memberId = memberId;
                    }

                    public void setNick(String nick) {
                        this.nick = nick;
                    }

                    public void setPhoto(String photo) {
                        this.photo = photo;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }
                }
                /**
                 * 被@的用户列表
                 */
                public List<CallMemberListsBean> callMemberLists;

            }

        }

        /**
         * Advertising entry: company info, counters, template info and routing fields. Only
         * getImageUrl and getImageInfo add defaults, and imageInfo starts out as an empty list.
         */
        public static class AdvertisingBean {

            public String addTime;
            public String advertisingWords;
            public int companyId;
            public String companyLogo;
            public String companyName;
            /**
             * remoteCategoryId is a String while companyId and templateId are ints; nothing here
             * converts between them.
             */
            public String remoteCategoryId;
            public int replyCnt;
            /**
             * With getter isThumbsUp and setter setThumbsUp, the JavaBeans property here is
             * thumbsUp, not isThumbsUp, which differs from the naming in VideoProductsBean.
             */
            public boolean isThumbsUp;
            public int thumbsUpCnt;
            public String tag;
            public String subName;
            public int templateId;
            public String templateName;
            public String title;
            /**
             * Here hits is an int, unlike the String hits in CompanyBean.
             */
            public int hits;
            public String imageUrl;
            public int type;

            public String param;

            public int clickType;
            public int categoryIteam;
            /**
             * Starts as an empty ArrayList, so the field is non-null unless setImageInfo(null) is
             * called or it is assigned directly; lists added to before that are kept.
             */
            public List<imageInfoBean> imageInfo = new ArrayList<>();

            public String getAddTime() {
                return addTime;
            }

            public String getAdvertisingWords() {
                // advertisingWords is returned raw here and may be null, while CompanyBean's
                // getter returns "" for null.
                return advertisingWords;
            }

            public int getCompanyId() {
                return companyId;
            }

            public String getCompanyLogo() {
                return companyLogo;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public int getReplyCnt() {
                return replyCnt;
            }

            public boolean isThumbsUp() {
                return isThumbsUp;
            }

            public int getThumbsUpCnt() {
                return thumbsUpCnt;
            }

            public String getTag() {
                return tag;
            }

            public String getSubName() {
                return subName;
            }

            public int getTemplateId() {
                return templateId;
            }

            public String getTemplateName() {
                return templateName;
            }

            public String getTitle() {
                return title;
            }

            public int getHits() {
                return hits;
            }

            public String getImageUrl() {
                // Null-to-"" default, the only String default in this class.
                return imageUrl == null ? "" : imageUrl;
            }

            public int getType() {
                return type;
            }

            public String getVideoUrl() {
                // Returns videoUrl, a field declared just below this method; declaration order
                // does not matter for methods reading fields.
                return videoUrl;
            }

            public String videoUrl;

            public String getParam() {
                return param;
            }

            public int getClickType() {
                return clickType;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public List<imageInfoBean> getImageInfo() {
                // Usually returns the list set up at construction; a new unstored list appears
                // only after the field has been set to null.
                return imageInfo == null ? new ArrayList<>() : imageInfo;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setAdvertisingWords(String advertisingWords) {
                this.advertisingWords = advertisingWords;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public void setCompanyLogo(String companyLogo) {
                this.companyLogo = companyLogo;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setRemoteCategoryId(String remoteCategoryId) {
                this.remoteCategoryId = remoteCategoryId;
            }

            public void setReplyCnt(int replyCnt) {
                this.replyCnt = replyCnt;
            }

            public void setThumbsUp(boolean thumbsUp) {
                // The parameter is named thumbsUp, so the field is assigned without this.
                isThumbsUp = thumbsUp;
            }

            public void setThumbsUpCnt(int thumbsUpCnt) {
                this.thumbsUpCnt = thumbsUpCnt;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public void setSubName(String subName) {
                this.subName = subName;
            }

            public void setTemplateId(int templateId) {
                this.templateId = templateId;
            }

            public void setTemplateName(String templateName) {
                this.templateName = templateName;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public void setParam(String param) {
                this.param = param;
            }

            public void setClickType(int clickType) {
                this.clickType = clickType;
            }

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
            }

            public void setImageInfo(List<imageInfoBean> imageInfo) {
                // Replaces the starting list; passing null makes getImageInfo fall back to fresh
                // empty lists.
                this.imageInfo = imageInfo;
            }

        }

        /**
         * Shared leaf record used by every imageInfo list in the tree. Its class name starts with
         * a lowercase letter and is referred to as written. It has the most null defaults of any
         * class here.
         */
        public static class imageInfoBean {

            public String title;
            /**
             * An int, unlike the String hits in CompanyBean; unset reads as 0.
             */
            public int hits;
            public String imageUrl;
            public String param;
            public int clickType;
            public int categoryIteam;

            public String getTitle() {
                // Title defaults to "" here, while every other title getter in the tree returns
                // null when unset.
                return title == null ? "" : title;
            }

            public int getHits() {
                return hits;
            }

            public String getImageUrl() {
                // Null becomes "", matching the imageUrl getters of the other records.
                return imageUrl == null ? "" : imageUrl;
            }

            public String getParam() {
                // The only param getter in the tree that turns null into ""; the other records
                // return param raw.
                return param == null ? "" : param;
            }

            public int getClickType() {
                // clickType and categoryIteam are ints with no range check, so an unset value
                // reads as 0.
                return clickType;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setParam(String param) {
                this.param = param;
            }

            public void setClickType(int clickType) {
                this.clickType = clickType;
            }

            public void setCategoryIteam(int categoryIteam) {
                // Stores the value as given; like every setter here it performs no validation.
                this.categoryIteam = categoryIteam;
            }
        }
    }
}
