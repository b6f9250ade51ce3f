/*
 * Opens a screen whose only runtime behaviour is to show its empty-state view. The member id is
 * passed as an extra when the screen is launched, but onCreate never reads it.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;

public class MineLiveActivity extends BaseActivity {

    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    public static void start(Context context, int memberId) {
        Intent starter = new Intent(context, MineLiveActivity.class);
        starter.putExtra("memberId", memberId);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whatever visibility the layout declares, the empty-state view is forced visible once the
        // base class has set up the views.
        noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_live;
    }
}
