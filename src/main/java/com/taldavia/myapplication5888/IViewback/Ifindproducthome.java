/*
 * Callback passing a view, a parent position and a title string.
 */
package com.taldavia.myapplication5888.IViewback;

import android.view.View;

public interface Ifindproducthome {
    void setView_findproduct_back_home(View view, int posFather, String title);
}
