/*
 * Forwards a click event name and its key-value attributes to Umeng analytics, using the
 * application context.
 */
package com.taldavia.myapplication5888.util;

import com.taldavia.myapplication5888.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * describe: 友盟点击统计事件
 **/
public class UMClickCountUtil {
    public static void countClick(String  countKey, HashMap<String,String> data){
        MobclickAgent.onEvent(MyApplication.myApplicationContext,countKey,data);
    }
}
