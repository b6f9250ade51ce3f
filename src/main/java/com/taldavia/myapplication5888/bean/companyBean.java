/*
 * Holds a company's id, logo, vipLevel and favorite flag; only favorite can be changed through a
 * method.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class companyBean implements Serializable {

    public boolean favorite;
    public int id;
    public String logo;
    public int vipLevel;

    /**
     * Named isFavorite, so under JavaBeans naming it and setFavorite form one property, favorite.
     */
    public boolean isFavorite() {
        return favorite;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
