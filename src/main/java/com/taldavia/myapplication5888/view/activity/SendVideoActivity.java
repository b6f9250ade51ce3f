/*
 * Lets the user describe a recorded video, then either publish it or save it to the device
 * gallery. Publishing uploads the video to the cloud video service and then registers it with the
 * app's own server. The launching intent supplies the video path, cover path, duration and
 * background-music id. Pickers started for a result fill in the cover, the address, mentioned
 * users and topics. Mentions and topics are also written into the title field, and their ids are
 * kept in atUserMap and topicMap, keyed by the text that was inserted. Sending chains a signature
 * fetch, the upload of the file and cover, and a server call built from paramsMap; mIsFetchCosSig
 * blocks a second send once a signature has been obtained.
 */
package com.taldavia.myapplication5888.view.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.bean.LogInBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.SendVideoResultInfo;
import com.taldavia.myapplication5888.bean.TopicListBean;
import com.taldavia.myapplication5888.common.TXUGCPublishTypeDef;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.txcloud.common.TCUserMgr;
import com.taldavia.myapplication5888.txcloud.common.utils.TCUtils;
import com.taldavia.myapplication5888.txcloud.videoeditor.EffectEditer;
import com.taldavia.myapplication5888.txcloud.videorecoder.TXUGCPublish;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.StringUtils;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the upload listener. Progress callbacks keep a non-cancelable loading view up.
 * The completion callback either shows the error or passes the returned video and cover URLs on to
 * the server registration.
 */
public class SendVideoActivity extends BaseActivity implements TXUGCPublishTypeDef.ITXVideoPublishListener {

