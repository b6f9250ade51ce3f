/*
 * Callback passing a View plus a boxed Boolean flag that may be null.
 */
package com.taldavia.myapplication5888.IViewback;

import android.view.View;

public interface IgetView {
    void getView(View view, Boolean isView);
}
