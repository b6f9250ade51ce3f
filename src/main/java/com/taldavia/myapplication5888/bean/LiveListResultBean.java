/*
 * Groups LiveStateBean entries into three lists named isLiving, beforeLiving and afterLiving. Each
 * list is set on its own and may be null; nothing here keeps an entry out of more than one list or
 * sorts the entries.
 */
package com.taldavia.myapplication5888.bean;

import java.util.List;

public class LiveListResultBean {

    public List<LiveStateBean> isLiving;
    public List<LiveStateBean> beforeLiving;
    public List<LiveStateBean> afterLiving;

    public List<LiveStateBean> getAfterLiving() {
        return afterLiving;
    }

    public List<LiveStateBean> getBeforeLiving() {
        return beforeLiving;
    }

    public List<LiveStateBean> getIsLiving() {
        return isLiving;
    }

    /**
     * The setters store the given list references, so later changes to a caller's list show up
     * through the matching getter.
     */
    public void setAfterLiving(List<LiveStateBean> afterLiving) {
        this.afterLiving = afterLiving;
    }

    public void setBeforeLiving(List<LiveStateBean> beforeLiving) {
        this.beforeLiving = beforeLiving;
    }

    public void setIsLiving(List<LiveStateBean> isLiving) {
        this.isLiving = isLiving;
    }
}
