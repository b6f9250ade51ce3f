/*
 * Holds a set of video entries as a tree: VideoListBean wraps a ResultBean, whose list holds one
 * ListBean per video with its URLs, counters, flags, author and location, plus nested mention,
 * topic, company and share-info objects. Every class in the tree is Serializable, so a whole
 * VideoListBean, or one ListBean alone, can go through Java serialization as long as each nested
 * object is of a Serializable type. Fields are public and the accessors only read or assign them,
 * so nothing is validated or copied, and a list passed to a setter is the same list a getter later
 * hands back.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class VideoListBean extends SimpleResult implements Serializable {

    /**
     * Stays null until setResult or a direct assignment fills it; no initializer sets it, so
     * calling getResult().getList() on a fresh bean throws NullPointerException.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the reference as given, so later changes to that ResultBean show through this bean.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Its only content is list; no count is kept beside it, so the number of entries is
     * list.size() once list is non-null.
     */
    public static class ResultBean implements Serializable {

        /**
         * Null until set; a null list and an empty list are different states that readers must
         * tell apart.
         */
        public List<ResultBean.ListBean> list;

        public List<ResultBean.ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object itself, so adding to or removing from that list
         * afterwards changes this bean's contents too.
         */
        public void setList(List<ResultBean.ListBean> list) {
            this.list = list;
        }

        /**
         * One video entry. Reference fields default to null and numeric and boolean fields to 0
         * and false, so a field that was never set cannot be told apart from one set to zero or
         * false.
         */
        public static class ListBean implements Serializable {

            /**
             * addTime, address, bgmAddUserId, bgmAddUserName, bgmId, callMemberIds, isHaveReply,
             * latitude, longitude, shareUrl and state have setters but no getters, so code reading
             * them uses the public fields directly.
             */
            public String addTime;
            public int addUserId;
            public String address;
            public int bgmAddUserId;
            public String bgmAddUserName;
            public String bgmCoverPictureUrl;
            public int bgmId;
            public String bgmName;
            public String callMemberIds;
            /**
             * callMemberLists holds one CallMemberListsBean per member, while callMemberIds sits
             * beside it as a separate String; nothing here keeps the two in step.
             */
            public List<ResultBean.ListBean.CallMemberListsBean> callMemberLists;
            public int categoryIteamId;
            /**
             * company is a companyBean, itself Serializable; a nested object of a non-Serializable
             * type would make serializing this ListBean throw NotSerializableException.
             * companyName is a separate field with a getter only and is not derived from company.
             */
            public companyBean company;
            public String companyName;
            /**
             * Width and height are ints with 0 as the unset value; an aspect ratio from them needs
             * float division, since 720 / 1280 in int gives 0 while 720f / 1280 gives 0.5625, and
             * a zero height must be handled before dividing.
             */
            public int coverPictureHeight;
            public String coverPictureUrl;
            public int coverPictureWidth;
            /**
             * desc and descrition are two separate fields with their own accessors; setting one
             * leaves the other untouched.
             */
            public String desc;
            public String descrition;
            /**
             * Counters such as favoriteCnt, replyCnt, seeCnt, shareCnt and thumbsUpCnt are int, so
             * they hold at most 2,147,483,647 and default to 0.
             */
            public int favoriteCnt;
            public int id;
            /**
             * These flags are read through isIsFavorite, isIsMemberFollow and isIsThumbsup because
             * the field names already begin with is; under JavaBeans naming those getters and the
             * setIs setters map to the same properties, such as isFavorite.
             */
            public boolean isFavorite;
            public boolean isHaveReply;
            public boolean isMemberFollow;
            public boolean isThumbsup;
            /**
             * latitude and longitude default to 0.0, which is also a real coordinate, so an unset
             * location reads as the point 0,0.
             */
            public double latitude;
            public double longitude;
            public int memberId;
            public String param;
            public int replyCnt;
            /**
             * review_status and tag have no accessors, so only direct field access reads or writes
             * them.
             */
            public int review_status;
            public int seeCnt;
            public int shareCnt;
            public String shareDes;
            public String shareIma;
            public String shareUrl;
            /**
             * Has a getter but no setter; it is filled only by assigning this public field.
             */
            public ResultBean.ListBean.ShortVideoJs_ShareInfoBean shortVideoJs_ShareInfo;
            public int state;
            public String tag;
            public int thumbsUpCnt;
            public String title;
            /**
             * Null until set, like the other lists here; elements are TopicListsBean.
             */
            public List<ResultBean.ListBean.TopicListsBean> topicList;
            public String userName;
            public String userPhoto;
            public int videoType;
            public String videoUrl;

            public int getAddUserId() {
                return addUserId;
            }

            public String getBgmCoverPictureUrl() {
                return bgmCoverPictureUrl;
            }

            public String getBgmName() {
                return bgmName;
            }

            public List<ResultBean.ListBean.CallMemberListsBean> getCallMemberLists() {
                return callMemberLists;
            }

            public int getCategoryIteamId() {
                return categoryIteamId;
            }

            public companyBean getCompany() {
                return company;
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

            public String getDesc() {
                return desc;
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

            public int getSeeCnt() {
                return seeCnt;
            }

            public int getShareCnt() {
                return shareCnt;
            }

            public String getShareDes() {
                return shareDes;
            }

            public String getShareIma() {
                return shareIma;
            }

            public ResultBean.ListBean.ShortVideoJs_ShareInfoBean getShortVideoJs_ShareInfo() {
                return shortVideoJs_ShareInfo;
            }

            public int getThumbsUpCnt() {
                return thumbsUpCnt;
            }

            public String getTitle() {
                return title;
            }

            public List<ResultBean.ListBean.TopicListsBean> getTopicList() {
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

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setAddUserId(int addUserId) {
                this.addUserId = addUserId;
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

            /**
             * Stores the caller's list reference, so its elements are shared with the caller
             * rather than copied.
             */
            public void setCallMemberLists(List<ResultBean.ListBean.CallMemberListsBean> callMemberLists) {
                this.callMemberLists = callMemberLists;
            }

            public void setCategoryIteamId(int categoryIteamId) {
                this.categoryIteamId = categoryIteamId;
            }

            /**
             * Replaces the reference and accepts null; the previous companyBean is left as it was.
             */
            public void setCompany(companyBean company) {
                this.company = company;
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

            public void setDesc(String desc) {
                this.desc = desc;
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

            /**
             * Changes only the flag; favoriteCnt is not adjusted, so a caller toggling it must
             * update the count itself to keep the two consistent.
             */
            public void setIsFavorite(boolean isFavorite) {
                this.isFavorite = isFavorite;
            }

            public void setIsHaveReply(boolean isHaveReply) {
                this.isHaveReply = isHaveReply;
            }

            /**
             * Changes only the follow flag; nothing else in this entry is touched.
             */
            public void setIsMemberFollow(boolean isMemberFollow) {
                this.isMemberFollow = isMemberFollow;
            }

            /**
             * Changes only the flag; thumbsUpCnt stays as it was unless the caller sets it too.
             */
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

            public void setReplyCnt(int replyCnt) {
                this.replyCnt = replyCnt;
            }

            public void setSeeCnt(int seeCnt) {
                this.seeCnt = seeCnt;
            }

            public void setShareCnt(int shareCnt) {
                this.shareCnt = shareCnt;
            }

            public void setShareDes(String shareDes) {
                this.shareDes = shareDes;
            }

            public void setShareIma(String shareIma) {
                this.shareIma = shareIma;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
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

            public void setTopicList(List<ResultBean.ListBean.TopicListsBean> topicList) {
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
             * One element of callMemberLists. Only memberId and nick have getters;
             * memberFollowState, photo and remark are written by setters and read through the
             * public fields. It is a different class from the one of the same name in
             * VideoReplyReplyListBean, so instances of one cannot be assigned to the other.
             */
            public static class CallMemberListsBean implements Serializable {

                public int memberFollowState;
                public int memberId;
                public String nick;
                public String photo;
                public String remark;

                public int getMemberId() {
                    return memberId;
                }

                public String getNick() {
                    return nick;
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
             * Has one public field and no accessors, so with_params is read and written only
             * directly.
             */
            public static class ShortVideoJs_ShareInfoBean implements Serializable {

                public String with_params;
            }

            /**
             * One element of topicList with an id and a name; id reads 0 when never set.
             */
            public static class TopicListsBean implements Serializable {

                public int id;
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
        }
    }
}
