/*
 * Wraps a product list: result holds one ResultBean whose products list carries ProductsBean
 * entries with ids, company id, hits, image URL, name and a select flag.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class ProductDetailListBean extends SimpleResult implements Serializable {

    public ResultBean result;

    /**
     * Null when result was never set, so chaining getResult().getProducts() then throws
     * NullPointerException.
     */
    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public List<ResultBean.ProductsBean> products;

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<ResultBean.ProductsBean> getProducts() {
            return products;
        }

        public static class ProductsBean implements Serializable {

            public int categoryIteam;
            /**
             * The only ProductsBean field with a getter but no setter; it changes only through
             * direct writes.
             */
            public int companyId;
            public int hits;
            public int id;
            public String imageUrl;
            public String name;
            /**
             * False by default; setSelect and isSelect write and read it like any other field, and
             * nothing else here changes it.
             */
            public boolean select;

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public int getCompanyId() {
                return companyId;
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

            public boolean isSelect() {
                return select;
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

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
