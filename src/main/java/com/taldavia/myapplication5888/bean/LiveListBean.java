/*
 * Response wrapper pairing a total with one LiveListResultBean that splits live entries into three
 * lists; result stays null and total 0 until set.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

public class LiveListBean extends SimpleResult{

    public LiveListResultBean result;
    public int total;

    public LiveListResultBean getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setResult(LiveListResultBean result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
