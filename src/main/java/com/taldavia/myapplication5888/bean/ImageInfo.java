/*
 * Pairs an image URL with a link URL through plain getters and setters, with no checks; both read
 * as null until set.
 */
package com.taldavia.myapplication5888.bean;

public class ImageInfo {

    public String imageUrl;
    public String imageLinkUrl;

    public String getImageLinkUrl() {
        return imageLinkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }


    public void setImageLinkUrl(String imageLinkUrl) {
        this.imageLinkUrl = imageLinkUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
