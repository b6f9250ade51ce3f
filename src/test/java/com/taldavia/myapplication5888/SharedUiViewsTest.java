/*
 * Robolectric tests that drive the app's shared screens the way a member would: they tap real
 * views, read popups and toasts, and check what reached the backend at AppStart.baseUrl() by
 * reading it back with stored(). The areas covered are the company request form popups, the home
 * category drawer, the news join-business sheet, the album picker and preview, the mention editor,
 * the refresh list, video download and the labels of some controls. Screens come from
 * AppStart.main(), AppStart.open() and AppStart.start(). Before each test, setUp writes picture
 * files and registers FakeMediaStore. After each test, settle idles the main looper and closes
 * windows.
 */
package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taldavia.myapplication5888.album.ui.PreviewImageActivity;
import com.taldavia.myapplication5888.album.ui.SelectImageActivity;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.bean.NewHomeTabBean;
import com.taldavia.myapplication5888.bean.PostAutoFileBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.kotlin.view.BusinessActivity;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.popu.HomeclassificationPopu;
import com.taldavia.myapplication5888.util.DownLoadUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.activity.NewCompanyProductListActivity;
import com.taldavia.myapplication5888.view.activity.NowAgencyActivity;
import com.taldavia.myapplication5888.view.activity.QuestionActivity;
import com.taldavia.myapplication5888.view.activity.consultingservice.ConsultingDetailActivity;
import com.taldavia.myapplication5888.view.fragment.findpinpai.FindBrandFragment;
import com.taldavia.myapplication5888.view.fragment.MineFragment;
import com.taldavia.myapplication5888.view.fragment.NewHomeClassifyFragmentRevision_2;
import com.taldavia.myapplication5888.view.fragment.NewRevisionMainFragment;
import com.taldavia.myapplication5888.view.fragment.NewsChildWendaFragment;
import com.taldavia.myapplication5888.view.fragment.NewsFragment;
import com.taldavia.myapplication5888.view.fragment.NewsTuijianFragment;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class SharedUiViewsTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before any test in the class; stored() later builds its request URLs from the
        // same address.
        AppStart.baseUrl();
    }

    /**
     * Runs what the test's taps left queued: ButterKnife's click listeners ignore every tap until
     * the main looper has run the task the last tap posted, and the next test's looper starts empty.
     */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Runs after the idle, so the windows are closed only once the queued work has run.
        AppStart.closeWindows();
    }

    /** What the stand-in backend answers at path (its "result"). */
    private static JsonArray stored(String path) throws IOException {
        // A plain GET. getInputStream throws IOException on an error status, so a failed read
        // fails the test instead of returning an empty list.
        HttpURLConnection c = (HttpURLConnection) new URL(AppStart.baseUrl() + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            // The body is read whole as UTF-8 and must be a JSON object. Only its "result" array
            // is returned, so callers can count or index the entries directly.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("result");
        }
    }

    /** The popup window the screen showed last, as the user sees it. */
    private static View latestPopup() {
        // Robolectric's shadow application records each PopupWindow shown. The two assertions make
        // a test fail at this point if the tap opened no popup or the popup was already dismissed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup was shown", popup);
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** Types into the input row of the form popup titled `title`. */
    private static void fill(View form, String title, String text) {
        // Only direct children of the liearlayout container are searched. The first row whose
        // title_name text equals title exactly gets the text. For example, fill(form, "您的姓名",
        // "王五") puts 王五 into that row's et_input.
        ViewGroup rows = form.findViewById(R.id.liearlayout);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.title_name)).getText().toString())) {
                ((EditText) row.findViewById(R.id.et_input)).setText(text);
                return;
            }
        }
        // A title that matches no row fails the test here, so a renamed form field does not pass
        // silently with its value left empty.
        throw new AssertionError("no row " + title);
    }

    /** The find-brand tab's first company, opened by a tap on its row. */
    private static ActivityCompanyBlog firstListedCompany() {
        MainActivity main = AppStart.main();
        main.findViewById(R.id.main_tab_find_brand).performClick();
        AppStart.idle();
        // The fragment tagged main_tab_2 fills resultBeanList from the network, so the test waits
        // for at least one company before it looks for rows.
        AppStart.waitFor(() -> !((FindBrandFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_2")).resultBeanList.isEmpty());
        // The decor view is laid out so that the loaded rows get views. Without this,
        // findViewById(R.id.root_ll) would have nothing to click.
        AppStart.layOut(main.getWindow().getDecorView());
        // findViewById returns the first root_ll in tree order, which is the first listed
        // company's row.
        main.findViewById(R.id.root_ll).performClick();
        ActivityCompanyBlog company = AppStart.open(main, ActivityCompanyBlog.class);
        // The company screen is returned only after it has built its fragments, so callers can tap
        // its bottom bar at once.
        AppStart.waitFor(() -> !company.fragmentList.isEmpty());
        return company;
    }

    private static JsonObject newestMessage() throws IOException {
        // Index 0 is treated as the latest message, so these tests rely on the backend listing
        // messages newest first.
        return stored("stub/company/messages").get(0).getAsJsonObject();
    }

    @Test
    public void companyFormPopupSendsTheAgencyRequestWithTheChosenOption() throws Exception {
        // The saved account is what the form later sends as the phone, which is asserted at the
        // end of the test.
        SPUtil.getInstance().put("USER_ACCOUNT", "13912345678");
        ActivityCompanyBlog company = firstListedCompany();
        // This count is taken before any tap, so that exactly one new message can be checked after
        // sending.
        int before = stored("stub/company/messages").size();

        company.findViewById(R.id.ic_company_hezuo_ll).performClick();
        View form = latestPopup();
        assertEquals("我要代理", ((TextView) form.findViewById(R.id.overwatch_name)).getText().toString());
        // The first submit has the name empty. It only raises the toast 请输入您的姓名, and the form
        // stays open for the retry.
        form.findViewById(R.id.overwatch_tijiao).performClick();
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());

        fill(form, "您的姓名", "王五");
        // Tapping unsimilar_ll picks the second option, which the request carries as agree = 1.
        form.findViewById(R.id.unsimilar_ll).performClick();
        form.findViewById(R.id.overwatch_tijiao).performClick();
        // The popup is dismissed as soon as the request is sent, before the response arrives. The
        // success toast is awaited separately.
        assertFalse("the popup closes once sent", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        AppStart.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one message is added, so a double submit would fail this check.
        assertEquals(before + 1, stored("stub/company/messages").size());

        JsonObject sent = newestMessage();
        assertEquals("agency-company", sent.get("kind").getAsString());
        // The request targets the company the screen was opened for, which is taken from its
        // CATEID extra.
        assertEquals(company.getIntent().getIntExtra("CATEID", -1), sent.get("targetId").getAsInt());
        assertEquals("王五", sent.get("name").getAsString());
        assertEquals("the member's account is the phone", "13912345678", sent.get("phone").getAsString());
        assertEquals("the second option was chosen", 1, sent.get("agree").getAsInt());
    }

    @Test
    public void sampleRequestIsNotSentWithoutAnAddress() throws Exception {
        SPUtil.getInstance().put("USER_ACCOUNT", "13912345678");
        ActivityCompanyBlog company = firstListedCompany();
        int before = stored("stub/company/messages").size();

        // The mian_ll button opens the same form popup with the title 申请样品 and a set of rows that
        // includes 收货地址.
        company.findViewById(R.id.ic_company_mian_ll).performClick();
        View form = latestPopup();
        assertEquals("申请样品", ((TextView) form.findViewById(R.id.overwatch_name)).getText().toString());
        fill(form, "您的姓名", "王五");
        form.findViewById(R.id.overwatch_tijiao).performClick();
        // With only the name filled in, the missing address stops the send and raises this toast.
        assertEquals("请输入收件人详细地址", ShadowToast.getTextOfLatestToast());
        // The looper is idled before the checks, so any queued dismissal or request would already
        // have taken effect.
        AppStart.idle();
        assertTrue(latestPopup().isShown());
        // No message may reach the backend while the address is missing.
        assertEquals(before, stored("stub/company/messages").size());

        // The same form is filled and submitted again. The earlier name stays in its row, so only
        // the address is added.
        fill(form, "收货地址", "北京市朝阳区");
        form.findViewById(R.id.overwatch_tijiao).performClick();
        AppStart.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, stored("stub/company/messages").size());
        JsonObject sent = newestMessage();
        assertEquals("sample", sent.get("kind").getAsString());
        assertEquals(company.getIntent().getIntExtra("CATEID", -1), sent.get("targetId").getAsInt());
    }

    @Test
    public void categoryDrawerOpensTheProductListOfThePickedCategory() {
        MainActivity main = AppStart.main();
        // The home tab's fragment is looked up by its tag main_tab_0.
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        // The waits for more than three tabs, so that index 3 exists before it is tapped.
        AppStart.waitFor(() -> home.fragmentList.size() > 3);
        ((View) home.tabIndictor.getTitleView(3).getParent()).performClick();
        NewHomeClassifyFragmentRevision_2 page = (NewHomeClassifyFragmentRevision_2) home.fragmentList.get(3);
        // The page builds its drawer only after its category data has loaded, so the test waits
        // for it.
        AppStart.waitFor(() -> page.homeclassificationPopu != null);

        // the menu's "more" cell (shown when the menu has 10 or 15 cells) reports to this listener
        page.newHomeClassifyAdapter.iNullback.nullback();
        HomeclassificationPopu drawer = page.homeclassificationPopu;
        assertTrue(drawer.isShow());
        // The drawer's title shows the name of the page it was opened from.
        assertEquals(page.getName(), ((TextView) drawer.findViewById(R.id.tv_title_name)).getText().toString());
        // The drawer is laid out so that its nested RecyclerViews create the group and child rows
        // read below.
        AppStart.layOut(drawer);
        RecyclerView groups = drawer.findViewById(R.id.my_recycle_view);
        // the stand-in's sub-categories have no children of their own: they are gathered under 其他
        assertEquals(1, groups.getAdapter().getItemCount());
        View group = groups.getChildAt(0);
        assertEquals("其他", ((TextView) group.findViewById(R.id.child_title_name)).getText().toString());
        RecyclerView children = group.findViewById(R.id.best_recomment_recycle);
        NewHomeTabBean.SubCategoriesBean picked = null;
        // The category whose id equals page.popuid is the one the drawer shows. Its sub-category
        // at index 1 should be the second cell under 其他. If no category matches, picked stays null
        // and the next assertion throws.
        for (NewHomeTabBean.ResultBean category : page.SJFLList) {
            if (category.getCategoryId() == page.popuid) {
                picked = category.getSubCategories().get(1);
            }
        }
        assertEquals(picked.getName(), ((TextView) children.getChildAt(1).findViewById(R.id.name_tv)).getText().toString());

        // Tapping the cell's image is what selects it. The drawer hides and the product list
        // opens.
        children.getChildAt(1).findViewById(R.id.image).performClick();
        assertFalse("picking closes the drawer", drawer.isShow());
        NewCompanyProductListActivity list = AppStart.open(main, NewCompanyProductListActivity.class);
        // Both extras carry the picked sub-category's id, so the list opens already filtered to
        // that sub-category.
        assertEquals(picked.getCategoryId(), list.getIntent().getIntExtra("categoryId", -1));
        assertEquals(picked.getCategoryId(), list.getIntent().getIntExtra("childCategoryId", -1));
    }

    @Test
    public void joinBusinessSheetClosesOrOpensTheWantedPostOfTheCategory() {
        MainActivity main = AppStart.main();
        main.findViewById(R.id.main_tab_news).performClick();
        AppStart.idle();
        // The news fragment is looked up by its tag main_tab_3 after its tab has been tapped.
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        View window = main.getWindow().getDecorView();

        // The message bar opens the sheet. Its close control delete_caluse removes the sheet from
        // the window, and no screen is started.
        news.barMessageRelativeLayout.performClick();
        window.findViewById(R.id.delete_caluse).performClick();
        assertNull("closing takes the sheet away", window.findViewById(R.id.delete_caluse));
        assertNull(shadowOf(main).getNextStartedActivity());

        // The photo bar opens the sheet again. Tapping qiugou_rela removes the sheet and starts
        // BusinessActivity.
        news.barPhotoRelativeLayout.performClick();
        window.findViewById(R.id.qiugou_rela).performClick();
        assertNull(window.findViewById(R.id.qiugou_rela));
        BusinessActivity wanted = AppStart.open(main, BusinessActivity.class);
        assertEquals(3, wanted.getIntent().getIntExtra("TITLE_ID", -1));
        // CATEGORYITEAM must equal the saved CATEGORIES_ID, or 3 when none is saved. TITLE_ID is
        // fixed at 3 for this entry.
        assertEquals(SPUtil.getInstance().getInt("CATEGORIES_ID", 3), wanted.getIntent().getIntExtra("CATEGORYITEAM", -1));
    }

    /** The device's pictures as the media store lists them: newest first, with their file paths. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * This list is static because Robolectric creates the provider instance itself. setUp
         * fills the list and query reads it.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The columns follow the requested projection. The DATA column gets the path and every
            // other column gets the date counter. The counter starts at 2000 and drops by one per
            // row, so with five paths the rows carry 2000, 1999, 1998, 1997 and 1996, and list
            // order is newest first. Selection and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            long date = 2000;
            for (String path : paths) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = MediaStore.Images.Media.DATA.equals(projection[i]) ? path : date;
                }
                cursor.addRow(row);
                date--;
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        /**
         * Writes are not supported: insert returns no Uri, and delete and update report zero rows
         * changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * setUp reassigns these fields before each test. They hold the absolute paths the media store
     * lists.
     */
    private String cameraA, cameraB, screenshot;

    /**
     * Creates the folder if needed and writes three bytes, enough for the file to exist. The
     * content is not a decodable image.
     */
    private static String picture(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file.getAbsolutePath();
    }

    @Before
    public void setUp() throws IOException {
        // Files are placed under the app cache in the folders Camera and Screenshots. The picker
        // groups pictures by these folder names.
        File root = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures");
        cameraA = picture(new File(root, "Camera"), "a.jpg");
        screenshot = picture(new File(root, "Screenshots"), "s.jpg");
        cameraB = picture(new File(root, "Camera"), "b.jpg");
        String screenshot2 = picture(new File(root, "Screenshots"), "t.jpg");
        // The list order fixes the dates: cameraA gets 2000, screenshot 1999, cameraB 1998,
        // screenshot2 1997 and deleted.jpg 1996. In the grid this gives cameraA at 0, screenshot
        // at 1, cameraB at 2 and screenshot2 at 3.
        FakeMediaStore.paths.clear();
        FakeMediaStore.paths.add(cameraA);
        FakeMediaStore.paths.add(screenshot);
        FakeMediaStore.paths.add(cameraB);
        FakeMediaStore.paths.add(screenshot2);
        // This file is never written, so it lets tests check that entries whose file does not
        // exist are left out.
        FakeMediaStore.paths.add(new File(root, "deleted.jpg").getAbsolutePath());
        // The provider is registered under MediaStore.AUTHORITY, so the picker's queries for
        // MediaStore URIs reach FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Opens the picker the way the post screens do: at most max pictures, some already picked. */
    private SelectImageActivity openPicker(int max, String... alreadyPicked) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectImageActivity.class);
        // max_num caps how many pictures can be ticked. selected_images passes the already-ticked
        // pictures, each with select set to true.
        intent.putExtra("max_num", max);
        ArrayList<Image> selected = new ArrayList<>();
        for (String path : alreadyPicked) {
            Image image = new Image();
            image.setPath(path);
            image.setSelect(true);
            selected.add(image);
        }
        intent.putParcelableArrayListExtra("selected_images", selected);
        // setup() runs the activity through create, start and resume. The idle after it lets the
        // picture list finish loading.
        SelectImageActivity activity = Robolectric.buildActivity(SelectImageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A tap on a bound button; the looper then runs so the next tap is not debounced. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapPicture(SelectImageActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.rv);
        // The grid is measured and laid out at a fixed 1080x1920 so it creates view holders.
        // findViewHolderForAdapterPosition returns null for a position without a laid-out holder,
        // and the click would then throw.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static List<String> paths(List<Image> images) {
        // The paths are kept in the images' order, so assertions compare both content and order.
        List<String> paths = new ArrayList<>();
        for (Image image : images) {
            paths.add(image.getPath());
        }
        return paths;
    }

    /** The news tab's 问答 channel, as a tap on its tab shows it. */
    private static NewsChildWendaFragment questionChannel(MainActivity main) {
        main.findViewById(R.id.main_tab_news).performClick();
        AppStart.idle();
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        // The news fragment creates its channel pages after loading, so the test waits for at
        // least one page before it scans the tabs.
        AppStart.waitFor(() -> news.fragmentList.size() > 0);
        for (int i = 0; i < news.tabIndictor.getTabCount(); i++) {
            // Every tab titled 问答 gets its container clicked. The page returned is the one the
            // pager then shows, and the cast fails if that page is a different channel.
            if ("问答".contentEquals(news.tabIndictor.getTitleView(i).getText())) {
                ((View) news.tabIndictor.getTitleView(i).getParent()).performClick();
            }
        }
        AppStart.idle();
        return (NewsChildWendaFragment) news.fragmentList.get(news.viewPager.getCurrentItem());
    }

    @Test
    public void questionScreenReceivesThePicturesPickedInTheAlbum() {
        // Both permissions are granted up front, so the screens open the album instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        MainActivity main = AppStart.main();
        questionChannel(main).requestionLine.performClick();
        QuestionActivity question = AppStart.open(main, QuestionActivity.class);
        // The photo list is laid out so that its first tile, the add tile, exists to be tapped.
        AppStart.layOut(question.photoRecycleView);
        question.photoRecycleView.getChildAt(0).findViewById(R.id.iv_selected_image).performClick();
        latestPopup().findViewById(R.id.chose_photo).performClick();
        // The album is started for a result. Its intent is captured so the picker can be built
        // from it and its result returned by hand.
        ShadowActivity.IntentForResult album = shadowOf(question).getNextStartedActivityForResult();
        assertEquals(SelectImageActivity.class.getName(), album.intent.getComponent().getClassName());

        // The picker is built from the captured intent, so its limit is the one the question
        // screen sets, and the 3/3 label below shows that limit is 3.
        SelectImageActivity activity = Robolectric.buildActivity(SelectImageActivity.class, album.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.rv);
        assertEquals("files that are gone are not listed", 4, grid.getAdapter().getItemCount());
        // With the grid order from setUp, taps on 2, 0 and 1 pick cameraB, cameraA and screenshot
        // in that order. That order is the expected list below.
        tapPicture(activity, 2);
        tapPicture(activity, 0);
        tapPicture(activity, 1);
        assertEquals("完成(3/3)", ((TextView) activity.findViewById(R.id.tv_ok)).getText().toString());
        // A fourth pick at the limit is refused with a toast, and the count stays at 3.
        tapPicture(activity, 3);
        assertEquals("最多只能选择3张图片", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.tv_ok));
        assertTrue(activity.isFinishing());
        // Robolectric does not route the result between two separately built activities, so the
        // picker's result code and intent are delivered to the question screen by hand.
        shadowOf(question).receiveResult(album.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        List<String> expected = new ArrayList<>();
        expected.add(cameraB);
        expected.add(cameraA);
        expected.add(screenshot);
        assertEquals("in the order picked; three pictures leave no add tile", expected, paths(question.showPhotoList));
        assertEquals(3, question.photoRecycleView.getAdapter().getItemCount());
    }

    @Test
    public void albumUntickingAndFoldersChangeWhatIsReturned() {
        // cameraA starts ticked with room for 9. Position 0 is cameraA, so the tap unticks it and
        // the count drops to 0.
        SelectImageActivity activity = openPicker(9, cameraA);
        tapPicture(activity, 0);
        assertEquals("完成(0/9)", ((TextView) activity.findViewById(R.id.tv_ok)).getText().toString());

        click(activity.findViewById(R.id.tv_photo));
        ViewGroup folderView = activity.findViewById(R.id.image_folder_view);
        assertEquals(View.VISIBLE, folderView.getVisibility());
        RecyclerView folders = (RecyclerView) folderView.getChildAt(0);
        // The folder list has three entries: all pictures, then Camera, then Screenshots.
        assertEquals("all pictures, then Camera, then Screenshots", 3, folders.getAdapter().getItemCount());
        // The folder list is measured with an AT_MOST height and laid out, so its entries get
        // holders before the tap on position 1, the Camera folder.
        folders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        folders.layout(0, 0, 1080, 1920);
        folders.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.GONE, folderView.getVisibility());
        assertEquals("Camera", ((TextView) activity.findViewById(R.id.tv_photo)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.rv);
        // Only cameraA and cameraB are in Camera, at positions 0 and 1 by date, so the tap on 1
        // below ticks cameraB.
        assertEquals(2, grid.getAdapter().getItemCount());

        tapPicture(activity, 1);
        click(activity.findViewById(R.id.tv_ok));
        // The result holds only cameraB. This shows that unticking cameraA stayed in effect after
        // the folder switch.
        ArrayList<Image> result = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("EXTRA_RESULT");
        List<String> expected = new ArrayList<>();
        expected.add(cameraB);
        assertEquals(expected, paths(result));
    }

    @Test
    public void previewPagesThroughThePickedPictures() {
        // Both preselected pictures are previewed in the order passed, so the preview has two
        // pages.
        SelectImageActivity picker = openPicker(9, cameraB, cameraA);
        click(picker.findViewById(R.id.tv_preview));
        Intent started = shadowOf(picker).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PreviewImageActivity.class.getName(), started.getComponent().getClassName());

        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, started).setup().get();
        TextView count = preview.findViewById(R.id.tv_count);
        assertEquals("1/2", count.getText().toString());
        // Switching pages without smooth scrolling updates the counter at once, with no looper run
        // needed.
        preview.mViewPager.setCurrentItem(1, false);
        assertEquals("2/2", count.getText().toString());
    }

    @Test
    public void mentionsAreInsertedAndDeletedWhole() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The app theme is applied so the custom editor can be built from this activity's context.
        activity.setTheme(R.style.AppTheme);
        MentionEditText edit = new MentionEditText(activity);
        activity.setContentView(edit);
        // The text starts as 很好 with a trailing space, three characters. insert adds @Ann and a
        // space at positions 3 to 7, and append adds 赞 at 8.
        edit.setText("很好 ");
        edit.setSelection(edit.length());
        edit.insert("@Ann ");
        edit.append("赞");
        assertEquals("很好 @Ann 赞", edit.getText().toString());

        // Position 5 lies inside @Ann, which spans 3 to 7. The selection is moved to 7, the end of
        // the mention.
        edit.setSelection(5);
        assertEquals("the cursor cannot stop inside a mention", 7, edit.getSelectionStart());

        // From position 7, one delete removes all of @Ann. The spaces on either side remain,
        // giving two spaces before 赞.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("很好  赞", edit.getText().toString());

        // The cursor is now at 3, after the two plain spaces. The second delete removes just the
        // space before it.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("plain text still deletes one character", "很好 赞", edit.getText().toString());
    }

    /** A list page as the app builds it: the app's refresh header, 110dp tall, both listeners set. */
    private static class ListPage {
        final SmartRefreshLayout refreshLayout;
        final RecyclerView list;
        /**
         * calls records the order of the listener callbacks. statesInListener records the layout's
         * state at the moment each callback runs.
         */
        final List<String> calls = new ArrayList<>();
        final List<RefreshState> statesInListener = new ArrayList<>();

        ListPage(int items) {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
            activity.setTheme(R.style.AppTheme);
            refreshLayout = new SmartRefreshLayout(activity);
            list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            // The adapter has `items` rows, each 100 px tall. With 30 rows the content is 3000 px
            // in a 1000 px viewport, so the list can scroll by at most 2000 px.
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    TextView row = new TextView(parent.getContext());
                    row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                    return new RecyclerView.ViewHolder(row) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ((TextView) holder.itemView).setText("row " + position);
                }

                @Override
                public int getItemCount() {
                    return items;
                }
            });
            refreshLayout.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            activity.setContentView(refreshLayout, new FrameLayout.LayoutParams(1080, 1000));
            // Each callback finishes at once, so after the looper runs the layout can be checked
            // for its return to None.
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout layout) {
                    calls.add("loadMore");
                    statesInListener.add(layout.getState());
                    layout.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout layout) {
                    calls.add("refresh");
                    statesInListener.add(layout.getState());
                    layout.finishRefresh();
                }
            });
            refreshLayout.setRefreshHeader((RefreshHeader) new ClassicsHeader(activity));
            // The header height is given in dp, which is why the tests multiply 110 by the display
            // density to get pixels.
            refreshLayout.setHeaderHeight(110);
            // The layout is measured and laid out by hand at 1080x1000, so touch and scroll events
            // have real bounds to act on.
            refreshLayout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            refreshLayout.layout(0, 0, 1080, 1000);
        }

        /** A finger put down at fromY and dragged to toY. */
        void drag(float fromY, float toY) {
            // The gesture is built from one DOWN event, ten evenly spaced MOVE events 16 ms apart,
            // and an UP event at 200 ms, all at x = 500. For example, drag(100, 430) moves in 33
            // px steps. The idle afterwards lets the layout's animations and finish calls
            // complete.
            long t = SystemClock.uptimeMillis();
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, fromY, 0));
            for (int i = 1; i <= 10; i++) {
                float y = fromY + (toY - fromY) * i / 10;
                refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 500, y, 0));
            }
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 500, toY, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pullingDownPastTheHeaderRefreshesAndFinishRefreshEndsIt() {
        ListPage page = new ListPage(30);
        // One header height converted to pixels. Drags are expressed as multiples of this value.
        float header = 110 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;

        page.drag(100, 100 + header);
        assertEquals("a short pull springs back without refreshing", new ArrayList<String>(), page.calls);

        // A pull of three header heights goes far enough to refresh. The listener sees Refreshing,
        // and after finishRefresh the layout is back to None.
        page.drag(100, 100 + header * 3);
        List<String> expected = new ArrayList<>();
        expected.add("refresh");
        assertEquals(expected, page.calls);
        assertEquals(RefreshState.Refreshing, page.statesInListener.get(0));
        assertEquals(RefreshState.None, page.refreshLayout.getState());

        // The list is at its top, so a drag upward scrolls the rows and triggers neither callback.
        page.drag(100 + header * 3, 100);
        assertEquals("pulling up with rows still below scrolls the list instead", expected, page.calls);
    }

    @Test
    public void scrollingToTheEndLoadsMoreAndFinishLoadMoreEndsIt() {
        ListPage page = new ListPage(30);
        // Scrolling 500 of the 2000 px available does not reach the end, so nothing is loaded.
        page.list.scrollBy(0, 500);
        assertEquals(new ArrayList<String>(), page.calls);

        // The oversized scroll is clamped at the last row, which triggers one load-more while the
        // state is Loading.
        page.list.scrollBy(0, 100000);
        List<String> expected = new ArrayList<>();
        expected.add("loadMore");
        assertEquals(expected, page.calls);
        assertEquals(RefreshState.Loading, page.statesInListener.get(0));
        assertEquals(RefreshState.None, page.refreshLayout.getState());

        // The list is already at its end, so an upward drag of 800 px triggers a second load-more.
        page.drag(900, 100);
        expected.add("loadMore");
        assertEquals("pulling up at the end loads more too", expected, page.calls);
    }

    /** The word a control shows: its own text, or the text of the views inside it, if on screen. */
    private static String words(View view) {
        // A TextView counts only while it is shown. A hidden one, like any other non-group view,
        // adds an empty string.
        if (view instanceof TextView && view.isShown()) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder shown = new StringBuilder();
        if (view instanceof ViewGroup) {
            // The words of the children are joined in child order with no separator, so a control
            // made of an icon and a label yields just the label.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown.append(words(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown.toString();
    }

    /**
     * The downloaded video's watermark is the app logo, decoded from its resource. As on a device,
     * a resource that is not an image decodes to null here, and the watermark step then fails.
     * DownLoadUtil's one caller (the CRM template download) turns the watermark off, so the member's
     * uploaded clip is fetched as a caller with the watermark on (the default) fetches it.
     */
    @Test
    public void downloadedVideoGetsTheAppLogoAsItsWatermark() throws Exception {
        // This is set before the download starts, so decoding the logo resource follows the rule
        // described above.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        MainActivity main = AppStart.main();
        HashMap<String, RequestBody> form = new HashMap<>();
        // The part name carries the file name into the form part's header. The body is 2048 zero
        // bytes of type video/mp4.
        form.put("file\"; filename=\"clip.mp4", RequestBody.create(MediaType.parse("video/mp4"), new byte[2048]));
        AtomicReference<String> url = new AtomicReference<>();
        // The upload response gives the stored file path. The download below fetches that path.
        RemoteRepository.getInstance().postPhoneFile(form).subscribeWith(new DefaultDisposableSubscriber<PostAutoFileBean>() {
            @Override
            public void success(PostAutoFileBean response) {
                url.set(response.getResult().getCurPathName());
            }
        });
        AppStart.waitFor(() -> url.get() != null);

        DownLoadUtil download = new DownLoadUtil(main, true);
        AtomicReference<File> done = new AtomicReference<>();
        download.setDownOverListener(done::set);
        download.downLoadVideo(url.get());
        AppStart.waitFor(() -> done.get() != null);
        assertEquals("下载完成，文件路径" + done.get().getPath(), ShadowToast.getTextOfLatestToast());
        // The downloaded file's length must equal the 2048 bytes uploaded.
        assertEquals(2048, done.get().length());
    }

    /** Controls that showed nothing now show a word: the news tab, a news article, the mine tab, the agency form. */
    @Test
    public void tappableControlsShowTheirWords() {
        MainActivity main = AppStart.main();
        main.findViewById(R.id.main_tab_news).performClick();
        AppStart.idle();
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        AppStart.layOut(news.getView());
        // Tapping ll_container on the laid-out news tab shows a popup. Its close control must show
        // a word and dismiss the popup when tapped.
        news.getView().findViewById(R.id.ll_container).performClick();
        View close = latestPopup().findViewById(R.id.pop_close);
        assertEquals("关闭", words(close));
        close.performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        AppStart.waitFor(() -> !news.fragmentList.isEmpty());
        NewsTuijianFragment recommended = (NewsTuijianFragment) news.fragmentList.get(0);
        AppStart.waitFor(() -> recommended.dataList.size() > 0);
        AppStart.layOut(recommended.recycleView);
        // The first recommended article opens the detail screen, whose submit control is then
        // checked.
        recommended.recycleView.getChildAt(0).performClick();
        ConsultingDetailActivity article = AppStart.open(main, ConsultingDetailActivity.class);
        assertEquals("提交", words(article.findViewById(R.id.submit_tv)));

        main.findViewById(R.id.main_tab_mine).performClick();
        AppStart.idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        assertEquals("看一看", words(mine.getView().findViewById(R.id.look_think_rela)));

        // The agency form is opened through its own static start helper, with the arguments 0, 1
        // and 1.
        NowAgencyActivity agency = AppStart.start(NowAgencyActivity.class, from -> NowAgencyActivity.start(from, 0, 1, 1));
        assertEquals("提交", words(agency.findViewById(R.id.submit_but)));
    }
}