    /**
     * Request codes for the cover, address and topic pickers. onActivityResult matches results
     * against these and against AT_REQUEST_CODE.
     */
    public static final int COVER_REQUEST_CODE = 200;//选择封面
    public static final int ADDRESS_CHOSE = 201;//选择地址
    public static final int TOPIC_REQUEST_CODE = 21;//选择话题

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.save)
    public TextView save;
    @BindView(R.id.send)
    public TextView send;
    @BindView(R.id.cover_rela)
    public RelativeLayout coverRela;
    @BindView(R.id.video_cover_ima)
    public ImageView videoCoverIma;
    @BindView(R.id.title_edit)
    public MentionEditText titleEdit;
    @BindView(R.id.chose_categro_rela)
    public RelativeLayout choseCategroRela;
    @BindView(R.id.chose_address_rela)
    public RelativeLayout choseAddressRela;
    @BindView(R.id.who_can_look_rela)
    public RelativeLayout whoCanLookRela;
    @BindView(R.id.address_text)
    public TextView addressText;
    @BindView(R.id.who_can_look_text)
    public TextView whoCanLookText;
    @BindView(R.id.at_user_rela)
    public RelativeLayout atUserRela;
    @BindView(R.id.catogerText)
    public TextView catogerText;

    /**
     * Filled from the map picker's result. choseName is shown in the address row and sent as
     * Address. The coordinates keep their "0.0" text defaults until a place is picked and are sent
     * to the server as strings.
     */
    public String choseAddress;//地址
    public String choseName = "";//地址名称
    public String choseJingdu = "0.0";//经度
    public String choseWeidu = "0.0";//纬度
    /**
     * Both paths start from the launching intent. thumbPath is replaced by a frame chosen in the
     * cover picker, and videoFilePath by the gallery location after a save.
     */
    public String videoFilePath;//视频路径
    public String thumbPath;//视频封面
    public long mVideoDuration;//视频时长
    /**
     * Snapshot of the title taken when send is tapped. The mention and topic parsing reads this
     * copy, not the live field.
     */
    public String titleEditStr;
    /**
     * Request body for the server registration. It is cleared and rebuilt on every call, so values
     * from an earlier attempt do not linger.
     */
    public HashMap<String,Object> paramsMap = new HashMap<>();

    /**
     * Set true once a signature arrives and set false again on every upload or registration
     * failure. While it is true, taps on send do nothing.
     */
    public boolean mIsFetchCosSig = false;//是否获取了cos签名
    /**
     * Created with the no-argument constructor during construction, so it posts to the looper of
     * the thread that built the activity.
     */
    public Handler mHandler = new Handler();//上传腾讯云hanlder
    /**
     * Built lazily in startPublish and reused by later attempts.
     */
    public TXUGCPublish mVideoPublish = null; //腾讯云上传标识
    public String mCosSignature;//腾讯云签名
    public NetchangeReceiver mNetchangeReceiver;//网络切换广播接收者

    /**
     * Request code for the user picker. Unlike the other request codes, it is an instance field.
     */
    public int AT_REQUEST_CODE = 20;
    public Map<String, Integer> atUserMap = new HashMap<>();//艾特用户map
    /**
     * Maps the full "#name#" text, hashes included, to the topic id, so each regex match at send
     * time can be looked up directly. A topic typed by hand without being picked maps to null.
     */
    public Map<String, Integer> topicMap = new HashMap<>();//话题map


    /**
     * The extra keys written here are read back under the same names in onCreate, onViewClicked
     * and SaveVideoToIntent, so a renamed key must be changed in all of them.
     */
    public static void start(Context context, String videoFilePath, String thumbPath, long mVideoDuration, int bgmId) {
        Intent intent = new Intent(context, SendVideoActivity.class);
        intent.putExtra("videoFilePath", videoFilePath);
        intent.putExtra("thumbPath", thumbPath);
        intent.putExtra("mVideoDuration", mVideoDuration);
        intent.putExtra("BgmId", bgmId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_video;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == COVER_REQUEST_CODE && data != null) {
                String bitmapPath = data.getStringExtra("bitmapPath");
                LogUtil.i("bitmapPath", bitmapPath);

                // The chosen frame is shown and becomes thumbPath, which is uploaded as the cover.
                thumbPath = bitmapPath;
                // decodeFile returns null for a path it cannot decode, in which case the preview
                // is cleared rather than an exception being thrown.
                Bitmap bitmap = BitmapFactory.decodeFile(bitmapPath);
                videoCoverIma.setImageBitmap(bitmap);
            } else if (requestCode == ADDRESS_CHOSE && data != null) {
                if (data != null) {
                    // Each extra is taken as delivered. A missing one comes back as null and
                    // replaces the earlier value.
                    choseAddress = data.getStringExtra("address");
                    choseName = data.getStringExtra("name");
                    choseJingdu = data.getStringExtra("jingdu");
                    choseWeidu = data.getStringExtra("weidu");
                    addressText.setText(choseName);
                } else {
                    if (TextUtils.isEmpty(choseAddress)) {
                        choseAddress = "0.0";
                    } else {
                        choseAddress = choseAddress;
                    }
                    if (TextUtils.isEmpty(choseJingdu)) {
                        choseJingdu = "0.0";
                    } else {
                        choseJingdu = choseJingdu;
                    }
                    if (TextUtils.isEmpty(choseName)) {
                        choseName = "";
                    } else {
                        choseName = choseName;
                    }
                    if (TextUtils.isEmpty(choseWeidu)) {
                        choseWeidu = "";
                    } else {
                        choseWeidu = choseWeidu;
                    }
                    addressText.setText(addressText.getText());
                }
            } else if (requestCode == AT_REQUEST_CODE && data != null) {
                AtUserBean.ResultBean user = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (user != null) {
                    // The nick is stored before the text is inserted so its id can be found at
                    // send time. The trailing space inserted here is what the send-time parser
                    // uses to find where each mention ends.
                    atUserMap.put(user.getNick(), user.getMemberId());
                    String atText = "@" + user.getNick() + " ";
                    titleEdit.insert(atText);
                }
            } else if (requestCode == TOPIC_REQUEST_CODE && data != null) {
                TopicListBean.ResultBean topic = (TopicListBean.ResultBean) data.getSerializableExtra("topicData");
                if (topic != null) {
                    // The key includes both hashes so it equals the text the pattern #[^#]+# later
                    // matches. For a topic named Food, the key is "#Food#".
                    String topicText = "#" + topic.getName() + "#";
                    topicMap.put(topicText, topic.getId());
                    titleEdit.insert(topicText);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, false);
        barTitle.setText("发布");
        videoFilePath = getIntent().getStringExtra("videoFilePath");
        thumbPath = getIntent().getStringExtra("thumbPath");
        mVideoDuration = getIntent().getLongExtra("mVideoDuration", 0);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("thumbPath"))) {
            Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("thumbPath"));
            videoCoverIma.setImageBitmap(bitmap);
        }
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count == 1 limits this to single-character insertions. Pasted text, and the
                // multi-character "@nick " or "#name#" inserted after a pick, never reopen a
                // picker.
                if (count == 1 && !TextUtils.isEmpty(s)) {
                    char c = s.toString().charAt(start);
                    //获取光标位置
                    int selectionStart = titleEdit.getSelectionStart();
                    // The typed character sits just before the cursor, so deleting from
                    // selectionStart - 1 to selectionStart removes it. The picker result later
                    // inserts the full text in its place. The deletion fires this watcher again
                    // with count 0, which fails the check above.
                    if (c == '@') {
                        //输入的为@ 则进入选择用户页面，选择后返回插入
                        startActivityForResult(new Intent(SendVideoActivity.this, AtUserActivity.class), AT_REQUEST_CODE);
                        //删掉@
                        titleEdit.getText().delete(selectionStart - 1, selectionStart);
                    } else if (c == '#') {
                        // Same handling as for '@', using the topic picker and its request code.
                        startActivityForResult(new Intent(SendVideoActivity.this, HuaTiActivity.class), TOPIC_REQUEST_CODE);
                        titleEdit.getText().delete(selectionStart - 1, selectionStart);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //软键盘监听
        initEdit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exitDialog();
            return true;
        }
        return false;
    }

    /**
     * 软键盘监听
     */
    private void initEdit() {
        titleEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                titleEdit.getWindowVisibleDisplayFrame(rect);
                // The gap between the root view's height and the bottom of the visible frame is
                // treated as the keyboard. A gap above 10 pixels shows the mention/topic row;
                // otherwise the row is hidden. For example, a 2000-pixel root whose frame ends at
                // 1200 leaves 800, so the row is shown.
                int rootInvisibleHeight = titleEdit.getRootView().getHeight() - rect.bottom;
                if (rootInvisibleHeight > 10) {
                    atUserRela.setVisibility(View.VISIBLE);
                } else {
                    atUserRela.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 退出提示
     */
    private void exitDialog() {
        // Leaves without a prompt only when the trimmed title is blank and there is no video path.
        // Otherwise the user must confirm discarding. Both paths post the integers 1 and 3 on the
        // event bus before going back.
        if (TextUtils.isEmpty(titleEdit.getText().toString().trim())&&TextUtils.isEmpty(videoFilePath)){
            EventBus.getDefault().post(1);
            EventBus.getDefault().post(3);
            onBackPressed();
        }else {
            new AlertDialog.Builder(SendVideoActivity.this)
                    .setMessage("是否放弃此次编辑？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            EventBus.getDefault().post(1);
                            EventBus.getDefault().post(3);
                            // Resetting the shared editor's music id to -1 makes the next publish
                            // fall back to the BgmId from the intent.
                            EffectEditer.getInstance().id = -1;
                            onBackPressed();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
        }

    }

    @OnClick({R.id.bar_back, R.id.cover_rela, R.id.chose_address_rela, R.id.at_user_text, R.id.huati_user_text, R.id.save, R.id.send, R.id.who_can_look_rela, R.id.chose_categro_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                exitDialog();
                break;
            case R.id.cover_rela:
                Intent intent = new Intent(SendVideoActivity.this, ChoseCoverImaActivity.class);
                intent.putExtra("videoFilePath", videoFilePath);
                // The picker gets the original thumbnail from the intent, not thumbPath, so it
                // starts from the first cover even after another frame was chosen.
                intent.putExtra("thumbPath", getIntent().getStringExtra("thumbPath"));
                startActivityForResult(intent, COVER_REQUEST_CODE);
                break;
            case R.id.chose_address_rela:
                startActivityForResult(new Intent(SendVideoActivity.this, MapSearchActivity.class), ADDRESS_CHOSE);
                break;
            case R.id.save:
                saveVideoToDCIM();
                break;
            case R.id.send:
                saveVideoToTX();

                break;
            case R.id.at_user_text:
                startActivityForResult(new Intent(SendVideoActivity.this, AtUserActivity.class), AT_REQUEST_CODE);
                break;
            case R.id.huati_user_text:
                startActivityForResult(new Intent(SendVideoActivity.this, HuaTiActivity.class), TOPIC_REQUEST_CODE);
                break;
        }
    }

    /**
     * 发布视频数据给自己的服务器
     * @param url
     * @param coverurl
     */

    @SuppressLint("CheckResult")
    private void SaveVideoToIntent(String url, String coverurl) {
        // The cover size defaults to the screen size. When thumbPath is set, the decoded cover's
        // own width and height replace it.
        int w = PhonUtil.getScreenWidth();
        int h = PhonUtil.getScreenHight();
        if (!TextUtils.isEmpty(thumbPath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(thumbPath);
            w = bitmap.getWidth();
            h = bitmap.getHeight();
        }
        paramsMap.clear();
        // The category id comes from the value stored in SPUtil under CATEGORIES_ID, not from
        // anything chosen on this screen.
        paramsMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));//分类
        paramsMap.put("Title", titleEditStr);//标题
        paramsMap.put("CoverPictureUrl", coverurl);//封面地址
        paramsMap.put("Address", choseName);//选择地址
        paramsMap.put("VideoUrl", url);//视频地址
        paramsMap.put("Longitude", choseJingdu);//经纬度
        paramsMap.put("Latitude", choseWeidu);
        //长宽
        paramsMap.put("CoverPictureWidth", w);
        paramsMap.put("CoverPictureHeight", h);
        //艾特用户
        if (titleEditStr.contains("@")) {
            // count is the number of '@' characters in the title, and the loop handles at most
            // that many mentions. tempIndex moves past each mention's space so the next search
            // starts after it.
            int count = new StringUtils().countStr(titleEditStr, "@");//艾特次数
            String atInfo = "";
            int tempIndex = 0;
            for (int i = 0; i < count; i++) {
                // Each mention is taken from its '@' up to and including the next space, which
                // matches the "@nick " form inserted on return from the user picker; an '@' with
                // no space after it ends the mentions. For "hi @Tom @Ann " the pieces are "@Tom "
                // and "@Ann ", giving names "Tom" and "Ann".
                int spaceIndex = titleEditStr.indexOf(" ", titleEditStr.indexOf("@", tempIndex));
                if (spaceIndex < 0) {
                    break;
                }
                String subStr = titleEditStr.substring(titleEditStr.indexOf("@", tempIndex), spaceIndex + 1);
                tempIndex = spaceIndex + 1;
                // Strips the leading '@' and the trailing space, so "@Tom " gives "Tom". A name
                // not found in atUserMap contributes the text null as its id.
                String name = subStr.substring(1, subStr.length() - 1);
                Integer memberId = atUserMap.get(name);
                if (i == count - 1) {
                    // Entries are written as id,name and joined with ';'. Two mentions with ids 12
                    // and 34 give "12,Tom;34,Ann".
                    atInfo = atInfo + memberId + "," + name;
                } else {
                    atInfo = atInfo + memberId + "," + name + ";";
                }
            }
            // If the loop stops early on a missing space, the last entry written still ends in
            // ';', and it is trimmed here.
            if (atInfo.endsWith(";")) {
                atInfo = atInfo.substring(0, atInfo.length() - 1);
            }
            paramsMap.put("callMemberIds", atInfo);//艾特用户id
        }
        //话题
        Pattern p = Pattern.compile("#[^#]+#");
        Matcher m = p.matcher(titleEditStr);
        String topicInfo = "";
        while (m.find()) {
            String topic = m.group();
            topicInfo = topicInfo + topicMap.get(topic) + ";";
        }
        paramsMap.put("Topic", topicInfo.length() > 0 ? topicInfo.substring(0, topicInfo.length() - 1) : topicInfo);
        //Bgm编号
        int bgmId = EffectEditer.getInstance().id;
        if (bgmId == -1) {
            bgmId = getIntent().getIntExtra("BgmId", -1);
        }
        if (bgmId != -1) {
            paramsMap.put("BgmId", bgmId);
        }
        LogUtil.e("asdsadasdas", bgmId + "");
        // On success, the music id is reset and the result is stored as JSON under
        // home_vieo_refresh_tuijian in SPUtil. A Message carrying that key is then posted so
        // listeners can read it, and the screen finishes.
        RemoteRepository.getInstance().saveVideo2Internet(paramsMap).subscribeWith(new DefaultDisposableSubscriber<SendVideoResultInfo>() {
            @Override
            public void failure(String error) {
                super.failure(error);
                // Clearing the flag lets the user tap send again after a failed registration.
                mIsFetchCosSig = false;
                dissmissLoading();
                ToastUtil.showToast(error);
            }

            @Override
            public void success(SendVideoResultInfo resultInfo) {
                dissmissLoading();
                ToastUtil.showToast("发布成功");
                EffectEditer.getInstance().id = -1;
                EventBus.getDefault().post(1);
                EventBus.getDefault().post(3);
                Gson gson = new Gson();
                String info = gson.toJson(resultInfo);
                SPUtil.getInstance().put("home_vieo_refresh_tuijian", info);
                Message message = new Message();
                message.setStr("home_vieo_refresh_tuijian");
                EventBus.getDefault().post(message);
                SendVideoActivity.this.finish();
            }
        });

    }


    /**
     * 保存到本地相册
     */
    private void saveVideoToDCIM() {
        // The loading view is set non-cancelable for the whole save.
        showLoading();
        loadingView.setCancelable(false);
        long dateTaken = System.currentTimeMillis();

        File mediaFile = new File(videoFilePath);
        if (mediaFile.exists()) {
            try {
                File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File newFile = new File(dcim.getAbsolutePath() + File.separator + mediaFile.getName());
                // The video is moved, not copied, into DCIM under the same file name. renameTo
                // reports failure by returning false, so the failure is raised as an IOException
                // to reach the catch below.
                if (!mediaFile.renameTo(newFile)) {
                    throw new IOException("renameTo failed: " + newFile.getAbsolutePath());
                }
                // videoFilePath follows the moved file, so a later send uploads it from its new
                // place.
                videoFilePath = newFile.getAbsolutePath();

                ContentValues values = initCommonContentValues(newFile);
                // Adds the capture time, MIME type and duration to the common values. The row is
                // then inserted into the external video table so gallery apps can list the file.
                values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.Video.Media.DURATION, mVideoDuration);
                getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                // Must run after the video row exists, because insertVideoThumb finds that row's
                // id by the file path.
                insertVideoThumb(newFile.getPath(), thumbPath);
            } catch (Exception e) {
                e.printStackTrace();
                dissmissLoading();
                ToastUtil.showToast("保存失败");
                return;
            }
        }

        // This runs when the move and insert succeeded or the file did not exist, so the user
        // then sees the save-complete toast and leaves the screen.
        dissmissLoading();
        EventBus.getDefault().post(1);
        EventBus.getDefault().post(3);
        ToastUtil.showToast("保存完成");
        onBackPressed();
    }

    /**
     * Both timestamps are set to the current time in milliseconds. DATA holds the absolute path
     * that insertVideoThumb later queries by.
     */
    private ContentValues initCommonContentValues(File file) {
        ContentValues values = new ContentValues();
        long dateTaken = System.currentTimeMillis();
        String title = file.getName();
        values.put(MediaStore.Video.Media.TITLE, title);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.DATE_MODIFIED, dateTaken);
        values.put(MediaStore.Video.Media.DATE_ADDED, dateTaken);
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, file.length());
        return values;
    }

    private void insertVideoThumb(String videoPath, String thumbFilePath) {
        // Finds the video row whose DATA equals videoPath, then inserts a mini thumbnail row that
        // points at thumbFilePath and is linked by the video id. If no row matches, nothing is
        // inserted.
        String[] projection = {MediaStore.Video.Media._ID};
        String selection = String.format("%s = ?", MediaStore.Video.Media.DATA);
        String[] selectionArgs = new String[]{videoPath};

        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, selection, selectionArgs, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String videoId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Thumbnails.DATA, thumbFilePath);
                values.put(MediaStore.Video.Thumbnails.VIDEO_ID, videoId);
                values.put(MediaStore.Video.Thumbnails.KIND, MediaStore.Video.Thumbnails.MINI_KIND);

                // The cover is decoded only to read its width and height, then recycled. If it
                // cannot be decoded, the thumbnail row is inserted without size columns.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                Bitmap bt = BitmapFactory.decodeFile(thumbFilePath, options);
                if (bt != null) {
                    values.put(MediaStore.Video.Thumbnails.WIDTH, bt.getWidth());
                    values.put(MediaStore.Video.Thumbnails.HEIGHT, bt.getHeight());

                    if (!bt.isRecycled()) {
                        bt.recycle();
                    }
                }
                ContentResolver resolver = getContentResolver();
                resolver.insert(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, values);
            }
            // The cursor is closed whether or not a row matched.
            cursor.close();
        }
    }

    /**
     * 保存视频到腾讯云
     */
    private void saveVideoToTX() {
        // The title is captured before the guard. A tap while an upload is running therefore still
        // updates titleEditStr, even though no new upload starts.
        titleEditStr = titleEdit.getText().toString();

        if (mIsFetchCosSig)
            return;


        singnateVideo();


    }

    /**
     * Signatures 签名
     */
    private void singnateVideo() {
        // On success, the signature is stored and startPublish runs. On a 401, the stored account
        // and password are used to log in again, the new token is saved, and the request is
        // repeated. Any other error code only clears the flag.
        TCUserMgr.getInstance().getVodSig(new TCUserMgr.Callback() {
            @Override
            public void onFailure(int errcode, final String errmsg) {
                mIsFetchCosSig = false;
                if (errcode == 401) {
                    //本地保存的已经失效了就 重新登录  并且重试
                    HashMap<String, String> map4 = new HashMap<>();
                    map4.put("grant_type", "password");
                    map4.put("client_id", "YOUR_CLIENT_ID");
                    map4.put("client_secret", "YOUR_CLIENT_SECRET");

                    String userAccount = UserInfoUtil.getInstance().getUserAccount();
                    String userPsd = UserInfoUtil.getInstance().getUserPsd();

                    map4.put("username", userAccount);
                    map4.put("password", userPsd);
                    RemoteRepository.getInstance().postLogIn(map4).subscribeWith(new DefaultDisposableSubscriber<LogInBean>() {
                        @Override
                        public void success(LogInBean bean) {
                            //重新保存token
                            UserInfoUtil.getInstance().saveUserToken(bean);
                            singnateVideo();
                        }
                    });
                }
            }

            @Override
            public void onSuccess(JSONObject json) {
                try {
                    mIsFetchCosSig = true;
                    mCosSignature = json.getString("signature");
                    startPublish();
                } catch (JSONException e) {
                    mIsFetchCosSig = false;
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 上传腾讯云
     */
    public void startPublish() {
        // The setup is posted to mHandler, so it runs on that handler's looper whichever thread
        // calls startPublish.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The publish object is built once with the user id. The listener is set again on
                // every attempt so callbacks reach this activity.
                if (mVideoPublish == null) {
                    mVideoPublish = new TXUGCPublish(getApplicationContext(), TCUserMgr.getInstance().getUserId());
                }

                mVideoPublish.setListener(SendVideoActivity.this);
                TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                param.signature = mCosSignature;
                param.videoPath = videoFilePath;
                param.coverPath = thumbPath;

                // A non-zero return means publishing did not start. The flag is cleared so send
                // can be tapped again, and the code is shown.
                int ret = mVideoPublish.publishVideo(param);
                if (ret != 0) {
                    mIsFetchCosSig = false;
                    ToastUtil.showToast("发布失败，错误码：" + ret);
                }

                // The connectivity receiver is registered on the application context after every
                // publish attempt and unregistered in onDestroy.
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                if (mNetchangeReceiver == null) {
                    mNetchangeReceiver = new NetchangeReceiver();
                }
                getApplicationContext().registerReceiver(mNetchangeReceiver, filter);
            }
        });
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {

        // The percentage is computed in long arithmetic before the cast, so 5 MB sent of 20 MB
        // gives 25. Each callback calls showLoading again and keeps the view non-cancelable.
        int progress = (int) (uploadBytes * 100 / totalBytes);
        Log.e("上传腾讯云进度", "onPublishProgress:" + progress);
        showLoading();
        loadingView.setCancelable(false);

    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        Log.d("上传腾讯云进度", "onPublishComplete:" + result.retCode);
        String errorMsg;

        // A non-zero retCode shows the service's description and clears the flag. Only a zero
        // retCode goes on to register the returned video and cover URLs with the server.
        if (result.retCode != 0) {
            errorMsg = "视频发布失败onPublishComplete:" + result.descMsg;
            mIsFetchCosSig = false;
            dissmissLoading();
            ToastUtil.showToast(errorMsg);
        }

        if (result.retCode == 0) {
            SaveVideoToIntent(result.videoURL, result.coverURL);
        } else {
            if (result.descMsg.contains("java.net.UnknownHostException")) {
            } else if (result.descMsg.contains("java.net.ConnectException")) {
            }
        }

    }

    @Override
    public void onDestroy() {
        if (mNetchangeReceiver != null) {
            getApplicationContext().unregisterReceiver(mNetchangeReceiver);
            mNetchangeReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * 网络广播监听
     */
    public class NetchangeReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                if (TCUtils.isNetworkAvailable(SendVideoActivity.this)) {

                }
            }
        }
    }

}
