/*
 * Holds a brand detail response with the same envelope shape as BrandBean (message, status code,
 * total, one ResultBean) but a different payload. Its ResultBean carries a title, a background
 * colour, one AdvertisingBean, one BannerBean and a list of CompanyCategorysBean. AdvertisingBean
 * and SubNameBean mirror BrandBean's shape, but AdvertisingsBean has fewer fields. Every getter in
 * this file returns its field as stored, with no null fallback. BannerBean keeps idInApp as a
 * nullable Integer and CompanyCategorysBean keeps url as an untyped Object, so callers must handle
 * null and check types.
 */
package com.taldavia.myapplication5888.bean;

import java.util.List;

public class BrandDetail {

    public String msg;
    /**
     * Null until assigned, so check getResult() before reading banner, advertising or
     * companyCategorys.
     */
    public ResultBean result;
    /**
     * Primitive int, so a missing status reads as 0.
     */
    public int statusCode;
    /**
     * Kept as a separate number and not derived from the size of companyCategorys.
     */
    public int total;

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
     * A separate type from BrandBean.ResultBean despite the shared simple name, so instances
     * cannot be passed between the two. This one has a banner and no backGroundPic.
     */
    public static class ResultBean {

        public String companysTitle;
        /**
         * Returned raw by getBackGroundColor, so null reaches the caller when unset.
         */
        public String backGroundColor;
        public AdvertisingBean advertising;
        /**
         * A single banner rather than a list; it may be null.
         */
        public BannerBean banner;
        /**
         * May be null or empty; iterate only after a null check.
         */
        public List<CompanyCategorysBean> companyCategorys;

        public String getCompanysTitle() {
            return companysTitle;
        }

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public AdvertisingBean getAdvertising() {
            return advertising;
        }

        public BannerBean getBanner() {
            return banner;
        }

        public List<CompanyCategorysBean> getCompanyCategorys() {
            return companyCategorys;
        }

        public void setCompanysTitle(String companysTitle) {
            this.companysTitle = companysTitle;
        }

        public void setBackGroundColor(String backGroundColor) {
            this.backGroundColor = backGroundColor;
        }

