/*
 * Shows a title bar with a back arrow and one line with the app's name and version. The layout
 * comes from getLayoutId, and onCreate looks up the views and fills them in.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.util.AppInfoUtil;

/**
 * About the app: its name and the installed version.
 */
public class AboutUsActivity extends BaseActivity {

    public ImageView barBack;
    public TextView barTitle;
    public TextView versionText;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barBack = findViewById(R.id.bar_back);
        barTitle = findViewById(R.id.bar_title);
        versionText = findViewById(R.id.version_text);
        barTitle.setText("关于我们");
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow behaves exactly like the system back key.
                onBackPressed();
            }
        });
        // Joins the app_name string resource and the version name from AppInfoUtil, with a single
        // space between them.
        versionText.setText(getResources().getString(R.string.app_name) + " " + AppInfoUtil.getVersionName());
    }
}
