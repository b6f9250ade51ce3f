/*
 * Stand-in (the Tencent UGC recorder/editor screens are not in the sources and need the camera,
 * the media library and native code): the screen that picks pictures from the phone to make a video. It opens and shows
 * nothing, so the home page's "post a video" popup can start it.
 */
package com.taldavia.myapplication5888.txcloud.videochoose;

import android.app.Activity;

public class TCPictureChooseActivity extends Activity {
}
