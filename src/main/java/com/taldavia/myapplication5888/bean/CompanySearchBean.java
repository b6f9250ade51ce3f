/*
 * Wraps one ResultBean on top of SimpleResult that holds two lists of CompanyListBean.ResultBean,
 * so search results share the company type used by CompanyListBean.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class CompanySearchBean extends SimpleResult implements Serializable {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Either list may be null independently of the other, so check each before use.
         */
        public List<CompanyListBean.ResultBean> listCompany;
        public List<CompanyListBean.ResultBean> listRecommendCompany;

        public List<CompanyListBean.ResultBean> getListCompany() {
            return listCompany;
        }

        public List<CompanyListBean.ResultBean> getListRecommendCompany() {
            return listRecommendCompany;
        }
    }
}
