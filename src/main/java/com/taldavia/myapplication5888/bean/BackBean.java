/*
 * Server reply that adds a single string result to the SimpleResult fields.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class BackBean extends SimpleResult implements Serializable {

    public String result;

    public String getResult() {
        return result;
    }
}
