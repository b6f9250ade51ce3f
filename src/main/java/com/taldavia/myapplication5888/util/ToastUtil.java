/*
 * Shows short toasts through one shared Toast whose text is replaced on each reuse, so rapid calls
 * update a single toast instead of queuing several.
 */
package com.taldavia.myapplication5888.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.taldavia.myapplication5888.MyApplication;

/**
 * describe:在主线层面封装的，避免线程异常引起的toast的情况
 **/
public class ToastUtil {
        public static Toast toast;

        public static void showToast(String strInfo) {
            try {
                if (toast == null) {
                    toast = Toast.makeText(MyApplication.myApplicationContext, strInfo, Toast.LENGTH_SHORT);
                } else {
                    toast.setText(strInfo);
                }
                toast.show();
            } catch (Exception e) {
                // Creating a toast on a thread without a Looper throws, so this fallback posts a
                // fresh toast to the main thread; the shared field is not set on this path.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApplication.myApplicationContext, strInfo, Toast.LENGTH_SHORT).show());
            }
        }


}
