package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class AllCategoryIteamBean implements Serializable {

    public static class ResultBean implements Serializable {

        public static class SubShortCategoriesBean implements Serializable {

            public String backGroundColor;
            public int categoryId;
            public int categoryIteam;
            public boolean hidden;
            public boolean isHidden;
            public String name;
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

            public boolean isIsHidden() {
                return isHidden;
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
