package com.taldavia.myapplication5888.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 对数据库records(搜索历史)的增删改查. Each row's name is "<millis>@<keyword>", as the search
 * screens write it.
 */
public class DbDao {

    public RecordSQLiteOpenHelper helper;
    public SQLiteDatabase db;
    public Context context;

    public DbDao(Context context) {
        this.context = context;
        helper = new RecordSQLiteOpenHelper(context);
    }

    /**
     * 插入记录
     */
    public void insertData(String name) {
        db = helper.getWritableDatabase();
        db.execSQL("insert into records(name) values(?)", new Object[]{name});
        db.close();
    }

    /**
     * 模糊查询: the rows whose name holds the text ("" gives every row), newest first.
     */
    public List<String> queryData(String name) {
        List<String> data = new ArrayList<>();
        db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select id as _id,name from records where name like ? order by id desc",
                new String[]{"%" + name + "%"});
        while (cursor.moveToNext()) {
            data.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();
        return data;
    }

    /**
     * 删除所有记录
     */
    public void deleteData() {
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

    /**
     * record.db, holding the table records(id, name).
     */
    public static class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

        public static String name = "record.db";
        public static Integer version = 1;

        public RecordSQLiteOpenHelper(Context context) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table records(id integer primary key autoincrement,name varchar(200))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
