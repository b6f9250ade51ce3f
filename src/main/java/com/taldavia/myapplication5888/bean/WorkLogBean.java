/*
 * Holds a list of work-log records: each ResultBean carries author, plan and summary text, a
 * picture string, one WorkLogDataCountBean of figures and a list of WorkLogReviewListBean entries.
 * Every type has getters only, so records are built by assigning the public fields, and all are
 * Serializable so the whole tree goes through Java serialization.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class WorkLogBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String addTime;
        public int id;
        public int memberId;
        public String memberNick;
        public String memberPhoto;
        /**
         * A single String returned as stored, with no splitting or parsing.
         */
        public String picture;
        public String planContent;
        /**
         * Returned unchanged; no values are checked here.
         */
        public int reportLogType;
        public String summaryContent;
        /**
         * workLogDataCount may be null and workLogReviewList null or empty; the getters return
         * them as stored.
         */
        public ResultBean.WorkLogDataCountBean workLogDataCount;
        public List<ResultBean.WorkLogReviewListBean> workLogReviewList;

        public String getAddTime() {
            return addTime;
        }

        public int getId() {
            return id;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getMemberNick() {
            return memberNick;
        }

        public String getMemberPhoto() {
            return memberPhoto;
        }

        public String getPicture() {
            return picture;
        }

        public String getPlanContent() {
            return planContent;
        }

        public int getReportLogType() {
            return reportLogType;
        }

        public String getSummaryContent() {
            return summaryContent;
        }

        public ResultBean.WorkLogDataCountBean getWorkLogDataCount() {
            return workLogDataCount;
        }

        public List<ResultBean.WorkLogReviewListBean> getWorkLogReviewList() {
            return workLogReviewList;
        }

        public static class WorkLogDataCountBean implements Serializable {

            /**
             * amountReceived and callDurationCount are double, the other figures int; adding
             * doubles such as 0.1 + 0.2 gives 0.30000000000000004, so money totals built from
             * these need rounding before display.
             */
            public double amountReceived;
            public int callCount;
            public double callDurationCount;
            public int newCustomerCount;
            public int newOrderCount;
            public int servedCount;

            public double getAmountReceived() {
                return amountReceived;
            }

            public int getCallCount() {
                return callCount;
            }

            public double getCallDurationCount() {
                return callDurationCount;
            }

            public int getNewCustomerCount() {
                return newCustomerCount;
            }

            public int getNewOrderCount() {
                return newOrderCount;
            }

            public int getServedCount() {
                return servedCount;
            }
        }

        public static class WorkLogReviewListBean implements Serializable {

            /**
             * Each field is a String returned as stored; addTime is not parsed into a date.
             */
            public String addTime;
            public String content;
            public String memberNick;
            public String memberPhoto;

            public String getAddTime() {
                return addTime;
            }

            public String getContent() {
                return content;
            }

            public String getMemberNick() {
                return memberNick;
            }

            public String getMemberPhoto() {
                return memberPhoto;
            }
        }
    }
}
