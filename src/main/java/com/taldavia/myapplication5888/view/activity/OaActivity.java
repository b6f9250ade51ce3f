/*
 * Drives a CRM workbench screen. onCreate reads the role and a new-message flag from the intent,
 * sets the title by role, fills four fixed four-column grids (orders, reports, office, feedback)
 * and requests home data. If the home response carries a staff application, the industry list is
 * fetched and one of two popups is shown: a join form or a call-the-administrator prompt. Closing
 * either popup finishes the activity; without an application, showData fills the counters, plan
 * line and module menu. EventBus messages refresh the data or toggle a badge, and period tabs
 * reload company statistics that the detail rows pass on.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.OaMenuAdapter;
import com.taldavia.myapplication5888.adapter.OaMineOrderAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.CrmHomeBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.OaCompanyInfoBean;
import com.taldavia.myapplication5888.bean.OaHomeBean;
import com.taldavia.myapplication5888.bean.RankChoseBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc ：OA首页
 */

public class OaActivity extends BaseActivity {

    /**
     * Root layout; both membership popups use it as the anchor for showAtLocation, so it must be
     * bound before getQuanxian or getQuanxianJion posts its show call.
     */
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    /**
     * Text is chosen in onCreate from crmRole: the administrator title for role 1, the salesperson
     * title for every other value, including the -1 default.
     */
    @BindView(R.id.bar_title)
    public TextView barTitle;

    /**
     * Container for the company statistics block; getCompanyData hides it when the request fails
     * or returns no result, and shows it again on a non-null result.
     */
    @BindView(R.id.company_info_line)
    public LinearLayout companyInfoLine;
    @BindView(R.id.company_name)
    public TextView companyName;
    /**
     * telTime through waiteBackMoney hold the counters from the home response's homeCount;
     * showData writes them only when homeCount is non-null, otherwise they keep their layout text.
     */
    @BindView(R.id.tel_time)
    public TextView telTime;
    @BindView(R.id.tel_num)
    public TextView telNum;
    @BindView(R.id.add_num)
    public TextView addNum;
    @BindView(R.id.waite_num)
    public TextView waiteNum;
    @BindView(R.id.tel_time_line)
    public LinearLayout telTimeLine;
    @BindView(R.id.tel_num_line)
    public LinearLayout telNumLine;
    @BindView(R.id.add_fuwu_line)
    public LinearLayout addFuwuLine;
    @BindView(R.id.waite_fuwu_line)
    public LinearLayout waiteFuwuLine;
    @BindView(R.id.waite_back_money_line)
    public LinearLayout waiteBackMoneyLine;
    @BindView(R.id.waite_back_money)
    public TextView waiteBackMoney;
    /**
     * Grid of the server-driven module menu, rebuilt by showData on every home response with a
     * fresh adapter and layout manager.
     */
    @BindView(R.id.menu_recycle_view)
    public RecyclerView menuRecycleView;
    /**
     * Divider shown with todayPlay; both are hidden together when the plan text is empty.
     */
    @BindView(R.id.plan_view)
    public View planView;
    @BindView(R.id.today_play)
    public TextView todayPlay;

