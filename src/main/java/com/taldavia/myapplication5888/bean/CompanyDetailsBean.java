/*
 * Serializable nesting of an image address with its width and height: ResultBean wraps
 * CertificationBean, and CertificationBean holds an ImagBean. The outer class and ResultBean
 * declare no fields, so these types are reached only by their qualified nested names.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class CompanyDetailsBean implements Serializable {

    public static class ResultBean implements Serializable {

        public static class CertificationBean implements Serializable {

            /**
             * Set only through setImageInfo or the field; no getter returns it.
             */
            public ResultBean.CertificationBean.ImagBean imageInfo;
            public String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageInfo(ResultBean.CertificationBean.ImagBean imageInfo) {
                this.imageInfo = imageInfo;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public static class ImagBean implements Serializable {

                public int height;
                public int width;

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }
    }
}
