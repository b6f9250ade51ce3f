/*
 * Reads and writes company_table through CompanyRecodeOpenHelper, filtering every query and update
 * by GlobalStaticVar.UeserInfro_ID, and turns result rows into CompanyDBBean objects. delete,
 * deleteData and hasData instead open DbDao.RecordSQLiteOpenHelper and work on its records table.
 * insertData and queryData store the database they open in the db field. update uses that field
 * without opening it, so it depends on a preceding queryData having left it open.
 */
package com.taldavia.myapplication5888.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.CompanyDBBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 对数据库record的增删改查
 */

public class DbCompanyDao {

    public CompanyRecodeOpenHelper helper;
    public SQLiteDatabase db;
    public Context context;

    public DbCompanyDao(Context context) {
        this.context = context;
        init();

    }

    private void init() {
        helper = new CompanyRecodeOpenHelper(context);    //创建数据库
        // A query for zero ids opens the database, which creates company_table on first use, and
        // sets db before any update can run.
        queryData(0, 0);  //预先打开数据库
    }

    /*
     * 按照值删除浏览记录
     */
    public int delete(String name) {
        // Each call opens its own helper on the records table and closes the connection when done;
        // the return value is the number of deleted rows.
        SQLiteDatabase db = new DbDao.RecordSQLiteOpenHelper(context).getWritableDatabase();
        int rows = db.delete("records", " name=?", new String[]{name});
        db.close();
        return rows;
    }

    /*
     * 删除所有记录
     */
    public void deleteData() {
        SQLiteDatabase db = new DbDao.RecordSQLiteOpenHelper(context).getWritableDatabase();
        db.execSQL("delete from records"); //表如果不存在则crash(报错)
        db.close();
    }

    /**
     * 查询是否有数据
     */
    public boolean hasData(String name) {
        SQLiteDatabase db = new DbDao.RecordSQLiteOpenHelper(context).getReadableDatabase();
        Cursor cursor = db.rawQuery("select id as _id,name" + " from records where name =?", new String[]{name});
        // True when at least one records row has exactly this name.
        return cursor.moveToNext();
    }

    /**
     * 插入记录
     */
    public boolean insertData(int categoryitemid, int companyid, int userid, String time, String endtime) {

        db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("categoryitemid",categoryitemid);
        values.put("companyid",companyid);
        values.put("userid",userid);
        values.put("time", time);
        values.put("endtime", endtime);
        // The row id or -1 returned by insert is not checked, so the method reports true whatever
        // the outcome.
        db.insert("company_table", null, values);
        db.close();
        return true;
    }

    /*
     * 按条件读取记录
     */
    public List<CompanyDBBean> queryData(int categoryitemid, int companyid) {

        List<CompanyDBBean> companyDBBeans = new ArrayList<>();

        db = helper.getReadableDatabase();
        //查询表
        Cursor cursor = db.query("company_table", new String[]{"id", "categoryitemid", "companyid", "userid", "time", "endtime"}, "categoryitemid=" +
                categoryitemid + " and companyid=" + companyid + " and userid=" + GlobalStaticVar.UeserInfro_ID, null, null, null, null);

        while (cursor.moveToNext()) {
            int categoryItemId = cursor.getInt(cursor.getColumnIndex("categoryitemid"));
            int companyida = cursor.getInt(cursor.getColumnIndex("companyid"));
            int userida = cursor.getInt(cursor.getColumnIndex("userid"));
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String time = cursor.getString(cursor.getColumnIndex("time"));
            String endtime = cursor.getString(cursor.getColumnIndex("endtime"));
            CompanyDBBean companyDBBean = new CompanyDBBean();
            companyDBBean.setCategoryitemid1(categoryItemId);
            companyDBBean.setCompanyid(companyida);
            companyDBBean.setUserid(userida);
            companyDBBean.setId(id);
            companyDBBean.setTime(time);
            companyDBBean.setEndtime(endtime);
            companyDBBeans.add(companyDBBean);
        }
        cursor.close();
        return companyDBBeans;
    }

    /**
     * 更新数据
     */
    public boolean update(int categoryitemid, int companyid, String time, String endtime) {

        // Two statements set endtime and time separately on all rows matching category item,
        // company and current user. Both run on the db field, which is closed afterwards.
        String sql1 = "update company_table set endtime = ? where categoryitemid = " + categoryitemid + " and  companyid=" + companyid + " and userid=" + GlobalStaticVar.UeserInfro_ID;
        String sql2 = "update company_table set time = ? where categoryitemid = " + categoryitemid + " and  companyid=" + companyid + " and userid=" + GlobalStaticVar.UeserInfro_ID;
        db.execSQL(sql1, new Object[]{endtime});
        db.execSQL(sql2, new Object[]{time});
        db.close();
        return true;
    }



}
