/*
 * Shows a paged list of CRM customers in one of three modes chosen by the formWhere extra (0, 1 or
 * 2). Each mode picks its title, its default sort and which RemoteRepository endpoint getData
 * calls. The fields page, sort and filters form the query; the sort popup, the filter popup, the
 * staff-switch popup and EventBus messages each change them and then call getData. getData's
 * response feeds setPageContorl for the page count and showData for the rows. Popup ticks persist
 * in SPUtil under their own label text, and setShaiXuanState wipes those keys along with the query
 * strings.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CrmChartMemberAdapter;
import com.taldavia.myapplication5888.adapter.MyCustomerAdapter;
import com.taldavia.myapplication5888.adapter.ShaixuanAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.Address;
import com.taldavia.myapplication5888.bean.CrmUserBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.MyCustomerListBean;
import com.taldavia.myapplication5888.bean.ShaixuanBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.PageControl;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.service.MyPhoneListener;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.XmlUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Screen that owns every query field and popup for the customer list. onCreate reads the
 * ButterKnife-bound views right after super.onCreate, so the layout and the binding must be in
 * place once the base call returns.
 */
public class MineCustomerActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.title_line)
    public LinearLayout titleLine;
    @BindView(R.id.paixu_text)
    public TextView paixuText;
    @BindView(R.id.paixu_line)
    public LinearLayout paixuLine;
    @BindView(R.id.shaixuan_text)
    public TextView shaixuanText;
    @BindView(R.id.shaixuan_line)
    public LinearLayout shaixuanLine;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.page_contorl)
    public PageControl pageContorl;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Arrow beside the title. It rotates 0→180 when the staff popup opens and 180→360 when that
     * popup is dismissed, so after a full open-and-close cycle it looks unchanged.
     */
    @BindView(R.id.arror_ima)
    public ImageView arror_ima;
    /**
     * Member whose customers are listed. It is -1 when the intent has no extra, which skips the
     * first load in onCreate. The staff switch replaces it with the chosen member's id, and mode 2
     * builds its memberId filter from it.
     */
    public int userId;
    /**
     * Mode from the intent: 0, 1 or 2 select title, default sort, endpoint and which sort options
     * appear. It is -1 when absent; getData then sends no request at all, because no branch
     * matches.
     */
    public int formWhere;
    /**
     * Created on the first call tap and afterwards reused with new arguments. It stays registered
     * with tm until onDestroy unregisters it.
     */
    public MyPhoneListener myPhoneListener;
    /**
     * Fetched lazily in callPhone and set back to null in onDestroy. It is only non-null after a
     * call tap, which is also the only place myPhoneListener gets set.
     */
    public TelephonyManager tm;
    /**
     * Both popups are rebuilt on every tap of their bar. Each rebuild reads its tick states back
     * from SPUtil rather than keeping them in the window.
     */
    public CommonPopupWindow paixuPop;
    public CommonPopupWindow shaixunpPop;
    public final String MytempStr = "";

    /**
     * Request parameters shared by getData and the staff-list request. Each caller clears the map
     * before filling it, so neither keeps values from the other.
     */
    public final HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * One-based page number sent to the server. PageControl sets it, and every change of sort,
     * filter or member puts it back to 1 so that a narrower query does not ask for a page past its
     * end.
     */
    public int page = 1;
    /**
     * Rows per request. setPageContorl also divides the server total by this value, so the two
     * must stay equal for the page count to match what is fetched.
     */
    public final int pageSize = 20;
    /**
     * The adapter is constructed with this exact list and keeps it, so the list is refilled in
     * place and then notified, never reassigned. Item clicks and deletions index into it too.
     */
    public final List<MyCustomerListBean.ResultBean> dataList = new ArrayList<>();
    public MyCustomerAdapter myCustomerAdapter;
    /**
     * Bottom sheet offering the three ways to add a customer. It is built anew on each tap of the
     * bar button.
     */
    public CommonPopupWindow addPop;

    /**
     * Opens the screen with both ints as extras. onCreate reads them back with -1 as the fallback,
     * so callers must pass a real userId for the first load to happen.
     */
    public static void start(Context context, int userId, int formWhere) {
        Intent intent = new Intent(context, MineCustomerActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("formWhere", formWhere);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_customer;
    }

    /**
     * Sets up title, mode defaults and bar buttons, then loads the first page and wires paging and
     * staff switching. Everything after the extras are read depends on formWhere.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        // Both extras default to -1. A missing userId blocks the initial getData; a missing
        // formWhere leaves the title unset and the endpoint unchosen.
        userId = getIntent().getIntExtra("userId", -1);
        formWhere = getIntent().getIntExtra("formWhere", -1);
        // Must run before the mode branch, because it blanks sort and filters. Calling it
        // afterwards would wipe the defaults chosen below, such as "-id" for mode 0.
        setShaiXuanState();
        // Mode 0 sorts by newest id and shows the add button. Mode 1 sorts by most recent service
        // time. Mode 2 has no sort but is pinned to one member through filters.
        if (formWhere == 0) {
            sort = "-id";
            barEdit.setVisibility(View.VISIBLE);
            barEdit.setText("添加");
            barTitle.setText("我的客户");
        } else if (formWhere == 1) {
            sort = "-lastServiceTime";
            barTitle.setText("跟进记录");
        } else if (formWhere == 2) {
            barTitle.setText("客户资源");
            sort = "";
            // Filter clauses are kept with a trailing comma so more can be appended. getData cuts
            // the last character before sending, so for userId 7 this sends "memberId==7".
            filters = "memberId==" + userId + ",";
        }
        // The arrow hides only for mode 2 users whose crmRole is not 1. Roles other than 1 in
        // modes 0 and 1 still see it, even though the title click does nothing for them.
        if (GlobalStaticVar.OA_crmRole != 1&&formWhere==2) {
            arror_ima.setVisibility(View.GONE);
        } else {
            arror_ima.setVisibility(View.VISIBLE);
        }
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineCustomerActivity.this.finish();
            }
        });
        barEdit.setTextColor(getResources().getColor(R.color.app_blue));
        // The add button is only made visible in mode 0. Its popup offers three routes: contacts
        // import, file import and a manual form.
        barEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on each click. CommonPopupWindow calls getChildView with the inflated
                // layout, and that is where the three option rows and the cancel row get their
                // listeners.
                addPop = new CommonPopupWindow.Builder(MineCustomerActivity.this)
                        .setView(R.layout.pop_three_text_bottom_view)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView contact_add = view.findViewById(R.id.contact_add);
                                TextView file_add = view.findViewById(R.id.file_add);
                                TextView self_add = view.findViewById(R.id.self_add);
                                TextView cacle = view.findViewById(R.id.cacle);
                                cacle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (addPop != null && addPop.isShowing()) {
                                            addPop.dismiss();
                                        }
                                    }
                                });
                                contact_add.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //通讯录添加
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            // From Android M the contacts permission is requested
                                            // at runtime, and the contacts screen opens only in
                                            // the granted callback. Older versions grant it at
                                            // install, so the else branch opens the screen
                                            // directly.
                                            AutoForcePermissionUtils.requestPermissions(MineCustomerActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                                                @Override
                                                public void onPermissionGranted() {
                                                    AddCustomerFormContactActivity.start(MineCustomerActivity.this);
                                                }

                                                @Override
                                                public void onPermissionDenied() {
                                                    ToastUtil.showToast("权限被拒绝，无法获取通讯录信息！");
                                                }
                                            }, Manifest.permission.READ_CONTACTS);
                                        } else {

                                            AddCustomerFormContactActivity.start(MineCustomerActivity.this);
                                        }
                                        // The sheet is dismissed right away, without waiting for
                                        // the permission result; the callback can still start the
                                        // contacts screen after the sheet is gone.
                                        if (addPop != null && addPop.isShowing()) {
                                            addPop.dismiss();
                                        }
                                    }
                                });
                                file_add.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CrmFileAddCustomerActivity.start(MineCustomerActivity.this);
                                        if (addPop != null && addPop.isShowing()) {
                                            addPop.dismiss();
                                        }
                                    }
                                });
                                self_add.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The manual form gets the current userId plus fixed
                                        // arguments whose meaning lives in
                                        // AddOrEditCustomerActivity. A successful save there is
                                        // expected to come back as an "add_or_edit_success"
                                        // message, which eventData answers by reloading.
                                        AddOrEditCustomerActivity.start(MineCustomerActivity.this, userId, 0, 5,"","","","");
                                        if (addPop != null && addPop.isShowing()) {
                                            addPop.dismiss();
                                        }
                                    }
                                });
                            }
                        }).create();
                // Anchored to the bottom of the root layout. The isShowing check keeps a rebuilt
                // sheet from being shown twice.
                if (addPop != null && !addPop.isShowing()) {
                    addPop.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        // No request is made when the userId extra was absent. The list then stays empty until a
        // staff pick or a page change triggers getData.
        if (userId != -1) {
            getData();
        }
        // A page tap closes the soft keyboard first, then fetches that page using the current sort
        // and filters.
        pageContorl.setPageChangeListener(new PageControl.OnPageChangeListener() {
            @Override
            public void pageChanged(PageControl pageControl, int pageIndex) {
                if (KeyboardUtil.isSoftInputShow(MineCustomerActivity.this)) {
                    KeyboardUtil.hideSoftInput(MineCustomerActivity.this);
                }
                page = pageIndex;
                getData();
            }
        });
        //切换员工
        titleLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only role 1 outside mode 2 may switch staff. Mode 2 is bound to the member
                // passed in, so its filter must not be replaced here.
                if (GlobalStaticVar.OA_crmRole == 1&&formWhere!=2) {
                    ObjectAnimator.ofFloat(arror_ima, "rotation", 0f, 180f).setDuration(500).start();
                    titlePop = new CommonPopupWindow.Builder(MineCustomerActivity.this)
                            .setView(R.layout.pop_title_list)
                            .setBackGroundLevel(0.9f)
                            .setOutsideTouchable(true)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    RecyclerView recycleView = view.findViewById(R.id.recycle_view);
                                    // The shared map is reused for the staff query. This is
                                    // harmless, because getData clears and rebuilds it from page,
                                    // sort and filters on its next call.
                                    hashMap.clear();
                                    // Asks for members whose MemberCheckState is 2, up to 500 of
                                    // them in a single page; the popup has no paging of its own.
                                    hashMap.put("filters", "MemberCheckState"+"==2");
                                    hashMap.put("pageSize", 500);
                                    RemoteRepository.getInstance().getStaffList(hashMap).subscribe(new DefaultDisposableSubscriber<CrmUserBean>() {
                                        @Override
                                        public void success(CrmUserBean crmUserBean) {
                                            if (crmUserBean != null) {
                                                // Loading the staff list resets sort, filters, area
                                                // and every saved tick. Opening this popup therefore
                                                // clears earlier filter choices even if the user
                                                // then picks no one.
                                                setShaiXuanState();
                                                final List<CrmUserBean.ResultBean> result = crmUserBean.getResult();
                                                if (result != null && result.size() > 0) {
                                                    // A whole-company row with id -1 is inserted at
                                                    // position 0, so position 0 is that row and position
                                                    // n is the server's item n-1.
                                                    CrmUserBean.ResultBean resultBean = new CrmUserBean.ResultBean();
                                                    resultBean.setName("全公司");
                                                    resultBean.setPhoto(SPUtil.getInstance().getString("oa_crm_company_photo"));
                                                    resultBean.setId(-1);
                                                    result.add(0, resultBean);
                                                    final BaseRecyclerAdapter<CrmChartMemberAdapter.ViewHolder> adapter = new CrmChartMemberAdapter(MineCustomerActivity.this, result);
                                                    recycleView.setLayoutManager(new LinearLayoutManager(MineCustomerActivity.this));
                                                    recycleView.setAdapter(adapter);
                                                    adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            CrmUserBean.ResultBean resultBean = result.get(position);
                                                            // The whole-company row restores the mode's own
                                                            // title; any other row shows the staff member's name
                                                            // as the title.
                                                            if (resultBean.getId() == -1) {
                                                                if (formWhere == 0) {
                                                                    barTitle.setText("我的客户");
                                                                } else if (formWhere == 1) {
                                                                    barTitle.setText("跟进记录");
                                                                } else if (formWhere == 2) {
                                                                    barTitle.setText("客户资源");
                                                                }
                                                            } else {
                                                                barTitle.setText(resultBean.getName());
                                                            }
                                                            // userId comes from getMemberId, not getId. A value
                                                            // above 0 becomes the only filter clause; otherwise
                                                            // filters is emptied and the list covers every
                                                            // member.
                                                            userId = resultBean.getMemberId();
                                                            if (userId > 0) {
                                                                filters = "memberid==" + userId + ",";
                                                            } else {
                                                                filters = "";
                                                            }
                                                            // Back to page 1 because the new member's list may
                                                            // have fewer pages than the old one.
                                                            page = 1;
                                                            getData();
                                                            if (titlePop != null && titlePop.isShowing()) {
                                                                titlePop.dismiss();
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    });
                                }
                            }).create();
                    if (titlePop != null && !titlePop.isShowing()) {
                        titlePop.showAsDropDown(titleLine);
                    }
                    // The dismiss listener turns the arrow from 180 to 360 degrees, completing the
                    // turn begun when the popup opened.
                    if (titlePop != null) {
                        titlePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                ObjectAnimator.ofFloat(arror_ima, "rotation", 180f, 360f).setDuration(500).start();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Resets the query to no area, no filters and no sort, and removes every SPUtil key the two
     * popups read their ticks from. Callers that need a mode default, such as onCreate, must set
     * sort and filters again afterwards.
     */
    private void setShaiXuanState() {
        areaStr="";
        filters = "";//筛选条件
        sort = ""; //排序
        SPUtil.getInstance().remove("一周未跟进");
        SPUtil.getInstance().remove("两周未跟进");
        SPUtil.getInstance().remove("三周未跟进");
        SPUtil.getInstance().remove("已过期");
        SPUtil.getInstance().remove("新建客户");
        SPUtil.getInstance().remove("初步接洽");
        SPUtil.getInstance().remove("持续跟进");
        SPUtil.getInstance().remove("报价客户");
        SPUtil.getInstance().remove("合作客户");
        SPUtil.getInstance().remove("搁置客户");
        SPUtil.getInstance().remove("重要客户");
        SPUtil.getInstance().remove("普通客户");
        SPUtil.getInstance().remove("一般客户");
        SPUtil.getInstance().remove("公海");
        SPUtil.getInstance().remove("个人");
        SPUtil.getInstance().remove("正序");
        SPUtil.getInstance().remove("倒序");
        SPUtil.getInstance().remove("跟进时间");
        SPUtil.getInstance().remove("添加时间");
        SPUtil.getInstance().remove("客户状态");
        SPUtil.getInstance().remove("重要程度");
        SPUtil.getInstance().remove("跟进次数");
        SPUtil.getInstance().remove("成交额");
    }


    /**
     * Builds the request from page, pageSize, sort and filters, then picks an endpoint by
     * formWhere and by whether OA_crmRole is 1. Every success path updates the page count first
     * and then the rows; failures only run the base handler.
     */
    private void getData() {
        hashMap.clear();
        hashMap.put("page", page);
        hashMap.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(sort)) {
            hashMap.put("Sorts", sort);
        }
        if (!TextUtils.isEmpty(filters)) {
            // Drops the trailing comma that every clause builder leaves. For example,
            // "statusType==1,importanceType==2," is sent as "statusType==1,importanceType==2". An
            // empty filters is not sent at all, which keeps substring away from a zero-length
            // string.
            hashMap.put("Filters", filters.substring(0, filters.length() - 1));
        }
        // Role 1 gets the all-staff endpoints in modes 0 and 1, while other roles get the personal
        // ones. Mode 2 always uses the all-staff customer list and narrows it through its memberId
        // filter.
        if (formWhere == 0) {
            if (GlobalStaticVar.OA_crmRole == 1) {
                RemoteRepository.getInstance().getAllStaffCustomerList(hashMap).subscribe(new DefaultDisposableSubscriber<MyCustomerListBean>() {
                    @Override
                    public void success(MyCustomerListBean myCustomerListBean) {
                        if (myCustomerListBean != null) {
                            // The total from the response sets the page count before showData
                            // replaces the rows, so the pager matches the data just loaded.
                            setPageContorl(myCustomerListBean.getTotal());
                            List<MyCustomerListBean.ResultBean> list = myCustomerListBean.getResult();
                            showData(list);
                        }
                    }

                    @Override
                    public void failure(String massege) {
                        super.failure(massege);
                    }
                });
            } else {
                RemoteRepository.getInstance().getMyCustomerList(hashMap).subscribe(new DefaultDisposableSubscriber<MyCustomerListBean>() {
                    @Override
                    public void success(MyCustomerListBean myCustomerListBean) {
                        if (myCustomerListBean != null) {
                            setPageContorl(myCustomerListBean.getTotal());
                            List<MyCustomerListBean.ResultBean> list = myCustomerListBean.getResult();
                            showData(list);
                        }
                    }

                    @Override
                    public void failure(String massege) {
                        super.failure(massege);
                    }
                });
            }

        } else if (formWhere == 1) {
            if (GlobalStaticVar.OA_crmRole == 1) {
                RemoteRepository.getInstance().getAllStaffServiceList(hashMap).subscribe(new DefaultDisposableSubscriber<MyCustomerListBean>() {
                    @Override
                    public void success(MyCustomerListBean myCustomerListBean) {
                        if (myCustomerListBean != null) {
                            setPageContorl(myCustomerListBean.getTotal());
                            List<MyCustomerListBean.ResultBean> list = myCustomerListBean.getResult();
                            showData(list);
                        }
                    }

                    @Override
                    public void failure(String massege) {
                        super.failure(massege);
                    }
                });
            } else {
                RemoteRepository.getInstance().getServiceList(hashMap).subscribe(new DefaultDisposableSubscriber<MyCustomerListBean>() {
                    @Override
                    public void success(MyCustomerListBean myCustomerListBean) {
                        if (myCustomerListBean != null) {
                            setPageContorl(myCustomerListBean.getTotal());
                            List<MyCustomerListBean.ResultBean> list = myCustomerListBean.getResult();
                            showData(list);
                        }
                    }

                    @Override
                    public void failure(String massege) {
                        super.failure(massege);
                    }
                });
            }
        } else if (formWhere == 2) {
            RemoteRepository.getInstance().getAllStaffCustomerList(hashMap).subscribe(new DefaultDisposableSubscriber<MyCustomerListBean>() {
                @Override
                public void success(MyCustomerListBean myCustomerListBean) {
                    if (myCustomerListBean != null) {
                        setPageContorl(myCustomerListBean.getTotal());
                        List<MyCustomerListBean.ResultBean> list = myCustomerListBean.getResult();
                        showData(list);
                    }
                }

                @Override
                public void failure(String massege) {
                    super.failure(massege);
                }
            });
        }
    }

    /**
     * Ceiling division of the total row count by pageSize. With 45 rows, 45 % 20 is 5, so 45 / 20
     * + 1 gives 3 pages; 40 rows give exactly 2; 0 rows give 0 pages.
     */
    private void setPageContorl(int pagecount) {
        int step;
        if (pagecount % pageSize == 0) {
            step = pagecount / pageSize;
        } else {
            step = pagecount / pageSize + 1;
        }
        pageContorl.setInit(step);
    }

    /**
     * Swaps between the empty view and the list. On data it refills dataList in place and creates
     * the adapter only once, then reattaches the row and call listeners.
     */
    private void showData(List<MyCustomerListBean.ResultBean> list) {
        // An empty or null page only switches views. dataList keeps the previous rows, hidden
        // behind the empty view.
        if (list == null || list.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Cleared and refilled rather than replaced, because the adapter holds this list
            // object.
            dataList.clear();
            dataList.addAll(list);
            if (dataList != null && dataList.size() > 0) {
                // The first non-empty page creates the adapter and layout manager; later pages
                // only notify, since the adapter already reads from dataList.
                if (myCustomerAdapter == null) {
                    myCustomerAdapter = new MyCustomerAdapter(this, dataList, formWhere);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(myCustomerAdapter);
                } else {
                    myCustomerAdapter.notifyDataSetChanged();
                }
                // Listeners are set again on each page. The row listener looks the id up in
                // dataList, which holds only the current page, so position is an index within that
                // page.
                myCustomerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        CustomerDetailInfoActivity.start(MineCustomerActivity.this, dataList.get(position).getId());
                    }
                });
                // Registers the call-state listener before asking for CALL_PHONE, so listening
                // starts even when the permission is then refused and no call is placed.
                myCustomerAdapter.setCallPhoneClckListner(new MyCustomerAdapter.CallPhoneClckListner() {
                    @Override
                    public void callPhone(String phone, int position) {
                        if (tm == null) {
                            tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                        }
                        if (myPhoneListener == null) {
                            // A single listener object serves every call. Later taps update its
                            // phone number and row position instead of registering another
                            // listener.
                            myPhoneListener = new MyPhoneListener(phone, position, 5);
                        } else {
                            myPhoneListener.setPhone(phone, position, 5);
                        }
                        tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                        AutoForcePermissionUtils.requestPermissions(MineCustomerActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                // ACTION_CALL dials directly without the dialer's confirmation
                                // step, which is why it sits behind the CALL_PHONE grant; on
                                // denial the user is told to dial by hand.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                            }
                        }, Manifest.permission.CALL_PHONE);
                    }
                });
            }
        }
    }

    /**
     * EventBus handler that reacts to marker text inside the message string. Add or edit success
     * reloads page 1; delete success removes the matching row locally.
     */
    @Subscribe
    public void eventData(Message message) {
        if (message != null) {
            final String str = message.getStr();
            if (!TextUtils.isEmpty(str)) {
                // Back to page 1 so a newly added customer can appear under the current sort.
                if (str.contains("add_or_edit_success")) {
                    page = 1;
                    getData();
                } else if (str.contains("delete_customer_success")) {
                    // The customer id is the text left after removing the marker, so
                    // "delete_customer_success42" gives "42". It is then compared as a string with
                    // each row's getId().
                    String deleteId = str.replace("delete_customer_success", "");
                    LogUtil.e("deleteId==", str.indexOf("delete_customer_success") + "====" + deleteId);
                    // Deletion is local only; nothing is fetched, so the page count and page size
                    // stay as they were until the next getData.
                    Iterator<MyCustomerListBean.ResultBean> iterator = dataList.iterator();
                    while (iterator.hasNext()) {
                        String useId = iterator.next().getId() + "";
                        if (useId.equals(deleteId)) {
                            iterator.remove();
                            if (myCustomerAdapter != null) {
                                myCustomerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears saved filter ticks so the next visit starts with none. It also unregisters the call
     * listener and drops both references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        setShaiXuanState();
        // stops listening, so a later call is not logged by this screen too
        if (myPhoneListener != null) {
            // tm is non-null here because callPhone assigns it before it can create
            // myPhoneListener.
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        tm = null;
        myPhoneListener = null;
    }

    /**
     * One handler for the sort bar and the filter bar. Each builds a fresh popup whose confirm
     * button rewrites sort or filters and reloads page 1.
     */
    @OnClick({R.id.paixu_line, R.id.shaixuan_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paixu_line:
                // Sort popup with two groups, order (type 6) and attribute (type 7), rendered by
                // ShaixuanAdapter.
                paixuPop = new CommonPopupWindow.Builder(this)
                        .setOutsideTouchable(true)
                        .setView(R.layout.pop_mine_customer_shaixun)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                // Group order matters: confirm walks paixuList from first to last,
                                // so the order group is processed before the attribute group.
                                final List<ShaixuanBean> paixuList = new ArrayList<>();
                                ShaixuanBean shaixuanBean = new ShaixuanBean();
                                shaixuanBean.setType(6);
                                shaixuanBean.setTitleName("排序方式");
                                List<ShaixuanBean.ShaixuanTextBean> shaixuanTextBeans = new ArrayList<>();
                                ShaixuanBean.ShaixuanTextBean bean0 = new ShaixuanBean.ShaixuanTextBean();
                                bean0.setTable("正序");
                                // Tick state is read from SPUtil under the label text itself, and
                                // is false when the key is absent.
                                bean0.setSelect(SPUtil.getInstance().getBoolean("正序", false));
                                shaixuanTextBeans.add(bean0);
                                ShaixuanBean.ShaixuanTextBean bean1 = new ShaixuanBean.ShaixuanTextBean();
                                bean1.setTable("倒序");
                                bean1.setSelect(SPUtil.getInstance().getBoolean("倒序", false));
                                shaixuanTextBeans.add(bean1);
                                shaixuanBean.setTableStr(shaixuanTextBeans);
                                paixuList.add(shaixuanBean);


                                ShaixuanBean shaixuanBean1 = new ShaixuanBean();
                                shaixuanBean1.setType(7);
                                shaixuanBean1.setTitleName("排序属性");
                                List<ShaixuanBean.ShaixuanTextBean> shaixuanTextBeans1 = new ArrayList<>();
                                // The follow-up time attribute is offered only in modes 0 and 2;
                                // mode 1 already sorts by last service time.
                                if (formWhere == 0 || formWhere == 2) {
                                    ShaixuanBean.ShaixuanTextBean bean2 = new ShaixuanBean.ShaixuanTextBean();
                                    bean2.setTable("跟进时间");
                                    bean2.setSelect(SPUtil.getInstance().getBoolean("跟进时间", false));
                                    shaixuanTextBeans1.add(bean2);
                                }
                                ShaixuanBean.ShaixuanTextBean bean3 = new ShaixuanBean.ShaixuanTextBean();
                                bean3.setTable("添加时间");
                                bean3.setSelect(SPUtil.getInstance().getBoolean("添加时间", false));
                                shaixuanTextBeans1.add(bean3);
                                ShaixuanBean.ShaixuanTextBean bean4 = new ShaixuanBean.ShaixuanTextBean();
                                bean4.setTable("客户状态");
                                bean4.setSelect(SPUtil.getInstance().getBoolean("客户状态", false));
                                shaixuanTextBeans1.add(bean4);
                                ShaixuanBean.ShaixuanTextBean bean5 = new ShaixuanBean.ShaixuanTextBean();
                                bean5.setTable("重要程度");
                                bean5.setSelect(SPUtil.getInstance().getBoolean("重要程度", false));
                                shaixuanTextBeans1.add(bean5);
                                ShaixuanBean.ShaixuanTextBean bean6 = new ShaixuanBean.ShaixuanTextBean();
                                bean6.setTable("跟进次数");
                                bean6.setSelect(SPUtil.getInstance().getBoolean("跟进次数", false));
                                shaixuanTextBeans1.add(bean6);
                                ShaixuanBean.ShaixuanTextBean bean7 = new ShaixuanBean.ShaixuanTextBean();
                                bean7.setTable("成交额");
                                bean7.setSelect(SPUtil.getInstance().getBoolean("成交额", false));
                                shaixuanTextBeans1.add(bean7);
                                shaixuanBean1.setTableStr(shaixuanTextBeans1);
                                paixuList.add(shaixuanBean1);


                                // The sort popup reuses the filter popup's layout, so both find
                                // their list and buttons by the same ids.
                                RecyclerView shaixuanRecycler = view.findViewById(R.id.recycle_view);
                                TextView cacle_all = view.findViewById(R.id.cacle_all);
                                TextView sure = view.findViewById(R.id.sure);
                                // Confirm later reads isSelect back from these same bean objects,
                                // so the adapter works directly on paixuList.
                                final ShaixuanAdapter adapter = new ShaixuanAdapter(MineCustomerActivity.this, paixuList, 1);
                                shaixuanRecycler.setLayoutManager(new LinearLayoutManager(MineCustomerActivity.this));
                                shaixuanRecycler.setAdapter(adapter);
                                cacle_all.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Removes only the sort keys, then sets a per-mode
                                        // fallback. Mode 0 gets "-SortRequired,ServiceDay" here,
                                        // which differs from the "-id" that onCreate sets.
                                        page = 1;
                                        SPUtil.getInstance().remove("正序");
                                        SPUtil.getInstance().remove("倒序");
                                        SPUtil.getInstance().remove("跟进时间");
                                        SPUtil.getInstance().remove("添加时间");
                                        SPUtil.getInstance().remove("客户状态");
                                        SPUtil.getInstance().remove("重要程度");
                                        SPUtil.getInstance().remove("跟进次数");
                                        SPUtil.getInstance().remove("成交额");
                                        if (formWhere == 0) {
                                            sort = "-SortRequired,ServiceDay";
                                        } else if (formWhere == 1) {
                                            sort = "-lastServiceTime";
                                        } else if (formWhere == 2) {
                                            sort = "";
                                        }
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()) {
                                            paixuPop.dismiss();
                                        }
                                    }
                                });
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tracing mode 0 with ascending and add time ticked: sort
                                        // becomes "SortRequired,ServiceDay", then "addtime". With
                                        // only add time ticked, sort still holds the earlier value
                                        // (for example "-id"), which does not match, so the result
                                        // is "-addtime".
                                        for (ShaixuanBean shaixuanBean : paixuList) {
                                            List<ShaixuanBean.ShaixuanTextBean> tableStr = shaixuanBean.getTableStr();
                                            if (tableStr != null && tableStr.size() > 0) {
                                                for (ShaixuanBean.ShaixuanTextBean shaixuanTextBean : tableStr) {
                                                    if (shaixuanTextBean.isSelect()) {
                                                        String str = shaixuanTextBean.getTable();
                                                        // an attribute is sorted ascending only when the ascending order was chosen before it
                                                        if (str.equals("正序")) {
                                                            sort = formWhere == 0 || formWhere == 2 ? "SortRequired,ServiceDay" : "lastServiceTime";
                                                        } else if (str.equals("倒序")) {
                                                            sort = -formWhere == 0 || formWhere == 2 ? "-SortRequired,ServiceDay" : "-lastServiceTime";
                                                        } else if (str.equals("跟进时间")) {
                                                            // Mode 1 compares against "lastServiceTime" instead,
                                                            // so in mode 1 ticking ascending plus 成交额 gives
                                                            // "TotalPrice". If several attributes are ticked,
                                                            // each overwrites the last, and from the second on
                                                            // the check sees the previous attribute rather than
                                                            // the order.
                                                            sort = formWhere == 0 || formWhere == 2 ? sort.equals("SortRequired,ServiceDay") ? "ServiceDay" : "-ServiceDay" : sort.equals("lastServiceTime") ? "ServiceDay" : "-ServiceDay";
                                                        } else if (str.equals("添加时间")) {
                                                            sort = formWhere == 0 || formWhere == 2 ? sort.equals("SortRequired,ServiceDay") ? "addtime" : "-addtime" : sort.equals("lastServiceTime") ? "addtime" : "-addtime";
                                                        } else if (str.equals("客户状态")) {
                                                            sort = formWhere == 0 || formWhere == 2 ? sort.equals("SortRequired,ServiceDay") ? "statusType" : "-statusType" : sort.equals("lastServiceTime") ? "statusType" : "-statusType";
                                                        } else if (str.equals("重要程度")) {
                                                            sort = formWhere == 0 || formWhere == 2 ? sort.equals("SortRequired,ServiceDay") ? "importanceType" : "-importanceType" : sort.equals("lastServiceTime") ? "importanceType" : "-importanceType";
                                                        } else if (str.equals("跟进次数")) {
                                                            sort = formWhere == 0 || formWhere == 2 ? sort.equals("SortRequired,ServiceDay") ? "ServiceCount" : "-ServiceCount" : sort.equals("lastServiceTime") ? "ServiceCount" : "-ServiceCount";
                                                        } else if (str.equals("成交额")) {
                                                            sort = formWhere == 0 || formWhere == 2 ? sort.equals("SortRequired,ServiceDay") ? "TotalPrice" : "-TotalPrice" : sort.equals("lastServiceTime") ? "TotalPrice" : "-TotalPrice";
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                        // Reloads even if nothing was ticked; in that case sort
                                        // keeps its previous value.
                                        page = 1;
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()) {
                                            paixuPop.dismiss();
                                        }
                                    }
                                });
                            }
                        }).setBackGroundLevel(0.9f)
                        .create();
                if (paixuPop != null && !paixuPop.isShowing()) {
                    paixuPop.showAsDropDown(paixuLine);
                }
                break;
            case R.id.shaixuan_line:
                // Filter popup with groups for idle time, follow-up status, importance, area,
                // source and keyword (types 0 to 5).
                shaixunpPop = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.pop_mine_customer_shaixun)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                final RecyclerView shaixuanRecycler = view.findViewById(R.id.recycle_view);
                                // Kept in a field so choseAreas can mount the area picker inside
                                // this popup's layout.
                                relaMain = view.findViewById(R.id.rela_main);
                                TextView cacle_all = view.findViewById(R.id.cacle_all);
                                TextView sure = view.findViewById(R.id.sure);

                                // Each tick again comes from SPUtil under its label. Only area and
                                // keyword live in fields, areaStr and searchEditText.
                                final List<ShaixuanBean> shaixuanBeanList = new ArrayList<>();

                                ShaixuanBean shaixuanBean = new ShaixuanBean();
                                shaixuanBean.setTitleName("未联系时间");
                                shaixuanBean.setType(0);
                                List<ShaixuanBean.ShaixuanTextBean> shaixuanTextBeans = new ArrayList<>();


                                ShaixuanBean.ShaixuanTextBean bean2_0 = new ShaixuanBean.ShaixuanTextBean();
                                bean2_0.setSelect(SPUtil.getInstance().getBoolean("一周未跟进", false));
                                bean2_0.setTable("一周未跟进");
                                shaixuanTextBeans.add(bean2_0);

                                ShaixuanBean.ShaixuanTextBean bean2_1 = new ShaixuanBean.ShaixuanTextBean();
                                bean2_1.setSelect(SPUtil.getInstance().getBoolean("两周未跟进", false));
                                bean2_1.setTable("两周未跟进");
                                shaixuanTextBeans.add(bean2_1);

                                ShaixuanBean.ShaixuanTextBean bean2_2 = new ShaixuanBean.ShaixuanTextBean();
                                bean2_2.setSelect(SPUtil.getInstance().getBoolean("三周未跟进", false));
                                bean2_2.setTable("三周未跟进");
                                shaixuanTextBeans.add(bean2_2);

                                ShaixuanBean.ShaixuanTextBean bean2_3 = new ShaixuanBean.ShaixuanTextBean();
                                bean2_3.setSelect(SPUtil.getInstance().getBoolean("已过期", false));
                                bean2_3.setTable("已过期");
                                shaixuanTextBeans.add(bean2_3);
                                shaixuanBean.setTableStr(shaixuanTextBeans);
                                shaixuanBeanList.add(shaixuanBean);

                                ShaixuanBean shaixuanBean1 = new ShaixuanBean();
                                shaixuanBean1.setTitleName("跟进状态");
                                shaixuanBean1.setType(1);
                                List<ShaixuanBean.ShaixuanTextBean> shaixuanTextBeans1 = new ArrayList<>();

                                ShaixuanBean.ShaixuanTextBean bean3_0 = new ShaixuanBean.ShaixuanTextBean();
                                bean3_0.setSelect(SPUtil.getInstance().getBoolean("新建客户", false));
                                bean3_0.setTable("新建客户");
                                shaixuanTextBeans1.add(bean3_0);

                                ShaixuanBean.ShaixuanTextBean bean3_1 = new ShaixuanBean.ShaixuanTextBean();
                                bean3_1.setSelect(SPUtil.getInstance().getBoolean("初步接洽", false));
                                bean3_1.setTable("初步接洽");
                                shaixuanTextBeans1.add(bean3_1);

                                ShaixuanBean.ShaixuanTextBean bean3_2 = new ShaixuanBean.ShaixuanTextBean();
                                bean3_2.setSelect(SPUtil.getInstance().getBoolean("持续跟进", false));
                                bean3_2.setTable("持续跟进");
                                shaixuanTextBeans1.add(bean3_2);

                                ShaixuanBean.ShaixuanTextBean bean3_3 = new ShaixuanBean.ShaixuanTextBean();
                                bean3_3.setSelect(SPUtil.getInstance().getBoolean("报价客户", false));
                                bean3_3.setTable("报价客户");
                                shaixuanTextBeans1.add(bean3_3);

                                ShaixuanBean.ShaixuanTextBean bean3_4 = new ShaixuanBean.ShaixuanTextBean();
                                bean3_4.setSelect(SPUtil.getInstance().getBoolean("合作客户", false));
                                bean3_4.setTable("合作客户");
                                shaixuanTextBeans1.add(bean3_4);

                                ShaixuanBean.ShaixuanTextBean bean3_5 = new ShaixuanBean.ShaixuanTextBean();
                                bean3_5.setSelect(SPUtil.getInstance().getBoolean("搁置客户", false));
                                bean3_5.setTable("搁置客户");
                                shaixuanTextBeans1.add(bean3_5);
                                shaixuanBean1.setTableStr(shaixuanTextBeans1);
                                shaixuanBeanList.add(shaixuanBean1);

                                ShaixuanBean shaixuanBean2 = new ShaixuanBean();
                                shaixuanBean2.setTitleName("重要程度");
                                shaixuanBean2.setType(2);
                                List<ShaixuanBean.ShaixuanTextBean> shaixuanTextBeans2 = new ArrayList<>();
                                ShaixuanBean.ShaixuanTextBean bean4_0 = new ShaixuanBean.ShaixuanTextBean();
                                bean4_0.setSelect(SPUtil.getInstance().getBoolean("重要客户", false));
                                bean4_0.setTable("重要客户");
                                shaixuanTextBeans2.add(bean4_0);

                                ShaixuanBean.ShaixuanTextBean bean4_1 = new ShaixuanBean.ShaixuanTextBean();
                                bean4_1.setSelect(SPUtil.getInstance().getBoolean("普通客户", false));
                                bean4_1.setTable("普通客户");
                                shaixuanTextBeans2.add(bean4_1);

                                ShaixuanBean.ShaixuanTextBean bean4_2 = new ShaixuanBean.ShaixuanTextBean();
                                bean4_2.setSelect(SPUtil.getInstance().getBoolean("一般客户", false));
                                bean4_2.setTable("一般客户");
                                shaixuanTextBeans2.add(bean4_2);
                                shaixuanBean2.setTableStr(shaixuanTextBeans2);
                                shaixuanBeanList.add(shaixuanBean2);

                                //地区

                                ShaixuanBean shaixuanBean3 = new ShaixuanBean();
                                shaixuanBean3.setTitleName("所在地区");
                                shaixuanBean3.setType(3);
                                // The area group gets a row only when an area was already chosen.
                                // Otherwise its entry list is left unset, and confirm skips groups
                                // whose list is null.
                                if (!TextUtils.isEmpty(areaStr)) {
                                    List<ShaixuanBean.ShaixuanTextBean> shaixuanTextBeans3 = new ArrayList<>();
                                    ShaixuanBean.ShaixuanTextBean bean5_0 = new ShaixuanBean.ShaixuanTextBean();
                                    bean5_0.setTable(TextUtils.isEmpty(areaStr) ? MytempStr : areaStr);
                                    shaixuanTextBeans3.add(bean5_0);
                                    shaixuanBean3.setTableStr(shaixuanTextBeans3);
                                }
                                shaixuanBeanList.add(shaixuanBean3);
                                //来源

                                ShaixuanBean shaixuanBean4 = new ShaixuanBean();
                                shaixuanBean4.setTitleName("来源");
                                shaixuanBean4.setType(4);
                                List<ShaixuanBean.ShaixuanTextBean> shaixuanTextBeans4 = new ArrayList<>();
                                ShaixuanBean.ShaixuanTextBean bean6_0 = new ShaixuanBean.ShaixuanTextBean();
                                bean6_0.setSelect(SPUtil.getInstance().getBoolean("公海", false));
                                bean6_0.setTable("公海");
                                shaixuanTextBeans4.add(bean6_0);

                                ShaixuanBean.ShaixuanTextBean bean6_1 = new ShaixuanBean.ShaixuanTextBean();
                                bean6_1.setSelect(SPUtil.getInstance().getBoolean("个人", false));
                                bean6_1.setTable("个人");
                                shaixuanTextBeans4.add(bean6_1);
                                shaixuanBean4.setTableStr(shaixuanTextBeans4);
                                shaixuanBeanList.add(shaixuanBean4);

                                //搜索
                                ShaixuanBean shaixuanBean6 = new ShaixuanBean();
                                // The keyword group has no entries. Its text comes from the
                                // EditText the adapter hands over through the search listener.
                                shaixuanBean6.setTitleName("关键词查询");
                                shaixuanBean6.setType(5);
                                shaixuanBeanList.add(shaixuanBean6);

                                final ShaixuanAdapter adapter = new ShaixuanAdapter(MineCustomerActivity.this, shaixuanBeanList, 1);
                                shaixuanRecycler.setLayoutManager(new LinearLayoutManager(MineCustomerActivity.this));
                                shaixuanRecycler.setAdapter(adapter);
                                // The adapter passes the TextView to fill; choseAreas writes the
                                // chosen area into it and into areaStr.
                                adapter.setAreaChoseListener(new ShaixuanAdapter.AreaChoseListener() {
                                    @Override
                                    public void choseArea(TextView choseArea) {
                                        choseAreas(choseArea);
                                    }
                                });
                                // Only the EditText is stored. Its text is read at confirm time,
                                // so whatever is typed at that moment is used.
                                adapter.setSearchListener(new ShaixuanAdapter.SearchListener() {
                                    @Override
                                    public void search(EditText editText) {
                                        searchEditText = editText;
                                    }
                                });
                                cacle_all.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Removes only filter keys. Sort keys and the sort field
                                        // stay, so clearing filters keeps the current ordering.
                                        SPUtil.getInstance().remove("一周未跟进");
                                        SPUtil.getInstance().remove("两周未跟进");
                                        SPUtil.getInstance().remove("三周未跟进");
                                        SPUtil.getInstance().remove("已过期");
                                        SPUtil.getInstance().remove("新建客户");
                                        SPUtil.getInstance().remove("初步接洽");
                                        SPUtil.getInstance().remove("持续跟进");
                                        SPUtil.getInstance().remove("报价客户");
                                        SPUtil.getInstance().remove("合作客户");
                                        SPUtil.getInstance().remove("搁置客户");
                                        SPUtil.getInstance().remove("重要客户");
                                        SPUtil.getInstance().remove("普通客户");
                                        SPUtil.getInstance().remove("一般客户");
                                        SPUtil.getInstance().remove("公海");
                                        SPUtil.getInstance().remove("个人");

                                        page = 1;
                                        areaStr = MytempStr;
                                        // Mode 2 keeps its memberId clause after a reset; modes 0
                                        // and 1 drop every clause.
                                        if (formWhere == 0 || formWhere == 1) {
                                            filters = "";
                                        } else {
                                            filters = "memberId==" + userId + ",";
                                        }
                                        getData();
                                        if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                            shaixunpPop.dismiss();
                                        }
                                    }
                                });
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Turns every ticked label into server clauses, each
                                        // ending in a comma. Area and keyword clauses are added
                                        // after the ticks, and the mode then decides whether the
                                        // memberId clause goes in front.
                                        String tempStr = MytempStr;
                                        for (ShaixuanBean shaixuanBean : shaixuanBeanList) {
                                            List<ShaixuanBean.ShaixuanTextBean> tableStr = shaixuanBean.getTableStr();
                                            if (tableStr != null && tableStr.size() > 0) {
                                                for (ShaixuanBean.ShaixuanTextBean shaixuanTextBean : tableStr) {
                                                    if (shaixuanTextBean.isSelect()) {
                                                        final String tileStr = shaixuanBean.getTitleName();
                                                        String str = shaixuanTextBean.getTable();
                                                        // Each idle-time band is written as two clauses on
                                                        // waitCallDay. The first band covers 7 up to but not
                                                        // including 14 days, the next 14 to 21, and the
                                                        // third 21 to 60.
                                                        if (str.equals("一周未跟进")) {
                                                            tempStr += "(waitCallDay)>=7,(waitCallDay)<14,";
                                                        } else if (str.equals("两周未跟进")) {
                                                            tempStr += "(waitCallDay)>=14,(waitCallDay)<21,";
                                                        } else if (str.equals("三周未跟进")) {
                                                            tempStr += "(waitCallDay)>=21,(waitCallDay)<60,";
                                                        } else if (str.equals("已过期")) {
                                                            // The expired tick is expressed as a negative
                                                            // serviceDay rather than through waitCallDay.
                                                            tempStr += "serviceDay<0,";
                                                        } else if (str.equals("新建客户")) {
                                                            // Follow-up status ticks map to statusType 1 to 6
                                                            // and importance ticks to importanceType 1 to 3, in
                                                            // the order they are listed in the popup.
                                                            tempStr += "statusType==1,";
                                                        } else if (str.equals("初步接洽")) {
                                                            tempStr += "statusType==2,";
                                                        } else if (str.equals("持续跟进")) {
                                                            tempStr += "statusType==3,";
                                                        } else if (str.equals("报价客户")) {
                                                            tempStr += "statusType==4,";
                                                        } else if (str.equals("合作客户")) {
                                                            tempStr += "statusType==5,";
                                                        } else if (str.equals("搁置客户")) {
                                                            tempStr += "statusType==6,";
                                                        } else if (str.equals("重要客户")) {
                                                            tempStr += "importanceType==1,";
                                                        } else if (str.equals("普通客户")) {
                                                            tempStr += "importanceType==2,";
                                                        } else if (str.equals("一般客户")) {
                                                            tempStr += "importanceType==3,";
                                                        } else if (str.equals("公海")) {
                                                            // The two source ticks are complements: fromType not
                                                            // equal to 5 versus equal to 5. Ticking both appends
                                                            // both clauses.
                                                            tempStr += "fromType!=5,";
                                                        } else if (str.equals("个人")) {
                                                            tempStr += "fromType==5,";
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        //其他条件
                                        if (!TextUtils.isEmpty(areaStr)) {
                                            // If the area text ends with 区, that character is
                                            // dropped before it is sent as an @= match.
                                            tempStr += "area@=" + (areaStr.endsWith("区") ? areaStr.substring(0, areaStr.length() - 1) : areaStr) + ",";
                                        }
                                        // searchEditText is dereferenced directly, so the adapter
                                        // must have passed it through the search listener before
                                        // confirm is tapped. A non-empty keyword is matched with
                                        // @= across name, phone, label name and company name.
                                        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                                            tempStr += "(name|phone|lableName|companyName)@=" + searchEditText.getText().toString() + ",";
                                        }
                                        page = 1;
                                        // In modes 0 and 1 the built clauses replace filters. In
                                        // mode 2 they follow the member clause, so userId 7 with
                                        // one status tick sends "memberId==7,statusType==1".
                                        if (formWhere == 0 || formWhere == 1) {
                                            filters = tempStr;
                                        } else {
                                            filters = "memberId==" + userId + "," + tempStr;
                                        }
                                        getData();
                                        if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                            shaixunpPop.dismiss();
                                        }
                                    }
                                });
                            }
                        }).create();
                if (shaixunpPop != null && !shaixunpPop.isShowing()) {
                    shaixunpPop.showAsDropDown(shaixuanLine);
                }
                break;
        }
    }

    /**
     * Opens a three-level province, city and district picker inside the filter popup. The
     * selection is written into areaStr and into the TextView, and the picked indices are saved
     * for the next opening.
     */
    private void choseAreas(TextView choswArea) {
        // The last picked indices are stored as "a=b=c", with 0=0=0 when none were saved. They are
        // split and parsed into the picker's initial selection.
        String string = SPUtil.getInstance().getString("address_index", "0=0=0");
        String[] split = string.split("=");
        List<Address.Prievnce> prievnceList = XmlUtil.pullXml(this);
        LogUtil.e("addd", prievnceList.toString());
        //插入地址数据
        options1Items.clear();
        // All three option lists are cleared before tranceData refills them. Without this, each
        // opening would append the provinces again and shift every index.
        options2Items.clear();
        options3Items.clear();
        tranceData(prievnceList);
        // setDecorView(relaMain) puts the picker inside the popup's layout. isRestoreItem resets
        // the lower wheels when an upper wheel changes.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(MineCustomerActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // For the listed municipalities and special regions the province name would only
                // repeat the city level, so area becomes city plus district. Every other province
                // gives province plus city.
                if (options1Items.get(options1).equals("北京") || options1Items.get(options1).equals("上海") || options1Items.get(options1).equals("天津") || options1Items.get(options1).equals("重庆") || options1Items.get(options1).equals("香港") || options1Items.get(options1).equals("澳门") || options1Items.get(options1).equals("台湾")) {
                    areaStr = options2Items.get(options1).get(options2) + options3Items.get(options1).get(options2).get(options3);
                } else {
                    areaStr = options1Items.get(options1) + options2Items.get(options1).get(options2);
                }
                // Removes any "全部" text from the result, so picking that entry narrows the area
                // only as far as the level above it.
                if (areaStr.contains("全部")) {
                    areaStr = areaStr.replace("全部", "");
                }
                choswArea.setText(areaStr);
                // Saves the picked indices so the next choseAreas opens at the same place.
                SPUtil.getInstance().put("address_index", options1 + "=" + options2 + "=" + options3);
            }
        }).setSelectOptions(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2])).setDecorView(relaMain).isRestoreItem(true).build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show(findViewById(R.id.scroll_view));
    }

    /**
     * Flattens the parsed address tree into three parallel lists indexed as
     * [province][city][district], which is the shape the picker's setPicker expects.
     */
    private void tranceData(List<Address.Prievnce> prievnceList) {
        for (int i = 0; i < prievnceList.size(); i++) {//遍历省份
            //添加省份
            options1Items.add(prievnceList.get(i).getAddressName());
            // One city-name list and one district-list-of-lists per province, added to
            // options2Items and options3Items after the city loop finishes.
            ArrayList<String> options2items_01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3items_01 = new ArrayList<>();
            for (int j = 0; j < prievnceList.get(i).getCityAddress().size(); j++) {//遍历该省份的所有城市
                //添加城市
                options2items_01.add(prievnceList.get(i).getCityAddress().get(j).getAddressName());
                //添加该城市的所有地区
                ArrayList<String> options3items_01_01 = new ArrayList<>();
                // A city without districts gets a single "" entry, so its third wheel still has
                // one item and options3 index 0 stays valid in onOptionsSelect.
                if (prievnceList.get(i).getCityAddress().get(j).getTownAddress() == null || prievnceList.get(i).getCityAddress().get(j).getTownAddress().size() == 0) {//如果无地区数据
                    options3items_01_01.add("");
                } else {
                    for (int k = 0; k < prievnceList.get(i).getCityAddress().get(j).getTownAddress().size(); k++) {//该城市对应地区所有数据
                        options3items_01_01.add(prievnceList.get(i).getCityAddress().get(j).getTownAddress().get(k).getAddressName());
                    }
                }
                //添加城市对应地区列表
                options3items_01.add(options3items_01_01);
            }
            //添加城市列表
            options2Items.add(options2items_01);
            //添加地区列表
            options3Items.add(options3items_01);
        }
    }

    /**
     * Picker data rebuilt by tranceData on each choseAreas call. Entry i of all three lists
     * belongs to the same province.
     */
    public final List<String> options1Items = new ArrayList<>();
    public final List<List<String>> options2Items = new ArrayList<>();
    public final List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Chosen area text. It is reset by setShaiXuanState and by the filter cancel button, and it
     * becomes an "area@=" clause on confirm.
     */
    public String areaStr = MytempStr;
    /**
     * EditText handed over by ShaixuanAdapter's search listener. It stays null until the adapter
     * calls that listener.
     */
    public EditText searchEditText;
    /**
     * The current filter popup's root layout, replaced each time that popup is rebuilt, and used
     * as the area picker's decor view.
     */
    public RelativeLayout relaMain;
    /**
     * Comma-terminated filter clauses. getData removes the last character before sending, so every
     * writer must end the string with a comma.
     */
    public String filters = "";//筛选条件
    /**
     * Sort expression sent as "Sorts" when non-empty. A leading minus marks descending, and a
     * comma separates several fields, as in "-SortRequired,ServiceDay".
     */
    public String sort = ""; //排序
    /**
     * Staff-switch popup, rebuilt on each title tap and dismissed after a member is picked.
     */
    public CommonPopupWindow titlePop;
}
