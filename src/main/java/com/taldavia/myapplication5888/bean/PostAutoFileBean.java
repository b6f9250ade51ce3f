/*
 * Declares its own msg, statusCode and total rather than extending SimpleResult, plus one
 * ResultBean with path and name strings, an error message and a success flag.
 */
package com.taldavia.myapplication5888.bean;

public class PostAutoFileBean {

    public String msg;
    public ResultBean result;
    public int statusCode;
    public int total;

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getTotal() {
        return total;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Carries a second, inner outcome in isSuccess and errMsg beside curPathName and soureName;
     * the class never links it to statusCode, so callers read both levels.
     */
    public static class ResultBean {
        public String curPathName;
        public String errMsg;
        /**
         * Read through isIsSuccess and set through setIsSuccess, keeping the property name
         * isSuccess equal to the field; false by default.
         */
        public boolean isSuccess;
        public String soureName;

        public String getCurPathName() {
            return curPathName;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public String getSoureName() {
            return soureName;
        }

        public boolean isIsSuccess() {
            return isSuccess;
        }

        public void setCurPathName(String curPathName) {
            this.curPathName = curPathName;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        public void setSoureName(String soureName) {
            this.soureName = soureName;
        }
    }
}
