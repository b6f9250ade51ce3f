/*
 * Screen for adding a follow-up record to a customer: it gathers a status, an importance level,
 * free text, a next-service time and up to three photos, then posts them. Status and importance
 * start from the launch extras, with fallbacks of 1 and 3. Both can be changed through bottom
 * popups that list fixed id and label pairs. The next-service time starts one week ahead at 09:00
 * and can be replaced by a date picker result. showPhotoList backs the photo grid, and while fewer
 * than three photos are held it carries an "add" placeholder tile; tapping that tile asks for
 * permissions, then offers the camera or a multi-picker, and both report back through
 * onActivityResult. Submitting compresses each real photo to a temporary file, uploads the files
 * with postFile, joins the returned names and hands them to submit2Internet, which posts the
 * record, broadcasts a success Message on EventBus and closes the screen; with no photos,
 * submit2Internet is called at once with an empty string.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CategorAdapter;
import com.taldavia.myapplication5888.adapter.CrmRecoderSelectedImageAdapter;
import com.taldavia.myapplication5888.album.ui.SelectImageActivity;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.album.utils.TDevice;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.DynamicTabBean;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostFileBean;
import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.recoder.FileUtil;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.DateUtils;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PhotoUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The fields below are shared by every click and result handler. submit2Internet reads them only
 * when it sends, so whatever they hold at the moment the add button is pressed is what gets
 * posted.
 */
