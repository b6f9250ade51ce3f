package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {

    public String address;
    public String jindu;
    public String name;
    public String weidu;

    public String getAddress() {
        return address;
    }

    public String getJindu() {
        return jindu;
    }

    public String getName() {
        return name;
    }

    public String getWeidu() {
        return weidu;
    }
}