    /**
     * orderRecycleView, yibiaoRecycleView, bangongRecycleView and fankuiRecycleView each show one
     * fixed group of OaHomeBean items through their own OaMineOrderAdapter, created in onCreate.
     */
    @BindView(R.id.order_recycle_view)
    public RecyclerView orderRecycleView;
    @BindView(R.id.yibiao_recycle_view)
    public RecyclerView yibiaoRecycleView;
    @BindView(R.id.bangong_recycle_view)
    public RecyclerView bangongRecycleView;
    @BindView(R.id.fankui_recycle_view)
    public RecyclerView fankuiRecycleView;
    @BindView(R.id.company_cion)
    public ImageView companyCion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_oa;
    }

    /**
     * Adapters for the four fixed grids; each is given crmRole at construction and is filled by
     * setOrder, setYibiao, setBanGong and setFankui respectively.
     */
    public OaMineOrderAdapter oaMineOrderAdapter;
    public OaMineOrderAdapter oaMineOrderAdapterYibiao;
    public OaMineOrderAdapter oaMineOrderAdapterBanGong;
    public OaMineOrderAdapter oaMineOrderAdapterFankui;
    /**
     * quanxianPop holds the join form and quanxianPop2 holds the pending-application prompt; each
     * is checked for null and visibility before being shown or dismissed.
     */
    public CommonPopupWindow quanxianPop;
    public CommonPopupWindow quanxianPop2;
    /**
     * Industry names, index-aligned with categoryIteamdataId: entry i of both arrays describes the
     * same item from getRank's response. Both stay null until getRank succeeds with a non-empty
     * list, and getQuanxian reads them.
     */
    public String[] categoryIteamdataName = null;
    public RankChoseBean rankChoseBean;
    /**
     * Industry id sent with the join request; set from the stored CATEGORIES_ID when it matches a
     * listed id, and overwritten by the user's pick in showpopu. Stays 0 if neither happens.
     */
    public int categoryIteamid;
    public int[] categoryIteamdataId = null;
    public int categoryid;
    /**
     * Index of the selected industry within the two arrays, used to pre-select that row when the
     * selection list opens.
     */
    public int parent_position;
    /**
     * Order in this list is the menu order: the click listener in showData looks up the tapped
     * item by adapter position here, so this must stay the same instance that was handed to
     * OaMenuAdapter.
     */
    public List<CrmHomeBean.ResultBean.HomeShowBean> allhomeshowdate = new ArrayList<>(); //菜单里的模块数据
    /**
     * Badge flag for the administrator's application-message item; starts from the intent extra
     * and is flipped by eventData.
     */
    public boolean isNewMessage;
    /**
     * 1 marks an administrator; any other value, including -1 when the extra is missing, gets the
     * salesperson labels.
     */
    public int crmRole;

    //企业信息
    @BindView(R.id.company_name_detail)
    public TextView companyNameDetail;
    /**
     * Counters of the company statistics block, written by getCompanyData from the latest
     * successful response.
     */
    @BindView(R.id.look_company_num)
    public TextView lookCompanyNum;
    @BindView(R.id.company_product_num)
    public TextView companyProductNum;
    @BindView(R.id.product_all_num)
    public TextView productAllNum;
    @BindView(R.id.company_liuyan_num)
    public TextView companyLiuyanNum;
    /**
     * Six period tabs; their selected state marks the period of the statistics last loaded
     * successfully.
     */
    @BindView(R.id.all_text)
    public TextView allText;
    @BindView(R.id.one_month_text)
    public TextView oneMonthText;
    @BindView(R.id.three_month_text)
    public TextView threeMonthText;
    @BindView(R.id.bannian_text)
    public TextView bannianText;
    @BindView(R.id.jinnian_text)
    public TextView jinnianText;
    @BindView(R.id.qunian_text)
    public TextView qunianText;
    /**
     * Company name from the latest statistics response, used in the section title.
     */
    public String companyNameToNext;
    /**
     * Each detail_*_line row is handled in onViewClicked and opens a detail screen; the matching
     * *_num view shows its count.
     */
    @BindView(R.id.detail_company_liuyan_line)
    public LinearLayout detailCompanyLiuyanLine;
    @BindView(R.id.detail_company_liuyan_num)
    public TextView detailCompanyLiuyanNum;
    @BindView(R.id.detail_zhaoshang_haibao_line)
    public LinearLayout detailZhaoshangHaibaoLine;
    @BindView(R.id.detail_zhaoshang_haibao_num)
    public TextView detailZhaoshangHaibaoNum;
    @BindView(R.id.detail_dianzishouce_line)
    public LinearLayout detailDianzishouceLine;
    @BindView(R.id.detail_dianzishouce_num)
    public TextView detailDianzishouceNum;
    @BindView(R.id.detail_com_ruanwen_line)
    public LinearLayout detailComRuanwenLine;
    @BindView(R.id.detail_com_ruanwen_num)
    public TextView detailComRuanwenNum;
    @BindView(R.id.detail_comruanwen_look_line)
    public LinearLayout detailComruanwenLookLine;
    @BindView(R.id.detail_comruanwen_look_num)
    public TextView detailComruanwenLookNum;
    @BindView(R.id.detail_product_video_line)
    public LinearLayout detailProductVideoLine;
    @BindView(R.id.detail_product_video_num)
    public TextView detailProductVideoNum;
    @BindView(R.id.detail_public_ruanwen_line)
    public LinearLayout detailPublicRuanwenLine;
    @BindView(R.id.detail_public_ruanwen_num)
    public TextView detailPublicRuanwenNum;
    @BindView(R.id.detail_public_ruanwen_look_line)
    public LinearLayout detailPublicRuanwenLookLine;
    @BindView(R.id.detail_public_ruanwen_look_num)
    public TextView detailPublicRuanwenLookNum;
    @BindView(R.id.detail_zhanhuiyaoqing_line)
    public LinearLayout detailZhanhuiyaoqingLine;
    @BindView(R.id.detail_zhanhuiyaoqing_num)
    public TextView detailZhanhuiyaoqingNum;
    /**
     * Statistics period code "0" to "5", sent as the time parameter. onViewClicked only ever
     * assigns those six values, which keeps Integer.parseInt on it from throwing.
     */
    public String companyTime = "0";//默认0

    /**
     * barBack and the other bound views are used right after super.onCreate, which therefore has
     * to set the layout and bind the views first.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        // A missing extra yields -1, which falls through to the salesperson branch below.
        crmRole = getIntent().getIntExtra("crmRole", -1);
        isNewMessage = getIntent().getBooleanExtra("isNewMessage", false);
        // The role is also published to GlobalStaticVar, where it outlives this activity.
        GlobalStaticVar.OA_crmRole = crmRole;
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        if (crmRole == 1) {
            barTitle.setText("管理员工作台");
        } else {
            barTitle.setText("业务员工作台");
        }
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each grid gets its own adapter and GridLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        oaMineOrderAdapter = new OaMineOrderAdapter(this, crmRole);
        //我的订单
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        orderRecycleView.setLayoutManager(gridLayoutManager1);
        orderRecycleView.addItemDecoration(new SpaceGridItemDecoration(1));
        orderRecycleView.setAdapter(oaMineOrderAdapter);
        //业绩报表
        oaMineOrderAdapterYibiao = new OaMineOrderAdapter(this, crmRole);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        yibiaoRecycleView.setLayoutManager(gridLayoutManager2);
        yibiaoRecycleView.addItemDecoration(new SpaceGridItemDecoration(1));
        yibiaoRecycleView.setAdapter(oaMineOrderAdapterYibiao);
        //办公
        oaMineOrderAdapterBanGong = new OaMineOrderAdapter(this, crmRole);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bangongRecycleView.setLayoutManager(gridLayoutManager3);
        bangongRecycleView.addItemDecoration(new SpaceGridItemDecoration(1));
        bangongRecycleView.setAdapter(oaMineOrderAdapterBanGong);
        //反馈
        oaMineOrderAdapterFankui = new OaMineOrderAdapter(this, crmRole);
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        fankuiRecycleView.setLayoutManager(gridLayoutManager4);
        fankuiRecycleView.addItemDecoration(new SpaceGridItemDecoration(1));
        fankuiRecycleView.setAdapter(oaMineOrderAdapterFankui);
        // getData only starts an asynchronous request, so the fixed grids are filled right away
        // rather than after the response. Any exception here is caught and dropped, and a throw
        // from an earlier call skips the calls after it.
        try {
            getData();
            setOrder();
            setYibiao(oaMineOrderAdapterYibiao);
            setBanGong(oaMineOrderAdapterBanGong);
            setFankui(oaMineOrderAdapterFankui);
        } catch (Exception e) {
        }
    }

    /**
     * Requests the home summary with the industry item stored under CRMCATEGORYITEM and a fixed
     * canSeeOrder=false. Called from onCreate and again from eventData, so each refresh re-runs
     * the whole branch below, popups included.
     */
    private void getData() {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("categoryIteam", SPUtil.getInstance().getInt("CRMCATEGORYITEM"));
        objectHashMap.put("canSeeOrder", false);
        RemoteRepository.getInstance().getCrmHome(objectHashMap).subscribe(new DefaultDisposableSubscriber<CrmHomeBean>() {

            @Override
            public void success(CrmHomeBean bean) {
                // Any exception while reading the response is caught and ignored, which leaves the
                // screen as it was.
                try {
                    CrmHomeBean.ResultBean result = bean.getResult();
                    // The server's canSeeOrder overrides the global flag on every response.
                    GlobalStaticVar.canSeeOrder = bean.getResult().isCanSeeOrder();
                    int minCallDuration = result.getMinCallDuration();
                    // Persisted under minCallDuration so later preference reads get the current
                    // server value.
                    SPUtil.getInstance().put("minCallDuration", minCallDuration);
                    if (result != null) {
                        // When the response carries staffApply, the dashboard is left unfilled and
                        // getRank leads to one of the two popups. Only without it do showData and
                        // the vipLevel update run.
                        CrmHomeBean.ResultBean.StaffApplyBean staffApply = result.getStaffApply();
                        if (staffApply != null) {
                            getRank(staffApply);
                        } else {
                            showData(result);
                            if (result != null && result.getCompanyInfo() != null) {
                                // vipLevel is updated only when companyInfo is present; otherwise
                                // the global keeps its earlier value.
                                GlobalStaticVar.vipLevel = result.getCompanyInfo().getVipLevel();
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * Loads the industry list the join form needs, then picks the popup from staffApply.
     */
    private void getRank(CrmHomeBean.ResultBean.StaffApplyBean staffApply) {
        RemoteRepository.getInstance().getRank().subscribeWith(new DefaultDisposableSubscriber<RankChoseBean>() {

            @Override
            public void failure(String msg) {
                super.failure(msg);
            }

            @Override
            public void success(RankChoseBean bean) {
                // With zero entries the arrays stay null and no popup opens. Because showData is
                // not called on this path either, the activity shows only its fixed grids.
                if (bean.getResult().size() > 0) {
                    rankChoseBean = bean;
                    // Names and ids go into two arrays of equal length, so the list popup can show
                    // names while the id at the same index is sent.
                    categoryIteamdataName = new String[bean.getResult().size()];
                    categoryIteamdataId = new int[bean.getResult().size()];

                    for (int i = 0; i < bean.getResult().size(); i++) {
                        int newid = bean.getResult().get(i).getId();
                        String newName = bean.getResult().get(i).getName();
                        categoryIteamdataName[i] = newName;
                        categoryIteamdataId[i] = newid;
                    }


                    // Pre-selects the industry stored as CATEGORIES_ID. If several ids match the
                    // last one wins, and if none match, categoryIteamid keeps its earlier value.
                    for (int i = 0; i < categoryIteamdataId.length; i++) {

                        int CATEGORIES_ID = SPUtil.getInstance().getInt("CATEGORIES_ID");
                        if (CATEGORIES_ID == categoryIteamdataId[i]) {
                            categoryIteamid = categoryIteamdataId[i];
                        }

                    }

                    // When isApply is true an application already exists, so the
                    // call-administrator prompt is shown; when it is false the credential form is
                    // shown.
                    if (staffApply.isApply()) {
                        getQuanxianJion(staffApply);
                    } else {
                        getQuanxian();
                    }

                }
            }
        });
    }


    /**
     * desc ：弹出申请加入企业的窗口
     */

    private void getQuanxian() {
        // Join form with account, password and industry. Cancelling or dismissing it finishes the
        // activity, and confirming calls postApplyJoinCompanyVip, which finishes it when the
        // request ends.
        quanxianPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.oaapply_vip)
                .setBackGroundLevel(0.9f)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView tv_title = view.findViewById(R.id.tv_hangye);
                        EditText et_name = view.findViewById(R.id.et_name);
                        EditText et_password = view.findViewById(R.id.et_password);
                        TextView qx = view.findViewById(R.id.tv_cancel);
                        TextView cs = view.findViewById(R.id.tv_srue);
                        //密码隐藏
                        et_password.setTransformationMethod(PasswordTransformationMethod
                                .getInstance());
                        //设置光标的位置在文本的末尾
                        et_password.setSelection(et_password.length());

                        //行业的回显
                        for (int i = 0; i < categoryIteamdataId.length; i++) {

                            // The preference is read on each pass. On a match the label, id and
                            // position are set, so the form opens with the stored industry shown;
                            // without a match the label keeps its layout text.
                            int CATEGORIES_ID = SPUtil.getInstance().getInt("CATEGORIES_ID");
                            if (CATEGORIES_ID == categoryIteamdataId[i]) {
                                tv_title.setText(categoryIteamdataName[i]);
                                categoryIteamid = categoryIteamdataId[i];
                                parent_position = i;
                            }

                        }
                        // Opens the industry list with type 1, the only type showpopu acts on; the
                        // chosen name is written back into tv_title.
                        tv_title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // parent_position is read at click time, so after a pick the list
                                // reopens on that row.
                                showpopu(1, categoryIteamdataId, categoryIteamdataName, "选择行业", parent_position, tv_title);
                            }
                        });

                        //取消选择
                        qx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismissing here also fires the dismiss listener installed after
                                // showing, which finishes the activity as well.
                                if (quanxianPop != null && quanxianPop.isShowing()) {
                                    quanxianPop.dismiss();
                                }
                                finish();
                            }
                        });

                        cs.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                // Both fields are trimmed; a blank account or password stops with
                                // a toast and no request is sent.
                                String uname = et_name.getText().toString().trim();
                                if (uname == null || uname.length() == 0) {
                                    ToastUtil.showToast("请输入账号");
                                    return;
                                }

                                String pwd = et_password.getText().toString().trim();
                                if (pwd == null || pwd.length() == 0) {
                                    ToastUtil.showToast("请输入密码");
                                    return;
                                }

                                // Sends the currently selected industry id, whether it came from
                                // the stored preference or from the list.
                                postApplyJoinCompanyVip(uname, pwd, categoryIteamid);


                            }
                        });


                    }
                })
                .create();

        // Showing is posted to the decor view so it runs after the window is attached; a
        // PopupWindow shown before its anchor has a window token throws BadTokenException. The
        // isShowing check prevents a second post from showing it twice.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (quanxianPop != null && !quanxianPop.isShowing()) {
                    quanxianPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                    // Outside touches are enabled, so tapping outside also dismisses the popup and
                    // closes the screen.
                    quanxianPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Posts the join request with the keys UserName, Pwd and CategoryIteam. The activity finishes
     * whether the request succeeds or fails; on success the server's result text is shown as a
     * toast.
     */
    private void postApplyJoinCompanyVip(String uname, String pwd, int categoryIteamid) {

        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("UserName", uname);
        objectHashMap.put("Pwd", pwd);
        objectHashMap.put("CategoryIteam", categoryIteamid);

        RemoteRepository.getInstance().postApplyJoinCompanyVip(objectHashMap).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void failure(String msg) {
                super.failure(msg);
                // Finishing on failure as well returns the user to the previous screen; the typed
                // form is not kept.
                finish();
            }

            @Override
            public void success(Basebea bean) {
                ToastUtil.showToast(bean.getResult());
                finish();
            }
        });

    }


    /**
     * desc ：已申请加入某一个公司得时候
     *
     * @param staffApply
     */
    private void getQuanxianJion(CrmHomeBean.ResultBean.StaffApplyBean staffApply) {
        // Prompt for a pending application: it names the target company and offers to call the
        // phone number from staffApply.
        quanxianPop2 = new CommonPopupWindow.Builder(this)
                .setView(R.layout.oaapply_vip2)
                .setBackGroundLevel(0.9f)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView qx = view.findViewById(R.id.tv_cancel);
                        TextView cs = view.findViewById(R.id.tv_srue);
                        TextView name = view.findViewById(R.id.tv_content);

                        // The prefix 已申请加入 is five characters long, so the span from 5 to the end
                        // colours only the company name. For a three-character name the string is
                        // 8 long and indices 5 to 8 are coloured.
                        String oneStr = "已申请加入" + staffApply.getCompanyName();


                        // 创建一个 SpannableString对象
                        SpannableString sp = new SpannableString(oneStr);
                        //设置高亮样式一
                        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#2db42a")), 5, oneStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        name.setText(sp);
                        //取消选择
                        qx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // As in the join form, this dismissal also runs the finishing
                                // dismiss listener.
                                if (quanxianPop2 != null && quanxianPop2.isShowing()) {
                                    quanxianPop2.dismiss();
                                }
                                finish();
                            }
                        });
                        cs.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The phone number is read when the button is tapped, from the
                                // staffApply of the response that opened this popup.
                                String phone = staffApply.getPhone();
                                // CALL_PHONE is required because ACTION_CALL dials immediately
                                // instead of opening the dialer. Whatever the outcome, the popup
                                // is dismissed afterwards, and its dismiss listener then closes
                                // this activity.
                                AutoForcePermissionUtils.requestPermissions(OaActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                                    @Override
                                    public void onPermissionGranted() {
                                        // An empty number shows the administrator-offline toast
                                        // instead of dialing.
                                        if (!TextUtils.isEmpty(phone)) {
                                            Intent intentAction = new Intent(Intent.ACTION_CALL);
                                            intentAction.setData(Uri.parse("tel:" + phone));
                                            startActivity(intentAction);
                                        } else {
                                            ToastUtil.showToast("管理员不在线，请稍后联系！");
                                        }
                                        if (quanxianPop2 != null && quanxianPop2.isShowing()) {
                                            quanxianPop2.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                                        if (quanxianPop2 != null && quanxianPop2.isShowing()) {
                                            quanxianPop2.dismiss();
                                        }

                                    }
                                }, Manifest.permission.CALL_PHONE);
                            }
                        });


                    }
                })
                .create();

        // Same deferred show as in getQuanxian, guarded the same way against a second show.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (quanxianPop2 != null && !quanxianPop2.isShowing()) {
                    quanxianPop2.showAtLocation(main, Gravity.CENTER, 0, 0);
                    quanxianPop2.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Fills the dashboard from a home response that has no staffApply: plan line, company header,
     * counters and module menu. Each call rebuilds the menu from scratch, so repeated refreshes
     * replace the items rather than append them.
     */
    private void showData(CrmHomeBean.ResultBean bean) {
        CrmHomeBean.ResultBean.HomeCountBean homeCount = bean.getHomeCount();
        CrmHomeBean.ResultBean.CompanyInfoBean companyInfo = bean.getCompanyInfo();

        //今日计划
        String planContent = bean.getPlanContent();
        // The label 今日计划: is five characters, so spans 0 to 5 colour and bold it while the space
        // and plan text stay plain. For plan "A" the text is 今日计划: A, length 7, and only indices 0
        // to 4 are styled. Without plan text, the line and divider are hidden and this method
        // never shows them again.
        if (!TextUtils.isEmpty(planContent)) {
            SpannableString msp = new SpannableString("今日计划: " + planContent);
            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#2db42a")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ///粗体
            msp.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            todayPlay.setText(msp);
        } else {
            todayPlay.setVisibility(View.GONE);
            planView.setVisibility(View.GONE);
        }

        if (companyInfo != null) {
            String name = companyInfo.getName();
            String photo = companyInfo.getPhoto();
            // The photo value is written to preferences before the emptiness check, so an empty
            // string also replaces the stored value.
            SPUtil.getInstance().put("oa_crm_company_photo", photo);
            if (!TextUtils.isEmpty(name)) {
                companyName.setText(name);
                // The name goes to the header, a global and preferences only when it is non-empty;
                // otherwise the earlier values stay.
                GlobalStaticVar.OA_COMPANNY = name;
                SPUtil.getInstance().put("OA_COMPANY_NAME", name);
            }
            if (!TextUtils.isEmpty(photo)) {
                try {
                    // Image load errors are swallowed, and OA_ICON is updated only if loadImage
                    // returns without throwing.
                    GlideUtil.loadImage(this, photo, companyCion);
                    GlobalStaticVar.OA_ICON = photo;
                } catch (Exception e) {
                }
            }
        }

        // Counts are shown by string concatenation: ints as plain digits and doubles in Java's
        // default form. A duration of 12 therefore shows as 12.0, and an amount of 1500.5 as
        // 1500.5.
        if (homeCount != null) {
            int callCount = homeCount.getCallCount();
            double callDurationCount = homeCount.getCallDurationCount();
            int newCustomerCount = homeCount.getNewCustomerCount();
            int toBeServedCount = homeCount.getToBeServedCount();
            double toBeAmountReceived = homeCount.getToBeAmountReceived();

            telNum.setText("" + callCount);
            telTime.setText("" + callDurationCount);
            addNum.setText("" + newCustomerCount);
            waiteNum.setText("" + toBeServedCount);
            waiteBackMoney.setText("" + toBeAmountReceived);
        }

        List<CrmHomeBean.ResultBean.HomeShowBean> homeShow = bean.getHomeShow();
        List<CrmHomeBean.ResultBean.exHomeShowBean> exHomeShow = bean.getExHomeShow();


        // A null list becomes empty and preferences keep the old value. Otherwise the list is
        // serialized with Gson and stored under crm_home_show as {homeShow: plus the JSON plus },
        // for example {homeShow:[{...}]}.
        if (homeShow == null) {
            homeShow = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            String homeShowStr = gson.toJson(homeShow);
            SPUtil.getInstance().put("crm_home_show", "{homeShow:" + homeShowStr + "}");
        }
        // Cleared first, so a refresh does not append a second copy of every module.
        allhomeshowdate.clear();
        if (homeShow != null && homeShow.size() > 0) {
            // Base modules copy only type and name, with extension id 0 and an empty extension
            // name.
            for (CrmHomeBean.ResultBean.HomeShowBean eHomeShowDate : homeShow) {
                CrmHomeBean.ResultBean.HomeShowBean homeShowDate2 = new CrmHomeBean.ResultBean.HomeShowBean();
                homeShowDate2.setHomeShowType(eHomeShowDate.getHomeShowType());
                homeShowDate2.setName(eHomeShowDate.getName());
                homeShowDate2.setExCategoryIteamId(0);
                homeShowDate2.setExCategoryIteamName("");
                allhomeshowdate.add(homeShowDate2);
            }
        }


        if (exHomeShow != null && exHomeShow.size() > 0) {
            // Every extension module takes the single exCategoryIteamId and name carried at the
            // response level, not values from the item itself.
            for (CrmHomeBean.ResultBean.exHomeShowBean eHomeShowDate : exHomeShow) {
                CrmHomeBean.ResultBean.HomeShowBean homeShowDate2 = new CrmHomeBean.ResultBean.HomeShowBean();
                homeShowDate2.setHomeShowType(eHomeShowDate.getHomeShowType());
                homeShowDate2.setName(eHomeShowDate.getName());
                homeShowDate2.setExCategoryIteamId(bean.getExCategoryIteamId());
                homeShowDate2.setExCategoryIteamName(bean.getExCategoryIteamName());
                allhomeshowdate.add(homeShowDate2);
            }
        }


        //上级分配、我的客户、 跟进记录 通话记录
        CrmHomeBean.ResultBean.HomeShowBean homeShowDate1 = new CrmHomeBean.ResultBean.HomeShowBean();
        // Four local entries with types 5 to 8 are always appended after the server's modules, so
        // they end the menu and the size check below always passes.
        homeShowDate1.setHomeShowType(5);
        homeShowDate1.setName("上级分配");
        homeShowDate1.setExCategoryIteamId(0);
        CrmHomeBean.ResultBean.HomeShowBean homeShowDate2 = new CrmHomeBean.ResultBean.HomeShowBean();
        homeShowDate2.setHomeShowType(6);
        homeShowDate2.setExCategoryIteamId(0);
        homeShowDate2.setName("我的客户");
        CrmHomeBean.ResultBean.HomeShowBean homeShowDate3 = new CrmHomeBean.ResultBean.HomeShowBean();
        homeShowDate3.setHomeShowType(7);
        homeShowDate3.setExCategoryIteamId(0);
        homeShowDate3.setName("跟进记录");
        CrmHomeBean.ResultBean.HomeShowBean homeShowDate4 = new CrmHomeBean.ResultBean.HomeShowBean();
        homeShowDate4.setHomeShowType(8);
        homeShowDate4.setExCategoryIteamId(0);
        homeShowDate4.setName("通话记录");
        allhomeshowdate.add(homeShowDate1);
        allhomeshowdate.add(homeShowDate2);
        allhomeshowdate.add(homeShowDate3);
        allhomeshowdate.add(homeShowDate4);


        if (allhomeshowdate.size() > 0) {
            //展示菜单
            OaMenuAdapter oaMenuAdapter = new OaMenuAdapter(this, allhomeshowdate);
            // A new adapter and layout manager replace the previous ones on each response; only
            // the decoration is guarded, so the spacing is added once.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            menuRecycleView.setLayoutManager(gridLayoutManager);
            // 刷新时不重复添加间距
            if (menuRecycleView.getItemDecorationCount() == 0) {
                menuRecycleView.addItemDecoration(new SpaceGridItemDecoration(2));
            }
            menuRecycleView.setAdapter(oaMenuAdapter);
            oaMenuAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes allhomeshowdate directly, the same list the adapter was
                    // built from.
                    CrmHomeBean.ResultBean.HomeShowBean homeShowBean = allhomeshowdate.get(position);
                    if (homeShowBean != null) {
                        // Types 6 and 7 open MineCustomerActivity for the member id stored as
                        // USER_MEAMBER_ID, in modes 0 and 1. Type 8 opens CallRecoderActivity for
                        // the same id, and any type outside 1 to 8 does nothing.
                        int homeShowType = homeShowBean.getHomeShowType();
                        int exCategoryIteamId = homeShowBean.getExCategoryIteamId();
                        // Types 1 to 4 are server modules. The name, the type and the extension id
                        // (0 for base modules) are forwarded to NewYixiangActivity with mode 0.
                        if (homeShowType == 1 || homeShowType == 2 || homeShowType == 3 || homeShowType == 4) {
                            if (exCategoryIteamId == 0) {
                                NewYixiangActivity.start(OaActivity.this, homeShowBean.getName(), 0, homeShowType, 0);
                            } else {
                                NewYixiangActivity.start(OaActivity.this, homeShowBean.getName(), 0, homeShowType, exCategoryIteamId);
                            }
                        } else if (homeShowType == 5) {
                            //上级分配
                            NewYixiangActivity.start(OaActivity.this, homeShowBean.getName(), 1, 7, 0);

                        } else if (homeShowType == 6) {
                            //我的客户
                            MineCustomerActivity.start(OaActivity.this, SPUtil.getInstance().getInt("USER_MEAMBER_ID"), 0);
                        } else if (homeShowType == 7) {
                            //跟进记录
                            MineCustomerActivity.start(OaActivity.this, SPUtil.getInstance().getInt("USER_MEAMBER_ID"), 1);
                        } else if (homeShowType == 8) {
                            //通话记录
                            CallRecoderActivity.start(OaActivity.this, SPUtil.getInstance().getInt("USER_MEAMBER_ID"));
                        }
                    }
                }
            });
        }
    }


    /**
     * Order grid, type codes 0 to 3. The report, office and feedback grids continue with 4 to 6, 7
     * to 10 and 11, so each type code is unique across the four adapters.
     */
    private void setOrder() {
        List<OaHomeBean> oaHomeBeans = new ArrayList<>();
        OaHomeBean oaHomeBean1 = new OaHomeBean();
        oaHomeBean1.setName("添加订单");
        oaHomeBean1.setType(0);
        oaHomeBeans.add(oaHomeBean1);
        OaHomeBean oaHomeBean2 = new OaHomeBean();
        oaHomeBean2.setName("全部订单");
        oaHomeBean2.setType(1);
        oaHomeBeans.add(oaHomeBean2);
        OaHomeBean oaHomeBean3 = new OaHomeBean();
        oaHomeBean3.setName("待回款订单");
        oaHomeBean3.setType(2);
        oaHomeBeans.add(oaHomeBean3);
        OaHomeBean oaHomeBean4 = new OaHomeBean();
        oaHomeBean4.setName("回款记录");
        oaHomeBean4.setType(3);
        oaHomeBeans.add(oaHomeBean4);
        oaMineOrderAdapter.setData(oaHomeBeans);
    }

    /**
     * Report grid with types 4 to 6; the adapter arrives as a parameter, and onCreate passes the
     * field itself.
     */
    private void setYibiao(OaMineOrderAdapter oaMineOrderAdapterYibiao) {
        List<OaHomeBean> oaHomeBeans2 = new ArrayList<>();

        OaHomeBean oaHomeBean5 = new OaHomeBean();
        oaHomeBean5.setName("周报表");
        oaHomeBean5.setType(4);
        oaHomeBeans2.add(oaHomeBean5);
        OaHomeBean oaHomeBean6 = new OaHomeBean();
        oaHomeBean6.setName("月报表");
        oaHomeBean6.setType(5);
        oaHomeBeans2.add(oaHomeBean6);
        OaHomeBean oaHomeBean7 = new OaHomeBean();
        oaHomeBean7.setName("年报表");
        oaHomeBean7.setType(6);
        oaHomeBeans2.add(oaHomeBean7);
        oaMineOrderAdapterYibiao.setData(oaHomeBeans2);
        oaMineOrderAdapterYibiao.notifyDataSetChanged();
    }

    /**
     * Office grid, types 7 to 10. Items 8 to 10 change label with crmRole, and only the
     * administrator's type 9 entry carries the badge from isNewMessage. eventData calls this again
     * after flipping that flag, which rebuilds the list to redraw the badge.
     */
    private void setBanGong(OaMineOrderAdapter oaMineOrderAdapterBangong) {
        List<OaHomeBean> oaHomeBeans3 = new ArrayList<>();
        OaHomeBean oaHomeBean8 = new OaHomeBean();
        oaHomeBean8.setName("日志管理");
        oaHomeBean8.setType(7);
        oaHomeBean8.setNewMessage(false);
        oaHomeBeans3.add(oaHomeBean8);
        OaHomeBean oaHomeBean9 = new OaHomeBean();
        oaHomeBean9.setName(crmRole == 1 ? "人员管理" : "写日报");
        oaHomeBean9.setType(8);
        oaHomeBean9.setNewMessage(false);
        oaHomeBeans3.add(oaHomeBean9);
        OaHomeBean oaHomeBean10 = new OaHomeBean();
        oaHomeBean10.setName(crmRole == 1 ? "申请消息" : "写周报");
        oaHomeBean10.setType(9);
        oaHomeBean10.setNewMessage(crmRole == 1 ? isNewMessage : false);
        oaHomeBeans3.add(oaHomeBean10);
        OaHomeBean oaHomeBean11 = new OaHomeBean();
        oaHomeBean11.setName(crmRole == 1 ? "分配客户" : "写月报");
        oaHomeBean11.setType(10);
        oaHomeBean11.setNewMessage(false);
        oaHomeBeans3.add(oaHomeBean11);

        oaMineOrderAdapterBangong.setData(oaHomeBeans3);
        oaMineOrderAdapterBangong.notifyDataSetChanged();
    }

    /**
     * Feedback grid with a single type 11 entry.
     */
    private void setFankui(OaMineOrderAdapter oaMineOrderAdapterFankui) {
        List<OaHomeBean> oaHomeBeans4 = new ArrayList<>();
        OaHomeBean oaHomeBean12 = new OaHomeBean();
        oaHomeBean12.setName("反馈");
        oaHomeBean12.setType(11);
        oaHomeBeans4.add(oaHomeBean12);
        oaMineOrderAdapterFankui.setData(oaHomeBeans4);
        oaMineOrderAdapterFankui.notifyDataSetChanged();

    }


    /**
     * @param type           1 表示行业选择
     * @param categoryden    数组的数据
     * @param categoryString 显示的文本数组
     * @param title          标题
     * @param currposition   当前位置
     * @param tvuser         显示所选文本的控件
     */
    private void showpopu(int type, int[] categoryden, String[] categoryString, String title, int currposition, TextView tvuser) {

        // Shows a centred list with currposition pre-selected and no icons. Only type 1 is acted
        // on: it updates parent_position, the chosen id and the label.
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.isDarkTheme(false)
                .asCenterList(title, categoryString, null,
                        currposition, new OnSelectListener() {
                            @Override
                            public void onSelect(int which, String text) {

                                if (type == 1) {
                                    parent_position = which;
                                    for (int i = 0; i < categoryden.length; i++) {
                                        // which indexes categoryden, so it must be index-aligned
                                        // with categoryString; picking row 2, for example, selects
                                        // categoryden[2].
                                        categoryIteamid = categoryden[which];
                                    }
                                    tvuser.setText(text);
                                }

                            }
                        }).show();


    }

    /**
     * @param context
     * @param crmRole      职务区分
     * @param IsNewMessage 是否有新消息  申请消息
     */
    public static void start(Context context, int crmRole, boolean IsNewMessage) {
        // NEW_TASK lets a non-activity Context start this screen; CLEAR_TOP removes the activities
        // above an existing OaActivity in the task.
        Intent intent = new Intent(context, OaActivity.class);
        intent.putExtra("crmRole", crmRole);
        intent.putExtra("isNewMessage", IsNewMessage);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    /**
     * desc ：接收消息
     *
     * @param eventBeanStr
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(Message eventBeanStr) {
        // Runs on the main thread because it touches views. Order, payment-record, call and
        // add-or-edit events re-run getData. add_or_edit_success is matched as a substring, so any
        // message containing it, such as x_add_or_edit_success, also triggers a refresh.
        if (eventBeanStr != null) {
            String eventBeanString = eventBeanStr.getStr();
            if (!TextUtils.isEmpty(eventBeanString)) {
                if (eventBeanString.equals("add_order_success") ||
                        eventBeanString.equals("add_huikuan_recoder_success") ||
                        (eventBeanString.contains("add_or_edit_success")) ||
                        eventBeanString.equals("call_phone_success")) {
                    // A refresh repeats the full getData branch, including the popups if the
                    // response now carries staffApply.
                    getData();
                } else if (eventBeanString.equalsIgnoreCase("im_oa_refresh")) {
                    // 根据消息类型进行消息分发  申请消息 新增 读完消息
                    isNewMessage = true;
                    // Only the office grid is rebuilt; its type 9 badge appears only for crmRole
                    // 1.
                    setBanGong(oaMineOrderAdapterBanGong);
                } else if (eventBeanString.equalsIgnoreCase("read_un_msg")) {
                    isNewMessage = false;
                    setBanGong(oaMineOrderAdapterBanGong);
                }
            }
        }
    }

    /**
     * Clears every period tab, so exactly one can be marked after a successful response.
     */
    private void deselectTimeTabs() {
        allText.setSelected(false);
        oneMonthText.setSelected(false);
        threeMonthText.setSelected(false);
        bannianText.setSelected(false);
        qunianText.setSelected(false);
        jinnianText.setSelected(false);
    }

    /**
     * Loads company statistics for the period in companyTime. It runs only from the period tabs in
     * onViewClicked, and the section is hidden on failure, on a null body or on a null result.
     */
    private void getCompanyData() {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("time", companyTime);
        RemoteRepository.getInstance().getoaCompanyHome(objectHashMap).subscribe(new DefaultDisposableSubscriber<OaCompanyInfoBean>() {

            @Override
            public void failure(String msg) {
                super.failure(msg);
                companyInfoLine.setVisibility(View.GONE);

            }

            @Override
            public void success(OaCompanyInfoBean bean) {
                if (bean != null) {
                    OaCompanyInfoBean.ResultBean result = bean.getResult();
                    if (result == null) {
                        companyInfoLine.setVisibility(View.GONE);
                    } else {
                        companyInfoLine.setVisibility(View.VISIBLE);
                        //公司名称
                        companyNameToNext = result.getCompanyName();
                        //引流汇总
                        int totalhits = result.getTotalHits();
                        //查看公司
                        int companyhits = result.getCompanyHits();

                        //产品数量
                        int producthits = result.getProductCount();
                        //查看产品
                        int productAll = result.getProductHits();
                        //留言
                        int totalMessageCount = result.getTotalMessageCount();


                        //企业信息--------------------------------------
                        //公司标题
                        if (!TextUtils.isEmpty(companyNameToNext)) {
                            companyNameDetail.setVisibility(View.VISIBLE);
                            // The title combines name and total: name X with 120 hits gives
                            // X—引流汇总(总计: 120 ).
                            companyNameDetail.setText(companyNameToNext + "—引流汇总(总计: " + totalhits + " )");
                            companyNameDetail.setSelected(true);
                        } else {
                            companyNameDetail.setVisibility(View.GONE);
                        }

                        //查看公司
                        lookCompanyNum.setText("" + companyhits);
                        //产品数量
                        companyProductNum.setText("" + producthits);
                        //查看产品
                        productAllNum.setText("" + productAll);
                        //留言
                        companyLiuyanNum.setText("" + totalMessageCount);

                        //更新搜索时间框
                        deselectTimeTabs();
                        // Codes map to tabs as 0 allText, 1 oneMonthText, 2 threeMonthText, 3
                        // bannianText, 4 jinnianText and 5 qunianText. Tabs change only after a
                        // non-null result, so a failed request leaves the previous highlight.
                        if (companyTime.equals("0")) {
                            allText.setSelected(true);
                        } else if (companyTime.equals("1")) {
                            oneMonthText.setSelected(true);
                        } else if (companyTime.equals("2")) {
                            threeMonthText.setSelected(true);
                        } else if (companyTime.equals("3")) {
                            bannianText.setSelected(true);
                        } else if (companyTime.equals("4")) {
                            jinnianText.setSelected(true);
                        } else if (companyTime.equals("5")) {
                            qunianText.setSelected(true);
                        }

                        //公司留言
                        detailCompanyLiuyanNum.setText("" + totalMessageCount);
                        //招商海报
                        detailZhaoshangHaibaoNum.setText("" + result.getPosterCount());
                        //电子手册
                        detailDianzishouceNum.setText("" + result.getEbookCount());
                        //企业软文
                        detailComRuanwenNum.setText("" + result.getCompanyNewsCount());
                        // The article and public-account rows each show a count, plus a separate
                        // hit total from the same result.
                        detailComruanwenLookNum.setText("" + result.getCompanyNewsHits());
                        //产品视频
                        detailProductVideoNum.setText("" + result.getProductVideoCount());
                        //公众号
                        detailPublicRuanwenNum.setText("" + result.getWxNewsCount());
                        detailPublicRuanwenLookNum.setText("" + result.getWxNewsHits());
                        //展会邀请
                        detailZhanhuiyaoqingNum.setText("" + result.getInvitationCount());

                    }
                } else {
                    companyInfoLine.setVisibility(View.GONE);
                }


            }
        });
    }


    @OnClick({R.id.one_month_text, R.id.three_month_text, R.id.all_text, R.id.bannian_text,
            R.id.jinnian_text, R.id.qunian_text, R.id.detail_zhanhuiyaoqing_line, R.id.detail_public_ruanwen_line,
            R.id.detail_product_video_line, R.id.detail_company_liuyan_line, R.id.detail_zhaoshang_haibao_line,
            R.id.detail_dianzishouce_line, R.id.detail_com_ruanwen_line,
            R.id.detail_comruanwen_look_line, R.id.detail_public_ruanwen_look_line})
    public void onViewClicked(View view) {
        // Period tabs store their code and reload the statistics. Detail rows open
        // DetailCompanyInfoActivity with the current period and a row type from 1 to 9, so the
        // detail screen uses the period last tapped, even if that request failed.
        switch (view.getId()) {
            case R.id.all_text:
                companyTime = "0";
                getCompanyData();
                break;
            case R.id.one_month_text:
                companyTime = "1";
                getCompanyData();
                break;
            case R.id.three_month_text:
                companyTime = "2";
                getCompanyData();
                break;
            case R.id.bannian_text:
                companyTime = "3";
                getCompanyData();
                break;
            case R.id.jinnian_text:
                companyTime = "4";
                getCompanyData();
                break;
            case R.id.qunian_text:
                companyTime = "5";
                getCompanyData();
                break;
            case R.id.detail_company_liuyan_line:

                DetailCompanyInfoActivity.start(this, Integer.parseInt(companyTime), 1);
                break;
            case R.id.detail_zhaoshang_haibao_line:
                DetailCompanyInfoActivity.start(this, Integer.parseInt(companyTime), 2);

                break;
            case R.id.detail_dianzishouce_line:
                DetailCompanyInfoActivity.start(this, Integer.parseInt(companyTime), 3);

                break;
            case R.id.detail_com_ruanwen_line:
                DetailCompanyInfoActivity.start(this, Integer.parseInt(companyTime), 4);

                break;
            case R.id.detail_comruanwen_look_line:
                DetailCompanyInfoActivity.start(this, Integer.parseInt(companyTime), 5);

                break;
            case R.id.detail_product_video_line:
                DetailCompanyInfoActivity.start(this, Integer.parseInt(companyTime), 6);

                break;
            case R.id.detail_public_ruanwen_line:
                DetailCompanyInfoActivity.start(this, Integer.parseInt(companyTime), 7);

                break;
            case R.id.detail_public_ruanwen_look_line:
                DetailCompanyInfoActivity.start(this, Integer.parseInt(companyTime), 8);

                break;
            case R.id.detail_zhanhuiyaoqing_line:
                DetailCompanyInfoActivity.start(this, Integer.parseInt(companyTime), 9);

                break;
        }
    }
}
