/*
 * Extends SimpleResult with a bare int result rather than a nested object, so getResult reads 0
 * when nothing was assigned.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class UnAssignCountBean extends SimpleResult implements Serializable {

    public int result;

    public int getResult() {
        return result;
    }
}
