/*
 * Nests ProductsBean inside ResultBean; each product holds an int id, category item number and hit
 * count, plus image URL and name strings.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class ProductBean extends SimpleResult implements Serializable {

    public static class ResultBean implements Serializable {

        /**
         * Read-only through methods: no setters exist, so code that fills it writes the public
         * fields directly.
         */
        public static class ProductsBean implements Serializable {

            public int categoryIteam;
            public int hits;
            public int id;
            public String imageUrl;
            public String name;

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public int getHits() {
                return hits;
            }

            public int getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }
        }
    }
}
