/*
 * Carries four boolean permission flags inside a ResultBean, which is wrapped by a SimpleResult
 * subclass. Each flag is read through its own is-prefixed getter.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class StaffPowerBean extends SimpleResult implements Serializable {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Every flag defaults to false, so a flag that was never assigned reads as false.
         */
        public boolean powerFourIsHave;
        public boolean powerOneIsHave;
        public boolean powerThreeIsHave;
        public boolean powerTwoIsHave;

        public boolean isPowerFourIsHave() {
            return powerFourIsHave;
        }

        public boolean isPowerOneIsHave() {
            return powerOneIsHave;
        }

        public boolean isPowerThreeIsHave() {
            return powerThreeIsHave;
        }

        public boolean isPowerTwoIsHave() {
            return powerTwoIsHave;
        }
    }
}
