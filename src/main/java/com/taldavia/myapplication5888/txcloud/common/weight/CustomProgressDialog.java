package com.taldavia.myapplication5888.txcloud.common.weight;

import android.content.Context;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.util.LoadingView;

/**
 * The progress dialog kept by the app-update download (UpAppUtil): the app's loading dialog.
 */
public class CustomProgressDialog extends LoadingView {
    public CustomProgressDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }
}
