/*
 * Shows a paged list of orders or payment records. The formWhere intent extra picks one of five
 * modes, and the mode sets the title, the starting sorts and filters, and which list request is
 * sent. Every fetch goes through getData, which builds the request map from page, pageSize, sorts
 * and filters and hands each returned page to showData; showData fills dataList and the adapter.
 * The sort popup, the filter popup, the member picker under the title, pull-to-refresh, load-more
 * and bus messages each rewrite those shared fields, then reset or advance page and call getData
 * again. Popup ticks are read back from SPUtil flags, which onCreate and the reset buttons remove.
 * Tapping a phone number registers a call-state listener, and onDestroy detaches it.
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
import com.taldavia.myapplication5888.adapter.CrmChartMemberAdapter;
import com.taldavia.myapplication5888.adapter.MyOrderAdapter;
import com.taldavia.myapplication5888.adapter.ShaixuanAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.Address;
import com.taldavia.myapplication5888.bean.CrmUserBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.MyOrderListBean;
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

import org.greenrobot.eventbus.Subscribe;

public class MineOrderActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.arror_ima)
    public ImageView arror_ima;
    @BindView(R.id.title_line)
    public LinearLayout titleLine;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.main)
    public RelativeLayout main;
    @BindView(R.id.paixu_text)
    public TextView paixuText;
    @BindView(R.id.shaixuan_text)
    public TextView shaixuanText;
    /**
     * Shared request map. getData and the staff request behind the member picker both clear it and
     * refill it before each request, so it only holds what the latest builder put in.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * One-based page index. At 1, showData replaces the list; above 1, it appends. onLoadMore
     * raises it before the request, and a failed load-more lowers it again.
     */
    public int page = 1;
    public int pageSize = 15;
    public CommonPopupWindow titlePop;
    public int userId;
    /**
     * isRefresh and isLoadMore record which gesture started the current request. The response
     * handlers use them to finish the matching SmartRefreshLayout indicator, and clear each flag
     * once it is handled.
     */
    public boolean isRefresh;
    public boolean isLoadMore;
    public MyOrderAdapter myOrderAdapter;
    /**
     * Mode from the intent. The branches here handle 1 to 5; when the extra is missing it stays
     * -1, and getData then sends no request at all.
     */
    public int formWhere;
    /**
     * Backing list for MyOrderAdapter. showData changes it in place, clearing or appending, and
     * item and call clicks index into it by adapter position.
     */
    public List<MyOrderListBean.ResultBean> dataList = new ArrayList<>();
    public CommonPopupWindow paixuPop;
    public CommonPopupWindow shaixunpPop;
    /**
     * Sort key, sent as the Sorts entry; descending choices carry a leading minus, as in -id or
     * -addtime. When it is empty, getData sends no Sorts entry.
     */
    public String sorts = "";
    /**
     * Filter clauses, each ending in a comma, for example OrderStatus==2,memberid==7, . getData
     * cuts only the final comma before sending them as Filters, and sends nothing when this string
     * is empty.
     */
    public String filters = "";
    /**
     * The three parallel levels of the area picker, filled by tranceData. options2Items.get(i)
     * holds the second-level names under options1Items.get(i), and options3Items.get(i).get(j)
     * holds the third-level names under that second-level entry.
     */
    public List<String> options1Items = new ArrayList<>();
    public List<List<String>> options2Items = new ArrayList<>();
    public List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Keyword box handed over by ShaixuanAdapter's search callback. The filter popup's sure button
     * reads its text into a keyword clause.
     */
    public EditText searchEditEdit;
    /**
     * Root view of the filter popup currently built; choseAreas uses it as the decor view of the
     * area picker.
     */
    public RelativeLayout relaMain;
    public String searchStr = "";
    /**
     * Area text picked in choseAreas, already joined from two levels. The filter popup shows it,
     * the sure button turns it into an area clause, and the reset button empties it.
     */
    public String areaStr = "";
    public HashMap<String, Object> postCallMap = new HashMap<>();
    /**
     * Both are created on the first call tap and reused after that. onDestroy stops the listener
     * on tm and drops both references.
     */
    public MyPhoneListener myPhoneListener;
    public TelephonyManager tm;
    /**
     * The filter clauses without the memberid clause. The member picker keeps these while it swaps
     * the member. Mode 2 setup sets it, and so does the filter sure button outside modes 4 and 5;
     * every mode-1 getData empties it.
     */
    public String filtersWithoutMember = "";

    /**
     * Layout resource holding the title bar, the sort and filter bars, the refresh layout and the
     * empty-state view bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_order;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        // Both extras default to -1 when absent. Where filters are rebuilt, a userId of -1 fails
        // the userId > 0 checks, so no memberid clause is added there.
        userId = getIntent().getIntExtra("userId", -1);
        formWhere = getIntent().getIntExtra("formWhere", -1);
        //清空排序和筛选条件
        SPUtil.getInstance().remove("正序");
        SPUtil.getInstance().remove("倒序");
        SPUtil.getInstance().remove("创建时间");
        SPUtil.getInstance().remove("跟进时间");
        SPUtil.getInstance().remove("订单金额");
        SPUtil.getInstance().remove("尾款金额");

        // These six keys are the filter popup's tick flags, and the keys above are the sort
        // popup's. Each is read back with default false, so removing them here means each opening
        // of this screen starts with nothing ticked.
        SPUtil.getInstance().remove("未付款");
        SPUtil.getInstance().remove("等待尾款");
        SPUtil.getInstance().remove("已结单");
        SPUtil.getInstance().remove("重要客户");
        SPUtil.getInstance().remove("普通客户");
        SPUtil.getInstance().remove("一般客户");

        // The arrow marks the member picker. It shows exactly when a title tap would open that
        // picker: OA_crmRole equals 1 and the mode is neither 4 nor 5.
        if (GlobalStaticVar.OA_crmRole == 1) {
            if (formWhere == 4 || formWhere == 5) {
                arror_ima.setVisibility(View.GONE);
            } else {
                arror_ima.setVisibility(View.VISIBLE);
            }
        } else {
            arror_ima.setVisibility(View.GONE);
        }

        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each mode sets its own title and starting query. In modes 4 and 5 the list is pinned to
        // the member passed in, so userId 7 gives filters memberid==7, and sorts -id.
        if (formWhere == 1) {//我的订单
            barTitle.setText("我的订单");

            barEdit.setText("添加");
            barEdit.setVisibility(View.VISIBLE);
            sorts = "-id";
            filters = "";
        } else if (formWhere == 2) {//待回款订单
            sorts = "";
            filters = "OrderStatus==2,";
            // Copying the fixed status clause here lets the member picker keep it when a member is
            // appended. Picking member 7 then yields OrderStatus==2,memberid==7, instead of losing
            // the status.
            filtersWithoutMember = filters;
            barTitle.setText("待回款订单");
        } else if (formWhere == 3) { //回款记录
            sorts = "-addtime";
            filters = "";
            barTitle.setText("回款记录");
        }else if(formWhere==4){
            barTitle.setText("订单记录");
            sorts = "-id";
            filters = "memberid==" + userId + ",";
        }else if(formWhere==5){
            barTitle.setText("回款记录");
            sorts = "-id";
            filters = "memberid==" + userId + ",";
        }

        // The add action opens AddOrderActivity for the current userId. This setup only makes the
        // button visible in mode 1.
        barEdit.setTextColor(getResources().getColor(R.color.app_blue));
        barEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddOrderActivity.start(MineOrderActivity.this, userId);
            }
        });

        // The first page is requested before the refresh listener is attached. isRefresh and
        // isLoadMore are both false at this point, so its response finishes no indicator.
        getData();
        initRefresh();
        titleLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup and a fresh staff request are built on every title tap rather than
                // reused. The condition matches the arrow's visibility rule set in onCreate.
                if (GlobalStaticVar.OA_crmRole == 1) {
                    if (!(formWhere == 5||formWhere==4)) {
                        // Turns the arrow half a turn, 0 to 180 degrees over 500 ms, while the
                        // member list is open.
                        ObjectAnimator.ofFloat(arror_ima, "rotation", 0, 180).setDuration(500).start();

                        titlePop = new CommonPopupWindow.Builder(MineOrderActivity.this)
                                .setView(R.layout.pop_title_list)
                                .setBackGroundLevel(0.9f)
                                .setOutsideTouchable(true)
                                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        RecyclerView recyclerView = view.findViewById(R.id.recycle_view);

                                        // Clearing the shared map drops any page, Sorts or Filters
                                        // keys left by getData. The staff request then carries
                                        // only the MemberCheckState filter and a page size of 500.
                                        hashMap.clear();
                                        hashMap.put("filters", "MemberCheckState==2");
                                        hashMap.put("pageSize", 500);
                                        RemoteRepository.getInstance().getStaffList(hashMap)
                                                .subscribe(new DefaultDisposableSubscriber<CrmUserBean>() {
                                                    @Override
                                                    public void success(CrmUserBean bean) {
                                                        // The list appears only when at least one staff
                                                        // entry comes back; an empty or null result leaves
                                                        // the popup's list without an adapter.
                                                        if (bean != null) {
                                                            List<CrmUserBean.ResultBean> result = bean.getResult();
                                                            if (result != null && result.size() > 0) {
                                                                // Prepends a whole-company entry whose id is -1 and
                                                                // whose photo comes from the oa_crm_company_photo
                                                                // setting. Because it is inserted into result
                                                                // itself, adapter position n and result.get(n) refer
                                                                // to the same entry.
                                                                CrmUserBean.ResultBean admin = new CrmUserBean.ResultBean();
                                                                admin.setName("全公司");
                                                                admin.setPhoto(SPUtil.getInstance().getString("oa_crm_company_photo"));
                                                                admin.setId(-1);
                                                                result.add(0, admin);
                                                                BaseRecyclerAdapter adapter = new CrmChartMemberAdapter(MineOrderActivity.this, result);
                                                                recyclerView.setLayoutManager(new LinearLayoutManager(MineOrderActivity.this));
                                                                recyclerView.setAdapter(adapter);
                                                                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                                                    @Override
                                                                    public void onItemClick(View v, int position) {
                                                                        // Choosing the id -1 entry restores the mode's own
                                                                        // title; choosing any other entry shows that
                                                                        // member's name.
                                                                        CrmUserBean.ResultBean resultBean = result.get(position);
                                                                        if (resultBean.getId() == -1) {
                                                                            if (formWhere == 1) {
                                                                                barTitle.setText("我的订单");
                                                                            } else if (formWhere == 2) {
                                                                                barTitle.setText("待回款订单");
                                                                            } else if (formWhere == 3) {
                                                                                barTitle.setText("回款记录");
                                                                            }else if(formWhere==4){
                                                                                barTitle.setText("订单记录");
                                                                            }else if(formWhere==5){
                                                                                barTitle.setText("回款记录");
                                                                            }
                                                                        } else {
                                                                            barTitle.setText(resultBean.getName());
                                                                        }
                                                                        // userId comes from getMemberId, not getId. A
                                                                        // memberid clause is added only when the value is
                                                                        // above zero.
                                                                        userId = resultBean.getMemberId();
                                                                        // Back to page 1 so that showData replaces the list
                                                                        // with the chosen member's rows instead of appending
                                                                        // them to the old ones.
                                                                        page = 1;

                                                                        //说明是从筛选过来的
                                                                        if (filtersWithoutMember.length() > 0) {
                                                                            // Rebuilds filters from the member-free part. With
                                                                            // filtersWithoutMember OrderStatus==2, and userId 7
                                                                            // this gives OrderStatus==2,memberid==7, . With
                                                                            // userId 0 it gives just OrderStatus==2, . With no
                                                                            // saved part and no member, filters becomes empty.
                                                                            if (userId > 0) {
                                                                                filters = filtersWithoutMember + "memberid==" + userId + ",";
                                                                            } else {
                                                                                filters = filtersWithoutMember;
                                                                            }
                                                                        } else {
                                                                            if (userId > 0) {
                                                                                filters = "memberid==" + userId + ",";
                                                                            } else {
                                                                                filters = "";
                                                                            }
                                                                        }

                                                                        // The popup is dismissed only after the new request
                                                                        // has been sent; dismissing it triggers the arrow's
                                                                        // return rotation.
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
                                })
                                .create();
                        // The popup is anchored below the title bar. Its dismiss listener turns
                        // the arrow from 180 to 360 degrees, which looks the same as the start, so
                        // the next tap can rotate from 0 again.
                        if (titlePop != null && !titlePop.isShowing()) {
                            titlePop.showAsDropDown(titleLine);
                        }
                        if (titlePop != null) {
                            titlePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    ObjectAnimator.ofFloat(arror_ima, "rotation", 180, 360).setDuration(500).start();
                                }
                            });
                        }

                    }
                }
            }
        });
    }

    /**
     * tm is non-null whenever myPhoneListener is, because callPhone fetches tm before it creates
     * the listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // stops listening, so a later call is not logged by this screen too
        if (myPhoneListener != null) {
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        tm = null;
        myPhoneListener = null;
    }

    /**
     * Launcher. formWhere picks the mode, and userId is the member used for the memberid filter in
     * modes 4 and 5 and passed to AddOrderActivity.
     */
    public static void start(Context context, int userId, int formWhere) {
        Intent intent = new Intent(context, MineOrderActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("formWhere", formWhere);
        context.startActivity(intent);
    }

    /**
     * Builds the query from page, pageSize, sorts and filters, then sends the request chosen by
     * mode and role. Every handler passes a non-null body to showData and then finishes whichever
     * indicator, refresh or load-more, started the call.
     */
    private void getData() {
        hashMap.clear();
        hashMap.put("page", page);
        hashMap.put("pageSize", pageSize);
        // An empty sorts leaves the key out, which mode 2 and the mode-2 sort reset rely on.
        if (!TextUtils.isEmpty(sorts)) {
            hashMap.put("Sorts", sorts);
        }
        if (!TextUtils.isEmpty(filters)) {
            // Cuts the final comma: memberid==7,OrderStatus==1, becomes memberid==7,OrderStatus==1
            // . Every builder ends each clause with a comma; without that, this cut would remove a
            // real character.
            hashMap.put("Filters", filters.substring(0, filters.length() - 1));
        }

        // Modes 1 and 2 call the same pair of order-list requests and differ only in their
        // filters. The all-staff request is used when OA_crmRole is 1 and canSeeOrder is set;
        // otherwise the user's own list is requested.
        if (formWhere == 1) {
            // Every mode-1 fetch empties the saved member-free filters, so the member picker in
            // this mode builds filters from the member clause alone.
            filtersWithoutMember = "";
            //我的订单
            if (GlobalStaticVar.OA_crmRole == 1 && GlobalStaticVar.canSeeOrder) {
                RemoteRepository.getInstance().getAllStaffOrderList(hashMap)
                        .subscribe(new DefaultDisposableSubscriber<MyOrderListBean>() {
                            @Override
                            public void failure(String msg) {
                                super.failure(msg);
                                // A failed load-more takes back the increment from onLoadMore, so
                                // the next pull asks for the same page. For example, page 3 fails,
                                // page returns to 2, and the next pull requests 3 again.
                                if (isLoadMore) {
                                    refreshLayout.finishLoadMore();
                                    page--;
                                    isLoadMore = false;
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;
                                }
                            }

                            @Override
                            public void success(MyOrderListBean myOrderListBean) {
                                // A null body skips showData and leaves the current list as it is;
                                // the indicators are still finished below.
                                if (myOrderListBean != null) {
                                    List<MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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
            } else {
                // Own-list request for mode 1. Its handlers match the all-staff branch, including
                // the page rollback on a failed load-more.
                RemoteRepository.getInstance().getMyOrderList(hashMap)
                        .subscribe(new DefaultDisposableSubscriber<MyOrderListBean>() {
                            @Override
                            public void failure(String msg) {
                                super.failure(msg);
                                if (isLoadMore) {
                                    refreshLayout.finishLoadMore();
                                    page--;
                                    isLoadMore = false;
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;
                                }
                            }

                            @Override
                            public void success(MyOrderListBean myOrderListBean) {
                                if (myOrderListBean != null) {
                                    List<MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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
        } else if (formWhere == 2) {
            //待回款
            if (GlobalStaticVar.OA_crmRole == 1 && GlobalStaticVar.canSeeOrder) {
                // Mode 2 with the all-staff request. OrderStatus==2 in filters, set in onCreate or
                // by the filter reset, narrows it.
                RemoteRepository.getInstance().getAllStaffOrderList(hashMap)
                        .subscribe(new DefaultDisposableSubscriber<MyOrderListBean>() {
                            @Override
                            public void failure(String msg) {
                                super.failure(msg);
                                if (isLoadMore) {
                                    refreshLayout.finishLoadMore();
                                    page--;
                                    isLoadMore = false;
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;
                                }
                            }

                            @Override
                            public void success(MyOrderListBean myOrderListBean) {
                                if (myOrderListBean != null) {
                                    List<MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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
            } else {
                RemoteRepository.getInstance().getMyOrderList(hashMap)
                        .subscribe(new DefaultDisposableSubscriber<MyOrderListBean>() {
                            @Override
                            public void failure(String msg) {
                                super.failure(msg);
                                if (isLoadMore) {
                                    refreshLayout.finishLoadMore();
                                    page--;
                                    isLoadMore = false;
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;
                                }
                            }

                            @Override
                            public void success(MyOrderListBean myOrderListBean) {
                                if (myOrderListBean != null) {
                                    List<MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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
        } else if (formWhere == 3) { //回款记录
            if (GlobalStaticVar.OA_crmRole == 1 && GlobalStaticVar.canSeeOrder) {
                // Mode 3 uses the received-amount requests instead of the order lists, again
                // choosing the all-staff variant by role and canSeeOrder.
                RemoteRepository.getInstance().getAllStaffAmountReceivedList(hashMap)
                        .subscribe(new DefaultDisposableSubscriber<MyOrderListBean>() {
                            @Override
                            public void failure(String msg) {
                                super.failure(msg);
                                if (isLoadMore) {
                                    refreshLayout.finishLoadMore();
                                    page--;
                                    isLoadMore = false;
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;
                                }
                            }

                            @Override
                            public void success(MyOrderListBean myOrderListBean) {
                                if (myOrderListBean != null) {
                                    List<MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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
            } else {
                // Own received-amount list for mode 3, with the same failure rollback and
                // indicator handling as the other branches.
                RemoteRepository.getInstance().getAmountReceivedList(hashMap)
                        .subscribe(new DefaultDisposableSubscriber<MyOrderListBean>() {
                            @Override
                            public void failure(String msg) {
                                super.failure(msg);
                                if (isLoadMore) {
                                    refreshLayout.finishLoadMore();
                                    page--;
                                    isLoadMore = false;
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;
                                }
                            }

                            @Override
                            public void success(MyOrderListBean myOrderListBean) {
                                if (myOrderListBean != null) {
                                    List<MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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
        }else if(formWhere==4){
            // Mode 4 always uses the all-staff order request, with no role check. The memberid
            // clause in filters limits it to one member.
            RemoteRepository.getInstance().getAllStaffOrderList(hashMap)
                    .subscribe(new DefaultDisposableSubscriber<MyOrderListBean>() {
                        @Override
                        public void failure(String msg) {
                            super.failure(msg);
                            if (isLoadMore) {
                                refreshLayout.finishLoadMore();
                                page--;
                                isLoadMore = false;
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                        }

                        @Override
                        public void success(MyOrderListBean myOrderListBean) {
                            if (myOrderListBean != null) {
                                List<MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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
        }else if(formWhere==5){
            // Mode 5 always uses the all-staff received-amount request, limited to one member by
            // the memberid clause in the same way.
            RemoteRepository.getInstance().getAllStaffAmountReceivedList(hashMap)
                    .subscribe(new DefaultDisposableSubscriber<MyOrderListBean>() {
                        @Override
                        public void failure(String msg) {
                            super.failure(msg);
                            if (isLoadMore) {
                                refreshLayout.finishLoadMore();
                                page--;
                                isLoadMore = false;
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                        }

                        @Override
                        public void success(MyOrderListBean myOrderListBean) {
                            if (myOrderListBean != null) {
                                List<MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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
    }

    /**
     * Connects pull-to-refresh and load-more to getData through page and the two gesture flags,
     * and sets the pull header.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The flag is set before the request so that its handlers finish the load-more
                // indicator, and so a failure can roll page back.
                isLoadMore = true;
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reset to page 1 and the request run only after a 1000 ms delay from the
                // pull. showData then replaces dataList with the first page.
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
        // Uses the custom ClassicsHeader with a header height of 110 for the pull gesture.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110.0f);
    }

    /**
     * Merges one page of results into dataList and switches between the list and the empty-state
     * view. It also rebinds the item-click and call listeners on the adapter.
     */
    private void showData(List<MyOrderListBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            // Page 1 replaces the contents and later pages append. For example, 15 rows from page
            // 1 plus 15 from page 2 give 30 rows.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            // Always true at this point, because this branch has just added at least one row.
            if (dataList != null && dataList.size() > 0) {
                // The adapter is created once, with dataList and formWhere, along with its layout
                // manager; later calls only notify it that dataList has changed.
                if (myOrderAdapter == null) {
                    myOrderAdapter = new MyOrderAdapter(this, dataList, formWhere);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(myOrderAdapter);
                } else {
                    myOrderAdapter.notifyDataSetChanged();
                }

                // Both listeners are set again on every call. Positions index dataList directly,
                // so a tap opens the order detail for the current row, using that row's customer
                // id.
                myOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        //订单详情
                        OrderDetailActivity.start(MineOrderActivity.this, dataList.get(position).getCustomerId(), dataList.get(position));
                    }
                });

                // A call tap passes the number and customer id. The listener is prepared first,
                // then the CALL_PHONE permission is requested, and the call starts only once that
                // permission is granted.
                myOrderAdapter.setCallPhoneClckListner(new MyOrderAdapter.CallPhoneClckListner() {
                    @Override
                    public void callPhone(final String phone, int customerId) {
                        // The telephony service and the listener are created once and afterwards
                        // updated with the new number and customer, so one listener object is
                        // reused for every call.
                        if (tm == null) {
                            tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        }
                        if (myPhoneListener == null) {
                            myPhoneListener = new MyPhoneListener(phone, customerId, 5);
                        } else {
                            myPhoneListener.setPhone(phone, customerId, 5);
                        }
                        // The call-state listener is registered before the permission request, so
                        // it is attached whether or not the permission is then granted.
                        tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                        AutoForcePermissionUtils.requestPermissions(MineOrderActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                // ACTION_CALL dials the tel: number directly, without showing the
                                // dialer first, which is why the CALL_PHONE permission is needed.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied() {
                                // When the permission is refused, only a toast is shown; the
                                // listener registered above stays attached until onDestroy.
                                ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                            }
                        }, Manifest.permission.CALL_PHONE);

                    }
                });
            }
        } else {
            // An empty page 1 shows the empty state. An empty later page keeps the rows already
            // loaded and shows the no-more-data toast.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }


    /**
     * Opens the sort popup or the filter popup, each anchored below its own bar. Each popup's sure
     * button rewrites sorts or filters and reloads page 1.
     */
    @OnClick({R.id.paixu_line, R.id.shaixuan_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paixu_line:
                // A new sort popup is built on every tap, and its ticks are restored from the
                // SPUtil flags.
                paixuPop = new CommonPopupWindow.Builder(this)
                        .setOutsideTouchable(true)
                        .setView(R.layout.pop_mine_customer_shaixun)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                // Two groups are built: a direction group of type 6 and a property
                                // group of type 7. Each option's ticked state is read from SPUtil
                                // with false as the default.
                                List<ShaixuanBean> shaixuanBeanList = new ArrayList<>();

                                ShaixuanBean bean = new ShaixuanBean();
                                bean.setType(6);
                                bean.setTitleName("排序方式");
                                List<ShaixuanBean.ShaixuanTextBean> list = new ArrayList<>();
                                ShaixuanBean.ShaixuanTextBean b = new ShaixuanBean.ShaixuanTextBean();
                                b.setTable("正序");
                                b.setSelect(SPUtil.getInstance().getBoolean("正序", false));
                                list.add(b);
                                ShaixuanBean.ShaixuanTextBean b1 = new ShaixuanBean.ShaixuanTextBean();
                                b1.setTable("倒序");
                                b1.setSelect(SPUtil.getInstance().getBoolean("倒序", false));
                                list.add(b1);
                                bean.setTableStr(list);
                                shaixuanBeanList.add(bean);

                                ShaixuanBean bean1 = new ShaixuanBean();
                                bean1.setType(7);
                                bean1.setTitleName("排序属性");
                                List<ShaixuanBean.ShaixuanTextBean> list1 = new ArrayList<>();
                                ShaixuanBean.ShaixuanTextBean bb = new ShaixuanBean.ShaixuanTextBean();
                                bb.setTable("创建时间");
                                bb.setSelect(SPUtil.getInstance().getBoolean("创建时间", false));
                                list1.add(bb);
                                ShaixuanBean.ShaixuanTextBean bb1 = new ShaixuanBean.ShaixuanTextBean();
                                bb1.setTable("跟进时间");
                                bb1.setSelect(SPUtil.getInstance().getBoolean("跟进时间", false));
                                list1.add(bb1);
                                ShaixuanBean.ShaixuanTextBean bb2 = new ShaixuanBean.ShaixuanTextBean();
                                bb2.setTable("订单金额");
                                bb2.setSelect(SPUtil.getInstance().getBoolean("订单金额", false));
                                list1.add(bb2);
                                ShaixuanBean.ShaixuanTextBean bb3 = new ShaixuanBean.ShaixuanTextBean();
                                bb3.setTable("尾款金额");
                                bb3.setSelect(SPUtil.getInstance().getBoolean("尾款金额", false));
                                list1.add(bb3);
                                bean1.setTableStr(list1);
                                shaixuanBeanList.add(bean1);
                                RecyclerView recycler = view.findViewById(R.id.recycle_view);
                                TextView cacale = view.findViewById(R.id.cacle_all);
                                TextView sure = view.findViewById(R.id.sure);

                                // Adapter type by mode: 1 gives 7, 2 gives 8, and every other
                                // mode, including 4 and 5, gives 9.
                                int type = formWhere == 1 ? 7 : formWhere == 2 ? 8 : 9;

                                ShaixuanAdapter adapter = new ShaixuanAdapter(MineOrderActivity.this, shaixuanBeanList, type);
                                recycler.setLayoutManager(new LinearLayoutManager(MineOrderActivity.this));
                                recycler.setAdapter(adapter);
                                // Reset restores the mode's starting sort, clears the six sort
                                // flags and reloads page 1, then closes the popup.
                                cacale.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The starting sorts match onCreate: -id for modes 1, 4
                                        // and 5, no sort for mode 2, and -addtime for mode 3.
                                        if (formWhere == 1||formWhere==4||formWhere==5) {
                                            sorts = "-id";
                                        } else if (formWhere == 2) {
                                            sorts = "";
                                        } else if (formWhere == 3) {
                                            sorts = "-addtime";
                                        }
                                        SPUtil.getInstance().remove("正序");
                                        SPUtil.getInstance().remove("倒序");
                                        SPUtil.getInstance().remove("创建时间");
                                        SPUtil.getInstance().remove("跟进时间");
                                        SPUtil.getInstance().remove("订单金额");
                                        SPUtil.getInstance().remove("尾款金额");
                                        page = 1;
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()) {
                                            paixuPop.dismiss();
                                        }
                                    }
                                });
                                // Turns the ticked options into one sorts value, then reloads page
                                // 1.
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Groups are walked in list order, so a ticked direction
                                        // sets sorts first, and a ticked property then takes its
                                        // signed form from that value. For example, 正序 then 订单金额
                                        // makes sorts id and then totalAmount, while 倒序 then 订单金额
                                        // gives -id and then -totalAmount.
                                        for (ShaixuanBean shaixuanBean : shaixuanBeanList) {
                                            List<ShaixuanBean.ShaixuanTextBean> list = shaixuanBean.getTableStr();
                                            if (list != null && list.size() > 0) {
                                                for (ShaixuanBean.ShaixuanTextBean shaixuanBean1 : list) {
                                                    if (shaixuanBean1.isSelect()) {
                                                        String tabName = shaixuanBean1.getTable();
                                                        if (formWhere == 1||formWhere==4||formWhere==5) {
                                                            if (tabName.equals("正序")) {
                                                                sorts = "id";
                                                            } else if (tabName.equals("倒序")) {
                                                                sorts = "-id";
                                                            } else if (tabName.equals("创建时间")) {
                                                                // A property sorts ascending only when sorts is
                                                                // exactly id at this point. When no direction is
                                                                // ticked, a sorts left at -id or empty gives the
                                                                // minus form, such as -addtime.
                                                                sorts = sorts.equals("id") ? "addtime" : "-addtime";
                                                            } else if (tabName.equals("跟进时间")) {
                                                                sorts = sorts.equals("id") ? "serviceTime" : "-serviceTime";
                                                            } else if (tabName.equals("订单金额")) {
                                                                sorts = sorts.equals("id") ? "totalAmount" : "-totalAmount";
                                                            } else if (tabName.equals("尾款金额")) {
                                                                sorts = sorts.equals("id") ? "balance" : "-balance";
                                                            }
                                                        } else if (formWhere == 2) {   //待回款订单

                                                            if (tabName.equals("正序")) {
                                                                sorts = "id";
                                                            } else if (tabName.equals("倒序")) {
                                                                sorts = "-id";
                                                            } else if (tabName.equals("创建时间")) {
                                                                sorts = sorts.equals("id") ? "addtime" : "-addtime";
                                                            } else if (tabName.equals("跟进时间")) {
                                                                sorts = sorts.equals("id") ? "serviceTime" : "-serviceTime";
                                                            } else if (tabName.equals("订单金额")) {
                                                                sorts = sorts.equals("id") ? "totalAmount" : "-totalAmount";
                                                            } else if (tabName.equals("尾款金额")) {
                                                                sorts = sorts.equals("id") ? "balance" : "-balance";
                                                            }

                                                        } else if (formWhere == 3) {   //回款记录
                                                            if (tabName.equals("正序")) {
                                                                sorts = "addtime";
                                                            } else if (tabName.equals("倒序")) {
                                                                sorts = "-addtime";
                                                            } else if (tabName.equals("创建时间")) {
                                                                // In mode 3 the ascending marker is addtime rather
                                                                // than id. For example, 正序 then 尾款金额 gives addtime
                                                                // and then balance; with no direction ticked and the
                                                                // starting -addtime, the result is -balance.
                                                                sorts = sorts.equals("addtime") ? "addtime" : "-addtime";
                                                            } else if (tabName.equals("跟进时间")) {
                                                                sorts = sorts.equals("addtime") ? "serviceTime" : "-serviceTime";
                                                            } else if (tabName.equals("订单金额")) {
                                                                sorts = sorts.equals("addtime") ? "totalAmount" : "-totalAmount";
                                                            } else if (tabName.equals("尾款金额")) {
                                                                sorts = sorts.equals("addtime") ? "balance" : "-balance";
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Back to page 1 so that the newly sorted rows replace the
                                        // list instead of being appended to it.
                                        page = 1;
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()) {
                                            paixuPop.dismiss();
                                        }
                                    }
                                });
                            }
                        }).setBackGroundLevel(0.9f).create();
                // The popup opens below the sort text only when it is not already showing.
                if (paixuPop != null && !paixuPop.isShowing()) {
                    paixuPop.showAsDropDown(paixuText);
                }
                break;
            case R.id.shaixuan_line:
                // A new filter popup is built on every tap. Its groups are order status,
                // importance (not shown in mode 3), area and keyword.
                shaixunpPop = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.pop_mine_customer_shaixun)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                RecyclerView recycler = view.findViewById(R.id.recycle_view);
                                // Kept in the field so that choseAreas can attach the area picker
                                // to this popup.
                                relaMain = view.findViewById(R.id.rela_main);
                                TextView cacale = view.findViewById(R.id.cacle_all);
                                TextView sure = view.findViewById(R.id.sure);
                                final List<ShaixuanBean> shaixuanBeanList = new ArrayList<>();

                                // Status group, type 0. Its three options map to OrderStatus 1, 2
                                // and 3 in the sure handler.
                                ShaixuanBean bean = new ShaixuanBean();
                                bean.setTitleName("订单状态");
                                bean.setType(0);
                                List<ShaixuanBean.ShaixuanTextBean> list = new ArrayList<>();
                                ShaixuanBean.ShaixuanTextBean b = new ShaixuanBean.ShaixuanTextBean();
                                b.setSelect(SPUtil.getInstance().getBoolean("未付款", false));
                                b.setTable("未付款");
                                list.add(b);
                                ShaixuanBean.ShaixuanTextBean b1 = new ShaixuanBean.ShaixuanTextBean();
                                b1.setSelect(SPUtil.getInstance().getBoolean("等待尾款", false));
                                b1.setTable("等待尾款");
                                list.add(b1);
                                ShaixuanBean.ShaixuanTextBean b2 = new ShaixuanBean.ShaixuanTextBean();
                                b2.setSelect(SPUtil.getInstance().getBoolean("已结单", false));
                                b2.setTable("已结单");
                                list.add(b2);
                                bean.setTableStr(list);
                                shaixuanBeanList.add(bean);

                                // Mode 3 has no importance group; in the other modes, its three
                                // options map to importanceType 1, 2 and 3.
                                if (formWhere != 3) {
                                    ShaixuanBean bean1 = new ShaixuanBean();
                                    bean1.setTitleName("重要程度");
                                    bean1.setType(2);
                                    List<ShaixuanBean.ShaixuanTextBean> list1 = new ArrayList<>();
                                    ShaixuanBean.ShaixuanTextBean b3 = new ShaixuanBean.ShaixuanTextBean();
                                    b3.setSelect(SPUtil.getInstance().getBoolean("重要客户", false));
                                    b3.setTable("重要客户");
                                    list1.add(b3);
                                    ShaixuanBean.ShaixuanTextBean b4 = new ShaixuanBean.ShaixuanTextBean();
                                    b4.setSelect(SPUtil.getInstance().getBoolean("普通客户", false));
                                    b4.setTable("普通客户");
                                    list1.add(b4);
                                    ShaixuanBean.ShaixuanTextBean b5 = new ShaixuanBean.ShaixuanTextBean();
                                    b5.setSelect(SPUtil.getInstance().getBoolean("一般客户", false));
                                    b5.setTable("一般客户");
                                    list1.add(b5);
                                    bean1.setTableStr(list1);
                                    shaixuanBeanList.add(bean1);
                                }

                                // Area group, type 3. The adapter reports taps on its text through
                                // the area listener below.
                                ShaixuanBean bean2 = new ShaixuanBean();
                                bean2.setTitleName("所在地区");
                                bean2.setType(3);
                                // The area group gets a single option only when an area has
                                // already been picked, showing that text; otherwise its option
                                // list is left unset.
                                if (!TextUtils.isEmpty(areaStr)) {
                                    List<ShaixuanBean.ShaixuanTextBean> list2 = new ArrayList<>();
                                    ShaixuanBean.ShaixuanTextBean b5 = new ShaixuanBean.ShaixuanTextBean();
                                    b5.setTable(TextUtils.isEmpty(areaStr) ? "" : areaStr);
                                    list2.add(b5);
                                    bean2.setTableStr(list2);
                                }

                                shaixuanBeanList.add(bean2);

                                // Keyword group, type 5. The adapter passes its edit box back
                                // through the search listener.
                                ShaixuanBean bean4 = new ShaixuanBean();
                                bean4.setTitleName("关键词查询");
                                bean4.setType(5);
                                shaixuanBeanList.add(bean4);

                                // Same type mapping as the sort popup: 7 for mode 1, 8 for mode 2,
                                // and 9 for every other mode.
                                int type = formWhere == 1 ? 7 : formWhere == 2 ? 8 : 9;
                                ShaixuanAdapter adapter = new ShaixuanAdapter(MineOrderActivity.this, shaixuanBeanList, type);
                                recycler.setLayoutManager(new LinearLayoutManager(MineOrderActivity.this));
                                recycler.setAdapter(adapter);
                                // The adapter hands back the area text view, which opens the
                                // picker; choseAreas writes the chosen area into that view.
                                adapter.setAreaChoseListener(new ShaixuanAdapter.AreaChoseListener() {
                                    @Override
                                    public void choseArea(TextView areaText) {
                                        choseAreas(areaText);
                                    }
                                });
                                // The keyword box is stored for the sure handler, which reads its
                                // text when it runs.
                                adapter.setSearchListener(new ShaixuanAdapter.SearchListener() {
                                    @Override
                                    public void search(EditText searchEdit) {
                                        searchEditEdit = searchEdit;
                                    }
                                });
                                cacale.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reset clears the six filter flags, restores the mode's
                                        // base filters, empties areaStr and reloads page 1.
                                        SPUtil.getInstance().remove("未付款");
                                        SPUtil.getInstance().remove("等待尾款");
                                        SPUtil.getInstance().remove("已结单");
                                        SPUtil.getInstance().remove("重要客户");
                                        SPUtil.getInstance().remove("普通客户");
                                        SPUtil.getInstance().remove("一般客户");
                                        // Base filters match onCreate: the status clause for mode
                                        // 2, the member clause for modes 4 and 5, and nothing for
                                        // modes 1 and 3.
                                        if (formWhere == 1) {
                                            filters = "";
                                        } else if (formWhere == 2) {
                                            filters = "OrderStatus==2,";
                                        } else if (formWhere == 3) {
                                            filters = "";
                                        }else if(formWhere==4||formWhere==5){
                                            filters = "memberid==" + userId + ",";
                                        }

                                        page = 1;
                                        areaStr = "";
                                        getData();

                                        if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                            shaixunpPop.dismiss();
                                        }

                                    }
                                });

                                sure.setOnClickListener(new View.OnClickListener() {
                                    public String tempStr = "";

                                    @Override
                                    public void onClick(View v) {
                                        // Each ticked option adds one clause. For example, ticking
                                        // 未付款 and 重要客户 adds OrderStatus==1,importanceType==1, .
                                        for (ShaixuanBean shaixuanBean : shaixuanBeanList) {
                                            List<ShaixuanBean.ShaixuanTextBean> list = shaixuanBean.getTableStr();
                                            if (list != null && list.size() > 0) {
                                                for (ShaixuanBean.ShaixuanTextBean shaixuanBean1 : list) {
                                                    if (shaixuanBean1.isSelect()) {
                                                        String tableName = shaixuanBean1.getTable();
                                                        if (tableName.equals("未付款")) { //1
                                                            tempStr += "OrderStatus==1,";
                                                        } else if (tableName.equals("等待尾款")) { //2
                                                            tempStr += "OrderStatus==2,";
                                                        } else if (tableName.equals("已结单")) {  //3
                                                            tempStr += "OrderStatus==3,";
                                                        } else if (tableName.equals("重要客户")) { //1
                                                            tempStr += "importanceType==1,";
                                                        } else if (tableName.equals("普通客户")) { //2
                                                            tempStr += "importanceType==2,";
                                                        } else if (tableName.equals("一般客户")) {  //3
                                                            tempStr += "importanceType==3,";
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // A trailing 区 is cut before the area@= clause is built,
                                        // so an area that ends with that character is matched on
                                        // the rest of its name.
                                        if (!TextUtils.isEmpty(areaStr)) {
                                            tempStr += "area@=" + (areaStr.endsWith("区") ? areaStr.substring(0, areaStr.length() - 1) : areaStr) + ",";
                                        }

                                        // The typed text is matched against name, customerPhone
                                        // and customerName in a single clause. searchEditEdit must
                                        // already have been handed over by the adapter before this
                                        // runs.
                                        if (!(TextUtils.isEmpty(searchEditEdit.getText().toString()))) {
                                            tempStr += "(name|customerPhone|customerName)@=" + searchEditEdit.getText().toString() + ",";
                                        }

                                        // Modes 4 and 5 put the member clause first and leave
                                        // filtersWithoutMember alone, since the member picker is
                                        // never offered in those modes. Other modes append the
                                        // member clause and keep the rest in filtersWithoutMember
                                        // for that picker.
                                        // tempStr "OrderStatus==1," with userId 7 gives
                                        // "memberid==7,OrderStatus==1," in mode 4 and
                                        // "OrderStatus==1,memberid==7," in mode 1.
                                        if(formWhere==4||formWhere==5){
                                            if (userId > 0) {
                                                filters = "memberid==" + userId + "," + tempStr;
                                            } else {
                                                filters = tempStr;
                                            }
                                        }else{
                                            // Saving the member-free clauses lets a later pick in
                                            // the member picker keep these conditions while it
                                            // changes the member.
                                            filtersWithoutMember = tempStr;
                                            if (userId > 0) {
                                                filters = tempStr + "memberid==" + userId + ",";
                                            } else {
                                                filters = tempStr;
                                            }
                                        }


                                        // The filtered result starts again from page 1, and the
                                        // popup closes once the request has been sent.
                                        page = 1;
                                        getData();
                                        if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                            shaixunpPop.dismiss();
                                        }
                                    }
                                });
                            }
                        })
                        .create();
                // The popup opens below the filter text only when it is not already showing.
                if (shaixunpPop != null && !shaixunpPop.isShowing()) {
                    shaixunpPop.showAsDropDown(shaixuanText);
                }
                break;
        }
    }

    /**
     * Opens a three-level area picker, preselected from the saved address_index. The chosen area
     * is joined from two levels and written to areaText and areaStr.
     */
    private void choseAreas(final TextView areaText) {
        // The selection is saved as three indexes joined by =. The default 0=0=0 selects the first
        // entry at each level. Each part goes through Integer.parseInt, so the stored value must
        // keep this three-number form.
        String[] split = SPUtil.getInstance().getString("address_index", "0=0=0").split("=");
        // XmlUtil parses the address tree, and the result is logged before the picker lists are
        // built from it.
        List<Address.Prievnce> prievnces = XmlUtil.pullXml(this);
        LogUtil.e("addd", prievnces.toString());
        // The lists are cleared before tranceData refills them, so opening the picker again does
        // not append a second copy of every province.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        tranceData(prievnces);

        // The chosen indexes point into the three lists built just above, which are the same lists
        // passed to setPicker.
        final OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // For the seven first-level names listed, the second and third levels form the
                // area; for all other names, the first and second levels do.
                if (options1Items.get(options1).equals("北京") || options1Items.get(options1).equals("上海") ||
                        options1Items.get(options1).equals("天津") || options1Items.get(options1).equals("重庆") ||
                        options1Items.get(options1).equals("香港") || options1Items.get(options1).equals("澳门") || options1Items.get(options1).equals("台湾")) {
                    areaStr = options2Items.get(options1).get(options2) + options3Items.get(options1).get(options2).get(options3);
                } else {
                    areaStr = options1Items.get(options1) + options2Items.get(options1).get(options2);
                }
                // Any 全部 in the joined text is removed, so a catch-all entry adds nothing to the
                // area string.
                if (areaStr.contains("全部")) {
                    areaStr = areaStr.replace("全部", "");
                }
                areaText.setText(areaStr);
                // Stores the picked indexes, for example 2=0=3, so the next opening starts on the
                // same choice.
                SPUtil.getInstance().put("address_index", (options1 + "=" + options2 + "=" + options3));
            }
        }).setSelectOptions(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2])).setDecorView(relaMain).isRestoreItem(true).build();
        // The three lists must stay parallel here, or an index into a lower level would point to a
        // missing entry.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // The picker is shown against the activity's scroll_view, looked up at the moment it
        // opens.
        pvOptions.show(findViewById(R.id.scroll_view));
    }

    /**
     * Flattens the parsed tree into the picker's three parallel lists, one entry per province at
     * each level.
     */
    private void tranceData(List<Address.Prievnce> prievnces) {
        for (int i = 0; i < prievnces.size(); i++) {
            options1Items.add(prievnces.get(i).getAddressName());
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> secondList = new ArrayList<>();
            // For each city, its name goes into cityList, and its town names go into a matching
            // list at the same index in secondList.
            for (int j = 0; j < prievnces.get(i).getCityAddress().size(); j++) {
                cityList.add(prievnces.get(i).getCityAddress().get(j).getAddressName());
                ArrayList<String> thirdList = new ArrayList<>();
                if (prievnces.get(i).getCityAddress().get(j).getTownAddress() != null && prievnces.get(i).getCityAddress().get(j).getTownAddress().size() != 0) {
                    for (int k = 0; k < prievnces.get(i).getCityAddress().get(j).getTownAddress().size(); k++) {
                        thirdList.add(prievnces.get(i).getCityAddress().get(j).getTownAddress().get(k).getAddressName());
                    }
                } else {
                    // A city with no towns gets one empty-string entry, so
                    // options3Items.get(i).get(j) always has at least one item for the picker to
                    // select.
                    thirdList.add("");
                }
                secondList.add(thirdList);
            }
            options2Items.add(cityList);
            options3Items.add(secondList);
        }
    }

    /**
     * Bus handler. It reloads page 1 after an order is deleted or added in any mode, and after a
     * new payment record only in mode 3.
     */
    @Subscribe
    public void eventData(Message message) {
        // Null messages and empty or unknown strings are ignored, and the list stays as it is.
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str)) {
                if (str.equals("order_delete_success")) {  //订单删除成功
                    page = 1;
                    getData();
                } else if (str.equals("add_order_success")) { //添加订单成功
                    page = 1;
                    getData();
                }else if(str.equals("add_huikuan_recoder_success")){ //添加回款记录成功
                    if(formWhere==3){
                        page=1;
                        getData();
                    }
                }
            }
        }
    }
}
