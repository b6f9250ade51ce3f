/*
 * Describes one titled group with an int type and a list of ShaixuanTextBean options, each a table
 * string with a select flag. Every field has a getter and setter, so a group and its options can
 * be built field by field. Each option's select flag can be flipped in place.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;
import java.util.List;

public class ShaixuanBean implements Serializable {

    public List<ShaixuanTextBean> tableStr;
    public String titleName;
    public int type;

    public List<ShaixuanTextBean> getTableStr() {
        return tableStr;
    }

    public String getTitleName() {
        return titleName;
    }

    public int getType() {
        return type;
    }

    public void setTableStr(List<ShaixuanTextBean> tableStr) {
        this.tableStr = tableStr;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class ShaixuanTextBean implements Serializable {

        /**
         * Defaults to false, so a new option starts unselected until setSelect(true) is called.
         */
        public boolean select;
        public String table;

        public boolean isSelect() {
            return select;
        }

        public String getTable() {
            return table;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setTable(String table) {
            this.table = table;
        }
    }
}
