/*
 * Holds a SimpleResult with a total and a result list of product entries. Each accessor only reads
 * or assigns its field, so nothing is validated, copied or defaulted and unset values stay null or
 * 0.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.util.List;

public class HotProductsBean extends SimpleResult {
    /**
     * Independent of result; an empty or null list can sit beside any total value.
     */
    public int total;
    public List<ResultBean> result;

    /**
     * Returns the stored list reference, not a copy.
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

    /**
     * Carries both categoryIteam and proClassName, unlike
     * HomeFindProductBean.RecommendProductsBean, which lacks proClassName. It is not Serializable,
     * so Java serialization of these entries throws NotSerializableException.
     */
    public static class ResultBean {
        public int displaySequence;
        public String description;
        /**
         * Kept as text; any date handling is left to the caller.
         */
        public String updateTime;
        public int id;
        public int hits;
        public String imageUrl;
        public String companyOname;
        public String companyName;
        public int companyId;
        public String name;
        /**
         * The spelling categoryIteam is shared by the field and both accessors and must stay
         * consistent across them.
         */
        public int categoryIteam;
        public String proClassName;

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyOname() {
            return companyOname;
        }

        public String getDescription() {
            return description;
        }

        public int getDisplaySequence() {
            return displaySequence;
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

        public String getProClassName() {
            return proClassName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyOname(String companyOname) {
            this.companyOname = companyOname;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisplaySequence(int displaySequence) {
            this.displaySequence = displaySequence;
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

        public void setProClassName(String proClassName) {
            this.proClassName = proClassName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