public class AddRecoderActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.genjin_recoder_state)
    public TextView genjinRecoderState;
    @BindView(R.id.genjin_content)
    public EditText genjinContent;
    @BindView(R.id.genjin_next_time)
    public TextView genjinNextTime;
    @BindView(R.id.genjin_import_state)
    public TextView genjinImportState;
    @BindView(R.id.photo_recycle_view)
    public RecyclerView photoRecycleView;
    @BindView(R.id.main)
    public LinearLayout main;

    /**
     * Photo-source popup. It is rebuilt on every tap of the add tile, and each of its three
     * buttons dismisses it through this field before acting.
     */
    public CommonPopupWindow commonPopupWindow;
    public CrmRecoderSelectedImageAdapter mAdapter;
    /**
     * Request body for submit2Internet. It is cleared and refilled on each call, so a retry sends
     * the form values current at that moment.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Backing list of the photo grid; every adapter built in this class wraps this same list
     * object. Real images come first. An Image tagged "add" with an empty path is the tile that
     * opens the chooser, and it is filtered out whenever the list is handed to the picker or
     * uploaded.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();

    /**
     * Request code that matches the camera result in onActivityResult; 110 and 112 play the same
     * role for the multi-picker and the date picker.
     */
    public int TAKE_PHOTO = 114;
    /**
     * imageUri and takePhotoFile are set together just before the camera starts. onActivityResult
     * checks imageUri but takes the stored path from takePhotoFile.
     */
    public Uri imageUri = null;
    public File takePhotoFile = null;
    /**
     * Zero-based indexes into the upload list whose compression returned null. submit refills it,
     * and postFile reads it only when the response lacks a file list, to tell the user which
     * photos failed.
     */
    public List<Integer> nullBitmapList = new ArrayList<>();

    public CommonPopupWindow genjinStateCommonPopupWindow;
    public CommonPopupWindow importanceStateCommonPopupWindow;
    /**
     * Next-service time text. initChoseTime sets it and the date picker result overwrites it; it
     * is also passed to the picker as its initial value and sent as NextServiceTime.
     */
    public String chosNextTime;
    public String choseRecoderGenjinState;
    public String choseRecoderImportState;
    /**
     * Holds 1 through 6, the same ids genjinPopShow assigns; onCreate replaces any other launch
     * value with 1.
     */
    public int genjinRecoderId;// 跟进状态id
    /**
     * Holds 1, 2 or 3; onCreate replaces any other launch value with 3.
     */
    public int recoderImportStateId;// 重要状态id
    /**
     * Customer id from the launch extras, sent as Id. It stays -1 when the extra is absent.
     */
    public int userId = -1;
    public int intentStateType;
    public int intentImportsType;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);

        // All three extras default to -1, and their keys must match the ones written by start.
        userId = getIntent().getIntExtra("userId", -1);
        intentStateType = getIntent().getIntExtra("stateType", -1);
        intentImportsType = getIntent().getIntExtra("importsType", -1);

        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        barTitle.setText("添加跟进");
        barTitle.setVisibility(View.VISIBLE);

        barEdit.setText("添加");
        barEdit.setVisibility(View.VISIBLE);
        barEdit.setTextColor(getResources().getColor(R.color.app_blue));

        // initChoseTime must run before any submit, because submit2Internet sends chosNextTime as
        // it stands. initPhotoRecycle seeds the grid with only the add tile.
        initChoseTime();
        initPhotoRecycle();
        genjinRecoderId = intentStateType;
        recoderImportStateId = intentImportsType;

        // Maps the status id to its label. An id outside 1..6, including the -1 default, is
        // replaced by 1 here, so an id from the popup's range is sent even when the caller passed
        // none.
        switch (genjinRecoderId) {
            case 1:
                genjinRecoderState.setText("新建客户");

                break;
            case 2:
                genjinRecoderState.setText("初步接洽");

                break;
            case 3:
                genjinRecoderState.setText("持续跟进");

                break;
            case 4:
                genjinRecoderState.setText("报价客户");

                break;
            case 5:
                genjinRecoderState.setText("合作客户");

                break;
            case 6:
                genjinRecoderState.setText("搁置客户");

                break;
            default:
                genjinRecoderState.setText("新建客户");
                genjinRecoderId = 1;
                break;
        }
        // Same scheme for importance with ids 1..3. It switches on intentImportsType, which equals
        // recoderImportStateId at this point; any other value, including -1, becomes 3.
        switch (intentImportsType) {
            case 1:
                genjinImportState.setText("重要客户");

                break;
            case 2:
                genjinImportState.setText("普通客户");

                break;
            case 3:
                genjinImportState.setText("一般客户");
                break;
            default:
                genjinImportState.setText("一般客户");
                recoderImportStateId = 3;
                break;
        }

    }

    /**
     * Launcher for this screen. It writes the customer id and the preselected status and
     * importance ids under the keys that onCreate reads and validates.
     */
    public static void start(Context context, int userId, int stateType, int importsType) {
        Intent intent = new Intent(context, AddRecoderActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("stateType", stateType);
        intent.putExtra("importsType", importsType);
        context.startActivity(intent);
    }

    /**
     * Seeds showPhotoList with only the add placeholder, so an empty form shows one tile, and lays
     * the grid out in three vertical columns with 1dp spacing. The spacing decoration is added
     * only here; later results swap just the adapter.
     */
    private void initPhotoRecycle() {
        showPhotoList.clear();
        Image imaPhoto = new Image();
        imaPhoto.setTag("add");
        imaPhoto.setPath("");
        imaPhoto.setSelect(false);
        showPhotoList.add(imaPhoto);

        photoRecycleView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        photoRecycleView.addItemDecoration(new SpaceGridItemDecoration((int) TDevice.dipToPx(getResources(), (float) 1.0)));
        mAdapter = new CrmRecoderSelectedImageAdapter(this, showPhotoList, R.layout.recoder_selected_image_item);
        photoRecycleView.setAdapter(mAdapter);
        // Must follow setAdapter, because addIma attaches the tile listener to whatever mAdapter
        // holds at that moment.
        addIma();
    }

    /**
     * Registers the add-tile handler on mAdapter and does nothing when mAdapter is null. The
     * listener belongs to one adapter instance, so every place that builds a new adapter calls
     * this again.
     */
    public void addIma() {
        if (mAdapter != null) {
            mAdapter.setOnAddImaClickListener(new CrmRecoderSelectedImageAdapter.OnAddImaClickListener() {
                @Override
                public void addImaClick() {
                    // Closes the soft keyboard so it does not sit over the bottom popup.
                    if (KeyboardUtil.isSoftInputShow(AddRecoderActivity.this)) {
                        KeyboardUtil.hideSoftInput(AddRecoderActivity.this);
                    }
                    // Storage read and camera permissions are requested on every tap. The chooser
                    // popup is built and shown only inside the granted callback.
                    AutoForcePermissionUtils.requestPermissions(AddRecoderActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            commonPopupWindow = new CommonPopupWindow.Builder(AddRecoderActivity.this)
                                    .setOutsideTouchable(true)
                                    .setView(R.layout.pop_photon_view)
                                    .setBackGroundLevel(0.5f)
                                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                        @Override
                                        public void getChildView(View view, int layoutResId) {
                                            TextView takePhotoView = view.findViewById(R.id.take_photo);
                                            TextView chosePhotoView = view.findViewById(R.id.chose_photo);
                                            TextView cacleView = view.findViewById(R.id.cacle);
                                            takePhotoView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (commonPopupWindow != null) {
                                                        commonPopupWindow.dismiss();
                                                    }
                                                    // Capture needs mounted external storage, because
                                                    // the output file is created at the storage root
                                                    // under a millisecond-time name.
                                                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                                        takePhotoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
                                                        // From SDK 24 the camera gets a FileProvider
                                                        // content URI; otherwise a file URI is used. The
                                                        // authority string must match the provider declared
                                                        // in the manifest.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                            imageUri = FileProvider.getUriForFile(AddRecoderActivity.this, getPackageName() + ".fileprovider", takePhotoFile);
                                                        } else {
                                                            imageUri = Uri.fromFile(takePhotoFile);
                                                        }

                                                        // The camera app writes into imageUri. Nothing
                                                        // enters the grid until the TAKE_PHOTO result
                                                        // arrives.
                                                        PhotoUtil.takePhoto(AddRecoderActivity.this, imageUri, TAKE_PHOTO);
                                                    } else {
                                                        ToastUtil.showToast("存储卡不可用");
                                                    }
                                                }
                                            });
                                            chosePhotoView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (commonPopupWindow != null) {
                                                        commonPopupWindow.dismiss();
                                                    }
                                                    Intent intent = new Intent(AddRecoderActivity.this, SelectImageActivity.class);
                                                    // The picker is capped at three images, the grid's
                                                    // limit. It also gets the current real images as its
                                                    // preselection, because its result replaces
                                                    // showPhotoList outright.
                                                    intent.putExtra("max_num", 3);
                                                    // The "add" placeholder is stripped so the picker
                                                    // receives only real images as its current
                                                    // selection.
                                                    ArrayList<Image> selectedList = new ArrayList<>(showPhotoList);
                                                    Iterator<Image> iterator = selectedList.iterator();
                                                    while (iterator.hasNext()) {
                                                        Image item = iterator.next();
                                                        if (!TextUtils.isEmpty(item.getTag())) {
                                                            if (item.getTag().equals("add")) {
                                                                iterator.remove();
                                                            }
                                                        }
                                                    }
                                                    intent.putParcelableArrayListExtra("selected_images", selectedList);
                                                    // The picked list comes back under request code 110
                                                    // in onActivityResult.
                                                    startActivityForResult(intent, 110);
                                                }
                                            });
                                            cacleView.setOnClickListener(new View.OnClickListener() {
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
                            // Anchored at the bottom of the root layout, behind a background
                            // dimmed to level 0.5.
                            if (commonPopupWindow != null) {
                                if (!commonPopupWindow.isShowing()) {
                                    commonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                                }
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

    /**
     * One handler serves the title-bar add button and the three selector rows. The status and
     * importance rows hide the keyboard before opening their popups.
     */
    @OnClick({R.id.bar_edit, R.id.genjin_recoder_state, R.id.genjin_next_time, R.id.genjin_import_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_edit:
                submit();
                break;
            case R.id.genjin_recoder_state:
                hintIm();
                genjinPopShow();
                break;
            case R.id.genjin_next_time:
                // Opens the date screen in single-date mode with a time part, seeded with the
                // current chosNextTime; its answer returns under code 112.
                Intent intent = new Intent(AddRecoderActivity.this, DateChoseActivity.class);
                intent.putExtra("isSingle", true);
                intent.putExtra("isNeedTime", true);
                intent.putExtra("initTime", chosNextTime);
                startActivityForResult(intent, 112);
                break;
            case R.id.genjin_import_state:
                hintIm();
                importState();
                break;
        }

    }

    /**
     * Builds a fresh status popup on every tap from a fixed six-entry list. Picking an entry
     * stores its label and id and closes the popup; closing the popup without a pick leaves the
     * earlier choice in place.
     */
    private void genjinPopShow() {
        genjinStateCommonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_categor_view)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        RelativeLayout top = view.findViewById(R.id.top_rela);
                        RecyclerView recyclerView = view.findViewById(R.id.recy);
                        LinearLayout popLine = view.findViewById(R.id.pop_line);
                        top.setVisibility(View.GONE);
                        List<DynamicTabBean.ResultBean> biaoqianList = new ArrayList<>();

                        // Index i yields id i + 1, so i = 0 gives id 1 and i = 5 gives id 6. List
                        // position p therefore carries id p + 1, matching the ids onCreate
                        // accepts.
                        for (int i = 0; i < 6; i++) {
                            DynamicTabBean.ResultBean bean = new DynamicTabBean.ResultBean();
                            bean.setCategoryId(i + 1);
                            switch (i) {
                                case 0:
                                    bean.setName("新建客户");
                                    biaoqianList.add(bean);
                                    break;
                                case 1:
                                    bean.setName("初步接洽");
                                    biaoqianList.add(bean);
                                    break;
                                case 2:
                                    bean.setName("持续跟进");
                                    biaoqianList.add(bean);
                                    break;
                                case 3:
                                    bean.setName("报价客户");
                                    biaoqianList.add(bean);
                                    break;
                                case 4:
                                    bean.setName("合作客户");
                                    biaoqianList.add(bean);
                                    break;
                                case 5:
                                    bean.setName("搁置客户");
                                    biaoqianList.add(bean);
                                    break;
                            }

                        }

                        CategorAdapter adapter = new CategorAdapter(AddRecoderActivity.this, biaoqianList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(AddRecoderActivity.this));
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
                            @Override
                            public void itemClik(int position) {
                                // position indexes biaoqianList directly, so it relies on the
                                // adapter showing the list in its original order.
                                choseRecoderGenjinState = biaoqianList.get(position).getName();
                                genjinRecoderState.setText(choseRecoderGenjinState);
                                genjinRecoderId = biaoqianList.get(position).getCategoryId();

                                if (genjinStateCommonPopupWindow != null && genjinStateCommonPopupWindow.isShowing()) {
                                    genjinStateCommonPopupWindow.dismiss();
                                }

                            }
                        });

                        // pop_line is set to wrap its content, so the shared popup layout sizes
                        // itself to this list.
                        ViewGroup.LayoutParams params = popLine.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        popLine.setLayoutParams(params);
                    }
                })
                .setBackGroundLevel(0.9f)
                .create();
        // A new window is created and shown at the bottom of main on every tap.
        genjinStateCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Uses the same popup layout as the status chooser, but its three entries run from lowest to
     * highest importance. Position 0 is id 3, position 1 is id 2 and position 2 is id 1, so the id
     * is read from the bean rather than worked out from the position.
     */
    private void importState() {
        importanceStateCommonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_categor_view)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        RelativeLayout top = view.findViewById(R.id.top_rela);
                        RecyclerView recyclerView = view.findViewById(R.id.recy);
                        LinearLayout popLine = view.findViewById(R.id.pop_line);
                        top.setVisibility(View.GONE);

                        List<DynamicTabBean.ResultBean> importList = new ArrayList<>();
                        for (int i = 0; i < 3; i++) {
                            DynamicTabBean.ResultBean resultBean = new DynamicTabBean.ResultBean();
                            switch (i) {
                                case 0:
                                    resultBean.setName("一般客户");
                                    resultBean.setCategoryId(3);
                                    importList.add(resultBean);
                                    break;
                                case 1:
                                    resultBean.setName("普通客户");
                                    resultBean.setCategoryId(2);
                                    importList.add(resultBean);
                                    break;
                                case 2:
                                    resultBean.setName("重要客户");
                                    resultBean.setCategoryId(1);
                                    importList.add(resultBean);
                                    break;
                            }
                        }

                        CategorAdapter importAdapter = new CategorAdapter(AddRecoderActivity.this, importList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(AddRecoderActivity.this));
                        recyclerView.setAdapter(importAdapter);
                        importAdapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
                            @Override
                            public void itemClik(int position) {
                                choseRecoderImportState = importList.get(position).getName();
                                genjinImportState.setText(choseRecoderImportState);
                                recoderImportStateId = importList.get(position).getCategoryId();

                                // The popup closes only after a pick; the label and the id are
                                // updated together first.
                                if (importanceStateCommonPopupWindow != null && importanceStateCommonPopupWindow.isShowing()) {
                                    importanceStateCommonPopupWindow.dismiss();
                                }
                            }
                        });

                        ViewGroup.LayoutParams params = popLine.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        popLine.setLayoutParams(params);
                    }
                })
                .setBackGroundLevel(0.9f)
                .create();
        importanceStateCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activty_add_reoder;
    }

    /**
     * Default next-service time is now plus 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, formatted as
     * a short date with a fixed 09:00 appended. That product fits in an int, so the multiplication
     * cannot overflow before it is added to the long time.
     */
    public void initChoseTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date nextWeek = new Date(calendar.getTime().getTime() + 7 * 24 * 60 * 60 * 1000);
        String nextTiem = DateUtils.DateToString(nextWeek, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        chosNextTime = nextTiem + " " + "09:00";
        genjinNextTime.setText(chosNextTime);
    }

    /**
     * Hides the soft keyboard only when it is currently shown.
     */
    private void hintIm() {
        if (KeyboardUtil.isSoftInputShow(AddRecoderActivity.this)) {
            KeyboardUtil.hideSoftInput(AddRecoderActivity.this);
        }
    }

    /**
     * Entry point of the add button. The loading dialog is made non-cancelable, and only the
     * callbacks of postFile and submit2Internet dismiss it.
     */
    private void submit() {
        paramsMap.clear();
        showLoading();
        loadingView.setCancelable(false);

        // The placeholder has an empty path and must not be compressed or uploaded, so it is
        // dropped from a copy before building the upload.
        ArrayList<Image> uploadList = new ArrayList<>(showPhotoList);
        Iterator<Image> iterator = uploadList.iterator();
        while (iterator.hasNext()) {
            Image item = iterator.next();
            if (!TextUtils.isEmpty(item.getTag())) {
                if (item.getTag().equals("add")) {
                    iterator.remove();
                }
            }
        }

        // With at least one real photo, the upload runs first and the record is posted from its
        // success callback. Otherwise the record is posted at once with an empty Picture.
        if (uploadList != null && uploadList.size() > 0) {
            HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();
            List<File> deleteList = new ArrayList<>();
            nullBitmapList.clear();
            for (int i = 0; i < uploadList.size(); i++) {
                // Each image is decoded at reduced size against 480 by 800 before upload. A null
                // result marks an image that could not be decoded, and its index is kept for the
                // error message.
                Bitmap bitmap = PhotoUtil.sizeCompres(uploadList.get(i).getPath(), 480, 800);
                LogUtil.e("bitmap===", "" + bitmap);
                if (bitmap == null) {
                    nullBitmapList.add(i);
                }
                String path = Environment.getExternalStorageDirectory().getAbsolutePath();

                // The compressed copy is written to the external storage root, named by its index
                // plus the millisecond time. These copies are listed in deleteList for removal
                // after a successful upload.
                File file = PhotoUtil.getFile(new File(path, i + System.currentTimeMillis() + ".jpg").getAbsolutePath(), bitmap);
                // Each compressed file becomes its own request body. Its map key embeds the file's
                // name after the literal part name "file", giving one entry per photo.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;" +
                        " charset=utf-8"), file);
                map.put("file\"; filename=\"" + file.getName(), requestBody);
                deleteList.add(file);
            }
            // deleteList travels with the upload, so the temporary copies can be removed once it
            // succeeds.
            postFile(map, deleteList);
        } else {
            submit2Internet("");
        }


    }

    /***
     * 上传文件
     */
    public void postFile(final HashMap<String, RequestBody> hashMap, final List<File> deleteList) {
        final DefaultDisposableSubscriber<PostFileBean> disposableSubscriber = new DefaultDisposableSubscriber<PostFileBean>() {
            @Override
            public void success(PostFileBean data) {
                String photoUrl = "";
                // A response with no result or no file list counts as failed. The loading dialog
                // closes, the message names the undecodable photos when there are any, and the
                // record is not posted.
                if (data.getResult() == null || data.getResult().getFiles() == null) {
                    if (nullBitmapList != null && nullBitmapList.size() > 0) {
                        // The failure text lists one-based positions of photos that could not be
                        // decoded, joined with "、". Zero-based indexes 0 and 2 produce "1、3".
                        for (int i : nullBitmapList) {
                            photoUrl = photoUrl + (photoUrl.isEmpty() ? "" : "、") + (i + 1);
                        }
                    }
                    ToastUtil.showToast(TextUtils.isEmpty(photoUrl) ? "图片上传失败" : "不支持第" + photoUrl + "张照片");
                    dissmissLoading();
                    return;
                }
                if (data.getResult() != null) {
                    // Server file names are joined with ";" and no trailing separator: files a, b
                    // and c give "a;b;c", and a single file gives just its name.
                    for (int i = 0; i < data.getResult().getFiles().size(); i++) {
                        if (i == data.getResult().getFiles().size() - 1) {
                            photoUrl = photoUrl + data.getResult().getFiles().get(i).getCurPathName();
                        } else {
                            photoUrl = photoUrl + data.getResult().getFiles().get(i).getCurPathName() + ";";
                        }
                    }
                }

                // Temporary compressed copies are removed only on this success path, after the
                // server has returned its file list; the failure and error callbacks leave them on
                // storage.
                if (deleteList != null && deleteList.size() > 0) {
                    for (File file : deleteList) {
                        if (file.isFile())
                            FileUtil.deleteSingleFile(file.getAbsolutePath());
                        if (file.isDirectory())
                            FileUtil.deleteDirectory(file.getAbsolutePath());
                    }
                }
                // The joined names become the record's Picture field.
                submit2Internet(photoUrl);
            }

            @Override
            public void failure(String errorString) {
                super.failure(errorString);
                dissmissLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dissmissLoading();
            }
        };
        // Retry hook that re-sends the same part map and delete list.
        disposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postFile(hashMap, deleteList);
            }
        });

        // Subscribing starts the upload; everything after it runs in the subscriber's callbacks.
        RemoteRepository.getInstance().postFile(hashMap).subscribeWith(disposableSubscriber);

    }

    /**
     * 数据请求
     *
     * @param photoUrl 上传图片的url
     */
    public void submit2Internet(String photoUrl) {
        // Form fields are read at call time, so a retry picks up the current form values while
        // keeping the photoUrl passed to this call.
        hashMap.clear();
        Editable editableContent = genjinContent.getText();
        hashMap.put("Id", userId);
        hashMap.put("StatusType", genjinRecoderId);
        hashMap.put("ImportanceType", recoderImportStateId);
        // Empty content is sent as an empty string.
        hashMap.put("Content", TextUtils.isEmpty(editableContent) ? "" : editableContent.toString());
        hashMap.put("Picture", photoUrl);
        hashMap.put("NextServiceTime", chosNextTime);

        final DefaultDisposableSubscriber<PostResultBean> disposableSubscriber = new DefaultDisposableSubscriber<PostResultBean>() {
            @Override
            public void success(PostResultBean data) {
                // Shows the server's result text and posts a Message with "add_or_edit_success" on
                // EventBus for any subscriber to react to the new record. It then closes the
                // loading dialog and the screen.
                if (data != null) {
                    ToastUtil.showToast(data.getResult());

                    Message message = new Message();
                    message.setStr("add_or_edit_success");
                    EventBus.getDefault().post(message);
                    dissmissLoading();
                    finish();
                }
            }

            @Override
            public void failure(String errorString) {
                super.failure(errorString);
                dissmissLoading();
            }
        };
        disposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // Retry repeats the whole request with the same photoUrl; the uploaded files are
                // not sent again.
                submit2Internet(photoUrl);
            }
        });
        RemoteRepository.getInstance().postService(hashMap).subscribeWith(disposableSubscriber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 112) {
                if (data != null) {
                    // The date screen returns the date and the time as separate extras, which are
                    // joined with one space, in the same layout as the default of a date plus
                    // 09:00.
                    chosNextTime = data.getStringExtra("singleTime") + " " + data.getStringExtra("needTimeStr");
                    genjinNextTime.setText(chosNextTime);
                }
            } else if (requestCode == 110) {
                if (data != null) {
                    ArrayList<Image> imageList = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    for (Image image : imageList) {
                        LogUtil.e("image==", image.getFolderName() + "--------" + image.getPath() + "=====" + image.getThumbPath());
                    }
                    // The picker result replaces the whole list. With fewer than three images the
                    // add placeholder is appended, so two picks give [a, b, add] and three give
                    // [a, b, c] with no add tile.
                    if (imageList.size() < 3) {
                        Image imaPhoto = new Image();
                        imaPhoto.setTag("add");
                        imaPhoto.setPath("");
                        imaPhoto.setSelect(false);
                        imageList.add(imageList.size(), imaPhoto);
                    }
                    showPhotoList.clear();
                    showPhotoList.addAll(imageList);
                    // A new adapter is built on the same list, so addIma must run again to attach
                    // the add-tile handler to it.
                    mAdapter = new CrmRecoderSelectedImageAdapter(this, showPhotoList, R.layout.recoder_selected_image_item);
                    photoRecycleView.setAdapter(mAdapter);

                    addIma();
                }
            } else if (requestCode == TAKE_PHOTO) {
                if (imageUri != null) {
                    Image image = new Image();
                    image.setSelect(true);
                    image.setPath(takePhotoFile.getAbsolutePath());
                    if (showPhotoList != null) {
                        if (showPhotoList.size() > 3) {
                            ToastUtil.showToast("最多支持三张图片");
                            return;
                        }
                        // At size 3 the list holds either two photos plus the placeholder or three
                        // photos. Any placeholder is removed and the new photo appended, so [a, b,
                        // add] becomes [a, b, c].
                        if (showPhotoList.size() == 3) {
                            Iterator<Image> iterator = showPhotoList.iterator();
                            while (iterator.hasNext()) {
                                Image item = iterator.next();
                                if (!TextUtils.isEmpty(item.getTag())) {
                                    if (item.getTag().equals("add")) {
                                        iterator.remove();
                                    }
                                }
                            }
                            showPhotoList.add(showPhotoList.size(), image);
                        } else {
                            // Below size 3 the last entry is the placeholder and the photo goes in
                            // front of it: [a, add] becomes [a, new, add], and [add] becomes [new,
                            // add].
                            showPhotoList.add(showPhotoList.size() - 1, image);
                        }
                        mAdapter = new CrmRecoderSelectedImageAdapter(this, showPhotoList, R.layout.recoder_selected_image_item);
                        photoRecycleView.setAdapter(mAdapter);

                    } else {
                        LogUtil.e("toaaof", showPhotoList.toString());
                    }

                    addIma();
                }
            }


        }
    }
}
