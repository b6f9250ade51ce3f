/*
 * Pairs a content string and an int type with an optional nested ProductBean of name, photo and
 * url strings, all Serializable and all with a getter and setter.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class ContentBean implements Serializable {

    public String content;
    /**
     * Stays null until setProduct is called; ProductBean must remain Serializable, or writing a
     * ContentBean that holds a product throws NotSerializableException.
     */
    public ProductBean product;
    /**
     * Reads 0 when never assigned, since int fields default to zero.
     */
    public int type;

    public String getContent() {
        return content;
    }

    public ProductBean getProduct() {
        return product;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class ProductBean implements Serializable {

        public String name;
        public String photo;
        public String url;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getUrl() {
            return url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
