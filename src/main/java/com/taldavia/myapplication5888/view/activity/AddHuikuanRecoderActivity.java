/*
 * Collects a payment-received record for one order (an amount, a remark, a next follow-up time and
 * up to three photos) and posts it to the server. onCreate reads the ids from the launching
 * intent, builds the photo grid and sets a default follow-up time seven days ahead. The grid's add
 * tile opens a camera-or-gallery popup, and results from the camera, the gallery and the date
 * picker all return through onActivityResult, keyed by request code. Tapping sure validates the
 * input and calls submit, which writes compressed copies of the photos, uploads them through
 * postFile and then sends the record through submit2Internet. On success it posts an EventBus
 * message and finishes; the photo list, the chosen time and the request parameters live in fields
 * shared across these asynchronous steps.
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
import android.text.TextUtils;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加回款
 */
public class AddHuikuanRecoderActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.close)
    public ImageView close;

    @BindView(R.id.bar)
    public TextView bar;
    @BindView(R.id.huikuan_edit)
    public EditText huikuanEdit;
    @BindView(R.id.genjin_next_time)
    public TextView genjinNextTime;
    @BindView(R.id.genjin_content)
    public EditText genjinContent;
    @BindView(R.id.photo_recycleView)
    public RecyclerView photoRecycleView;
    @BindView(R.id.sure)
    public TextView sure;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Backs the grid adapter: the chosen images in order, followed by one entry tagged "add" that
     * serves as the add tile while fewer than three real images are present. Building the gallery
     * preselection and building the upload list both strip that tagged entry first.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();


    public CommonPopupWindow commonPopupWindow;
    public Uri imageUri = null;
    public File takePhotoFile = null;
    /**
     * Request code for the camera intent; onActivityResult matches it alongside 110 for the
     * gallery and 130 for the date picker.
     */
    public int TAKE_PHOTO = 114;
    public CrmRecoderSelectedImageAdapter mAdapter;
    public int userId;
    public HashMap<String, Object> paramsMap = new HashMap<>();

    /**
     * Zero-based indices, within the upload list, of images whose compression returned null;
     * submit refills it on each attempt and postFile's success handler turns it into 1-based
     * numbers for a toast.
     */
    public List<Integer> nullBitmapList = new ArrayList<>();//获取不到bitmap的记录

    /**
     * Resets the grid to the add tile alone, lays it out three columns wide with 1dp spacing
     * converted to pixels, and hooks the tile through addIma; onCreate calls it once.
     */
    private void initPhotoRecycle() {
        showPhotoList.clear();

        Image image = new Image();
        image.setTag("add");
        image.setPath("");
        image.setSelect(false);
        showPhotoList.add(image);


        // The item decoration is added only here; later adapter swaps in onActivityResult call
        // setAdapter alone, so spacing is not stacked.
        photoRecycleView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        photoRecycleView.addItemDecoration(new SpaceGridItemDecoration((int) TDevice.dipToPx(getResources(), 1)));

        mAdapter = new CrmRecoderSelectedImageAdapter(AddHuikuanRecoderActivity.this, showPhotoList, R.layout.recoder_selected_image_item);
        photoRecycleView.setAdapter(mAdapter);
        addIma();
    }

    /**
     * The two ints travel as the "userId" and "orderId" extras, which onCreate reads back with -1
     * as the fallback when absent.
     */
    public static void start(Context context, int userId, int orderId) {
        Intent intent = new Intent(context, AddHuikuanRecoderActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_huikuan_recoder;
    }


    public int orderId;

    /**
     * Attaches the add-tile listener to the current mAdapter and does nothing while it is null.
     * Every place that builds a new adapter calls this again, because a fresh adapter carries no
     * listener.
     */
    public void addIma() {

        if (mAdapter != null) {
            mAdapter.setOnAddImaClickListener(new CrmRecoderSelectedImageAdapter.OnAddImaClickListener() {
                @Override
                public void addImaClick() {
                    // Both storage-read and camera permissions must be granted before the popup is
                    // built; a denial only shows a toast.
                    AutoForcePermissionUtils.requestPermissions(AddHuikuanRecoderActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            // A new popup is built on every tap and kept in the field so each of
                            // its three buttons can dismiss it before acting.
                            commonPopupWindow = new CommonPopupWindow.Builder(AddHuikuanRecoderActivity.this)
                                    .setOutsideTouchable(true)
                                    .setView(R.layout.pop_photon_view)
                                    .setBackGroundLevel(0.5f)
                                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                        @Override
                                        public void getChildView(View view, int layoutResId) {
                                            TextView take_photo = view.findViewById(R.id.take_photo);
                                            TextView chose_photo = view.findViewById(R.id.chose_photo);
                                            TextView cacle = view.findViewById(R.id.cacle);

                                            take_photo.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (commonPopupWindow != null)
                                                        commonPopupWindow.dismiss();


                                                    //判断sdCard是否可用
                                                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                                                        //创建用来保存照片的文件
                                                        takePhotoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");

                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                            //通过FileProvider创建一个content类型的Uri
                                                            imageUri = FileProvider.getUriForFile(AddHuikuanRecoderActivity.this, getPackageName() + ".fileprovider", takePhotoFile);
                                                        } else {
                                                            imageUri = Uri.fromFile(takePhotoFile);
                                                        }
                                                        // The camera result returns to onActivityResult
                                                        // under TAKE_PHOTO.
                                                        PhotoUtil.takePhoto(AddHuikuanRecoderActivity.this, imageUri, TAKE_PHOTO);
                                                    } else {
                                                        ToastUtil.showToast("存储卡不可用");
                                                    }
                                                }
                                            });
                                            chose_photo.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (commonPopupWindow != null)
                                                        commonPopupWindow.dismiss();


                                                    // The gallery is capped at three and receives the
                                                    // current real images, taken from a copy with the
                                                    // add tile removed, so it can show them as already
                                                    // selected; its result replaces the whole list.
                                                    Intent intent = new Intent(AddHuikuanRecoderActivity.this, SelectImageActivity.class);
                                                    intent.putExtra("max_num", 3);
                                                    ArrayList<Image> selectedList = new ArrayList<>(showPhotoList);
                                                    Iterator<Image> iterator = selectedList.iterator();
                                                    while (iterator.hasNext()) {
                                                        Image item = iterator.next();
                                                        if (!TextUtils.isEmpty(item.getTag()) && item.getTag().equals("add")) {
                                                            iterator.remove();
                                                        }
                                                    }
                                                    intent.putParcelableArrayListExtra("selected_images", selectedList);
                                                    startActivityForResult(intent, 110);
                                                }
                                            });


                                            cacle.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (commonPopupWindow != null)
                                                        commonPopupWindow.dismiss();
                                                }
                                            });

                                        }
                                    }).create();
                            // The isShowing check stops showAtLocation from running on a popup
                            // that is already on screen; anchoring on main with Gravity.BOTTOM
                            // places it at the bottom of the window.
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
     * 初始化默认跟进时间
     */


    public String chosNextTime;

    /**
     * Default follow-up time: now plus 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms (seven days,
     * within int range), formatted with the short date pattern and fixed at "09:00". onCreate
     * calls this last, so chosNextTime is already set when sure becomes usable.
     */
    public void initChoseTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());


        Date nextDate = new Date(calendar.getTime().getTime() + 7 * 1000 * 24 * 60 * 60);

        chosNextTime = DateUtils.DateToString(nextDate, DateUtils.DATE_TO_STRING_SHORT_PATTERN) + " " + "09:00";
        genjinNextTime.setText(chosNextTime);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled camera or picker, are ignored, leaving
        // the list and the time unchanged.
        if (Activity.RESULT_OK == resultCode) {
            // Date picker result: the date part and the time part are joined with a space, the
            // same "date time" shape as the default.
            if (requestCode == 130) {


                if (data != null) {
                    String time = data.getStringExtra("singleTime");
                    String needTimeStr = data.getStringExtra("needTimeStr");
                    chosNextTime = time + " " + needTimeStr;
                    genjinNextTime.setText(chosNextTime);

                }
            } else if (requestCode == 110) {
                if (data != null) {
                    // Gallery result: the returned list becomes the whole photo list. For example,
                    // two images come back, so size 2 < 3 appends an add tile, giving [A, B, add];
                    // with three images no tile is added.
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
                    // A new adapter is built over the same list rather than notifying the old one,
                    // so addIma must run again to hook the add-tile click.
                    mAdapter = new CrmRecoderSelectedImageAdapter(AddHuikuanRecoderActivity.this, showPhotoList, R.layout.recoder_selected_image_item);
                    photoRecycleView.setAdapter(mAdapter);
                    addIma();

                }
            } else if (requestCode == TAKE_PHOTO) {
                // Camera result: the new image's path comes from takePhotoFile, which was set
                // before the camera launched.
                if (imageUri != null) {
                    Image image = new Image();
                    image.setSelect(true);
                    image.setPath(takePhotoFile.getAbsolutePath());
                    if (showPhotoList != null) {
                        // A list longer than three is refused with a toast and nothing is added.
                        if (showPhotoList.size() > 3) {
                            ToastUtil.showToast("最多支持三张图片");
                            return;
                        }
                        // With three entries, e.g. [A, B, add], the tile is removed and the photo
                        // appended, giving [A, B, C] with no tile. Otherwise the photo goes just
                        // before the last entry, where the tile sits: [add] becomes [B, add], and
                        // [A, add] becomes [A, B, add].
                        if (showPhotoList.size() == 3) {
                            Iterator<Image> iterator = showPhotoList.iterator();
                            while (iterator.hasNext()) {
                                Image item = iterator.next();
                                if (!TextUtils.isEmpty(item.getTag()) && item.getTag().equals("add")) {
                                    iterator.remove();
                                }
                            }
                            showPhotoList.add(showPhotoList.size(), image);

                        } else {
                            showPhotoList.add(showPhotoList.size() - 1, image);

                        }
                        mAdapter = new CrmRecoderSelectedImageAdapter(AddHuikuanRecoderActivity.this, showPhotoList, R.layout.recoder_selected_image_item);
                        photoRecycleView.setAdapter(mAdapter);
                    } else {
                        LogUtil.e("toaaof", showPhotoList.toString());
                    }

                    addIma();
                }
            }

        }
    }


    public String huikuanStr, genjinContentStr;

    /**
     * Views are used only after super.onCreate returns. initPhotoRecycle runs before any listener
     * is set, and initChoseTime runs last to fill in the displayed default time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddHuikuanRecoderActivity.this.finish();
            }
        });
        barTitle.setText("添加回款记录");
        // -1 is the fallback when an extra is missing; orderId is later sent unchanged as OrderId.
        userId = getIntent().getIntExtra("userId", -1);
        orderId = getIntent().getIntExtra("orderId", -1);
        initPhotoRecycle();

        genjinNextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择时间
                Intent intent = new Intent(AddHuikuanRecoderActivity.this, DateChoseActivity.class);
                intent.putExtra("isSingle", true);
                intent.putExtra("isNeedTime", true);
                intent.putExtra("initTime", chosNextTime);
                startActivityForResult(intent, 130);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The texts are copied into fields at tap time because submit2Internet reads them
                // later, after any upload finishes. Only the amount and the follow-up time are
                // required; the remark may be empty.
                huikuanStr = huikuanEdit.getText().toString();
                genjinContentStr = genjinContent.getText().toString();
                if (TextUtils.isEmpty(huikuanStr)) {
                    ToastUtil.showToast("请输入回款金额！");
                    return;
                }
                if (TextUtils.isEmpty(chosNextTime)) {
                    ToastUtil.showToast("请选择下次跟进时间！");
                    return;
                }
                submit();
            }
        });
        initChoseTime();

    }

    /**
     * Clears paramsMap so that a Picture value from an earlier attempt is not resent, then blocks
     * the screen with a non-cancelable loading view that the network callbacks dismiss.
     */
    private void submit() {
        paramsMap.clear();
        showLoading();
        loadingView.setCancelable(false);
        HashMap<String, RequestBody> map;

        // The "add" tile is removed from a copy of the list the adapter shows, leaving only real
        // images to upload.
        ArrayList<Image> uploadList = new ArrayList<>(showPhotoList);
        Iterator<Image> iterator = uploadList.iterator();
        while (iterator.hasNext()) {
            Image item = iterator.next();
            if (!TextUtils.isEmpty(item.getTag()) && item.getTag().equals("add")) {
                iterator.remove();
            }
        }
        // With real images, each one is compressed and written to a temporary file for upload.
        // With none, the record is sent at once with an empty photo string, which leaves out the
        // Picture field.
        if (uploadList != null && uploadList.size() > 0) {
            map = new HashMap<>();
            List<File> deleteList = new ArrayList<>();
            nullBitmapList.clear();
            for (int i = 0; i < uploadList.size(); i++) {
                // Compression targets 480 by 800. A null result records the index, e.g. i = 1 adds
                // 1, which the toast later shows as photo 2.
                Bitmap bitmap = PhotoUtil.sizeCompres(uploadList.get(i).getPath(), 480, 800);
                LogUtil.e("bitmap===", bitmap + "");
                if (bitmap == null) {
                    nullBitmapList.add(i);
                }

                String sdCard = Environment.getExternalStorageDirectory().getAbsolutePath();
                // Compressed copies go to the storage root, named by index plus millisecond time.
                // They are passed on as deleteList so they can be removed after upload.
                String fileName = sdCard + File.separator + (i + System.currentTimeMillis()) + ".jpg";
                // i + currentTimeMillis is a numeric sum, not string joining: at time t the first
                // name is t.jpg and the next is at least t+1, so names within one submit differ
                // even if the clock does not advance.
                File file = new File(fileName);
                file = PhotoUtil.getFile(file.getAbsolutePath(), bitmap);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                // The key splices a quote and a semicolon into the part name, so that as a
                // multipart part name its header reads name="file"; filename="<name>".
                map.put("file\"; filename=\"" + file.getName(), body);
                deleteList.add(file);

            }
            // postFile runs asynchronously; submit returns while the loading view stays up.
            postFile(map, deleteList);

        } else {
            //直接请求接口提交服务器
            submit2Internet("");
        }


    }


    public CommonPopupWindow addOrderRecoderPop;


    /**
     * 上传图片文件
     */
    public void postFile(HashMap<String, RequestBody> params, final List<File> deleteList) {


        DefaultDisposableSubscriber<PostFileBean> subscriber = new DefaultDisposableSubscriber<PostFileBean>() {
            @Override
            public void success(PostFileBean postFileBean) {
                // The server's stored names are joined with ";" and no trailing separator: names
                // a, b, c give "a;b;c", and a single name gives just "a".
                String nameStr = "";
                if (postFileBean.getResult() != null && postFileBean.getResult().getFiles() != null) {
                    for (int i = 0; i < postFileBean.getResult().getFiles().size(); i++) {
                        if (i == postFileBean.getResult().getFiles().size() - 1) {
                            nameStr += postFileBean.getResult().getFiles().get(i).getCurPathName();
                        } else {
                            nameStr += (postFileBean.getResult().getFiles().get(i).getCurPathName() + ";");
                        }
                    }
                    // Temporary compressed files are deleted only on this path, once the server
                    // has reported its file list.
                    if (deleteList!=null&&deleteList.size()>0) {
                        for (File file : deleteList) {
                            //判断是文件还是文件夹
                            if (file.isFile()) {
                                FileUtil.deleteSingleFile(file.getAbsolutePath());
                            }
                            if (file.isDirectory()) {
                                FileUtil.deleteDirectory(file.getAbsolutePath());
                            }
                        }
                    }
                    submit2Internet(nameStr);
                } else {
                    // Without a file list, each null-bitmap index becomes a 1-based number, and
                    // the numbers are joined with no separator: indices 0 and 2 give "13" in the
                    // toast. The loading view is then dismissed and no record is sent.
                    String error = "";
                    if (nullBitmapList != null && nullBitmapList.size() > 0) {

                        for (Integer indexNumber : nullBitmapList) {

                            error += (indexNumber + 1);

                        }
                    }
                    ToastUtil.showToast("不支持第" + error + "张照片");
                    dissmissLoading();
                }


            }

            @Override
            public void failure(String errorMsg) {
                super.failure(errorMsg);
                dissmissLoading();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dissmissLoading();
            }
        };

        // When getDataAgain is invoked, the same request bodies and delete list are posted again.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {

            @Override
            public void getDataAgain() {
                postFile(params, deleteList);
            }
        });
        RemoteRepository.getInstance().postFile(params).subscribeWith(subscriber);
    }

    /**
     * 开始添加到服务器
     */
    public void submit2Internet(final String photoStr) {

        // Builds the record from fields set earlier: orderId from the intent, the amount and
        // remark captured at tap time, and chosNextTime. Picture is added only for a non-empty
        // photo string, so a record without photos omits the key rather than sending "".
        paramsMap.put("OrderId", orderId);
        paramsMap.put("AmountReceived", huikuanStr);
        paramsMap.put("Remark", genjinContentStr);
        if (!TextUtils.isEmpty(photoStr)) {
            paramsMap.put("Picture", photoStr);
        }
        paramsMap.put("NextServiceTime", chosNextTime);

        DefaultDisposableSubscriber<PostResultBean> subscriber = new DefaultDisposableSubscriber<PostResultBean>() {
            @Override
            public void success(PostResultBean postResultBean) {
                // The loading view is dismissed first; a null body leaves the screen open with no
                // toast.
                dissmissLoading();

                if (postResultBean != null) {
                    ToastUtil.showToast(postResultBean.getResult());

                    if (addOrderRecoderPop != null) {
                        if (addOrderRecoderPop.isShowing()) {
                            addOrderRecoderPop.dismiss();
                        }
                    }
                    // The Message carrying "add_huikuan_recoder_success" tells any EventBus
                    // subscriber that a record was added; finish then returns to the calling
                    // screen.
                    Message message = new Message();
                    message.setStr("add_huikuan_recoder_success");
                    EventBus.getDefault().post(message);
                    AddHuikuanRecoderActivity.this.finish();

                }

            }

            @Override
            public void failure(String errorMsg) {
                super.failure(errorMsg);
                dissmissLoading();

            }
        };


        // Retries resend the same photo string; paramsMap is not cleared here, so the same keys
        // are overwritten with the same values.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {

            @Override
            public void getDataAgain() {
                submit2Internet(photoStr);
            }
        });


        RemoteRepository.getInstance().postAmountReceived(paramsMap).subscribeWith(subscriber);


    }


}
