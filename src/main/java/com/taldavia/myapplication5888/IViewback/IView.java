/*
 * Callback that hands a single View back to whoever implements it.
 */
package com.taldavia.myapplication5888.IViewback;

import android.view.View;

public interface IView {
    /**
     * 分享
     */
    void backView(View view);
}
