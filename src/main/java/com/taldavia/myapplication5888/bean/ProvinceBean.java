package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

/**
 * A province row of the company authentication picker (kotlin ProvinceAdpter): its name and
 * whether it is the one selected.
 */
public class ProvinceBean implements Serializable {

    public String name;
    public boolean isselect;
}
