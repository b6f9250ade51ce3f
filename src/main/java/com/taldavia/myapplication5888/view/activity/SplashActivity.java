/*
 * Splash screen that sizes its image to the screen width, hands the image and root layout to a
 * PEntry presenter, and waits for the presenter to report back through getFrameAnimationDrawable.
 * That report is posted to myhandler. A type of 1 registers a callback on the shared
 * member-categories data, and when that data calls back, the presenter's noticeToUsers runs.
 * onCreate must build pEntry before initView, because initView calls into it.
 */
package com.taldavia.myapplication5888.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.ServiceDataCallback.IServiceData;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.danli.ServiceDataSingleton;
import com.taldavia.myapplication5888.mvp.IEntry;
import com.taldavia.myapplication5888.mvp.PEntry;
import com.taldavia.myapplication5888.util.ScreenTools;

public class SplashActivity extends BaseActivity  implements IEntry {

    public PEntry  pEntry;
    public ImageView image;
    public LinearLayout main;

    /**
     * Built with no Looper argument, so it binds to the looper of the thread that creates the
     * activity, and handleMessage runs there. Only what == 1 does anything; other values are
     * ignored.
     */
    public Handler myhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ServiceDataSingleton.getInstance().getMemberCategories().setiServiceData(new IServiceData() {
                    @Override
                    public void callback(Boolean istrue) {
                        pEntry.noticeToUsers();
                    }
                });
            }


        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
    private void initView() {
        main =  findViewById(R.id.main_splash);

        image = findViewById(R.id.image);

        // For a 720-pixel-wide screen: 720 * 1619 / 1080 = 1079 after integer division.
        // Multiplying before dividing keeps that precision in int arithmetic.
        int screenWidth = ScreenTools.instance(this).getScreenWidth();
        ViewGroup.LayoutParams layoutParams = image .getLayoutParams();

        // Height follows the image's 1080:1619 aspect ratio
        layoutParams.height = screenWidth * 1619 / 1080;
        image.setLayoutParams(layoutParams);

        pEntry.initFrameAnimationDrawable(image);
        pEntry.setMyview(main);
        // Registers this activity as the presenter's IEntry, the interface that declares
        // getFrameAnimationDrawable.
        pEntry.setiEntry(this);


    }


    @Override
    public void getFrameAnimationDrawable(int type) {
        // The call is posted to the handler instead of handled here, so the work runs on the
        // handler's thread even when the presenter calls from elsewhere; type becomes msg.what.
        myhandler.sendEmptyMessage(type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pEntry=new PEntry(this);
        pEntry.setSplashActivity();
        initView();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();


    }


}
