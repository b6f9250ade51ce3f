/*
 * Extends SimpleResult with a single String result, returned as stored and null until assigned.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class CrmInvicateUrlBean extends SimpleResult implements Serializable {

    public String result;

    public String getResult() {
        return result;
    }
}
