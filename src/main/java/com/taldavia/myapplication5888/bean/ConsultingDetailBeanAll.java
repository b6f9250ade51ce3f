/*
 * Gathers six lists whose element types are nested in ConsultingDetailBean.ResultBean, plus an int
 * viewType, on one Serializable object, so one instance can carry any mix of these lists with a
 * selector number. Each list getter returns the stored reference itself, not a copy, so changes a
 * caller makes to a returned list show up in this object.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;
import java.util.List;

public class ConsultingDetailBeanAll implements Serializable {

    public List<ConsultingDetailBean.ResultBean.CompanyContactBean> companyContactlist;
    public List<ConsultingDetailBean.ResultBean.CompanyQrCodeBean> companyQrCodelist;
    public List<ConsultingDetailBean.ResultBean.CompanyBean> companylist;
    public List<ConsultingDetailBean.ResultBean.ProductBean> productlist;
    public List<ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean> recommendCompanyNewslist;
    public List<ConsultingDetailBean.ResultBean.ReplysBean> replysBeanList;
    /**
     * Holds 0 until assigned, because nothing here initialises it; only setViewType or a direct
     * field write changes it.
     */
    public int viewType;

    public List<ConsultingDetailBean.ResultBean.CompanyContactBean> getCompanyContactlist() {
        return companyContactlist;
    }

    public List<ConsultingDetailBean.ResultBean.CompanyQrCodeBean> getCompanyQrCodelist() {
        return companyQrCodelist;
    }

    public List<ConsultingDetailBean.ResultBean.CompanyBean> getCompanylist() {
        return companylist;
    }

    public List<ConsultingDetailBean.ResultBean.ProductBean> getProductlist() {
        return productlist;
    }

    public List<ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean> getRecommendCompanyNewslist() {
        return recommendCompanyNewslist;
    }

    public List<ConsultingDetailBean.ResultBean.ReplysBean> getReplysBeanList() {
        return replysBeanList;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Only productlist and viewType have setters; the other five lists are filled by writing their
     * public fields directly.
     */
    public void setProductlist(List<ConsultingDetailBean.ResultBean.ProductBean> productlist) {
        this.productlist = productlist;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
