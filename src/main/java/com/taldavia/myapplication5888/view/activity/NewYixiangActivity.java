/*
 * Shows one page at a time of customer records fetched from a remote repository, and lets the user
 * filter them by area and by creation time, dial a customer, or edit one. onCreate reads the
 * launch extras and calls getData. getData rebuilds the shared query map from page, pageSize,
 * addTime and area, then calls one of two endpoints depending on formWhere. On success it sets the
 * page count and hands the rows to showData, which refills dataList and wires the adapter
 * callbacks. The area and time popups, the pager, onResume and the date-range result each change
 * that shared state, usually resetting page to 1, and then call getData again. The area picker's
 * selection is kept under the SPUtil keys "privnceIndex" and "cityIndex", which are cleared when
 * the screen is created and again when it is destroyed.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CityAdapter;
import com.taldavia.myapplication5888.adapter.CrmCustomerInfoAdapter;
import com.taldavia.myapplication5888.adapter.CrmLianxirenAdapter;
import com.taldavia.myapplication5888.adapter.PrivnceAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.Address;
import com.taldavia.myapplication5888.bean.CrmCustomerListBean;
import com.taldavia.myapplication5888.bean.CrmCustomerListBean.ResultBean.AddInfoBean;
import com.taldavia.myapplication5888.bean.CrmCustomerListBean.ResultBean.LastCallInfoBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.PageControl;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.service.MyPhoneListener;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.DateUtils;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.XmlUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Screen that holds the filter state and pager position, and rebuilds the request from them on
 * every reload.
 */
