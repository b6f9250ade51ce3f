/*
 * Callback reporting a parent position and a child position as two ints.
 */
package com.taldavia.myapplication5888.IViewback;

public interface IIndustry {
    /*
    * 产品栏目id */
    void getbackPostion(int backPrarentPosition, int backChildPosition);
}
