package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

/**
 * Answer of GetWXUserLogin: stateCode 200 carries the login token of the account bound to the
 * WeChat user, 400 carries the WeChat profile to bind a phone to.
 */
public class WXLoginBean {

    public int statusCode;
    public String msg;
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        public int stateCode;
        public LoginTokenBean loginToken;
        public WxUserInfoBean wxUserInfo;

        public int getStateCode() {
            return stateCode;
        }

        public LoginTokenBean getLoginToken() {
            return loginToken;
        }

        public WxUserInfoBean getWxUserInfo() {
            return wxUserInfo;
        }

        public static class LoginTokenBean {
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
            public String openid;
            public String nickname;
            public int sex;
            public String language;
            public String city;
            public String province;
            public String country;
            public String headimgurl;
            public String unionid;

            public String getOpenid() {
                return openid;
            }

            public String getNickname() {
                return nickname;
            }

            public int getSex() {
                return sex;
            }

            public String getLanguage() {
                return language;
            }

            public String getCity() {
                return city;
            }

            public String getProvince() {
                return province;
            }

            public String getCountry() {
                return country;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getUnionid() {
                return unionid;
            }
        }
    }
}
