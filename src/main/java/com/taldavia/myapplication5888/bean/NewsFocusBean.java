/*
 * Models a feed of grouped posts: the top-level result list holds ResultBean groups, each with a
 * title, an int type and an info list of InfoBean posts. An InfoBean carries the post text, author
 * data, counters and three nested holders for mentioned members, image size and topics. All
 * classes are static nested and Serializable, so a whole tree can be written with Java
 * serialization as long as the List objects filling it are serializable too. Apart from five
 * setters on InfoBean, state is read through getters and written through the public fields.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class NewsFocusBean extends SimpleResult implements Serializable {

    /**
     * Null until assigned; getResult returns this same list object, not a copy, so callers that
     * add or remove entries change the bean.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public List<ResultBean.InfoBean> info;
        /**
         * An int that defaults to 0 when absent, so 0 cannot be told apart from an unassigned
         * value.
         */
        public int memberFollowInfoType;
        public String title;

        public List<ResultBean.InfoBean> getInfo() {
            return info;
        }

        public int getMemberFollowInfoType() {
            return memberFollowInfoType;
        }

        public String getTitle() {
            return title;
        }

        public static class InfoBean implements Serializable {

            public String addTime;
            public String address;
            public List<ResultBean.InfoBean.CallMemberListsBean> callMemberLists;
            public String content;
            public int id;
            /**
             * Holds a height and width pair; null until assigned, so callers must null-check
             * before calling getHeight or getWidth.
             */
            public ResultBean.InfoBean.ImageInfo imageInfo;
            /**
             * The boolean getters for these two flags read isIsMemberFollow and
             * isIsMemberThumbsup, since the field names already start with is.
             */
            public boolean isMemberFollow;
            public boolean isMemberThumbsup;
            public int memberId;
            public String memberPhoto;
            public String memberUserName;
            public String nick;
            public String photo;
            public String picture;
            /**
             * Counters are plain ints defaulting to 0; the setters below store any value given,
             * negative ones included, with no range check.
             */
            public int replyCnt;
            public int shareCnt;
            public String shareUrl;
            public int thumbsUpCnt;
            public List<ResultBean.InfoBean.TopicListBean> topicList;
            public int type;
            public String url;

            public String getAddTime() {
                return addTime;
            }

            public String getAddress() {
                return address;
            }

            public List<ResultBean.InfoBean.CallMemberListsBean> getCallMemberLists() {
                return callMemberLists;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public ResultBean.InfoBean.ImageInfo getImageInfo() {
                return imageInfo;
            }

            public boolean isIsMemberFollow() {
                return isMemberFollow;
            }

            public boolean isIsMemberThumbsup() {
                return isMemberThumbsup;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getMemberPhoto() {
                return memberPhoto;
            }

            public String getMemberUserName() {
                return memberUserName;
            }

            public String getNick() {
                return nick;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPicture() {
                return picture;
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

            public int getThumbsUpCnt() {
                return thumbsUpCnt;
            }

            public List<ResultBean.InfoBean.TopicListBean> getTopicList() {
                return topicList;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Only these five setters exist on InfoBean; they cover the two flags and three
             * counters, and other fields change only through direct field writes.
             */
            public void setIsMemberFollow(boolean isMemberFollow) {
                this.isMemberFollow = isMemberFollow;
            }

            public void setIsMemberThumbsup(boolean isMemberThumbsup) {
                this.isMemberThumbsup = isMemberThumbsup;
            }

            public void setReplyCnt(int replyCnt) {
                this.replyCnt = replyCnt;
            }

            public void setShareCnt(int shareCnt) {
                this.shareCnt = shareCnt;
            }

            public void setThumbsUpCnt(int thumbsUpCnt) {
                this.thumbsUpCnt = thumbsUpCnt;
            }

            /**
             * One entry of callMemberLists, pairing an int member id with a nick string.
             */
            public static class CallMemberListsBean implements Serializable {

                public int memberId;
                public String nick;

                public int getMemberId() {
                    return memberId;
                }

                public String getNick() {
                    return nick;
                }
            }

            public static class ImageInfo implements Serializable {

                public int height;
                public int width;

                public int getHeight() {
                    return height;
                }

                public int getWidth() {
                    return width;
                }
            }

            /**
             * One entry of topicList: an int id, 0 by default, and a name.
             */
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
    }
}
