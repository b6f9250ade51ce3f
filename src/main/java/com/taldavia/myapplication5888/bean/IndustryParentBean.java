/*
 * Serializable holder for one parent entry of an industry list: an id, a name, a type, a
 * fistBloolean flag and its list of IndustryChildBean children, each reached through a plain
 * getter and setter.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;
import java.util.List;

public class IndustryParentBean implements Serializable {

    /**
     * Null until set. Java serialization writes the list's elements as well, so IndustryChildBean
     * must itself be Serializable for a parent with children to serialize.
     */
    public List<IndustryChildBean> childBean;
    public boolean fistBloolean;
    public int id;
    public String name;
    public int type;

    public List<IndustryChildBean> getChildBean() {
        return childBean;
    }

    public boolean isFistBloolean() {
        return fistBloolean;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setChildBean(List<IndustryChildBean> childBean) {
        this.childBean = childBean;
    }

    public void setFistBloolean(boolean fistBloolean) {
        this.fistBloolean = fistBloolean;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
