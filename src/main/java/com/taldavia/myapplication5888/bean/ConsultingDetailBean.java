/*
 * Describes one detail page on top of SimpleResult as a single ResultBean. It gathers an info
 * record with content, like, favorite and share data; the company with its contact details and QR
 * codes; products; advertising entries; and two lists of recommended news. Every nested type is
 * static and Serializable, so the whole tree goes through Java serialization together as long as
 * its lists are serializable. Values are read through getters or the public fields, and the only
 * setters are on ReplysBean, for its like flag and count.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class ConsultingDetailBean extends SimpleResult implements Serializable {

    /**
     * One object rather than a list. It and each of its fields may be null, so a chain such as
     * getResult().getInfo().getTitle() needs a check at every step.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * No serialVersionUID is declared, so each nested class gets a version computed from its
     * shape. Changing any field makes previously serialized forms fail to load with
     * InvalidClassException.
     */
    public static class ResultBean implements Serializable {

        /**
         * Single objects (company, companyContact, info) sit beside lists (advertising,
         * companyQrCode, product, recommendCompanyNews, recommendNews). The lists are used as they
         * are, so an empty list and a null list are different states.
         */
        public List<ResultBean.AdvertisingBean> advertising;
        public ResultBean.CompanyBean company;
        public ResultBean.CompanyContactBean companyContact;
        public List<ResultBean.CompanyQrCodeBean> companyQrCode;
        public ResultBean.InfoBean info;
        public List<ResultBean.ProductBean> product;
        public List<ResultBean.RecommendCompanyNewsBean> recommendCompanyNews;
        public List<ResultBean.RecommendNewsBean> recommendNews;

        public List<ResultBean.AdvertisingBean> getAdvertising() {
            return advertising;
        }

        public ResultBean.CompanyBean getCompany() {
            return company;
        }

        public ResultBean.CompanyContactBean getCompanyContact() {
            return companyContact;
        }

        public List<ResultBean.CompanyQrCodeBean> getCompanyQrCode() {
            return companyQrCode;
        }

        public ResultBean.InfoBean getInfo() {
            return info;
        }

        public List<ResultBean.ProductBean> getProduct() {
            return product;
        }

        public List<ResultBean.RecommendCompanyNewsBean> getRecommendCompanyNews() {
            return recommendCompanyNews;
        }

        public List<ResultBean.RecommendNewsBean> getRecommendNews() {
            return recommendNews;
        }

        /**
         * One advertising entry holding an image, a link, an int type code, a category item and an
         * id, all read-only through getters and public fields.
         */
        public static class AdvertisingBean implements Serializable {

            public int categoryIteam;
            public int idInApp;
            public String imageUrl;
            public String linkUrl;
            public int type;

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public int getIdInApp() {
                return idInApp;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public int getType() {
                return type;
            }
        }

        /**
         * The company shown on the page. Its own nested ProductListBean keeps only an image
         * address, unlike CompanyListBean.ProductListBean, which also has id, name and category
         * item.
         */
        public static class CompanyBean implements Serializable {

            public int categoryIteam;
            public int hits;
            public int id;
            public String logo;
            public String name;
            public List<ResultBean.CompanyBean.ProductListBean> productList;
            /**
             * An int with no range enforced here.
             */
            public int vipLevel;

            public int getCategoryIteam() {
                return categoryIteam;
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

            public List<ResultBean.CompanyBean.ProductListBean> getProductList() {
                return productList;
            }

            public int getVipLevel() {
                return vipLevel;
            }

            public static class ProductListBean implements Serializable {

                public String imageUrl;

                public String getImageUrl() {
                    return imageUrl;
                }
            }
        }

        /**
         * Contact record in which listPhone and listTel are separate lists of strings; either may
         * be empty or null independently of the other.
         */
        public static class CompanyContactBean implements Serializable {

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

            public List<String> getListPhone() {
                return listPhone;
            }

            public List<String> getListTel() {
                return listTel;
            }
        }

        /**
         * One entry of the companyQrCode list, pairing a name and a phone with a qrCode string;
         * none of the three is checked here.
         */
        public static class CompanyQrCodeBean implements Serializable {

            public String name;
            public String phone;
            public String qrCode;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getQrCode() {
                return qrCode;
            }
        }

        /**
         * Main record of the page: content and title with id, time, category fields, like and
         * favorite state, a thumbs-up count and a ShareBean. Unlike CommentBean.ResultBean it has
         * no setters, so changing the like state after loading means writing the public fields
         * isThumbsUp and thumbsUpCnt directly.
         */
        public static class InfoBean implements Serializable {

            public String addTime;
            /**
             * categoryIteamDomain is a String, whereas the categoryIteam fields in the sibling
             * beans are ints.
             */
            public String categoryIteamDomain;
            public String content;
            public int id;
            public boolean isFavorite;
            public boolean isThumbsUp;
            public String remoteCategoryId;
            public String remoteCategoryName;
            /**
             * Share data kept as its own object. getShare returns it as it is, so code building a
             * share action must check it and each of its four strings for null.
             */
            public ResultBean.InfoBean.ShareBean share;
            public int thumbsUpCnt;
            public String title;

            public String getAddTime() {
                return addTime;
            }

            public String getCategoryIteamDomain() {
                return categoryIteamDomain;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public boolean isIsFavorite() {
                return isFavorite;
            }

            public boolean isIsThumbsUp() {
                return isThumbsUp;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public String getRemoteCategoryName() {
                return remoteCategoryName;
            }

            public ResultBean.InfoBean.ShareBean getShare() {
                return share;
            }

            public int getThumbsUpCnt() {
                return thumbsUpCnt;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Share payload of title, description, image and url strings, read-only through
             * getters.
             */
            public static class ShareBean implements Serializable {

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
            }
        }

        /**
         * Product entry of the page with id, image and category item only; it is a different class
         * from CompanyBean.ProductListBean.
         */
        public static class ProductBean implements Serializable {

            public int categoryIteam;
            public int id;
            public String imageUrl;

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public int getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }

        /**
         * Has the same fields as CompanyNewsBean.NewsBean except remoteCategoryName, yet it is a
         * separate class, so neither can be passed where the other is expected.
         */
        public static class RecommendCompanyNewsBean implements Serializable {

            public int categoryIteam;
            public int hits;
            public int id;
            public List<String> pics;
            public String remoteCategoryId;
            public String title;

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public int getHits() {
                return hits;
            }

            public int getId() {
                return id;
            }

            public List<String> getPics() {
                return pics;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Smaller recommended news entry holding only an id, a title and a remoteCategoryId.
         */
        public static class RecommendNewsBean implements Serializable {

            public int id;
            public String remoteCategoryId;
            public String title;

            public int getId() {
                return id;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Reply entry whose like flag and like count have setters that work independently.
         * Flipping a like from false to true with thumbsUpCnt at 2 needs setIsThumbsUp(true) and
         * setThumbsUpCnt(3) to stay consistent.
         */
        public static class ReplysBean implements Serializable {

            public String addUserName;
            public String addUserPicture;
            public String content;
            public boolean isThumbsUp;
            public int thumbsUpCnt;

            public String getAddUserName() {
                return addUserName;
            }

            public String getAddUserPicture() {
                return addUserPicture;
            }

            public String getContent() {
                return content;
            }

            public boolean isIsThumbsUp() {
                return isThumbsUp;
            }

            public int getThumbsUpCnt() {
                return thumbsUpCnt;
            }

            public void setIsThumbsUp(boolean isThumbsUp) {
                this.isThumbsUp = isThumbsUp;
            }

            public void setThumbsUpCnt(int thumbsUpCnt) {
                this.thumbsUpCnt = thumbsUpCnt;
            }
        }
    }
}
