/*
 * Keeps, for the current user, one start time and one end time per category item and company pair,
 * formatted as "yyyy-MM-dd HH:mm", in company_table through DbCompanyDao. updateData queries
 * first, then either rewrites the times of the existing rows or inserts a new row.
 */
package com.taldavia.myapplication5888.db;

import android.content.Context;

import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.CompanyDBBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ContactInformationUI {

    public DbCompanyDao dbCompanyDao;
    public Calendar calendar;
    public SimpleDateFormat format;
    public Date dNow;

    public ContactInformationUI(Context context) {
        dbCompanyDao = new DbCompanyDao(context);
        dNow = new Date(System.currentTimeMillis());
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The end time is computed once, here, as construction time plus seven days. Later inserts
        // and updates reuse it, so an object built at 10:00 on one day writes 10:00 seven days
        // later as the end time however late it is called.
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 7);

    }

    //插入数据
    public boolean insertData(int categoryItemId, int companyId) {
        // The start time is dNow, captured in the constructor, not the moment of this call.
        return dbCompanyDao.insertData(categoryItemId, companyId, GlobalStaticVar.UeserInfro_ID, format.format(dNow), format.format(calendar.getTime()));

    }


    //查询数据
    public List<CompanyDBBean> queryData(int categoryitemid, int companyid) {

        return dbCompanyDao.queryData(categoryitemid, companyid);
    }

    //已有记录则更新时间，否则插入新记录
    public boolean updateData(int categoryitemid, int companyid) {

        List<CompanyDBBean> companyBeans = queryData(categoryitemid, companyid);
        // A non-empty list means at least one row exists for this category item, company and user;
        // update then rewrites every such row.
        if (companyBeans != null && companyBeans.size() > 0) {
            // Unlike insertData, the update stamps the time of the call as the start time.
            Date dNow = new Date(System.currentTimeMillis());
            return dbCompanyDao.update(categoryitemid, companyid, format.format(dNow), format.format(calendar.getTime()));

        } else {
            return insertData(categoryitemid, companyid);
        }

    }


}
