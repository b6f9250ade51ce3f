/*
 * A named product category holding its list of product entries and an int viewType, with a getter
 * and a setter for each field.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AllProductBean implements Serializable {

    /**
     * Here categoryId is a String, while ChannelEntity stores its categoryId as an int.
     */
    public String categoryId;
    public String name;
    /**
     * Null until it is set. The getter returns this same list object, so a caller's changes show
     * up here.
     */
    public ArrayList<ProductBeanchildBean> productBeanchildBeans;
    public int viewType;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ProductBeanchildBean> getProductBeanchildBeans() {
        return productBeanchildBeans;
    }

    public int getViewType() {
        return viewType;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductBeanchildBeans(ArrayList<ProductBeanchildBean> productBeanchildBeans) {
        this.productBeanchildBeans = productBeanchildBeans;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
