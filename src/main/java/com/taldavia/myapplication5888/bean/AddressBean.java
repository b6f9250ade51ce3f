/*
 * A named place with a street address and a jindu/weidu coordinate pair stored as doubles, with
 * plain getters and setters over public fields.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {

    public String address;
    /**
     * Both jindu and weidu default to 0.0 when unset, so a zero alone cannot tell a missing
     * coordinate from a real one.
     */
    public double jindu;
    public String name;
    public double weidu;

    public String getAddress() {
        return address;
    }

    public double getJindu() {
        return jindu;
    }

    public String getName() {
        return name;
    }

    public double getWeidu() {
        return weidu;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setJindu(double jindu) {
        this.jindu = jindu;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWeidu(double weidu) {
        this.weidu = weidu;
    }
}
