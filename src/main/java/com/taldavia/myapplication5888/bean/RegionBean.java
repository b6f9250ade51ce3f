/*
 * Holds a list of regions. Each is a ResultBean with an id, a name and a nested list of
 * TopRegionBean entries that have their own id and name. Both levels expose the name through
 * getPickerViewText rather than a getName, and both are Serializable.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class RegionBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public int id;
        public String name;
        public List<ResultBean.TopRegionBean> topRegion;

        public int getId() {
            return id;
        }

        /**
         * The picker's label for a region is its name.
         */
        public String getPickerViewText() {
            return name;
        }

        public List<ResultBean.TopRegionBean> getTopRegion() {
            return topRegion;
        }

        public static class TopRegionBean implements Serializable {

            public int id;
            public String name;

            public int getId() {
                return id;
            }

            /**
             * Returns name, which is null until set through setName or the field.
             */
            public String getPickerViewText() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
