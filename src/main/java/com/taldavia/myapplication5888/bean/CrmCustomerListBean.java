/*
 * Extends SimpleResult with a list of customer entries plus an int total that sits beside the list
 * and is not computed from it. Each ResultBean entry holds address, time, contact and intention
 * strings, int id and messageStatue, and two nested lists: AddInfoBean items with a single name
 * and LastCallInfoBean items with lastCallName and lastCallTime. No entry type has setters, so
 * values arrive only through the public fields.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class CrmCustomerListBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;
    /**
     * Independent of result: the list may hold 20 entries while total reads 135, and no code here
     * reconciles the two.
     */
    public int total;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public static class ResultBean implements Serializable {

        /**
         * Both nested lists are typed as the List interface, so serializing an entry succeeds only
         * if the runtime list class is Serializable; both element classes here implement
         * Serializable.
         */
        public List<ResultBean.AddInfoBean> addInfos;
        public String addRess;
        public String addTime;
        public String content;
        public String detailAddress;
        public int id;
        public String intention;
        public String intentionUrl;
        public List<ResultBean.LastCallInfoBean> lastCallInfo;
        public int messageStatue;
        public String name;
        public String phone;
        public String showMsg;

        public List<ResultBean.AddInfoBean> getAddInfos() {
            return addInfos;
        }

        public String getAddRess() {
            return addRess;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public int getId() {
            return id;
        }

        public String getIntention() {
            return intention;
        }

        public String getIntentionUrl() {
            return intentionUrl;
        }

        public List<ResultBean.LastCallInfoBean> getLastCallInfo() {
            return lastCallInfo;
        }

        public int getMessageStatue() {
            return messageStatue;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getShowMsg() {
            return showMsg;
        }

        public static class AddInfoBean implements Serializable {

            public String name;

            public String getName() {
                return name;
            }
        }

        public static class LastCallInfoBean implements Serializable {

            public String lastCallName;
            public String lastCallTime;

            public String getLastCallName() {
                return lastCallName;
            }

            public String getLastCallTime() {
                return lastCallTime;
            }
        }
    }
}
