package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.taldavia.myapplication5888.popu.ShowPopu;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.activity.SplashActivity;
import com.taldavia.myapplication5888.view.fragment.SearchResultFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: opens the app the way its launcher does (SplashActivity loads the categories, then
 * starts MainActivity) against the stand-in backend, and follows the screens a tap opens.
 */
public final class AppStart {

    private AppStart() {
    }

    /** The stand-in backend's address, started once per JVM. */
    public static String baseUrl() {
        return backend.Backend.shared();
    }

    /** The launcher screen, then the MainActivity it starts, set up with its first tab loaded. */
    public static MainActivity main() {
        baseUrl();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        long end = System.currentTimeMillis() + 15_000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened nothing", next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** Builds and sets up the screen `from` started last, which must be a `type`. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    /** A screen's own start(...), as the app calls it. */
    public interface Starter {
        void start(Activity from);
    }

    /**
     * Starts the screen through its own start(...) from a host activity, then builds and sets it
     * up from that intent (for screens nothing in the app opens).
     */
    public static <T extends Activity> T start(Class<T> type, Starter starter) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        starter.start(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper run the replies that have come back from the backend. */
    public static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * A finger's tap on target, sent through root as the window sends it; only what is due on
     * the main looper runs after it, so a second tap comes before the backend can answer.
     */
    public static void fingerTap(View root, View target) {
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + target.getWidth() / 2f;
        float y = at[1] - origin[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Sends the request as the screens do and runs the main looper until the answer is in. */
    public static <T> T fetch(io.reactivex.Observable<T> request) {
        java.util.concurrent.atomic.AtomicReference<T> value = new java.util.concurrent.atomic.AtomicReference<>();
        request.subscribeWith(new com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber<T>() {
            @Override
            public void success(T t) {
                value.set(t);
            }
        });
        waitFor(() -> value.get() != null);
        return value.get();
    }

    /**
     * Logs a member in as the app does (connect/token) and keeps the token where the app keeps
     * it; returns the bare token.
     */
    public static String signIn(String phone, String password) throws Exception {
        String form = "grant_type=password&username=" + phone + "&password=" + password;
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + "connect/token").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            String token = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("access_token").getAsString();
            SPUtil.getInstance().put("ACCESS_TOKEN", "Bearer " + token);
            return token;
        }
    }

    /**
     * Takes the windows of the screens a test opened off the window manager. A reply that arrives
     * after the test would otherwise lay them out while the next test is set up, when Robolectric
     * has no application yet (SoftKeyBoardListener's layout listener then throws).
     */
    public static void closeWindows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
    }

    /** Measures and lays a view out at phone size so its lists bind their rows. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Taps a search results tab's 排序 and the row of the popup it opens (热度↑/浏览量↑ is row 2, ↓ row 3). */
    public static void sortResults(SearchResultFragment tab, int row) {
        tab.parentView.getChildAt(1).findViewById(R.id.tab_line).performClick();
        idle();
        View popup = tab.commonPopupWindow.getContentView();
        assertOpaque(popup);
        layOut(popup);
        ((RecyclerView) popup.findViewById(R.id.recycle_view)).getChildAt(row).performClick();
    }

    /** The popup's content covers what lies under it. */
    public static void assertOpaque(View popup) {
        assertTrue(popup.getBackground() != null && popup.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE);
    }

    /** Whether a tab's or choice's word shows in color/main_tab_text's picked colour. */
    public static boolean picked(View word) {
        return ((TextView) word).getCurrentTextColor() == word.getContext().getColor(R.color.main_tab_selected);
    }

    /**
     * What a view shows now: the pictures its state picks for its image and background, and its
     * text colour; equal for two views, or one view at two moments, that look the same.
     */
    public static List<Object> look(View view) {
        return Arrays.asList(view instanceof ImageView ? shown(((ImageView) view).getDrawable()) : null,
                shown(view.getBackground()), view instanceof TextView ? ((TextView) view).getCurrentTextColor() : null);
    }

    /**
     * Whether two looks' pictures show colours an eye tells apart, not two shades of one grey or one
     * red: their middle pixels lie at least 100 apart in red, green and blue.
     */
    public static boolean apart(List<Object> look, List<Object> other) {
        Bitmap one = (Bitmap) look.get(0), two = (Bitmap) other.get(0);
        int a = one.getPixel(one.getWidth() / 2, one.getHeight() / 2), b = two.getPixel(two.getWidth() / 2, two.getHeight() / 2);
        return Math.hypot(Math.hypot(Color.red(a) - Color.red(b), Color.green(a) - Color.green(b)), Color.blue(a) - Color.blue(b)) >= 100;
    }

    private static Object shown(android.graphics.drawable.Drawable drawable) {
        android.graphics.drawable.Drawable current = drawable == null ? null : drawable.getCurrent();
        // each view's drawable has a state of its own; a picture two views show is one bitmap
        return current instanceof BitmapDrawable ? ((BitmapDrawable) current).getBitmap()
                : current == null ? null : current.getConstantState();
    }

    /**
     * A visitor taps the page's control that asks for a contact (客服, a number, 立即留言), leaves a
     * name and phone on the form it opens and sends it; the reply keeps the record that shows the
     * company's contact.
     */
    public static void leaveDetails(View control) {
        ShadowToast.reset();
        control.performClick();
        assertTrue(ShowPopu.popWindow.isShowing());
        ViewGroup rows = ShowPopu.popWindow.getContentView().findViewById(R.id.liearlayout);
        for (int i = 0; i < rows.getChildCount(); i++) {
            String title = ((TextView) rows.getChildAt(i).findViewById(R.id.title_name)).getText().toString();
            ((EditText) rows.getChildAt(i).findViewById(R.id.et_input)).setText(title.equals("您的姓名") ? "王五" : "13912345678");
        }
        ShowPopu.popWindow.getContentView().findViewById(R.id.overwatch_tijiao).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        idle();
    }
}
