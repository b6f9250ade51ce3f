/*
 * Holds a list of HomeShowBean entries, each a name with an open flag that setOpen toggles in
 * place; this HomeShowBean is a different type from CrmHomeBean.ResultBean.HomeShowBean despite
 * the shared simple name.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;
import java.util.List;

public class CrmHomeShowBean implements Serializable {

    public List<HomeShowBean> homeShow;

    public List<HomeShowBean> getHomeShow() {
        return homeShow;
    }

    public static class HomeShowBean implements Serializable {

        public String name;
        public boolean open;

        public String getName() {
            return name;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
