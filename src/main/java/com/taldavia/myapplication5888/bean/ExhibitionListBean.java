/*
 * Holds a parsed list of exhibitions, each a read-only-by-method ResultBean of String fields. It
 * shares name, picture, address and times with ExhibitionDetailBean.ResultBean, but it is a
 * different class.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class ExhibitionListBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String address;
        public String beginTime;
        public String endTime;
        public String name;
        public String pic;
        public String showTime;
        /**
         * Present here but not in the detail bean, while the detail bean's content, linkMan and
         * tel are absent here.
         */
        public String url;

        public String getAddress() {
            return address;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getShowTime() {
            return showTime;
        }

        public String getUrl() {
            return url;
        }
    }
}
