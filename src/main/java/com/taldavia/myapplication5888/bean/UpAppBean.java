/*
 * Holds an app-update result in a ResultBean under a SimpleResult subclass: a download link
 * string, a mandatory-update flag, a description and version code and name. All values are public
 * fields returned as is by their getters.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class UpAppBean extends SimpleResult implements Serializable {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String downloadUrl;
        /**
         * Defaults to false, so an unset flag reads as not mandatory.
         */
        public boolean isMandatoryUpdate;
        public String updateDesc;
        /**
         * A String, not an int, so comparing it numerically needs parsing. For example,
         * Integer.parseInt("12") gives 12, while a non-numeric or null value throws
         * NumberFormatException.
         */
        public String versionCode;
        public String versionName;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public boolean isIsMandatoryUpdate() {
            return isMandatoryUpdate;
        }

        public String getUpdateDesc() {
            return updateDesc;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
