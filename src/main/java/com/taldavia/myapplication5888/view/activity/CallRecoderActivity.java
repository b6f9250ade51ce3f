/*
 * Shows a paginated list of call log records from the remote repository and lets the user sort it,
 * filter it, switch the staff member whose calls are listed, open a linked customer and dial a
 * number. The sort popup writes `sort`, and the filter popup and staff chooser write `filtes`.
 * Each of them then resets `page` to 1 and calls getData, which builds the request map and passes
 * the records to showData to replace or append the list. Pull-to-refresh and load-more use the
 * same path through `page` and the isRefresh/isLoadMore flags, which getData's callbacks clear.
 * Dialing registers one shared phone state listener, and onDestroy unregisters it.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CallRecoderAdapter;
import com.taldavia.myapplication5888.adapter.CrmChartMemberAdapter;
import com.taldavia.myapplication5888.adapter.ShaixuanAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.Address;
import com.taldavia.myapplication5888.bean.CallCustomerLogListBean;
import com.taldavia.myapplication5888.bean.CrmUserBean;
import com.taldavia.myapplication5888.bean.ShaixuanBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.service.MyPhoneListener;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.XmlUtil;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Describe 通话记录
 */
public class CallRecoderActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;

    @BindView(R.id.bar_title)
    public TextView barTitle;

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;

    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    @BindView(R.id.no_data_text)
    public TextView noDataText;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.paixu_text)
    public TextView paixuText;

    @BindView(R.id.shaixuan_text)
    public TextView shaixuanText;

    /**
     * Filter conditions built by the filter popup before the memberid condition is added, each
     * ending with a comma. setShaiXuanState and every successful load reset it to empty.
     */
    public String pendingFilter = "";
    /**
     * Keyword box passed in by ShaixuanAdapter's search listener. The filter popup's confirm
     * handler reads its text, so it must already be set when confirm is pressed.
     */
    public EditText searchEditEdit;
    public CommonPopupWindow paixuPop, shaixunpPop;
    /**
     * Root view of the filter popup. The area picker uses it as its decor view so the picker
     * appears inside that popup.
     */
    public RelativeLayout relaMain;

    /**
     * Request parameters shared by the staff list request and getData. Each clears the map before
     * filling it, so it holds only the parameters of the request being built.
     */
    public final HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Page number of the call log list, starting at 1. Load-more increments it before requesting,
     * and the failure path and the empty-page path decrement it again.
     */
    public int page = 1;
    public final int pageSize = 15;
    /**
     * Parallel lists for the three-level area picker, rebuilt by tranceData. Index i of
     * options1Items is a province, options2Items.get(i) holds its cities and
     * options3Items.get(i).get(j) holds the towns of city j.
     */
    public final List<String> options1Items = new ArrayList<>();
    public final List<List<String>> options2Items = new ArrayList<>();
    public final List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    public final String searchStr = "";
    /**
     * Text of the last area chosen in the picker. The filter popup's clear button resets it.
     */
    public String areaStr = "";
    /**
     * Set while a load-more or refresh request is in flight, so that getData's callbacks know
     * which refresh layout animation to finish. Both are cleared once that animation is finished.
     */
    public boolean isLoadMore, isRefresh;
    @BindView(R.id.main)
    public RelativeLayout main;
    /**
     * Backing list handed to CallRecoderAdapter when the adapter is built. Later loads change this
     * same list and call notifyDataSetChanged instead of building a new adapter.
     */
    public final List<CallCustomerLogListBean.ResultBean> dataList = new ArrayList<>();
    public CallRecoderAdapter myCustomerAdapter;

    @BindView(R.id.arror_ima)
    public ImageView arror_ima;
    @BindView(R.id.title_line)
    public LinearLayout titleLine;
    public CommonPopupWindow titlePop;
    /**
     * Staff member whose calls are listed. When it is above zero, a memberid condition is appended
     * to the filters.
     */
    public int userId;

    /**
     * Value sent as Sorts. The sort popup maps 正序 to a field name without a leading minus and 倒序
     * to one with a minus, so the default -addtime matches 倒序.
     */
    public String sort = "-addtime";
    /**
     * Filter conditions, each ending with a comma. getData strips the last comma before sending,
     * e.g. "memberid==7," is sent as "memberid==7".
     */
    public String filtes = "";
    /**
     * Obtained lazily on the first dial. myPhoneListener is one instance reused for every dial and
     * unregistered in onDestroy.
     */
    public TelephonyManager tm;
    public MyPhoneListener myPhoneListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_recoder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        barTitle.setText("通话记录");
        // Starts every new screen from the default sort, empty filters and no stored option flags,
        // so both popups first open with nothing selected.
        setShaiXuanState();
        // Loads the first page unless userId is -1. After this, userId is only changed by the
        // staff chooser below.
        if (userId != -1)
            getData();
        initRefresh();
        // Only crmRole 1 sees the arrow. The title click handler checks the same condition before
        // opening the chooser.
        if (GlobalStaticVar.OA_crmRole == 1) {
            arror_ima.setVisibility(View.VISIBLE);
        } else {
            arror_ima.setVisibility(View.GONE);
        }
        titleLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GlobalStaticVar.OA_crmRole != 1)
                    return;
                // Turns the arrow from 0 to 180 degrees on open. The dismiss listener turns it
                // from 180 to 360, which looks the same as 0, so the next open can start from 0
                // again.
                ObjectAnimator.ofFloat(arror_ima, "rotation", 0f, 180f).setDuration(500).start();
                // A new popup is built on every click. Its content asks for up to 500 staff
                // members with MemberCheckState==2 and fills the list when the response arrives.
                titlePop = new CommonPopupWindow.Builder(CallRecoderActivity.this).setView(R.layout.pop_title_list)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                RecyclerView recycleView = view.findViewById(R.id.recycle_view);
                                // Clearing removes the page, sort and filter keys left by getData
                                // so they are not sent with the staff request.
                                hashMap.clear();
                                hashMap.put("filters", "MemberCheckState==2");
                                hashMap.put("pageSize", 500);
                                RemoteRepository.getInstance().getStaffList(hashMap).subscribe(new DefaultDisposableSubscriber<CrmUserBean>() {
                                    @Override
                                    public void success(CrmUserBean crmUserBean) {
                                        if (crmUserBean != null) {
                                            // Choosing a staff member resets sort, filters and the
                                            // stored option flags. Switching staff members
                                            // therefore starts from the default sort with nothing
                                            // selected.
                                            List<CrmUserBean.ResultBean> result = crmUserBean.getResult();
                                            if (result != null && result.size() > 0) {
                                                // Synthetic first entry with id -1 standing for the
                                                // whole company. Inserting it at index 0 keeps each
                                                // adapter position equal to its index in result,
                                                // which the click handler relies on.
                                                CrmUserBean.ResultBean allCompany = new CrmUserBean.ResultBean();
                                                allCompany.setName("全公司");
                                                allCompany.setPhoto(SPUtil.getInstance().getString("oa_crm_company_photo"));
                                                allCompany.setId(-1);
                                                result.add(0, allCompany);
                                                BaseRecyclerAdapter<CrmChartMemberAdapter.ViewHolder> adapter = new CrmChartMemberAdapter(CallRecoderActivity.this, result);
                                                recycleView.setLayoutManager(new LinearLayoutManager(CallRecoderActivity.this));
                                                recycleView.setAdapter(adapter);
                                                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(View itemView, int position) {
                                                        CrmUserBean.ResultBean resultBean = result.get(position);
                                                        // The company entry restores the default title, and
                                                        // any other entry shows that member's name.
                                                        if (resultBean.getId() == -1) {
                                                            barTitle.setText("通话记录");
                                                        } else {
                                                            barTitle.setText(resultBean.getName());
                                                        }
                                                        setShaiXuanState();
                                                        // The list is filtered by getMemberId, not getId.
                                                        // Any entry whose member id is not above zero gets
                                                        // no memberid condition and lists calls for every
                                                        // member.
                                                        userId = resultBean.getMemberId();
                                                        if (userId > 0) {
                                                            filtes = "memberid==" + userId + ",";
                                                        } else {
                                                            filtes = "";
                                                        }
                                                        // Going back to page 1 makes showData replace the
                                                        // list instead of appending to it.
                                                        page = 1;
                                                        getData();
                                                        if (titlePop != null && titlePop.isShowing())
                                                            titlePop.dismiss();
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });
                            }
                        }).create();
                // Shown just below the title line, and only if this popup is not already open.
                if (titlePop != null && !titlePop.isShowing())
                    titlePop.showAsDropDown(titleLine);
                if (titlePop != null) {
                    // Set on each newly built popup so that dismissing it turns the arrow back.
                    titlePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ObjectAnimator.ofFloat(arror_ima, "rotation", 180f, 360f).setDuration(500).start();
                        }
                    });
                }
            }
        });
    }

    /**
     * Restores newest-first sorting, empties both filter strings and removes the stored flags
     * keyed by option labels. Both popups read these flags to preselect options, so after this
     * they open with nothing selected.
     */
    private void setShaiXuanState() {
        sort = "-addtime";
        filtes = "";
        pendingFilter = "";
        SPUtil.getInstance().remove("正序");
        SPUtil.getInstance().remove("倒序");
        SPUtil.getInstance().remove("拨打时长");
        SPUtil.getInstance().remove("拨打时间");
        SPUtil.getInstance().remove("已接听");
        SPUtil.getInstance().remove("未接听");
        SPUtil.getInstance().remove("未付款");
        SPUtil.getInstance().remove("等待尾款");
        SPUtil.getInstance().remove("已结单");
        SPUtil.getInstance().remove("重要客户");
        SPUtil.getInstance().remove("普通客户");
        SPUtil.getInstance().remove("一般客户");
    }

    /**
     * Requests page `page` of pageSize records with the current sort, sending filters only when
     * they are non-empty. On failure, a load-more request undoes its page increment so the next
     * load-more retries that page. On success, the records go to showData. In both cases any
     * running refresh or load-more animation is finished and its flag cleared.
     */
    private void getData() {
        hashMap.clear();
        hashMap.put("page", page);
        hashMap.put("pageSize", pageSize);
        hashMap.put("Sorts", sort);
        if (!TextUtils.isEmpty(filtes)) {
            // Drops the trailing comma, e.g. "importanceType==1,memberid==7," becomes
            // "importanceType==1,memberid==7".
            hashMap.put("Filters", filtes.substring(0, filtes.length() - 1));
        }
        RemoteRepository.getInstance().getCallCustomerLogList(hashMap).subscribe(new DefaultDisposableSubscriber<CallCustomerLogListBean>() {
            @Override
            public void failure(String errMessage) {
                super.failure(errMessage);
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                    isLoadMore = false;
                    // Undoes the increment from onLoadMore, e.g. a failed request for page 3
                    // leaves page at 2.
                    page--;
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    isRefresh = false;
                }
            }

            @Override
            public void success(CallCustomerLogListBean callCustomerLogListBean) {
                if (callCustomerLogListBean != null) {
                    // pendingFilter was already folded into filtes before this request was built,
                    // so it is cleared once a response arrives.
                    pendingFilter = "";
                    List<CallCustomerLogListBean.ResultBean> result = callCustomerLogListBean.getResult();
                    // A null list reaches showData's empty branch, the same as an empty one.
                    showData(result);
                }

                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    isRefresh = false;
                }
            }
        });
    }

    /**
     * Page 1 replaces dataList and later pages append to it. A null or empty result on page 1
     * shows the empty view. On a later page it shows a no-more-data toast and undoes the page
     * increment, leaving the current list on screen.
     */
    private void showData(List<CallCustomerLogListBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter is built once over dataList. Later loads only notify it, because it
                // was given this same list.
                if (myCustomerAdapter == null) {
                    myCustomerAdapter = new CallRecoderAdapter(this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(myCustomerAdapter);
                } else {
                    myCustomerAdapter.notifyDataSetChanged();
                }
                // Both click listeners are set again after every non-empty load, and positions
                // index into dataList.
                myCustomerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        int customerId = dataList.get(position).getCustomerId();
                        // Records with customer id 0 do not open a detail screen.
                        if (customerId != 0) {
                            CustomerDetailInfoActivity.start(CallRecoderActivity.this, dataList.get(position).getCustomerId());
                        }
                    }
                });

                myCustomerAdapter.setCallPhoneClckListner(new CallRecoderAdapter.CallPhoneClckListner() {
                    @Override
                    public void callPhone(String phone, int id) {
                        // The telephony service is fetched only on the first dial and kept for
                        // onDestroy.
                        if (tm == null)
                            tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        // One listener serves every dial. Later dials only pass it the new number
                        // and record id.
                        if (myPhoneListener == null) {
                            myPhoneListener = new MyPhoneListener(phone, id, 5);
                        } else {
                            myPhoneListener.setPhone(phone, id, 5);
                        }
                        // The call state listener is registered before the permission request, so
                        // it stays registered even when permission is denied and no call starts.
                        tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                        AutoForcePermissionUtils.requestPermissions(CallRecoderActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                // ACTION_CALL places the call directly, without showing the
                                // dialer, and needs CALL_PHONE, which is why it runs only in the
                                // granted callback.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied() {
                                // When permission is denied, no call is placed, and the toast asks
                                // the user to dial by hand.
                                ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                            }
                        }, Manifest.permission.CALL_PHONE);

                    }
                });
            }
        } else {
            // An empty first page means no matching records, so the list is hidden behind the
            // empty view.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again, e.g. an empty page 4 leaves page at 3.
                page--;
            }
        }
    }

    /**
     * Connects pull-to-refresh and load-more to getData through page and the two in-flight flags.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Incremented before the request. getData's failure path and showData's empty path
                // decrement it.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh waits 1000 ms and then reloads page 1. isRefresh is set only when the
                // delayed task runs, so the flag is false during that wait.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        getData();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Header height for the ClassicsHeader set just above.
        refreshLayout.setHeaderHeight(110.0F);
    }


    @OnClick({R.id.paixu_line, R.id.shaixuan_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paixu_line:    //排序
                // Builds a new sort popup each time. Each option's selected state comes from the
                // flag stored under that option's label.
                paixuPop = new CommonPopupWindow.Builder(this).setOutsideTouchable(true).setView(R.layout.pop_mine_customer_shaixun)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                final List<ShaixuanBean> paixuList = new ArrayList<>();
                                ShaixuanBean paixu = new ShaixuanBean();
                                paixu.setType(6);
                                paixu.setTitleName("排序方式");
                                List<ShaixuanBean.ShaixuanTextBean> paixuTable = new ArrayList<>();
                                ShaixuanBean.ShaixuanTextBean cusState = new ShaixuanBean.ShaixuanTextBean();
                                cusState.setTable("正序");
                                cusState.setSelect(SPUtil.getInstance().getBoolean("正序", false));
                                paixuTable.add(cusState);

                                ShaixuanBean.ShaixuanTextBean fenpei = new ShaixuanBean.ShaixuanTextBean();
                                fenpei.setTable("倒序");
                                fenpei.setSelect(SPUtil.getInstance().getBoolean("倒序", false));
                                paixuTable.add(fenpei);
                                paixu.setTableStr(paixuTable);
                                paixuList.add(paixu);

                                ShaixuanBean zhuangtai = new ShaixuanBean();
                                zhuangtai.setType(7);
                                zhuangtai.setTitleName("排序属性");
                                List<ShaixuanBean.ShaixuanTextBean> zhuangtaiTable = new ArrayList<>();
                                ShaixuanBean.ShaixuanTextBean zhuangtai1 = new ShaixuanBean.ShaixuanTextBean();
                                zhuangtai1.setTable("拨打时长");
                                zhuangtai1.setSelect(SPUtil.getInstance().getBoolean("拨打时长", false));
                                zhuangtaiTable.add(zhuangtai1);
                                ShaixuanBean.ShaixuanTextBean zhuangtai2 = new ShaixuanBean.ShaixuanTextBean();
                                zhuangtai2.setTable("拨打时间");
                                zhuangtai2.setSelect(SPUtil.getInstance().getBoolean("拨打时间", false));
                                zhuangtaiTable.add(zhuangtai2);
                                zhuangtai.setTableStr(zhuangtaiTable);
                                paixuList.add(zhuangtai);

                                RecyclerView recycleView = view.findViewById(R.id.recycle_view);
                                TextView cacleAll = view.findViewById(R.id.cacle_all);
                                TextView sure = view.findViewById(R.id.sure);
                                // This local adapter hides the field of the same name. It only
                                // drives the popup's options and does not replace the call log
                                // adapter.
                                ShaixuanAdapter myCustomerAdapter = new ShaixuanAdapter(CallRecoderActivity.this, paixuList, 2);
                                recycleView.setLayoutManager(new LinearLayoutManager(CallRecoderActivity.this));
                                recycleView.setAdapter(myCustomerAdapter);
                                cacleAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        SPUtil.getInstance().remove("正序");
                                        SPUtil.getInstance().remove("倒序");
                                        SPUtil.getInstance().remove("拨打时长");
                                        SPUtil.getInstance().remove("拨打时间");
                                        // Clearing the sort restores the default newest-first
                                        // order and reloads from page 1.
                                        sort = "-addtime";
                                        page = 1;
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()) {
                                            paixuPop.dismiss();
                                        }
                                    }
                                });
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Groups are read in list order, so the direction group
                                        // (正序/倒序) is applied before the attribute group, which
                                        // then reads sort to keep that direction. Example: 正序 plus
                                        // 拨打时长 gives addtime and then callDuration. With no
                                        // direction chosen, the previous sort decides. From
                                        // -addtime, 拨打时长 gives -callDuration. From callDuration it
                                        // also gives -callDuration, because only the exact value
                                        // addtime counts as ascending.
                                        for (int i = 0; i < paixuList.size(); i++) {
                                            List<ShaixuanBean.ShaixuanTextBean> table = paixuList.get(i).getTableStr();
                                            if (table != null && table.size() > 0) {
                                                for (int j = 0; j < table.size(); j++) {
                                                    ShaixuanBean.ShaixuanTextBean shaixuanTextBean = table.get(j);
                                                    if (shaixuanTextBean.isSelect()) {
                                                        String str = shaixuanTextBean.getTable();
                                                        if (str.equals("正序"))
                                                            sort = "addtime";
                                                        else if (str.equals("倒序"))
                                                            sort = "-addtime";
                                                        else if (str.equals("拨打时长"))
                                                            sort = sort.equals("addtime") ? "callDuration" : "-callDuration";
                                                        else if (str.equals("拨打时间"))
                                                            sort = sort.equals("addtime") ? "addtime" : "-addtime";
                                                    }
                                                }
                                            }
                                        }
                                        // Any change of sort reloads from page 1 so the new order
                                        // replaces the list.
                                        page = 1;
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()) {
                                            paixuPop.dismiss();
                                        }
                                    }
                                });

                            }
                        }).setBackGroundLevel(0.9f).create();
                // Shown just below the sort label, and only if not already open.
                if (paixuPop != null && !paixuPop.isShowing())
                    paixuPop.showAsDropDown(paixuText);
                break;
            case R.id.shaixuan_line:   //筛选
                // Builds a new filter popup each time. The importance options are preselected from
                // the flags stored under their labels.
                shaixunpPop = new CommonPopupWindow.Builder(this).setView(R.layout.pop_mine_customer_shaixun).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                RecyclerView recycleView = view.findViewById(R.id.recycle_view);
                                relaMain = view.findViewById(R.id.rela_main);
                                TextView cacleAll = view.findViewById(R.id.cacle_all);
                                TextView sure = view.findViewById(R.id.sure);

                                // Two groups: importance, with three options, and a keyword search
                                // that has no option table.
                                final List<ShaixuanBean> shaixuanBeanList = new ArrayList<>();
                                //重要程度
                                ShaixuanBean shaixunBean = new ShaixuanBean();
                                shaixunBean.setTitleName("重要程度");
                                shaixunBean.setType(2);
                                List<ShaixuanBean.ShaixuanTextBean> list = new ArrayList<>();
                                ShaixuanBean.ShaixuanTextBean customType = new ShaixuanBean.ShaixuanTextBean();
                                customType.setSelect(SPUtil.getInstance().getBoolean("重要客户", false));
                                customType.setTable("重要客户");
                                list.add(customType);

                                ShaixuanBean.ShaixuanTextBean customType1 = new ShaixuanBean.ShaixuanTextBean();
                                customType1.setSelect(SPUtil.getInstance().getBoolean("普通客户", false));
                                customType1.setTable("普通客户");
                                list.add(customType1);

                                ShaixuanBean.ShaixuanTextBean customType2 = new ShaixuanBean.ShaixuanTextBean();
                                customType2.setSelect(SPUtil.getInstance().getBoolean("一般客户", false));
                                customType2.setTable("一般客户");
                                list.add(customType2);

                                shaixunBean.setTableStr(list);
                                shaixuanBeanList.add(shaixunBean);

                                //搜索----
                                ShaixuanBean search = new ShaixuanBean();
                                search.setTitleName("关键词查询");
                                search.setType(5);
                                // The keyword group has no option table, so the confirm loop skips
                                // it. Its text is read through searchEditEdit instead.
                                shaixuanBeanList.add(search);

                                final ShaixuanAdapter adapter = new ShaixuanAdapter(CallRecoderActivity.this, shaixuanBeanList, 2);
                                recycleView.setLayoutManager(new LinearLayoutManager(CallRecoderActivity.this));
                                recycleView.setAdapter(adapter);
                                // The adapter hands over the area TextView, and choseAreas opens
                                // the picker that fills it.
                                adapter.setAreaChoseListener(new ShaixuanAdapter.AreaChoseListener() {
                                    @Override
                                    public void choseArea(TextView choswArea) {
                                        choseAreas(choswArea);
                                    }
                                });
                                adapter.setSearchListener(new ShaixuanAdapter.SearchListener() {
                                    @Override
                                    public void search(EditText edit) {
                                        // Keeps the adapter's keyword box so the confirm handler
                                        // can read it later.
                                        searchEditEdit = edit;
                                    }
                                });
                                cacleAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        SPUtil.getInstance().remove("已接听");
                                        SPUtil.getInstance().remove("未接听");
                                        SPUtil.getInstance().remove("未付款");
                                        SPUtil.getInstance().remove("等待尾款");
                                        SPUtil.getInstance().remove("已结单");
                                        SPUtil.getInstance().remove("重要客户");
                                        SPUtil.getInstance().remove("普通客户");
                                        SPUtil.getInstance().remove("一般客户");
                                        // Empties filtes entirely, including any memberid
                                        // condition, so the reload is not limited to the chosen
                                        // staff member until the filter is confirmed again or
                                        // another member is picked.
                                        filtes = "";
                                        areaStr = "";
                                        page = 1;
                                        getData();
                                        if (shaixunpPop != null && shaixunpPop.isShowing())
                                            shaixunpPop.dismiss();
                                    }
                                });

                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The filter is rebuilt from scratch on every confirm.
                                        pendingFilter = "";
                                        // Each selected importance option replaces
                                        // pendingFilter. If more than one is selected, the last
                                        // one in list order decides the condition.
                                        for (ShaixuanBean shaixuanBean : shaixuanBeanList) {
                                            List<ShaixuanBean.ShaixuanTextBean> table = shaixuanBean.getTableStr();
                                            if (table != null && table.size() > 0) {
                                                for (ShaixuanBean.ShaixuanTextBean shaixuanTextBean : table) {
                                                    if (shaixuanTextBean.isSelect()) {
                                                        String str = shaixuanTextBean.getTable();
                                                        if (str.equals("重要客户")) {
                                                            pendingFilter = "importanceType==1,";
                                                        } else if (str.equals("普通客户")) {
                                                            pendingFilter = "importanceType==2,";
                                                        } else if (str.equals("一般客户")) {
                                                            pendingFilter = "importanceType==3,";
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Adds a condition matching the typed text against name or
                                        // phone. An empty box adds nothing.
                                        if (!TextUtils.isEmpty(searchEditEdit.getText().toString())) {
                                            pendingFilter += "(name|phone)@=" + searchEditEdit.getText().toString() + ",";
                                        }
                                        // Example: 普通客户 selected, keyword abc and userId 7 give
                                        // "importanceType==2,(name|phone)@=abc,memberid==7,".
                                        // getData sends it without the last comma.
                                        if (userId > 0) {
                                            filtes = pendingFilter + "memberid==" + userId + ",";
                                        } else {
                                            filtes = pendingFilter;
                                        }
                                        // New filters reload from page 1 so the result replaces
                                        // the list.
                                        page = 1;
                                        getData();
                                        if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                            shaixunpPop.dismiss();
                                        }
                                    }
                                });

                            }
                        }).create();
                if (shaixunpPop != null && !shaixunpPop.isShowing())
                    shaixunpPop.showAsDropDown(shaixuanText);
                break;
        }
    }

    /**
     * Opens a three-level area picker preset to the indices last saved under address_index, with a
     * default of 0=0=0. The address tree from XmlUtil is flattened into the options lists, which
     * are cleared first so reopening does not duplicate entries. On selection, the chosen text
     * goes into the given TextView and areaStr, and the three indices are saved for the next open.
     */
    private void choseAreas(final TextView choswArea) {
        String addressIndex = SPUtil.getInstance().getString("address_index", "0=0=0");
        // Stored as three numbers joined by '=', e.g. 2=5=0 presets province 2, city 5 and town 0.
        String index[] = addressIndex.split("=");

        final List<Address.Prievnce> prievnceList = XmlUtil.pullXml(this);
        LogUtil.e("addd", prievnceList.toString());
        // Cleared first because tranceData only appends to these lists.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        tranceData(prievnceList);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //如果不是直辖市
                if (!options1Items.get(options1).equals("北京") && !options1Items.get(options1).equals("上海")
                        && !options1Items.get(options1).equals("天津") && !options1Items.get(options1).equals("重庆")
                        && !options1Items.get(options1).equals("香港") && !options1Items.get(options1).equals("澳门") && !options1Items.get(options1).equals("台湾")) {
                    //返回的分别是三个级别的选中位置
                    areaStr = options1Items.get(options1).toString() + options2Items.get(options1).get(options2);
                } else {
                    // For the seven names checked above, the text joins the second and third
                    // levels instead of the first and second.
                    areaStr = options2Items.get(options1).get(options2) + options3Items.get(options1).get(options2).get(options3);
                }
                choswArea.setText(areaStr);
                // Saved in the same a=b=c form that this method parses when the picker opens next.
                SPUtil.getInstance().put("address_index", options1 + "=" + options2 + "=" + options3);
            }
        }).setSelectOptions(Integer.parseInt(index[0]), Integer.parseInt(index[1]), Integer.parseInt(index[2]))//设置默认选中项
                .setDecorView(relaMain)
                .isRestoreItem(true)
                .build();
        // The three lists are handed to the picker together, so their indices must line up level
        // by level.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show(findViewById(R.id.scroll_view));
    }


    /**
     * Flattens the province, city and town tree into the three parallel picker lists, appending to
     * whatever they already hold. A city whose town list is null or empty gets a one-element list
     * holding an empty string, so every city index has a third-level list. E.g. a province with
     * cities A and B, where B has no towns, adds [[towns of A], [""]] to options3Items.
     */
    private void tranceData(List<Address.Prievnce> prievnceList) {
        for (int i = 0; i < prievnceList.size(); i++) {//遍历省份
            options1Items.add(prievnceList.get(i).getAddressName());
            ArrayList<String> options2List = new ArrayList<>();
            ArrayList<ArrayList<String>> options3List = new ArrayList<>();
            for (int j = 0; j < prievnceList.get(i).getCityAddress().size(); j++) {//遍历地市
                options2List.add(prievnceList.get(i).getCityAddress().get(j).getAddressName());
                ArrayList<String> cityList = new ArrayList<>();
                // Both a null town list and an empty one take the placeholder branch.
                if (prievnceList.get(i).getCityAddress().get(j).getTownAddress() == null || prievnceList.get(i).getCityAddress().get(j).getTownAddress().size() == 0) {
                    cityList.add("");
                    options3List.add(cityList);
                } else {
                    for (int k = 0; k < prievnceList.get(i).getCityAddress().get(j).getTownAddress().size(); k++) {
                        cityList.add(prievnceList.get(i).getCityAddress().get(j).getTownAddress().get(k).getAddressName());
                    }
                    options3List.add(cityList);
                }

            }
            // Added once per province, after all its cities, so options2Items and options3Items
            // stay index-aligned with options1Items.
            options2Items.add(options2List);
            options3Items.add(options3List);
        }
    }

    /**
     * Opens this screen and passes the given user id as the intent extra named userId.
     */
    public static void start(Context context,int userId) {
        Intent intent = new Intent(context, CallRecoderActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stops listening, so a later call is not logged by this screen too
        if (myPhoneListener != null) {
            // tm is non-null here, because callPhone sets it before it creates the listener.
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // Both references are dropped together, so the same pairing holds if they are set again.
        tm = null;
        myPhoneListener = null;
    }
}
