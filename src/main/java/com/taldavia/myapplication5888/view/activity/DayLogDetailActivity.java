/*
 * Shows one work log passed in through an Intent and, depending on crmRole, lets a reviewer post a
 * review or lets the owner edit or delete the log. start() packs the log and role into extras,
 * onCreate() reads them, and showData() copies the log's values into fields and views and picks
 * which controls are visible. Editing runs in this order: edit_line turns on isEditSave,
 * bar_submit checks the two texts, and submitEdit() then either uploads the picked photos through
 * postFile() or goes straight to submit2Internet(). submit2Internet() resends the counters that
 * showData() stored. Every successful save, review or delete posts a Message carrying
 * "day_log_success" on the default EventBus.
 */
package com.taldavia.myapplication5888.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.PiyueAdapter;
import com.taldavia.myapplication5888.album.ui.SelectImageActivity;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostFileBean;
import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.bean.WorkLogBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PhotoUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * One screen serves two modes: crmRole 1 is the review mode, and any other value, including the -1
 * default, is the owner mode.
 */
public class DayLogDetailActivity extends BaseActivity {
    @BindView(R.id.main)//整个的rela
    public RelativeLayout main;
    @BindView(R.id.bar_back)//返回
    public ImageView barBack;
    @BindView(R.id.bar_title)//标题
    public TextView barTitle;
    @BindView(R.id.bar_submit)//提交/保存
    public TextView barSubmit;
    @BindView(R.id.tijiao_member_rela)
    public RelativeLayout tijiaoMemberRela;
    @BindView(R.id.date_text)//日期
    public TextView dateText;
    @BindView(R.id.genjin_num)//跟进
    public TextView genjinNum;
    @BindView(R.id.tel_num)//通话次数
    public TextView telNum;
    @BindView(R.id.tel_time)//通话时间
    public TextView telTime;
    @BindView(R.id.huikuan_money)//回款金额
    public TextView huikuanMoney;
    @BindView(R.id.add_order)//新增订单
    public TextView addOrder;
    @BindView(R.id.add_customer)//新增客户
    public TextView addCustomer;
    @BindView(R.id.plan_text)//计划详情
    public EditText planText;
    @BindView(R.id.zongjie_text)//总结
    public EditText zongjieText;
    @BindView(R.id.picture_line)
    public LinearLayout pictureLine;
    @BindView(R.id.add_ima)//图片
    public ImageView addIma;
    @BindView(R.id.edit_line)
    public LinearLayout editLine;
    @BindView(R.id.delete_line)
    public LinearLayout deleteLine;
    @BindView(R.id.bottom_line)
    public LinearLayout bottomLine;
    @BindView(R.id.piyue_recycle_view)
    public RecyclerView piyueRecycleView;
    @BindView(R.id.piyue_line)
    public LinearLayout piyueLine;
    @BindView(R.id.submit_time)//提交文字文本
    public TextView submitTime;
    @BindView(R.id.submit_member)//提交日志人文本
    public TextView submitMember;
    @BindView(R.id.piyue_ima)//批阅图标
    public ImageView piyueIma;
    /**
     * Read from the "crmRole" extra with -1 as the fallback; only the value 1 is tested anywhere
     * in this class.
     */
    public int crmRole;
    /**
     * Taken from the log in showData() and passed to CrmMemberDetailActivity when the submitter
     * row is tapped.
     */
    public int memberId;

    /**
     * Comes from the "data" extra and may be null, in which case showData() leaves every view as
     * the layout defines it.
     */
    public WorkLogBean.ResultBean data;

