/*
 * Collects a new order from a form: a linked customer, title, total and paid amounts, signing
 * date, reminder time, remark and up to three photos. It validates the form and submits it.
 * Pickers are launched with request codes 110, 120, 121, 122 and TAKE_PHOTO, and onActivityResult
 * writes their results into the shared string fields that the add button later reads. With photos,
 * submit compresses them into temporary files and postFile uploads them; the returned server
 * paths, joined with ";", go to submit2Internet, which posts the order. Without photos,
 * submit2Internet runs directly. On success an EventBus message "add_order_success" is posted and
 * the screen closes.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CrmRecoderSelectedImageAdapter;
import com.taldavia.myapplication5888.album.ui.SelectImageActivity;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.album.utils.TDevice;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.base.BaseActivity;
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

import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AddOrderActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;//右上角功能区
    @BindView(R.id.guanlian_kehu_line)
    public LinearLayout guanlianKehuLine;//关联客户点击区域
    @BindView(R.id.guanlian_name)
    public TextView guanlianName;//关联客户名字展示区
    @BindView(R.id.company_name)
    public TextView companyName;//关联客户公司名称展示区
    @BindView(R.id.order_title_edit)
    public EditText orderTitleEdit;
    @BindView(R.id.order_all_money_edit)
    public EditText orderAllMoneyEdit;
    @BindView(R.id.give_money_edit)
    public EditText giveMoneyEdit;
    @BindView(R.id.lose_money_edit)
    public TextView loseMoneyEdit;//剩余金额
    @BindView(R.id.qiandan_time_line)
    public LinearLayout qiandanTimeLine;//签单时间的点击区域
    @BindView(R.id.qiandan_time)
    public TextView qiandanTime;
    @BindView(R.id.tixing_time_line)
    public LinearLayout tixingTimeLine;//提醒时间
    @BindView(R.id.tixing_time)
    public TextView tixingTime;
    @BindView(R.id.photo_recycle_view)
    public RecyclerView photoRecycleView;//图片展示区
    @BindView(R.id.genjin_content)
    public EditText genjinContent;//备注内容
    /**
     * Request code for the camera. It differs from 110, 120, 121 and 122, so onActivityResult can
     * tell the camera result apart from the picker results.
     */
    public int TAKE_PHOTO = 114;
    /**
     * Set together with takePhotoFile just before the camera starts. The camera result handler
     * only checks this for null and reads the photo's path from takePhotoFile.
     */
    public Uri imageUri = null;//拍照获取的图片
    public File takePhotoFile = null;//拍照获取的图片的路径
    /**
     * Grid contents in display order. While fewer than three photos exist, the last entry is a
     * placeholder tagged "add". Selection, upload and the camera handler all strip or move that
     * placeholder by its tag.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();//展示的图片集合
    public CrmRecoderSelectedImageAdapter mAdapter;//展示图片的适配器
    /**
     * Title, amounts and remark are captured when the add button is tapped; the two times come
     * from the pickers. submit2Internet reads all of them later, including on retry, so they must
     * stay unchanged until the request finishes.
     */
    public String orderTitleStr, totalAmountStr, amountReceivedStr, balanceStr, qiandanTimeStr, tixingTimeStr, remarkStr;//订单名称，总金额，已付金额，剩余金额，签单时间，提醒时间，备注
    /**
     * Stays 0 until a customer is picked, and becomes -1 if the picker returns no id. Submitting
     * is blocked until memberNameStr is non-empty, not until this id is set.
     */
    public int memberId;//关联客户的id
    /**
     * Cleared at the start of each submit so keys from an earlier attempt, such as Picture, do not
     * carry over. A retry of submit2Internet overwrites the same keys.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();//新增订单的参数
    public String companyNameStr, memberNameStr;//公司名称，客户名称

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_order;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent before the title bar views are configured.
        MyStatusBarUtil.setStatusBarTrans(this, true);
        Intent intent = getIntent();
        intent.getIntExtra("userId", -1);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barEdit.setVisibility(View.VISIBLE);
        barEdit.setTextColor(getResources().getColor(R.color.app_blue));
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        barTitle.setText("添加订单");
        barEdit.setText("添加");
        // The grid must exist before any picker result arrives. initChoseTime fills a default
        // reminder, so tixingTimeStr is non-empty even if the user never opens the reminder
        // picker.
        initPhotoRecycle();
        initLoseMoneyEdit();
        initChoseTime();
    }

    /**
     * Only the paid field is watched, so editing the total after the paid amount leaves the shown
     * balance stale until the paid field changes again. The add button recomputes the balance
     * anyway. Example: total 100 and paid 30.5 show "69.5".
     */
    private void initLoseMoneyEdit() {
        giveMoneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String totalText = orderAllMoneyEdit.getText().toString();
                // Nothing is computed until a total exists. An empty or non-numeric paid text
                // makes parseDouble throw, which is only logged, so the previous balance stays on
                // screen.
                if (!TextUtils.isEmpty(totalText)) {
                    String paidText = s.toString();
                    try {
                        Double total = Double.parseDouble(totalText);
                        Double paid = Double.parseDouble(paidText);
                        // When paid exceeds total, a toast is shown and the old balance text is
                        // left as is instead of a negative value.
                        if (paid > total) {
                            ToastUtil.showToast("已付金额不能大于订单总金额");
                            return;
                        }
                        double balance = total - paid;
                        // The double is turned into text by concatenation, so 100 minus 30 shows
                        // "70.0".
                        loseMoneyEdit.setText(balance + "");
                    } catch (Exception e) {
                        LogUtil.e("eee", e.toString());
                    }

                }

            }
        });
    }

    @OnClick({R.id.bar_edit, R.id.qiandan_time_line, R.id.tixing_time_line, R.id.guanlian_kehu_line})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.bar_edit:
                //添加订单
                orderTitleStr = orderTitleEdit.getText().toString();
                totalAmountStr = orderAllMoneyEdit.getText().toString();
                amountReceivedStr = giveMoneyEdit.getText().toString();
                // Read from the display filled by the watcher, then worked out again below from
                // the two amounts.
                balanceStr = loseMoneyEdit.getText().toString();
                remarkStr = genjinContent.getText().toString();
                if (TextUtils.isEmpty(memberNameStr)) {
                    ToastUtil.showToast("请选择关联客户名称");
                    return;
                }
                if (TextUtils.isEmpty(orderTitleStr)) {
                    ToastUtil.showToast("请输入订单名称");
                    return;
                }
                if (TextUtils.isEmpty(totalAmountStr)) {
                    ToastUtil.showToast("请输入订单总金额");
                    return;
                }
                if (TextUtils.isEmpty(amountReceivedStr)) {
                    ToastUtil.showToast("请输入已交金额");
                    return;
                }
                // The balance is recomputed here and overrides the watcher's display. Example:
                // total "200" and paid "50" give balanceStr "150.0"; equal amounts give "0.0",
                // which is accepted. Text such as "." or "abc" fails to parse and shows the
                // input-error toast.
                try {
                    double total = Double.parseDouble(totalAmountStr);
                    double paid = Double.parseDouble(amountReceivedStr);
                    if (total - paid < 0) {
                        ToastUtil.showToast("已付金额不能大于订单总金额");
                        return;
                    }
                    balanceStr = (total - paid) + "";
                    loseMoneyEdit.setText(balanceStr);
                } catch (Exception e) {
                    ToastUtil.showToast("输入金额有误，请检查后重新输入！");
                    return;
                }
                if (TextUtils.isEmpty(balanceStr)) {
                    ToastUtil.showToast("请输入剩余金额");
                    return;
                }
                // Only the signing date is mandatory among the pickers. The reminder has a
                // default, and the remark is optional.
                if (TextUtils.isEmpty(qiandanTimeStr)) {
                    ToastUtil.showToast("请选择签单日期");
                    return;
                }
                submit();
                break;
            case R.id.qiandan_time_line:
                //选择签单时间
                intent = new Intent(AddOrderActivity.this, BeforeDateChoseActivity.class);
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 120);
                break;
            case R.id.tixing_time_line:
                //选择提醒时间
                intent = new Intent(AddOrderActivity.this, DateChoseActivity.class);
                intent.putExtra("isSingle", true);
                intent.putExtra("isNeedTime", true);
                intent.putExtra("initTime", tixingTimeStr);
                startActivityForResult(intent, 121);
                break;
            case R.id.guanlian_kehu_line:
                // Result 122 carries companyName, memberName and memberId for the linked customer.
                intent = new Intent(AddOrderActivity.this, CrmChoseMemberActivity.class);
                startActivityForResult(intent, 122);
                break;
        }
    }

    //初始化提醒时间，默认为七天后的09:00
    public void initChoseTime() {
        // Adds 7*24*60*60*1000 = 604,800,000 ms, which still fits in an int, to the current time.
        // Only the date part formatted with the short pattern is kept, and the time is fixed by
        // appending " 09:00".
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        Date date = new Date(c.getTime().getTime() + 7 * 24 * 60 * 60 * 1000);
        tixingTimeStr = DateUtils.DateToString(date, DateUtils.DATE_TO_STRING_SHORT_PATTERN) + " 09:00";
        tixingTime.setText(tixingTimeStr);
    }

    //初始化展示图片的recycle
    private void initPhotoRecycle() {
        // The grid starts with only the placeholder entry. The item decoration is added only here,
        // so spacing is not stacked when the adapter is replaced later.
        showPhotoList.clear();
        Image image = new Image();
        image.setTag("add");
        image.setPath("");
        image.setSelect(false);
        showPhotoList.add(image);
        // Three columns match the three-photo limit, so a full selection fills exactly one row.
        photoRecycleView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        photoRecycleView.addItemDecoration(new SpaceGridItemDecoration((int) TDevice.dipToPx(getResources(), 1)));
        mAdapter = new CrmRecoderSelectedImageAdapter(this, showPhotoList, R.layout.recoder_selected_image_item);
        photoRecycleView.setAdapter(mAdapter);
        addIma();
    }

    //给适配器设置添加图片的监听
    public void addIma() {
        // The add-image listener belongs to the current adapter instance. Every place that creates
        // a new adapter calls this again; without that, the add cell would stop responding.
        if (mAdapter != null) {
            mAdapter.setOnAddImaClickListener(new CrmRecoderSelectedImageAdapter.OnAddImaClickListener() {
                @Override
                public void addImaClick() {
                    //点击添加图片按钮
                    AutoForcePermissionUtils.requestPermissions(AddOrderActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionDenied() {
                            ToastUtil.showToast("需要您的相机权限和存储权限，否则无法上传");
                        }

                        @Override
                        public void onPermissionGranted() {
                            commonPopupWindow = new CommonPopupWindow.Builder(AddOrderActivity.this)
                                    .setOutsideTouchable(true)
                                    .setView(R.layout.pop_photon_view)
                                    .setBackGroundLevel(0.5f)
                                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                        @Override
                                        public void getChildView(View view, int layoutResId) {
                                            TextView take_photo = view.findViewById(R.id.take_photo);
                                            TextView chose_photo = view.findViewById(R.id.chose_photo);
                                            TextView cancle = view.findViewById(R.id.cacle);
                                            take_photo.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Each popup action dismisses the popup first, so
                                                    // the popup is closed before another screen opens.
                                                    if (commonPopupWindow != null) {
                                                        commonPopupWindow.dismiss();
                                                    }
                                                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                                        // The photo file is named after the current
                                                        // millisecond with ".jpg" in external storage. It is
                                                        // kept in takePhotoFile because the TAKE_PHOTO
                                                        // handler reads the path from there.
                                                        takePhotoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
                                                        // From API 24 the camera receives a content URI
                                                        // from FileProvider. The authority string must match
                                                        // the declared provider, or getUriForFile fails.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                            imageUri = FileProvider.getUriForFile(AddOrderActivity.this, getPackageName() + ".fileprovider", takePhotoFile);
                                                        } else {
                                                            imageUri = Uri.fromFile(takePhotoFile);
                                                        }
                                                        // The result comes back to onActivityResult under
                                                        // TAKE_PHOTO, where the file is added to the grid.
                                                        PhotoUtil.takePhoto(AddOrderActivity.this, imageUri, TAKE_PHOTO);
                                                    } else {
                                                        ToastUtil.showToast("存储卡不可用");
                                                    }
                                                }
                                            });
                                            chose_photo.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (commonPopupWindow != null) {
                                                        commonPopupWindow.dismiss();
                                                    }
                                                    Intent intent = new Intent(AddOrderActivity.this, SelectImageActivity.class);
                                                    // max number
                                                    intent.putExtra("max_num", 3);
                                                    // A copy of the list without the placeholder is sent
                                                    // so the album screen can preselect the current
                                                    // photos. Copying keeps the placeholder in
                                                    // showPhotoList if the user backs out.
                                                    ArrayList<Image> selectedList = new ArrayList<>(showPhotoList);
                                                    Iterator<Image> iterator = selectedList.iterator();
                                                    while (iterator.hasNext()) {
                                                        Image next = iterator.next();
                                                        if (!TextUtils.isEmpty(next.getTag()) && next.getTag().equals("add")) {
                                                            iterator.remove();
                                                        }
                                                    }
                                                    intent.putParcelableArrayListExtra("selected_images", selectedList);
                                                    startActivityForResult(intent, 110);
                                                }
                                            });
                                            cancle.setOnClickListener(new View.OnClickListener() {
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
                            // The isShowing check prevents showing the same popup twice at the
                            // bottom of the root layout.
                            if (commonPopupWindow != null) {
                                if (!commonPopupWindow.isShowing()) {
                                    commonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                                }
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK is handled, so a cancelled picker leaves the current fields and photos
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        String shijian;
        if (resultCode == RESULT_OK) {
            if (requestCode == 120) {
                //选择的签单时间
                if (data != null) {
                    shijian = data.getStringExtra("singleTime");
                    LogUtil.e("shijian==", shijian + "===" + shijian);
                    qiandanTime.setText(shijian);
                    qiandanTimeStr = shijian;
                }
            } else if (requestCode == 121) {
                //提醒时间
                if (data != null) {
                    shijian = data.getStringExtra("singleTime");
                    LogUtil.e("shijian==", shijian + "===" + shijian);
                    String needTimeStr = data.getStringExtra("needTimeStr");
                    // The reminder text is the returned date, a space, then the returned time, the
                    // same shape as the default built in initChoseTime.
                    tixingTimeStr = shijian + " " + needTimeStr;
                    tixingTime.setText(tixingTimeStr);
                }
            } else if (requestCode == 122) {
                //关联客户
                if (data != null) {
                    companyNameStr = data.getStringExtra("companyName");
                    memberNameStr = data.getStringExtra("memberName");
                    memberId = data.getIntExtra("memberId", -1);
                    // An empty name or company hides its label. An empty member name also keeps
                    // the add button blocked.
                    if (!TextUtils.isEmpty(memberNameStr)) {
                        guanlianName.setText(memberNameStr);
                        guanlianName.setVisibility(View.VISIBLE);
                    } else {
                        guanlianName.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(companyNameStr)) {
                        companyName.setText(companyNameStr);
                        companyName.setVisibility(View.VISIBLE);
                    } else {
                        companyName.setVisibility(View.GONE);
                    }
                }
            } else if (requestCode == 110) {
                if (data != null) {
                    //获取图片的路径
                    ArrayList<Image> imageList = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    for (Image image : imageList) {
                        LogUtil.e("image==", image.getFolderName() + "--------" + image.getPath() + "=====" + image.getThumbPath());
                    }
                    // The placeholder is appended only below three photos. Two photos give three
                    // entries with the add cell last; three photos give no add cell.
                    if (imageList.size() < 3) {
                        Image image = new Image();
                        image.setTag("add");
                        image.setPath("");
                        image.setSelect(false);
                        imageList.add(imageList.size(), image);
                    }
                    showPhotoList.clear();
                    showPhotoList.addAll(imageList);
                    // A new adapter is built over the same list, so addIma must reattach the
                    // add-image listener.
                    mAdapter = new CrmRecoderSelectedImageAdapter(this, showPhotoList, R.layout.recoder_selected_image_item);
                    photoRecycleView.setAdapter(mAdapter);
                    addIma();
                }
            } else if (requestCode == TAKE_PHOTO) {
                //拍照
                if (imageUri != null) {
                    Image image = new Image();
                    image.setSelect(true);
                    image.setPath(takePhotoFile.getAbsolutePath());
                    if (showPhotoList != null) {
                        // More than three entries means the limit is already exceeded, so the
                        // toast is shown and the photo is not added.
                        if (showPhotoList.size() > 3) {
                            ToastUtil.showToast("最多支持三张图片");
                            return;
                        }
                        // With two photos plus the placeholder, the placeholder is removed and the
                        // new photo appended, leaving three photos and no add cell.
                        if (showPhotoList.size() == 3) {
                            Iterator<Image> iterator = showPhotoList.iterator();
                            while (iterator.hasNext()) {
                                Image next = iterator.next();
                                if (!TextUtils.isEmpty(next.getTag()) && next.getTag().equals("add")) {
                                    iterator.remove();
                                }
                            }
                            showPhotoList.add(showPhotoList.size(), image);
                        } else {
                            // Otherwise the photo goes just before the placeholder. Example: one
                            // photo plus the placeholder (size 2) puts the new photo at index 1
                            // and moves the placeholder to index 2.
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

    //提交订单
    private void submit() {
        // The loading view cannot be cancelled, so the form cannot be resubmitted while an upload
        // or post is in flight.
        paramsMap.clear();
        showLoading();
        loadingView.setCancelable(false);
        // The placeholder is stripped from a copy, so the grid's backing list keeps it.
        ArrayList<Image> uploadList = new ArrayList<>(showPhotoList);
        Iterator<Image> iterator = uploadList.iterator();
        while (iterator.hasNext()) {
            Image next = iterator.next();
            if (!TextUtils.isEmpty(next.getTag()) && next.getTag().equals("add")) {
                iterator.remove();
            }
        }
        if (uploadList != null && uploadList.size() > 0) {
            HashMap<String, RequestBody> params = new HashMap<>();
            List<File> deleteList = new ArrayList<>();
            // Records zero-based indexes of photos whose compression returned null. postFile
            // reports them if the upload returns no result.
            nullBitmapList.clear();
            for (int i = 0; i < uploadList.size(); i++) {
                String photo = uploadList.get(i).getPath();
                // Each photo is compressed within 480 by 800 before upload, so the files sent are
                // the compressed copies, not the originals.
                Bitmap bitmap = PhotoUtil.sizeCompres(photo, 480, 800);
                LogUtil.e("bitmap===", bitmap + "");
                if (bitmap == null) {
                    nullBitmapList.add(i);
                }
                String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                // The expression i + System.currentTimeMillis() is a numeric sum added before
                // ".jpg". At millisecond M, index 1 is named (M+1).jpg, not "1M.jpg".
                File compressFile = new File(rootPath, i + System.currentTimeMillis() + ".jpg");

                File file = PhotoUtil.getFile(compressFile.getAbsolutePath(), bitmap);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                // The key embeds a filename into the part name, so each entry becomes a part named
                // file carrying the compressed file's name. Distinct file names keep the map keys
                // distinct.
                params.put("file\"; filename=\"" + file.getName(), body);
                // The compressed copies are collected so postFile can delete them once the upload
                // succeeds.
                deleteList.add(file);
            }
            postFile(params, deleteList);
        } else {
            submit2Internet("");
        }


    }

    public List<Integer> nullBitmapList = new ArrayList<>();

    /**
     * @param params     post图片到服务器
     * @param deleteList 需要删除的被压缩的图片
     */
    public void postFile(HashMap<String, RequestBody> params, List<File> deleteList) {
        DefaultDisposableSubscriber<PostFileBean> subscriber = new DefaultDisposableSubscriber<PostFileBean>() {

            @Override
            public void failure(String error) {
                // Failure and error only dismiss the loading view, so the compressed copies remain
                // on disk and the form stays filled for another try.
                super.failure(error);
                dissmissLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dissmissLoading();
            }

            @Override
            public void success(PostFileBean postFileBean) {
                PostFileBean.ResultBean result = postFileBean.getResult();
                String curPathName;
                if (result != null && postFileBean.getResult().getFiles() != null) {
                    curPathName = "";
                    for (int i = 0; i < postFileBean.getResult().getFiles().size(); i++) {
                        if (i == postFileBean.getResult().getFiles().size() - 1) {
                            curPathName = curPathName + postFileBean.getResult().getFiles().get(i).getCurPathName();
                        } else {
                            curPathName = curPathName + postFileBean.getResult().getFiles().get(i).getCurPathName() + ";";
                        }

                    }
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
                    submit2Internet(curPathName);
                } else {
                    // With no result, the one-based indexes of failed photos are concatenated.
                    // Example: nullBitmapList [0, 2] produces "13" in the toast.
                    String str = "";
                    if (nullBitmapList != null && nullBitmapList.size() > 0) {
                        for (int i : nullBitmapList) {
                            str += (i + 1);
                        }
                    }
                    ToastUtil.showToast("不支持第" + str + "张照片");
                    dissmissLoading();
                }
            }
        };
        // A retry resends the same part map and delete list, so the compressed files must still
        // exist at that point.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postFile(params, deleteList);
            }
        });
        RemoteRepository.getInstance().postFile(params).subscribeWith(subscriber);
    }

    /**
     * 提交到服务器
     *
     * @param path 上传后的图片路径，多张以;分隔
     */
    public void submit2Internet(String path) {

        // Keys are the server's field names. Amounts go as the typed strings, with Balance as the
        // computed text. Reminder, remark and picture paths are added only when non-empty.
        paramsMap.put("CustomerId", memberId);
        paramsMap.put("Name", orderTitleStr);
        paramsMap.put("TotalAmount", totalAmountStr);
        paramsMap.put("AmountReceived", amountReceivedStr);
        paramsMap.put("Balance", balanceStr);
        paramsMap.put("OrderAddTime", qiandanTimeStr);
        if (!TextUtils.isEmpty(tixingTimeStr)) {
            paramsMap.put("NextServiceTime", tixingTimeStr);
        }
        if (!TextUtils.isEmpty(remarkStr)) {
            paramsMap.put("Remark", remarkStr);
        }
        if (!TextUtils.isEmpty(path)) {
            paramsMap.put("Picture", path);
        }
        DefaultDisposableSubscriber<PostResultBean> subscriber = new DefaultDisposableSubscriber<PostResultBean>() {
            @Override
            public void success(PostResultBean postResultBean) {
                // A non-null result shows the server's message, notifies subscribers with
                // "add_order_success" and finishes the activity.
                if (postResultBean != null) {
                    ToastUtil.showToast(postResultBean.getResult());
                    Message message = new Message();
                    message.setStr("add_order_success");
                    EventBus.getDefault().post(message);
                    finish();
                }
            }

            @Override
            public void failure(String error) {
                super.failure(error);
                dissmissLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dissmissLoading();
            }
        };
        // A retry re-enters with the same path, rewriting the same keys in paramsMap before
        // posting again.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                submit2Internet(path);
            }
        });
        RemoteRepository.getInstance().postOrder(paramsMap).subscribeWith(subscriber);
    }

    /**
     * Replaced by a new popup each time permission is granted. The popup's click handlers read
     * this field to dismiss it.
     */
    public CommonPopupWindow commonPopupWindow;
    @BindView(R.id.main)
    public RelativeLayout main;
    @BindView(R.id.main_line)
    public LinearLayout mainLine;

    /**
     * Launches this screen with the given id under the "userId" extra.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, AddOrderActivity.class);
        starter.putExtra("userId", id);
        context.startActivity(starter);
    }
}
