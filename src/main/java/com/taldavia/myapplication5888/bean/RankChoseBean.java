/*
 * Holds a list of ResultBean entries. Each bundles an id and a name with picture and link strings,
 * three width and height pairs, a phone contact, a share object and a list of sub short
 * categories. Each also carries a select flag plus parent_position and child_position. Setters
 * exist only for these three, id and subFirstShortCategoryName, so the other fields change only
 * through direct access. ResultBean is Cloneable and overrides clone, which makes a shallow copy.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class RankChoseBean extends SimpleResult implements Serializable {

    /**
     * Returned as is by getResult, so callers that flip select on entries change this list in
     * place.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Cloneable is required by Object.clone; without it, super.clone() throws
     * CloneNotSupportedException.
     */
    public static class ResultBean implements Serializable, Cloneable {

        public String categoryIteamPic;
        public String categoryIteamUrl;
        public int child_position;
        public ResultBean.CompanyBannerInfoBean companyBannerInfo;
        public ResultBean.CompanyInfoBean companyInfo;
        public int id;
        public String kefuUrl;
        public String name;
        public int parent_position;
        public ResultBean.ProductInfoBean productInfo;
        public String recommendNewsProBGPic;
        public String searchLogo;
        /**
         * select, parent_position and child_position default to false, 0 and 0, and change only
         * through their setters or the public fields.
         */
        public boolean select;
        public String serviceName;
        public String serviceUrl;
        /**
         * share and subShortCategories are types from other beans. Java serialization of an entry
         * succeeds only if their objects are Serializable too.
         */
        public memberCategoriesBean.ResultBean.Share share;
        public String subFirstShortCategoryName;
        public List<AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> subShortCategories;
        public String weChatNewsUrl;
        public ResultBean.WebContactBean webContact;

        public String getCategoryIteamPic() {
            return categoryIteamPic;
        }

        public String getCategoryIteamUrl() {
            return categoryIteamUrl;
        }

        public int getChild_position() {
            return child_position;
        }

        public ResultBean.CompanyBannerInfoBean getCompanyBannerInfo() {
            return companyBannerInfo;
        }

        public ResultBean.CompanyInfoBean getCompanyInfo() {
            return companyInfo;
        }

        public int getId() {
            return id;
        }

        public String getKefuUrl() {
            return kefuUrl;
        }

        public String getName() {
            return name;
        }

        public int getParent_position() {
            return parent_position;
        }

        public ResultBean.ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public String getRecommendNewsProBGPic() {
            return recommendNewsProBGPic;
        }

        public String getSearchLogo() {
            return searchLogo;
        }

        public boolean isSelect() {
            return select;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceUrl() {
            return serviceUrl;
        }

        public memberCategoriesBean.ResultBean.Share getShare() {
            return share;
        }

        public String getSubFirstShortCategoryName() {
            return subFirstShortCategoryName;
        }

        public List<AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> getSubShortCategories() {
            return subShortCategories;
        }

        public String getWeChatNewsUrl() {
            return weChatNewsUrl;
        }

        public ResultBean.WebContactBean getWebContact() {
            return webContact;
        }

        public void setChild_position(int child_position) {
            this.child_position = child_position;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParent_position(int parent_position) {
            this.parent_position = parent_position;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setSubFirstShortCategoryName(String subFirstShortCategoryName) {
            this.subFirstShortCategoryName = subFirstShortCategoryName;
        }

        /**
         * CompanyBannerInfoBean, CompanyInfoBean and ProductInfoBean each hold just a height and a
         * width, both 0 when unset. An int ratio such as height / width throws ArithmeticException
         * when width is 0.
         */
        public static class CompanyBannerInfoBean implements Serializable {

            public int height;
            public int width;

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
            }
        }

        public static class CompanyInfoBean implements Serializable {

            public int height;
            public int width;

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
            }
        }

        public static class ProductInfoBean implements Serializable {

            public int height;
            public int width;

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
            }
        }

        /**
         * Holds a single phone string, null until set.
         */
        public static class WebContactBean implements Serializable {

            public String phone;

            public String getPhone() {
                return phone;
            }
        }


        /**
         * super.clone() copies each field of the entry: ints and booleans are duplicated, but
         * companyBannerInfo, share, webContact and the subShortCategories list are shared by
         * reference. So setSelect on the copy leaves the original alone, while adding to the
         * copy's list changes the original's too. The covariant ResultBean return spares callers a
         * cast.
         */
        @Override
        public ResultBean clone() throws CloneNotSupportedException {
            return (ResultBean) super.clone();
        }
    }
}