        public void setAdvertising(AdvertisingBean advertising) {
            this.advertising = advertising;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

        public void setCompanyCategorys(List<CompanyCategorysBean> companyCategorys) {
            this.companyCategorys = companyCategorys;
        }

        /**
         * Same fields as BrandBean.ResultBean.AdvertisingBean but a distinct class. Code that
         * handles one cannot take the other without copying field by field.
         */
        public static class AdvertisingBean {

            public int templateId;
            /**
             * Defaults to false when never set. It is read through isIsHidden and written through
             * setIsHidden.
             */
            public boolean isHidden;
            public String name;
            public String templateName;
            public int adPosition;
            public SubNameBean subName;
            /**
             * Null until set. Its items return raw values, unlike the BrandBean items of the same
             * name.
             */
            public List<AdvertisingsBean> advertisings;

            public int getTemplateId() {
                return templateId;
            }

            public boolean isIsHidden() {
                return isHidden;
            }

            public String getName() {
                return name;
            }

            public String getTemplateName() {
                return templateName;
            }

            public int getAdPosition() {
                return adPosition;
            }

            public SubNameBean getSubName() {
                return subName;
            }

            public List<AdvertisingsBean> getAdvertisings() {
                return advertisings;
            }

            public void setTemplateId(int templateId) {
                this.templateId = templateId;
            }

            public void setIsHidden(boolean isHidden) {
                this.isHidden = isHidden;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTemplateName(String templateName) {
                this.templateName = templateName;
            }

            public void setAdPosition(int adPosition) {
                this.adPosition = adPosition;
            }

            public void setSubName(SubNameBean subName) {
                this.subName = subName;
            }

            public void setAdvertisings(List<AdvertisingsBean> advertisings) {
                this.advertisings = advertisings;
            }

            /**
             * Holder of name, type, param and color, with every getter returning the stored value,
             * null included.
             */
            public static class SubNameBean {

                public String name;
                public int type;
                public String param;
                public String color;

                public String getName() {
                    return name;
                }

                public int getType() {
                    return type;
                }

                public String getParam() {
                    return param;
                }

                public String getColor() {
                    return color;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setParam(String param) {
                    this.param = param;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }

            /**
             * One advertised item. Unlike the BrandBean class of the same name, it has no id,
             * name, pic or url fields, and none of its getters substitutes a default.
             */
            public static class AdvertisingsBean {

                public int categoryIteam;
                public int displaySequence;
                public String imageUrl;
                public String remoteCategoryId;
                public String linkUrl;
                /**
                 * Primitive int, so an absent value reads as 0, whereas BannerBean keeps the
                 * same-named field as a nullable Integer.
                 */
                public int idInApp;
                public String backGroundColor;
                public String desc;
                public int categoryId;
                public int type;

                public int getCategoryIteam() {
                    return categoryIteam;
                }

                public int getDisplaySequence() {
                    return displaySequence;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getRemoteCategoryId() {
                    return remoteCategoryId;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public int getIdInApp() {
                    return idInApp;
                }

                /**
                 * Returns null when unset. Code written against BrandBean's version, which falls
                 * back to a colour literal, must supply its own fallback here.
                 */
                public String getBackGroundColor() {
                    return backGroundColor;
                }

                public String getDesc() {
                    return desc;
                }

                public int getCategoryId() {
                    return categoryId;
                }

                public int getType() {
                    return type;
                }

                public void setCategoryIteam(int categoryIteam) {
                    this.categoryIteam = categoryIteam;
                }

                public void setDisplaySequence(int displaySequence) {
                    this.displaySequence = displaySequence;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setRemoteCategoryId(String remoteCategoryId) {
                    this.remoteCategoryId = remoteCategoryId;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public void setIdInApp(int idInApp) {
                    this.idInApp = idInApp;
                }

                public void setBackGroundColor(String backGroundColor) {
                    this.backGroundColor = backGroundColor;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setCategoryId(int categoryId) {
                    this.categoryId = categoryId;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }

        /**
         * One banner entry whose fields overlap those of an advertising item. idInApp is boxed
         * here, where the item uses a primitive.
         */
        public static class BannerBean {

            public int displaySequence;
            public String imageUrl;
            public String remoteCategoryId;
            public String linkUrl;
            /**
             * Boxed Integer, so an unset value is null rather than 0.
             */
            public Integer idInApp;
            public int type;
            public String desc;
            public int categoryId;
            /**
             * No default colour is applied; getBackGroundColor returns null when this is unset.
             */
            public String backGroundColor;

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public int getDisplaySequence() {
                return displaySequence;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            /**
             * Returns the boxed value as is. For example, int x = getIdInApp() on a banner whose
             * idInApp was never set throws NullPointerException during unboxing.
             */
            public Integer getIdInApp() {
                return idInApp;
            }

            public int getType() {
                return type;
            }


            public String getDesc() {
                return desc;
            }

            public String getBackGroundColor() {
                return backGroundColor;
            }

            public void setDisplaySequence(int displaySequence) {
                this.displaySequence = displaySequence;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setRemoteCategoryId(String remoteCategoryId) {
                this.remoteCategoryId = remoteCategoryId;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            /**
             * Accepts null, which puts the field back into its unset state.
             */
            public void setIdInApp(Integer idInApp) {
                this.idInApp = idInApp;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setBackGroundColor(String backGroundColor) {
                this.backGroundColor = backGroundColor;
            }
        }

        /**
         * One company category tile. It is close to BrandBean's CategorysBean, but url is untyped
         * and the colour has no default.
         */
        public static class CompanyCategorysBean {

            public int id;
            public String name;
            public String pic;
            /**
             * Declared as Object, so it can hold any value or null, and nothing here constrains
             * its type.
             */
            public Object url;
            public String backGroundColor;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            /**
             * A caller must test the type, for example with instanceof String, before using the
             * result as text. A blind cast throws ClassCastException for any other type.
             */
            public Object getUrl() {
                return url;
            }

            /**
             * Returns null when unset, unlike CategorysBean.getBackGroundColor, which falls back
             * to a colour literal.
             */
            public String getBackGroundColor() {
                return backGroundColor;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setUrl(Object url) {
                this.url = url;
            }

            public void setBackGroundColor(String backGroundColor) {
                this.backGroundColor = backGroundColor;
            }
        }
    }
}
