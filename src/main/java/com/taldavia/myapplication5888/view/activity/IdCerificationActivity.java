/*
 * Lets the user choose a role, attach three images and submit them with a phone number and company
 * name. Tapping an image slot opens a capture popup, and take() or chose() asks for permissions,
 * then starts the camera or album with a request code that encodes both the slot and the source.
 * onActivityResult maps that code back to its slot, shows the image and uploads it at once. A
 * successful upload stores the server path in the slot's NetStr field. The submit click posts
 * everything only once all three server paths and both text fields are filled, then broadcasts a
 * success message on EventBus.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostFileBean;
import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.PhotoUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class IdCerificationActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.id_name_text)
    public TextView idNameText;
    @BindView(R.id.id_name_rela)
    public RelativeLayout idNameRela;
    @BindView(R.id.business_cerification_ima)
    public ImageView businessCerificationIma;
    @BindView(R.id.id_card_fan_ima)
    public ImageView idCardFanIma;
    @BindView(R.id.id_card_zheng_ima)
    public ImageView idCardZhengIma;
    @BindView(R.id.concate_num)
    public EditText concateNum;
    @BindView(R.id.sure_submit)
    public TextView sureSubmit;
    @BindView(R.id.company_name)
    public EditText companyNameEdit;
    @BindView(R.id.main)
    public LinearLayout main;
    public AlertDialog alertDialog;
    /**
     * Index of the checked item in the role dialog. It is passed back as the preselected choice
     * each time the dialog opens and is kept in step with type.
     */
    public int chechId = 0;
    /**
     * Role code sent as Type by submit(): 1 when dialog item 0 is picked, 2 for item 1. The
     * default of 1 matches the default chechId of 0.
     */
    public int type = 1;
    /**
     * Each request code pairs a slot with a source: licence take/chose 100/101, zheng slot
     * 102/103, fan slot 104/105. onActivityResult dispatches on these exact values, so they must
     * stay distinct.
     */
    public static final int TAKE_PHOTO_FOR_YINGYEZHIZHAO = 100;
    public static final int CHOSE_PHOTO_FOR_YINGYEZHIZHAO = 101;
    public static final int TAKE_PHOTO_FOR_IDCARD_ZHENG = 102;
    public static final int CHOSE_PHOTO_FOR_IDCARD_ZHENG = 103;
    public static final int TAKE_PHOTO_FOR_IDCARD_FAN = 104;
    public static final int CHOSE_PHOTO_FOR_IDCARD_FAN = 105;
    /**
     * Local paths of the chosen images, set in onActivityResult and read by the matching upload
     * method.
     */
    public String businessCerificationPath = "";
    public String idcartZhengPath = "";
    public String idcartFanPath = "";
    public String contactNumStr;
    public String companyNameStr;
    /**
     * Server paths returned by the uploads. Each is null while its upload is pending or after it
     * fails, and submit is refused until all three are non-empty.
     */
    public String businessCerificationNetStr;
    public String idcartZhengNetStr;
    public String idcartFanNetStr;
    /**
     * Request map reused by submit(). It is cleared before each fill so keys from an earlier
     * attempt do not linger.
     */
    public HashMap<String, Object> hashMap = new HashMap();

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_cerification;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("身份认证");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow only closes the screen; nothing entered here is kept or sent.
                finish();
            }
        });
    }

    /**
     * One handler serves all five clickable views and dispatches on view id. The three image slots
     * differ only in the slot index they pass to chose() and take().
     */
    @OnClick({R.id.id_name_rela, R.id.business_cerification_ima, R.id.id_card_fan_ima, R.id.id_card_zheng_ima, R.id.sure_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_name_rela:
                // Example: tapping item 1 gives which = 1, so chechId = 1, type = 2 and the label
                // changes. The listener dismisses the dialog itself because picking a
                // single-choice item does not close it. alertDialog is assigned before show(), so
                // it is set by the time a click arrives.
                alertDialog = new AlertDialog.Builder(IdCerificationActivity.this)
                        .setSingleChoiceItems(new String[]{"经销商", "厂家"}, chechId, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        chechId = 0;//0：经销商
                                        type = 1;
                                        idNameText.setText("经销商");
                                        alertDialog.dismiss();
                                        break;
                                    case 1:
                                        chechId = 1;//1:厂家
                                        type = 2;
                                        idNameText.setText("厂家");
                                        alertDialog.dismiss();
                                        break;
                                }
                            }
                        }).setCancelable(true).create();
                alertDialog.show();
                break;
            case R.id.business_cerification_ima:
                // Slot indices shared with take() and chose(): 0 is businessCerificationIma, 1 is
                // idCardFanIma, 2 is idCardZhengIma.
                PopUtil.getInstance().showCapturePop(IdCerificationActivity.this, main, new PopUtil.PopCameraClickListener() {
                    @Override
                    public void chosePhoto() {
                        chose(0);
                    }

                    @Override
                    public void takePhoto() {
                        take(0);
                    }
                });
                break;
            case R.id.id_card_fan_ima:
                PopUtil.getInstance().showCapturePop(IdCerificationActivity.this, main, new PopUtil.PopCameraClickListener() {
                    @Override
                    public void chosePhoto() {
                        chose(1);
                    }

                    @Override
                    public void takePhoto() {
                        take(1);
                    }
                });
                break;
            case R.id.id_card_zheng_ima:
                PopUtil.getInstance().showCapturePop(IdCerificationActivity.this, main, new PopUtil.PopCameraClickListener() {
                    @Override
                    public void chosePhoto() {
                        chose(2);
                    }

                    @Override
                    public void takePhoto() {
                        take(2);
                    }
                });
                break;
            // Checks run in a fixed order: the three server paths, then the phone number, then the
            // company name. Only the first missing item is reported, and the text fields are read
            // only after all uploads have finished.
            case R.id.sure_submit:
                if (TextUtils.isEmpty(businessCerificationNetStr)) {
                    ToastUtil.showToast("请上传营业执照");
                } else if (TextUtils.isEmpty(idcartZhengNetStr)) {
                    ToastUtil.showToast("请上传身份证信息面");
                } else if (TextUtils.isEmpty(idcartFanNetStr)) {
                    ToastUtil.showToast("请上传身份证国徽面");
                } else {
                    contactNumStr = concateNum.getText().toString();
                    if (TextUtils.isEmpty(contactNumStr)) {
                        ToastUtil.showToast("请输入联系电话号码");
                    } else {
                        companyNameStr = companyNameEdit.getText().toString();
                        if (TextUtils.isEmpty(companyNameStr)) {
                            ToastUtil.showToast("请输入公司名称");
                        } else {
                            submit();
                        }
                    }
                }
                break;

        }
    }

    /**
     * 网络请求，提交审核
     */
    private void submit() {
        // The keys are the request's field names. CategoryIteam is the int stored in SPUtil under
        // CATEGORIES_ID.
        hashMap.clear();
        hashMap.put("Name", companyNameStr);
        hashMap.put("Type", type);
        hashMap.put("BusinessLicensePic", businessCerificationNetStr);
        hashMap.put("IDCardPic_Positive", idcartZhengNetStr);
        hashMap.put("IDCardPic_Back", idcartFanNetStr);
        hashMap.put("Phone", contactNumStr);
        hashMap.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        // On success the result text is shown and the screen closes. A Message with str
        // post_role_success is then posted so listeners on EventBus can refresh.
        RemoteRepository.getInstance().postMemberRole(hashMap).subscribe(new DefaultDisposableSubscriber<PostResultBean>() {
            @Override
            public void success(PostResultBean postResultBean) {
                ToastUtil.showToast(postResultBean.getResult());
                finish();
                //发送消息 身份信息上传成功---更新界面
                Message message = new Message();
                message.setStr("post_role_success");
                EventBus.getDefault().post(message);
            }
        });

    }


    /**
     * File and Uri recorded by take() before the camera starts. The camera branches of
     * onActivityResult read this File's path, so take() must have run for that slot first.
     */
    public File businessCerificationFile;
    //图片存到本地的路径
    public Uri businessCerificationImageUri;
    public File idcartZhengFile;
    //图片存到本地的路径
    public Uri idcartZhengImageUri;
    public File idcartFanFile;
    //图片存到本地的路径
    public Uri idcartFanImageUri;

    /**
     * 传入type区分 证件---营业执照，身份证正面，反面
     *
     * @param type
     */
    public void take(int type) {
        // Inside this callback, type is the method parameter, which shadows the role field of the
        // same name: 0 is the licence slot, 1 the fan slot, anything else the zheng slot.
        AutoForcePermissionUtils.requestPermissions(IdCerificationActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // If external storage is not mounted, nothing happens and the camera is not
                // opened.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // Each shot gets a new name from the current milliseconds, such as
                    // <millis>.jpg, in the storage root.
                    File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
                    if (file.exists()) {
                        file.delete();
                        file.getParentFile().mkdirs();
                    }
                    Uri localImageUri = Uri.fromFile(file);
                    //如果在Android7.0以上,使用FileProvider获取Uri
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        localImageUri = FileProvider.getUriForFile(IdCerificationActivity.this, getPackageName() + ".fileprovider", file);
                    }
                    if (type == 0) {
                        businessCerificationFile = file;
                        businessCerificationImageUri = localImageUri;
                    } else if (type == 1) {
                        idcartFanFile = file;
                        idcartFanImageUri = localImageUri;

                    } else {
                        idcartZhengFile = file;
                        idcartZhengImageUri = localImageUri;
                    }
                    // The request code chooses the slot onActivityResult will fill: type 0 gives
                    // 100, type 1 gives 104, anything else gives 102.
                    PhotoUtil.takePhoto(IdCerificationActivity.this, localImageUri,
                            type == 0 ? TAKE_PHOTO_FOR_YINGYEZHIZHAO : type == 1 ? TAKE_PHOTO_FOR_IDCARD_FAN : TAKE_PHOTO_FOR_IDCARD_ZHENG);

                }
            }

            // A denial is ignored, so the slot keeps its previous image and server path.
            @Override
            public void onPermissionDenied() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

    }


    /**
     * Opens the album using the same slot indices as take(): 0 gives 101, 1 gives 105, anything
     * else gives 103. Only the storage permission is requested because no camera is used.
     */
    public void chose(int type) {
        AutoForcePermissionUtils.requestPermissions(IdCerificationActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                PhotoUtil.openAlbum(IdCerificationActivity.this,
                        type == 0 ? CHOSE_PHOTO_FOR_YINGYEZHIZHAO : type == 1 ? CHOSE_PHOTO_FOR_IDCARD_FAN : CHOSE_PHOTO_FOR_IDCARD_ZHENG);
            }

            @Override
            public void onPermissionDenied() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous preview and server path stay in place.
        if (resultCode == RESULT_OK) {
            //拍照之后图片加载方式
            if (requestCode == TAKE_PHOTO_FOR_YINGYEZHIZHAO) {
                businessCerificationPath = businessCerificationFile.getAbsolutePath();
                GlideUtil.loadImage(IdCerificationActivity.this, businessCerificationPath, businessCerificationIma);
                postBusiness();
            } else if (requestCode == CHOSE_PHOTO_FOR_YINGYEZHIZHAO) {
                // Album results carry a Uri, which PhotoUtil.getPath turns into a file path before
                // the preview and upload.
                if (data != null) {
                    Uri uri = data.getData();
                    businessCerificationPath = PhotoUtil.getPath(IdCerificationActivity.this, uri);
                    GlideUtil.loadImage(IdCerificationActivity.this, businessCerificationPath, businessCerificationIma);
                    postBusiness();
                }
            } else if (requestCode == TAKE_PHOTO_FOR_IDCARD_ZHENG) {
                idcartZhengPath = idcartZhengFile.getAbsolutePath();
                GlideUtil.loadImage(IdCerificationActivity.this, idcartZhengPath, idCardZhengIma);
                postidcardZheng();
            } else if (requestCode == CHOSE_PHOTO_FOR_IDCARD_ZHENG) {
                if (data != null) {
                    Uri uri = data.getData();
                    idcartZhengPath = PhotoUtil.getPath(IdCerificationActivity.this, uri);
                    GlideUtil.loadImage(IdCerificationActivity.this, idcartZhengPath, idCardZhengIma);
                    postidcardZheng();
                }
            } else if (requestCode == TAKE_PHOTO_FOR_IDCARD_FAN) {
                idcartFanPath = idcartFanFile.getAbsolutePath();
                GlideUtil.loadImage(IdCerificationActivity.this, idcartFanPath, idCardFanIma);
                postidcardFan();

            } else if (requestCode == CHOSE_PHOTO_FOR_IDCARD_FAN) {
                if (data != null) {
                    Uri uri = data.getData();
                    idcartFanPath = PhotoUtil.getPath(IdCerificationActivity.this, uri);
                    GlideUtil.loadImage(IdCerificationActivity.this, idcartFanPath, idCardFanIma);
                    postidcardFan();
                }
            }
        }
    }

    /**
     * 请求文件服务器,上传营业执照
     */
    private void postBusiness() {
        // Clearing the server path first keeps submit blocked until this upload succeeds, so a
        // path from an earlier image is not sent with the new one.
        businessCerificationNetStr = null;
        // The decoded bitmap and the original path go to PhotoUtil.getFile, and the File it
        // returns is the one uploaded.
        Bitmap bitmap = BitmapFactory.decodeFile(businessCerificationPath);
        File file = PhotoUtil.getFile(businessCerificationPath, bitmap);
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
        HashMap<String, okhttp3.RequestBody> params = new HashMap<String, okhttp3.RequestBody>();
        // The key splices a filename into a quoted part name. For abc.jpg it reads file\";
        // filename=\"abc.jpg, which gives the part the name file and the filename abc.jpg wherever
        // the key is quoted.
        params.put("file\"; filename=\"" + file.getName(), requestBody);
        DefaultDisposableSubscriber<PostFileBean> defaultDisposableSubscriber = new DefaultDisposableSubscriber<PostFileBean>() {
            @Override
            public void success(PostFileBean postFileBean) {
                // Only the first returned file's path is kept. A null response, a null result or
                // an empty list leaves the field null, so submit stays blocked.
                if (postFileBean != null) {
                    PostFileBean.ResultBean result = postFileBean.getResult();
                    if (result != null) {
                        List<PostFileBean.ResultBean.FilesBean> files = result.getFiles();
                        if (files != null && files.size() > 0) {
                            businessCerificationNetStr = files.get(0).getCurPathName();
                        }
                    }
                }
            }
        };
        // When the subscriber requests a retry, this method runs again and rebuilds the whole
        // upload from the current path.
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postBusiness();
            }
        });
        RemoteRepository.getInstance().postFile(params).subscribeWith(defaultDisposableSubscriber);
    }


    /**
     * 请求文件服务器,上传身份证正面
     */
    private void postidcardZheng() {
        // Same flow as postBusiness, but it reads idcartZhengPath and writes idcartZhengNetStr.
        idcartZhengNetStr = null;
        Bitmap bitmap = BitmapFactory.decodeFile(idcartZhengPath);
        File file = PhotoUtil.getFile(idcartZhengPath, bitmap);
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
        HashMap<String, okhttp3.RequestBody> params = new HashMap<String, okhttp3.RequestBody>();
        params.put("file\"; filename=\"" + file.getName(), requestBody);
        DefaultDisposableSubscriber<PostFileBean> defaultDisposableSubscriber = new DefaultDisposableSubscriber<PostFileBean>() {
            @Override
            public void success(PostFileBean postFileBean) {
                if (postFileBean != null) {
                    PostFileBean.ResultBean result = postFileBean.getResult();
                    if (result != null) {
                        List<PostFileBean.ResultBean.FilesBean> files = result.getFiles();
                        if (files != null && files.size() > 0) {
                            idcartZhengNetStr = files.get(0).getCurPathName();
                        }
                    }
                }
            }
        };
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                //失败重试
                postidcardZheng();
            }
        });
        RemoteRepository.getInstance().postFile(params).subscribeWith(defaultDisposableSubscriber);
    }

    /**
     * 请求文件服务器,上传身份证反面
     */

    private void postidcardFan() {
        // Same flow as postBusiness, but it reads idcartFanPath and writes idcartFanNetStr.
        idcartFanNetStr = null;
        Bitmap bitmap = BitmapFactory.decodeFile(idcartFanPath);
        File file = PhotoUtil.getFile(idcartFanPath, bitmap);
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
        HashMap<String, okhttp3.RequestBody> params = new HashMap<String, okhttp3.RequestBody>();
        params.put("file\"; filename=\"" + file.getName(), requestBody);
        DefaultDisposableSubscriber<PostFileBean> defaultDisposableSubscriber = new DefaultDisposableSubscriber<PostFileBean>() {
            @Override
            public void success(PostFileBean postFileBean) {
                if (postFileBean != null) {
                    PostFileBean.ResultBean result = postFileBean.getResult();
                    if (result != null) {
                        List<PostFileBean.ResultBean.FilesBean> files = result.getFiles();
                        if (files != null && files.size() > 0) {
                            idcartFanNetStr = files.get(0).getCurPathName();
                        }
                    }
                }
            }
        };
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postidcardFan();
            }
        });
        RemoteRepository.getInstance().postFile(params).subscribeWith(defaultDisposableSubscriber);
    }


    /**
     * Needs no extras, because every field starts empty.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, IdCerificationActivity.class));
    }
}
