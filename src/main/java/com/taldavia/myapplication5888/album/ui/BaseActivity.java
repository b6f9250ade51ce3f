/*
 * Base activity that inflates the subclass's layout, binds its views with ButterKnife, then hands
 * control to the subclass's init hook. The bindings are released again on destroy.
 */
package com.taldavia.myapplication5888.album.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {
    public Unbinder mUnbinder;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView so the views exist, and must come before init so
        // subclasses can use bound fields there.
        mUnbinder = ButterKnife.bind(this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) mUnbinder.unbind();
    }

    public abstract int getLayoutId();

    public abstract void init();
}
