/*
 * Shows one question, identified by the "id" extra, and lets the user answer it with text and up
 * to three photos. onCreate sets up the title bar, the text watcher and a three-column photo grid,
 * then loads the question header from RemoteRepository. Photos come from the camera or
 * SelectImageActivity through onActivityResult, which rebuilds showPhotoList and swaps in a new
 * adapter; a tagged "add" placeholder cell stays last while fewer than three photos exist.
 * Submitting first compresses and uploads the photos through postFile. It then sends the joined
 * server paths and the text through submit2Internet, which closes the page and posts an
 * "answer_success" EventBus message.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.taldavia.myapplication5888.bean.QuestionDetailBean;
import com.taldavia.myapplication5888.bean.SubmitAnswerBean;
import com.taldavia.myapplication5888.common.CommonInterface;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.recoder.FileUtil;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PhotoUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

//回答提问的页面
public class WriteAnswerActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    /**
     * Question id read from the launching intent; it stays -1 when the extra is missing and is
     * sent both to the detail request and to the answer submission.
     */
    public int id;
    @BindView(R.id.photoRecycleView)
    public RecyclerView photoRecycleView;
    @BindView(R.id.edittext_textNum)
    public TextView edittextTextNum;
    @BindView(R.id.question_ima)
    public ImageView questionIma;
    @BindView(R.id.question_title)
    public TextView questionTitle;
    @BindView(R.id.answer_num)
    public TextView answerNum;
    @BindView(R.id.hit_num)
    public TextView hitNum;
    @BindView(R.id.time)
    public TextView time;
    public WendaSelectedImageAdapter mAdapter;
    @BindView(R.id.dynamic_edit)
    public EditText dynamicEdit;
    /**
     * Backing list of the photo grid, shared with each adapter instance; it holds the chosen
     * images plus, while fewer than three, one entry tagged "add" that draws the add button.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();
    /**
     * Set together with takePhotoFile when the camera is launched; onActivityResult only treats a
     * TAKE_PHOTO result as a new photo when this is non-null.
     */
    public Uri imageUri = null;
    public File takePhotoFile = null;
    /**
     * Request code passed to the camera intent and matched again in onActivityResult.
     */
    public int TAKE_PHOTO = 112;
    public CommonPopupWindow commonPopupWindow;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Zero-based positions, within the upload list of the current submit, whose compression
     * returned null; postFile's success handler turns them into the photo numbers named in its
     * error toast.
     */
    public List<Integer> nullBitmapList = new ArrayList<>();
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Trimmed answer text, written by the "完成" click before submit runs and read later by
     * submit2Internet, so it must be set before either is called.
     */
    public String answerDes;//答案描述
    @BindView(R.id.question_line)
    public LinearLayout questionLine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        // The view setup must come before getQuestionDetail, because the network callback writes
        // into the header views.
        id = getIntent().getIntExtra("id", -1);
        initView();
        initEdit();
        initPhotoRecycle();
        getQuestionDetail();
    }

    private void getQuestionDetail() {
        // The result arrives through the subscriber's success callback; a null bean is ignored,
        // leaving the header empty.
        RemoteRepository.getInstance().getQuestionDetail(id).subscribeWith(new DefaultDisposableSubscriber<QuestionDetailBean>() {
            @Override
            public void success(QuestionDetailBean bean) {
                if (bean != null) {
                    showQuestionDetail(bean);
                }
            }
        });
    }

    //回答的问题信息
    private void showQuestionDetail(QuestionDetailBean bean) {
        // Assumes getResult() is non-null, since each field below is read from it directly.
        QuestionDetailBean.ResultBean result = bean.getResult();
        List<String> listPicTure = result.getListPicTure();
        String title = result.getTitle();
        int answerCount = result.getAnswerCount();
        int hits = result.getHits();
        String addTime = result.getAddTime();
        // Only the first picture of the question is shown; if that first path is empty the view is
        // made visible but nothing is loaded into it.
        if (listPicTure != null && listPicTure.size() > 0) {
            questionIma.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(listPicTure.get(0))) {
                GlideUtil.loadImage(WriteAnswerActivity.this, listPicTure.get(0), questionIma);
            }
        } else {
            questionIma.setVisibility(View.GONE);
        }
        questionTitle.setText(title);
        answerNum.setText(answerCount + "回答");
        hitNum.setText(hits + "热度");
        time.setText(addTime);
    }

    private void initEdit() {
        // Enables or disables the "完成" button after every edit, judging by the trimmed text
        // length.
        dynamicEdit.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "  abcdef " trims to six characters, which exceeds 5 and turns the
                // button clickable and blue, while "abcde" keeps it grey and unclickable.
                temp = s.toString().trim();
                if (temp.length() > 5) {   //答案超过5个字时才可以点击提交
                    barEdit.setClickable(true);
                    barEdit.setTextColor(Color.parseColor("#508cee"));
                } else {
                    barEdit.setClickable(false);
                    barEdit.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
    }

    /**
     * Starts the grid with only the placeholder, so an empty answer shows a single add cell.
     */
    private void initPhotoRecycle() {
        showPhotoList.clear();
        Image image = new Image();
        image.setTag("add");
        image.setPath("");
        image.setSelect(false);
        showPhotoList.add(image);

        // Three columns match the three-photo limit, so the photos and the add cell fit on one
        // row.
        photoRecycleView.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        photoRecycleView.addItemDecoration(new SpaceGridItemDecoration((int) TDevice.dipToPx(getResources(), 1)));//设置间距
        // The adapter reads showPhotoList directly, so later list changes show once a new adapter
        // is set.
        mAdapter = new WendaSelectedImageAdapter(this, showPhotoList, R.layout.selected_image_item);
        photoRecycleView.setAdapter(mAdapter);

        // Must follow adapter creation, because addIma registers its listener on whatever mAdapter
        // currently holds.
        addIma();
    }

    private void initView() {
        barTitle.setText("回答问题");
        barEdit.setText("完成");
        barEdit.setTextColor(Color.parseColor("#999999"));
        barEdit.setTextSize(15f);
        barTitle.setVisibility(View.VISIBLE);
        barEdit.setVisibility(View.VISIBLE);
        barBack.setVisibility(View.VISIBLE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_write_answer;
    }

    /**
     * Launches this screen for a question; the id is read back in onCreate under the same "id"
     * key.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, WriteAnswerActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @OnClick({R.id.bar_back, R.id.bar_edit, R.id.question_line})
    public void onViewClicked(View view) {
        // Tapping the question header also closes the page, hiding the soft keyboard first when it
        // is showing.
        switch (view.getId()) {
            case R.id.bar_back:
                onBackPressed();
                break;
            case R.id.bar_edit:
                // An all-blank answer trims to empty and stops here with a toast, before submit's
                // own length check.
                answerDes=dynamicEdit.getText().toString().trim();
                if (TextUtils.isEmpty(answerDes)) {
                    ToastUtil.showToast("请输入你的答案!");
                    return;
                }
                submit();//提交
                break;
            case R.id.question_line:
                if (KeyboardUtil.isSoftInputShow(this)) {
                    KeyboardUtil.hideSoftInput(this);
                }
                onBackPressed();
                break;
        }
    }

    /**
     * Checks length, blocks further taps, then either uploads photos first or submits the text
     * directly with an empty picture value.
     */
    private void submit() {
        paramsMap.clear();
        // Texts shorter than five characters stop here; five or more continue to the upload step.
        if (answerDes.length()<5) {
            ToastUtil.showToast("答案内容过短");
            return;

        }
        // The button and a non-cancelable loading view stay locked until one of the network
        // callbacks releases them.
        barEdit.setClickable(false);
        showLoading();
        loadingView.setCancelable(false);
        // The placeholder must leave the uploaded copy before the loop. Otherwise its empty path
        // would be compressed and uploaded as a photo; the grid keeps it.
        ArrayList<Image> uploadList = new ArrayList<>(showPhotoList);
        Iterator<Image> iterator = uploadList.iterator();
        while (iterator.hasNext()) {
            Image image = iterator.next();
            if (!TextUtils.isEmpty(image.getTag()) && image.getTag().equals("add")) {
                iterator.remove();
            }
        }
        // With only the placeholder in the grid, uploadList ends up empty and the answer is sent
        // with no picture paths.
        if (uploadList.size() > 0) {
            HashMap<String, RequestBody> params = new HashMap<>();
            List<File> deleteList = new ArrayList<>();
            nullBitmapList.clear();
            // Each photo is scaled by PhotoUtil.sizeCompres with the bounds 480 and 800 before
            // upload; a null result is recorded by its index but still passed on to
            // PhotoUtil.getFile.
            for (int i = 0; i < uploadList.size(); i++) {
                Bitmap bitmap = PhotoUtil.sizeCompres(uploadList.get(i).getPath(), 480, 800);
                LogUtil.e("bitmap===", bitmap + "");
                if (bitmap == null) {
                    nullBitmapList.add(i);
                }
                // Each compressed copy goes to a new file in the external storage root named by
                // its index plus the current millisecond, e.g. 123456.jpg. These copies are
                // deleted only after an upload that returns a file list.
                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                File myCaptureFile = new File(filePath, i + System.currentTimeMillis() + ".jpg");
                File file = PhotoUtil.getFile(myCaptureFile.getAbsolutePath(), bitmap);
                // The part is sent with the media type shown here, whatever the image format.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                // The map key embeds the file name after the field name inside quotes, e.g. file";
                // filename="1002.jpg for index 2 at millisecond 1000, so each part carries its own
                // file name.
                params.put("file\"; filename=\"" + file.getName(), requestBody);
                // Collected so postFile can remove these temporary copies once the server returns
                // file paths.
                deleteList.add(file);
            }
            // The answer itself is only submitted from postFile's success callback, after the
            // server path names are known.
            postFile(params, deleteList);
        } else {
            // An empty string is sent as the picture value when no photo was attached.
            submit2Internet("");
        }
    }
    /**
     * Wires the add cell of the current adapter; every place that replaces mAdapter calls this
     * again, otherwise the new adapter's add cell would do nothing.
     */
    public void addIma() {
        if (mAdapter != null) {
            mAdapter.setOnAddImaClickListener(new WendaSelectedImageAdapter.OnAddImaClickListener() {
                @Override
                public void addImaClick() {

                    // Both storage read and camera access are requested before the choice popup
                    // appears; refusing only shows a toast.
                    AutoForcePermissionUtils.requestPermissions(WriteAnswerActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionDenied() {
                            ToastUtil.showToast("需要您的相机权限和存储权限，否则无法上传");
                        }

                        @Override
                        public void onPermissionGranted() {
                            // A fresh popup with camera, gallery and cancel buttons is built on
                            // every add tap and shown from the bottom of the main layout.
                            commonPopupWindow = new CommonPopupWindow.Builder(WriteAnswerActivity.this)
                                    .setOutsideTouchable(true)
                                    .setView(R.layout.pop_photon_view)
                                    //设置背景透明度
                                    .setBackGroundLevel(0.5f)
                                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                        @Override
                                        public void getChildView(View view, int layoutResId) {
                                            TextView tvTackePhoto = view.findViewById(R.id.take_photo);
                                            TextView tvChosePhoto = view.findViewById(R.id.chose_photo);
                                            TextView cacle = view.findViewById(R.id.cacle);
                                            tvTackePhoto.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (commonPopupWindow != null) {
                                                        commonPopupWindow.dismiss();
                                                    }
                                                    // The camera writes its picture to a new file in the
                                                    // external storage root named by the current
                                                    // millisecond, and this path is what
                                                    // onActivityResult later adds to the grid.
                                                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                                        takePhotoFile = new File(Environment
                                                                .getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                            imageUri = FileProvider.getUriForFile(WriteAnswerActivity.this, getPackageName() + ".fileprovider", takePhotoFile);
                                                        } else {
                                                            imageUri = Uri.fromFile(takePhotoFile);
                                                        }
                                                        PhotoUtil.takePhoto(WriteAnswerActivity.this, imageUri, TAKE_PHOTO);
                                                    } else {
                                                        ToastUtil.showToast("存储卡不可用");
                                                    }
                                                }
                                            });
                                            tvChosePhoto.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (commonPopupWindow != null) {
                                                        commonPopupWindow.dismiss();
                                                    }
                                                    // The picker is allowed up to three images and
                                                    // receives the current selection, so earlier choices
                                                    // appear preselected.
                                                    Intent intent = new Intent(WriteAnswerActivity.this, SelectImageActivity.class);
                                                    intent.putExtra("max_num", 3);
                                                    // The placeholder is removed from showPhotoList
                                                    // itself, not a copy, so it never reaches the
                                                    // picker; onActivityResult adds it back on both the
                                                    // OK and the cancel path.
                                                    Iterator<Image> iterator = showPhotoList.iterator();
                                                    while (iterator.hasNext()) {
                                                        Image image = iterator.next();
                                                        if (!TextUtils.isEmpty(image.getTag()) && image.getTag().equals("add")) {
                                                            iterator.remove();
                                                        }
                                                    }
                                                    intent.putParcelableArrayListExtra("selected_images", showPhotoList);
                                                    startActivityForResult(intent, CommonInterface.SELECT_IMAGE_REQUEST);
                                                }
                                            });
                                            cacle.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (commonPopupWindow != null) {
                                                        commonPopupWindow.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    })
                                    .create();
                            // Shown only if creation succeeded and it is not already visible.
                            if (commonPopupWindow != null && !commonPopupWindow.isShowing()) {
                                commonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);




                }
            });
        }
    }

    /**
     * Rebuilds the grid after the gallery or the camera returns, keeping the rule that the
     * placeholder sits last only while fewer than three photos exist.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CommonInterface.SELECT_IMAGE_REQUEST && data != null) {
                // The picker's result replaces the whole selection, e.g. two returned images
                // become [a, b, add] and three become [a, b, c] with no add cell.
                ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                for (Image image : images) {
                    LogUtil.e("image==", image.getFolderName() + "--------" + image.getPath() + "=====" + image.getThumbPath());
                }
                if (images.size() < 3) {
                    Image image = new Image();
                    image.setTag("add");
                    image.setPath("");
                    image.setSelect(false);
                    images.add(images.size(), image);
                }
                showPhotoList.clear();
                showPhotoList.addAll(images);
                // A new adapter is created rather than notifying the old one, so addIma must run
                // right after to wire its add cell.
                mAdapter = new WendaSelectedImageAdapter(this, showPhotoList, R.layout.selected_image_item);
                photoRecycleView.setAdapter(mAdapter);
                addIma();
            } else if (requestCode == TAKE_PHOTO) {
                // The new photo carries no tag, so the placeholder-removal loops leave it alone.
                if (imageUri != null) {
                    Image image = new Image();
                    image.setSelect(true);
                    image.setPath(takePhotoFile.getAbsolutePath());
                    if (showPhotoList != null) {
                        // Example of the cases below: [add] becomes [photo, add], [a, add] becomes
                        // [a, photo, add], and at size 3 [a, b, add] drops the placeholder and
                        // becomes [a, b, photo].
                        if (showPhotoList.size() > 3) {
                            ToastUtil.showToast("最多支持三张图片");
                            return;
                        }
                        if (showPhotoList.size() == 3) {
                            Iterator<Image> iterator = showPhotoList.iterator();
                            while (iterator.hasNext()) {
                                Image image1 = iterator.next();
                                if (!TextUtils.isEmpty(image1.getTag()) && image1.getTag().equals("add")) {
                                    iterator.remove();
                                }
                            }
                            showPhotoList.add(showPhotoList.size(), image);
                        } else {
                            // Inserting at size minus one keeps the placeholder, assumed to be the
                            // last entry, after the new photo.
                            showPhotoList.add(showPhotoList.size() - 1, image);
                        }
                        // Same rebuild as the gallery path; addIma below reattaches the add
                        // listener.
                        mAdapter = new WendaSelectedImageAdapter(this, showPhotoList, R.layout.selected_image_item);
                        photoRecycleView.setAdapter(mAdapter);
                    } else {
                        LogUtil.e("toaaof", showPhotoList.toString());
                    }
                    addIma();
                }
            }
        } else {
            // Cancelling the picker must restore the placeholder that was stripped before launch,
            // otherwise the grid would lose its add cell.
            if (requestCode == CommonInterface.SELECT_IMAGE_REQUEST) {
                Iterator<Image> iterator = showPhotoList.iterator();
                while (iterator.hasNext()) {
                    Image image = iterator.next();
                    if (!TextUtils.isEmpty(image.getTag()) && image.getTag().equals("add")) {
                        iterator.remove();
                    }
                }
                // The placeholder is only re-added while there is room for more photos, e.g. two
                // kept images give [a, b, add].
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
     * Uploads the compressed photos in one request; on success it joins the returned server paths
     * and passes them to submit2Internet, and on any failure it unlocks the button and hides the
     * loading view.
     */
    public void postFile(HashMap<String, RequestBody> params, List<File> deleteList) {
        DefaultDisposableSubscriber<PostFileBean> defaultDisposableSubscriber = new DefaultDisposableSubscriber<PostFileBean>() {
            @Override
            public void failure(String errorMsg) {
                super.failure(errorMsg);
                dissmissLoading();
                barEdit.setClickable(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dissmissLoading();
                barEdit.setClickable(true);
            }

            @Override
            public void success(PostFileBean bean) {
                // Example: returned paths a, b and c are joined with semicolons into "a;b;c", with
                // no trailing separator after the last one.
                String curPathName = "";
                if (bean.getResult() != null && bean.getResult().getFiles() != null) {
                    for (int i = 0; i < bean.getResult().getFiles().size(); i++) {
                        if (i == bean.getResult().getFiles().size() - 1) {
                            curPathName += bean.getResult().getFiles().get(i).getCurPathName();
                        } else {
                            curPathName = curPathName + bean.getResult().getFiles().get(i).getCurPathName() + ";";
                        }
                    }
                    // Temporary compressed copies are removed only on this path, once the server
                    // has returned its file list.
                    if (deleteList != null && deleteList.size() > 0) {
                        for (File file : deleteList) {
                            if (file.isFile()) {
                                FileUtil.deleteSingleFile(file.getAbsolutePath());
                            }
                            if (file.isDirectory()) {
                                FileUtil.deleteDirectory(file.getAbsolutePath());
                            }
                        }
                    }
                    // The joined path string becomes the "picture" value of the answer request.
                    submit2Internet(curPathName);
                } else {
                    // Without a file list the failed photos are named by their one-based numbers
                    // run together, e.g. indexes 0 and 2 give "13", shown as 不支持第13张照片.
                    if (nullBitmapList != null && nullBitmapList.size() > 0) {
                        for (int num : nullBitmapList) {
                            curPathName += num + 1;
                        }
                    }
                    barEdit.setClickable(true);
                    ToastUtil.showToast("不支持第" + curPathName + "张照片");
                    dissmissLoading();
                }
            }
        };
        // A retry from the subscriber repeats the same upload with the same request bodies and
        // temporary files.
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postFile(params, deleteList);
            }
        });
        // Starts the request; nothing is submitted until the subscriber's success callback runs.
        RemoteRepository.getInstance().postFile(params).subscribeWith(defaultDisposableSubscriber);
    }

    //提交回答到接口
    @SuppressLint("CheckResult")
    public void submit2Internet(String curPathName) {
        // Builds the answer request from the stored category id, the question id, the trimmed text
        // and the semicolon-joined picture paths.
        HashMap<String, Object> params = new HashMap<>();
        // Category id comes from shared preferences under "CATEGORIES_ID", not from the question
        // detail.
        params.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        params.put("questionId",id);
        params.put("content",answerDes);//回答
        params.put("picture",curPathName);
        DefaultDisposableSubscriber<SubmitAnswerBean> defaultDisposableSubscriber = new DefaultDisposableSubscriber<SubmitAnswerBean>() {
            @Override
            public void failure(String errorMsg) {
                super.failure(errorMsg);
                barEdit.setClickable(true);
                dissmissLoading();
            }

            @Override
            public void success(SubmitAnswerBean bean) {
                if (bean != null) {
                    ToastUtil.showToast(bean.getMsg());
                    // The page is finished and the answer_success message is broadcast only after
                    // the server returns a non-null bean.
                    finish();
                    dissmissLoading();
                    Message message= new Message();
                    message.setStr("answer_success");
                    EventBus.getDefault().post(message);

                }
            }
        };
        // A retry resends the answer with the same picture path string, so the photos are not
        // uploaded again.
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                submit2Internet(curPathName);
            }
        });
        RemoteRepository.getInstance().submitAnswer(params).subscribeWith(defaultDisposableSubscriber);
    }

}
