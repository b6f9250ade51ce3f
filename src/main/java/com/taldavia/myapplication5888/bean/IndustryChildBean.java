/*
 * Holds a name and four int fields plus a Boolean flag, each exposed through a plain getter and
 * setter. The ints read as 0 until set.
 */
package com.taldavia.myapplication5888.bean;

public class IndustryChildBean {
    public String name;
    public int type;
    public int parentid;
    public int parenttype;
    public  int  id;
    /**
     * A wrapper Boolean, not a primitive, so it stays null until set. Unboxing it, for example in
     * an if statement on getMboolean(), throws NullPointerException when unset.
     */
    public  Boolean  mboolean;

    public int getId() {
        return id;
    }

    public Boolean getMboolean() {
        return mboolean;
    }

    public String getName() {
        return name;
    }

    public int getParentid() {
        return parentid;
    }

    public int getParenttype() {
        return parenttype;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMboolean(Boolean mboolean) {
        this.mboolean = mboolean;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public void setParenttype(int parenttype) {
        this.parenttype = parenttype;
    }

    public void setType(int type) {
        this.type = type;
    }
}
