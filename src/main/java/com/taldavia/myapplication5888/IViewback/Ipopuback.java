/*
 * Callback passing an id, a position and a boolean named textcolor.
 */
package com.taldavia.myapplication5888.IViewback;

public interface Ipopuback {
    void getID(int id, int priPosiiton, boolean textcolor);
}
