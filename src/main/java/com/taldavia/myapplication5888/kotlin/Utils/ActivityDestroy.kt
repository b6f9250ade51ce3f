/*
 * Reports whether an activity is unusable: true when it is null, finishing, or destroyed (checked
 * only on API 17 and later).
 */
package com.taldavia.myapplication5888.kotlin.Utils

import android.app.Activity
import android.os.Build

class ActivityDestroy {
    companion object {
        fun isDestroy(mActivity: Activity?): Boolean {
            if (mActivity == null || mActivity.isFinishing || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed)
                return true

            return false
        }
    }

}
