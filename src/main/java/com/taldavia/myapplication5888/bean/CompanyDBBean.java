/*
 * Serializable record of four int ids and two strings. Values are written through setters and read
 * through the public fields, and endtime is the only value that also has a getter.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class CompanyDBBean implements Serializable {

    public int categoryitemid1;
    public int companyid;
    public String endtime;
    public int id;
    public String time;
    public int userid;

    public String getEndtime() {
        return endtime;
    }

    public void setCategoryitemid1(int categoryitemid1) {
        this.categoryitemid1 = categoryitemid1;
    }

    public void setCompanyid(int companyid) {
        this.companyid = companyid;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
