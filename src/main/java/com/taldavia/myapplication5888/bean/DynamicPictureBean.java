/*
 * Pairs one image URL with an ImaInfo holding its width and height; both levels have full getters
 * and setters. No code here checks that the sizes are positive or that they match the image.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class DynamicPictureBean implements Serializable {

    public ImaInfo imaInfo;
    public String imaUrl;

    public ImaInfo getImaInfo() {
        return imaInfo;
    }

    public String getImaUrl() {
        return imaUrl;
    }

    public void setImaInfo(ImaInfo imaInfo) {
        this.imaInfo = imaInfo;
    }

    public void setImaUrl(String imaUrl) {
        this.imaUrl = imaUrl;
    }

    public static class ImaInfo implements Serializable {

        public int height;
        public int width;

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
