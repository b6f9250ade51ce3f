/*
 * Holds a page of video entries: a total plus a list of ResultBean, each giving one video's
 * uploader, cover picture, location, background music, counters, the viewer's own flags, a reply
 * preview, topics and mentioned members. The nested TopicListBean and CallMemberListsBean are the
 * element types of the two inner lists. Each accessor only reads or writes its public field, so
 * code may use either route, and setters store list references as passed.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.util.List;

public class LiveVideoProductBean extends SimpleResult {

    /**
     * Independent of result.size(); for example a total of 20 with a 10-element result list can be
     * stored, so neither value alone says how many entries remain.
     */
    public int total;
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One video record. Ints default to 0, booleans to false and strings and lists to null, so an
     * unset counter reads the same as a real zero.
     */
    public static class ResultBean {

        /**
         * id, memberId, addUserId, bgmAddUserId and companyId are separate int fields; the class
         * never compares or cross-checks them.
         */
        public int id;
        public int memberId;
        /**
         * userName/userPhoto and addUserName/addUserPhoto are two independent name and photo
         * pairs; setting one pair leaves the other unchanged.
         */
        public String userName;
        public String userPhoto;
        public String videoUrl;
        public String coverPictureUrl;
        /**
         * Cover sizes are plain ints; width 720 and height 1280 give a ratio of 0.5625 only if a
         * caller divides them as floating point, because 720 / 1280 in int arithmetic is 0.
         */
        public int coverPictureWidth;
        public int coverPictureHeight;
        /**
         * Coordinates are ints, so a fractional value cannot be stored as is; casting 12.7 to int
         * before setLongitude stores 12.
         */
        public int longitude;
        public int latitude;
        public String provinces;
        /**
         * state and videoType are int codes stored unchecked; their meanings are not defined in
         * this class.
         */
        public int state;
        public String address;
        public String descrition;
        public int videoType;
        public String title;
        public int categoryIteamId;
        public int addUserId;
        /**
         * The bgm fields are set one by one, so nothing keeps bgmId, bgmName, the cover URL and
         * the adding user consistent with one another.
         */
        public int bgmId;
        public String bgmName;
        public String bgmCoverPictureUrl;
        public String bgmAddUserName;
        public int bgmAddUserId;
        public int companyId;
        public String addTime;
        /**
         * Under JavaBeans naming, isIsFavorite and setIsFavorite form a property called
         * isFavorite, matching the field; the same holds for isIsThumbsup, isIsHaveReply and
         * isIsMemberFollow with their setters.
         */
        public boolean isFavorite;
        /**
         * Counters are ints with no bounds; flipping isFavorite does not change favoriteCnt, nor
         * does isThumbsup change thumbsUpCnt, so callers must update both when one changes.
         */
        public int favoriteCnt;
        public int shareCnt;
        public int seeCnt;
        public int thumbsUpCnt;
        public boolean isThumbsup;
        /**
         * replyCnt, isHaveReply, replyId and replyContent are set independently; a record can hold
         * replyCnt 0 while isHaveReply is true, since nothing makes them agree.
         */
        public int replyCnt;
        public String companyName;
        public boolean isHaveReply;
        public String addUserName;
        public String addUserPhoto;
        public boolean isMemberFollow;
        public int replyId;
        public String replyContent;
        /**
         * callMemberIds is one string while callMemberLists holds member objects; the class never
         * parses one into the other, so they can disagree.
         */
        public String callMemberIds;
        /**
         * setTopicList and setCallMemberLists store the caller's list references, so adding to
         * those lists afterwards changes what the getters return.
         */
        public List<TopicListBean> topicList;
        public List<CallMemberListsBean> callMemberLists;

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
            return callMemberLists;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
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

        public int getLatitude() {
            return latitude;
        }

        public int getLongitude() {
            return longitude;
        }

        public int getMemberId() {
            return memberId;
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
            return topicList;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getVideoType() {
            return videoType;
        }

        /**
         * Boolean getters use the is prefix; they return false for a record whose flags were never
         * set.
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
            this.callMemberLists = callMemberLists;
        }

        public void setCategoryIteamId(int categoryIteamId) {
            this.categoryIteamId = categoryIteamId;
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

        public void setLatitude(int latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(int longitude) {
            this.longitude = longitude;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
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
         * Topic element with an int id and a name, defaulting to 0 and null until set.
         */
        public static class TopicListBean {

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

        /**
         * Mentioned-member element; it has the same five fields as
         * MemberThumbsUpMoreBean.ResultBean but is a distinct type, so an instance of one cannot
         * go into a list typed for the other.
         */
        public static class CallMemberListsBean {

            public int memberId;
            public String nick;
            public String photo;
            public String remark;
            /**
             * Int code stored as given; no states are defined in this class.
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
    }
}
