/*
 * Wraps a category's sub-shortcut entries. Each SubShortCategoriesBean holds a name, a background
 * colour as text, a category id and item, a hidden flag, and share settings typed from
 * memberCategoriesBean. Only getters exist, so the public fields are set directly.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class AllCategoryIteamBean implements Serializable {

    public static class ResultBean implements Serializable {

        public static class SubShortCategoriesBean implements Serializable {

            /**
             * The colour stays as the raw string; this class does no parsing, so readers must
             * handle a bad value.
             */
            public String backGroundColor;
            public int categoryId;
            public int categoryIteam;
            public boolean hidden;
            public String name;
            /**
             * This reuses the share type nested in memberCategoriesBean, so any change to that
             * class changes this entry's shape too.
             */
            public memberCategoriesBean.ResultBean.Share share;

            public String getBackGroundColor() {
                return backGroundColor;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public boolean isHidden() {
                return hidden;
            }

            /**
             * The flag lives in the field hidden, which the other accessors use too.
             */
            public boolean isIsHidden() {
                return hidden;
            }

            public String getName() {
                return name;
            }

            public memberCategoriesBean.ResultBean.Share getShare() {
                return share;
            }
        }
    }
}
