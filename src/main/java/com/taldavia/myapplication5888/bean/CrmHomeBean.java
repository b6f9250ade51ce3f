/*
 * Extends SimpleResult with one ResultBean aggregate that nests a CompanyInfoBean (name, photo,
 * vipLevel), a HomeCountBean of counters and amounts, a StaffApplyBean (apply flag, companyName,
 * phone) and two lists of show entries, HomeShowBean and exHomeShowBean. The aggregate also
 * carries its own exCategoryIteamId and exCategoryIteamName, the same pair each HomeShowBean
 * holds. HomeShowBean is the only nested type here with setters, so it is the one changeable
 * through accessors after the bean is filled.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class CrmHomeBean extends SimpleResult implements Serializable {

    /**
     * Null until assigned; getResult then returns null and a chained call such as
     * getResult().getHomeCount() throws NullPointerException.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Defaults to false when never assigned; its getter uses the is-prefix JavaBean form for
         * booleans.
         */
        public boolean canSeeOrder;
        public ResultBean.CompanyInfoBean companyInfo;
        /**
         * This id and name pair is separate from the pair inside each HomeShowBean; changing one
         * does not update the other.
         */
        public int exCategoryIteamId;
        public String exCategoryIteamName;
        public List<ResultBean.exHomeShowBean> exHomeShow;
        public ResultBean.HomeCountBean homeCount;
        public List<ResultBean.HomeShowBean> homeShow;
        public int minCallDuration;
        public String planContent;
        public ResultBean.StaffApplyBean staffApply;

        public boolean isCanSeeOrder() {
            return canSeeOrder;
        }

        public ResultBean.CompanyInfoBean getCompanyInfo() {
            return companyInfo;
        }

        public int getExCategoryIteamId() {
            return exCategoryIteamId;
        }

        public String getExCategoryIteamName() {
            return exCategoryIteamName;
        }

        public List<ResultBean.exHomeShowBean> getExHomeShow() {
            return exHomeShow;
        }

        public ResultBean.HomeCountBean getHomeCount() {
            return homeCount;
        }

        public List<ResultBean.HomeShowBean> getHomeShow() {
            return homeShow;
        }

        public int getMinCallDuration() {
            return minCallDuration;
        }

        public String getPlanContent() {
            return planContent;
        }

        public ResultBean.StaffApplyBean getStaffApply() {
            return staffApply;
        }

        public static class CompanyInfoBean implements Serializable {

            public String name;
            public String photo;
            public int vipLevel;

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public int getVipLevel() {
                return vipLevel;
            }
        }

        /**
         * Mixes int counters with double totals: callDurationCount and toBeAmountReceived can hold
         * fractions such as 12.5, while callCount, newCustomerCount and toBeServedCount are whole
         * numbers.
         */
        public static class HomeCountBean implements Serializable {

            public int callCount;
            public double callDurationCount;
            public int newCustomerCount;
            /**
             * A double cannot hold every decimal fraction exactly, for example 0.1 + 0.2 gives
             * 0.30000000000000004, so sums of such amounts can show rounding residue when printed
             * unformatted.
             */
            public double toBeAmountReceived;
            public int toBeServedCount;

            public int getCallCount() {
                return callCount;
            }

            public double getCallDurationCount() {
                return callDurationCount;
            }

            public int getNewCustomerCount() {
                return newCustomerCount;
            }

            public double getToBeAmountReceived() {
                return toBeAmountReceived;
            }

            public int getToBeServedCount() {
                return toBeServedCount;
            }
        }

        /**
         * Has setters for all four fields, so entries can be built or edited in place;
         * homeShowType and exCategoryIteamId default to 0 and the strings to null.
         */
        public static class HomeShowBean implements Serializable {

            public int exCategoryIteamId;
            public String exCategoryIteamName;
            public int homeShowType;
            public String name;

            public int getExCategoryIteamId() {
                return exCategoryIteamId;
            }

            public String getExCategoryIteamName() {
                return exCategoryIteamName;
            }

            public int getHomeShowType() {
                return homeShowType;
            }

            public String getName() {
                return name;
            }

            public void setExCategoryIteamId(int exCategoryIteamId) {
                this.exCategoryIteamId = exCategoryIteamId;
            }

            public void setExCategoryIteamName(String exCategoryIteamName) {
                this.exCategoryIteamName = exCategoryIteamName;
            }

            public void setHomeShowType(int homeShowType) {
                this.homeShowType = homeShowType;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * apply defaults to false, and companyName and phone stay null unless assigned, so a
         * StaffApplyBean can read false with no strings at all.
         */
        public static class StaffApplyBean implements Serializable {

            public boolean apply;
            public String companyName;
            public String phone;

            public boolean isApply() {
                return apply;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getPhone() {
                return phone;
            }
        }

        /**
         * Keeps only homeShowType and name, the HomeShowBean fields without the exCategoryIteam
         * pair, and has no setters.
         */
        public static class exHomeShowBean implements Serializable {

            public int homeShowType;
            public String name;

            public int getHomeShowType() {
                return homeShowType;
            }

            public String getName() {
                return name;
            }
        }
    }
}
