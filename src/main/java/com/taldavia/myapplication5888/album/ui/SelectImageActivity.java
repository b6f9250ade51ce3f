/*
 * Loads every picture from the media store once, in init. The same Image objects are grouped into
 * an all-pictures folder and one folder per directory, and one folder at a time is shown in a
 * four-column grid. selectedImages is the single record of what is ticked and in which order.
 * Ticks are matched by path, so pictures handed in by the caller match the loaded ones. The grid
 * adapter reads shownImages, the folder view swaps its contents, every change of ticks redraws the
 * whole grid so the order numbers stay right, and the result intent carries selectedImages as it
 * stands.
 */
package com.taldavia.myapplication5888.album.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.TDevice;
import com.taldavia.myapplication5888.album.widget.ImageFolderView;
import com.taldavia.myapplication5888.album.widget.recyclerview.CommonRecycleAdapter;
import com.taldavia.myapplication5888.album.widget.recyclerview.CommonViewHolder;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.bean.ImageFolder;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The image picker. Started for a result with "max_num" (how many may be picked, 9 when absent) and
 * "selected_images" (the pictures already picked, shown ticked). It lists the device's pictures, newest
 * first, in a grid, all of them or one folder's; a tap ticks or unticks a picture. "完成" returns the
 * ticked pictures, in the order ticked, as "EXTRA_RESULT" with RESULT_OK; preview pages through them.
 */
public class SelectImageActivity extends BaseActivity {
    public static final String EXTRA_MAX_NUM = "max_num";
    public static final String EXTRA_SELECTED_IMAGES = "selected_images";
    public static final String EXTRA_RESULT = "EXTRA_RESULT";

    public TextView mTvBack;
    public TextView mTvSelectCount;
    public RecyclerView mRvImage;
    public TextView mTvPhoto;
    public TextView mTvPreview;
    public ImageFolderView mImageFolderView;

