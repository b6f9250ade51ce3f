/*
 * Extends SimpleResult with a customer list and a total count. Each customer has an id, name,
 * phone, company and label, importance and status codes, a service-day count, and the content,
 * time and picture list of the last service.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class MyCustomerListBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;
    /**
     * Sits beside result and is not computed from it, so the two can differ: a total of 40
     * alongside 10 entries in result is representable.
     */
    public int total;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public static class ResultBean implements Serializable {

        public String companyName;
        public int id;
        public int importanceType;
        public String lableName;
        public String lastServiceContent;
        /**
         * A list of strings, one per picture, that is null rather than empty when never assigned.
         */
        public List<String> lastServicePictureList;
        public String lastServiceTime;
        public String name;
        public String phone;
        public int serviceDay;
        public int statusType;

        public String getCompanyName() {
            return companyName;
        }

        public int getId() {
            return id;
        }

        public int getImportanceType() {
            return importanceType;
        }

        public String getLableName() {
            return lableName;
        }

        public String getLastServiceContent() {
            return lastServiceContent;
        }

        public List<String> getLastServicePictureList() {
            return lastServicePictureList;
        }

        public String getLastServiceTime() {
            return lastServiceTime;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getServiceDay() {
            return serviceDay;
        }

        public int getStatusType() {
            return statusType;
        }
    }
}
