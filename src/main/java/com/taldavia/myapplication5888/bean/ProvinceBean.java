package com.taldavia.myapplication5888.bean;

/**
 * A province row of the province list: its name and whether it is the ticked one.
 */
public class ProvinceBean {

    private String name;
    private boolean isselect;

    public ProvinceBean(String name, boolean isselect) {
        this.name = name;
        this.isselect = isselect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
