/*
 * Adds a String result and an int total to SimpleResult; result holds text rather than a nested
 * object, and total is independent of it.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

public class PostResultBean extends SimpleResult {
    public String result;
    public int total;

    public String getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
