/*
 * Shows the activity_look_think layout with only what BaseActivity supplies; start() launches it
 * and passes memberId under the "memberId" extra.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;

public class LookThinkActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_think;
    }

    public static void start(Context context, int memberId) {
        Intent intent = new Intent(context, LookThinkActivity.class);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);

    }
}
