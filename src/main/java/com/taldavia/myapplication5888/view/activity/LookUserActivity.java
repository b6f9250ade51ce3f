/*
 * Shows another member's profile: a header with avatar, role badge and counts, a paged list of
 * that member's posts, and actions to follow or unfollow, block or unblock, and report. onCreate
 * sizes the status-bar spacer, then initView reads userId, getData loads the profile and page 1 of
 * posts, and initRefresh wires load-more to fetch later pages. Most state lives in fields that the
 * callbacks read and write: page, isLoadMore and isRefresh steer paging, userDynamicList backs the
 * post adapter, and result, lockComp and the counts come from the last profile fetch. EventBus
 * Message events for deleted fans or posts trigger a profile refetch. Follow and block results are
 * broadcast as EventBus messages for other screens.
 */
package com.taldavia.myapplication5888.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.RecommentMemberAdapter;
import com.taldavia.myapplication5888.adapter.UserDynamicListAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.DynamicListBean;
import com.taldavia.myapplication5888.bean.FocusAndFensBean;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.OtherUserInfoBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.MyFlowLayout;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnScrollChangeListener, which needs API level 23, to fade the title bar. The
 * listener is attached to scrollView only after barLine's first layout in onCreate.
 */
@SuppressLint("NewApi")
public class LookUserActivity extends BaseActivity implements View.OnScrollChangeListener {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.fens_line)
    public LinearLayout fensLine;
    @BindView(R.id.focus_line)
    public LinearLayout focusLine;
    @BindView(R.id.huozan_line)
    public LinearLayout huozanLine;
    @BindView(R.id.bar_line)
    public LinearLayout barLine;
    @BindView(R.id.huozan_num)
    public TextView huozanNum;
    @BindView(R.id.fens_num)
    public TextView fensNum;
    @BindView(R.id.focuse_num)
    public TextView focuseNum;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.dynamic_line)
    public LinearLayout dynamicLine;
    @BindView(R.id.dynamic_num)
    public TextView dynamicNum;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.bar_view)
    public View barView;

    @BindView(R.id.new_user_ima)
    public CircleImageView newUserIma;
    @BindView(R.id.new_user_line)
    public LinearLayout newUserLine;
    @BindView(R.id.new_user_name)
    public TextView newUserName;
    @BindView(R.id.new_user_address)
    public TextView newUserAddress;
    @BindView(R.id.new_user_intor)
    public TextView newUserIntor;
    @BindView(R.id.focuse_text)
    public TextView focuseText;
    @BindView(R.id.user_bg_ima)
    public ImageView userBgIma;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.name_style)
    public TextView nameStyle;
    @BindView(R.id.new_company_name)
    public TextView newCompanyName;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.report_ima)
    public ImageView reportIma;
    @BindView(R.id.recycle_line)
    public LinearLayout recycleLine;
    @BindView(R.id.recomment_recycle_view)
    public RecyclerView recommentRecycleView;

    /**
     * Member whose profile is shown, read from the "userId" extra. It is 0 when the extra is
     * missing, and then getData sends no request.
     */
    public int userId;
    /**
     * 1-based page of the post list last requested. Load-more raises it before the request and a
     * failed load-more lowers it again; page 1 means replace the list, any other value means
     * append.
     */
    public int page = 1;
    /**
     * Set by the delayed refresh callback. While true, a page-1 request shows no loading dialog;
     * both request callbacks clear it.
     */
    public boolean isRefresh;
    /**
     * True while a load-more is pending; the callbacks use it to end the footer animation and, on
     * failure, to roll back page.
     */
    public boolean isLoadMore;
    /**
     * Height in pixels of barLine, measured on first layout. Scroll offsets from 1 up to this
     * value fade the bar in; it stays 0 until measured.
     */
    public int titleHeight;
    /**
     * Last profile fetched; null until the first success, so the follow button does nothing before
     * then. focusClick flips its follow flag in place.
     */
    public OtherUserInfoBean.ResultBean result;
    /**
     * Held by userDynamicListAdapter by reference; cleared on page 1 and appended to on later
     * pages, so any edit must be followed by notifyDataSetChanged.
     */
    public List<DynamicListBean.ResultBean> userDynamicList = new ArrayList<>();
    public List<OtherUserInfoBean.ResultBean.MemberLabelsBean> tabList = new ArrayList<>();
    public MyFlowLayout historyFlowLayout;
    /**
     * Block flag from the last profile. When true, the follower and following rows and the follow
     * button show a toast instead of acting, and the popup offers to unblock.
     */
    public boolean lockComp;
    /**
     * Reused for each follow request; cleared first so only FollowMemberid is sent.
     */
    public HashMap<String,Object> focusParamsMap=new HashMap<>();
    /**
     * Popup from the more icon; rebuilt on every tap and dismissed by each of its three actions
     * before they run.
     */
    public CommonPopupWindow reportPop;
    /**
     * Follow flag and counts are copied from each profile by showData; the counts are passed on to
     * FensAndFocusActivity.
     */
    public  boolean isMemberFollow;
    public int memberFollowCount;
    public int fansCount;
    /**
     * Created on the first non-empty page, then only notified, because it reads userDynamicList
     * directly.
     */
    public UserDynamicListAdapter userDynamicListAdapter;
    public RecommentMemberAdapter recommentMemberAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_look_user_new;
    }

    /**
     * The same entry point is used from a recommended member's row, opening another copy of this
     * screen.
     */
    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, LookUserActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }


    /**
     * Runs on the main thread. "deleteFens" only refetches the profile. For a deleted dynamic
     * the text looks like "dynamicdeletesuccess_42": the part after the first underscore is parsed
     * as the id, and a non-numeric part throws NumberFormatException. Every entry with that id is
     * removed, then the profile counts are refetched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDeleteFens(Message message) {
        if (message.getStr().equals("deleteFens")) {
            getUserInfoData();
        }else if (message.getStr().contains("dynamicdeletesuccess_")){
            int dynamicId = Integer.parseInt(message.getStr().split("_")[1]);
            // Removal goes through the iterator so the list can shrink during the walk without a
            // ConcurrentModificationException.
            for (Iterator<DynamicListBean.ResultBean> iterator = userDynamicList.iterator(); iterator.hasNext(); ) {
                DynamicListBean.ResultBean value = iterator.next();
                if(value.getId()==dynamicId) {
                    iterator.remove();
                }
            }
            // The adapter is still null if no non-empty page has loaded, and then there is nothing
            // to redraw.
            if (userDynamicListAdapter!=null){
                userDynamicListAdapter.notifyDataSetChanged();
            }
            // The refetch updates the post count shown in dynamicNum.
            getUserInfoData();
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything below uses the @BindView fields and the layout from getLayoutId, so it must
        // stay after super.onCreate.
        super.onCreate(savedInstanceState);

        // The spacer at the top gets the device's status bar height, so the title bar content sits
        // below the status bar once that bar is made transparent next.
        int statusBarHeight = MyStatusBarUtil.getStatusBarHeightAccordingToDevice(this);
        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        barView.setLayoutParams(layoutParams);

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);

        // initView must run before getData, because getData reads the userId that initView sets.
        initView();
        getData();
        initRefresh();
        // The bar height is known only after layout. Attaching the scroll listener earlier would
        // leave titleHeight at 0, and every positive offset would jump straight to the solid
        // color.
        barLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the height is read and the listener attached on the first
                // layout pass only.
                barLine.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //获取view的高度
                titleHeight = barLine.getHeight();
                //监听改变
                scrollView.setOnScrollChangeListener(LookUserActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * For the signed-in user's own id the follow button is hidden and the more icon keeps its
     * layout state. For anyone else both are shown, with the more icon set to the white dots
     * image.
     */
    private void initView() {
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        userId = getIntent().getIntExtra("userId", 0);
        if (UserInfoUtil.getInstance().isSelf(userId)){
            focuseText.setVisibility(View.GONE);
            barTitle.setText("个人中心");
        }else {
            focuseText.setVisibility(View.VISIBLE);
            barTitle.setText("个人中心");
            reportIma.setImageResource(R.drawable.ic_white_diam_more);
            reportIma.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The profile and the first page of posts are requested one after the other without waiting;
     * with userId 0 neither is sent.
     */
    @SuppressLint("CheckResult")
    private void getData() {
        if (userId != 0) {
            getUserInfoData();
            getDynamicData();
        }
    }

    /**
     * Called at start, after a fan or post delete event, and after blocking. Each success redraws
     * the whole header through showData; a null body or result leaves the header as it was.
     */
    @SuppressLint("CheckResult")
    private void getUserInfoData() {
        RemoteRepository.getInstance().getOtherInfo(userId).subscribeWith(new DefaultDisposableSubscriber<OtherUserInfoBean>() {
            @Override
            public void success(OtherUserInfoBean bean) {
                if (bean != null) {
                    if (bean.getResult() != null) {
                        result = bean.getResult();
                        showData(result);
                    }
                }
            }
        });
    }

    /**
     * Requests one page of 10 posts by userId within the stored category, newest first
     * ("-AddTime").
     */
    private void getDynamicData() {
        // The loading dialog appears only for a first page that is not a refresh, so paging does
        // not cover the screen.
        if (page == 1 && !isRefresh) {
            showLoading();
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Example: userId 7 with stored CATEGORIES_ID 3 gives "MemberId==7,categoryIteam==3".
        paramsMap.put("Filters", "MemberId==" +userId+ ","+"categoryIteam=="+ SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("sorts", "-AddTime");
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        RemoteRepository.getInstance().getDynamicList(paramsMap).subscribeWith(new DefaultDisposableSubscriber<DynamicListBean>() {
            @Override
            public void failure(String stateMsg) {
                super.failure(stateMsg);
                dissmissLoading();
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
                if (isRefresh) {
                    isRefresh = false;
                }
            }

            @Override
            public void success(DynamicListBean dynamicListBean) {
                dissmissLoading();
                if (dynamicListBean != null) {
                    showUserDynamicData(dynamicListBean.getResult());
                }

                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
                if (isRefresh) {
                    isRefresh = false;
                }
            }
        });
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY <= 0) {
            //设置标题为透明
            barLine.setBackgroundColor(Color.argb(0, 227, 29, 26));
        } else if (scrollY > 0 && scrollY <= titleHeight) {
            //滑动时改变Alpha透明度
            float scale = (float) scrollY / titleHeight;
            float alpha = (255 * scale);
            barLine.setBackgroundColor(Color.argb((int) alpha, 45, 180, 42));
        } else {
            //设置标题颜色不在改变
            barLine.setBackgroundColor(getResources().getColor(R.color.app_blue));
        }
    }

    /**
     * Pull-to-refresh is disabled, so in practice only load-more sends requests. onRefresh only
     * ends the header animation after one second and sets isRefresh.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request so getDynamicData asks for the next page;
                // isLoadMore tells the callbacks to close the footer.
                page++;
                getDynamicData();
                isLoadMore = true;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh(0);
                        isRefresh = true;
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110.0F);
    }


    /**
     * Redraws the header from a profile and stores the follow flag, counts and block flag in
     * fields. It is called on each profile fetch and again after a follow toggle.
     */
    private void showData(OtherUserInfoBean.ResultBean userInfo) {

        String userIamge = userInfo.getPhoto();
        isMemberFollow=userInfo.isIsMemberFollow();
        String remark = userInfo.getRemark();
         memberFollowCount = userInfo.getMemberFollowCount();
         fansCount = userInfo.getFansCount();
        String address = userInfo.getAddress();
        int thumbsUpCount = userInfo.getThumbsUpCount();
        lockComp = userInfo.isLockComp();
        String userNickName = userInfo.getNick();
        OtherUserInfoBean.ResultBean.MemberRoleInfoBean memberRoleInfo = userInfo.getMemberRoleInfo();
        // checkState 1 or 2 shows a status label on the grey shape and hides the company name.
        // State 3 shows the name when present and labels types 1 and 2. Any other state hides the
        // label, and without role info the label keeps its previous look.
        if (memberRoleInfo != null) {
            String name = memberRoleInfo.getName();
            int type = memberRoleInfo.getType();
            int checkState = memberRoleInfo.getCheckState();
            if (checkState == 1) {
                nameStyle.setText("审核中");
                nameStyle.setBackgroundResource(R.drawable.radio3_d7_shape);
                newCompanyName.setVisibility(View.GONE);
            } else if (checkState == 2) {
                nameStyle.setText("未通过");
                nameStyle.setBackgroundResource(R.drawable.radio3_d7_shape);
                newCompanyName.setVisibility(View.GONE);
            } else if (checkState == 3) {
                if (!TextUtils.isEmpty(name)) {
                    newCompanyName.setText(name);
                    newCompanyName.setVisibility(View.VISIBLE);
                } else {
                    newCompanyName.setVisibility(View.GONE);
                }
                // A type other than 1 or 2 keeps whatever label text was there before.
                if (type == 1) {
                    nameStyle.setText("经销商");
                    nameStyle.setBackgroundResource(R.drawable.radio3_blue_shape);
                } else if (type == 2) {
                    nameStyle.setText("厂家");
                    nameStyle.setBackgroundResource(R.drawable.radio3_blue_shape);
                }
            } else {
                nameStyle.setVisibility(View.GONE);
            }
        }
        // One photo fills both the round avatar and the header background; an empty photo keeps
        // the previous images.
        if (!TextUtils.isEmpty(userIamge)) {
            GlideUtil.loadCircleImage(this, userIamge, newUserIma);
            GlideUtil.loadImage(this, userIamge, userBgIma);
        }
        newUserName.setText(userNickName);
        if (!TextUtils.isEmpty(address)) {
            newUserAddress.setText(address);
            newUserAddress.setVisibility(View.VISIBLE);
        } else {
            newUserAddress.setVisibility(View.GONE);
        }
        // An empty remark leaves the view's existing text in place.
        if (!TextUtils.isEmpty(remark)) {
            newUserIntor.setText(remark);
        }

        // Appending "" turns the counts into text; setText(int) would instead look up a string
        // resource with that id.
        focuseNum.setText(memberFollowCount + "");
        fensNum.setText(fansCount + "");
        if (isMemberFollow) {
            focuseText.setText("已关注");
        } else {
            focuseText.setText("+  关注");
        }

        huozanNum.setText(thumbsUpCount + "");

        dynamicNum.setText(userInfo.getShortMsgCount() + "");
        // The listener is replaced on each showData. The popup is built at tap time, so its block
        // label reflects the current lockComp.
        reportIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportPop = new CommonPopupWindow.Builder(LookUserActivity.this)
                        .setView(R.layout.view_user_center_bar_more)
                        .setOutsideTouchable(true)
                        .setBackGroundLevel(0.7f)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView reportText = (TextView) view.findViewById(R.id.report_text);
                                TextView laheiText = (TextView) view.findViewById(R.id.lahei_text);
                                TextView cacleText = (TextView) view.findViewById(R.id.cacle_text);

                                // The second action is labelled unblock or block from lockComp at
                                // the moment the popup opens.
                                if (lockComp){
                                    laheiText.setText("取消拉黑");
                                }else {
                                    laheiText.setText("拉黑");
                                }
                                reportText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (reportPop != null && reportPop.isShowing()) {
                                            reportPop.dismiss();
                                        }
                                        // Opens the report flow for this member, anchored to the
                                        // main layout.
                                        new PostReport(LookUserActivity.this,userId,main,3,"");
                                    }
                                });
                                laheiText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (reportPop != null && reportPop.isShowing()) {
                                            reportPop.dismiss();
                                        }
                                        // The confirm text depends on lockComp, and confirming
                                        // sends the same request in either case.
                                        PopUtil.getInstance().showDouble(LookUserActivity.this, main, false, "提示",
                                                lockComp ? "取消拉黑后你可以看到他的视频和动态，确定取消拉黑吗？" :"拉黑后你将无法看到他的动态和视频，确认要拉黑吗？", new PopUtil.PopDoubleHintClickListener() {
                                                    @Override
                                                    public void sure() {
                                                        HashMap<String, Object> paramsMap = new HashMap<>();
                                                        // The same two parameters are sent whether blocking
                                                        // or unblocking; the refetch after success reads the
                                                        // new lockComp.
                                                        paramsMap.put("Type", 3);
                                                        paramsMap.put("ContentId", userId);
                                                        RemoteRepository.getInstance().postLahei(paramsMap).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                                                            @Override
                                                            public void success(SimpleResult simpleResult) {
                                                                 ToastUtil.showToast(simpleResult.getMsg());
                                                                 getUserInfoData();
                                                                 // Broadcast so other screens can react to the block
                                                                 // change.
                                                                 Message message = new Message();
                                                                 message.setStr("lookuser_lahei_success");
                                                                EventBus.getDefault().post(message);
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void cacle() {

                                                    }
                                                });
                                    }
                                });

                                cacleText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (reportPop != null && reportPop.isShowing()) {
                                            reportPop.dismiss();
                                        }
                                    }
                                });
                            }
                        }).create();
                reportPop.showAtLocation(main, Gravity.BOTTOM, 0, 0);
            }
        });
    }


    @OnClick({R.id.bar_back, R.id.fens_line, R.id.focuse_text,R.id.focus_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                onBackPressed();
                break;

            case R.id.fens_line:
                // While blocked, both count rows show a toast instead of opening the lists.
                if (lockComp){
                    ToastUtil.showToast(getResources().getString(R.string.no_hold_lahei_click));
                    return;
                }
                // The second argument differs between the two rows (1 here, 0 for focus_line); the
                // cached counts go along with it.
                FensAndFocusActivity.start(LookUserActivity.this,1,userId,memberFollowCount,fansCount,1);
                break;
            case R.id.focus_line:
                if (lockComp){
                    ToastUtil.showToast(getResources().getString(R.string.no_hold_lahei_click));
                    return;
                }
                FensAndFocusActivity.start(LookUserActivity.this,0,userId,memberFollowCount,fansCount,1);

                break;
            case R.id.focuse_text:
                // Nothing happens before the profile loads, since focusClick needs its id and
                // follow flag.
                if (result != null) {
                    if (lockComp){
                        ToastUtil.showToast(getResources().getString(R.string.no_hold_lahei_click));
                        return;
                    }
                    // disabled until the request finishes; the callbacks enable it again
                    focuseText.setClickable(false);
                    focusClick(result);
                }

                break;
            default:
                break;
        }
    }


    /**
     * Sends FollowMemberid to focuseUser. On status 200 it flips result's follow flag locally
     * instead of refetching, posts the new state over EventBus and redraws the header.
     */
    private void focusClick(OtherUserInfoBean.ResultBean result) {
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid", result.getId());
        DefaultDisposableSubscriber focusSubscriber = new DefaultDisposableSubscriber<FocusBean>() {
            @Override
            public void success(FocusBean focusBean) {
                focuseText.setClickable(true);
                // Any other status code re-enables the button but leaves the follow state
                // unchanged.
                if (focusBean.getStatusCode() == 200) {
                    ToastUtil.showToast(focusBean.getMsg());
                    // The flag before the flip tells which way the toggle went: true means the
                    // member was just unfollowed, so the recommendation row is hidden.
                    if (result.isIsMemberFollow()) {
                        result.setIsMemberFollow(false);
                        Message message = new Message();
                        message.setStr("refresh_home_user_info_false");
                        EventBus.getDefault().post(message);
                        recycleLine.setVisibility(View.GONE);
                    } else {
                        result.setIsMemberFollow(true);
                        Message message = new Message();
                        message.setStr("refresh_home_user_info_true");
                        EventBus.getDefault().post(message);
                        recycleLine.setVisibility(View.VISIBLE);
                        //查询邀请推荐的用户信息
                        getRecommentMember(Integer.parseInt(result.getId()));
                    }
                    // The counts are not changed locally, so the follower number stays as loaded
                    // until the next profile fetch.
                    showData(result);
                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                focuseText.setClickable(true);
            }
        };
        // A retry resends the whole toggle with the same result object.
        focusSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                focusClick(result);
            }
        });
        RemoteRepository.getInstance().focuseUser(focusParamsMap).subscribeWith(focusSubscriber);
    }

    /**
     * Fetches up to 6 members recommended for memberId within the stored category.
     */
    private void getRecommentMember(int memberId) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", memberId);
        paramsMap.put("page", 1);
        paramsMap.put("pageSize", 6);
        paramsMap.put("categoryIteam",SPUtil.getInstance().getInt("CATEGORIES_ID"));
        RemoteRepository.getInstance().recommentMember(paramsMap).subscribe(new DefaultDisposableSubscriber<FocusAndFensBean>() {
            @Override
            public void success(FocusAndFensBean result) {
                showRecommentMember(result);
            }
        });

    }

    /**
     * Every entry with the signed-in member's stored id is removed before display. If nothing is
     * left, the row keeps its previous contents.
     */
    private void showRecommentMember(FocusAndFensBean result) {
        if (result != null) {
            List<FocusAndFensBean.ResultBean> resultData = result.getResult();
            int id = SPUtil.getInstance().getInt("USER_MEAMBER_ID");
            if (resultData!=null){
                for (Iterator<FocusAndFensBean.ResultBean> iterator = resultData.iterator(); iterator.hasNext(); ) {
                    FocusAndFensBean.ResultBean memberInfoBean = iterator.next();
                    if(memberInfoBean.getId()==id) {
                        iterator.remove();
                    }
                }
            }

            if (resultData!=null && resultData.size()>0) {
                // The horizontal layout manager is created once. Later calls set a new adapter
                // holding the new list.
                if (recommentMemberAdapter==null) {
                    recommentMemberAdapter = new RecommentMemberAdapter(this, resultData);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    recommentRecycleView.setLayoutManager(layoutManager);
                    recommentRecycleView.setAdapter(recommentMemberAdapter);
                }else {
                    recommentMemberAdapter = new RecommentMemberAdapter(this, resultData);
                    recommentRecycleView.setAdapter(recommentMemberAdapter);
                }
                // The listener captures this call's resultData, so positions match the list this
                // adapter shows; a tap opens that member's profile.
                recommentMemberAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        start(LookUserActivity.this,resultData.get(position).getId());
                    }
                });
            }
        }
    }


    /**
     * Merges a page into userDynamicList: page 1 replaces it and later pages append.
     */
    private void showUserDynamicData(List<DynamicListBean.ResultBean> resultBeanList) {
        if (resultBeanList != null && resultBeanList.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                userDynamicList.clear();
                userDynamicList.addAll(resultBeanList);
            }else {
                userDynamicList.addAll(resultBeanList);
            }
            if (userDynamicList != null && userDynamicList.size() > 0) {
                if (userDynamicListAdapter==null) {
                    userDynamicListAdapter = new UserDynamicListAdapter(LookUserActivity.this, userDynamicList);
                    // Vertical scrolling is switched off, so the RecyclerView never scrolls by
                    // itself.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    recycleView.setLayoutManager(layoutManager);
                    recycleView.setAdapter(userDynamicListAdapter);
                }else {
                    userDynamicListAdapter.notifyDataSetChanged();
                }
                // Set again on each page; it reads userDynamicList, so positions follow the merged
                // list.
                userDynamicListAdapter.setOnItemClickListener(new UserDynamicListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        DynamicDetailsActivity.start(LookUserActivity.this, userDynamicList.get(position).getId());
                    }
                });
            }
        } else {
            // An empty first page shows the empty view; an empty later page only shows a toast.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast("没有更多数据了！");
            }
        }

    }

}
