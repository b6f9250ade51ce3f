/*
 * A plain id-and-name pair that, unlike its neighbours, does not extend SimpleResult; id reads 0
 * and name null until set.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class TwoLevelLiveTypeListBean implements Serializable {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
