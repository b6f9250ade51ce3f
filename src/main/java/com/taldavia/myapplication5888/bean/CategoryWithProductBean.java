/*
 * Nested shapes for a category's products, where ProductListBean holds one product's name and
 * image URL. The outer ResultBean adds no fields, and neither class holds a list of products.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class CategoryWithProductBean extends SimpleResult implements Serializable {

    public static class ResultBean implements Serializable {

        public static class ProductListBean implements Serializable {

            public String imageUrl;
            public String name;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }
        }
    }
}
