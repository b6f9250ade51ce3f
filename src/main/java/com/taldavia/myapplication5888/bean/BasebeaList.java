/*
 * Holds a status code, message, total and a list of entries that each pair a word with an int
 * searchType. It extends nothing and adds no logic; every method reads or writes one field.
 */
package com.taldavia.myapplication5888.bean;

import java.util.List;

public class BasebeaList {

    public int statusCode;
    public String msg;
    /**
     * total is separate from result and is not derived from its size.
     */
    public int total;
    public List<ResultBean> result;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        public String word;
        /**
         * searchType is an int code kept as given; no values are defined or checked here.
         */
        public int searchType;

        public String getWord() {
            return word;
        }

        public int getSearchType() {
            return searchType;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }
    }
}
