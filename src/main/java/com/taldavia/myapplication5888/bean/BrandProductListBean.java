/*
 * Holds a brand product list response: a message, a status code and a total, with result as a list
 * of ResultBean entries rather than a single object. Each ResultBean describes one brand with
 * counts, texts and a list of ProClassDtoBean groups. Each group keeps its products as an untyped
 * Object. All members are plain field accessors with no defaults or checks.
 */
package com.taldavia.myapplication5888.bean;

import java.util.List;

public class BrandProductListBean {

    public String msg;
    public int statusCode;
    /**
     * Stored independently of result, so it need not equal result.size(). For example, it can read
     * 40 while the list holds 10 entries.
     */
    public int total;
    /**
     * A list, unlike the single ResultBean in BrandBean and BrandDetail. It may be null as well as
     * empty, so check before iterating.
     */
    public List<ResultBean> result;

    public String getMsg() {
        return msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getTotal() {
        return total;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        public int id;
        public String name;
        public String banner;
        public String advertisingWords;
        /**
         * Both counts are primitive ints that default to 0, and neither is computed from
         * proClassDto.
         */
        public int productCount;
        public int hits;
        public int categoryIteam;
        public String backGroundColor;
        /**
         * Kept as raw text. Nothing here parses it, so any date handling is left to the caller.
         */
        public String addTime;
        /**
         * Null until set; each element is one product group for this brand.
         */
        public List<ProClassDtoBean> proClassDto;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBanner() {
            return banner;
        }

        public String getAdvertisingWords() {
            return advertisingWords;
        }

        public int getProductCount() {
            return productCount;
        }

        public int getHits() {
            return hits;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public String getAddTime() {
            return addTime;
        }

        public List<ProClassDtoBean> getProClassDto() {
            return proClassDto;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setAdvertisingWords(String advertisingWords) {
            this.advertisingWords = advertisingWords;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public void setBackGroundColor(String backGroundColor) {
            this.backGroundColor = backGroundColor;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setProClassDto(List<ProClassDtoBean> proClassDto) {
            this.proClassDto = proClassDto;
        }

        /**
         * One product group, identified by id and name. Its products are held without a declared
         * type.
         */
        public static class ProClassDtoBean {

            public int id;
            public String name;
            public int categoryIteam;
            /**
             * Declared as Object, so it may hold any value or null; the caller must check its type
             * before use.
             */
            public Object products;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            /**
             * Returns the untyped value as stored. A cast to a specific collection type throws
             * ClassCastException if the stored value is something else.
             */
            public Object getProducts() {
                return products;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
            }

            public void setProducts(Object products) {
                this.products = products;
            }
        }
    }
}
