/*
 * Lets the user import customers from a spreadsheet: it offers to download a template, lists the
 * spreadsheet files the device's media store knows about, and uploads the one the user picks.
 * onCreate chooses one of two prompts depending on whether the template already sits in external
 * storage. Either prompt ends in a media-store scan, right away or after the download finishes.
 * The scan runs on an IO thread and hands its list to showData on the main thread, where taps set
 * selection flags on the beans. The confirm button uploads the selected files, sends each returned
 * server path to a second endpoint and, on success, broadcasts a refresh event and closes.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.FileAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.ChooseDocumentBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostAutoFileBean;
import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.ApiService;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.DateUtils;
import com.taldavia.myapplication5888.util.DocumentType;
import com.taldavia.myapplication5888.util.DownLoadUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class CrmFileAddCustomerActivity extends BaseActivity {


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.sure)
    public TextView sure;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    /**
     * Multipart parts for the upload, keyed by the form header fragment; cleared on each confirm
     * tap and refilled from the selected beans.
     */
    public HashMap<String, RequestBody> postMap = new HashMap<>();
    @BindView(R.id.main)
    public LinearLayout main;
    public FileAdapter fileAdapter;

    /**
     * Latest media-store scan result, set in onNext; the confirm listener reads the selection
     * flags from the same beans the adapter shows.
     */
    public List<ChooseDocumentBean> dataList;
    //下载模板
    public String downloadUrl = ApiService.baseUrl + "UpLoad/xlsx/2020-08-11/20203.xlsx";


    /**
     * Launches this screen with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CrmFileAddCustomerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        MyStatusBarUtil.setStatusBarTrans(this, true);

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so parts from an earlier tap are not sent again.
                postMap.clear();
                // dataList stays null until a scan has delivered, so a tap before that does
                // nothing.
                if (dataList != null) {
                    for (ChooseDocumentBean item : dataList) {
                        if (item.isSelect()) {
                            String path = item.getPath();
                            File file = new File(path);
                            RequestBody body =
                                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                            // the multipart header takes ASCII only: the name goes percent-encoded,
                            // its extension kept
                            postMap.put("file\"; filename=\"" + Uri.encode(file.getName()), body);
                            // Called inside the loop, so each selected file starts an upload that
                            // carries every part added so far.
                            postFile(postMap);
                        }
                    }
                }
            }
        });


        //判断文件夹下是否已经有了模板
        File file = new File(Environment.getExternalStorageDirectory().getPath(), "添加客户模板.xls");
        // The template is looked for by its download name directly under the external storage
        // root; finding it switches to the re-download prompt.
        if (file.exists()) {
            showTwoHint();
        } else {
            showFirst();
        }


    }

    private void down() {
        DownLoadUtil downLoadUtil = new DownLoadUtil(this, false);
        downLoadUtil.setNeedShuiyin(false);
        // Saved under the same name that onCreate checks for, so later visits get the re-download
        // prompt.
        downLoadUtil.setFilePathStr("添加客户模板.xls");
        downLoadUtil.setDownOverListener(new DownLoadUtil.DownOverListener() {
            @Override
            public void downOver(File downFile) {

                // Scanning only after the download ends gives the new template a chance to appear
                // in the list.
                getExcel();
            }
        });
        downLoadUtil.downLoadVideo(downloadUrl);
    }

    /**
     * Restricts the scan to the spreadsheet type with no title keyword, so every indexed file
     * ending in one of that type's suffixes is listed.
     */
    private void getExcel() {
        ArrayList<DocumentType> list = new ArrayList<>();
        list.add(DocumentType.xls);
        searchDocumentListByType(CrmFileAddCustomerActivity.this, list, "");
    }

    /**
     * First step of the import: uploads the file parts and, when the response carries a result,
     * passes the server-side path it names to postFilePath2Internet; a null response or result
     * ends the chain without a message.
     */
    private void postFile(HashMap<String, RequestBody> postMap) {
        RemoteRepository.getInstance().postPhoneFile(postMap)
                .subscribe(new DefaultDisposableSubscriber<PostAutoFileBean>(this, true) {
                    @Override
                    public void success(PostAutoFileBean response) {
                        if (null != response) {
                            PostAutoFileBean.ResultBean result = response.getResult();
                            if (result != null) {
                                String curPathName = result.getCurPathName();
                                postFilePath2Internet(curPathName);
                            }

                        }
                    }
                });
    }

    /**
     * Second step: asks the server to create customers from the uploaded spreadsheet, referenced
     * under the key excelUrl by the path from the first step. On success it posts an event
     * carrying add_or_edit_success for listening screens, shows the server's result text and
     * closes this screen.
     */
    private void postFilePath2Internet(String curPathName) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("excelUrl", curPathName);
        RemoteRepository.getInstance().postToMyCustomerfFromExcel(hashMap)
                .subscribe(new DefaultDisposableSubscriber<PostResultBean>(this, true) {
                    @Override
                    public void success(PostResultBean response) {
                        Message message = new Message();
                        message.setStr("add_or_edit_success");
                        EventBus.getDefault().post(message);
                        ToastUtil.showToast(response.getResult());
                        finish();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_file_addcustomer;
    }

    @Override
    public void onDestroy() {
        // Drops pending delayed popup messages so a prompt is not shown after this screen is gone.
        popHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 显示数据
     *
     * @param chooseDocumentBeans
     */
    private void showData(List<ChooseDocumentBean> chooseDocumentBeans) {
        // A null or empty list shows the empty view instead of the list.
        if (chooseDocumentBeans == null || chooseDocumentBeans.size() <= 0) {
            noDataView.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // The adapter and layout manager are built once, with the first non-empty list; later
            // calls only ask that adapter to redraw.
            if (fileAdapter == null) {
                fileAdapter = new FileAdapter(this, chooseDocumentBeans);
                recycleView.setLayoutManager(new LinearLayoutManager(this));
                recycleView.setAdapter(fileAdapter);
            } else {
                fileAdapter.notifyDataSetChanged();
            }
            // The listener is set again on every call so that it closes over the list just passed
            // in.
            fileAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The clicked item flips once; every other item is deselected.
                    for (ChooseDocumentBean item : chooseDocumentBeans) {
                        // Items are compared by identity with the tapped one. Tapping a selected
                        // item clears it, and tapping item 2 while item 0 is selected leaves only
                        // item 2 selected.
                        if (item == chooseDocumentBeans.get(position)) {
                            chooseDocumentBeans.get(position).setSelect(!chooseDocumentBeans.get(position).isSelect());
                        } else {
                            item.setSelect(false);
                        }
                    }
                    fileAdapter.notifyDataSetChanged();

                }
            });
        }

    }

    /**
     * Queries the external media store for files whose path ends in any suffix of the given types,
     * optionally filtered by title, and delivers the beans on the main thread. Returns without
     * querying when the context is null or the type list is null or empty.
     */
    public void searchDocumentListByType(final Context ctx, final List<DocumentType> fileTypeList, final String searchKey) {
        if (ctx == null || fileTypeList == null || fileTypeList.size() == 0) {
            return;
        }
        Observable observable = Observable.create(new ObservableOnSubscribe<List<ChooseDocumentBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ChooseDocumentBean>> subscriber) throws Exception {
                ContentResolver cr = ctx.getContentResolver();
                Uri mImageUri = MediaStore.Files.getContentUri("external");
                StringBuilder selection = new StringBuilder();
                // With a keyword, the suffix conditions are wrapped in parentheses after a title
                // condition so the and covers all of them. For example, one type with suffixes a
                // and b and key x gives: title like ? and ( _data like '%.a' or _data like '%.b'
                // ), with argument %x%.
                boolean hasKeyWord = !TextUtils.isEmpty(searchKey);
                if (hasKeyWord) {
                    selection.append(MediaStore.Files.FileColumns.TITLE).append(" like ?").append(" and ( ");
                }

                for (int i = 0; i < fileTypeList.size(); i++) {
                    DocumentType documentType = fileTypeList.get(i);
                    String[] suffix = documentType.getSuffix();
                    for (int si = 0; si < suffix.length; si++) {
                        // Every suffix except the very first one, across all types, is joined with
                        // or.
                        if (i != 0 || si != 0) {
                            //拼接 or
                            selection.append(" or ");
                        }
                        String s = suffix[si];
                        //拼接类型
                        selection.append(MediaStore.Files.FileColumns.DATA);
                        selection.append(" like '%.").append(s).append("'");

                    }
                    // Closes the parenthesis after the last type's suffixes, matching the one
                    // opened above.
                    if (hasKeyWord && i == fileTypeList.size() - 1) {
                        selection.append(" ) ");
                    }
                }
                String[] projections = {MediaStore.Files.FileColumns.DATA
                        , MediaStore.Files.FileColumns.TITLE
                        , MediaStore.Files.FileColumns.DATE_ADDED
                        , MediaStore.Files.FileColumns.DATE_MODIFIED
                        , MediaStore.Files.FileColumns.SIZE

                };
                // the keyword is bound as an argument instead of being written into the query
                String[] selectionArgs = hasKeyWord ? new String[]{"%" + searchKey + "%"} : null;
                // A null projection returns every column, and rows come in the provider's default
                // order.
                Cursor cursor = cr.query(mImageUri, null, selection.toString(), selectionArgs, null);

                List<ChooseDocumentBean> documentList = null;
                // A null cursor leaves documentList null, and that null is what gets emitted.
                if (null != cursor) {
                    documentList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChooseDocumentBean bean = new ChooseDocumentBean();
                        String picPath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                        bean.setPath(picPath);
                        // The display name is the part after the last slash; a path with no slash
                        // is used whole.
                        bean.setDisplayName(picPath.substring(picPath.lastIndexOf("/") + 1));
                        bean.setTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE)));
                        // The store keeps these times in seconds, so they are scaled to
                        // milliseconds before formatting.
                        bean.setDateAdded(DateUtils.getStringTime(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED))
                                * 1000L, DateUtils.DATE_TO_STRING_SHORT_PATTERN));
                        bean.setDateModified(DateUtils.getStringTime(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED))
                                * 1000L, DateUtils.DATE_TO_STRING_SHORT_PATTERN));
                        // Size becomes whole kilobytes as text by integer division; for example,
                        // 1536 bytes gives 1.
                        bean.setSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)) / 1024 + "");
                        // Position is the bean's index in the list being built.
                        bean.setPosition(documentList.size());
                        String displayName = bean.getDisplayName();
                        if (!TextUtils.isEmpty(displayName)) {
                            // The suffix is the text after the last dot (report.xls gives xls) and
                            // picks the bean's DocumentType.
                            String suffix = displayName.substring(displayName.lastIndexOf(".") + 1);
                            DocumentType bySuffix = DocumentType.getBySuffix(suffix);
                            bean.setFileType(bySuffix);
                        }
                        documentList.add(bean);
                    }
                    cursor.close();
                }

                // Only onNext is emitted, so loading is dismissed there rather than on completion.
                subscriber.onNext(documentList);
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<List<ChooseDocumentBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Loading shows as soon as the scan is subscribed, before the query runs.
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        dissmissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dissmissLoading();
                        ToastUtil.showToast("查询失败！");
                    }

                    @Override
                    public void onNext(List<ChooseDocumentBean> chooseDocumentBeans) {
                        LogUtil.e("aaaaaa", chooseDocumentBeans.toString());
                        dissmissLoading();
                        // Stored before display so the confirm button works on the same beans the
                        // list shows.
                        dataList = chooseDocumentBeans;
                        showData(chooseDocumentBeans);
                    }

                    // These Subject members only satisfy the abstract type; the pipeline calls
                    // just the Observer methods above.
                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public void subscribeActual(Observer<? super List<ChooseDocumentBean>> observer) {
                    }
                });
    }

    /**
     * Prompt for when no template is found; built in showFirst and shown later by popHandler.
     */
    public CommonPopupWindow commonPopupWindow;
    /**
     * Prompt for when the template already exists; built in showTwoHint.
     */
    public CommonPopupWindow twoHintPop;
    /**
     * Shows a prompt on a delayed message: what 0 shows commonPopupWindow and 1 shows twoHintPop,
     * each only if it is built and not already showing, centered over main.
     */
    public Handler popHandler = new Handler() {//显示取消、确定对话框
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 0:
                    if (commonPopupWindow != null && !commonPopupWindow.isShowing()) {
                        commonPopupWindow.showAtLocation(main, Gravity.CENTER, 0, 0);
                        commonPopupWindow.update();
                    }

                    break;

                case 1:
                    if (twoHintPop != null && !twoHintPop.isShowing()) {
                        twoHintPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                        twoHintPop.update();
                    }
                    break;
            }
        }
    };

    /**
     * Builds the first-time prompt: cancel skips the download and scans existing spreadsheets at
     * once, while confirm downloads the template and scans afterwards. Either button dismisses the
     * prompt.
     */
    private void showFirst() {
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_tishi_hui_view)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView tishi_text = view.findViewById(R.id.tishi_text);
                        TextView cacle = view.findViewById(R.id.cacle);
                        TextView sure = view.findViewById(R.id.sure);
                        tishi_text.setText("文件添加客户需要下载模板文件，否则可能添加失败，是否下载模板？");
