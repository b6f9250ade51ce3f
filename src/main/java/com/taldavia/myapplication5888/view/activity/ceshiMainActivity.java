/*
 * Shows the activity_ceshi_main layout and does nothing more; it has no bound views or listeners.
 */
package com.taldavia.myapplication5888.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taldavia.myapplication5888.R;

public class ceshiMainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceshi_main);
    }
}
