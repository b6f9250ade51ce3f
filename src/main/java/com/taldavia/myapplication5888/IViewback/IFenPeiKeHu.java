/*
 * Callback whose single onclick method receives one int position.
 */
package com.taldavia.myapplication5888.IViewback;

public interface IFenPeiKeHu {
    void onclick(int position);
}
