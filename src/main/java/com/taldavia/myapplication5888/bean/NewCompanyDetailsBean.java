/*
 * Nests three Serializable types under a SimpleResult subclass: ResultBean, inside it ProClassBean
 * with an id, name and products list, and inside that ProductsBean with an id, image URL and name.
 * The outer class and ResultBean declare no fields of their own; ProClassBean and ProductsBean
 * hold all the data.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class NewCompanyDetailsBean extends SimpleResult implements Serializable {

    public static class ResultBean implements Serializable {

        public static class ProClassBean implements Serializable {

            public int id;
            public String name;
            /**
             * Null until set; each element is a ProductsBean belonging to this ProClassBean.
             */
            public List<ResultBean.ProClassBean.ProductsBean> products;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ResultBean.ProClassBean.ProductsBean> getProducts() {
                return products;
            }

            public static class ProductsBean implements Serializable {

                public int id;
                public String imageUrl;
                public String name;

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
}