    public int maxNum;
    public final ArrayList<Image> selectedImages = new ArrayList<>();
    public final List<Image> shownImages = new ArrayList<>();
    public ImageAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_image;
    }

    @Override
    public void init() {
        // 9 when the caller gives no limit.
        maxNum = getIntent().getIntExtra(EXTRA_MAX_NUM, 9);
        ArrayList<Image> preselected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_IMAGES);
        // Pre-picked pictures without a path are dropped; the rest keep their order, which becomes
        // their tick numbers.
        if (preselected != null) {
            for (Image image : preselected) {
                if (!TextUtils.isEmpty(image.getPath())) {
                    image.setSelect(true);
                    selectedImages.add(image);
                }
            }
        }
        // Four columns, which matches the cell height set in ImageAdapter.
        mRvImage.setLayoutManager(new GridLayoutManager(this, 4));
        mRvImage.addItemDecoration(new SpaceGridItemDecoration((int) TDevice.dipToPx(getResources(), 1)));
        mAdapter = new ImageAdapter();
        mRvImage.setAdapter(mAdapter);
        List<ImageFolder> folders = loadImageFolders();
        mImageFolderView.setImageFolders(folders);
        mImageFolderView.setOnFolderSelectListener((view, folder) -> showFolder(folder));
        // The first folder is always the all-pictures one, and it exists even when the device has
        // no pictures.
        showFolder(folders.get(0));
    }

    /** The device's pictures, newest first: a folder of all of them, then one per directory. */
    private List<ImageFolder> loadImageFolders() {
        ImageFolder all = new ImageFolder();
        all.setName(getString(R.string.album_all_images));
        all.setPath("");
        // A LinkedHashMap keeps directories in the order their first picture appears; with the
        // newest-first query, that orders them by each directory's newest picture.
        Map<String, ImageFolder> byPath = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        // Column 0 is DATA because of the order of the projection. A null cursor skips the loop,
        // and try-with-resources closes the cursor only when one was returned.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with no path, or whose file no longer exists, are skipped.
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    continue;
                }
                File dir = new File(path).getParentFile();
                Image image = new Image();
                image.setPath(path);
                image.thumbPath = path;
                image.folderName = dir == null ? "" : dir.getName();
                // The picture starts ticked when a pre-picked picture has the same path.
                image.setSelect(indexOfSelected(path) >= 0);
                // The same Image goes into both the all-pictures folder and its directory's
                // folder, so a tick shows in either view.
                all.getImages().add(image);
                // A picture with no parent directory is filed under the empty key.
                String dirPath = dir == null ? "" : dir.getAbsolutePath();
                ImageFolder folder = byPath.get(dirPath);
                if (folder == null) {
                    folder = new ImageFolder();
                    folder.setName(image.getFolderName());
                    folder.setPath(dirPath);
                    // The first picture seen for a directory is its newest, and it becomes the
                    // folder's albumPath.
                    folder.setAlbumPath(path);
                    byPath.put(dirPath, folder);
                }
                folder.getImages().add(image);
            }
        }
        List<ImageFolder> folders = new ArrayList<>();
        folders.add(all);
        folders.addAll(byPath.values());
        return folders;
    }

    /**
     * A linear search by path; the index is the picture's place in tick order, or -1 when it is
     * not ticked.
     */
    private int indexOfSelected(String path) {
        for (int i = 0; i < selectedImages.size(); i++) {
            if (path.equals(selectedImages.get(i).getPath())) {
                return i;
            }
        }
        return -1;
    }

    private void showFolder(ImageFolder folder) {
        mTvPhoto.setText(folder.getName());
        shownImages.clear();
        // shownImages is the list the adapter was built with, so it is refilled in place instead
        // of being replaced.
        shownImages.addAll(folder.getImages());
        mAdapter.notifyDataSetChanged();
        updateSelectCount();
    }

    private void updateSelectCount() {
        mTvSelectCount.setText(getString(R.string.album_done_count, selectedImages.size(), maxNum));
        // Preview stays disabled until a picture is ticked.
        mTvPreview.setEnabled(!selectedImages.isEmpty());
    }

    /** Ticks a picture, or unticks a ticked one; at most maxNum stay ticked. */
    public void toggle(Image image) {
        // Matched by path, so a pre-picked Image object and the loaded one for the same file count
        // as one picture.
        int index = indexOfSelected(image.getPath());
        if (index >= 0) {
            // Unticking shifts later numbers down: with A, B and C ticked as 1, 2 and 3, unticking
            // A makes B 1 and C 2, which is why the whole grid is redrawn.
            selectedImages.remove(index);
            image.setSelect(false);
        } else if (selectedImages.size() >= maxNum) {
            Toast.makeText(this, getString(R.string.album_max_select, maxNum), Toast.LENGTH_SHORT).show();
            return;
        } else {
            image.setSelect(true);
            selectedImages.add(image);
        }
        mAdapter.notifyDataSetChanged();
        updateSelectCount();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            // Back returns no data.
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (id == R.id.tv_ok) {
            Intent data = new Intent();
            // The ticked pictures go back in tick order.
            data.putParcelableArrayListExtra(EXTRA_RESULT, selectedImages);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else if (id == R.id.tv_photo) {
            mImageFolderView.toggle();
        } else if (id == R.id.tv_preview) {
            if (!selectedImages.isEmpty()) {
                // Preview always opens on the first ticked picture.
                PreviewImageActivity.start(this, selectedImages, 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the folder list first when it is open.
        if (mImageFolderView.isShowing()) {
            mImageFolderView.hide();
        } else {
            super.onBackPressed();
        }
    }

    public class ImageAdapter extends CommonRecycleAdapter<Image> {
        public ImageAdapter() {
            super(SelectImageActivity.this, shownImages, R.layout.item_select_image);
        }

        @Override
        public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CommonViewHolder holder = super.onCreateViewHolder(parent, viewType);
            // Cells are a quarter of the screen width tall, so with four columns they come out
            // about square.
            int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
            holder.itemView.getLayoutParams().height = size;
            return holder;
        }

        @Override
        public void convert(CommonViewHolder holder, Image item, int position) {
            ImageView imageView = holder.getView(R.id.iv_image);
            GlideUtil.loadImage(mContext, item.getPath(), imageView);
            // The tick number is one more than the index in tick order, and it is blank when the
            // picture is not ticked.
            int order = indexOfSelected(item.getPath());
            TextView check = holder.getView(R.id.tv_select);
            check.setSelected(order >= 0);
            check.setText(order >= 0 ? String.valueOf(order + 1) : "");
            // The listener is set on every bind because holders are reused for other pictures.
            holder.itemView.setOnClickListener(v -> toggle(item));
        }
    }
}
