/*
 * Lets a fragment obtain an Activity from the object implementing this interface.
 */
package com.taldavia.myapplication5888.IViewback;

import android.app.Activity;

//activity 与tablayout里面fragment交互
public interface IfragmentCallActivity {
    public Activity getActivityMethod();
}
