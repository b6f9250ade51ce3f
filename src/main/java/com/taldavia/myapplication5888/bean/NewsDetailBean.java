/*
 * Declares a Serializable SimpleResult subclass whose only fields sit in ProductListBean, three
 * static levels deep, as name and pic strings that stay null until assigned.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class NewsDetailBean extends SimpleResult implements Serializable {

    public static class ResultBean implements Serializable {

        public static class CompanyListInNewsBean implements Serializable {

            /**
             * Static, so it can be built and serialized without any enclosing instance.
             */
            public static class ProductListBean implements Serializable {

                public String name;
                public String pic;

                public String getName() {
                    return name;
                }

                public String getPic() {
                    return pic;
                }
            }
        }
    }
}
