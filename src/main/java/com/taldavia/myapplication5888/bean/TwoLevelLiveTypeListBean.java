package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

/**
 * A second-level tab of a home channel (NewHomeChildrenFragment): its id and name. Passed in
 * the fragment's arguments, so it is Serializable.
 */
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
