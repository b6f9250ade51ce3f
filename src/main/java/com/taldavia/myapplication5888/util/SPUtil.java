package com.taldavia.myapplication5888.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldavia.myapplication5888.MyApplication;
import com.taldavia.myapplication5888.common.CommonInterface;

/**
 * The app's key-value store: one SharedPreferences file named CommonInterface.SHARED_PREFENCE_NAME,
 * opened on the application context. put takes the type of the value it is given; a missing key
 * reads back as 0, "", false or 0L unless the caller passes its own default.
 */
public class SPUtil {
    private static SPUtil instance;

    /** The store of the running application (Android keeps one open instance per name). */
    private SharedPreferences sp() {
        return MyApplication.myApplicationContext.getSharedPreferences(CommonInterface.SHARED_PREFENCE_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtil getInstance() {
        if (instance == null) {
            synchronized (SPUtil.class) {
                if (instance == null) {
                    instance = new SPUtil();
                }
            }
        }
        return instance;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
