/*
 * Wraps one resultBean that holds two lists of CompanyProductListBean.ResultBean: the main
 * productList and recommendProductList.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class ProductsByIteamV4Bean extends SimpleResult implements Serializable {

    public resultBean result;

    public resultBean getResult() {
        return result;
    }

    public static class resultBean implements Serializable {

        /**
         * Both lists share one element type, so the same item code can read either one; each stays
         * null until set.
         */
        public List<CompanyProductListBean.ResultBean> productList;
        public List<CompanyProductListBean.ResultBean> recommendProductList;

        public List<CompanyProductListBean.ResultBean> getProductList() {
            return productList;
        }

        public List<CompanyProductListBean.ResultBean> getRecommendProductList() {
            return recommendProductList;
        }
    }
}
