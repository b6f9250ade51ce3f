/*
 * Serializable pair of two strings, name and value, each null until set; the accessors only read
 * and write the fields.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class KeyValueBean implements Serializable {

    public String name;
    public String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
