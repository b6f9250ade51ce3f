/*
 * Holds a brand page response as plain nested data. A top-level envelope carries a message, a
 * status code, a total and one ResultBean. ResultBean carries title and background fields, one
 * AdvertisingBean and a list of CategorysBean entries, and AdvertisingBean in turn groups a
 * SubNameBean and a list of AdvertisingsBean items. Every field is public and has a getter, so
 * values can be read through the getter or straight from the field. Only getters in
 * AdvertisingsBean and CategorysBean replace null with a default, and reading the field directly
 * skips that. No class holds logic beyond these accessors, so no call order is required.
 */
package com.taldavia.myapplication5888.bean;

import java.util.List;

public class BrandBean {

    public String msg;
    /**
     * The single payload object stays null until setResult is called or the field is assigned, so
     * readers must null-check getResult() before walking into advertising or categorys.
     */
    public ResultBean result;
    /**
     * Primitive int, so a status that was never set reads as 0 rather than null, and an explicit 0
     * cannot be told apart from a missing one.
     */
    public int statusCode;
    /**
     * Stored as given and never computed from the size of categorys or any other list here; like
     * statusCode it defaults to 0.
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
     * Page-level content for a brand. Its getters return fields as stored, with no defaults.
     */
    public static class ResultBean {

        public String companysTitle;
        public String backGroundPic;
        public String backGroundColor;
        public AdvertisingBean advertising;
        /**
         * May be null as well as empty; a caller that iterates must check for null first.
         */
        public List<CategorysBean> categorys;

        public String getCompanysTitle() {
            return companysTitle;
        }

        public String getBackGroundPic() {
            return backGroundPic;
        }

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public AdvertisingBean getAdvertising() {
            return advertising;
        }

        public List<CategorysBean> getCategorys() {
            return categorys;
        }

        public void setCompanysTitle(String companysTitle) {
            this.companysTitle = companysTitle;
        }

        public void setBackGroundPic(String backGroundPic) {
            this.backGroundPic = backGroundPic;
        }

        public void setAdvertising(AdvertisingBean advertising) {
            this.advertising = advertising;
        }

        public void setCategorys(List<CategorysBean> categorys) {
            this.categorys = categorys;
        }

        /**
         * Groups one advertising block: template data, a hidden flag, a subtitle object and the
         * list of items to show.
         */
        public static class AdvertisingBean {

            public int templateId;
            /**
             * Primitive boolean that defaults to false when never set. Its accessor pair is
             * isIsHidden and setIsHidden.
             */
            public boolean isHidden;
            public String name;
            public String templateName;
            public int adPosition;
            public SubNameBean subName;
            /**
             * Null until set. Each element is an AdvertisingsBean whose getters apply their own
             * null fallbacks.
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
             * Plain holder of name, type, param and color. Every getter returns the field exactly
             * as stored, null included.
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
             * One advertised item. Four getters substitute defaults for null: getName, getPic and
             * getUrl return an empty string, and getBackGroundColor returns a fixed colour
             * literal. The remaining getters return fields unchanged.
             */
            public static class AdvertisingsBean {

                public int categoryIteam;
                public int displaySequence;
                public int id;
                public String imageUrl;
                public String remoteCategoryId;
                public String linkUrl;
                public int idInApp;
                public String backGroundColor;
                public String desc;
                public int categoryId;
                public int type;
                public String name;
                public String pic;
                public String url;

                /**
                 * Returns "" when name is null, so a caller can call methods such as length()
                 * without a null check. For example, an unset name gives "" and a length of 0.
                 */
                public String getName() {
                    return name == null ? "" : name;
                }

                /**
                 * Same empty-string fallback as getName. Reading the public pic field directly
                 * still yields null.
                 */
                public String getPic() {
                    return pic == null ? "" : pic;
                }

                public String getUrl() {
                    // Same fallback: a null url yields "", and any non-null value, including "",
                    // is returned as is.
                    return url == null ? "" : url;
                }
                public int getCategoryIteam() {
                    return categoryIteam;
                }

                public int getDisplaySequence() {
                    return displaySequence;
                }

                public int getId() {
                    return id;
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

                public String getBackGroundColor() {
                    // A null colour yields the literal "#1AAF52". A non-null value, even an empty
                    // string, is returned unchanged, so "" reaches the caller as "".
                    return backGroundColor == null?"#1AAF52":backGroundColor;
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

                /**
                 * Storing null here still makes getPic return "", because the fallback is applied
                 * at read time, not on write.
                 */
                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setCategoryIteam(int categoryIteam) {
                    this.categoryIteam = categoryIteam;
                }

                public void setDisplaySequence(int displaySequence) {
                    this.displaySequence = displaySequence;
                }

                public void setId(int id) {
                    this.id = id;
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

                /**
                 * Passing null brings back the fallback colour seen through getBackGroundColor.
                 */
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

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * One category tile. Only getBackGroundColor applies a default, while getName, getPic and
         * getUrl may return null.
         */
        public static class CategorysBean {

            public int id;
            public String name;
            public String pic;
            public String url;
            public String backGroundColor;

            public String getBackGroundColor() {
                // Same fallback as AdvertisingsBean.getBackGroundColor: a null colour returns
                // "#1AAF52", while "" is passed through untouched.
                if(backGroundColor == null){
                    return "#1AAF52";
                }
                return backGroundColor;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                // No null fallback here, unlike AdvertisingsBean.getName, so callers must handle
                // null.
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getUrl() {
                return url;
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

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Setting null makes getBackGroundColor fall back to the fixed colour literal again.
             */
            public void setBackGroundColor(String backGroundColor) {
                this.backGroundColor = backGroundColor;
            }
        }
    }
}
