/*
 * Screen for writing a question with a title, an optional description and up to three photos, then
 * posting it. showPhotoList feeds a three-column grid and, while it holds fewer than three photos,
 * ends with an "add" placeholder tile. Camera and gallery results rebuild that list and the grid
 * adapter, and each new adapter must be rewired by addIma. Submitting runs in a chain: sure checks
 * the title, submit compresses photos into temporary files, postFile uploads them, and
 * submit2Internet posts the form with the returned file names. On success the screen closes and an
 * EventBus message is posted; on failure loading ends and sure is enabled again.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.WendaSelectedImageAdapter;
import com.taldavia.myapplication5888.album.ui.SelectImageActivity;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.album.utils.TDevice;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostFileBean;
import com.taldavia.myapplication5888.bean.SubmitQuestionBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.recoder.FileUtil;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PhotoUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class QuestionActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.sure)
    public TextView sure;
    @BindView(R.id.dynamic_edit)
    public EditText dynamicEdit;
    @BindView(R.id.edittext_text_num)
    public TextView edittextTextNum;
    @BindView(R.id.photoRecycleView)
    public RecyclerView photoRecycleView;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.title_edit)
    public EditText titleEdit;
    @BindView(R.id.title_edittext_text_num)
    public TextView titleEdittextTextNum;
    /**
     * Entries in grid order; any Image tagged "add" with an empty path is the add tile, not a
     * photo, and must be stripped before counting or uploading photos.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();
    /**
     * Replaced whenever the photo list is rebuilt; each replacement needs addIma called again, or
     * tapping the add tile does nothing.
     */
    public WendaSelectedImageAdapter mAdapter;
    public CommonPopupWindow commonPopupWindow;
    /**
     * Set just before the camera is launched and checked in onActivityResult for TAKE_PHOTO;
     * takePhotoFile supplies the path stored for the captured photo.
     */
    public Uri imageUri = null;
    public File takePhotoFile = null;
    /**
     * Request code for the camera; the gallery picker uses the literal 110.
     */
    public int TAKE_PHOTO = 112;
    /**
     * Trimmed text captured on each sure click; submit reads titleDes and submit2Internet sends
     * both, so later edits during an upload are not sent.
     */
    public String questionDes;
    public String titleDes;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Zero-based upload-list indexes whose compression returned null, filled by submit and read
     * when the upload reply has no file list.
     */
    public List<Integer> nullBitmapList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    /**
     * 启动问题编辑界面
     *
     * @param context
     */
    public static void start(Context context) {
        // No intent flags are added, so the new screen opens in the caller's task.
        Intent intent = new Intent(context, QuestionActivity.class);
        context.startActivity(intent);
    }

    /**
     * 界面编辑按钮监听
     */
    private void initView() {
        barTitle.setText("编辑提问");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check runs on trimmed text; the four-character minimum is enforced in
                // submit, e.g. "  ab  " passes here as "ab" and is rejected there.
                questionDes = dynamicEdit.getText().toString().trim();
                titleDes = titleEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(titleDes)) {
                    submit();
                } else {
                    ToastUtil.showToast("请输入问题标题!");
                }

            }
        });
    }


    /**
     * 上传图片到服务器
     */
    private void submit() {
        // Each attempt starts with an empty parameter map; submit2Internet refills all four keys.
        paramsMap.clear();

        // Checked before sure is disabled, so a too-short title leaves the button usable; "abc" (3
        // characters) is rejected and "abcd" passes.
        if (titleDes.length() < 4) {
            ToastUtil.showToast("问题标题不少于4个字");
            return;
        }
        sure.setClickable(false);//防止重复提交
        showLoading();
        // The loading dialog cannot be dismissed by the user, so it stays until a callback in
        // postFile or submit2Internet dismisses it.
        loadingView.setCancelable(false);
        // Drops the add placeholder from a copy, so it is not compressed and uploaded as a photo
        // and the grid keeps it if the submit fails.
        ArrayList<Image> uploadList = new ArrayList<>(showPhotoList);
        Iterator<Image> it = uploadList.iterator();
        while (it.hasNext()) {
            Image image = it.next();
            if (!TextUtils.isEmpty(image.getTag()) && image.getTag().equals("add")) {
                it.remove();
            }
        }
        // With no real photos the upload step is skipped and the question is sent with an empty
        // picture string.
        if (uploadList.size() > 0) {
            HashMap<String, RequestBody> hashMap = new HashMap<>();
            List<File> deleteList = new ArrayList<>();
            nullBitmapList.clear();
            for (int i = 0; i < uploadList.size(); i++) {
                // PhotoUtil compresses from the photo's path with 480 and 800 as arguments; a null
                // result is still passed on, and only its index is kept for the error message.
                Bitmap bitmap = PhotoUtil.sizeCompres(uploadList.get(i).getPath(), 480, 800);
                LogUtil.e("bitmap===", bitmap + "");
                if(bitmap==null){
                    nullBitmapList.add(i);
                }
                String path = Environment.getExternalStorageDirectory().getAbsolutePath();//获取到SD卡根目录

                // Each compressed copy is written to the storage root, named by its index plus
                // the millisecond time.
                File file = PhotoUtil.getFile(new File(path, i + System.currentTimeMillis() + ".jpg").getAbsolutePath(), bitmap);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                // The map key writes the file name into the multipart part name, e.g. file";
                // filename="x.jpg for a file named x.jpg.
                hashMap.put("file" + "\"; filename=\"" + file.getName(), requestBody);
                // Temporary files are remembered so they can be removed once the upload reply
                // lists the stored files.
                deleteList.add(file);
            }
            postFile(hashMap, deleteList);
        } else {
            submit2Internet("");
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent before the views are set up.
        MyStatusBarUtil.setStatusBarTrans(this, true);

        initView();
        initTitleEdit();
        initEdit();
        // Builds the grid and its first adapter, then wires the add tile through addIma, which
        // needs mAdapter to exist.
        initPhotoRecycle();
    }

    /**
     * 初始化title编辑
     */
    private void initTitleEdit() {
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                String inputString = editable.toString();
                // The counter shows the raw length, spaces included; at 41 characters setText cuts
                // to 40, which runs this watcher again and shows 40/40.
                titleEdittextTextNum.setText(inputString.length() + "/40");
                if (inputString.length() > 40) {
                    ToastUtil.showToast("标题字数限制在40字以内");
                    titleEdit.setText(inputString.substring(0, 40));
                } else {
                    // The colour follows the same trimmed four-character rule that submit
                    // enforces, so blue means a tap will get past the length check.
                    if (inputString.trim().length() >= 4) {
                        sure.setTextColor(Color.parseColor("#508cee"));
                    } else {
                        sure.setTextColor(Color.parseColor("#999999"));
                    }
                }
            }
        });
    }

    /**
     * 初始化图片展示recycle
     */
    private void initPhotoRecycle() {
        // The grid starts with only the add tile, i.e. zero photos.
        showPhotoList.clear();
        Image image = new Image();
        image.setTag("add");
        image.setPath("");
        image.setSelect(false);
        showPhotoList.add(image);
        photoRecycleView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Adds 1dp, converted to pixels, of spacing between grid cells.
        photoRecycleView.addItemDecoration(new SpaceGridItemDecoration((int) TDevice.dipToPx(getResources(), 1)));
        mAdapter = new WendaSelectedImageAdapter(this, showPhotoList, R.layout.selected_image_item);
        photoRecycleView.setAdapter(mAdapter);
        addIma();

    }

    /**
     * 初始化dynamic编辑edittext
     */
    private void initEdit() {
        dynamicEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String inputString = editable.toString();
                // Same truncation as the title, at 300 characters, without any change to the sure
                // colour.
                edittextTextNum.setText(inputString.length() + "/300");
                if (inputString.length() > 300) {
                    ToastUtil.showToast("字数限制在300字以内");
                    dynamicEdit.setText(inputString.substring(0, 300));
                }
            }
        });
    }

    /**
     * 点击添加图片
     */
    public void addIma() {
        // Without an adapter no listener is set; every place that replaces mAdapter calls this
        // afterwards.
        if (mAdapter != null) {
            mAdapter.setOnAddImaClickListener(new WendaSelectedImageAdapter.OnAddImaClickListener() {
                @Override
                public void addImaClick() {
                    // The popup is built only after read-storage and camera permission are
                    // granted; a denial just shows a toast.
                    AutoForcePermissionUtils.requestPermissions(QuestionActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            // A new popup is built on every tap and kept in commonPopupWindow so
                            // each option's click handler can dismiss it.
                            commonPopupWindow = new CommonPopupWindow.Builder(QuestionActivity.this)
                                    //设置PopupWindow布局
                                    .setOutsideTouchable(true)
                                    .setView(R.layout.pop_photon_view)
                                    .setBackGroundLevel(0.5f)
                                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {

                                        @Override
                                        public void getChildView(View view, int layoutResId) {
                                            TextView takePhoto = view.findViewById(R.id.take_photo);
                                            TextView chosePhoto = view.findViewById(R.id.chose_photo);
                                            TextView cancel = view.findViewById(R.id.cacle);
                                            takePhoto.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (commonPopupWindow != null) {
                                                        commonPopupWindow.dismiss();
                                                    }
                                                    // The camera writes into the external storage root,
                                                    // so that storage must be mounted before the file is
                                                    // created.
                                                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                                        //创建File对象 用于存储拍照后的图片
                                                        takePhotoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上
                                                            imageUri = FileProvider.getUriForFile(QuestionActivity.this, getPackageName() + ".fileprovider", takePhotoFile);
                                                        } else {//7.0以下
                                                            imageUri = Uri.fromFile(takePhotoFile);
                                                        }
                                                        // The result arrives in onActivityResult under
                                                        // TAKE_PHOTO.
                                                        PhotoUtil.takePhoto(QuestionActivity.this, imageUri, TAKE_PHOTO);
                                                    } else {
                                                        ToastUtil.showToast("存储卡不可用");
                                                    }
                                                }
                                            });
                                            chosePhoto.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (commonPopupWindow != null) {
                                                        commonPopupWindow.dismiss();
                                                    }
                                                    Intent intent = new Intent(QuestionActivity.this, SelectImageActivity.class);
                                                    // The picker is limited to three images in total.
                                                    intent.putExtra("max_num", 3);
                                                    // The add tile is stripped from showPhotoList
                                                    // itself, not a copy, so only real images are passed
                                                    // as the current selection; both result branches for
                                                    // 110 rebuild the list and the tile.
                                                    Iterator<Image> it = showPhotoList.iterator();
                                                    while (it.hasNext()) {
                                                        Image image = it.next();
                                                        if (!TextUtils.isEmpty(image.getTag()) && image.getTag().equals("add")) {
                                                            it.remove();
                                                        }
                                                    }
                                                    intent.putParcelableArrayListExtra("selected_images", showPhotoList);
                                                    startActivityForResult(intent, 110);
                                                }
                                            });
                                            cancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (commonPopupWindow != null) {
                                                        commonPopupWindow.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    })
                                    .create();
                            // Anchors the popup to the bottom of the main layout, unless it is
                            // already showing.
                            if (commonPopupWindow != null && !commonPopupWindow.isShowing()) {
                                commonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                            }
                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtil.showToast("需要您的相机权限和存储权限，否则无法上传");
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 110 && data != null) {
                // The picker returns the whole selection, which replaces the current list rather
                // than being appended to it.
                List<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                for (Image image : images) {
                    LogUtil.e("image==", image.getFolderName() + "--------" + image.getPath() + "=====" + image.getThumbPath());
                }
                // The add tile is put back only while fewer than three images are chosen, e.g. two
                // chosen give three cells (two photos and the tile), three chosen give no tile.
                if (images.size() < 3) {
                    Image image = new Image();
                    image.setTag("add");
                    image.setPath("");
                    image.setSelect(false);
                    images.add(images.size(), image);

                }
                showPhotoList.clear();
                showPhotoList.addAll(images);
                // A fresh adapter over the refilled list, so the add-click listener is registered
                // again below.
                mAdapter = new WendaSelectedImageAdapter(this, showPhotoList, R.layout.selected_image_item);
                photoRecycleView.setAdapter(mAdapter);
                addIma();


            } else if (requestCode == TAKE_PHOTO && imageUri != null) {
                Image image = new Image();
                // The captured photo carries no "add" tag, so it counts as a real photo in every
                // tile filter.
                image.setSelect(true);
                image.setPath(takePhotoFile.getAbsolutePath());
                if (showPhotoList != null) {
                    // Sizes include the add tile. With three entries any tile is removed and the
                    // photo appended, e.g. two photos and the tile become three photos and no
                    // tile. With fewer, the photo goes before the last entry, the trailing tile,
                    // e.g. one photo and the tile become two photos and the tile.
                    if (showPhotoList.size() > 3) {
                        ToastUtil.showToast("最多支持三张图片");
                        return;
                    } else if (showPhotoList.size() == 3) {
                        Iterator<Image> it = showPhotoList.iterator();
                        while (it.hasNext()) {
                            Image imageAdd = it.next();
                            if (!TextUtils.isEmpty(imageAdd.getTag()) && imageAdd.getTag().equals("add")) {
                                it.remove();
                            }
                        }
                        showPhotoList.add(showPhotoList.size(), image);

                    } else {
                        showPhotoList.add(showPhotoList.size() - 1, image);

                    }

                    mAdapter = new WendaSelectedImageAdapter(this, showPhotoList, R.layout.selected_image_item);
                    photoRecycleView.setAdapter(mAdapter);
                } else {
                    LogUtil.e("toaaof", showPhotoList.toString());
                }

                addIma();
            }
        } else {
            // A cancelled pick still has its tile stripped, because the picker launch removed it;
            // stripping again first means a tile that is present is not added twice, then it is
            // restored if there are fewer than three entries.
            if (requestCode == 110) {
                Iterator<Image> it = showPhotoList.iterator();
                while (it.hasNext()) {
                    Image image = it.next();
                    if (!TextUtils.isEmpty(image.getTag()) && image.getTag().equals("add")) {
                        it.remove();
                    }
                }
                if (showPhotoList.size() < 3) {
                    Image image = new Image();
                    image.setTag("add");
                    image.setPath("");
                    image.setSelect(false);
                    showPhotoList.add(image);
                }
                mAdapter = new WendaSelectedImageAdapter(this, showPhotoList, R.layout.selected_image_item);
                photoRecycleView.setAdapter(mAdapter);
                addIma();
            }
        }

    }

    /**
     * 上传图片到服务器
     */
    public void postFile(HashMap<String, RequestBody> hashMap, List<File> deleteList) {
        // onError and failure both dismiss loading and enable sure again, so the user can retry by
        // tapping.
        DefaultDisposableSubscriber<PostFileBean> postFileBeanSubscriber = new DefaultDisposableSubscriber<PostFileBean>() {

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dissmissLoading();
                sure.setClickable(true);

            }

            @Override
            public void success(PostFileBean postFileBean) {

                String pic = "";
                // With a file list, the stored names are joined with ";" and the last gets none,
                // e.g. a, b, c gives "a;b;c", and only then are the temporary files removed.
                // Without one, the user is told which positions could not be compressed, or gets a
                // general upload failure message.
                if (postFileBean.getResult() != null && postFileBean.getResult().getFiles() != null) {
                    for (int i = 0; i < postFileBean.getResult().getFiles().size(); i++) {
                        if (i == postFileBean.getResult().getFiles().size() - 1) {
                            pic = pic + postFileBean.getResult().getFiles().get(i).getCurPathName();
                        } else {
                            pic = pic + postFileBean.getResult().getFiles().get(i).getCurPathName() + ";";

                        }
                    }
                    // Each entry is deleted as a file or as a directory, whichever it is on disk.
                    if (deleteList != null && deleteList.size() > 0) {
                        for (File deleteFile : deleteList) {
                            if (deleteFile.isFile()) {
                                FileUtil.deleteSingleFile(deleteFile.getAbsolutePath());
                            }
                            if (deleteFile.isDirectory()) {
                                FileUtil.deleteDirectory(deleteFile.getAbsolutePath());
                            }
                        }
                    }
                    // Moves on to submitting the question with the joined stored names.
                    submit2Internet(pic);

                } else {
                    // Positions are joined with "、", e.g. indexes 0 and 2 give "1、3".
                    String nullIndex = "";
                    if (nullBitmapList != null && nullBitmapList.size() > 0) {
                        Iterator<Integer> i = nullBitmapList.iterator();
                        while (i.hasNext()) {
                            nullIndex = nullIndex + (nullIndex.isEmpty() ? "" : "、") + (i.next().intValue() + 1);
                        }
                    }
                    sure.setClickable(true);
                    ToastUtil.showToast(TextUtils.isEmpty(nullIndex) ? "图片上传失败" : "不支持第" + (nullIndex) + "张照片");
                    dissmissLoading();
                }


            }

            @Override

            public void failure(String failureInfo) {
                super.failure(failureInfo);
                dissmissLoading();
                sure.setClickable(true);

            }
        };

        // The retry resends the same parts and deletes the same temporary files afterwards.
        postFileBeanSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postFile(hashMap, deleteList);
            }
        });
        // Subscribing starts the upload; the result arrives in the subscriber above.
        RemoteRepository.getInstance()
                .postFile(hashMap)
                .subscribeWith(postFileBeanSubscriber);


    }

    /**
     * photoStr is empty when there are no photos, otherwise the ";"-joined names returned by the
     * upload.
     */
    public void submit2Internet(String photoStr) {
        // The category id is read from SPUtil under "CATEGORIES_ID" each time this runs, including
        // on a retry.
        paramsMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("Title", titleDes);
        paramsMap.put("Content", questionDes);
        paramsMap.put("PicTure", photoStr);

        DefaultDisposableSubscriber<SubmitQuestionBean> questionSubscriber = new DefaultDisposableSubscriber<SubmitQuestionBean>() {


            @Override
            public void success(SubmitQuestionBean submitQuestionBean) {

                // Only a non-null reply shows the server message, closes this screen and posts a
                // Message with the string "submit_success" on the default EventBus.
                if (submitQuestionBean != null) {
                    ToastUtil.showToast(submitQuestionBean.getMsg());
                    QuestionActivity.this.finish();
                    Message message = new Message();
                    message.setStr("submit_success");
                    EventBus.getDefault().post(message);
                }

            }

            @Override

            public void failure(String failureInfo) {
                // On failure loading ends and sure is enabled again, so the unchanged fields can
                // be resubmitted.
                super.failure(failureInfo);
                dissmissLoading();
                sure.setClickable(true);

            }
        };

        // A retry sends the same photoStr, so the photos are not uploaded again.
        questionSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                submit2Internet(photoStr);
            }
        });
        RemoteRepository.getInstance()
                .submitQuestion(paramsMap)
                .subscribeWith(questionSubscriber);


    }

}
