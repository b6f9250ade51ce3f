/*
 * Callback that hands over a view together with an integer id and an image path.
 */
package com.taldavia.myapplication5888.IViewback;

import android.view.View;

public interface IBase_View_Id {
    void setViewOrId(View view, int id, String imagePath);
}
