package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.BuildConfig;

/**
 * The category item of this app build: its package name mapped to its number, by the same table
 * as UserInfoUtil.saveCategoryItem and NewRevisionMainFragment.getRankdData.
 */
public class GetCategoryItem {

    public static int getcategoryitem() {
        switch (BuildConfig.APPLICATION_ID) {
            case "com.taldavia.myapplication9998":
                return 1;
            case "com.taldavia.myapplication5888":
                return 2;
            case "com.taldavia.myapplication3456":
                return 3;
            case "com.taldavia.myapplication1998":
                return 4;
            case "com.taldavia.myapplication5588":
                return 5;
            case "com.taldavia.myapplication1866":
                return 6;
            case "com.taldavia.myapplication1588":
                return 7;
            default:
                return 0;
        }
    }
}
