/*
 * Groups two holders under ResultBean: DescImageUrlBean, wrapping a single description image URL,
 * and RecommendProductsBean, holding an id, image URL and name.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class ProductDetailBean extends SimpleResult implements Serializable {

    public static class ResultBean implements Serializable {

        public static class DescImageUrlBean implements Serializable {

            public String descImageUrl;

            public String getDescImageUrl() {
                return descImageUrl;
            }
        }

        public static class RecommendProductsBean implements Serializable {

            /**
             * Has a setter but no getter, so it is read through the public field; defaults to 0.
             */
            public int id;
            public String imageUrl;
            public String name;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Setters store values as given, null included.
             */
            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
