/*
 * Holds one ResultBean of per-company counters and a name, plus a separate total, on top of what
 * SimpleResult provides. Every value is stored and returned unchanged through public fields or
 * their getters and setters; nothing is summed, validated or cross-checked. Getters are grouped
 * before setters, but no order of calls is needed.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

public class OaCompanyInfoBean extends SimpleResult {

    public ResultBean result;
    /**
     * Independent of result; no code here sets it from the counters, so it holds whatever was
     * assigned, 0 by default.
     */
    public int total;

    public ResultBean getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * All counters are int and default to 0, so a counter that was never set cannot be told apart
     * from a real zero.
     */
    public static class ResultBean {
        public int companyHits;
        public int companyMessageCount;
        /**
         * The only non-numeric field; null until set.
         */
        public String companyName;
        public int companyNewsCount;
        public int companyNewsHits;
        public int ebookCount;
        public int invitationCount;
        public int posterCount;
        public int productCount;
        public int productHits;
        public int productMessageCount;
        public int productVideoCount;
        /**
         * Stored on its own rather than computed: with companyHits 5, productHits 3 and wxNewsHits
         * 2, totalHits stays at whatever was assigned, for example 0, since no method adds the
         * parts.
         */
        public int totalHits;
        /**
         * Like totalHits, not derived from companyMessageCount or productMessageCount; both the
         * total and its parts are kept as given.
         */
        public int totalMessageCount;
        public int wxNewsCount;
        public int wxNewsHits;

        /**
         * Each getter returns its field as stored and each setter overwrites it without checks, so
         * negative values pass through unchanged.
         */
        public int getCompanyHits() {
            return companyHits;
        }

        public int getCompanyMessageCount() {
            return companyMessageCount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getCompanyNewsCount() {
            return companyNewsCount;
        }

        public int getCompanyNewsHits() {
            return companyNewsHits;
        }

        public int getEbookCount() {
            return ebookCount;
        }

        public int getInvitationCount() {
            return invitationCount;
        }

        public int getPosterCount() {
            return posterCount;
        }

        public int getProductCount() {
            return productCount;
        }

        public int getProductHits() {
            return productHits;
        }

        public int getProductMessageCount() {
            return productMessageCount;
        }

        public int getProductVideoCount() {
            return productVideoCount;
        }

        public int getTotalHits() {
            return totalHits;
        }

        public int getTotalMessageCount() {
            return totalMessageCount;
        }

        public int getWxNewsCount() {
            return wxNewsCount;
        }

        public int getWxNewsHits() {
            return wxNewsHits;
        }

        /**
         * Setters write straight to the public fields, so code that reads a field directly sees
         * the new value at once.
         */
        public void setCompanyHits(int companyHits) {
            this.companyHits = companyHits;
        }

        public void setCompanyMessageCount(int companyMessageCount) {
            this.companyMessageCount = companyMessageCount;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyNewsCount(int companyNewsCount) {
            this.companyNewsCount = companyNewsCount;
        }

        public void setCompanyNewsHits(int companyNewsHits) {
            this.companyNewsHits = companyNewsHits;
        }

        public void setEbookCount(int ebookCount) {
            this.ebookCount = ebookCount;
        }

        public void setInvitationCount(int invitationCount) {
            this.invitationCount = invitationCount;
        }

        public void setPosterCount(int posterCount) {
            this.posterCount = posterCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setProductHits(int productHits) {
            this.productHits = productHits;
        }

        public void setProductMessageCount(int productMessageCount) {
            this.productMessageCount = productMessageCount;
        }

        public void setProductVideoCount(int productVideoCount) {
            this.productVideoCount = productVideoCount;
        }

        public void setTotalHits(int totalHits) {
            this.totalHits = totalHits;
        }

        public void setTotalMessageCount(int totalMessageCount) {
            this.totalMessageCount = totalMessageCount;
        }

        public void setWxNewsCount(int wxNewsCount) {
            this.wxNewsCount = wxNewsCount;
        }

        public void setWxNewsHits(int wxNewsHits) {
            this.wxNewsHits = wxNewsHits;
        }
    }
}