public class NewYixiangActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.address_line)
    public LinearLayout addressLine;
    @BindView(R.id.address_text)
    public TextView addressText;
    @BindView(R.id.zuijin_line)
    public LinearLayout zuijinLine;
    @BindView(R.id.zuijin_text)
    public TextView zuijinText;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.page_contorl)
    public PageControl pageContorl;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Query parameters reused by every request. getData clears it first, so a Filters entry from
     * an earlier filter never carries into a request that has no filter.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * The area and time popups are only rebuilt when not already showing. tishiPop is kept in a
     * field because its own cancel button dismisses it through this reference.
     */
    public CommonPopupWindow addressChosecommonPopupWindow, zuijinCommonPopupWindow, tishiPop;
    /**
     * The one list instance the customer adapter is built on. showData clears and refills it in
     * place, so notifyDataSetChanged is enough to show new rows.
     */
    public List<CrmCustomerListBean.ResultBean> dataList = new ArrayList<>();
    public CrmCustomerInfoAdapter crmCustomerInfoAdapter;
    /**
     * addTime holds one or two "addTime" comparisons joined by a comma, and area holds a province
     * name, optionally followed by a city name. Both empty means the request has no Filters entry.
     */
    public String addTime = "", area = "";
    /**
     * page is 1-based and goes straight into the request. formWhere picks the endpoint and how a
     * municipality's district click sets the area. customerType is sent by the second endpoint and
     * also passed to the phone listener and the edit screen.
     */
    public int page = 1, pageSize = 20, myexCategoryIteamId, formWhere, customerType;
    /**
     * When true, showData scrolls back to the top. onResume sets it false for one reload so the
     * list keeps its place, and showData sets it back to true straight after.
     */
    public boolean tag_position = true;
    /**
     * Created lazily on the first call tap, then reused for later calls.
     */
    public TelephonyManager tm;
    /**
     * A single listener instance registered with tm. Later call taps retarget it with setPhone
     * instead of registering another one.
     */
    public MyPhoneListener myPhoneListener;


    /**
     * Packs the four extras that onCreate reads back under the same keys. Passing 0 for
     * exCategoryIteamId makes onCreate fall back to the category id saved in SPUtil.
     */
    public static void start(Context context, String titleStr, int formWhere, int customerType, int exCategoryIteamId) {
        Intent intent = new Intent(context, NewYixiangActivity.class);
        intent.putExtra("titleStr", titleStr);
        intent.putExtra("formWhere", formWhere);
        intent.putExtra("customerType", customerType);
        intent.putExtra("exCategoryIteamId", exCategoryIteamId);
        context.startActivity(intent);
    }

    /**
     * Builds the request from the current fields and fetches one page. The Filters value depends
     * on which filters are set: both addTime "addTime>D" and area "X" give "addTime>D,address@=X";
     * only an area gives "address@=X"; only a time filter gives addTime unchanged; neither leaves
     * Filters out.
     */
    private void getData() {
        // formWhere 1 uses the assign-customer endpoint without customerType. Any other value uses
        // the customer-list endpoint and sends customerType.
        if (formWhere == 1) {
            hashMap.clear();
            hashMap.put("categoryIteam", myexCategoryIteamId);

            // Sorts by id descending, so the newest records come first.
            hashMap.put("sorts", "-id");

            hashMap.put("page", page);
            hashMap.put("PageSize", pageSize);
            //创建时间，区域筛选
            if (!TextUtils.isEmpty(addTime) && !TextUtils.isEmpty(area)) {
                hashMap.put("Filters", addTime + ",address@=" + area);
            } else if (!TextUtils.isEmpty(addTime)) {
                hashMap.put("Filters", addTime);
            } else if (!TextUtils.isEmpty(area)) {
                hashMap.put("Filters", "address@=" + area);
            }

            RemoteRepository.getInstance().getAssignCustomerList(hashMap).subscribe(new DefaultDisposableSubscriber<CrmCustomerListBean>(this, true) {
                @Override
                public void success(CrmCustomerListBean bean) {
                    if (bean != null) {
                        int total = bean.getTotal();
                        // Ceiling division for the page count. For example, total 45 with pageSize
                        // 20 gives 45 % 20 = 5, so 2 + 1 = 3 pages, while total 40 gives exactly
                        // 2. A total of 0 gives 0 pages.
                        pageContorl.setInit(total % pageSize == 0 ? total / pageSize : total / pageSize + 1);
                        List<CrmCustomerListBean.ResultBean> result = bean.getResult();
                        // A null or empty result switches showData to the no-data view.
                        showData(result);
                    }
                }
            });
        } else {
            // Same query as the first branch except for the endpoint and the added customerType
            // parameter. The sort key is put last here, which makes no difference to a map.
            hashMap.clear();
            hashMap.put("categoryIteam", myexCategoryIteamId);
            hashMap.put("page", page);
            hashMap.put("PageSize", pageSize);
            hashMap.put("customerType", customerType);
            //创建时间，区域筛选
            if (!TextUtils.isEmpty(addTime) && !TextUtils.isEmpty(area)) {
                hashMap.put("Filters", addTime + ",address@=" + area);
            } else if (!TextUtils.isEmpty(addTime)) {
                hashMap.put("Filters", addTime);
            } else if (!TextUtils.isEmpty(area)) {
                hashMap.put("Filters", "address@=" + area);
            }
            hashMap.put("sorts", "-id");
            RemoteRepository.getInstance().getCustomerList(hashMap).subscribe(new DefaultDisposableSubscriber<CrmCustomerListBean>(this, true) {
                @Override
                public void success(CrmCustomerListBean bean) {
                    if (bean != null) {
                        int total = bean.getTotal();
                        pageContorl.setInit(total % pageSize == 0 ? total / pageSize : total / pageSize + 1);
                        List<CrmCustomerListBean.ResultBean> result = bean.getResult();
                        showData(result);
                    }
                }
            });
        }
    }

    /**
     * Non-empty results replace the list contents and show the list. A null or empty result only
     * swaps in the no-data view and leaves dataList and the adapter as they were.
     */
    private void showData(List<CrmCustomerListBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);

            dataList.clear();
            dataList.addAll(result);
            if (dataList != null && dataList.size() > 0) {
                // The adapter is created once, bound to dataList, together with its layout
                // manager. Later pages reuse it and only signal a data change.
                if (crmCustomerInfoAdapter == null) {
                    crmCustomerInfoAdapter = new CrmCustomerInfoAdapter(this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(crmCustomerInfoAdapter);
                } else {
                    crmCustomerInfoAdapter.notifyDataSetChanged();
                }
                // New pages and new filters start at the top. An onResume reload skips this once
                // so the list keeps its scroll position.
                if (tag_position) {
                    recycleView.scrollToPosition(0);
                }
                tag_position = true;
                //拨打电话
                crmCustomerInfoAdapter.setCallPhoneClickLitener(new CrmCustomerInfoAdapter.CallPhoneClickLitener() {
                    @Override
                    public void callPhone(String phone, int position) {
                        // Guards the get below against an empty list. position is an index into
                        // dataList as it is now.
                        if (dataList.size() == 0) {
                            return;
                        }
                        CrmCustomerListBean.ResultBean resultBean = dataList.get(position);
                        resultBean.getAddInfos();
                        // Fetched once and kept, because onDestroy needs the same manager to
                        // unregister the listener.
                        if (tm == null) {
                            tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        }
                        // Point the single listener at this customer's phone, id and customerType,
                        // then register it for call-state changes before the call starts.
                        if (myPhoneListener == null) {
                            myPhoneListener = new MyPhoneListener(phone, resultBean.getId(), customerType);
                        } else {
                            myPhoneListener.setPhone(phone, resultBean.getId(), customerType);
                        }

                        tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                        // Asks for CALL_PHONE at runtime. If granted, ACTION_CALL with a "tel:"
                        // URI dials directly without the dialer confirm step. If denied, a toast
                        // tells the user to dial by hand.
                        AutoForcePermissionUtils.requestPermissions(NewYixiangActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:" + phone));
                                startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                            }
                        }, Manifest.permission.CALL_PHONE);

                    }
                });

                //编辑客户
                crmCustomerInfoAdapter.setAddMemberClickLitener(new CrmCustomerInfoAdapter.AddMemberClickLitener() {
                    @Override
                    public void addMember(int id, String name, String phone, String news_cost, String remark, List<AddInfoBean> addInfos) {
                        showpopu(id, name, phone, news_cost, remark, addInfos);
                    }
                });

                // Builds a fresh popup on each tap listing the customer's recent call contacts.
                // With a null or empty list the recycler inside gets no adapter and stays empty.
                crmCustomerInfoAdapter.setMoreLianxirenClickListener(new CrmCustomerInfoAdapter.MoreLianxirenClickListener() {
                    @Override
                    public void moreLianxirenClick(List<LastCallInfoBean> lastCallInfo) {
                        PopupWindow lianxirenPop = new CommonPopupWindow.Builder(NewYixiangActivity.this)
                                .setView(R.layout.pop_recycle_view)
                                .setOutsideTouchable(true)
                                .setBackGroundLevel(0.9f)
                                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        RecyclerView recycle_view = view.findViewById(R.id.recycle_view);
                                        if (lastCallInfo != null && lastCallInfo.size() > 0) {
                                            CrmLianxirenAdapter crmLianxirenAdapter = new CrmLianxirenAdapter(NewYixiangActivity.this, lastCallInfo);
                                            recycle_view.setLayoutManager(new LinearLayoutManager(NewYixiangActivity.this));
                                            recycle_view.setAdapter(crmLianxirenAdapter);
                                        }
                                    }
                                }).create();

                        // The popup is centred over the root layout.
                        if (lianxirenPop != null && !lianxirenPop.isShowing()) {
                            lianxirenPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                        }

                    }
                });

            }
        } else {
            noDataView.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        }
    }

    //提示弹窗
    private void showpopu(int id, String name, String phone, String news_cost, String remark, List<AddInfoBean> addInfos) {
        // Reset so names from an earlier tap do not pile up, since the field outlives each call.
        addInfoNames = "";
        if (addInfos != null && addInfos.size() > 0) {
            for (AddInfoBean addInfo : addInfos) {
                // Each name is followed by "、". For names A and B this builds "A、B、", and the
                // substring in the popup drops the last character to give "A、B". The non-empty
                // check above ensures there is at least one character to drop.
                addInfoNames += addInfo.getName() + "、";
            }
            tishiPop = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_tishi_view)
                    .setBackGroundLevel(0.9f)
                    .setOutsideTouchable(true)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            TextView tishiText = view.findViewById(R.id.tishi_text);
                            TextView cacle = view.findViewById(R.id.cacle);
                            TextView sure = view.findViewById(R.id.sure);
                            // Hides the confirm button and the view beside it, leaving only
                            // cancel. The confirm listener set below does nothing.
                            view.findViewById(R.id.view).setVisibility(View.GONE);
                            sure.setVisibility(View.GONE);
                            tishiText.setText("该客户已被  " + addInfoNames.substring(0, addInfoNames.length() - 1) + "  添加");
                            cacle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (tishiPop != null && tishiPop.isShowing()) {
                                        tishiPop.dismiss();
                                    }
                                }
                            });

                            sure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                        }
                    })
                    .create();


            // The notice is centred over the root layout.
            if (tishiPop != null && !tishiPop.isShowing()) {
                tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
            }
        } else {
            AddOrEditCustomerActivity.start(NewYixiangActivity.this, id, 0, customerType, name, phone, news_cost, remark);
        }

    }

    /**
     * Joined adder names, shared by both showpopu overloads and read inside their popup callbacks.
     */
    public String addInfoNames = "";

    //提示弹窗
    private void showpopu(List<AddInfoBean> addInfos) {
        addInfoNames = "";
        if (addInfos != null && addInfos.size() > 0) {
            for (AddInfoBean addInfo : addInfos) {
                addInfoNames += addInfo.getName() + "、";
            }
            tishiPop = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_tishi_view)
                    .setBackGroundLevel(0.9f)
                    .setOutsideTouchable(true)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            TextView tishiText = view.findViewById(R.id.tishi_text);
                            TextView cacle = view.findViewById(R.id.cacle);
                            TextView sure = view.findViewById(R.id.sure);
                            view.findViewById(R.id.view).setVisibility(View.GONE);
                            sure.setVisibility(View.GONE);
                            // Same trailing-separator trim as the other overload. The loop ensures
                            // the string is not empty here.
                            tishiText.setText("该客户已被  " + addInfoNames.substring(0, addInfoNames.length() - 1) + "  添加");
                            cacle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (tishiPop != null && tishiPop.isShowing()) {
                                        tishiPop.dismiss();
                                    }
                                }
                            });

                            sure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                        }
                    })
                    .create();


            if (tishiPop != null && !tishiPop.isShowing()) {
                tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
            }
        }

    }

    @Override
    public int getLayoutId() {
        // Layout that supplies every view bound by @BindView above.
        return R.layout.activity_new_yixiang;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        MyStatusBarUtil.statusBarTintColor(this, R.color.white);
        String titleStr = getIntent().getStringExtra("titleStr");
        formWhere = getIntent().getIntExtra("formWhere", 0);
        customerType = getIntent().getIntExtra("customerType", 0);
        int exCategoryIteamId = getIntent().getIntExtra("exCategoryIteamId", 0);

        if (exCategoryIteamId == 0) {
            myexCategoryIteamId = SPUtil.getInstance().getInt("CRMCATEGORYITEM");
        } else {
            myexCategoryIteamId = exCategoryIteamId;
        }

        // The area picker restores its selection from these keys. Clearing them means a newly
        // opened screen starts with nothing selected rather than an earlier screen's choice.
        SPUtil.getInstance().remove("privnceIndex");
        SPUtil.getInstance().remove("cityIndex");

        barTitle.setText(titleStr);


        barTitle.setVisibility(View.VISIBLE);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());


        // The first load, for page 1 with no filters.
        getData();


        // The pager only changes page. The area and time filters stay as they are, so a page
        // change fetches the next page of the same filtered query. The soft keyboard is hidden
        // before the reload.
        pageContorl.setPageChangeListener(new PageControl.OnPageChangeListener() {
            @Override
            public void pageChanged(PageControl pageControl, int whichPage) {
                if (KeyboardUtil.isSoftInputShow(NewYixiangActivity.this)) {
                    KeyboardUtil.hideSoftInput(NewYixiangActivity.this);
                }
                page = whichPage;
                getData();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves no picker selection behind for the next screen that reads these keys.
        SPUtil.getInstance().remove("privnceIndex");
        SPUtil.getInstance().remove("cityIndex");
        // stops listening, so a later call is not logged by this screen too
        if (myPhoneListener != null) {
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // Dropped so a new call tap would have to fetch the manager and build the listener again.
        tm = null;
        myPhoneListener = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (GlobalStaticVar.is_yixiangdaili_data) {
            GlobalStaticVar.is_yixiangdaili_data = false;
            tag_position = false;
            getData();
        }
    }

    //二级联动的展示
    private void twoLeveShow(Address.Prievnce prievnce, List<Address.Prievnce.CityAddress> cityAddresses, RecyclerView shiqu_recycle_view) {
        if (cityAddresses != null) {
            // Reads element 0, so a non-null list is expected to have at least one entry.
            if (cityAddresses.get(0).getAddressName().equals("北京") || cityAddresses.get(0).getAddressName().equals("上海")
                    || cityAddresses.get(0).getAddressName().equals("天津") || cityAddresses.get(0).getAddressName().equals("重庆")
                    || cityAddresses.get(0).getAddressName().equals("香港") || cityAddresses.get(0).getAddressName().equals("澳门")
                    || cityAddresses.get(0).getAddressName().equals("台湾")) {
                List<Address.Prievnce.CityAddress.TownAddress> townAddress = cityAddresses.get(0).getTownAddress();
                List<Address.Prievnce.CityAddress> cityAddressList = new ArrayList<>();
                for (Address.Prievnce.CityAddress.TownAddress address : townAddress) {
                    Address.Prievnce.CityAddress cityAddress = new Address.Prievnce.CityAddress();
                    cityAddress.setAddressName(address.getAddressName());
                    cityAddress.setId(address.getId());
                    cityAddressList.add(cityAddress);
                }

                CityAdapter cityAdapter = new CityAdapter(this, cityAddressList);
                shiqu_recycle_view.setLayoutManager(new LinearLayoutManager(this));
                shiqu_recycle_view.setAdapter(cityAdapter);

                // -1 is the "nothing saved" default. A saved index is only meaningful for the
                // province it was saved under, which is why a province click removes it.
                int cityIndex = SPUtil.getInstance().getInt("cityIndex", -1);
                if (cityIndex != -1) {
                    cityAdapter.setSelectIndex(cityIndex);
                }

                cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        cityAdapter.setSelectIndex(position);
                        SPUtil.getInstance().put("cityIndex", position);

                        page = 1;
                        String privnceAddressName = prievnce.getAddressName();
                        String cityAddressName = cityAddressList.get(position).getAddressName();
                        // With formWhere 1, a district click under one of these names filters by
                        // the province name alone.
                        if (formWhere == 1) {
                            area = privnceAddressName;
                        } else if (cityAddressName.equals("全部")) {
                            area = privnceAddressName;
                        } else {
                            // A trailing "市" is dropped from the city name before appending. For
                            // example, province "P" and city "Q市" give area "PQ", while the "全部"
                            // entry gives just "P".
                            area = privnceAddressName + (cityAddressName.endsWith("市") ? cityAddressName.substring(0, cityAddressName.length() - 1) : cityAddressName);
                        }
                        addressText.setText(area);
                        addressText.setSelected(true);
                        getData();
                        if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                            addressChosecommonPopupWindow.dismiss();
                        }
                    }
                });
            } else {
                if (cityAddresses != null && cityAddresses.size() > 0) {
                    // Uses the province's own CityAddress list directly, with no town conversion.
                    CityAdapter cityAdapter = new CityAdapter(this, cityAddresses);
                    shiqu_recycle_view.setLayoutManager(new LinearLayoutManager(this));
                    shiqu_recycle_view.setAdapter(cityAdapter);

                    int cityIndex = SPUtil.getInstance().getInt("cityIndex", -1);
                    if (cityIndex != -1) {
                        cityAdapter.setSelectIndex(cityIndex);
                    }

                    cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            cityAdapter.setSelectIndex(position);
                            SPUtil.getInstance().put("cityIndex", position);

                            page = 1;
                            String privnceAddressName = prievnce.getAddressName();
                            String cityAddressName = cityAddresses.get(position).getAddressName();
                            if (cityAddressName.equals("全部")) {
                                area = privnceAddressName;
                            } else {
                                // Same naming rule as the district branch: province, then the city
                                // with any trailing "市" removed.
                                area = privnceAddressName + (cityAddressName.endsWith("市") ? cityAddressName.substring(0, cityAddressName.length() - 1) : cityAddressName);

                            }

                            addressText.setText(area);
                            addressText.setSelected(true);
                            getData();
                            if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                                addressChosecommonPopupWindow.dismiss();
                            }
                        }
                    });
                }
            }

        }
    }

    @OnClick({R.id.address_line, R.id.zuijin_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_line:
                // The address XML is parsed again on every tap. A "全国" entry with no cities is
                // then put at index 0, shifting every parsed province up by one. The saved
                // privnceIndex refers to positions in this shifted list.
                List<Address.Prievnce> addresses = XmlUtil.pullXml(NewYixiangActivity.this);
                Address.Prievnce all = new Address.Prievnce();
                all.setAddressName("全国");
                all.setCityAddress(null);
                addresses.add(0, all);

                if (addressChosecommonPopupWindow == null || !addressChosecommonPopupWindow.isShowing()) {
                    addressChosecommonPopupWindow = new CommonPopupWindow.Builder(this)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setOutsideTouchable(true)
                            .setView(R.layout.pop_crm_address_chose)
                            .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    RecyclerView shengqu_recycle_view = view.findViewById(R.id.shengqu_recycle_view);
                                    RecyclerView shiqu_recycle_view = view.findViewById(R.id.shiqu_recycle_view);
                                    LogUtil.e("address====", String.valueOf(addresses) + "");


                                    if (addresses != null && addresses.size() > 0) {
                                        PrivnceAdapter privnceAdapter = new PrivnceAdapter(NewYixiangActivity.this, addresses);
                                        shengqu_recycle_view.setLayoutManager(new LinearLayoutManager(NewYixiangActivity.this));
                                        shengqu_recycle_view.setAdapter(privnceAdapter);

                                        // Restores the saved province: selects it, scrolls to it
                                        // and fills the city column through twoLeveShow. With
                                        // nothing saved, the code below fills the city column from
                                        // the first entry's first city's towns, when that entry
                                        // has a city list.
                                        int privnceIndex = SPUtil.getInstance().getInt("privnceIndex", -1);
                                        if (privnceIndex != -1) {
                                            privnceAdapter.setSelectIndex(privnceIndex);

                                            shengqu_recycle_view.scrollToPosition(privnceIndex);

                                            Address.Prievnce prievnce = addresses.get(privnceIndex);
                                            List<Address.Prievnce.CityAddress> cityAddresses = prievnce.getCityAddress();
                                            twoLeveShow(prievnce, cityAddresses, shiqu_recycle_view);
                                        } else {
                                            Address.Prievnce prievnce = addresses.get(0);
                                            if (prievnce != null) {
                                                List<Address.Prievnce.CityAddress> cityAddresses = prievnce.getCityAddress();//获取城市的
                                                if (cityAddresses != null) {

                                                    List<Address.Prievnce.CityAddress.TownAddress> townAddresses = cityAddresses.get(0).getTownAddress();
                                                    List<Address.Prievnce.CityAddress> cityDatas = new ArrayList<>();
                                                    for (Address.Prievnce.CityAddress.TownAddress address : townAddresses) {
                                                        Address.Prievnce.CityAddress cityAddress = new Address.Prievnce.CityAddress();
                                                        cityAddress.setAddressName(address.getAddressName());
                                                        cityAddress.setId(address.getId());
                                                        cityDatas.add(cityAddress);
                                                    }

                                                    CityAdapter cityAdapter = new CityAdapter(NewYixiangActivity.this, cityDatas);
                                                    shiqu_recycle_view.setLayoutManager(new LinearLayoutManager(NewYixiangActivity.this));
                                                    shiqu_recycle_view.setAdapter(cityAdapter);

                                                    int cityIndex = SPUtil.getInstance().getInt("cityIndex", -1);
                                                    if (cityIndex != -1) {
                                                        cityAdapter.setSelectIndex(cityIndex);
                                                    }

                                                    cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            // A click in this column is recorded against
                                                            // province 0, because the column was filled from
                                                            // entry 0.
                                                            privnceAdapter.setSelectIndex(0);
                                                            cityAdapter.setSelectIndex(position);
                                                            SPUtil.getInstance().put("privnceIndex", 0);
                                                            SPUtil.getInstance().put("cityIndex", position);
                                                            page = 1;
                                                            String privnceAddressName = prievnce.getAddressName();
                                                            String cityAddressName = cityDatas.get(position).getAddressName();
                                                            if (cityAddressName.equals("全部")) {
                                                                area = privnceAddressName;
                                                            } else {
                                                                area = privnceAddressName + (cityAddressName.endsWith("市") ? cityAddressName.substring(0, cityAddressName.length() - 1) : cityAddressName);
                                                            }

                                                            addressText.setText(area);
                                                            addressText.setSelected(true);
                                                            getData();
                                                            if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                                                                addressChosecommonPopupWindow.dismiss();
                                                            }
                                                        }
                                                    });


                                                }
                                            }
                                        }
                                        // Province click. The old city index is removed because it
                                        // belonged to another province's column, then the new
                                        // province index is saved.
                                        privnceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                privnceAdapter.setSelectIndex(position);
                                                SPUtil.getInstance().remove("cityIndex");
                                                SPUtil.getInstance().put("privnceIndex", position);

                                                Address.Prievnce prievnce = addresses.get(position);
                                                if (prievnce != null) {
                                                    String addressName = prievnce.getAddressName();
                                                    // The "全国" entry has no second level. It empties the
                                                    // city column and filters right away with area "全国",
                                                    // so the request carries Filters "address@=全国", then
                                                    // closes the picker.
                                                    if (addressName.equals("全国")) {
                                                        CityAdapter cityAdapter = new CityAdapter(NewYixiangActivity.this, null);
                                                        shiqu_recycle_view.setLayoutManager(new LinearLayoutManager(NewYixiangActivity.this));
                                                        shiqu_recycle_view.setAdapter(cityAdapter);

                                                        area = prievnce.getAddressName();
                                                        addressText.setText(area);
                                                        addressText.setSelected(true);
                                                        getData();
                                                        if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                                                            addressChosecommonPopupWindow.dismiss();
                                                        }

                                                    } else {
                                                        List<Address.Prievnce.CityAddress> cityAddresses = prievnce.getCityAddress();//获取城市的

                                                        twoLeveShow(prievnce, cityAddresses, shiqu_recycle_view);
                                                    }
                                                }

                                            }
                                        });

                                    }
                                }
                            })
                            .create();
                }


                if (addressChosecommonPopupWindow != null && !addressChosecommonPopupWindow.isShowing()) {
                    addressChosecommonPopupWindow.showAsDropDown(addressLine);
                }
                break;
            case R.id.zuijin_line:
                //最近-今日新增-本月新增-自定义
                if (zuijinCommonPopupWindow == null || !zuijinCommonPopupWindow.isShowing()) {
                    zuijinCommonPopupWindow = new CommonPopupWindow.Builder(this)
                            .setOutsideTouchable(true)
                            .setView(R.layout.pop_oa_zuijin)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    TextView today_add = view.findViewById(R.id.today_add);
                                    TextView toweek_add = view.findViewById(R.id.toweek_add);
                                    TextView tomonth_add = view.findViewById(R.id.tomonth_add);
                                    TextView self_time = view.findViewById(R.id.self_time);
                                    TextView all_text = view.findViewById(R.id.all_text);
                                    all_text.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Resets the label and clears both the time filter and
                                            // the area filter before refetching, so the next
                                            // request has no Filters entry.
                                            zuijinText.setText("全部");
                                            page = 1;
                                            addTime = "";
                                            area = "";
                                            getData();
                                            if (zuijinCommonPopupWindow != null && zuijinCommonPopupWindow.isShowing()) {
                                                zuijinCommonPopupWindow.dismiss();
                                            }
                                        }
                                    });

                                    today_add.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            zuijinText.setText("今日新增");
                                            page = 1;

                                            // Formats today's date in the device's default time
                                            // zone as yyyy-MM-dd, giving a filter of "addTime>"
                                            // followed by that date.
                                            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                            Date date = new Date(System.currentTimeMillis());
                                            String todayStr = sdf.format(date);
                                            LogUtil.e("shijian====", todayStr + "");
                                            addTime = "addTime>" + todayStr;
                                            getData();
                                            if (zuijinCommonPopupWindow != null && zuijinCommonPopupWindow.isShowing()) {
                                                zuijinCommonPopupWindow.dismiss();
                                            }
                                        }
                                    });

                                    toweek_add.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            zuijinText.setText("本周新增");
                                            page = 1;
                                            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                            // DateUtils supplies the start of the current week in
                                            // milliseconds. Only its yyyy-MM-dd date part goes
                                            // into the filter.
                                            long timeOfWeekStart = DateUtils.getTimeOfWeekStart();
                                            Date date = new Date(timeOfWeekStart);
                                            String weekAddTime = sdf.format(date);
                                            LogUtil.e("shijian===week==", weekAddTime + "");
                                            addTime = "addTime>" + weekAddTime;
                                            getData();
                                            if (zuijinCommonPopupWindow != null && zuijinCommonPopupWindow.isShowing()) {
                                                zuijinCommonPopupWindow.dismiss();
                                            }
                                        }
                                    });

                                    tomonth_add.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            zuijinText.setText("本月新增");
                                            page = 1;
                                            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                            // Same pattern as the week option, using the first
                                            // moment of the current month.
                                            long timeOfMonthStart = DateUtils.getTimeOfMonthStart();
                                            Date date = new Date(timeOfMonthStart);
                                            String monthTime = sdf.format(date);
                                            LogUtil.e("shijian===month==", monthTime + "");
                                            addTime = "addTime>" + monthTime;
                                            getData();
                                            if (zuijinCommonPopupWindow != null && zuijinCommonPopupWindow.isShowing()) {
                                                zuijinCommonPopupWindow.dismiss();
                                            }
                                        }
                                    });

                                    // The popup closes before the date-range screen opens. The
                                    // chosen range comes back through onActivityResult under
                                    // request code 120.
                                    self_time.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (zuijinCommonPopupWindow != null && zuijinCommonPopupWindow.isShowing()) {
                                                zuijinCommonPopupWindow.dismiss();
                                            }
                                            Intent intent = new Intent(NewYixiangActivity.this, BeforeDateChoseActivity.class);
                                            startActivityForResult(intent, 120);
                                        }
                                    });
                                }
                            })
                            .create();
                }


                if (zuijinCommonPopupWindow != null && !zuijinCommonPopupWindow.isShowing()) {
                    zuijinCommonPopupWindow.showAsDropDown(zuijinLine);
                }
                break;
        }
    }

    @Subscribe
    public void eventData(Message message) {
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str)) {
                if (str.contains("add_or_edit_success")) {

                    String id = str.replace("add_or_edit_success", "");
                    if (formWhere == 1) {
                        if (dataList != null && dataList.size() > 0) {
                            // The removal goes through the iterator, so the list can change during
                            // the loop without a ConcurrentModificationException. The adapter is
                            // notified after each match.
                            Iterator<CrmCustomerListBean.ResultBean> iterator = dataList.iterator();
                            while (iterator.hasNext()) {
                                CrmCustomerListBean.ResultBean resultBean = iterator.next();
                                int iteamId = resultBean.getId();
                                if (id.equalsIgnoreCase(iteamId + "")) {
                                    iterator.remove();
                                    if (crmCustomerInfoAdapter != null) {
                                        crmCustomerInfoAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 120:
                    if (data != null) {
                        // Both dates are read from the returned Intent under "starTime" and
                        // "endTime", as plain date text that is combined with time-of-day strings
                        // below.
                        String starTime = data.getStringExtra("starTime");
                        String endTime = data.getStringExtra("endTime");
                        LogUtil.e("shijian==", starTime + "===" + endTime);
                        zuijinText.setText(starTime + "至" + endTime);
                        zuijinText.setSelected(true);
                        page = 1;
                        // The start is taken at midnight and the end at the last second of its day,
                        // joined by a comma, giving "addTime>S 00:00:00,addTime<=E 23:59:59" for
                        // start S and end E. getData may append ",address@=" and the area after this.
                        addTime = "addTime>" + starTime + " 00:00:00,addTime<=" + endTime + " 23:59:59";
                        getData();
                    }
                    break;
            }
        }
    }
}
