/*
 * Extends SimpleResult with a list of entries. Each entry carries ids, counts, text, an image,
 * flags and two nested lists: members given by memberId and nick, and topics given by id and name.
 * Every nested class is Serializable too, which Java serialization requires before the whole tree
 * can be written. favorite is the only field with a setter, though every field is public.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class MineCommentBean extends SimpleResult implements Serializable {

    /**
     * Null rather than empty until assigned, so code that iterates it has to check for null first.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String addTime;
        public List<ResultBean.CallMemberListsBean> callMemberLists;
        public int categoryIteamId;
        public int contentId;
        public boolean delete;
        public String description;
        public boolean favorite;
        public int favoriteCnt;
        public int favoriteType;
        public int id;
        public String image;
        /**
         * isEdit and isSelect have no accessors here, so they can only be read and written as
         * public fields.
         */
        public boolean isEdit;
        public boolean isSelect;
        public String newsRemoteCategoryId;
        public int replyCnt;
        public String replyContent;
        public int shareCnt;
        public String shareUrl;
        public String title;
        /**
         * The element type is the nested TopicListBean, named with its ResultBean prefix. It is a
         * distinct type from the same-named classes nested elsewhere in this package.
         */
        public List<ResultBean.TopicListBean> topicList;

        public String getAddTime() {
            return addTime;
        }

        public List<ResultBean.CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }

        public int getContentId() {
            return contentId;
        }

        public boolean isDelete() {
            return delete;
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

        public List<ResultBean.TopicListBean> getTopicList() {
            return topicList;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        /**
         * Same shape as the members type nested in MineMessageAtBean, but a separate class, so
         * instances of one cannot go into the other's lists.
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
