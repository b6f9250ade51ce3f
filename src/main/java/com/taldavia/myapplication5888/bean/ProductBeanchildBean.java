/*
 * Flat Serializable record that, unlike the other beans here, does not extend SimpleResult; it
 * combines category, id, hit, color, name, picture and type fields, each with a matching getter
 * and setter.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class ProductBeanchildBean implements Serializable {

    public int categoryId;
    public int categoryIteam;
    /**
     * Color is kept as an unparsed String; nothing here checks its format.
     */
    public String color;
    /**
     * The underscore name is kept in its getter and setter, getCompany_product and
     * setCompany_product.
     */
    public int company_product;
    public int hits;
    public int id;
    public int idInApp;
    public String name;
    public String picUrl;
    /**
     * Every int field here defaults to 0 and every String to null when not set, and the setters
     * take any value without checks.
     */
    public int type;

    public int getCategoryId() {
        return categoryId;
    }

    public int getCategoryIteam() {
        return categoryIteam;
    }

    public String getColor() {
        return color;
    }

    public int getCompany_product() {
        return company_product;
    }

    public int getHits() {
        return hits;
    }

    public int getId() {
        return id;
    }

    public int getIdInApp() {
        return idInApp;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getType() {
        return type;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryIteam(int categoryIteam) {
        this.categoryIteam = categoryIteam;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCompany_product(int company_product) {
        this.company_product = company_product;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdInApp(int idInApp) {
        this.idInApp = idInApp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
