/*
 * Carries a total and a list of LiveTypeListResultBean, and implements Serializable so instances
 * can go through Java serialization. Writing one succeeds only if the list and each of its
 * elements are serializable at runtime.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class LiveTypeListBean extends SimpleResult implements Serializable {

    public int total;
    public List<LiveTypeListResultBean> result;

    public List<LiveTypeListResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setResult(List<LiveTypeListResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
