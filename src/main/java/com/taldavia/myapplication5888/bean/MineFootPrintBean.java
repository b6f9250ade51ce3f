/*
 * Wraps a footprint list in three levels: SimpleResult holds one result, the result holds
 * footPrintList, and each footprint entry describes an item. An entry carries company data,
 * counts, a favorite flag and its own productList, whose products have an id, name, image and
 * categoryIteam. The favorite flag is the only field with a setter.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class MineFootPrintBean extends SimpleResult implements Serializable {

    /**
     * A single object here, unlike the list results of sibling beans, so entries are reached
     * through getResult().getFootPrintList().
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public List<ResultBean.FootPrintListBean> footPrintList;

        public List<ResultBean.FootPrintListBean> getFootPrintList() {
            return footPrintList;
        }

        public static class FootPrintListBean implements Serializable {

            public int categoryIteam;
            public int companyId;
            public String companyName;
            public int hits;
            public int id;
            public String imageUrl;
            public boolean isFavorite;
            public String logo;
            public String name;
            public String proClassName;
            public List<ResultBean.FootPrintListBean.ProductListBean> productList;
            public int type;

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public int getCompanyId() {
                return companyId;
            }

            public String getCompanyName() {
                return companyName;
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

            /**
             * Because the field is named isFavorite, the boolean getter reads isIsFavorite and the
             * setter setIsFavorite. Code that finds accessors by name must use these exact
             * spellings.
             */
            public boolean isIsFavorite() {
                return isFavorite;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getProClassName() {
                return proClassName;
            }

            public List<ResultBean.FootPrintListBean.ProductListBean> getProductList() {
                return productList;
            }

            public int getType() {
                return type;
            }

            public void setIsFavorite(boolean isFavorite) {
                this.isFavorite = isFavorite;
            }

            /**
             * Nested two levels deep, so its full name is
             * MineFootPrintBean.ResultBean.FootPrintListBean.ProductListBean. Each footprint can
             * list several of these, and a null productList means none were assigned.
             */
            public static class ProductListBean implements Serializable {

                public int categoryIteam;
                public int id;
                public String imageUrl;
                public String name;

                public int getCategoryIteam() {
                    return categoryIteam;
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
            }
        }
    }
}
