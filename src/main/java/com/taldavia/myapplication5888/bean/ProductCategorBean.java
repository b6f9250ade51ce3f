/*
 * Models a category with its children: ResultBean gives a category id, parent id, name and picture
 * URL plus a subCategories list of SubCategoriesBean entries, which add an order number.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class ProductCategorBean extends SimpleResult implements Serializable {

    public static class ResultBean implements Serializable {

        public int categoryId;
        public String name;
        public int parentId;
        public String picUrl;
        /**
         * Null until assigned; the getter hands back this list object itself, so edits through it
         * change the bean.
         */
        public List<ResultBean.SubCategoriesBean> subCategories;

        public int getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public int getParentId() {
            return parentId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public List<ResultBean.SubCategoriesBean> getSubCategories() {
            return subCategories;
        }

        public static class SubCategoriesBean implements Serializable {

            public int categoryId;
            public String name;
            /**
             * Order and picUrl have getters but no setters, so only direct field writes change
             * them.
             */
            public int order;
            public String picUrl;

            public int getCategoryId() {
                return categoryId;
            }

            public String getName() {
                return name;
            }

            public int getOrder() {
                return order;
            }

            public String getPicUrl() {
                return picUrl;
            }

            /**
             * Stores the id as given; nothing links it to the parent's categoryId.
             */
            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
