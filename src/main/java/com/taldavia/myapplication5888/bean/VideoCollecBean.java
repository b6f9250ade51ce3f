/*
 * Holds a list of video records, each a ResultBean with media, author, location, counters, state
 * and flags. Each ResultBean also has two nested lists: CallMemberListsBean entries and
 * TopicListsBean id-name pairs. getResult and the list getters return stored references, not
 * copies, so edits through them change the bean. setIsFavorite is the one setter, letting a
 * record's favourite flag change in place. Every level implements Serializable, so the whole tree
 * can be serialized when the stored List implementations are Serializable too.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class VideoCollecBean extends SimpleResult implements Serializable {

    /**
     * Null until assigned; getResult returns the same list object, so adding or removing entries
     * through it changes this bean.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * addTime is a String, so no parsing or date validation happens in this class.
         */
        public String addTime;
        public String addUserName;
        public String addUserPhoto;
        public String address;
        public int bgmAddUserId;
        public String bgmAddUserName;
        public String bgmCoverPictureUrl;
        public int bgmId;
        public String bgmName;
        /**
         * A separate class from the same-named nested types in VideoDetailBean and the reply
         * beans, so entries are not shared between them without copying.
         */
        public List<ResultBean.CallMemberListsBean> callMemberLists;
        public int categoryIteamId;
        /**
         * Both dimensions are ints that default to 0. A caller deriving an aspect ratio as
         * coverPictureWidth / (float) coverPictureHeight gets 720 / 1280 = 0.5625. With a height
         * of 0 the same expression gives Infinity, or NaN when the width is also 0.
         */
        public int coverPictureHeight;
        public String coverPictureUrl;
        public int coverPictureWidth;
        /**
         * Read back by getDescrition under that exact spelling.
         */
        public String descrition;
        public int favoriteCnt;
        public int id;
        /**
         * isEdit and isSelect have no getters or setters here; they are reached only through the
         * public fields and default to false.
         */
        public boolean isEdit;
        public boolean isFavorite;
        public boolean isHaveReply;
        public boolean isMemberFollow;
        public boolean isSelect;
        public boolean isThumbsup;
        /**
         * Plain doubles that read 0.0 when unset, so an unset position cannot be told from a real
         * coordinate of 0.0.
         */
        public double latitude;
        public double longitude;
        public int memberId;
        /**
         * replyCnt, seeCnt, shareCnt, favoriteCnt and thumbsUpCnt are ints that start at 0; no
         * code here keeps them in step with isFavorite or isThumbsup.
         */
        public int replyCnt;
        /**
         * replyContent and replyId come with each record and default to null and 0.
         */
        public String replyContent;
        public int replyId;
        public int seeCnt;
        public int shareCnt;
        public int state;
        public int thumbsUpCnt;
        public String title;
        /**
         * The field is named topicList but typed with TopicListsBean, and getTopicList returns it
         * unchanged.
         */
        public List<ResultBean.TopicListsBean> topicList;
        public String userName;
        public String userPhoto;
        public int videoType;
        public String videoUrl;

        public String getAddTime() {
            return addTime;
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

        public List<ResultBean.CallMemberListsBean> getCallMemberLists() {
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

        /**
         * Pairs with setIsFavorite; under JavaBeans naming the two together expose a property
         * called isFavorite.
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

        public List<ResultBean.TopicListsBean> getTopicList() {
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
         * Overwrites only the flag; favoriteCnt is left as it was, so a caller that toggles the
         * flag must adjust that count itself if it should follow.
         */
        public void setIsFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        /**
         * Static nested and Serializable, with getters only.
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

        /**
         * A static id-and-name pair. id reads 0 and name null until set.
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
        }
    }
}
