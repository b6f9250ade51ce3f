/*
 * Robolectric tests that start the app through its manifest application and follow the launch from
 * splash to main, the main screen's tab switching, and the libraries the application starts. They
 * also cover two rules of the base screens: a fragment's one-time first data load, and the share
 * popup. The backend is started once before any test in the class, and AppStart.closeWindows runs
 * after each test. Tests that wait on asynchronous work step the main looper in small slices until
 * the condition holds or a time limit passes.
 */
package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.xuexiang.xui.XUI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.os.Looper;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.activity.SplashActivity;
import com.taldavia.myapplication5888.view.fragment.NewRevisionMainFragment;
import com.taldavia.myapplication5888.view.fragment.NewsFragment;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;
import java.time.Duration;
import backend.Backend;

/**
 * The app's start, as the host runs it (the manifest's application), and the rules the base
 * screens give every page: a fragment's first data load, and the share popup.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before the first test of the class; its return value is not needed here.
        Backend.shared();
    }

    @After
    public void windowsClosed() {
        // JUnit runs this after every test, whether it passed or failed.
        AppStart.closeWindows();
    }

    @Test
    public void appLaunchesThroughSplashToMain() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertEquals(MyApplication.class, application.getClass());
        // APPInit ran first: the home tabs are chosen by this build's package name.
        assertEquals("com.taldavia.myapplication5888", GlobalStaticVar.pageName);
        // Checked by identity: XUI must hold the very application instance, not an equal one.
        assertSame(application, XUI.getContext());

        // setup() drives create, start and resume, so whatever the splash schedules is now queued
        // on the paused main looper.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing opens before the frame animation has played and the categories came back.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        Intent next = null;
        // Allows a 15-second deadline. Each pass advances the looper clock by 100 ms and sleeps 5
        // ms of real time so that other threads can post back. For example, a task posted with a
        // 2000 ms delay runs on about the twentieth pass.
        long end = System.currentTimeMillis() + 15000;
        while (next == null && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After starting MainActivity, the splash must finish itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachTabOfTheMainScreenShowsItsPage() {
        MainActivity main = AppStart.main();
        // the splash looked up the member's area, which names the home tab's area page
        AppStart.waitFor(() -> GlobalStaticVar.AREA != null);
        assertEquals("北京", GlobalStaticVar.AREA);
        // Tab fragments are found by the tag main_tab_ plus their index: home is 0 and news is 3.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_tab_0") instanceof NewRevisionMainFragment);
        main.findViewById(R.id.main_tab_news).performClick();
        AppStart.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_tab_3") instanceof NewsFragment);
        // Switching tabs hides the previous fragment rather than removing it, so it is still found
        // under its tag.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_tab_0").isHidden());
        // The last click returns to home. The checks below then expect home visible and
        // main_tab_4, left by the mine click, hidden.
        for (int tab : new int[]{R.id.main_tab_find_product, R.id.main_tab_find_brand, R.id.main_tab_mine, R.id.main_tab_home}) {
            main.findViewById(tab).performClick();
            AppStart.idle();
            assertTrue(main.findViewById(tab).isSelected());
        }
        assertEquals(MainActivity.TAB_HOME, main.currentTab);
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("main_tab_0").isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_tab_4").isHidden());
    }

        @Test
    public void applicationStartsItsSdksAndSite() {
        Application application = RuntimeEnvironment.getApplication();
        assertEquals(MyApplication.class, application.getClass());
        // APPInit ran first: the home tabs are chosen by this build's package name.
        assertEquals("com.taldavia.myapplication5888", GlobalStaticVar.pageName);
        assertSame(application, XUI.getContext());
        // These static fields on MyApplication must be set once the application exists.
        assertNotNull(MyApplication.api);
        assertNotNull(MyApplication.myApplicationContext);
    }

    /** A page that counts its first loads. */
    public static class CountingFragment extends BaseFragment {
        /**
         * Counts the calls to loadData; the tests expect at most one per fragment.
         */
        final AtomicInteger loads = new AtomicInteger();

        @Override
        public int getLayoutId() {
            // Any existing layout works here, since only the load count is checked.
            return R.layout.activity_ceshi_main;
        }

        @Override
        public void initView() {
        }

        @Override
        public void loadData() {
            loads.incrementAndGet();
        }
    }

    public static class HostActivity extends FragmentActivity {
        /**
         * Set in onCreate and read by the test to add fragments into this container.
         */
        int containerId;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // generateViewId returns an id that cannot clash with the ids built from resources.
            containerId = View.generateViewId();
            container.setId(containerId);
            setContentView(container);
        }
    }

    @Test
    public void fragmentLoadsItsDataOnceWhenFirstShown() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity host = controller.get();
        CountingFragment shown = new CountingFragment();
        CountingFragment hidden = new CountingFragment();
        CountingFragment offPage = new CountingFragment();
        // offPage is a pager page that is not the current one.
        offPage.setUserVisibleHint(false);
        // commitNow runs the transaction synchronously, so the counts can be asserted on the next
        // line.
        host.getSupportFragmentManager().beginTransaction()
                .add(host.containerId, shown)
                .add(host.containerId, hidden).hide(hidden)
                .add(host.containerId, offPage)
                .commitNow();
        assertEquals(1, shown.loads.get());
        assertEquals(0, hidden.loads.get());
        assertEquals(0, offPage.loads.get());

        // Pausing and resuming does not load again.
        controller.pause().resume();
        assertEquals(1, shown.loads.get());

        host.getSupportFragmentManager().beginTransaction().show(hidden).commitNow();
        assertEquals(1, hidden.loads.get());
        // Only the visible hint changes here, with no transaction, and that alone must trigger the
        // first load.
        offPage.setUserVisibleHint(true);
        assertEquals(1, offPage.loads.get());
        // Hiding and showing again must not load a second time.
        offPage.setUserVisibleHint(false);
        offPage.setUserVisibleHint(true);
        assertEquals(1, offPage.loads.get());
    }

    /**
     * A bare BaseActivity subclass, needed only to reach shareLink and sharePopupView.
     */
    public static class ShareHostActivity extends BaseActivity {
        @Override
        public int getLayoutId() {
            return R.layout.activity_ceshi_main;
        }
    }

    @Test
    public void sharePopupReportsAndHidesWeixinFavoritesOnce() {
        ShareHostActivity activity = Robolectric.buildActivity(ShareHostActivity.class).setup().get();
        AtomicInteger reports = new AtomicInteger();
        HashMap<String, Object> shareMap = new HashMap<>();
        // These keys travel with the share call as the item's id and share type.
        shareMap.put("Id", 3);
        shareMap.put("ShareCntType", 5);

        // Turning WeChat favorites off applies to the next popup only; the second shareLink call
        // below shows them again.
        activity.needWeixinFavorite(false);
        // The callback passed here counts the reports made from the popup.
        activity.shareLink(activity, "title", "desc", "", "http://share.example/3", true, reports::incrementAndGet, shareMap);
        BasePopupView popup = activity.sharePopupView;
        assertTrue(popup.isShow());
        View favorites = popup.findViewById(R.id.rl_shoucang);
        assertEquals(View.GONE, favorites.getVisibility());

        // The popup's own button reports and closes the popup.
        popup.findViewById(R.id.rl_jb).performClick();
        assertEquals(1, reports.get());
        assertFalse(popup.isShow());

        // The next popup offers WeChat favorites again.
        activity.shareLink(activity, "title", "desc", "", "http://share.example/3", true, reports::incrementAndGet, shareMap);
        assertEquals(View.VISIBLE, activity.sharePopupView.findViewById(R.id.rl_shoucang).getVisibility());
    }
}
