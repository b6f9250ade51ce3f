/*
 * Stand-in (the Tencent UGC recorder/editor screens are not in the sources and need the camera,
 * the media library and native code): the screen that records a short video with the phone camera. It opens and shows
 * nothing, so the home page's "post a video" popup can start it.
 */
package com.taldavia.myapplication5888.txcloud.videorecoder.activity;

import android.app.Activity;

public class TCVideoRecordActivity extends Activity {
}
