/*
 * Holds the company home page response (a status code, a message, a total and a result made of
 * many optional sections) as plain public fields with getters and setters. The outer class
 * implements Parcelable so it can be passed through an Android Parcel. Its ResultBean tree is not
 * Parcelable, so writeToParcel turns the whole result into one JSON string through GsonProvider,
 * and the Parcel constructor parses that string back. The write order (status code, message,
 * result JSON, total) and the read order must stay the same. Only two getters add defaults:
 * CompanyNewsBean.getName and CompanyContentInfoBean.getBackGroundColor.
 */
package com.taldavia.myapplication5888.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldavia.myapplication5888.internet.GsonProvider;

import java.util.List;

/**
 * 企业主页
 */
public class CompanyHomeBean implements Parcelable {

    /**
     * Status code of the response; it stays 0 until it is set or read from a Parcel, and it is the
     * first value written to a Parcel.
     */
    public int statusCode;
    /**
     * Message that comes with the status code; it may be null, and Parcel.writeString and
     * readString carry a null through unchanged.
     */
    public String msg;
    /**
     * All page sections. It is never written as its own fields, only as one JSON string, so any
     * field added to ResultBean or its nested classes reaches the Parcel only if that JSON
     * conversion includes it.
     */
    public ResultBean result;
    /**
     * Total count that comes with the response; it defaults to 0 and is the last int in the Parcel
     * layout.
     */
    public int total;


