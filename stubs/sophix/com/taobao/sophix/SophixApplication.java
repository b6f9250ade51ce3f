// Stand-in for the Sophix hot-fix SDK (not served): a plain Application, no patches.
package com.taobao.sophix;

import android.app.Application;

public class SophixApplication extends Application {
}