//                取消
                        cacle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getExcel();

                                if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                                    commonPopupWindow.dismiss();
                                }
                            }
                        });
//                确定
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                down();
                                if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                                    commonPopupWindow.dismiss();
                                }
                            }
                        });

                    }
                })
                .create();
        // Delayed so that the anchor view main is attached to a window when showAtLocation runs;
        // during onCreate there is no window to attach a popup to.
        popHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Same buttons and flow as showFirst, with the re-download question and twoHintPop.
     */
    private void showTwoHint() {
        twoHintPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_tishi_hui_view)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView tishi_text = view.findViewById(R.id.tishi_text);
                        TextView cacle = view.findViewById(R.id.cacle);
                        TextView sure = view.findViewById(R.id.sure);
                        tishi_text.setText("模板已下载，是否需要重新下载？");
//                取消
                        cacle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getExcel();

                                if (twoHintPop != null && twoHintPop.isShowing()) {
                                    twoHintPop.dismiss();
                                }
                            }
                        });
//                确定
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                down();
                                if (twoHintPop != null && twoHintPop.isShowing()) {
                                    twoHintPop.dismiss();
                                }
                            }
                        });

                    }
                })
                .create();
        // Message 1 selects twoHintPop in popHandler.
        popHandler.sendEmptyMessageDelayed(1, 500);

    }
}
