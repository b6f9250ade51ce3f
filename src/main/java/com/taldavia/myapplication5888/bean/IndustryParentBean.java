package com.taldavia.myapplication5888.bean;

import java.util.List;

/**
 * One industry of the category editor (AllCategoryIteamPopu): its id and name, type 1 (in use)
 * or 2 (stopped), whether it is shown as being edited, and its child categories.
 */
public class IndustryParentBean {
    public String name;
    public int type;
    public int id;
    public boolean fistBloolean;
    public List<IndustryChildBean> childBean;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isFistBloolean() {
        return fistBloolean;
    }

    public List<IndustryChildBean> getChildBean() {
        return childBean;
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

    public void setFistBloolean(boolean fistBloolean) {
        this.fistBloolean = fistBloolean;
    }

    public void setChildBean(List<IndustryChildBean> childBean) {
        this.childBean = childBean;
    }
}
