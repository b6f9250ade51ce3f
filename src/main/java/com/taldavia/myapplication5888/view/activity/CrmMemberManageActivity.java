/*
 * Shows the staff members the remote repository returns under the "MemberCheckState==2" filter,
 * sorted by pinyin, with a letter side bar for jumping to a group, name search, an invite link for
 * new staff and two selection modes, delete and permission edit. The menu popup puts every row
 * into one mode and shows the selection bar. Row taps then update selectNumber, selectMemberId and
 * selectList, which the confirm button uses either to delete a member after a confirmation popup
 * or to open the permission editor. getData builds the request and showData merges the response
 * into dataList, giving new rows the active mode's flags while isCancel is set, then sorts and
 * binds the adapter. An event-bus message naming a deleted member removes that row too.
 */
package com.taldavia.myapplication5888.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.IViewback.IBasechild;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CrmMemberManageAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.CrmInvicateUrlBean;
import com.taldavia.myapplication5888.bean.CrmUserBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.custom.ChatButton;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.AppInstallUtil;
import com.taldavia.myapplication5888.util.Cn2Spell;
import com.taldavia.myapplication5888.util.SideBar;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CrmMemberManageActivity extends BaseActivity {


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_menu)
    public ImageView barMenu;
    @BindView(R.id.select_line)
    public LinearLayout selectLine;
    @BindView(R.id.cacle)
    public TextView cacle;
    @BindView(R.id.sure)
    public TextView sure;

    @BindView(R.id.serach_ima)
    public ImageView serachIma;
    @BindView(R.id.search_edit_text)
    public EditText searchEditText;
    @BindView(R.id.search_text)
    public TextView searchText;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.side_bar)
    public SideBar sideBar;

    /**
     * Nothing in this class reads it except the getter and setter at the end of the file.
     */
    public IBasechild iBasechild;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.select_num)
    public TextView selectNum;
    /**
     * The same list instance is handed to the adapter in setAdapter, so the code here edits it in
     * place and then notifies the adapter. This class never reassigns it.
     */
    public List<CrmUserBean.ResultBean> dataList = new ArrayList<>();
    /**
     * This map is reused for every list request. getData clears it first, so no filter from an
     * earlier search carries over.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Holds the current search text. getData compares it with the text a request was sent for, so
     * a late response for older text is dropped.
     */
    public String searchStr = "";
    /**
     * showData treats page 1 as a full replacement of dataList and any other page as an append.
     */
    public int page = 1;
    public int pageSize = 300;
    public CommonPopupWindow barMenuPop;
    public CommonPopupWindow tishiPop;
    @BindView(R.id.add_button)
    public ChatButton addbtn;
    public CrmMemberManageAdapter crmMemberManageAdapter;
    public int deleteOrEdit = 0;//0为删除，1为编辑权限
    /**
     * True from the moment a mode is picked from the menu until it is cancelled, confirmed or a
     * delete succeeds. While it is true, showData gives freshly loaded rows the mode's flags.
     */
    public Boolean isCancel = false;
    /**
     * Counts the rows selected in the current mode. The confirm button refuses to act while it is
     * zero or below, and entering either mode resets it to 0.
     */
    public int selectNumber;
    /**
     * Id of a currently selected row, normally the most recent one; deleteMember sends only this id.
     */
    public int selectMemberId;
    /**
     * Ids appended when a row is selected in either mode and removed when it is deselected; cleared
     * when edit mode is entered or the list reloads in a mode, then passed to the permission editor.
     */
    public ArrayList<Integer> selectList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_member_manage;
    }

    /**
     * Handles event-bus messages whose text contains the deletion marker followed by a member id.
     * It removes the matching rows from the list.
     */
    @Subscribe
    public void eventData(Message message) {
        if (message != null && !TextUtils.isEmpty(message.getStr()) && message.getStr().contains("delete_member_succsee_")) {
            String str = message.getStr();
            // Takes everything after the first occurrence of the marker, so
            // "delete_member_succsee_42" yields "42" and then 42. A suffix that is not a number
            // makes parseInt throw NumberFormatException.
            String memberId = str.substring(str.indexOf("delete_member_succsee_") + "delete_member_succsee_".length());
            int member_id = Integer.parseInt(memberId);
            if (dataList != null && dataList.size() > 0 && crmMemberManageAdapter != null) {
                Iterator<CrmUserBean.ResultBean> iterator = dataList.iterator();
                while (iterator.hasNext()) {
                    CrmUserBean.ResultBean resultBean = iterator.next();
                    if (resultBean.getMemberId() == member_id) {
                        // Removing through the iterator keeps the loop valid while dataList
                        // shrinks. Every row with that id goes, and the adapter is notified after
                        // each removal.
                        iterator.remove();
                        crmMemberManageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * The bound views are used straight after super.onCreate, so they must be set by then.
     * Listeners are wired first, then initSearch and getData start the first load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //删除或编辑权限
        barMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap. Each of its two entries switches all rows
                // into one mode and then dismisses the popup.
                barMenuPop = new CommonPopupWindow.Builder(CrmMemberManageActivity.this)
                        .setView(R.layout.pop_bar_menu)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView deleteText = view.findViewById(R.id.delete_text);
                                TextView editQuanxian = view.findViewById(R.id.edit_quanxian);
                                deleteText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Delete mode marks every row deletable and unselected,
                                        // resets the count to 0 and shows the selection bar. The
                                        // count label stays invisible in this mode.
                                        isCancel = true;
                                        deleteOrEdit = 0;
                                        for (int i = 0; i < dataList.size(); i++) {
                                            dataList.get(i).setDelete(true);
                                            dataList.get(i).setEdit(false);
                                            dataList.get(i).setSelect(false);
                                        }
                                        if (crmMemberManageAdapter != null) {
                                            crmMemberManageAdapter.notifyDataSetChanged();
                                        }
                                        selectLine.setVisibility(View.VISIBLE);
                                        selectNum.setText("删除 : 已选 " + "0" + " 人");
                                        selectNum.setVisibility(View.INVISIBLE);
                                        selectNumber = 0;
                                        if (barMenuPop != null && barMenuPop.isShowing()) {
                                            barMenuPop.dismiss();
                                        }
                                    }
                                });
                                editQuanxian.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        isCancel = true;
                                        // Edit mode empties selectList first, so only the rows
                                        // picked from now on are sent to the permission editor.
                                        // The count label is shown here.
                                        selectList.clear();
                                        deleteOrEdit = 1;
                                        for (int i = 0; i < dataList.size(); i++) {
                                            dataList.get(i).setDelete(false);
                                            dataList.get(i).setEdit(true);
                                            dataList.get(i).setSelect(false);
                                        }
                                        if (crmMemberManageAdapter != null) {
                                            crmMemberManageAdapter.notifyDataSetChanged();
                                        }
                                        selectLine.setVisibility(View.VISIBLE);
                                        selectNum.setText("分配权限 : 已选 " + "0" + " 人");
                                        selectNum.setVisibility(View.VISIBLE);
                                        selectNumber = 0;
                                        if (barMenuPop != null && barMenuPop.isShowing()) {
                                            barMenuPop.dismiss();
                                        }
                                    }
                                });
                            }
                        })
                        .create();
                // Shows the menu as a dropdown anchored under the menu icon.
                if (barMenuPop != null && !barMenuPop.isShowing()) {
                    barMenuPop.showAsDropDown(barMenu);
                }
            }
        });
        //取消
        cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel ends the mode. isCancel goes false so later reloads stop flagging rows,
                // and every row loses its delete, edit and select flags.
                isCancel = false;
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setEdit(false);
                    dataList.get(i).setDelete(false);
                    dataList.get(i).setSelect(false);
                }
                if (crmMemberManageAdapter != null) {
                    crmMemberManageAdapter.notifyDataSetChanged();
                }
                selectLine.setVisibility(View.GONE);
            }
        });
        //确定
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deleteOrEdit picks the branch. In delete mode a confirmation popup is shown, and
                // in edit mode the permission editor opens directly.
                if (deleteOrEdit == 0) {
                    if (selectNumber <= 0) {
                        ToastUtil.showToast("请选择要删除的员工");
                        return;
                    }
                    // The confirmation popup is centred on the main layout. Its confirm button
                    // calls deleteMember, and its cancel button leaves delete mode.
                    tishiPop = new CommonPopupWindow.Builder(CrmMemberManageActivity.this)
                            .setView(R.layout.pop_tishi_view)
                            .setBackGroundLevel(0.9f)
                            .setOutsideTouchable(true)
                            .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    TextView tishiText = view.findViewById(R.id.tishi_text);
                                    TextView canclePop = view.findViewById(R.id.cacle);
                                    TextView surePop = view.findViewById(R.id.sure);
                                    tishiText.setText("是否确定删除此员工？");
                                    canclePop.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (tishiPop != null && tishiPop.isShowing()) {
                                                tishiPop.dismiss();
                                            }
                                            // Cancelling the confirmation also leaves delete mode
                                            // and clears every row's flags.
                                            isCancel = false;
                                            for (int i = 0; i < dataList.size(); i++) {
                                                dataList.get(i).setEdit(false);
                                                dataList.get(i).setDelete(false);
                                                dataList.get(i).setSelect(false);
                                            }
                                            if (crmMemberManageAdapter != null) {
                                                crmMemberManageAdapter.notifyDataSetChanged();
                                            }
                                            selectLine.setVisibility(View.GONE);
                                        }
                                    });
                                    surePop.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (tishiPop != null && tishiPop.isShowing()) {
                                                tishiPop.dismiss();
                                            }
                                            deleteMember();
                                        }
                                    });

                                }
                            })
                            .create();
                    if (tishiPop != null && !tishiPop.isShowing()) {
                        tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                    }
                    return;

                } else {
                    if (selectNumber <= 0) {
                        ToastUtil.showToast("请选择要分配的权限的员工");
                        return;
                    }
                    // Clearing the row flags does not touch selectList, so the ids picked in edit
                    // mode are still there when the intent is built below.
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setEdit(false);
                        dataList.get(i).setDelete(false);
                        dataList.get(i).setSelect(false);
                    }
                    if (crmMemberManageAdapter != null) {
                        crmMemberManageAdapter.notifyDataSetChanged();
                    }
                    isCancel = false;
                    selectLine.setVisibility(View.GONE);
                    Intent intent = new Intent(CrmMemberManageActivity.this, MemberPermissionEditActivity.class);
                    intent.putIntegerArrayListExtra("id", selectList);
                    // Request code 100 is the value onActivityResult checks before it resets the
                    // rows.
                    startActivityForResult(intent, 100);
                }
                // Only the edit branch reaches this; the delete branch keeps the bar until the
                // confirmation is answered.
                selectLine.setVisibility(View.GONE);

            }
        });
        // The floating add button is relabelled and given its icon. Tapping it fetches an
        // invitation token for the share link.
        addbtn.getButtonText().setText("添加");
        addbtn.getButtonImage().setImageResource(R.drawable.ic_chat_kefu);
        addbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // The loading indicator stays up until either failure or success dismisses it.
                RemoteRepository.getInstance().getCrmInvicateUrl()
                        .subscribe(new DefaultDisposableSubscriber<CrmInvicateUrlBean>() {
                            @Override
                            public void failure(String msg) {
                                dissmissLoading();
                                super.failure(msg);

                            }

                            @Override
                            public void success(CrmInvicateUrlBean data) {
                                dissmissLoading();
                                System.out.println("&&&&&&" + data.getResult());
                                String t = data.getResult();
                                initUM();
                                // The token returned in the result is appended as the t query
                                // parameter of the join link that is then offered for sharing.
                                String url = "http://app.oa-host.example/meeting/app/crm/join?t=" + t;
                                cloneTextView(url);

                            }
                        });

            }
        });
        initSearch();
        getData();
        // Tapping a letter on the side bar scrolls the list so that letter's first row sits at the
        // top.
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // dataList is sorted by pinyin, so the first row whose pinyin initial matches the
                // tapped letter starts that letter's group. Offset 0 puts it at the top. A name
                // with empty pinyin counts under "#".
                for (int i = 0; i < dataList.size(); i++) {
                    String name = dataList.get(i).getName();
                    String pinYin = Cn2Spell.getPinYin(name);
                    String firstLetter = (pinYin + "#").substring(0, 1);
                    String initial = firstLetter.toUpperCase();
                    if (selectStr.equalsIgnoreCase(initial)) {
                        // 选择索引
                        LinearLayoutManager mLayoutManager =
                                (LinearLayoutManager) recycleView.getLayoutManager();
                        // This cast is reached only after dataList has rows. dataList gains rows
                        // only in showData, which then calls setAdapter and installs a
                        // LinearLayoutManager.
                        mLayoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });

    }

    //分享通知给员工    t   即为 Invicate，
    private void cloneTextView(String inviw) {
        // Asks for confirmation in a dialog and only then builds the share. Any exception thrown
        // while building or showing the dialog is swallowed, so nothing is shown in that case.
        try {
            new AlertDialog.Builder(this).setTitle("即将打开微信邀请员工").setMessage("是否确认退出？").setPositiveButton
                    ("确认", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The share card is titled with GlobalStaticVar.OA_COMPANNY and
                            // carries a fixed invitation description.
                            UMWeb web = new UMWeb(inviw);
                            web.setTitle(GlobalStaticVar.OA_COMPANNY);
                            web.setDescription("邀请您加入星辰OA系统");
                            // Falls back to the bundled app icon when no company icon is set.
                            // Otherwise the icon value is passed to UMImage as it is.
                            if (TextUtils.isEmpty(GlobalStaticVar.OA_ICON)) {
                                web.setThumb(new UMImage(CrmMemberManageActivity.this, R.drawable.ic_app_icon));
                            } else {
                                web.setThumb(new UMImage(CrmMemberManageActivity.this, GlobalStaticVar.OA_ICON));
                            }
                            //调用第三方操作
                            if (!AppInstallUtil.isInstall2(CrmMemberManageActivity.this, "com.tencent.mm")) {
                                ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                                return;
                            }

                            // All four share callbacks are empty, so the outcome of the share is
                            // not acted on here.
                            new ShareAction(CrmMemberManageActivity.this).withMedia(web).setPlatform
                                    (SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        } catch (Exception e) {

        }

    }

    /**
     * 删除职员
     */
    private void deleteMember() {
        // This local map shadows the field, so the list query's parameters are left untouched.
        // Only selectMemberId is sent, under the key "id".
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", selectMemberId);
        RemoteRepository.getInstance().postDeleteStaff(hashMap)
                .subscribe(new DefaultDisposableSubscriber<PostResultBean>() {
                    @Override
                    public void success(PostResultBean postResultBean) {
                        // On success the server's result text is shown as a toast. The mode ends,
                        // rows with the deleted id are removed and every flag is cleared. There is
                        // no failure override, so the inherited failure handling applies.
                        ToastUtil.showToast(postResultBean.getResult());
                        isCancel = false;
                        // When dataList is empty or the adapter does not exist yet, the rows are
                        // not touched and the selection bar stays visible.
                        if (dataList != null && dataList.size() > 0 && crmMemberManageAdapter != null) {
                            Iterator<CrmUserBean.ResultBean> iterator = dataList.iterator();
                            while (iterator.hasNext()) {
                                CrmUserBean.ResultBean resultBean = iterator.next();
                                if (resultBean.getMemberId() == selectMemberId) {
                                    iterator.remove();
                                }
                            }
                            for (int i = 0; i < dataList.size(); i++) {
                                dataList.get(i).setEdit(false);
                                dataList.get(i).setDelete(false);
                                dataList.get(i).setSelect(false);
                            }
                            crmMemberManageAdapter.notifyDataSetChanged();
                            selectLine.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Search has two triggers. The button reloads only when there is text, while the text watcher
     * reloads on every edit, including clearing the box, which brings back the unfiltered list.
     */
    private void initSearch() {
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchStr = searchEditText.getText().toString();
                if (!TextUtils.isEmpty(searchStr)) {
                    getData();
                }
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke starts a request. Responses that arrive after the text has
                // changed again are dropped in getData.
                searchStr = s.toString();
                getData();
            }
        });

    }

    /**
     * Builds the filter from the search text. For example, searchStr "li" sends
     * "MemberCheckState==2,name@=li", while empty text sends only "MemberCheckState==2", together
     * with page and pageSize.
     */
    private void getData() {
        hashMap.clear();
        if (!TextUtils.isEmpty(searchStr)) {
            hashMap.put("filters", "MemberCheckState==2,name@=" + searchStr);
        } else {
            hashMap.put("filters", "MemberCheckState==2");
        }
        hashMap.put("page", page);
        hashMap.put("pageSize", pageSize);
        // The text this request was built for is captured here. success compares it with searchStr
        // so that only the newest search fills the list.
        final String query = searchStr;
        RemoteRepository.getInstance().getStaffList(hashMap)
                .subscribe(new DefaultDisposableSubscriber<CrmUserBean>() {
                    @Override
                    public void failure(String msg) {
                        // A failure leaves dataList and the screen as they were.
                        super.failure(msg);

                    }

                    @Override
                    public void success(CrmUserBean crmUserBean) {
                        // A null response, or one for text that has since changed, is ignored and
                        // the current list stays on screen.
                        if (crmUserBean != null && query.equals(searchStr)) {
                            List<CrmUserBean.ResultBean> result = crmUserBean.getResult();
                            showData(result);
                        }

                    }
                });
    }

    /**
     * A null or empty response shows the empty view on page 1 and a "no more data" toast on later
     * pages. Otherwise the rows are merged into dataList, sorted and bound.
     */
    private void showData(List<CrmUserBean.ResultBean> dataList1) {
        if (dataList1 != null && dataList1.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            if (page == 1) {
                dataList.clear();
                if (dataList1.size() > 0) {
                    // When a mode is active, the reloaded rows take that mode's flags. The old
                    // selection is lost with the old rows, so the count label is reset too.
                    if (isCancel) {
                        // A reload drops the previous selection, so the count and ids start over.
                        selectNumber = 0;
                        selectList.clear();
                        selectNum.setText((deleteOrEdit == 0 ? "删除" : "分配权限") + " : 已选 0 人");
                        if (deleteOrEdit == 0) {
                            for (int i = 0; i < dataList1.size(); i++) {
                                dataList1.get(i).setDelete(true);
                                dataList1.get(i).setEdit(false);
                                dataList1.get(i).setSelect(false);
                            }
                        } else {
                            for (int i = 0; i < dataList1.size(); i++) {
                                dataList1.get(i).setDelete(false);
                                dataList1.get(i).setEdit(true);
                                dataList1.get(i).setSelect(false);

                            }
                        }
                        dataList.addAll(dataList1);

                    } else {
                        dataList.addAll(dataList1);

                    }

                }

            } else {
                if (dataList1.size() > 0) {
                    // Appended rows take the active mode's flags but start unselected. The
                    // existing count and ids are kept because the earlier rows remain.
                    if (isCancel) {
                        if (deleteOrEdit == 0) {
                            for (int i = 0; i < dataList1.size(); i++) {
                                dataList1.get(i).setDelete(true);
                                dataList1.get(i).setEdit(false);
                                dataList1.get(i).setSelect(false);
                            }
                        } else {
                            for (int i = 0; i < dataList1.size(); i++) {
                                dataList1.get(i).setDelete(false);
                                dataList1.get(i).setEdit(true);
                                dataList1.get(i).setSelect(false);

                            }
                        }

                        dataList.addAll(dataList1);

                    } else {
                        dataList.addAll(dataList1);

                    }

                }

            }

            // 排序
            Collections.sort(dataList, new Comparator<CrmUserBean.ResultBean>() {
                @Override
                public int compare(CrmUserBean.ResultBean o1,
                                   CrmUserBean.ResultBean o2) {
                    String str1 = o1.getName();
                    String str2 = o2.getName();
                    try {
                        str1 = Cn2Spell.getPinYin(str1);
                        str2 = Cn2Spell.getPinYin(str2);
                        String initial1 = (str1 + "#").substring(0, 1).toUpperCase();
                        String initial2 = (str2 + "#").substring(0, 1).toUpperCase();

                        // Any initial outside A to Z, such as a digit or the "#" added for empty
                        // pinyin, is placed in the "#" group.
                        if (!initial1.matches("[A-Z]")) {
                            initial1 = "#";
                        }
                        if (!initial2.matches("[A-Z]")) {
                            initial2 = "#";
                        }

                        if (initial1.equals("#") && !initial2.equals("#")) {
                            return 1;
                        } else if (!initial1.equals("#") && initial2.equals("#")) {
                            return -1;
                        } else {
                            return str1.compareToIgnoreCase(str2);
                        }
                    } catch (Exception e) {
                        // If pinyin conversion throws, the comparison reports o1 as the smaller
                        // value.
                        return -1;
                    }
                }

            });
            // Binding happens only after the sort, so the side bar's search and the row positions
            // both match the sorted order.
            setAdapter();
        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);

            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }

        }

    }

    /**
     * The first call creates the adapter over dataList and installs the layout manager, and later
     * calls only notify it. The click listener is set again on every call and replaces the
     * previous one.
     */
    private void setAdapter() {
        if (crmMemberManageAdapter == null) {
            crmMemberManageAdapter = new CrmMemberManageAdapter(CrmMemberManageActivity.this, dataList);
            recycleView.setLayoutManager(new LinearLayoutManager(CrmMemberManageActivity.this));
            recycleView.setAdapter(crmMemberManageAdapter);
        } else {
            crmMemberManageAdapter.notifyDataSetChanged();
        }


        crmMemberManageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Any exception raised while handling a tap, such as a position outside dataList,
                // is caught and the tap is ignored.
                try {
                    CrmUserBean.ResultBean resultBean = dataList.get(position);
                    // In either mode a tap toggles the row's selection. With no mode active, the
                    // tap opens the member's detail screen instead.
                    if (resultBean.isEdit() || resultBean.isDelete()) {
                        if (resultBean.isDelete()) {
                            crmMemberManageAdapter.setSelect(position);
                            resultBean.setSelect(!resultBean.isSelect() ? true : false);
                        } else {
                            resultBean.setSelect(!resultBean.isSelect() ? true : false);
                        }

                        crmMemberManageAdapter.notifyDataSetChanged();

                        // Selecting a row increases the count and records the id. Deselecting
                        // lowers the count, drops the id from selectList and points selectMemberId
                        // at a row still selected.
                        if (resultBean.isSelect()) {
                            // For example, selecting member 5 and then member 9 gives a count of
                            // 2, selectMemberId 9 and a list of [5, 9]. Deselecting 9 then gives a
                            // count of 1 and a list of [5], and the loop below re-points
                            // selectMemberId to 5.
                            selectNumber = selectNumber + 1;
                            selectMemberId = resultBean.getMemberId();
                            selectList.add(selectMemberId);
                        } else {
                            selectNumber = selectNumber - 1;
                            // Boxing with Integer.valueOf makes this call List.remove(Object),
                            // which removes the id. Passing a plain int would remove by index
                            // instead.
                            selectList.remove(Integer.valueOf(resultBean.getMemberId()));
                            // The loop leaves selectMemberId on the last selected row in list
                            // order. If no row is selected any more, it keeps the id that was just
                            // deselected.
                            for (int i = 0; i < dataList.size(); i++) {
                                if (dataList.get(i).isSelect()) {
                                    selectMemberId = dataList.get(i).getMemberId();
                                }
                            }
                        }
                        // The label names the mode of the tapped row and shows the new count.
                        if (resultBean.isEdit()) {
                            selectNum.setText("分配权限 : 已选 " + selectNumber + " 人");
                        } else {
                            selectNum.setText("删除 : 已选 " + selectNumber + " 人");
                        }
                    } else {
                        CrmMemberDetailActivity.start(CrmMemberManageActivity.this, resultBean.getMemberId());
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when the permission editor returns RESULT_OK for request 100 with non-null
        // data. It clears every row's flags and hides the selection bar.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (data != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setEdit(false);
                        dataList.get(i).setDelete(false);
                        dataList.get(i).setSelect(false);

                    }
                    if (crmMemberManageAdapter != null) {
                        crmMemberManageAdapter.notifyDataSetChanged();
                    }
                    selectLine.setVisibility(View.GONE);

                }
            }

        }
    }

    public IBasechild getiBasechild() {
        return iBasechild;
    }

    public void setiBasechild(IBasechild iBasechild) {
        this.iBasechild = iBasechild;
    }

    /**
     * Opens this screen with a plain intent and no extras. The screen loads its list itself in
     * onCreate.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CrmMemberManageActivity.class));
    }
}
