/*
 * Groups an int Viewtype, an id, a name and two lists whose element types come from BrandBean and
 * BrandProductListBean. Its getters replace null lists and a null name with empty values.
 */
package com.taldavia.myapplication5888.bean;

import java.util.ArrayList;
import java.util.List;

public class BrandAllBean {

    public int Viewtype;
    public int id;
    public String name;
    public List<BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean> beanList;
    public List<BrandProductListBean.ResultBean> resultBeanList;

    public int getViewtype() {
        return Viewtype;
    }

    /**
     * The field Viewtype is capitalized, so no this. is needed to tell it apart from the parameter
     * viewtype.
     */
    public void setViewtype(int viewtype) {
        Viewtype = viewtype;
    }

    /**
     * On null this returns a fresh ArrayList that is not stored in the field, so items added to it
     * are lost and the next call returns another empty list.
     */
    public List<BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean> getBeanList() {
        return beanList == null ? new ArrayList<>() : beanList;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        // Returns "" instead of null; getViewtype and getId need no such check, since int fields
        // default to 0.
        return name == null ? "" : name;
    }

    public List<BrandProductListBean.ResultBean> getResultBeanList() {
        return resultBeanList == null ? new ArrayList<>() : resultBeanList;
    }

    public void setBeanList(List<BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean> beanList) {
        this.beanList = beanList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResultBeanList(List<BrandProductListBean.ResultBean> resultBeanList) {
        this.resultBeanList = resultBeanList;
    }

}
