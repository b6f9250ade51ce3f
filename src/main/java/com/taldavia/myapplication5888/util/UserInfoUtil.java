/*
 * Reads and writes the signed-in user's profile and tokens as key-value pairs through SPUtil under
 * fixed string keys. Login flows store the profile with saveUserInfo and the token with one of the
 * saveUserToken overloads. The string getters read those keys back with "" as the default, and
 * deleteUserInfo removes them for logout. updataUserInfo runs clear, profile, token in that order.
 */
package com.taldavia.myapplication5888.util;

import com.taldavia.myapplication5888.bean.LogInBean;
import com.taldavia.myapplication5888.bean.LogInBeanUM;
import com.taldavia.myapplication5888.bean.RegisteBean;

/**
 * 用户信息工具类，用户LogIn、注册保存的数据
 */
public class UserInfoUtil {
    public static UserInfoUtil userInfoUtil;
    /**
     * Lazy singleton; the instance has no fields of its own, so all data lives in SPUtil.
     */
    public static UserInfoUtil getInstance() {
        if (userInfoUtil == null) {
            synchronized (UserInfoUtil.class) {
                if (userInfoUtil == null) {
                    userInfoUtil = new UserInfoUtil();
                }
            }
        }
        return userInfoUtil;
    }

    public String getToken(){
     // After saveUserToken this holds the ready-to-send value of type, space and token, for
     // example "bearer abc123", not the bare token.
     return   SPUtil.getInstance().getString("ACCESS_TOKEN","");
    }

    public boolean isSelf(int id){
       // Compares against the member id written by saveUserInfo.
       return id==SPUtil.getInstance().getInt("USER_MEAMBER_ID");
    }

    public String getUserAccount(){
        return   SPUtil.getInstance().getString("USER_ACCOUNT","");
    }
    public String getUserName(){
        return   SPUtil.getInstance().getString("USER_NAME","");
    }

    public String getUserPsd(){
        return   SPUtil.getInstance().getString("USER_PSD","");
    }
    // 保存发布的分类
      public void saveCategoryItem(){
          // Maps seven package-name keys to the category codes "1" through "7".
          SPUtil.getInstance().put("com.taldavia.myapplication9998","1");
          SPUtil.getInstance().put("com.taldavia.myapplication5888","2");
          SPUtil.getInstance().put("com.taldavia.myapplication3456","3");
          SPUtil.getInstance().put("com.taldavia.myapplication1998","4");
          SPUtil.getInstance().put("com.taldavia.myapplication5588","5");
          SPUtil.getInstance().put("com.taldavia.myapplication1866","6");
          SPUtil.getInstance().put("com.taldavia.myapplication1588","7");

      }

    /**
     * 保存注册登录信息
     */

    public void saveUserInfo(RegisteBean bean){
        // getResult() must be non-null, since every field is read from it.
        SPUtil.getInstance().put("USER_NAME",bean.getResult().getUserName());
        SPUtil.getInstance().put("USER_NIKE",bean.getResult().getNick());
        SPUtil.getInstance().put("USER_PSD",bean.getResult().getPassword());
        SPUtil.getInstance().put("USER_ACCOUNT",bean.getResult().getPhone());
        SPUtil.getInstance().put("USER_MEAMBER_ID",bean.getResult().getId());
        SPUtil.getInstance().put("USER_PHOTO",bean.getResult().getPhoto());
        SPUtil.getInstance().put("TOKEN_LAST_LOG_TIME",bean.getResult().getLastLoginDate());
    }


    /**
     * 保存token令牌信息
     */
    public void saveUserToken(LogInBean tokenBean){
        SPUtil.getInstance().put("TOKEN_TYPE",tokenBean.getToken_type());
        SPUtil.getInstance().put("ACCESS_TOKEN",tokenBean.getAccess_token());
        // Overwrites the value written just above, so ACCESS_TOKEN ends as type, a space, then
        // token; for example, "bearer" and "abc" give "bearer abc".
        SPUtil.getInstance().put("ACCESS_TOKEN",tokenBean.getToken_type()+" "+tokenBean.getAccess_token());
        SPUtil.getInstance().put("REFRESH_TOKEN",tokenBean.getRefresh_token());
    }

    public void saveUserToken(LogInBeanUM tokenBean){
        // Same keys and format as the LogInBean overload, but here the fields are nested under
        // getResult().
        LogInBeanUM.resultBean beans=tokenBean.getResult();
        SPUtil.getInstance().put("TOKEN_TYPE",beans.getToken_type());
        SPUtil.getInstance().put("ACCESS_TOKEN",beans.getAccess_token());
        SPUtil.getInstance().put("ACCESS_TOKEN",beans.getToken_type()+" "+beans.getAccess_token());
        SPUtil.getInstance().put("REFRESH_TOKEN",beans.getRefresh_token());
    }

    /**
     * 清除用户信息数据，回到未登录的初始状态
     */
    public void deleteUserInfo(){
        SPUtil.getInstance().remove("REFRESH_TOKEN");
        SPUtil.getInstance().remove("ACCESS_TOKEN");
        SPUtil.getInstance().remove("TOKEN_TYPE");
        SPUtil.getInstance().remove("ACCESS_TOKEN");
        SPUtil.getInstance().remove("USER_NAME");
        SPUtil.getInstance().remove("USER_PSD");
        SPUtil.getInstance().remove("USER_ACCOUNT");
        SPUtil.getInstance().remove("USER_MEAMBER_ID");
        SPUtil.getInstance().remove("USER_NIKE");
        SPUtil.getInstance().remove("USER_PHOTO");
        SPUtil.getInstance().remove("TOKEN_LAST_LOG_TIME");
    }
    /**
     * 删除旧有数据
     */
    public void  updataUserInfo(RegisteBean registeBean, LogInBean logInBean){
        // Clears the previous account's keys before the new profile and token are written.
        deleteUserInfo();
        saveUserInfo(registeBean);
        saveUserToken(logInBean);
    }
}
