/*
 * Robolectric tests that drive the app's shared helpers the way its screens use them: the
 * preferences store, date and period conversions, text and pinyin utilities, the list adapter's
 * tap callback, the permission helper, the popup dialogs, the share sheets and the GIF rebuild.
 * Each test builds its own activity, then calls the helper and checks the callbacks recorded in a
 * local list or the views left behind. The popup tests all go through the one PopUtil instance and
 * re-read its commonPopupWindow after every show. The backend is started once for the whole class,
 * and a cleanup step runs after every test.
 */
package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.lxj.xpopup.XPopup;
import com.taldavia.myapplication5888.IViewback.IBasechild;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.common.CommonInterface;
import com.taldavia.myapplication5888.share.sharePopu;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.Cn2Spell;
import com.taldavia.myapplication5888.util.DateUtils;
import com.taldavia.myapplication5888.util.GifDecoder;
import com.taldavia.myapplication5888.util.GifUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ShareUtil;
import com.taldavia.myapplication5888.util.StringUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class SharedUiUtilTest {

    /**
     * Runs once before the first test in the class, so every test, including the video share that
     * waits on a server count, runs with the backend already set up.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.shared();
    }

    /**
     * JUnit runs this after each test, including one whose assertion failed.
     */
    @After
    public void windowsClosed() {
        AppStart.closeWindows();
    }

    /**
     * Login keeps its token under ACCESS_TOKEN (also read as CommonInterface.TOKEN); the stored
     * values read back by type, a missing one reads as the empty default, and logout's remove
     * clears it. Per-category sizes are read back through the category code.
     */
    @Test
    public void spUtilStoresAndReadsBackThroughTheAppKeys() {
        // Missing keys read back as the type's empty default: an empty string or 0. An explicit
        // default such as -1 takes their place.
        SPUtil sp = SPUtil.getInstance();
        assertEquals("", sp.getString(CommonInterface.ACCESS_TOKEN));
        assertEquals(0, sp.getInt(CommonInterface.USER_MEAMBER_ID));
        assertEquals(-1, sp.getInt("cityIndex", -1));

        // The token is written under ACCESS_TOKEN and read under CommonInterface.TOKEN, so the
        // check passes only if both constants name the same preference key.
        sp.put(CommonInterface.ACCESS_TOKEN, "bearer" + " " + "abc");
        sp.put(CommonInterface.USER_MEAMBER_ID, 42);
        sp.put("isPush", true);
        assertEquals("bearer abc", sp.getString(CommonInterface.TOKEN));
        assertEquals(42, sp.getInt("USER_MEAMBER_ID"));
        assertTrue(sp.getBoolean("isPush", false));
        // Reads the raw preferences file named "cache", proving SPUtil persists there and not only
        // in memory.
        assertEquals("bearer abc", MyApplication.myApplicationContext
                .getSharedPreferences("cache", android.content.Context.MODE_PRIVATE).getString("ACCESS_TOKEN", null));

        // Removing one key leaves the others intact: the token falls back to "", while the member
        // id stays 42.
        sp.remove(CommonInterface.ACCESS_TOKEN);
        assertEquals("", sp.getString("ACCESS_TOKEN"));
        assertEquals(42, sp.getInt("USER_MEAMBER_ID"));

        sp.put(CommonInterface.CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_XUMU, 300);
        sp.put(CommonInterface.CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_XUMU, 400);
        // Category code 6 resolves to the XUMU width and height keys written just above, giving
        // 300 and 400. Code 1 reads 0, so it does not share code 6's keys.
        assertEquals(300, BackDifferentProjectScale.getwithproduct(6));
        assertEquals(400, BackDifferentProjectScale.gethightproduct(6));
        assertEquals(0, BackDifferentProjectScale.getwithproduct(1));
    }

    /** The calendar picker keeps days as yyyy-MM-dd text and compares them as start-of-day instants. */
    @Test
    public void dateTextRoundTripsToStartOfDay() {
        Calendar cal = Calendar.getInstance();
        // A 17:42:09 time of day is set on purpose so that formatting has something to drop.
        cal.set(2024, Calendar.MARCH, 5, 17, 42, 9);
        String text = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        assertEquals("2024-03-05", text);

        Calendar midnight = Calendar.getInstance();
        // Parsing the short text back yields 00:00 of day 5. The hours and minutes are lost, which
        // is why picker days compare as start-of-day instants.
        midnight.setTimeInMillis(DateUtils.getDataTime(text));
        assertEquals(5, midnight.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, midnight.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, midnight.get(Calendar.MINUTE));
    }

    /** "This week"/"this month" filters send the first day of the period at 00:00. */
    @Test
    public void periodStartsAreTheFirstDayAtMidnight() {
        Calendar week = Calendar.getInstance();
        week.setTimeInMillis(DateUtils.getTimeOfWeekStart());
        // Compared against the calendar's own first day of week rather than a fixed weekday, so
        // the test holds whatever the default locale's week start is.
        assertEquals(week.getFirstDayOfWeek(), week.get(Calendar.DAY_OF_WEEK));
        assertEquals(0, week.get(Calendar.HOUR_OF_DAY));
        // The start of the current week can never lie after the present moment.
        assertTrue(DateUtils.getTimeOfWeekStart() <= System.currentTimeMillis());

        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(DateUtils.getTimeOfMonthStart());
        assertEquals(1, month.get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), month.get(Calendar.MONTH));
    }

    /** Mention parsing walks one "@" per count; digits-only check guards the account code box. */
    @Test
    public void mentionCountAndNumericCheck() {
        // The sample has two "@" signs and yields 2. Text with none yields 0, not an error.
        assertEquals(2, new StringUtils().countStr("hi @Tom yo @Ann ok", "@"));
        assertEquals(0, new StringUtils().countStr("no mention", "@"));
        assertTrue(StringUtils.isNumeric("013579"));
        assertFalse(StringUtils.isNumeric("12a"));
        // An empty string is not numeric, so an empty code box fails the digits-only check.
        assertFalse(StringUtils.isNumeric(""));
    }

    /** Contact lists are sorted by pinyin; a name with a non-Chinese character sorts as z's. */
    @Test
    public void pinyinOfChineseNames() {
        assertEquals("zhangsan", Cn2Spell.getPinYin("张三"));
        // Each non-Chinese character becomes "z" in full pinyin: "ab" gives two z's.
        assertEquals("zz", Cn2Spell.getPinYin("ab"));
        assertEquals("z", Cn2Spell.getPinYinFirstLetter("张三"));
        // Head letters differ from full pinyin: Chinese characters give their initial ("李四" gives
        // "ls"), but the Latin "A" is kept as is instead of turning into "z".
        assertEquals("lsA", Cn2Spell.getPinYinHeadChar("李四A"));
    }

    /** A tap on a list row reports that row's position to the adapter's OnItemClickListener. */
    @Test
    public void baseRecyclerAdapterReportsTappedPosition() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        TextAdapter adapter = new TextAdapter(Arrays.asList("a", "b", "c"));
        final List<Integer> clicked = new ArrayList<>();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                clicked.add(position);
            }
        });
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        // Measuring at 480x800 exactly and laying out creates the row views. Each row is 60 px
        // tall, so all three rows (180 px) fit and getChildAt(0..2) exist.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);

        assertEquals("c", ((TextView) recyclerView.getChildAt(2)).getText().toString());
        // Taps go to row 2 first, then row 0. The recorded [2, 0] shows the listener gets the
        // tapped row's position, not a running count.
        recyclerView.getChildAt(2).performClick();
        recyclerView.getChildAt(0).performClick();
        assertEquals(Arrays.asList(2, 0), clicked);
    }

    /** A held permission runs the granted branch at once; a refused one runs the denied branch. */
    @Test
    public void permissionRequestCallsGrantedOrDenied() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        AutoForcePermissionUtils.PermissionCallback callback = new AutoForcePermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                calls.add("granted");
            }

            @Override
            public void onPermissionDenied() {
                calls.add("denied");
            }
        };

        // With the permission already granted in the shadow application, the helper calls
        // onPermissionGranted synchronously. No request is made and no looper idling is needed.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AutoForcePermissionUtils.requestPermissions(activity, callback, Manifest.permission.CALL_PHONE);
        assertEquals(Arrays.asList("granted"), calls);

        AutoForcePermissionUtils.requestPermissions(activity, callback, Manifest.permission.CAMERA);
        // Idling the main looper lets the helper's fragment be committed and issue its request.
        // Only then does the shadow record CAMERA as the last requested permission.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("AutoForcePermissionFragment");
        // The activity-level request code is masked to its low 16 bits before being handed to the
        // fragment. A DENIED result is then fed in, which must reach onPermissionDenied.
        fragment.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode & 0xffff,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("granted", "denied"), calls);
    }

    /**
     * The confirm dialog (delete an answer, block a post) shows its question, and "sure" calls the
     * listener's sure() and closes; "cancel" calls cacle() and closes.
     */
    @Test
    public void confirmDialogCallsItsListenerAndCloses() {
        FragmentActivity activity = activityWithAnchor();
        final List<String> calls = new ArrayList<>();
        PopUtil.PopDoubleHintClickListener listener = new PopUtil.PopDoubleHintClickListener() {
            @Override
            public void cacle() {
                calls.add("cacle");
            }

            @Override
            public void sure() {
                calls.add("sure");
            }
        };
        // The dialog is anchored on the R.id.title view that activityWithAnchor attaches to the
        // window.
        PopUtil.getInstance().showDouble(activity, activity.findViewById(R.id.title), false, "提示", "确定要删除这条回答吗？", listener);
        // commonPopupWindow is replaced on every show, so its content view is fetched after each
        // showDouble call, never reused from an earlier one.
        View pop = PopUtil.getInstance().commonPopupWindow.getContentView();
        assertTrue(PopUtil.getInstance().commonPopupWindow.isShowing());
        assertEquals("提示", ((TextView) pop.findViewById(R.id.pop_title)).getText().toString());
        assertEquals("确定要删除这条回答吗？", ((TextView) pop.findViewById(R.id.hint_msg_text)).getText().toString());
        pop.findViewById(R.id.sure).performClick();
        assertEquals(Arrays.asList("sure"), calls);
        // Pressing "sure" both calls the listener and dismisses the window, so the window is no
        // longer showing.
        assertFalse(PopUtil.getInstance().commonPopupWindow.isShowing());

        PopUtil.getInstance().showDouble(activity, activity.findViewById(R.id.title), false, "", "屏蔽吗？", listener);
        pop = PopUtil.getInstance().commonPopupWindow.getContentView();
        // An empty title still shows the same default heading as the first dialog.
        assertEquals("提示", ((TextView) pop.findViewById(R.id.pop_title)).getText().toString());
        pop.findViewById(R.id.cacle).performClick();
        assertEquals(Arrays.asList("sure", "cacle"), calls);
        assertFalse(PopUtil.getInstance().commonPopupWindow.isShowing());
    }

    /** The edit dialog starts with the given text and hands the edited text to sure(). */
    @Test
    public void editDialogHandsTheEditedText() {
        FragmentActivity activity = activityWithAnchor();
        final List<String> texts = new ArrayList<>();
        // With the boolean set to true, the title image is expected to be visible (checked below).
        // The anchor view is passed last here, unlike in showDouble.
        PopUtil.getInstance().showTitleEditDouble(activity, true, "修改备注", "old", new PopUtil.PopDoubEditeClickListener() {
            @Override
            public void cacle() {
                texts.add("cacle");
            }

            @Override
            public void sure(String string) {
                texts.add(string);
            }
        }, activity.findViewById(R.id.title));
        View pop = PopUtil.getInstance().commonPopupWindow.getContentView();
        EditText edit = pop.findViewById(R.id.edit_text);
        assertEquals("old", edit.getText().toString());
        assertEquals(View.VISIBLE, pop.findViewById(R.id.pop_ima_title).getVisibility());
        // The text passed to sure() is read from the EditText at click time, so an edit made after
        // showing is what arrives, not the initial "old".
        edit.setText("new note");
        pop.findViewById(R.id.sure).performClick();
        assertEquals(Arrays.asList("new note"), texts);
        assertFalse(PopUtil.getInstance().commonPopupWindow.isShowing());
    }

    /** The photo sheet sends "take photo" and "choose photo" to their own callbacks. */
    @Test
    public void capturePopupSendsEachChoice() {
        FragmentActivity activity = activityWithAnchor();
        final List<String> calls = new ArrayList<>();
        PopUtil.PopCameraClickListener listener = new PopUtil.PopCameraClickListener() {
            @Override
            public void takePhoto() {
                calls.add("take");
            }

            @Override
            public void chosePhoto() {
                calls.add("chose");
            }
        };
        PopUtil.getInstance().showCapturePop(activity, activity.findViewById(R.id.title), listener);
        PopUtil.getInstance().commonPopupWindow.getContentView().findViewById(R.id.chose_photo).performClick();
        // The sheet is shown again before the second click so that each tap hits a freshly shown
        // popup. The recorded order then proves each button reaches only its own callback.
        PopUtil.getInstance().showCapturePop(activity, activity.findViewById(R.id.title), listener);
        PopUtil.getInstance().commonPopupWindow.getContentView().findViewById(R.id.take_photo).performClick();
        assertEquals(Arrays.asList("chose", "take"), calls);
    }

    /**
     * The share sheet: with WeChat missing, its WeChat button only says so and the sheet stays;
     * with WeChat installed the link is shared and the sheet is closed through backType(0).
     */
    @Test
    public void shareSheetSharesOnlyToAnInstalledApp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HashMap<String, Object> shareMap = new HashMap<>();
        shareMap.put("Id", 7);
        shareMap.put("ShareCntType", 8);
        final List<Integer> back = new ArrayList<>();
        // The empty string takes the place of an image argument. The map's Id and ShareCntType
        // entries are passed through as given.
        sharePopu popu = new sharePopu(activity, "标题", "描述", "", "https://app.example/news/7", false, shareMap);
        popu.setiBasechild(new IBasechild() {
            @Override
            public void backType(int postion) {
                back.add(postion);
            }

            @Override
            public void backjubao(int id) {
            }
        });
        // The sheet is shown through XPopup's builder, and isShow() confirms it opened before any
        // button is tried.
        new XPopup.Builder(activity).asCustom(popu).show();
        assertTrue(popu.isShow());

        popu.findViewById(R.id.rl_weixin).performClick();
        // With the app's package not installed, the button only raises the share_no_weixin toast
        // and never calls backType, so the sheet is left open.
        assertEquals(activity.getString(R.string.share_no_weixin), ShadowToast.getTextOfLatestToast());
        assertTrue(back.isEmpty());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package with this name in the shadow package manager makes the app count
        // as installed for the second tap.
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        popu.findViewById(R.id.rl_weixin).performClick();
        // That one tap after installing produces two backType(0) calls.
        assertEquals(Arrays.asList(0, 0), back);
    }

    /**
     * A GIF posted with a dynamic is rebuilt small: its frames are read back (status 0), and a
     * GIF made from frame pictures holds one frame per picture at the given size and delay.
     * Data that is not a GIF reads as status 1.
     */
    @Test
    public void gifIsRebuiltFromItsFrames() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Three 64x96 frames, each with one red pixel at (i, i), so no two frames are
            // identical.
            BufferedImage image = new BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB);
            image.setRGB(i, i, 0xff0000);
            File frame = new File(dir, "frame" + i + ".png");
            ImageIO.write(image, "png", frame);
            paths.add(frame.getAbsolutePath());
        }
        // The target is 32x48 with a delay of 120: half of each source dimension.
        String gifPath = GifUtil.createGif("", paths, 120, 32, 48);
        assertTrue(gifPath.endsWith(".gif"));

        GifDecoder decoder = new GifDecoder();
        // Decoding the written file must succeed, and the result checks that every picture became
        // one frame scaled to the requested size with the requested delay.
        assertEquals(GifDecoder.STATUS_OK, decoder.read(new FileInputStream(gifPath)));
        GifDecoder.GifFrame[] frames = decoder.getFrames();
        assertEquals(3, frames.length);
        assertEquals(120, frames[0].delay);
        assertEquals(32, frames[0].image.getWidth());
        assertEquals(48, frames[0].image.getHeight());

        // Bytes without a GIF header are rejected with the format-error status instead of
        // throwing.
        assertEquals(GifDecoder.STATUS_FORMAT_ERROR, new GifDecoder().read(new ByteArrayInputStream("not a gif".getBytes())));
    }

    /**
     * Sharing a video from the player: the sheet opens for the video, a share to WeChat is
     * reported to the server, and once the server has counted it the screen's listener runs.
     */
    @Test
    public void videoShareIsCountedThenReported() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The package is installed before sharing so the WeChat button takes the share path
        // instead of the toast path.
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        VideoListBean.ResultBean.ListBean video = new VideoListBean.ResultBean.ListBean();
        video.setId(5);
        video.setTitle("新品试吃");
        video.setShareDes("好吃");
        video.setShareIma("");
        video.setVideoUrl("https://video.example/5.mp4");
        final List<String> reported = new ArrayList<>();
        ShareUtil.showShare(activity, video, new PopUtil.ReportLitener() {
            @Override
            public void report() {
                reported.add("share counted");
            }
        });
        // showShare places its sheet in the activity's decor view, so the button is looked up
        // there rather than in a popup window.
        android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
        View weixin = decor.findViewById(R.id.rl_weixin);
        weixin.performClick();
        // The count callback arrives asynchronously. The loop idles the main looper so that posted
        // callbacks run, sleeps briefly between passes, and gives up after 15 seconds, letting the
        // assertion below report the failure.
        long end = System.currentTimeMillis() + 15000;
        while (reported.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(Arrays.asList("share counted"), reported);
        // After the callback, the sheet is gone from the decor view, so the button can no longer
        // be found.
        assertEquals(null, decor.findViewById(R.id.rl_weixin));
    }

    /**
     * Builds a started activity whose content is a FrameLayout holding a bare view with id
     * R.id.title. The popup tests need that view as an anchor attached to the window.
     */
    private static FragmentActivity activityWithAnchor() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        anchor.setId(R.id.title);
        root.addView(anchor);
        activity.setContentView(root);
        return activity;
    }

    /**
     * Minimal adapter for the tap test: it fills only BaseRecyclerAdapter's onCreateVH/onBindVH
     * hooks and the item count, leaving click wiring to the base class. It keeps the given list
     * itself, without copying it.
     */
    static class TextAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
        private final List<String> items;

        TextAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Each row is full width and 60 px tall, so the three rows fit in the 800 px layout
            // used by the test.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindVH(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            // The row count follows the list, so an empty list gives no rows.
            return items.size();
        }
    }
}
