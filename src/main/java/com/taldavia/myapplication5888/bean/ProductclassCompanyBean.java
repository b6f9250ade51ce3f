/*
 * Holds a list of ResultBean entries, each carrying ids, a hit count, a logo and a name, plus its
 * own nested list of ProductListBean entries with an image URL. Every type implements
 * Serializable, so the whole tree can be written by Java serialization. Getters hand back the
 * fields themselves, so a caller editing a returned list edits the bean.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class ProductclassCompanyBean extends SimpleResult implements Serializable {

    /**
     * Null until assigned, as are productList and every String field; the int fields default to 0.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public int categoryIteam;
        public int hits;
        public int id;
        public String logo;
        public String name;
        public List<ResultBean.ProductListBean> productList;

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getHits() {
            return hits;
        }

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public List<ResultBean.ProductListBean> getProductList() {
            return productList;
        }

        public static class ProductListBean implements Serializable {

            public int categoryIteam;
            public int id;
            public String imageUrl;
            public String name;

            public int getCategoryIteam() {
                return categoryIteam;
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
