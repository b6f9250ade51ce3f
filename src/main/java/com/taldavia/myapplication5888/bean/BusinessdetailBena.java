/*
 * Holds one detailed record as plain mutable data. The outer object wraps a single ResultBean next
 * to msg, total and statusCode. That ResultBean nests image size, picture entries, mentioned
 * members and topics, each as its own static class. Getters return fields and setters overwrite
 * them with no checks or copies, and every field is also public. The company field uses
 * ConsultingDetailBean.ResultBean.CompanyBean instead of a class nested here, so this type's shape
 * depends on that other class.
 */
package com.taldavia.myapplication5888.bean;

import java.util.List;

public class BusinessdetailBena {

    public String msg;
    /**
     * A single object, null until set, so callers must check it before reading nested fields.
     */
    public ResultBean result;
    /**
     * Independent of result: nothing here derives it, and it stays 0 unless set.
     */
    public int total;
    /**
     * Defaults to 0, and no code here interprets its values.
     */
    public int statusCode;

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Static nested type with more members than BsShortMsgsBean.ResultBean but no shared supertype
     * with it. Converting between the two means copying field by field.
     */
    public static class ResultBean {

        public int id;
        public int memberId;
        public int type;
        public int categoryId;
        public String content;
        public String picture;
        public ImageInfoBean imageInfo;
        /**
         * Longitude and latitude are boxed Doubles with no getter or setter. They are reached only
         * through the public fields, are null until assigned, and throw NullPointerException if
         * unboxed while null.
         */
        public Double longitude;
        public Double latitude;
        public String address;
        public int shareCnt;
        public int thumbsUpCnt;
        public int replyCnt;
        public String addTime;
        /**
         * Boolean flags default to false. Their getters follow the isIsHaveReply naming, with the
         * full field name after is.
         */
        public boolean isHaveReply;
        public boolean isMemberThumbsup;
        public boolean isMemberFollow;
        public String companyName;
        public int companyId;
        public int shortMsgType;
        public String categoryName;
        public int productId;
        public String productName;
        public int favoriteCnt;
        public String contact;
        public String memberPhoto;
        public String memberUserName;
        /**
         * Typed with ConsultingDetailBean's nested CompanyBean, so a change to that class changes
         * what this field holds. A CompanyBean from BsShortMsgsBean cannot be assigned here.
         */
        public ConsultingDetailBean.ResultBean.CompanyBean company;
        /**
         * Null until set, and the getter returns this same list reference, so mutations through it
         * reach the bean.
         */
        public List<ListPictureBean> listPicture;
        /**
         * Typed with CallMemberListsBean rather than a wildcard, so entries can be read and added
         * with their fields intact.
         */
        public List<CallMemberListsBean> callMemberLists;
        /**
         * Typed with TopicListBean, unlike the wildcard topicList in BsShortMsgsBean.
         */
        public List<TopicListBean> topicList;
        public int hits;
        public String provinces;
        public int categoryIteam;
        /**
         * A plain string kept separately from callMemberLists, and setting one never changes the
         * other.
         */
        public String callMemberIds;
        public String url;
        public String shareUrl;

        public String getAddTime() {
            return addTime;
        }

        public String getAddress() {
            return address;
        }

        public String getCallMemberIds() {
            return callMemberIds;
        }

        public List<CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public ConsultingDetailBean.ResultBean.CompanyBean getCompany() {
            return company;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContact() {
            return contact;
        }

        public String getContent() {
            return content;
        }

        public int getFavoriteCnt() {
            return favoriteCnt;
        }

        public int getHits() {
            return hits;
        }

        public int getId() {
            return id;
        }

        public ImageInfoBean getImageInfo() {
            return imageInfo;
        }

        public List<ListPictureBean> getListPicture() {
            return listPicture;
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

        public String getProvinces() {
            return provinces;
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

        public int getShortMsgType() {
            return shortMsgType;
        }

        public int getThumbsUpCnt() {
            return thumbsUpCnt;
        }

        public List<TopicListBean> getTopicList() {
            return topicList;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public boolean isIsHaveReply() {
            return isHaveReply;
        }

        public boolean isIsMemberFollow() {
            return isMemberFollow;
        }

        public boolean isIsMemberThumbsup() {
            return isMemberThumbsup;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCallMemberIds(String callMemberIds) {
            this.callMemberIds = callMemberIds;
        }

        public void setCallMemberLists(List<CallMemberListsBean> callMemberLists) {
            this.callMemberLists = callMemberLists;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCompany(ConsultingDetailBean.ResultBean.CompanyBean company) {
            this.company = company;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFavoriteCnt(int favoriteCnt) {
            this.favoriteCnt = favoriteCnt;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageInfo(ImageInfoBean imageInfo) {
            this.imageInfo = imageInfo;
        }

        public void setIsHaveReply(boolean isHaveReply) {
            this.isHaveReply = isHaveReply;
        }

        public void setIsMemberFollow(boolean isMemberFollow) {
            this.isMemberFollow = isMemberFollow;
        }

        public void setIsMemberThumbsup(boolean isMemberThumbsup) {
            this.isMemberThumbsup = isMemberThumbsup;
        }

        public void setListPicture(List<ListPictureBean> listPicture) {
            this.listPicture = listPicture;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setMemberPhoto(String memberPhoto) {
            this.memberPhoto = memberPhoto;
        }

        public void setMemberUserName(String memberUserName) {
            this.memberUserName = memberUserName;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProvinces(String provinces) {
            this.provinces = provinces;
        }

        public void setReplyCnt(int replyCnt) {
            this.replyCnt = replyCnt;
        }

        public void setShareCnt(int shareCnt) {
            this.shareCnt = shareCnt;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setShortMsgType(int shortMsgType) {
            this.shortMsgType = shortMsgType;
        }

        public void setThumbsUpCnt(int thumbsUpCnt) {
            this.thumbsUpCnt = thumbsUpCnt;
        }

        public void setTopicList(List<TopicListBean> topicList) {
            this.topicList = topicList;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * A separate type from BsShortMsgsBean.ResultBean.ImageInfoBean despite identical fields.
         * Width and height are strings, so numeric use needs parsing, which throws
         * NumberFormatException on null or non-numeric text.
         */
        public static class ImageInfoBean {
            public String width;
            public String height;

            public String getHeight() {
                return height;
            }

            public String getWidth() {
                return width;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }

        /**
         * One picture entry. imgUrl and description are null and proId is 0 until set, and nothing
         * ties proId to productId.
         */
        public static class ListPictureBean {

            public String imgUrl;
            public String description;
            public int proId;

            public String getDescription() {
                return description;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getProId() {
                return proId;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setProId(int proId) {
                this.proId = proId;
            }
        }

        /**
         * One mentioned member. memberFollowState is an int that defaults to 0, and no code here
         * assigns meaning to its values.
         */
        public static class CallMemberListsBean {

            public int memberFollowState;
            /**
             * Not checked against the enclosing ResultBean's memberId or its callMemberIds string.
             */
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
         * One topic entry with only an id and a name. They default to 0 and null, and nothing
         * checks for duplicate ids within topicList.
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
    }
}
