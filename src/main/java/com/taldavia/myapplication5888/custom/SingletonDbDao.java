package com.taldavia.myapplication5888.custom;

import android.content.Context;

import com.taldavia.myapplication5888.db.DbDao;

/** The one search-history store of the app, shared by every search box. */
public class SingletonDbDao {
    private static SingletonDbDao instance;
    private DbDao dbDao;

    private SingletonDbDao() {
    }

    public static synchronized SingletonDbDao getInstance() {
        if (instance == null) {
            instance = new SingletonDbDao();
        }
        return instance;
    }

    /** The history store, opened on first use with the application's context. */
    public synchronized DbDao initDao(Context context) {
        if (dbDao == null) {
            dbDao = new DbDao(context.getApplicationContext());
        }
        return dbDao;
    }
}
