/*
 * Reports per-file outcomes: result holds a ResultBean whose files list has one FilesBean each,
 * giving a path name, an error message and a success flag.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class PostFileBean extends SimpleResult implements Serializable {

    public ResultBean result;

    /**
     * Returns null when result was never set, so getResult().getFiles() then throws
     * NullPointerException.
     */
    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public List<ResultBean.FilesBean> files;

        public List<ResultBean.FilesBean> getFiles() {
            return files;
        }

        public static class FilesBean implements Serializable {

            public String curPathName;
            public String errMsg;
            /**
             * False by default, so an entry whose flag was never set reads as a failure.
             */
            public boolean isSuccess;

            public String getCurPathName() {
                return curPathName;
            }

            public String getErrMsg() {
                return errMsg;
            }

            public boolean isIsSuccess() {
                return isSuccess;
            }
        }
    }
}
