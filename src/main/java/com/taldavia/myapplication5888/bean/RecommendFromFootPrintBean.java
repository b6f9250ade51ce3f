/*
 * Holds a recommendation response made of a list of entries plus a separate int total, inheriting
 * from SimpleResult. Each entry carries company and product fields, a hit count, a type code and a
 * nested list of product items, each with an id, name, image url and category value. Values live
 * in public fields, and the getter and setter for each read or write that same field, so both
 * routes share one state.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.util.List;

public class RecommendFromFootPrintBean extends SimpleResult {

    /**
     * Null until set, since nothing here creates a list, so callers need a null check before
     * iterating.
     */
    public List<ResultBean> result;
    /**
     * Stored apart from result: setting one does not update the other, so total can differ from
     * result.size(), e.g. total 40 while result holds 10 entries.
     */
    public int total;

    /**
     * Returns the field itself rather than a copy, so changes made to the returned list show up in
     * this bean.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResultBean {

        public int categoryIteam;
        public int companyId;
        public String companyLogo;
        public String companyName;
        public int hits;
        public int productId;
        /**
         * Defaults to null like the other reference fields here, so an entry can exist with no
         * product list.
         */
        public List<ProductListBean> productList;
        public String productName;
        public String productPicture;
        /**
         * Plain int that reads 0 when never set, and no check limits its range.
         */
        public int type;

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getHits() {
            return hits;
        }

        public int getProductId() {
            return productId;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPicture() {
            return productPicture;
        }

        public int getType() {
            return type;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPicture(String productPicture) {
            this.productPicture = productPicture;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Static nested, so instances are built without a ResultBean, and nothing links a
         * ProductListBean back to the entry whose list holds it.
         */
        public static class ProductListBean {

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
