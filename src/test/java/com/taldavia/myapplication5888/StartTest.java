package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.xuexiang.xui.XUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, as the host runs it: the manifest's application, then the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationStartsItsSdksAndSite() {
        Application application = RuntimeEnvironment.getApplication();
        assertEquals(MyApplication.class, application.getClass());
        // APPInit ran first: the home tabs are chosen by this build's package name.
        assertEquals("com.taldavia.myapplication5888", GlobalStaticVar.pageName);
        assertSame(application, XUI.getContext());
        assertNotNull(MyApplication.api);
        assertNotNull(MyApplication.myApplicationContext);
    }
}
