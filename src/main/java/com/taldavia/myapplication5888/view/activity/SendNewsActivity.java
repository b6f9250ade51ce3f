/*
 * Activity that shows the activity_send_news layout through BaseActivity, with a static start
 * helper that launches it from a given Context.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;

public class SendNewsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_news;
    }
       public static void start(Context context) {
        Intent intent = new Intent(context, SendNewsActivity.class);
        context.startActivity(intent);
    }
}
