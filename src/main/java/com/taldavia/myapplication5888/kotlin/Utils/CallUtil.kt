/*
 * Places a direct phone call. On Android 6.0 and later it first requests the CALL_PHONE runtime
 * permission, and on older releases it calls straight away. Both paths end in the private intent
 * helper, and a denial only shows a toast.
 */
package com.taldavia.myapplication5888.kotlin.Utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.fragment.app.FragmentActivity

import com.taldavia.myapplication5888.util.AutoForcePermissionUtils
import com.taldavia.myapplication5888.util.ToastUtil

class CallUtil {

    companion object {
        fun call(context: Context?, phone: String?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // context must be a FragmentActivity or null, otherwise this cast throws.
                AutoForcePermissionUtils.requestPermissions(context as FragmentActivity?, object : AutoForcePermissionUtils.PermissionCallback {
                    override fun onPermissionGranted() {
                        // The non-null assertions throw if context or phone was null when the
                        // permission is granted, so callers must pass both.
                        intent(context!!,phone!!)
                    }

                    override fun onPermissionDenied() {
                        ToastUtil.showToast("权限被拒绝，无法拨打电话！")
                    }
                }, Manifest.permission.CALL_PHONE)
            } else {
                intent(context!!,phone!!)
            }
        }
        private fun intent(context: Context,phone: String){
            val intent = Intent(Intent.ACTION_CALL)
            // For example, a phone of "12345" becomes the URI tel:12345, which ACTION_CALL dials
            // without further user confirmation.
            intent.data = (Uri.parse("tel:$phone"))
            context.startActivity(intent)
        }
    }
}
