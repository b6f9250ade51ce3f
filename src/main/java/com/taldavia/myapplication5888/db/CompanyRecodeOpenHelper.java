/*
 * Opens the SQLite file company.db at version 1 and, only when that file is first created, builds
 * company_table, whose rows tie a category item, a company and a user to a start time and an end
 * time stored as text.
 */
package com.taldavia.myapplication5888.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class CompanyRecodeOpenHelper extends SQLiteOpenHelper {

    public static String name = "company.db";  //数据库名
    /**
     * The framework compares this number with the version stored in the file to decide whether
     * onUpgrade runs.
     */
    public static Integer version = 1; //数据库版本
    //数据库创建表语句
    public String creatSql = "create table company_table(id integer  PRIMARY KEY AUTOINCREMENT ,categoryitemid int," +
            "companyid int,userid int,time varchar(20),endtime varchar(20))";

    public CompanyRecodeOpenHelper(@Nullable Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(creatSql);//创建表
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
