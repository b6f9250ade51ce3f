/*
 * Holds a banner's imageUrl in the nested ResultBean. The outer class has no result field of its
 * own, only the SimpleResult ones.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class BannerBean extends SimpleResult implements Serializable {

    public static class ResultBean implements Serializable {

        public String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
