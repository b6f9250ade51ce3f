/*
 * Wraps a list result whose element type declares no fields, so only the list's presence and size
 * carry information.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class UserCommentListBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Empty, so each element holds no data of its own.
     */
    public static class ResultBean implements Serializable {
    }
}
