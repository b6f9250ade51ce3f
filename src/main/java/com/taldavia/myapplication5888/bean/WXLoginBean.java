/*
 * Holds a login result as a small tree: result carries a stateCode, a LoginTokenBean with
 * access_token and token_type, and a WxUserInfoBean with profile fields. Every level has getters
 * only, so the tree is filled by assigning public fields, and each level is Serializable so the
 * whole tree can go through Java serialization.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class WXLoginBean extends SimpleResult implements Serializable {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * loginToken and wxUserInfo are separate references; either may be null while stateCode is
         * set.
         */
        public ResultBean.LoginTokenBean loginToken;
        /**
         * An int with no meaning attached here; it defaults to 0, so an unset code and a code of 0
         * look the same.
         */
        public int stateCode;
        public ResultBean.WxUserInfoBean wxUserInfo;

        public ResultBean.LoginTokenBean getLoginToken() {
            return loginToken;
        }

        public int getStateCode() {
            return stateCode;
        }

        public ResultBean.WxUserInfoBean getWxUserInfo() {
            return wxUserInfo;
        }

        public static class LoginTokenBean implements Serializable {

            public String access_token;
            public String token_type;

            public String getAccess_token() {
                return access_token;
            }

            public String getToken_type() {
                return token_type;
            }
        }

        public static class WxUserInfoBean implements Serializable {

            public String city;
            public String country;
            public String headimgurl;
            public String language;
            public String nickname;
            public String openid;
            public String province;
            /**
             * An int that defaults to 0 when never set; this class does not check its range.
             */
            public int sex;
            public String unionid;

            public String getCity() {
                return city;
            }

            public String getCountry() {
                return country;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getLanguage() {
                return language;
            }

            public String getNickname() {
                return nickname;
            }

            public String getOpenid() {
                return openid;
            }

            public String getProvince() {
                return province;
            }

            public int getSex() {
                return sex;
            }

            public String getUnionid() {
                return unionid;
            }
        }
    }
}