    /**
     * This field and the ones below up to id are filled once in showData() and read again by
     * submit2Internet(), so an edit resends the original type and counters unchanged.
     */
    public String addTime;
    public int reportLogType;
    /**
     * The log's stored picture path, which submitEdit() resends when the user has picked no new
     * photo.
     */
    public String picture;
    public int callCount;
    public double callDurationCount;
    public int newCustomerCount;
    public int servedCount;
    public int newOrderCount;
    public double amountReceived;
    public int id;
    /**
     * Kept as fields so that the click listeners created inside the popups can dismiss the same
     * popup instance later.
     */
    public CommonPopupWindow piyueCommonPopupWindow = null;
    public CommonPopupWindow tishiPop = null;
    /**
     * Both edit strings are set only in the save branch of bar_submit, right before submitEdit(),
     * and submit2Internet() reads them from here.
     */
    public String editPlanStr;
    public String editZongjieStr;
    /**
     * True after edit_line is tapped. It switches bar_submit from opening the review popup to
     * saving, and it lets add_ima open the picker; it is reset when a save succeeds or fails.
     */
    public boolean isEditSave = false;
    /**
     * Replaced as a whole by each picker result; if it is non-empty, submitEdit() uploads the
     * files before saving.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();
    /**
     * Shared request body for submit2Internet(), cleared on each call so that a retry rebuilds it
     * from the current fields.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Indices of photos whose compressed bitmap came back null; filled in submitEdit() and read
     * only when the upload returns no file list.
     */
    public List<Integer> nullBitmapList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_day_log_detail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 110) {
                if (data != null) {
                    ArrayList<Image> photos = null;
                    if (data != null) {
                        photos = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    }
                    // A missing or empty list keeps the previous photos; otherwise the list is
                    // replaced and the first photo is shown in addIma, since the picker is limited
                    // to one.
                    if (photos != null && photos.size() > 0) {
                        showPhotoList.clear();
                        showPhotoList.addAll(photos);
                        GlideUtil.loadImage(DayLogDetailActivity.this,
                                photos.get(0).getPath(), addIma);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(DayLogDetailActivity.this, true);
        // getSerializableExtra returns null when the extra is absent, and showData() then does
        // nothing.
        data = (WorkLogBean.ResultBean) getIntent().getSerializableExtra("data");
        crmRole = getIntent().getIntExtra("crmRole", -1);
        showData(data);
    }

    private void showData(WorkLogBean.ResultBean data) {
        if (data != null) {
            memberId = data.getMemberId();
            id = data.getId();
            reportLogType = data.getReportLogType();
            addTime = data.getAddTime();
            List<WorkLogBean.ResultBean.WorkLogReviewListBean> workLogReviewList = data.getWorkLogReviewList();
            dateText.setText(addTime);

            String memberNick = data.getMemberNick();
            // Only in review mode is the submitter row shown, and so made tappable; the nick is
            // set only when it is not empty.
            if (crmRole == 1) {
                tijiaoMemberRela.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(memberNick)) {
                    submitMember.setText(memberNick);
                }
            } else {
                tijiaoMemberRela.setVisibility(View.GONE);
            }

            // Review mode shows the submit button and hides the edit/delete bar. Owner mode hides
            // the button and shows the bar only while the log has no reviews, so a reviewed log
            // can no longer be edited or deleted.
            if (crmRole == 1) {
                barSubmit.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.GONE);
            } else {
                barSubmit.setVisibility(View.GONE);
                if (workLogReviewList != null && workLogReviewList.size() > 0) {
                    bottomLine.setVisibility(View.GONE);//有批阅内容无删除修改按钮
                } else {
                    bottomLine.setVisibility(View.VISIBLE);//无批阅内容有删除修改按钮
                }
            }
            String summaryContent = data.getSummaryContent();
            String planContent = data.getPlanContent();
            // Empty texts leave the EditTexts as the layout defines them, and the save step then
            // rejects them until the user types something.
            if (!TextUtils.isEmpty(summaryContent)) {
                zongjieText.setText(summaryContent + "");
            }
            if (!TextUtils.isEmpty(planContent)) {
                planText.setText(planContent + "");
            }
            picture = data.getPicture();
            if (!TextUtils.isEmpty(picture)) {
                GlideUtil.loadImage(DayLogDetailActivity.this,
                        picture, addIma);
                pictureLine.setVisibility(View.VISIBLE);
            } else {
                pictureLine.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(addTime)) {
                submitTime.setText("提交时间 : " + addTime);
            } else {
                submitTime.setText("提交时间 : " + addTime);
            }
            WorkLogBean.ResultBean.WorkLogDataCountBean workLogDataCount = data.getWorkLogDataCount();
            // If the count block is missing, the six counters keep their default of 0 and
            // submit2Internet() sends those zeros. Example: callCount 3 and callDurationCount 12.5
            // display as "3次" and "12.5min", because the double is turned into text as it is.
            if (workLogDataCount != null) {
                amountReceived = workLogDataCount.getAmountReceived();
                callCount = workLogDataCount.getCallCount();
                callDurationCount = workLogDataCount.getCallDurationCount();
                newCustomerCount = workLogDataCount.getNewCustomerCount();
                newOrderCount = workLogDataCount.getNewOrderCount();
                servedCount = workLogDataCount.getServedCount();
                telNum.setText(callCount + "次");
                telTime.setText(callDurationCount + "min");
                huikuanMoney.setText(amountReceived + "元");
                genjinNum.setText("" + servedCount);
                addOrder.setText("" + newOrderCount);
                addCustomer.setText("" + newCustomerCount);
            }
            // When reviews exist they fill the RecyclerView through PiyueAdapter, and the icon
            // shows the reviewed drawable; otherwise the block is hidden and the unreviewed
            // drawable is shown.
            if (workLogReviewList != null && workLogReviewList.size() > 0) {//有批阅
                piyueLine.setVisibility(View.VISIBLE);
                PiyueAdapter piyueAdapter = new PiyueAdapter(this, workLogReviewList);
                piyueRecycleView.setLayoutManager(new LinearLayoutManager(this));
                piyueRecycleView.setAdapter(piyueAdapter);
                piyueIma.setImageResource(R.drawable.ic_day_log_yipiyue);
            } else {
                piyueLine.setVisibility(View.GONE);//无批阅
                piyueIma.setImageResource(R.drawable.ic_day_log_weipiyue);
            }
        }
    }

    /**
     * Entry point for other screens. The log goes in as a Serializable extra under "data", and the
     * role goes in under "crmRole", the same keys onCreate() reads.
     */
    public static void start(Context mContext, WorkLogBean.ResultBean data, int crmRole) {
        Intent intent = new Intent(mContext, DayLogDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("crmRole", crmRole);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * One handler for all clickable views; the view id chooses the action.
     */
    @OnClick({R.id.bar_back, R.id.bar_submit, R.id.add_ima, R.id.delete_line, R.id.edit_line, R.id.tijiao_member_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                DayLogDetailActivity.this.finish();
                break;
            case R.id.tijiao_member_rela://跳转到CRM人员详情
                CrmMemberDetailActivity.start(this, memberId);
                break;
            case R.id.bar_submit://提交/保存
                // Save path: the plan text is checked before the summary, so when both are empty
                // only the plan toast appears, and nothing is sent until both contain text.
                if(isEditSave){//保存
                    editZongjieStr = zongjieText.getText().toString();
                    editPlanStr = planText.getText().toString();
                    if (TextUtils.isEmpty(editPlanStr)) {
                        ToastUtil.showToast("请输入更改计划内容");
                        return;
                    }
                    if (TextUtils.isEmpty(editZongjieStr)) {
                        ToastUtil.showToast("请输入更改总结内容");
                        return;
                    }
                    submitEdit();
                }else{//提交批阅
                    // A new review popup is built on every tap; its send button checks the input
                    // and calls submit().
                    piyueCommonPopupWindow = new CommonPopupWindow.Builder(this)
                            .setView(R.layout.pop_piyue_view)
                            //设置外层部分是否可点击
                            .setOutsideTouchable(true)
                            //设置背景颜色
                            .setBackGroundLevel(0.9f)
                            //设置子View点击事件
                            .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    TextView submitPiyueText = view.findViewById(R.id.submit_piyue);
                                    final EditText piyueEditText = view.findViewById(R.id.piyue_edit);
                                    submitPiyueText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Editable editable = piyueEditText.getText();
                                            if (editable != null) {
                                                String piyueEdit = editable.toString();
                                                // Empty input keeps the popup open and only shows a
                                                // toast.
                                                if (!TextUtils.isEmpty(piyueEdit)) {
                                                    submit(piyueEdit);
                                                } else {
                                                    ToastUtil.showToast("请输入批阅内容");
                                                }
                                            } else {
                                                ToastUtil.showToast("请输入批阅内容");
                                            }
                                        }
                                    });
                                }
                            })
                            .create();
                    // The popup is shown centred over the root layout, and only when it is not
                    // already showing.
                    if (piyueCommonPopupWindow != null && !piyueCommonPopupWindow.isShowing()) {
                        piyueCommonPopupWindow.showAtLocation(main, Gravity.CENTER, 0, 0);
                    }
                }
                break;
            case R.id.add_ima:
                // The picker opens only in edit mode, asks for one image through max_num, and
                // returns through onActivityResult() with request code 110.
                if(isEditSave){//可编辑状态添加图片
                    Intent intent = new Intent(this, SelectImageActivity.class);
                    intent.putExtra("max_num", 1);
                    startActivityForResult(intent, 110);
                }
                break;
            case R.id.edit_line://修改
                // Turns on both texts and relabels bar_submit as save. This makes the button
                // visible even in owner mode, where showData() hid it, and routes the next tap to
                // the save branch.
                zongjieText.setEnabled(true);
                planText.setEnabled(true);
                barSubmit.setText("保存");
                barSubmit.setVisibility(View.VISIBLE);
                isEditSave=true;
                break;
            case R.id.delete_line://删除
                // Delete asks for confirmation first; only the sure button calls deleteDayLog(),
                // and cancel just closes the popup.
                tishiPop = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.pop_tishi_view)
                        //设置背景颜色
                        .setBackGroundLevel(0.9f)
                        //设置外层部分是否可点击
                        .setOutsideTouchable(true)
                        //设置子View点击事件
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView textMain = view.findViewById(R.id.tishi_text);
                                TextView textCacle = view.findViewById(R.id.cacle);
                                TextView textSure = view.findViewById(R.id.sure);
                                textMain.setText("是否确定删除此条日志？");
                                textCacle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (tishiPop != null && tishiPop.isShowing()) {
                                            tishiPop.dismiss();
                                        }
                                    }
                                });
                                textSure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The popup is closed before the request starts, so it is
                                        // not left open when the activity finishes.
                                        if (tishiPop != null && tishiPop.isShowing()) {
                                            tishiPop.dismiss();
                                        }
                                        deleteDayLog();
                                    }
                                });
                            }
                        })
                        .create();
                if (tishiPop != null && !tishiPop.isShowing()) {
                    tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                }
                break;
        }
    }

    //删除日志
    private void deleteDayLog() {
        // Sends only the log id. On success it shows the server's result text, posts
        // "day_log_success" and closes this screen.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        RemoteRepository.getInstance().deleteWorkLog(hashMap)
                .subscribe(new DefaultDisposableSubscriber<PostResultBean>(DayLogDetailActivity.this, true) {
                    @Override
                    public void success(PostResultBean postResultBean) {
                        ToastUtil.showToast(postResultBean.getResult());
                        Message message = new Message();
                        message.setStr("day_log_success");
                        EventBus.getDefault().post(message);
                        DayLogDetailActivity.this.finish();
                    }

                });
    }

    //提交编辑
    private void submitEdit() {
        // The loading view cannot be cancelled. It is closed only by the callbacks in postFile()
        // or submit2Internet(), so every path out of those callbacks must call dissmissLoading().
        showLoading();
        loadingView.setCancelable(false);
        if (showPhotoList != null && showPhotoList.size() > 0) {
            HashMap<String, RequestBody> hashMap = new HashMap<>();
            nullBitmapList.clear();
            for(int i = 0; i<showPhotoList.size();i++){
                // Each photo is compressed with 480 and 800 as size bounds. It is then written
                // under the external storage root, named by its index plus the current time in
                // milliseconds.
                Bitmap sizeCompres = PhotoUtil.sizeCompres(showPhotoList.get(i).getPath(), 480, 800);
                LogUtil.e("bitmap===",""+sizeCompres);
                // A null bitmap is only recorded here; the loop still builds a file and a request
                // part for that index.
                if(sizeCompres==null){
                    nullBitmapList.add(i);
                }
                String externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                // The int index and the long time are added as numbers before ".jpg" is appended;
                // for example index 1 at time 1000 gives "1001.jpg".
                String absolutePath = new File(externalStorageDirectory,
                        i + System.currentTimeMillis() + ".jpg").getAbsolutePath();
                File file = PhotoUtil.getFile(absolutePath, sizeCompres);
                RequestBody requestPic = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                // The file name is joined into the map key after the quoted "file" part name, so
                // each photo becomes its own map entry.
                hashMap.put("file\"; filename=\"" + file.getName(), requestPic);
            }
            postFile(hashMap);
        } else {
            // With no new photo, the stored picture path is resent, or an empty string if the log
            // had none.
            String photo = "";//若未添加图片，网络请求传上来的图地址
            if (!TextUtils.isEmpty(picture)) {
                photo = picture;
            }
            submit2Internet(photo);
        }
    }

    //上传图片
    public void postFile(final HashMap<String, RequestBody> hashMap) {
        // Uploads the files first. Its callbacks either pass the returned paths to
        // submit2Internet() or close the loading view on any failure.
        DefaultDisposableSubscriber<PostFileBean> defaultDisposableSubscriber = new DefaultDisposableSubscriber<PostFileBean>() {

            @Override
            public void success(PostFileBean postFileBean) {
                PostFileBean.ResultBean result = postFileBean.getResult();
                String photos = "";//网络
                String nullBit= "";
                // Server paths are joined with ";" and no trailing separator; for example paths a
                // and b give "a;b", and a single path gives "a".
                if (result != null && postFileBean.getResult().getFiles() != null) {
                    for (int i = 0; i < postFileBean.getResult().getFiles().size(); i++) {
                        if (i == postFileBean.getResult().getFiles().size() - 1) {
                            photos += postFileBean.getResult().getFiles().get(i).getCurPathName();
                        } else {
                            photos += postFileBean.getResult().getFiles().get(i).getCurPathName()+";";
                        }
                    }
                    submit2Internet(photos);
                } else {
                    // When no file list comes back, the message lists the 1-based numbers of the
                    // null-bitmap photos run together; for example indices 0 and 2 give "13".
                    if(nullBitmapList!=null&&nullBitmapList.size()>0){
                        for(Integer i :nullBitmapList){
                            nullBit = nullBit+(i+1);
                        }
                    }
                    ToastUtil.showToast("不支持第"+nullBit+"张照片");
                    DayLogDetailActivity.this.dissmissLoading();
                }

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                DayLogDetailActivity.this.dissmissLoading();
            }

            @Override
            public void failure(String failure) {
                super.failure(failure);
                DayLogDetailActivity.this.dissmissLoading();
            }
        };
        // Retry re-posts the same request map, so the photos are not compressed again.
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postFile(hashMap);
            }
        });
        RemoteRepository.getInstance()
                .postFile(hashMap).subscribeWith(defaultDisposableSubscriber);
    }

    //提交内容到网络
    public void submit2Internet(final String photos) {
        // Builds the save request from the edited texts, the photo string and the values stored by
        // showData(); the keys use the server's capitalised names.
        hashMap.clear();
        hashMap.put("Id", id);
        hashMap.put("ReportLogType",reportLogType);
        hashMap.put("SummaryContent", editZongjieStr);
        hashMap.put("PlanContent", editPlanStr);
        hashMap.put("Picture", photos);
        //DataCount
        hashMap.put("DataCount.callCount", callCount);
        hashMap.put("DataCount.callDurationCount", callDurationCount);
        hashMap.put("DataCount.newCustomerCount", newCustomerCount);
        hashMap.put("DataCount.servedCount", servedCount);
        hashMap.put("DataCount.newOrderCount", newOrderCount);
        hashMap.put("DataCount.amountReceived", amountReceived);

        DefaultDisposableSubscriber<PostResultBean> subscriber = new DefaultDisposableSubscriber<PostResultBean>() {
            @Override
            public void success(PostResultBean postResultBean) {
                // On a non-null result the loading view closes, the texts are locked again and the
                // save button is hidden, which returns the screen to read-only.
                if (postResultBean != null) {
                    ToastUtil.showToast(postResultBean.getResult());
                    DayLogDetailActivity.this.dissmissLoading();
                    Message message = new Message();
                    message.setStr("day_log_success");
                    EventBus.getDefault().post(message);
                    zongjieText.setEnabled(false);
                    planText.setEnabled(false);
                    isEditSave=false;
                    barSubmit.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(String failure) {
                super.failure(failure);
                DayLogDetailActivity.this.dissmissLoading();
                // Failure clears isEditSave but leaves the texts enabled, so the next bar_submit
                // tap opens the review popup rather than saving.
                isEditSave=false;
            }
        };
        // Retry resends with the same photo string and rebuilds the shared map from the current
        // fields.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                submit2Internet(photos);
            }
        });
        RemoteRepository.getInstance()
                .postWorkLog(hashMap)
                .subscribeWith(subscriber);

    }

    //批阅请求
    private void submit(String piyueEdit) {
        // Posts a review. The popup is closed on success and on failure, and only success posts
        // "day_log_success".
        DefaultDisposableSubscriber<PostResultBean> subscriber = new DefaultDisposableSubscriber<PostResultBean>(DayLogDetailActivity.this, true) {
            @Override
            public void success(PostResultBean postResultBean) {
                ToastUtil.showToast(postResultBean.getResult());
                Message message = new Message();
                message.setStr("day_log_success");
                EventBus.getDefault().post(message);
                if (piyueCommonPopupWindow != null && piyueCommonPopupWindow.isShowing()) {
                    piyueCommonPopupWindow.dismiss();
                }
            }

            @Override
            public void failure(String failure) {
                super.failure(failure);
                if (piyueCommonPopupWindow != null && piyueCommonPopupWindow.isShowing()) {
                    piyueCommonPopupWindow.dismiss();
                }
            }
        };
        // The review body carries the typed text as Content and this log's id as WorkLogId.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Content", piyueEdit);
        hashMap.put("WorkLogId", id);
        RemoteRepository.getInstance()
                .postWorkLogReview(hashMap)
                .subscribe(subscriber);
    }

}
