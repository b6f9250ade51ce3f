package com.taldavia.myapplication5888.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.taldavia.myapplication5888.R;

/**
 * A small progress dialog with a message line (e.g. "正在下载 40%") that can be changed while it
 * shows.
 */
public class LoadingView extends Dialog {
    private final TextView loadText;

    public LoadingView(Context context) {
        this(context, R.style.custom_dialog2);
    }

    public LoadingView(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.view_loading);
        loadText = findViewById(R.id.load_text);
    }

    public void setLoadMesg(String msg) {
        loadText.setText(msg);
    }
}
