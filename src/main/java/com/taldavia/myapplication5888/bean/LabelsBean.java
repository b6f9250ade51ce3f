/*
 * Holds a labels result: a total count and a list of ResultBean entries, each with an id, name,
 * type and a selection flag kept on the client side. Fields are public, so code can skip the
 * accessors, and setResult stores the passed list reference without copying it.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.util.List;

public class LabelsBean extends SimpleResult{

    /**
     * Stays 0 until set; nothing ties it to result.size(), so the two can disagree.
     */
    public int total;
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One label entry; lableId and type default to 0 and name to null until assigned.
     */
    public static class ResultBean {

        public int lableId;
        public String name;
        public int type;

        /*自定义一个属性 判断是否被选择,默认不被选择*/
        public boolean isSelect;

        public int getLableId() {
            return lableId;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setLableId(int lableId) {
            this.lableId = lableId;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Writes the isSelect field that the same-named getter reads; calling it on an entry
         * already in result changes that list element in place.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