    /**
     * Leaves every field at its Java default (0 or null), so callers must null-check result before
     * using any section; the Parcel constructor below is the only other way to build an instance.
     */
    public CompanyHomeBean() {
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getTotal() {
        return total;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Container for the company home sections; every field is independent and may be null,
     * including list fields, and it does not implement Parcelable, which is why the outer class
     * serializes it as JSON.
     */
    public static class ResultBean {

        public CompanyEbookBean companyEbook;
        public CompanyLiveBean companyLive;
        /**
         * The element type is the nested class hbMeetingLiveListsBean, and unlike the other
         * sections this list can be given through the constructor.
         */
        public List<hbMeetingLiveListsBean> hbMeetingLiveLists;
        public List<CompanyNewsBean> companyNews;
        public CompanyRegisterInfoBean companyRegisterInfo;
        public CompanyKefuConfigBean companyKefuConfig;
        public CompanyContactBean companyContact;
        public CompanyContentInfoBean companyContentInfo;
        public List<CompanyQuestionsBean> companyQuestions;
        public List<CompanyProClassBean> companyProClass;
        public List<CompanyVideoProductBean> companyVideoProduct;
        public List<CompanyQrCodeBean> companyQrCode;
        /**
         * Plain strings with no element type of their own; this is the only section held as a list
         * of raw strings.
         */
        public List<String> followMember;
        /**
         * Certification entries, each one only a name and an image URL; the getter and setter
         * directly below work on this same list.
         */
        public List<CompanyCertificationBean> companyCertification;

        public List<CompanyCertificationBean> getCompanyCertification() {
            // Returns the stored list itself, not a copy, so changes made by the caller show up in
            // this bean.
            return companyCertification;
        }

        public void setCompanyCertification(List<CompanyCertificationBean> companyCertification) {
            this.companyCertification = companyCertification;
        }

        /**
         * This is the only constructor of ResultBean; it sets hbMeetingLiveLists and leaves every
         * other section null. Because there is no no-argument constructor, anything that builds
         * ResultBean reflectively, such as the JSON read in the Parcel constructor, cannot run
         * this code, so setup logic placed here would be skipped for those instances.
         */
        public ResultBean(List<hbMeetingLiveListsBean> hbMeetingLiveLists){
            this.hbMeetingLiveLists = hbMeetingLiveLists;
        }

        public CompanyEbookBean getCompanyEbook() {
            return companyEbook;
        }

        public CompanyLiveBean getCompanyLive() {
            return companyLive;
        }

        /**
         * Returns the list reference held in the field; the getters in this class do no
         * null-to-empty conversion, so a missing section comes back as null.
         */
        public List<hbMeetingLiveListsBean> getHbMeetingLiveLists() {
            return hbMeetingLiveLists;
        }

        public List<CompanyNewsBean> getCompanyNews() {
            return companyNews;
        }

        public CompanyRegisterInfoBean getCompanyRegisterInfo() {
            return companyRegisterInfo;
        }

        public CompanyKefuConfigBean getCompanyKefuConfig() {
            return companyKefuConfig;
        }

        public CompanyContactBean getCompanyContact() {
            return companyContact;
        }

        public CompanyContentInfoBean getCompanyContentInfo() {
            return companyContentInfo;
        }

        public List<CompanyQuestionsBean> getCompanyQuestions() {
            return companyQuestions;
        }

        public List<CompanyProClassBean> getCompanyProClass() {
            return companyProClass;
        }

        public List<CompanyVideoProductBean> getCompanyVideoProduct() {
            return companyVideoProduct;
        }
        public List<CompanyQrCodeBean> getCompanyQrCode() {
            return companyQrCode;
        }

        public List<String> getFollowMember() {
            return followMember;
        }

        /**
         * Like every setter here, this stores the given reference as is, with no null check or
         * copy; the public field can also be assigned directly with the same effect.
         */
        public void setCompanyEbook(CompanyEbookBean companyEbook) {
            this.companyEbook = companyEbook;
        }

        public void setCompanyLive(CompanyLiveBean companyLive) {
            this.companyLive = companyLive;
        }

        public void setCompanyNews(List<CompanyNewsBean> companyNews) {
            this.companyNews = companyNews;
        }

        public void setCompanyRegisterInfo(CompanyRegisterInfoBean companyRegisterInfo) {
            this.companyRegisterInfo = companyRegisterInfo;
        }

        public void setCompanyKefuConfig(CompanyKefuConfigBean companyKefuConfig) {
            this.companyKefuConfig = companyKefuConfig;
        }

        public void setCompanyContact(CompanyContactBean companyContact) {
            this.companyContact = companyContact;
        }

        public void setCompanyContentInfo(CompanyContentInfoBean companyContentInfo) {
            this.companyContentInfo = companyContentInfo;
        }

        public void setCompanyQuestions(List<CompanyQuestionsBean> companyQuestions) {
            this.companyQuestions = companyQuestions;
        }

        public void setCompanyProClass(List<CompanyProClassBean> companyProClass) {
            this.companyProClass = companyProClass;
        }

        public void setCompanyVideoProduct(List<CompanyVideoProductBean> companyVideoProduct) {
            this.companyVideoProduct = companyVideoProduct;
        }
        public void setCompanyQrCode(List<CompanyQrCodeBean> companyQrCode) {
            this.companyQrCode = companyQrCode;
        }

        public void setFollowMember(List<String> followMember) {
            this.followMember = followMember;
        }

        /**
         * E-book section: a banner, a text body and a list of image strings, all stored exactly as
         * they are received.
         */
        public static class CompanyEbookBean {

            public String banner;
            public String content;
            /**
             * Image strings for the content, kept in the order they were set; null if absent.
             */
            public List<String> contentImages;

            public String getBanner() {
                return banner;
            }

            public String getContent() {
                return content;
            }

            public List<String> getContentImages() {
                return contentImages;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContentImages(List<String> contentImages) {
                this.contentImages = contentImages;
            }
        }

        /**
         * Live section, split into three lists. Only afterLiving has a concrete element type; the
         * other two are List<?>, so their elements must be type-checked before any cast.
         */
        public static class CompanyLiveBean {
            /**
             * Element type is unspecified (List<?>), so callers can read elements only as Object.
             */
            public List<?> isLiving;
            /**
             * Entries that each carry an image URL and a live URL.
             */
            public List<AfterLivingBean> afterLiving;
            public List<?> beforeLiving;

            public List<?> getIsLiving() {
                return isLiving;
            }

            public List<AfterLivingBean> getAfterLiving() {
                return afterLiving;
            }

            public List<?> getBeforeLiving() {
                return beforeLiving;
            }

            public void setIsLiving(List<?> isLiving) {
                this.isLiving = isLiving;
            }

            public void setAfterLiving(List<AfterLivingBean> afterLiving) {
                this.afterLiving = afterLiving;
            }

            public void setBeforeLiving(List<?> beforeLiving) {
                this.beforeLiving = beforeLiving;
            }

            /**
             * One entry of afterLiving, made of two URL strings that are stored without any
             * checking.
             */
            public static class AfterLivingBean {

                public String imageUrl;
                public String liveUrl;

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getLiveUrl() {
                    return liveUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setLiveUrl(String liveUrl) {
                    this.liveUrl = liveUrl;
                }
            }
        }

        /**
         * One meeting live entry: a time string, text content, two picture lists and a pics value
         * of unspecified type. The class name starts with a lower-case letter and is used by the
         * list field and getter above.
         */
        public static class hbMeetingLiveListsBean {

            /**
             * Time kept as a string; nothing in this class parses or formats it.
             */
            public String addTime;
            public String content;
            public List<String> smallPic;
            public List<String> bigPic;
            /**
             * Declared as Object, so whatever value is stored keeps its runtime type, and callers
             * must check that type before casting.
             */
            public Object pics;

            public String getAddTime() {
                return addTime;
            }

            public List<String> getBigPic() {
                return bigPic;
            }

            public String getContent() {
                return content;
            }

            public Object getPics() {
                return pics;
            }

            public List<String> getSmallPic() {
                return smallPic;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setBigPic(List<String> bigPic) {
                this.bigPic = bigPic;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setPics(Object pics) {
                this.pics = pics;
            }

            public void setSmallPic(List<String> smallPic) {
                this.smallPic = smallPic;
            }
        }

        /**
         * One news item. Its int fields default to 0 when not set, so a 0 id cannot be told apart
         * from a missing one.
         */
        public static class CompanyNewsBean {

            public String remoteCategoryId;
            public String image;
            public String title;
            public int id;
            /**
             * Item category held as an int; the same spelling categoryIteam is used in several
             * sibling classes, and getters and setters follow that spelling.
             */
            public int categoryIteam;
            public int hits;
            public String name;

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public int getHits() {
                return hits;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            /**
             * The only getter in this class with a default: a null name comes back as an empty
             * string, so a caller can put it straight into text without a null check. For example,
             * name = null gives "" and name = "A" gives "A". Reading the public field directly
             * skips this default.
             */
            public String getName() {
                return name==null?"":name;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public String getTitle() {
                return title;
            }

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRemoteCategoryId(String remoteCategoryId) {
                this.remoteCategoryId = remoteCategoryId;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Registration details. Capital, dates and the registration number are all strings with no
         * parsing or validation; companyId and vipLevel are ints that default to 0.
         */
        public static class CompanyRegisterInfoBean {

            public String registerCapital;
            public String registerAddress;
            /**
             * The field name registerdtime is spelled this way, and its getter and setter use the
             * same spelling.
             */
            public String registerdtime;
            public String legalPerson;
            public String registerNumber;
            public int companyId;
            public String authorityTime;
            public String authorityAddress;
            public String salesArea;
            public String inspectionTime;
            /**
             * Int level with no range check; any int can be stored.
             */
            public int vipLevel;

            public String getAuthorityAddress() {
                return authorityAddress;
            }

            public String getAuthorityTime() {
                return authorityTime;
            }

            public int getCompanyId() {
                return companyId;
            }

            public String getInspectionTime() {
                return inspectionTime;
            }

            public String getLegalPerson() {
                return legalPerson;
            }

            public String getRegisterAddress() {
                return registerAddress;
            }

            public String getRegisterCapital() {
                return registerCapital;
            }

            public String getRegisterNumber() {
                return registerNumber;
            }

            public String getRegisterdtime() {
                return registerdtime;
            }

            public String getSalesArea() {
                return salesArea;
            }

            public int getVipLevel() {
                return vipLevel;
            }

            public void setAuthorityAddress(String authorityAddress) {
                this.authorityAddress = authorityAddress;
            }

            public void setAuthorityTime(String authorityTime) {
                this.authorityTime = authorityTime;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public void setInspectionTime(String inspectionTime) {
                this.inspectionTime = inspectionTime;
            }

            public void setLegalPerson(String legalPerson) {
                this.legalPerson = legalPerson;
            }

            public void setRegisterAddress(String registerAddress) {
                this.registerAddress = registerAddress;
            }

            public void setRegisterCapital(String registerCapital) {
                this.registerCapital = registerCapital;
            }

            public void setRegisterNumber(String registerNumber) {
                this.registerNumber = registerNumber;
            }

            public void setRegisterdtime(String registerdtime) {
                this.registerdtime = registerdtime;
            }

            public void setSalesArea(String salesArea) {
                this.salesArea = salesArea;
            }

            public void setVipLevel(int vipLevel) {
                this.vipLevel = vipLevel;
            }
        }

        /**
         * Customer service configuration: a title, text content and a picture string, all stored
         * as given.
         */
        public static class CompanyKefuConfigBean {

            public String content;
            public String title;
            public String kefuPic;

            public String getContent() {
                return content;
            }

            public String getKefuPic() {
                return kefuPic;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setKefuPic(String kefuPic) {
                this.kefuPic = kefuPic;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Contact details. A single address and link man string, plus two separate string lists,
         * listPhone and listTel, which are set and read on their own.
         */
        public static class CompanyContactBean {

            public String address;
            public String linkMan;
            public List<String> listPhone;
            public List<String> listTel;

            public String getAddress() {
                return address;
            }

            public String getLinkMan() {
                return linkMan;
            }

            /**
             * Returns the stored list itself, so a caller that adds numbers to it changes this
             * bean.
             */
            public List<String> getListPhone() {
                return listPhone;
            }

            public List<String> getListTel() {
                return listTel;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public void setListPhone(List<String> listPhone) {
                this.listPhone = listPhone;
            }

            public void setListTel(List<String> listTel) {
                this.listTel = listTel;
            }
        }

        /**
         * Main company content block with counters, flags, a nested ShareBean and a background
         * color. The flags and counters are separate fields that nothing keeps in step: setting
         * isThumbsUp does not change thumbsUpCnt.
         */
        public static class CompanyContentInfoBean {

            public String banner;
            public String addTime;
            /**
             * Boolean that defaults to false; it is read through isIsThumbsUp, which keeps the
             * doubled Is prefix.
             */
            public boolean isThumbsUp;
            public String content;
            public int hits;
            public int memberId;
            public int id;
            public boolean isFavorite;
            /**
             * Count of thumbs-up; an int with no lower bound check.
             */
            public int thumbsUpCnt;
            public String name;
            public String iconUrl;
            public ShareBean share;
            public String joiningPolicy;
            public int categoryIteam;
            /**
             * Raw stored color string. getBackGroundColor is the only place a default is applied,
             * so code that reads the field directly sees null or an empty string where the getter
             * would give the fallback.
             */
            public String backGroundColor;

            public String getAddTime() {
                return addTime;
            }

            public String getBackGroundColor() {
                // Both null and an empty string fall back to the fixed color string. For example,
                // backGroundColor = "" has length 0 and gives "#1AAF52", while any other non-empty
                // value, even a blank " ", is returned unchanged.
                if (backGroundColor == null || backGroundColor.length() == 0) {
                    return "#1AAF52";
                }
                return backGroundColor;
            }

            public String getBanner() {
                return banner;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public String getContent() {
                return content;
            }

            public int getHits() {
                return hits;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public int getId() {
                return id;
            }

            public String getJoiningPolicy() {
                return joiningPolicy;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getName() {
                return name;
            }

            public ShareBean getShare() {
                return share;
            }

            public int getThumbsUpCnt() {
                return thumbsUpCnt;
            }

            /**
             * Getter name keeps the doubled Is prefix taken from the field isFavorite; renaming it
             * would break any caller that uses this name.
             */
            public boolean isIsFavorite() {
                return isFavorite;
            }

            public boolean isIsThumbsUp() {
                return isThumbsUp;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            /**
             * Stores the value as given, even null or empty. The fallback happens only on read, so
             * setting "" and then calling the getter gives the default color, not "".
             */
            public void setBackGroundColor(String backGroundColor) {
                this.backGroundColor = backGroundColor;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsFavorite(boolean isFavorite) {
                this.isFavorite = isFavorite;
            }

            public void setIsThumbsUp(boolean isThumbsUp) {
                this.isThumbsUp = isThumbsUp;
            }

            public void setJoiningPolicy(String joiningPolicy) {
                this.joiningPolicy = joiningPolicy;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setShare(ShareBean share) {
                this.share = share;
            }

            public void setThumbsUpCnt(int thumbsUpCnt) {
                this.thumbsUpCnt = thumbsUpCnt;
            }

            /**
             * Sharing data for the content block: description, image, title and URL strings, all
             * kept as plain values.
             */
            public static class ShareBean {

                public String desc;
                public String img;
                public String title;
                public String url;

                public String getDesc() {
                    return desc;
                }

                public String getImg() {
                    return img;
                }

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
        /**
         * One QR code entry, made of a name, a phone string and a qrCode string, all stored
         * without checking.
         */
        public static class CompanyQrCodeBean{
            public String phone;
            public String qrCode;
            public String name;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getQrCode() {
                return qrCode;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setQrCode(String qrCode) {
                this.qrCode = qrCode;
            }


        }

        /**
         * One certification entry, made of a name and an image URL.
         */
        public static class CompanyCertificationBean{
            public String imageUrl;
            public String name;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One question with its time string, title and a list of answers. The answer type is
         * borrowed from ProductListDetailBean's nested classes, so a change to that class also
         * changes what this list holds.
         */
        public static class CompanyQuestionsBean {

            public String addTime;
            public String title;
            /**
             * Answers use the CompanyAnswerBean type nested in
             * ProductListDetailBean.ResultBean.QuestionsBean; the list may be null when there are
             * no answers.
             */
            public List<ProductListDetailBean.ResultBean.QuestionsBean.CompanyAnswerBean> companyAnswer;

            public String getAddTime() {
                return addTime;
            }

            public List<ProductListDetailBean.ResultBean.QuestionsBean.CompanyAnswerBean> getCompanyAnswer() {
                return companyAnswer;
            }

            public String getTitle() {
                return title;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setCompanyAnswer(List<ProductListDetailBean.ResultBean.QuestionsBean.CompanyAnswerBean> companyAnswer) {
                this.companyAnswer = companyAnswer;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
        /**
         * One product class (category) with an int id, a name and its own products list, so
         * products are grouped by class rather than held in one flat list.
         */
        public static class CompanyProClassBean {

            public String name;
            public int id;
            /**
             * Products that belong to this class; null when absent, not an empty list.
             */
            public List<ProductsBean> products;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            /**
             * One product inside a class. Its ints (hits, categoryIteam, id) default to 0, and
             * companyOname keeps its name as spelled.
             */
            public static class ProductsBean {

                public String imageUrl;
                public String name;
                public int hits;
                public int categoryIteam;
                public String companyOname;
                public int id;

                public int getCategoryIteam() {
                    return categoryIteam;
                }

                public String getCompanyOname() {
                    return companyOname;
                }

                public int getHits() {
                    return hits;
                }

                public int getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getName() {
                    return name;
                }

                public void setCategoryIteam(int categoryIteam) {
                    this.categoryIteam = categoryIteam;
                }

                public void setCompanyOname(String companyOname) {
                    this.companyOname = companyOname;
                }

                public void setHits(int hits) {
                    this.hits = hits;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * One video product entry with many independent fields: counters, flags, coordinates,
         * background music data, cover picture size and fields of unspecified type. None of the
         * getters adds a default, so missing ints come back as 0, doubles as 0.0, booleans as
         * false and objects as null.
         */
        public static class CompanyVideoProductBean {

            public String addTime;
            /**
             * The field name descrition is spelled this way, and getDescrition and setDescrition
             * follow that spelling.
             */
            public String descrition;
            public int bgmId;
            public String bgmCoverPictureUrl;
            public int bgmAddUserId;
            /**
             * Cover picture height, with coverPictureWidth stored separately as an int; a missing
             * size reads as 0, so code that computes an aspect ratio from these two values must
             * handle a zero width or height.
             */
            public int coverPictureHeight;
            public int id;
            public int memberId;
            public int addUserId;
            public int coverPictureWidth;
            public boolean isMemberFollow;
            /**
             * Coordinates as doubles that default to 0.0, so a missing location cannot be told
             * apart from the point 0.0, 0.0.
             */
            public double latitude;
            public double longitude;
            public int companyId;
            public boolean isFavorite;
            public boolean isHaveReply;
            public int shareCnt;
            /**
             * State kept as an int with no named constants in this class; any int can be stored.
             */
            public int state;
            public int replyId;
            public int categoryIteamId;
            public boolean isThumbsup;
            public int videoType;
            public int seeCnt;
            public int favoriteCnt;
            public String bgmAddUserName;
            public int thumbsUpCnt;
            public String bgmName;
            public String pic;
            public String userPhoto;
            public String videoUrl;
            public String title;
            public String userName;
            public String companyName;
            public String coverPictureUrl;
            /**
             * Fields declared as Object (provinces, addUserName, addUserPhoto, replyContent,
             * callMemberIds) keep whatever runtime type they are given, so their values must be
             * type-checked before use.
             */
            public Object provinces;
            public String address;
            public Object addUserName;
            public Object addUserPhoto;
            public Object replyContent;
            public int replyCnt;
            public Object callMemberIds;
            /**
             * Both topicList and callMemberLists are List<?>, so their elements can be read only
             * as Object.
             */
            public List<?> topicList;
            public List<?> callMemberLists;

            public String getAddTime() {
                return addTime;
            }

            public int getAddUserId() {
                return addUserId;
            }

            public Object getAddUserName() {
                return addUserName;
            }

            public Object getAddUserPhoto() {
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

            public Object getCallMemberIds() {
                return callMemberIds;
            }

            /**
             * Returns the raw type List while the field is List<?>, so callers get unchecked
             * element access and the compiler will not catch a wrong cast.
             */
            public List getCallMemberLists() {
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

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getPic() {
                return pic;
            }

            public Object getProvinces() {
                return provinces;
            }

            public int getReplyCnt() {
                return replyCnt;
            }

            public Object getReplyContent() {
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

            /**
             * Raw List return over a List<?> field; the same unchecked access as
             * getCallMemberLists.
             */
            public List getTopicList() {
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
             * Getter names in this class keep the doubled Is prefix (isIsFavorite, isIsHaveReply,
             * isIsMemberFollow, isIsThumbsup); isIsThumbsup spells thumbsup in lower case, unlike
             * isIsThumbsUp in the content block.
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

            public void setAddUserName(Object addUserName) {
                this.addUserName = addUserName;
            }

            public void setAddUserPhoto(Object addUserPhoto) {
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

            public void setCallMemberIds(Object callMemberIds) {
                this.callMemberIds = callMemberIds;
            }

            /**
             * Accepts List<?>, while the matching getter returns a raw List; both refer to the
             * same field.
             */
            public void setCallMemberLists(List<?> callMemberLists) {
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

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setProvinces(Object provinces) {
                this.provinces = provinces;
            }

            public void setReplyCnt(int replyCnt) {
                this.replyCnt = replyCnt;
            }

            public void setReplyContent(Object replyContent) {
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

            public void setTopicList(List<?> topicList) {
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
        }
    }
    /**实现序列化*/
    @Override
    public int describeContents() {
        // Returns 0 because the Parcel gets only ints and strings and no file descriptors.
        return 0;
    }

    /**
     * Writes four values in a fixed order: statusCode, msg, the result as JSON, then total. The
     * Parcel constructor reads them back in this same sequence, and a Parcel has no field names,
     * so adding or reordering a value here without the same change there shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // First int in the layout; the first readInt in the Parcel constructor takes it.
        parcel.writeInt(this.statusCode);
        // writeString accepts null, so a null msg is carried through and comes back as null.
        parcel.writeString(this.msg);
        // result is written between msg and total, as its JSON (ResultBean is not Parcelable). The
        // read side must take it at the same position.
        parcel.writeString(GsonProvider.gson().toJson(this.result));
        // Last value written; it must stay after the result string so the final readInt picks it
        // up.
        parcel.writeInt(this.total);
    }
    /**
     * Rebuilds an instance in the order writeToParcel used, and is called by CREATOR. A Parcel
     * written by other code, or in a different order, would put values into the wrong fields.
     */
    public CompanyHomeBean (Parcel parcel){
        this.statusCode = parcel.readInt();
        this.msg = parcel.readString();
        // Reads the JSON string written for result and parses it into a fresh ResultBean, so the
        // object received is a new tree, not the instance that was written. Fields left out of the
        // JSON stay at their defaults.
        this.result = GsonProvider.gson().fromJson(parcel.readString(), ResultBean.class);
        // The trailing int; reading it last matches the position where writeToParcel put total.
        this.total = parcel.readInt();

    }
    /**
     * Required Parcelable factory; Android looks up this public static field, named exactly
     * CREATOR, to rebuild instances from a Parcel.
     */
    public static final Creator<CompanyHomeBean> CREATOR = new Creator<CompanyHomeBean>() {
        @Override
        public CompanyHomeBean createFromParcel(Parcel parcel) {
            // Hands the Parcel to the constructor, which reads its four values in order.
            return new CompanyHomeBean(parcel);
        }

        @Override
        public CompanyHomeBean[] newArray(int i) {
            // Returns an array of the requested size whose slots are all null; filling them is
            // left to the caller.
            return new CompanyHomeBean[i];
        }
    };
}
