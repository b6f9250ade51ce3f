/*
 * Holds a list of companies on top of SimpleResult, each with its name, logo, icon, hits, favorite
 * flag and a nested list of products. CompanySearchBean reuses ResultBean for both of its company
 * lists, so a field added or changed here changes those lists too.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class CompanyListBean extends SimpleResult implements Serializable {

    /**
     * Null until filled; getResult returns the same list, not a copy.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Read-only through getters, though every field is public and can be written directly.
     */
    public static class ResultBean implements Serializable {

        public int categoryIteam;
        public boolean favorite;
        public int hits;
        public String iconUrl;
        public int id;
        public String logo;
        public String name;
        /**
         * Each entry is a ProductListBean; the list stays null unless filled.
         */
        public List<ResultBean.ProductListBean> productList;

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public boolean isFavorite() {
            return favorite;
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

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public List<ResultBean.ProductListBean> getProductList() {
            return productList;
        }

        /**
         * Product entry with id, name, image and category item. Unlike its parent, it has setters
         * for all four fields.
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

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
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
}
