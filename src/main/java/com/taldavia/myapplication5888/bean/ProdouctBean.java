/*
 * Models a list of category pages: each ResultBean under result has a name, a String categoryId
 * and three lists, ads as AdsBean, categoryPaths as CategoryPathsBean and companys as
 * CompanysBean. CategoryPathsBean nests one more level, a categorys list of CategorysBean with id,
 * name and picture URL. All types are read through getters only; no setters exist, so filling code
 * writes the public fields.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class ProdouctBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public List<ResultBean.AdsBean> ads;
        /**
         * A String here, while AdsBean and CategorysBean keep categoryId as an int, so matching
         * them needs a conversion.
         */
        public String categoryId;
        public List<ResultBean.CategoryPathsBean> categoryPaths;
        public List<ResultBean.CompanysBean> companys;
        public String name;

        /**
         * Each list getter returns the stored list or null, never a copy or an empty list.
         */
        public List<ResultBean.AdsBean> getAds() {
            return ads;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public List<ResultBean.CategoryPathsBean> getCategoryPaths() {
            return categoryPaths;
        }

        public List<ResultBean.CompanysBean> getCompanys() {
            return companys;
        }

        public String getName() {
            return name;
        }

        /**
         * Holds a background color string, an image URL and four int codes; every int reads 0 when
         * not assigned.
         */
        public static class AdsBean implements Serializable {

            public String backGroundColor;
            public int categoryId;
            public int categoryIteam;
            public int idInApp;
            public String imageUrl;
            public int type;

            public String getBackGroundColor() {
                return backGroundColor;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public int getIdInApp() {
                return idInApp;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getType() {
                return type;
            }
        }

        /**
         * A named group holding a categorys list; null when absent, so getCategorys can return
         * null.
         */
        public static class CategoryPathsBean implements Serializable {

            public List<ResultBean.CategoryPathsBean.CategorysBean> categorys;
            public String name;

            public List<ResultBean.CategoryPathsBean.CategorysBean> getCategorys() {
                return categorys;
            }

            public String getName() {
                return name;
            }

            public static class CategorysBean implements Serializable {

                public int categoryId;
                public String name;
                public String picUrl;

                public int getCategoryId() {
                    return categoryId;
                }

                public String getName() {
                    return name;
                }

                public String getPicUrl() {
                    return picUrl;
                }
            }
        }

        /**
         * A company entry: int id, name and picture URL.
         */
        public static class CompanysBean implements Serializable {

            public int id;
            public String name;
            public String picUrl;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}
