package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taldavia.myapplication5888.album.ui.PreviewImageActivity;
import com.taldavia.myapplication5888.album.ui.SelectImageActivity;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedUiViewsTest {

    /** The device's pictures as the media store lists them: newest first, with their file paths. */
    public static class FakeMediaStore extends ContentProvider {
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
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

    private String cameraA, cameraB, screenshot;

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
        File root = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures");
        cameraA = picture(new File(root, "Camera"), "a.jpg");
        screenshot = picture(new File(root, "Screenshots"), "s.jpg");
        cameraB = picture(new File(root, "Camera"), "b.jpg");
        FakeMediaStore.paths.clear();
        FakeMediaStore.paths.add(cameraA);
        FakeMediaStore.paths.add(screenshot);
        FakeMediaStore.paths.add(cameraB);
        FakeMediaStore.paths.add(new File(root, "deleted.jpg").getAbsolutePath());
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Opens the picker the way the post screens do: at most max pictures, some already picked. */
    private SelectImageActivity openPicker(int max, String... alreadyPicked) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectImageActivity.class);
        intent.putExtra("max_num", max);
        ArrayList<Image> selected = new ArrayList<>();
        for (String path : alreadyPicked) {
            Image image = new Image();
            image.setPath(path);
            image.setSelect(true);
            selected.add(image);
        }
        intent.putParcelableArrayListExtra("selected_images", selected);
        SelectImageActivity activity = Robolectric.buildActivity(SelectImageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A tap on a bound button; the looper then runs so the next tap is not debounced. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapPicture(SelectImageActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.rv);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static List<String> paths(List<Image> images) {
        List<String> paths = new ArrayList<>();
        for (Image image : images) {
            paths.add(image.getPath());
        }
        return paths;
    }

    @Test
    public void albumReturnsThePicturesPickedInTheOrderPicked() {
        SelectImageActivity activity = openPicker(2, screenshot);
        RecyclerView grid = activity.findViewById(R.id.rv);
        assertEquals("files that are gone are not listed", 3, grid.getAdapter().getItemCount());
        assertEquals("完成(1/2)", ((TextView) activity.findViewById(R.id.tv_ok)).getText().toString());

        tapPicture(activity, 2);
        assertEquals("完成(2/2)", ((TextView) activity.findViewById(R.id.tv_ok)).getText().toString());
        tapPicture(activity, 0);
        assertEquals("最多只能选择2张图片", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.tv_ok));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<Image> result = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("EXTRA_RESULT");
        List<String> expected = new ArrayList<>();
        expected.add(screenshot);
        expected.add(cameraB);
        assertEquals(expected, paths(result));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void albumUntickingAndFoldersChangeWhatIsReturned() {
        SelectImageActivity activity = openPicker(9, cameraA);
        tapPicture(activity, 0);
        assertEquals("完成(0/9)", ((TextView) activity.findViewById(R.id.tv_ok)).getText().toString());

        click(activity.findViewById(R.id.tv_photo));
        ViewGroup folderView = activity.findViewById(R.id.image_folder_view);
        assertEquals(View.VISIBLE, folderView.getVisibility());
        RecyclerView folders = (RecyclerView) folderView.getChildAt(0);
        assertEquals("all pictures, then Camera, then Screenshots", 3, folders.getAdapter().getItemCount());
        folders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        folders.layout(0, 0, 1080, 1920);
        folders.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.GONE, folderView.getVisibility());
        assertEquals("Camera", ((TextView) activity.findViewById(R.id.tv_photo)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.rv);
        assertEquals(2, grid.getAdapter().getItemCount());

        tapPicture(activity, 1);
        click(activity.findViewById(R.id.tv_ok));
        ArrayList<Image> result = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("EXTRA_RESULT");
        List<String> expected = new ArrayList<>();
        expected.add(cameraB);
        assertEquals(expected, paths(result));
    }

    @Test
    public void previewPagesThroughThePickedPictures() {
        SelectImageActivity picker = openPicker(9, cameraB, cameraA);
        click(picker.findViewById(R.id.tv_preview));
        Intent started = shadowOf(picker).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PreviewImageActivity.class.getName(), started.getComponent().getClassName());

        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, started).setup().get();
        TextView count = preview.findViewById(R.id.tv_count);
        assertEquals("1/2", count.getText().toString());
        preview.mViewPager.setCurrentItem(1, false);
        assertEquals("2/2", count.getText().toString());
    }

    @Test
    public void mentionsAreInsertedAndDeletedWhole() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        MentionEditText edit = new MentionEditText(activity);
        activity.setContentView(edit);
        edit.setText("很好 ");
        edit.setSelection(edit.length());
        edit.insert("@Ann ");
        edit.append("赞");
        assertEquals("很好 @Ann 赞", edit.getText().toString());

        edit.setSelection(5);
        assertEquals("the cursor cannot stop inside a mention", 7, edit.getSelectionStart());

        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("很好  赞", edit.getText().toString());

        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("plain text still deletes one character", "很好 赞", edit.getText().toString());
    }

    /** A list page as the app builds it: the app's refresh header, 110dp tall, both listeners set. */
    private static class ListPage {
        final SmartRefreshLayout refreshLayout;
        final RecyclerView list;
        final List<String> calls = new ArrayList<>();
        final List<RefreshState> statesInListener = new ArrayList<>();

        ListPage(int items) {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
            activity.setTheme(R.style.AppTheme);
            refreshLayout = new SmartRefreshLayout(activity);
            list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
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
            refreshLayout.setHeaderHeight(110);
            refreshLayout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            refreshLayout.layout(0, 0, 1080, 1000);
        }

        /** A finger put down at fromY and dragged to toY. */
        void drag(float fromY, float toY) {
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
        float header = 110 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;

        page.drag(100, 100 + header);
        assertEquals("a short pull springs back without refreshing", new ArrayList<String>(), page.calls);

        page.drag(100, 100 + header * 3);
        List<String> expected = new ArrayList<>();
        expected.add("refresh");
        assertEquals(expected, page.calls);
        assertEquals(RefreshState.Refreshing, page.statesInListener.get(0));
        assertEquals(RefreshState.None, page.refreshLayout.getState());

        page.drag(100 + header * 3, 100);
        assertEquals("pulling up with rows still below scrolls the list instead", expected, page.calls);
    }

    @Test
    public void scrollingToTheEndLoadsMoreAndFinishLoadMoreEndsIt() {
        ListPage page = new ListPage(30);
        page.list.scrollBy(0, 500);
        assertEquals(new ArrayList<String>(), page.calls);

        page.list.scrollBy(0, 100000);
        List<String> expected = new ArrayList<>();
        expected.add("loadMore");
        assertEquals(expected, page.calls);
        assertEquals(RefreshState.Loading, page.statesInListener.get(0));
        assertEquals(RefreshState.None, page.refreshLayout.getState());

        page.drag(900, 100);
        expected.add("loadMore");
        assertEquals("pulling up at the end loads more too", expected, page.calls);
    }
}
