/*
 * Extends SimpleResult with a nested result that carries three token strings: access_token,
 * refresh_token and token_type.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class LogInBeanUM extends SimpleResult implements Serializable {

    public resultBean result;

    public resultBean getResult() {
        return result;
    }

    public static class resultBean implements Serializable {

        /**
         * Field names keep their underscores. Java serialization records fields by name, so
         * renaming one changes the serialized form.
         */
        public String access_token;
        public String refresh_token;
        public String token_type;

        public String getAccess_token() {
            return access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public String getToken_type() {
            return token_type;
        }
    }
}
