/*
 * Extends SimpleResult with one ResultBean record: member fields (memberId, memberPhoto,
 * memberUserName), company and product ids and names, content, picture and url strings, share
 * fields, reply, share and thumbs-up counters, an ImageInfoBean with width and height, and lists
 * of CallMemberListsBean and TopicListBean entries. Only isMemberFollow, isMemberThumbsup and
 * thumbsUpCnt have setters. A caller can set isMemberThumbsup to true and raise thumbsUpCnt from 4
 * to 5 in place, but nothing here keeps the flag and the count consistent.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class DynamicDetailBean extends SimpleResult implements Serializable {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String addTime;
        public String address;
        public List<ResultBean.CallMemberListsBean> callMemberLists;
        public int categoryIteam;
        public int companyId;
        public String companyName;
        public String content;
        public int id;
        /**
         * Null unless assigned, so getImageInfo().getWidth() then throws NullPointerException;
         * width and height default to 0, so height / width in int arithmetic throws
         * ArithmeticException, and 300 / 400 truncates to 0.
         */
        public ResultBean.ImageInfoBean imageInfo;
        /**
         * Because the fields themselves start with is, their getters become isIsMemberFollow and
         * isIsMemberThumbsup; renaming the fields changes those accessor names and the bean
         * property names derived from them.
         */
        public boolean isMemberFollow;
        public boolean isMemberThumbsup;
        public int memberId;
        public String memberPhoto;
        public String memberUserName;
        public String picture;
        public int productId;
        public String productName;
        /**
         * replyCnt, shareCnt and thumbsUpCnt are stored counts, not derived from any list in this
         * record.
         */
        public int replyCnt;
        public int shareCnt;
        public String shareDesc;
        public String shareImg;
        public String shareUrl;
        public int thumbsUpCnt;
        /**
         * callMemberLists and topicList are returned by reference, so edits made through the
         * getters alter this record; both element types implement Serializable.
         */
        public List<ResultBean.TopicListBean> topicList;
        public int type;
        public String url;

        public String getAddTime() {
            return addTime;
        }

        public String getAddress() {
            return address;
        }

        public List<ResultBean.CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public ResultBean.ImageInfoBean getImageInfo() {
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

        public String getPicture() {
            return picture;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public int getReplyCnt() {
            return replyCnt;
        }

        public int getShareCnt() {
            return shareCnt;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getThumbsUpCnt() {
            return thumbsUpCnt;
        }

        public List<ResultBean.TopicListBean> getTopicList() {
            return topicList;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setIsMemberFollow(boolean isMemberFollow) {
            this.isMemberFollow = isMemberFollow;
        }

        public void setIsMemberThumbsup(boolean isMemberThumbsup) {
            this.isMemberThumbsup = isMemberThumbsup;
        }

        public void setThumbsUpCnt(int thumbsUpCnt) {
            this.thumbsUpCnt = thumbsUpCnt;
        }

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

        public static class ImageInfoBean implements Serializable {

            public int height;
            public int width;

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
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
