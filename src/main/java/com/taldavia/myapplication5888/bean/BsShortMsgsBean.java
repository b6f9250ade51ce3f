/*
 * Holds a page of short-message records as plain mutable data. The outer object carries msg, total
 * and statusCode next to a result list. Each ResultBean in that list nests an ImageInfoBean, a
 * CompanyBean and a list of ListPictureBean. No method computes anything: every getter returns its
 * field and every setter overwrites it, with no checks, copies or required call order. Every field
 * is also public, so code may skip the accessors, and both routes read and write the same storage.
 */
package com.taldavia.myapplication5888.bean;

import java.util.List;

public class BsShortMsgsBean {

    public String msg;
    /**
     * Kept apart from result, because nothing here derives it from result.size(). A total of 40
     * next to a result of 10 entries is a valid state, and the two default independently to 0 and
     * null.
     */
    public int total;
    /**
     * Defaults to 0 when never set, and no code here gives any value a meaning.
     */
    public int statusCode;
    /**
     * Null until set. getResult hands back this same list reference, so adding to or clearing the
     * returned list changes the bean itself.
     */
    public List<ResultBean> result;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested type, so new BsShortMsgsBean.ResultBean() works without an outer instance. It
     * is a distinct type from the ResultBean classes in the other bean files even where their
     * fields match, so moving data between them means copying field by field.
     */
    public static class ResultBean {

        /**
         * The int fields here default to 0, so an id of 0 cannot be told apart from an id that was
         * never set.
         */
        public int id;
        public int memberId;
        public int type;
        public int categoryId;
        public String content;
        public String picture;
        /**
         * Null unless assigned, so reading its width or height needs a null check first.
         */
        public ImageInfoBean imageInfo;
        /**
         * Boxed Double, so unlike the int fields it can be null. Unboxing a null value into a
         * primitive double throws NullPointerException.
         */
        public Double longitude;
        public Double latitude;
        public String address;
        /**
         * The counters are primitive ints that start at 0. A missing count therefore looks the
         * same as a real zero, and setters accept negative values unchanged.
         */
        public int shareCnt;
        public int thumbsUpCnt;
        public int replyCnt;
        public String addTime;
        public int hits;
        public String url;
        /**
         * Stored separately from categoryId and from CompanyBean.categoryIteam, and nothing here
         * relates them.
         */
        public int categoryIteam;
        public String shareUrl;
        /**
         * Boolean flags default to false. Their getters are named isIsHaveReply,
         * isIsMemberThumbsup and isIsMemberFollow, with the whole field name after the is prefix.
         */
        public boolean isHaveReply;
        public boolean isMemberThumbsup;
        public boolean isMemberFollow;
        /**
         * Wildcard element type, so callers can read entries only as Object and cannot add
         * anything but null without a cast.
         */
        public List<?> topicList;
        public String companyName;
        /**
         * Kept separately from company.id, and no code here keeps the two equal.
         */
        public int companyId;
        public int shortMsgType;
        public String categoryName;
        /**
         * A single string that lives apart from callMemberLists. Setting one never updates the
         * other.
         */
        public String callMemberIds;
        public int productId;
        public String productName;
        public int favoriteCnt;
        public String contact;
        public String memberPhoto;
        public String memberUserName;
        /**
         * Null until set. It holds its own id, hits and categoryIteam, which are independent of
         * the same-named fields on this ResultBean.
         */
        public CompanyBean company;
        /**
         * Null until set. getListPicture returns this same reference, so changes through the
         * returned list land in the bean.
         */
        public List<ListPictureBean> listPicture;
        /**
         * Wildcard list like topicList; its entries are readable only as Object.
         */
        public List<?> callMemberLists;
        public String provinces;

        public String getAddTime() {
            return addTime;
        }

        public String getAddress() {
            return address;
        }

        public String getCallMemberIds() {
            return callMemberIds;
        }

        public List<?> getCallMemberLists() {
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

        public CompanyBean getCompany() {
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

        public Double getLatitude() {
            return latitude;
        }

        public List<ListPictureBean> getListPicture() {
            return listPicture;
        }

        public Double getLongitude() {
            return longitude;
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

        public List<?> getTopicList() {
            return topicList;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Boolean getters use the is prefix, so code that looks up getIsHaveReply by name will not
         * find it.
         */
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

        public void setCallMemberLists(List<?> callMemberLists) {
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

        public void setCompany(CompanyBean company) {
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

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setListPicture(List<ListPictureBean> listPicture) {
            this.listPicture = listPicture;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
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

        public void setTopicList(List<?> topicList) {
            this.topicList = topicList;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Width and height are kept as strings. Numeric use needs parsing, and Integer.parseInt
         * throws NumberFormatException on null or non-numeric text.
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
         * Static nested company record, reachable only through ResultBean.company. Its fields
         * start at 0, null or an empty reference until set.
         */
        public static class CompanyBean {

            public int id;
            public String name;
            public String logo;
            public String desc;
            public int categoryIteam;
            public String backGroundColor;
            public String oname;
            public int hits;
            /**
             * Wildcard element type, read-only in practice except for adding null.
             */
            public List<?> productList;

            public String getBackGroundColor() {
                return backGroundColor;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public String getDesc() {
                return desc;
            }

            public int getHits() {
                return hits;
            }

            public int getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getOname() {
                return oname;
            }

            public List<?> getProductList() {
                return productList;
            }

            public void setBackGroundColor(String backGroundColor) {
                this.backGroundColor = backGroundColor;
            }

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOname(String oname) {
                this.oname = oname;
            }

            public void setProductList(List<?> productList) {
                this.productList = productList;
            }
        }

        /**
         * One picture entry. imgUrl and description default to null, and proId defaults to 0.
         * Nothing here checks proId against the enclosing productId.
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
    }
}
