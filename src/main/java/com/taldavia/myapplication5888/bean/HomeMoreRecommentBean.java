/*
 * Holds a SimpleResult carrying a result list of product entries and a separate total. Every
 * method reads or assigns one field with no checks, so unset strings and lists read as null and
 * unset numbers as 0.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.util.List;

/**
 * Nothing keeps total equal to result.size(); the two are set independently.
 */
public class HomeMoreRecommentBean extends SimpleResult {
    public List<ResultBean> result;
    public int total;

    /**
     * Returns the stored list itself, so changes through it reach this bean.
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
     * Same fields as HotProductsBean.ResultBean except that categoryIteam is absent. This nested
     * class extends Object and does not implement Serializable, so ObjectOutputStream throws
     * NotSerializableException on it.
     */
    public static class ResultBean {
        public int companyId;
        public String companyName;
        public String imageUrl;
        public String description;
        public String proClassName;
        public int displaySequence;
        public int id;
        /**
         * Kept as raw text; no parsing or format check happens here.
         */
        public String updateTime;
        public int hits;
        public String companyOname;
        public String name;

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
