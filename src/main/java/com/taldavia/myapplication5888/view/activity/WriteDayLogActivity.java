/*
 * Lets the user write a daily, weekly or monthly work report, chosen by the formWhere extra (1, 2
 * or 3), and submits it with the period's activity counts and an optional photo. onCreate sets the
 * title, the section label and the date range, then getData fetches the counts for that report
 * type into fields and labels. A submit tap checks that the summary and plan are filled. submit
 * then either uploads the picked photos through postFile, whose success joins the server paths and
 * calls submit2Internet, or calls submit2Internet directly with an empty picture string. A
 * successful post broadcasts a Message over EventBus and closes the screen.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.ui.SelectImageActivity;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.DayLogInfoBean;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostFileBean;
import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.common.CommonInterface;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.recoder.FileUtil;
import com.taldavia.myapplication5888.util.DateUtils;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PhotoUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class WriteDayLogActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_submit)
    public TextView barSubmit;
    @BindView(R.id.date_text)
    public TextView dateText;
    @BindView(R.id.date_line)
    public LinearLayout dateLine;
    @BindView(R.id.tel_num)
    public TextView telNum;
    @BindView(R.id.tel_time)
    public TextView telTime;
    @BindView(R.id.huikuan_money)
    public TextView huikuanMoney;
    @BindView(R.id.genjin_num)
    public TextView genjinNum;
    @BindView(R.id.add_order)
    public TextView addOrder;
    @BindView(R.id.add_customer)
    public TextView addCustomer;
    @BindView(R.id.zongjie_text)
    public EditText zongjieText;
    @BindView(R.id.plan_text)
    public EditText planText;
    @BindView(R.id.add_ima)
    public ImageView addIma;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.today_text)
    public TextView todayText;

    /**
     * Photos returned by the image picker; the list is replaced as a whole on each pick, and a
     * non-empty list makes submit upload the photos before posting the report.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();

    /**
     * Period totals from getData are shown in the labels and sent back unchanged as the DataCount
     * entries of the report; they stay 0 if getData has not succeeded before submitting.
     */
    public double amountReceived;
    public int callCount;
    public double callDurationCount;
    public int newCustomerCount;
    public int servedCount;
    public int newOrderCount;

    /**
     * Report parameters; the map is cleared and refilled on every submit2Internet call, so a retry
     * always sends the current field values.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Report type from the launching intent: 1 daily, 2 weekly, 3 monthly, or -1 when the extra is
     * absent; it also selects the count query in getData and is sent as ReportLogType.
     */
    public int formWhere;
    /**
     * Date string returned by the date chooser under request code 130.
     */
    public String choseDataStr;
    public String zongjieStr;
    public String planStr;

    /**
     * Zero-based positions in showPhotoList whose compressed bitmap came back null; the list is
     * rebuilt on each submit and used in the upload failure message.
     */
    public List<Integer> nullBitmapList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_day_log;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);

        getIntent().getIntExtra("userId", -1);
        formWhere = getIntent().getIntExtra("formWhere", -1);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Any other formWhere value leaves the title, label and date text as they are in the
        // layout, but getData still runs with that value.
        if (formWhere == 1) {//写日报
            barTitle.setText("写日报");
            todayText.setText("今日工作");
            String todayTime = DateUtils
                    .DateToString(new Date(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            dateText.setText(todayTime);
        } else if (formWhere == 2) {//写周报
            barTitle.setText("写周报");
            todayText.setText("本周工作");
            cal.add(Calendar.WEEK_OF_MONTH, 0);
            // Moves the calendar to the locale's first day of the current week and keeps the time
            // of day.
            cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());

            String startDate = DateUtils.DateToString(cal.getTime(),
                    DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            // 518400000 ms is 6 × 86,400,000, which is six days, so the range spans seven days
            // from the first weekday, for example Monday to Sunday when weeks start on Monday.
            String endDate = DateUtils
                    .DateToString(new Date(cal.getTime().getTime() + 518400000),
                            DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            dateText.setText(startDate + "—" + endDate);
        } else if (formWhere == 3) {//月报
            barTitle.setText("写月报");
            todayText.setText("本月工作");
            cal.add(Calendar.MONTH, 0);
            // Day 1 of the current month gives the start of the range.
            cal.set(Calendar.DATE, 1);
            String monthstart = DateUtils.DateToString(cal.getTime(),
                    DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            // One month after day 1, minus one day, is the last day of the month: in a 30-day
            // month, day 1 becomes day 1 of the next month and then day 30.
            cal.add(Calendar.MONTH, 1);    //加一个月
            cal.add(Calendar.DATE, -1);    //减去一天
            String monthend = DateUtils.DateToString(cal.getTime(),
                    DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            dateText.setText(monthstart + "—" + monthend);
        }
        // The labels are set first, and the count views fill in only when this response arrives.
        getData();
    }

    private void getData() {
        DefaultDisposableSubscriber<DayLogInfoBean> subscriber =
                new DefaultDisposableSubscriber<DayLogInfoBean>() {
                    @Override
                    public void success(DayLogInfoBean bean) {
                        // A null bean or result leaves the count fields at their previous values,
                        // which are 0 on the first load.
                        if (null != bean) {
                            DayLogInfoBean.ResultBean result = bean.getResult();
                            if (null != result) {
                                amountReceived = result.getAmountReceived();
                                callCount = result.getCallCount();
                                callDurationCount = result.getCallDurationCount();
                                newCustomerCount = result.getNewCustomerCount();
                                servedCount = result.getServedCount();
                                newOrderCount = result.getNewOrderCount();
                                telNum.setText(callCount + "");
                                // Concatenation with "" prints doubles with a decimal part, so a
                                // duration of 12 is shown as "12.0".
                                telTime.setText(callDurationCount + "");
                                huikuanMoney.setText(amountReceived + "");
                                genjinNum.setText(servedCount + "");
                                addOrder.setText(newOrderCount + "");
                                addCustomer.setText(newCustomerCount + "");
                            }
                        }
                    }
                };
        RemoteRepository.getInstance().getDataCount(formWhere).subscribe(subscriber);
    }


    /**
     * Launches this screen and puts in the intent the report type that onCreate reads back as
     * formWhere.
     */
    public static void start(Context context, int userId, int formWhere) {
        Intent starter = new Intent(context, WriteDayLogActivity.class);
        starter.putExtra("userId", userId);
        starter.putExtra("formWhere", formWhere);//1：写日报，2：写周报，3：写月报
        context.startActivity(starter);
    }

    @OnClick({R.id.bar_back, R.id.add_ima, R.id.bar_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.add_ima:
                Intent intent = new Intent(WriteDayLogActivity.this, SelectImageActivity.class);
                // The picker is asked for at most one image, and onActivityResult previews only
                // the first image it returns.
                intent.putExtra("max_num", 1);
                startActivityForResult(intent, CommonInterface.SELECT_IMAGE_REQUEST);
                break;
            case R.id.date_line:
                Intent intent1 = new Intent(WriteDayLogActivity.this, DateChoseActivity.class);
                intent1.putExtra("isSingle", true);
                startActivityForResult(intent1, 130);
                break;
            case R.id.bar_submit:
                // The summary is checked before the plan, so when both are empty only the summary
                // prompt appears and nothing is sent.
                Editable zongjieEditable = zongjieText.getText();
                Editable planEditable = planText.getText();
                if (TextUtils.isEmpty(zongjieEditable)) {
                    ToastUtil.showToast("请填写工作总结！");
                    return;
                }
                zongjieStr = zongjieEditable.toString();
                if (TextUtils.isEmpty(planEditable)) {
                    ToastUtil.showToast("请填写工作计划！");
                    return;
                }
                planStr = planEditable.toString();
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // The loading view is made non-cancelable, so it stays up until a callback in postFile or
        // submit2Internet calls dissmissLoading.
        showLoading();
        loadingView.setCancelable(false);
        if (null != showPhotoList && showPhotoList.size() > 0) {
            HashMap<String, RequestBody> filesHashMap = new HashMap<>();
            List<File> deleteList = new ArrayList<>();
            // Cleared so that the recorded positions describe only this attempt.
            nullBitmapList.clear();
            for (int i = 0; i < showPhotoList.size(); i++) {
                // Each picked image goes through PhotoUtil.sizeCompres with 480 and 800; a null
                // result is recorded by its index, and the loop carries on with that null bitmap.
                Bitmap bitmap = PhotoUtil.sizeCompres(showPhotoList.get(i).getPath(), 480, 800);
                LogUtil.e("bitmap===", bitmap + "");
                if (null == bitmap) {
                    nullBitmapList.add(i);
                }
                String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                // The temp file is named by its index plus the current millisecond in the external
                // storage root and is deleted after a successful upload.
                File imageFile = new File(rootPath, i + System.currentTimeMillis() + ".jpg");
                // i and the millisecond value are added as numbers before ".jpg" is appended, so
                // index 2 at millisecond 1000 gives 1002.jpg; the File returned by
                // PhotoUtil.getFile is what gets uploaded and later deleted.
                File postFile = PhotoUtil.getFile(imageFile.getAbsolutePath(),bitmap);
                RequestBody requestBody = RequestBody
                        .create(MediaType.parse("application/json; charset=utf-8"),
                                postFile);
                // Each key carries its file name after the part name, so photos with different
                // file names get separate map entries.
                filesHashMap.put("file\"; filename=\"" + postFile.getName(), requestBody);
                deleteList.add(postFile);
            }
            // All parts go up in one request, and the report post waits for its success.
            postFile(filesHashMap, deleteList);
        } else {
            submit2Internet("");
        }

    }

    /**
     * Uploads the photo parts; when the result has a file list, the returned paths become the
     * picture string passed to submit2Internet.
     */
    public void postFile(final HashMap<String, RequestBody> hashMap, final List<File> deleteList) {
        final DefaultDisposableSubscriber<PostFileBean> subscriber =
                new DefaultDisposableSubscriber<PostFileBean>() {
                    @Override
                    public void success(PostFileBean bean) {
                        PostFileBean.ResultBean result = bean.getResult();
                        if (null != result && null != bean.getResult().getFiles()) {
                            String photoStr = "";
                            // Paths are joined with ";" and no trailing separator, so paths a and
                            // b give "a;b".
                            for (int i = 0; i < bean.getResult().getFiles().size(); i++) {
                                if (i == bean.getResult().getFiles().size() - 1) {
                                    photoStr += bean.getResult().getFiles().get(i).getCurPathName();
                                } else {
                                    photoStr += bean.getResult().getFiles().get(i).getCurPathName()
                                            + ";";
                                }
                            }
                            // The temp files made in submit are deleted here, after the server has
                            // returned its file list and before the report is posted.
                            if (null != deleteList && deleteList.size() > 0) {
                                for (File oldFile : deleteList) {
                                    if (oldFile.isFile()) {
                                        FileUtil.deleteSingleFile(oldFile.getAbsolutePath());
                                    }
                                    if (oldFile.isDirectory()) {
                                        FileUtil.deleteDirectory(oldFile.getAbsolutePath());
                                    }
                                }
                            }
                            submit2Internet(photoStr);
                        } else {
                            String str = "";
                            if (null != nullBitmapList && nullBitmapList.size() > 0) {
                                for (Integer integer : nullBitmapList) {
                                    // One-based positions joined with "、": indexes 0 and 2 give "1、3".
                                    str += (str.isEmpty() ? "" : "、") + (integer + 1);
                                }
                            }
                            // With no null bitmaps the generic upload-failure text is shown;
                            // otherwise the text names the photos that could not be compressed.
                            ToastUtil.showToast(TextUtils.isEmpty(str) ? "图片上传失败" : "不支持第" + str + "张照片");
                            dissmissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then the loading view is closed so the
                        // screen can be used again.
                        super.onError(e);
                        dissmissLoading();
                    }

                    @Override
                    public void failure(String message) {
                        super.failure(message);
                        dissmissLoading();
                    }
                };
        // Retry hook: it calls postFile again with the same parts and file list, which builds a
        // fresh subscriber.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postFile(hashMap, deleteList);
            }
        });
        RemoteRepository.getInstance().postFile(hashMap).subscribeWith(subscriber);
    }

    /**
     * Posts the report with the summary, the plan, the picture string (empty when no photo was
     * picked) and the period counts from getData.
     */
    public void submit2Internet(String photoStr) {
        hashMap.clear();
        hashMap.put("ReportLogType", formWhere);
        hashMap.put("SummaryContent", zongjieStr);
        hashMap.put("PlanContent", planStr);
        hashMap.put("Picture", photoStr);
        hashMap.put("DataCount.callCount", callCount);
        hashMap.put("DataCount.callDurationCount", callDurationCount);
        hashMap.put("DataCount.newCustomerCount", newCustomerCount);
        hashMap.put("DataCount.servedCount", servedCount);
        hashMap.put("DataCount.newOrderCount", newOrderCount);
        hashMap.put("DataCount.amountReceived", amountReceived);
        DefaultDisposableSubscriber<PostResultBean> subscriber =
                new DefaultDisposableSubscriber<PostResultBean>() {
                    @Override
                    public void success(PostResultBean bean) {
                        if (null != bean) {
                            ToastUtil.showToast(bean.getResult());
                            dissmissLoading();
                            //成功之后发送通知
                            Message message = new Message();
                            message.setStr("day_log_success");
                            // Screens registered with EventBus receive a Message carrying
                            // "day_log_success" before this screen closes.
                            EventBus.getDefault().post(message);
                            finish();
                        }
                    }

                    @Override
                    public void failure(String message) {
                        super.failure(message);
                        dissmissLoading();
                    }
                };
        // The retry resends the same picture string, so photos that were already uploaded are not
        // uploaded again.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                submit2Internet(photoStr);
            }
        });
        RemoteRepository.getInstance().postWorkLog(hashMap).subscribeWith(subscriber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The null checks on data skip results without an intent, which leaves the date and
            // the photos unchanged.
            if (requestCode == 130 && null != data) {//用户选择日期
                String singleTime = data.getStringExtra("singleTime");
                dateText.setText(singleTime);
                choseDataStr = singleTime;
            } else if (requestCode == CommonInterface.SELECT_IMAGE_REQUEST && null != data) {//选择照片
                List<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                // An empty or missing selection keeps the earlier photos and the earlier preview.
                if (null != images && images.size() > 0) {
                    showPhotoList.clear();
                    showPhotoList.addAll(images);
                    // Only the first chosen image is shown, inside the add button itself.
                    GlideUtil.loadImage(WriteDayLogActivity.this, images.get(0).getPath(), addIma);
                }
            }
        }
    }


}
