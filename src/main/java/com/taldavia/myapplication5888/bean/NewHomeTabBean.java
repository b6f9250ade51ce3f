/*
 * Holds a three-level tree of home tabs. Each ResultBean tab carries display and share strings
 * plus a list of SubCategoriesBean, and each of those may carry a list of SubCategoriesBean2
 * leaves that have no children of their own. Fields are public, and every getter returns the
 * stored field or reference, so a change made through a returned list also changes the bean. The
 * outer class extends SimpleResult and adds only the tab list. Every nested type is static and
 * Serializable, so the whole tree can be written with Java serialization.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class NewHomeTabBean extends SimpleResult implements Serializable {

    /**
     * Null until assigned; no empty list is created by default.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String backGroundColor;
        public int categoryId;
        public int categoryIteam;
        public boolean hidden;
        public String name;
        public String sharedesc;
        public String shareimg;
        public String sharetitle;
        public String shareurl;
        /**
         * Every other field of ResultBean has both a getter and a setter, but this list has only a
         * getter, so it can be replaced only by assigning the public field.
         */
        public List<SubCategoriesBean> subCategories;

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

        public String getName() {
            return name;
        }

        public String getSharedesc() {
            return sharedesc;
        }

        public String getShareimg() {
            return shareimg;
        }

        public String getSharetitle() {
            return sharetitle;
        }

        public String getShareurl() {
            return shareurl;
        }

        public List<SubCategoriesBean> getSubCategories() {
            return subCategories;
        }

        public void setBackGroundColor(String backGroundColor) {
            this.backGroundColor = backGroundColor;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSharedesc(String sharedesc) {
            this.sharedesc = sharedesc;
        }

        public void setShareimg(String shareimg) {
            this.shareimg = shareimg;
        }

        public void setSharetitle(String sharetitle) {
            this.sharetitle = sharetitle;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }
    }

    /**
     * Middle level of the tree; only name and subCategories have setters, so the ids and picUrl
     * are set by field assignment.
     */
    public static class SubCategoriesBean implements Serializable {

        /**
         * categoryId and categoryIteam are separate ints, and each reads 0 when never assigned.
         */
        public int categoryId;
        public int categoryIteam;
        public String name;
        public String picUrl;
        /**
         * Declared as ArrayList rather than List, so any value assigned here or passed to
         * setSubCategories must be an ArrayList.
         */
        public ArrayList<SubCategoriesBean2> subCategories;

        public int getCategoryId() {
            return categoryId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public ArrayList<SubCategoriesBean2> getSubCategories() {
            return subCategories;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubCategories(ArrayList<SubCategoriesBean2> subCategories) {
            this.subCategories = subCategories;
        }
    }

    /**
     * Leaf level; it has no subCategories field, so the nesting ends here.
     */
    public static class SubCategoriesBean2 implements Serializable {

        public int categoryId;
        public String name;
        public String picUrl;

        public int getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
