/*
 * Shows one short post, whose int id comes from the Intent extra "id", together with its author,
 * rich text, media, counters, comments and a paged list of related posts, and lets the user
 * comment, like, follow, share, block and mention users. onCreate reads the id and calls
 * getDetailData; when that succeeds it fills the header through showData and then starts
 * getComment, getThump and getAboutData. Later loads reuse the page counters commenPage and
 * aboutPage to decide whether to replace or extend commentList and dataList. The fetched post is
 * kept in result, which the share and like actions need to be non-null. Mention picks come back
 * through onActivityResult keyed by four request codes, and makeCommen resets comment paging and
 * reloads comments after each successful send.
 */
package com.taldavia.myapplication5888.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.IViewback.IPosition;
import com.taldavia.myapplication5888.adapter.CommenAdapter;
import com.taldavia.myapplication5888.adapter.DynamicListAdapter;
import com.taldavia.myapplication5888.adapter.DynamicListPictureAdapter;
import com.taldavia.myapplication5888.adapter.NineAdapter;
import com.taldavia.myapplication5888.adapter.RecommentMemberAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.CompanyDetailsBean;
import com.taldavia.myapplication5888.bean.DynamicDetailBean;
import com.taldavia.myapplication5888.bean.DynamicDetailCommentBean;
import com.taldavia.myapplication5888.bean.DynamicListBean;
import com.taldavia.myapplication5888.bean.DynamicPictureBean;
import com.taldavia.myapplication5888.bean.FocusAndFensBean;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.bean.LikeBean;
import com.taldavia.myapplication5888.bean.MakeCommentBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.custom.CenterAlignImageSpan;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.CustomImageView;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.SoftKeyBoardListener;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.PlatformConfig;
import com.w4lle.library.NineGridlayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DynamicDetailsActivity extends BaseActivity {

    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.recycle_view)
    public MyRecycleView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.back_home)
    public ImageView backHome;
    @BindView(R.id.bottom_rela)
    public LinearLayout bottomRela;
    @BindView(R.id.bottom_commen_rela)
    public RelativeLayout bottomCommenRela;
    @BindView(R.id.user_icon)
    public RadiusImageView userIcon;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.send_time)
    public TextView sendTime;
    @BindView(R.id.focus_text)
    public TextView focusText;
    @BindView(R.id.content_text)
    public TextView contentText;
    @BindView(R.id.bottom_favorite_ima)
    public ImageView bottomFavoriteIma;
    @BindView(R.id.mid_comment_num)
    public TextView midCommentNum;
    @BindView(R.id.mid_favorite_num2)
    public TextView midFavoriteNum2;
    @BindView(R.id.mid_share_num)
    public TextView midShareNum;
    @BindView(R.id.mid_favorite_num)
    public TextView midFavoriteNum;
    @BindView(R.id.report_ima)
    public ImageView reportIma;
    @BindView(R.id.dynamic_address)
    public TextView dynamicAddress;
    @BindView(R.id.dynamic_adress_line)
    public LinearLayout dynamicAdressLine;
    @BindView(R.id.new_bottom_commen_rela)
    public RelativeLayout newBottomCommenRela;
    @BindView(R.id.comment_edit)
    public MentionEditText commentEdit;
    @BindView(R.id.send_comment)
    public TextView sendComment;
    @BindView(R.id.iv_ngrid_layout)
    public NineGridlayout nineLayout;
    @BindView(R.id.iv_oneimage)
    public CustomImageView ivOneimage;
    @BindView(R.id.picture_rela)
    public RelativeLayout pictureRela;
    @BindView(R.id.cover_image)
    public ImageView coverIma;
    @BindView(R.id.play_ima)
    public ImageView playIma;
    @BindView(R.id.video_rela)
    public RelativeLayout videoRela;
    @BindView(R.id.commen_ima)
    public ImageView commenIma;
    @BindView(R.id.commne_num)
    public TextView commneNum;
    @BindView(R.id.commen_rela)
    public RelativeLayout commenRela;
    @BindView(R.id.favorite_ima)
    public ImageView favoriteIma;
    @BindView(R.id.favorite_num)
    public TextView favoriteNum;
    @BindView(R.id.favorite_rela)
    public RelativeLayout favoriteRela;
    @BindView(R.id.share_ima)
    public ImageView shareIma;
    @BindView(R.id.share_num)
    public TextView shareNum;
    @BindView(R.id.share_rela)
    public RelativeLayout shareRela;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.add_ima)
    public ImageView addIma;
    @BindView(R.id.recycle_line)
    public LinearLayout recycleLine;
    @BindView(R.id.recomment_recycle_view)
    public RecyclerView recommentRecyclerView;
    @BindView(R.id.thump_line_view)
    public View thumpLineView;
    @BindView(R.id.comment_line_view)
    public View commentLineView;
    @BindView(R.id.thump_recycle_view)
    public RecyclerView thumpRecycleView;
    @BindView(R.id.commen_recycle_view)
    public MyRecycleView commenRecycleView;
    @BindView(R.id.company_name_text)
    public TextView companyNameText;
    @BindView(R.id.show_more_text)
    public TextView showMoreText;
    @BindView(R.id.product_name_text)
    public TextView productNameText;
    /**
     * Post id read from the Intent in onCreate; it defaults to 0 when the extra is absent, and
     * getDetailData then sends no request at all.
     */
    public int id;
    /**
     * Built on the first non-empty page of related posts in showAboutData and reused afterwards;
     * later pages only call notifyDataSetChanged, so it must keep pointing at dataList.
     */
    public DynamicListAdapter dynamicListAdapter;
    public GridLayoutManager gridLayoutManager;
    public CommenAdapter commenAdapter;
    public DynamicListPictureAdapter dynamicListPictureAdapter;
    public RecommentMemberAdapter recommentMemberAdapter;
    /**
     * Request bodies for the like and follow calls; each is cleared at the start of its request so
     * keys from an earlier tap never leak into the next one.
     */
    public HashMap<String, Object> likeParamsMap = new HashMap<>();
    public HashMap<String, Object> focusParamsMap = new HashMap<>();
    /**
     * The same list instance is handed to CommenAdapter, so it is only changed in place with clear
     * and addAll; replacing the reference would leave the adapter showing stale rows.
     */
    public ArrayList<DynamicDetailCommentBean.ResultBean> commentList = new ArrayList<>();
    /**
     * 1-based comment page. Page 1 replaces commentList in showCommentData and higher pages
     * append; the show-more button increments it and a successful send resets it to 1.
     */
    public int commenPage = 1;
    /**
     * 1-based page of related posts, incremented by load-more and checked in showAboutData to
     * choose replace or append.
     */
    public int aboutPage = 1;
    /**
     * Backing list of the related-post adapter, shared by reference like commentList, and also
     * trimmed by refreshPingbi.
     */
    public ArrayList<DynamicListBean.ResultBean> dataList = new ArrayList<>();
    public HashMap<String, Object> commenParamsMap = new HashMap<>();
    /**
     * Mentions picked for the main comment box, built by onActivityResult as "memberId,nick;"
     * entries, e.g. "12,Tom;30,Ann;".
     */
    public String callMemberIds = "";
    /**
     * Request code for a mention picked from the main comment box; the other three codes route
     * picks to the related-post adapter and to parent or child comment inputs in CommenAdapter.
     */
    public static final int AT_REQUEST_CODE = 10;
    /**
     * Value actually sent with the last comment: callMemberIds without its final ";", or "" when
     * no mention was picked.
     */
    public String sentCallMemberIds = "";
    /**
     * Last post body from the server; null until getDetailData succeeds with a result, and the
     * share and like taps do nothing while it is null.
     */
    public DynamicDetailBean.ResultBean result;
    public static final int AT_REQUEST_CODE_COMMENT = 11;
    public static final int AT_REQUEST_CODE_COMMENT_ADAPTER = 12;
    public static final int AT_REQUEST_CODE_COMMENT_ADAPTER_CHILD = 13;

    @Override
    public int getLayoutId() {
        // Layout inflated for this screen; every @BindView id above must exist in it.
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Toolbar shows a back arrow and a fixed title; the compact bottom bar starts hidden.
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("商圈正文");
        backHome.setVisibility(View.VISIBLE);
        bottomRela.setVisibility(View.GONE);
        // The two bottom bars swap with the soft keyboard: the input bar while it is up, the
        // compact bar once it closes. The keyboard height passed in is not used.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                bottomCommenRela.setVisibility(View.VISIBLE);
                newBottomCommenRela.setVisibility(View.GONE);

            }

            @Override
            public void keyBoardHide(int height) {
                newBottomCommenRela.setVisibility(View.VISIBLE);
                bottomCommenRela.setVisibility(View.GONE);
            }
        });
        // A missing extra yields 0, which getDetailData treats as nothing to load.
        id = getIntent().getIntExtra("id", 0);
        // Load-more is wired before the first request so the related-post list can page once its
        // first page arrives.
        initRefresh();
        getDetailData();
        // The icon is hidden, yet it keeps a report listener; the share sheet's custom button
        // opens the same report popup for the post.
        reportIma.setVisibility(View.GONE);
        reportIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PostReport(DynamicDetailsActivity.this, id, main, 7, "");
            }
        });
        // Lets the keyboard's Send action post the comment, in addition to the send_comment
        // button.
        initCommentEdit();
    }

    private void initCommentEdit() {
        commentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEND is consumed (returns true); any other action returns false
                // so the editor keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    makeCommen();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRefresh() {
        // Pull-to-refresh is off; the layout is used only for load-more of related posts, even
        // though a header is still configured below.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // After a 1000 ms delay the next page is requested. finishLoadMore is called
                // straight after the request is started, not when it answers, so the spinner stops
                // whatever the result.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        aboutPage = aboutPage + 1;
                        getAboutData();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110f);
    }

    @SuppressLint("CheckResult")
    private void getDetailData() {
        // No request is made for id 0, so the screen stays empty and no comments or related posts
        // load either.
        if (this.id != 0) {
            RemoteRepository.getInstance().getDynamicDetail(id)
                    .subscribeWith(new DefaultDisposableSubscriber<DynamicDetailBean>(this, true) {
                        @Override
                        public void success(DynamicDetailBean dynamicDetailBean) {
                            // result is only overwritten when the body carries a post; a null body
                            // leaves any earlier value in place.
                            if (dynamicDetailBean != null && dynamicDetailBean.getResult() != null) {
                                result = dynamicDetailBean.getResult();
                                showData(result);
                            }
                            // These three run even when the body had no post, so comments and
                            // related posts still load for the same id.
                            getComment();
                            getThump();
                            getAboutData();
                        }
                    });
        }
    }

    private void getThump() {
    }

    private void getComment() {
        HashMap<String, Object> map = new HashMap<>();
        // Query for the current comment page, 10 per page, filtered to this post, e.g. id 42 gives
        // the filter "shortMsgId==42".
        map.put("Filters", "shortMsgId==" + id);
        map.put("sorts", "-AddTime");
        map.put("Page", commenPage);
        map.put("PageSize", 10);
        RemoteRepository.getInstance().getComment(map).subscribeWith(new DefaultDisposableSubscriber<DynamicDetailCommentBean>() {
            @Override
            public void success(DynamicDetailCommentBean dynamicDetailCommentBean) {
                // A null response is ignored and the visible comment list stays as it was.
                if (dynamicDetailCommentBean != null) {
                    showCommentData(dynamicDetailCommentBean);
                }
            }
        });
    }

    private void getAboutData() {
        // Related posts for this id, 10 per page; the page size here must match the 10 used to
        // detect the last page below.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", id);
        map.put("Page", aboutPage);
        map.put("PageSize", 10);
        RemoteRepository.getInstance().getDynamicAbout(map).subscribeWith(new DefaultDisposableSubscriber<DynamicListBean>() {
            @Override
            public void success(DynamicListBean dynamicListBean) {
                if (dynamicListBean != null && dynamicListBean.getResult() != null) {
                    // Fewer than 10 items marks the last page and turns load-more off. A final
                    // page of exactly 10 keeps it on, so one more request is made, which comes
                    // back short or empty.
                    if (dynamicListBean.getResult().size() < 10) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                    // A non-null but empty list still reaches showAboutData, which then leaves
                    // dataList unchanged and shows no toast.
                    showAboutData(dynamicListBean.getResult());
                } else {
                    // A null result only produces a toast: "no data yet" on the first page and "no
                    // more data" on later ones.
                    if (aboutPage == 1) {
                        ToastUtil.showToast("暂无数据！");
                    } else {
                        ToastUtil.showToast("没有更多数据了！");
                    }
                }
            }
        });
    }

    private void getRecommentMember(int targetId) {
        // Sends the target id and the category stored under "CATEGORIES_ID" in SPUtil, then hands
        // the response to showRecommentMember.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", targetId);
        map.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        RemoteRepository.getInstance().recommentMember(map).subscribe(new DefaultDisposableSubscriber<FocusAndFensBean>() {
            @Override
            public void success(FocusAndFensBean focusAndFensBean) {
                showRecommentMember(focusAndFensBean);
            }
        });
    }

    private void showAboutData(List<DynamicListBean.ResultBean> resultBeans) {
        // Page 1 replaces the list and later pages append; an empty page leaves dataList as it
        // was.
        if (resultBeans.size() > 0) {
            if (aboutPage == 1) {
                dataList.clear();
                dataList.addAll(resultBeans);
            } else {
                dataList.addAll(resultBeans);
            }
        }
        if (dataList != null && dataList.size() > 0) {
            // The adapter and layout manager are created once; later pages only notify, relying on
            // the adapter sharing dataList.
            if (dynamicListAdapter == null) {
                dynamicListAdapter = new DynamicListAdapter(this, dataList);
                // Rows get full width and wrapped height as default layout params, so item views
                // that carry no params of their own still fill the list width.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                    @Override
                    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                };
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recycleView.setLayoutManager(linearLayoutManager);
                recycleView.setAdapter(dynamicListAdapter);
            } else {
                dynamicListAdapter.notifyDataSetChanged();
            }
            //点击进入动态详情
            dynamicListAdapter.setOnItemClickListener(new DynamicListAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int positon) {
                    // Opens another instance of this screen for the tapped related post.
                    start(DynamicDetailsActivity.this, dataList.get(positon).getId());
                }
            });
            //@用户
            dynamicListAdapter.setOnCommentAtClickListener(new DynamicListAdapter.OnCommentAtClickListener() {
                @Override
                public void atClick() {
                    Intent intent = new Intent(DynamicDetailsActivity.this, AtUserActivity.class);
                    startActivityForResult(intent, AT_REQUEST_CODE_COMMENT);
                }
            });
        }
    }

    private void showRecommentMember(FocusAndFensBean fensBean) {
        // Nothing is shown for a null body, a null list or an empty list.
        if (fensBean != null) {
            List<FocusAndFensBean.ResultBean> result = fensBean.getResult();
            if (result != null) {
                if (result.size() > 0) {
                    // The horizontal list and its adapter are set up once; later responses only
                    // notify it.
                    if (recommentMemberAdapter == null) {
                        recommentMemberAdapter = new RecommentMemberAdapter(this, result);
                        recommentRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                        recommentRecyclerView.setAdapter(recommentMemberAdapter);
                    } else {
                        recommentMemberAdapter.notifyDataSetChanged();
                    }
                    // The click handler reads member ids from this response's list, so a tapped
                    // position maps to an entry of the latest response.
                    final List<FocusAndFensBean.ResultBean> finalResult = result;
                    recommentMemberAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            LookUserActivity.start(DynamicDetailsActivity.this, finalResult.get(position).getId());
                        }
                    });
                }
            }
        }
    }

    private void showCommentData(DynamicDetailCommentBean dynamicDetailCommentBean) {
        // A null or empty page leaves commentList as it was and only hides the show-more button.
        if (dynamicDetailCommentBean.getResult() != null && dynamicDetailCommentBean.getResult().size() > 0) {
            // The show-more button appears only after a full page of 10, e.g. 10 rows show it and
            // 7 hide it.
            if (dynamicDetailCommentBean.getResult().size() < 10) {
                showMoreText.setVisibility(View.GONE);
            } else {
                showMoreText.setVisibility(View.VISIBLE);
            }
            // Page 1 replaces the list and higher pages, requested through show-more, are
            // appended.
            if (commenPage == 1) {
                commentList.clear();
                commentList.addAll(dynamicDetailCommentBean.getResult());
            } else {
                commentList.addAll(dynamicDetailCommentBean.getResult());
            }
            if (commenAdapter == null) {
                commenAdapter = new CommenAdapter(this, commentList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                commenRecycleView.setLayoutManager(linearLayoutManager);
                commenRecycleView.setAdapter(commenAdapter);
                //评论点赞接口
                commenAdapter.setiPosition(new IPosition() {
                    @Override
                    public void getposton(int positon, Boolean isThumbsUp, int id) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        PostShortMsgReplyThumbsUp(map, isThumbsUp, positon);
                    }
                });
            } else {
                commenAdapter.notifyDataSetChanged();
            }
            //评论父类@
            commenAdapter.setOnCommentAtClickListener(new CommenAdapter.OnCommentAtClickListener() {
                @Override
                public void atClick() {
                    Intent intent = new Intent(DynamicDetailsActivity.this, AtUserActivity.class);
                    startActivityForResult(intent, AT_REQUEST_CODE_COMMENT_ADAPTER);
                }
            });
            //评论孩子类@
            commenAdapter.setOnCommentChildAtClickListener(new CommenAdapter.OnCommentChildAtClickListener() {
                @Override
                public void atChildClick() {
                    Intent intent = new Intent(DynamicDetailsActivity.this, AtUserActivity.class);
                    startActivityForResult(intent, AT_REQUEST_CODE_COMMENT_ADAPTER_CHILD);
                }
            });
        } else {
            // A null or empty page hides the button but keeps any comments already listed.
            showMoreText.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the whole post header from one bean. It is called again after like and follow
     * succeed to repaint from the changed bean, so each branch sets visibility both ways and
     * listeners are attached again on every call.
     */
    private void showData(final DynamicDetailBean.ResultBean resultBean) {
        if (resultBean != null) {
            if (!TextUtils.isEmpty(resultBean.getMemberPhoto())) {
                GlideUtil.loadImage(this, resultBean.getMemberPhoto(), userIcon);
            }
            userName.setText(resultBean.getMemberUserName());
            sendTime.setText(resultBean.getAddTime());
            // The follow button shows only while the viewer does not follow the author.
            if (resultBean.isIsMemberFollow()) {
                focusText.setVisibility(View.GONE);
            } else {
                focusText.setVisibility(View.VISIBLE);
            }
            String content = resultBean.getContent();
            // The HTML content is turned into plain text first, so tags are dropped before the
            // mention, topic and link spans are built on the text.
            Spanned fromHtml = Html.fromHtml(content);
            final String string = fromHtml.toString();
            final String url = resultBean.getUrl();
            String CompanyName = resultBean.getCompanyName();
            final String productName = resultBean.getProductName();
            // The company label appears only with a non-empty name; tapping it opens the company
            // page with the post's company id and category item.
            if (!TextUtils.isEmpty(CompanyName)) {
                companyNameText.setText(CompanyName);
                companyNameText.setVisibility(View.VISIBLE);
                companyNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //动态点击公司名，进入公司
                        ActivityCompanyBlog.start(DynamicDetailsActivity.this, resultBean.getCompanyId(), resultBean.getCategoryIteam());
                    }
                });
            } else {
                companyNameText.setVisibility(View.GONE);
            }

            // The product label works the same way: it shows only with a name, and a tap opens the
            // product detail screen with the product id and category item.
            if (!TextUtils.isEmpty(productName)) {
                productNameText.setVisibility(View.VISIBLE);
                productNameText.setText(productName);
                productNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //动态点击产品名，进入产品详情
                        Intent intent = new Intent(DynamicDetailsActivity.this, ActivityProductDetail.class);
                        intent.putExtra("PRODUCT_ID", resultBean.getProductId());
                        intent.putExtra("CATEGORY_ITEAM", resultBean.getCategoryIteam());
                        startActivity(intent);
                    }
                });
            } else {
                productNameText.setVisibility(View.GONE);
            }
            List<DynamicDetailBean.ResultBean.TopicListBean> topicList = resultBean.getTopicList();
            // The helper builds the styled text and also stores the click ranges later given
            // through setClick; taps in those ranges are reported to the listener set below.
            WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
            SpannableStringBuilder spannableString = weiBoContentTextUtil.getWeiBoContent(string, this, contentText, "#2db42a", "#66508cee");
            // Link target for a tap on the label.
            String linkTarget = "";
            if (!TextUtils.isEmpty(url)) {
                if (url.contains(";")) {
                    String[] split = url.split(";");
                    String name = "链接";
                    if (split != null) {
                        if (split.length >= 2 && !TextUtils.isEmpty(split[1])) {
                            name = split[1];
                            linkTarget = split[0];
                        } else {
                            if (!TextUtils.isEmpty("")) {
                                name = "";
                            }
                            linkTarget = split[0];
                        }
                        // For non-empty text a space is appended and drawn as the link icon, then
                        // the label follows. The colour and click ranges start at the icon, e.g.
                        // 20 chars of text plus "Docs": icon at [20,21) and colour and click at
                        // [20,25).
                        if (spannableString.length() > 0) {
                            spannableString.append(" ");
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_lianjie);
                            drawable.setBounds(0, 0, 50, 50);
                            spannableString.setSpan(new CenterAlignImageSpan(drawable), spannableString.length() - 1, spannableString.length(), 1);
                            spannableString.append(name);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), spannableString.length() - name.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            weiBoContentTextUtil.setClick(true, name, spannableString.length() - name.length() - 1, spannableString.length());
                        } else {
                            spannableString.append(" " + name);
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_lianjie);
                            drawable.setBounds(0, 0, 50, 50);
                            spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), 1, name.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            weiBoContentTextUtil.setClick(true, name, 1, spannableString.length());
                        }
                    }
                } else {
                    // Without ";" the default label is shown and linkTarget stays empty; a tap on
                    // the label then opens the raw url instead.
                    String name = "链接";
                    linkTarget = "";
                    if (!TextUtils.isEmpty("")) {
                        name = "";
                    }
                    if (spannableString.length() > 0) {
                        spannableString.append(" ");
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_lianjie);
                        drawable.setBounds(0, 0, 50, 50);
                        spannableString.setSpan(new CenterAlignImageSpan(drawable), spannableString.length() - 1, spannableString.length(), 1);
                        spannableString.append(name);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), spannableString.length() - name.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        weiBoContentTextUtil.setClick(true, name, spannableString.length() - name.length() - 1, spannableString.length());
                    } else {
                        spannableString.append(" " + name);
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_lianjie);
                        drawable.setBounds(0, 0, 50, 50);
                        spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), 1, name.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        weiBoContentTextUtil.setClick(true, name, 1, spannableString.length());
                    }
                }
            }

            // A final copy, so the anonymous listener can read the target chosen above.
            final String finalLinkTarget = linkTarget;
            weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String text, int type) {
                    // Type 1 is a mention: the tapped text is compared with "@" plus each
                    // mentioned member's nick, and the first match opens that profile, so of two
                    // members with the same nick the first always wins.
                    if (type == 1) {
                        List<DynamicDetailBean.ResultBean.CallMemberListsBean> callMemberLists = resultBean.getCallMemberLists();
                        if (callMemberLists != null) {
                            for (DynamicDetailBean.ResultBean.CallMemberListsBean bean : callMemberLists) {
                                String s = "@" + bean.getNick();
                                if (s.equals(text)) {
                                    LookUserActivity.start(DynamicDetailsActivity.this, bean.getMemberId());
                                    break;
                                }
                            }
                        }
                    } else if (type == 2) {
                        if (topicList != null) {
                            for (DynamicDetailBean.ResultBean.TopicListBean bean : topicList) {
                                String s = "#" + bean.getName() + "#";
                                if (text.equals(s)) {
                                    TopicDetailActivity.start(DynamicDetailsActivity.this, bean.getId());
                                    break;
                                }
                            }
                        }
                    } else if (type == 3) {
                        VipWebActivity.start(DynamicDetailsActivity.this, text);
                    } else if (type == 4) {
                        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(url)) {
                            if (url.contains(";")) {
                                if (!TextUtils.isEmpty(finalLinkTarget)) {
                                    VipWebActivity.start(DynamicDetailsActivity.this, finalLinkTarget);
                                }
                            } else {
                                VipWebActivity.start(DynamicDetailsActivity.this, url);
                            }
                        }
                    }
                }
            });
            // When there is neither text nor a link label the text view is hidden rather than left
            // empty.
            if (!TextUtils.isEmpty(spannableString)) {
                contentText.setText(spannableString);
            } else {
                contentText.setVisibility(View.GONE);
            }
            // Counts are joined to "" so the String overload of setText is used; passing a bare
            // int would be read as a resource id.
            midCommentNum.setText("" + resultBean.getReplyCnt());
            midShareNum.setText("" + resultBean.getShareCnt());
            midFavoriteNum2.setText("" + resultBean.getThumbsUpCnt());
            // The address row is hidden when the address is empty, and its text is cleared too.
            if (TextUtils.isEmpty(resultBean.getAddress())) {
                dynamicAddress.setText("");
                dynamicAdressLine.setVisibility(View.GONE);
            } else {
                dynamicAdressLine.setVisibility(View.VISIBLE);
                dynamicAddress.setText(resultBean.getAddress());
            }
            // The bottom like icon's selected state mirrors the flag, so after a toggle the
            // repaint through showData updates it.
            if (resultBean.isIsMemberThumbsup()) {
                bottomFavoriteIma.setSelected(true);
            } else {
                bottomFavoriteIma.setSelected(false);
            }

            final List<DynamicPictureBean> pictureList = new ArrayList<>();
            String picture = resultBean.getPicture();
            // For a video post the cover is taken from the video at frame time 1000*1000
            // microseconds, that is 1 second in, and both the cover and the play icon open the
            // player with the same url.
            if (resultBean.getType() == 1) {//视频类型
                videoRela.setVisibility(View.VISIBLE);
                nineLayout.setVisibility(View.GONE);
                ivOneimage.setVisibility(View.GONE);
                Glide.with(this)
                    .load(resultBean.getUrl()).apply(new com.bumptech.glide.request.RequestOptions().frame(1000*1000L)
                                .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_app_place)
                                .placeholder(R.drawable.ic_app_place)).into(coverIma);

                coverIma.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DynamicVideoPlayActivity.start(DynamicDetailsActivity.this, resultBean.getUrl());
                    }
                });
                playIma.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DynamicVideoPlayActivity.start(DynamicDetailsActivity.this, resultBean.getUrl());
                    }
                });
            } else {
                videoRela.setVisibility(View.GONE);
                // Pictures come as one ";"-separated string, e.g. "a.jpg;b.jpg;c.jpg" gives three
                // entries without size info; only a single url without ";" gets width and height
                // from getImageInfo.
                if (picture.contains(";")) {
                    String[] split = picture.split(";");
                    for (int i = 0; i < split.length; i++) {
                        DynamicPictureBean dynamicPictureBean = new DynamicPictureBean();
                        dynamicPictureBean.setImaUrl(split[i]);
                        dynamicPictureBean.setImaInfo(null);
                        pictureList.add(dynamicPictureBean);
                    }
                } else {
                    if (TextUtils.isEmpty(picture)) {
                        nineLayout.setVisibility(View.GONE);
                    } else {
                        nineLayout.setVisibility(View.VISIBLE);
                        DynamicPictureBean dynamicPictureBean = new DynamicPictureBean();
                        dynamicPictureBean.setImaUrl(picture);
                        if (resultBean.getImageInfo() != null) {
                            DynamicPictureBean.ImaInfo imaInfo = new DynamicPictureBean.ImaInfo();
                            imaInfo.setWidth(resultBean.getImageInfo().getWidth());
                            imaInfo.setHeight(resultBean.getImageInfo().getHeight());
                            dynamicPictureBean.setImaInfo(imaInfo);
                        }
                        pictureList.add(dynamicPictureBean);
                    }
                }
                // Exactly one picture goes to the sized single-image view through handOneIma, two
                // or more go to the nine-cell grid, and none hides the whole picture area.
                if (pictureList.size() > 0) {
                    pictureRela.setVisibility(View.VISIBLE);
                    if (pictureList.size() == 1) {
                        nineLayout.setVisibility(View.GONE);
                        ivOneimage.setVisibility(View.VISIBLE);
                        handOneIma(pictureList.get(0));
                    } else if (pictureList.size() > 1) {
                        nineLayout.setVisibility(View.VISIBLE);
                        ivOneimage.setVisibility(View.GONE);
                        NineAdapter mNineAdapter = null;
                        mNineAdapter = new NineAdapter(DynamicDetailsActivity.this, pictureList);
                        nineLayout.setAdapter(mNineAdapter);
                        // A tap on a grid cell passes every picture url to the viewer, opened at
                        // the tapped position.
                        nineLayout.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                            @Override
                            public void onItemClick(View view, int position) {
                                List<CompanyDetailsBean.ResultBean.CertificationBean> list = new ArrayList<>();
                                for (int i = 0; i < pictureList.size(); i++) {
                                    CompanyDetailsBean.ResultBean.CertificationBean bean = new CompanyDetailsBean.ResultBean.CertificationBean();
                                    bean.setImageUrl(pictureList.get(i).getImaUrl());
                                    list.add(bean);
                                }
                                AllImageActivity.start(DynamicDetailsActivity.this, list, position);
                            }
                        });
                    }
                } else {
                    nineLayout.setVisibility(View.GONE);
                    ivOneimage.setVisibility(View.GONE);
                    pictureRela.setVisibility(View.GONE);
                }
            }

            // Tapping the follow button sends the follow toggle for the author of the bean shown.
            focusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    focuseClick(resultBean);
                }
            });
        }
    }

    /**
     * Sends a like toggle for the post. On status 200 it shows the server message, posts
     * "favoriteSuccess_" plus this screen's id on the EventBus, flips the flag and changes the
     * count by one, e.g. 7 and not liked becomes 8 and liked, then repaints through showData.
     */
    private void likeClick(final DynamicDetailBean.ResultBean resultBean) {
        likeParamsMap.clear();
        likeParamsMap.put("Id", resultBean.getId());
        DefaultDisposableSubscriber<LikeBean> disposableSubscriber = new DefaultDisposableSubscriber<LikeBean>() {
            @Override
            public void success(LikeBean likeBean) {
                if (likeBean.getStatusCode() == 200) {
                    ToastUtil.showToast(likeBean.getMsg());

                    Message message = new Message();
                    message.setStr("favoriteSuccess_" + id);
                    EventBus.getDefault().post(message);
                    if (resultBean.isIsMemberThumbsup()) {
                        resultBean.setIsMemberThumbsup(false);
                        resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt() - 1);
                    } else {
                        resultBean.setIsMemberThumbsup(true);
                        resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt() + 1);
                    }
                    showData(resultBean);
                }
            }
        };
        // The retry action registered with the subscriber repeats the same toggle for the same
        // bean.
        disposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                likeClick(resultBean);
            }
        });
        RemoteRepository.getInstance().likeOrNoLike(likeParamsMap).subscribeWith(disposableSubscriber);
    }

    /**
     * Sends a follow toggle for the post's author. On status 200 it flips isMemberFollow and
     * repaints, so showData hides or shows the follow button; recycleLine is hidden in both
     * branches.
     */
    private void focuseClick(final DynamicDetailBean.ResultBean resultBean) {
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid", resultBean.getMemberId());
        DefaultDisposableSubscriber<FocusBean> disposableSubscriber = new DefaultDisposableSubscriber<FocusBean>() {
            @Override
            public void success(FocusBean follow) {
                if (follow.getStatusCode() == 200) {
                    ToastUtil.showToast(follow.getMsg());
                    if (resultBean.isIsMemberFollow()) {
                        resultBean.setIsMemberFollow(false);
                        recycleLine.setVisibility(View.GONE);
                    } else {
                        resultBean.setIsMemberFollow(true);
                        recycleLine.setVisibility(View.GONE);
                    }
                    showData(resultBean);

                }
            }
        };
        // The retry action repeats the follow request for the same bean.
        disposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                focuseClick(resultBean);
            }
        });
        RemoteRepository.getInstance().focuseUser(focusParamsMap).subscribeWith(disposableSubscriber);
    }

    /**
     * One handler for every clickable id in the list; ids without a case fall through to default
     * and do nothing.
     */
    @OnClick({R.id.bar_back, R.id.focus_text, R.id.show_more_text, R.id.add_ima, R.id.send_comment,
            R.id.back_home, R.id.bottom_share_rela, R.id.bottom_favorite_rela, R.id.bottom_commen_click_rela,
            R.id.at_text, R.id.comment_line, R.id.favorite_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Asks for the next comment page, which showCommentData appends.
            case R.id.show_more_text:
                commenPage = commenPage + 1;
                getComment();
                break;
            case R.id.bar_back:
                onBackPressed();
                break;
            case R.id.send_comment:
                makeCommen();
                break;
            // The comment and like tabs swap which list is visible and move the indicator; the
            // indicator goes INVISIBLE rather than GONE so the tab row keeps its size.
            case R.id.comment_line:
                commentLineView.setVisibility(View.VISIBLE);
                thumpLineView.setVisibility(View.INVISIBLE);
                commenRecycleView.setVisibility(View.VISIBLE);
                thumpRecycleView.setVisibility(View.GONE);

                break;
            case R.id.favorite_line:
                commentLineView.setVisibility(View.INVISIBLE);
                thumpLineView.setVisibility(View.VISIBLE);
                commenRecycleView.setVisibility(View.GONE);
                thumpRecycleView.setVisibility(View.VISIBLE);
                break;
            case R.id.back_home:
                // Opens a five-item menu anchored to the home icon; each position maps, in array
                // order, to the screen started below.
                new com.lxj.xpopup.XPopup.Builder(this)
                        .atView(backHome).asAttachList(new String[]{"首页", "消息", "搜索", "我的关注", "浏览记录"}, new int[]{R.drawable.ic_find_product_detail_home, R.drawable.ic_find_product_detail_message, R.drawable.ic_find_product_detail_serch, R.drawable.ic_find_product_detail_guanzhu, R.drawable.ic_find_product_detail_zuji}, new com.lxj.xpopup.interfaces.OnSelectListener() {
                    @Override
                    public void onSelect(int position, String tag) {
                        if (position == 0) {
                            MainActivity.start(DynamicDetailsActivity.this, SPUtil.getInstance().getInt("HOME_INDEX"), SPUtil.getInstance().getInt("CATEGORIES_ID"),0);
                        } else if (position == 1) {
                            ChatListActivity.start(DynamicDetailsActivity.this);
                        } else if (position == 2) {
                            SearchActivity.start(DynamicDetailsActivity.this,3);
                        } else if (position == 3) {
                            MineCollectActivity.start(DynamicDetailsActivity.this,0);
                        } else if (position == 4) {
                            MineFootPrintActivity.start(DynamicDetailsActivity.this,0);
                        }
                    }
                }).show();
                break;
            case R.id.bottom_share_rela:
                PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
                // Sharing needs the loaded post; before it arrives the tap does nothing.
                if (result != null) {
                    // The block entry is offered only when the post is not the viewer's own.
                    // Confirming sends a block request for the post and, on success, closes this
                    // screen and posts "dynamicpingbi_" plus the id so lists holding the post can
                    // drop it.
                    setLaheiClickLitener(!UserInfoUtil.getInstance().isSelf(result.getMemberId()), new LaheiClickListener() {
                        @Override
                        public void laheiClick() {
                            PopUtil.getInstance().showDouble(DynamicDetailsActivity.this, main, false, "提示", "屏蔽后你将无法看到这条动态，确认要屏蔽吗？", new PopUtil.PopDoubleHintClickListener() {
                                @Override
                                public void cacle() {
                                }

                                @Override
                                @SuppressLint("CheckResult")
                                public void sure() {
                                    HashMap<String, Object> lahei = new HashMap<>();
                                    lahei.put("Type", 2);
                                    lahei.put("ContentId", result.getId());
                                    RemoteRepository.getInstance().postLahei(lahei).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                                        @Override
                                        public void success(SimpleResult simpleResult) {
                                            ToastUtil.showToast(simpleResult.getMsg());
                                            DynamicDetailsActivity.this.finish();
                                            Message message = new Message();
                                            message.setStr("dynamicpingbi_" + id);
                                            EventBus.getDefault().post(message);
                                        }
                                    });
                                }
                            });
                        }
                    });

                    // The share call gets the post id, a share-count type and the stored category,
                    // along with the content, description, image and url to share; the sheet's
                    // custom button opens the report popup.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("Id", result.getId());
                    hashMap.put("ShareCntType", 5);
                    hashMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                    shareLink(DynamicDetailsActivity.this, result.getContent(), result.getShareDesc(), result.getShareImg(), result.getShareUrl(), true,
                            new ShareCoustomButClickLitener() {
                                @Override
                                public void butClick() {
                                    new PostReport(DynamicDetailsActivity.this, result.getId(), main, 7, "");
                                }
                            }, hashMap);
                    // The share counter is bumped locally by parsing the number on screen, which
                    // works because showData always writes a plain integer there.
                    setShareNumChangListener(new ShareNumChangListener() {
                        @Override
                        public void changeShareNum() {
                            midShareNum.setText((Integer.parseInt(midShareNum.getText().toString()) + 1) + "");
                        }
                    });
                }
                break;
            case R.id.at_text:
                // A mention for the main comment box uses AT_REQUEST_CODE; the pick is added to
                // callMemberIds and inserted into the box.
                Intent intent = new Intent(this, AtUserActivity.class);
                startActivityForResult(intent, AT_REQUEST_CODE);
                break;
            case R.id.bottom_commen_click_rela:
                // Opens the keyboard and shows the input bar at once instead of waiting for the
                // keyboard listener.
                KeyboardUtil.openKeybord(commentEdit, this);
                bottomCommenRela.setVisibility(View.VISIBLE);
                newBottomCommenRela.setVisibility(View.GONE);
                break;
            case R.id.bottom_favorite_rela:
                // Liking needs the loaded post; before it arrives the tap does nothing.
                if (result != null) {
                    likeClick(result);
                }
            default:
                break;
        }
    }

    /**
     * Sends the text in the main comment box together with any picked mentions; trimmed empty text
     * only shows a toast and sends nothing.
     */
    private void makeCommen() {
        String content = commentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请评论后再发表");
            return;
        }

        // Mentions picked for the box are kept in callMemberIds until a send succeeds. The trailing
        // ";" is cut, e.g. "12,Tom;" becomes "12,Tom".
        sentCallMemberIds = "";
        if (!TextUtils.isEmpty(callMemberIds)) {
            sentCallMemberIds = callMemberIds.substring(0, callMemberIds.length() - 1);
        }
        // The body carries the trimmed text, this post's id and the mention string, e.g. "12,Tom".
        commenParamsMap.clear();
        commenParamsMap.put("Content", content);
        commenParamsMap.put("ShortMsgId", id);
        commenParamsMap.put("callMemberIds", sentCallMemberIds);
        DefaultDisposableSubscriber<MakeCommentBean> disposableSubscriber = new DefaultDisposableSubscriber<MakeCommentBean>(this, true) {
            @Override
            public void success(MakeCommentBean makeCommentBean) {
                // After a successful send the keyboard is closed, the box and mentions are
                // cleared, commenPage goes back to 1 so getComment replaces the list, and the
                // counter on screen goes up by one, e.g. "5" becomes "6".
                if (KeyboardUtil.isSoftInputShow(DynamicDetailsActivity.this)) {
                    KeyboardUtil.hideSoftInput(DynamicDetailsActivity.this);
                }
                ToastUtil.showToast("评论成功");
                commentEdit.setText("");
                callMemberIds = "";
                commenPage = 1;
                int commentNum = Integer.parseInt(midCommentNum.getText().toString());
                midCommentNum.setText("" + (commentNum + 1));
                getComment();
            }
        };
        // The retry action calls makeCommen again, which reads the box afresh rather than reusing
        // this body.
        disposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen();
            }
        });
        RemoteRepository.getInstance().poseComment(commenParamsMap).subscribeWith(disposableSubscriber);
    }

    /**
     * Entry point used by other screens: the id travels as the "id" extra read in onCreate.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, DynamicDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored, and each branch
        // also skips a missing Intent or user.
        if (resultCode == RESULT_OK) {
            if (requestCode == AT_REQUEST_CODE) {
                if (data != null) {
                    AtUserBean.ResultBean resultBean = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (resultBean != null) {
                        String nick = resultBean.getNick();
                        int memberId = resultBean.getMemberId();
                        // Each pick adds an entry and inserts "@nick " into the box, e.g. member
                        // 12 "Tom" adds "12,Tom;" and inserts "@Tom ".
                        callMemberIds += memberId + "," + nick + ";";
                        String at = "@" + nick + " ";
                        commentEdit.insert(at);
                    }
                }
            } else if (requestCode == AT_REQUEST_CODE_COMMENT) {
                if (data != null) {
                    AtUserBean.ResultBean resultBean = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (resultBean != null) {
                        String nick = resultBean.getNick();
                        int memberId = resultBean.getMemberId();
                        if (dynamicListAdapter != null) {
                            // Adapter-owned inputs get the pick as "nick memberId", e.g. "Tom 12";
                            // the pick is dropped when the adapter does not exist yet.
                            dynamicListAdapter.setCommentAt(nick + " " + memberId);
                        }
                    }
                }
            } else if (requestCode == AT_REQUEST_CODE_COMMENT_ADAPTER) {
                if (data != null) {
                    AtUserBean.ResultBean resultBean = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (resultBean != null) {
                        String nick = resultBean.getNick();
                        int memberId = resultBean.getMemberId();
                        if (commenAdapter != null) {
                            commenAdapter.setCommentAt(nick + " " + memberId);
                        }
                    }
                }
            } else if (requestCode == AT_REQUEST_CODE_COMMENT_ADAPTER_CHILD) {
                if (data != null) {
                    AtUserBean.ResultBean resultBean = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (resultBean != null) {
                        String nick = resultBean.getNick();
                        int memberId = resultBean.getMemberId();
                        if (commenAdapter != null) {
                            // Nested reply inputs use setOnCommentAtClick with the same "nick
                            // memberId" format.
                            commenAdapter.setOnCommentAtClick(nick + " " + memberId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sizes and shows a single picture. With known dimensions it fits them into a square of screen
     * width minus 80dp; without them it loads the image first and derives its size from the
     * drawable.
     */
    private void handOneIma(final DynamicPictureBean image) {

        if (image.getImaInfo() != null) {
            ScreenTools instance = ScreenTools.instance(this);
            int maxScreen = instance.getScreenWidth();   //屏幕宽
            final int width;
            final int height;
            // Example: a 1080px-wide screen at density 3 gives 1080 - 240 = 840px. For a 300x600
            // image the height in px, 1800, exceeds 840, so height becomes 840 and width
            // 300*840/600 = 420; an image that already fits keeps its converted size.
            int affter = maxScreen - instance.dip2px(80);
            int imaWidth = instance.dip2px(image.getImaInfo().getWidth());
            int imaHeight = instance.dip2px(image.getImaInfo().getHeight());
            if (image.getImaInfo().getWidth() <= image.getImaInfo().getHeight()) {
                if (imaHeight > affter) {
                    width = image.getImaInfo().getWidth() * affter / image.getImaInfo().getHeight();
                    height = affter;
                } else {
                    width = imaWidth;
                    height = imaHeight;
                }
            } else {
                if (imaWidth > affter) {
                    width = affter;
                    height = image.getImaInfo().getHeight() * affter / image.getImaInfo().getWidth();
                } else {
                    width = imaWidth;
                    height = imaHeight;
                }
            }
            ViewGroup.LayoutParams layoutParams = ivOneimage.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            ivOneimage.setLayoutParams(layoutParams);
            ivOneimage.setClickable(true);
            // FIT_XY is used because the box already has the image's aspect ratio, so nothing is
            // distorted.
            ivOneimage.setScaleType(ImageView.ScaleType.FIT_XY);
            ivOneimage.setImageUrl(image.getImaUrl());
            ivOneimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<CompanyDetailsBean.ResultBean.CertificationBean> list = new ArrayList<>();
                    CompanyDetailsBean.ResultBean.CertificationBean bean = new CompanyDetailsBean.ResultBean.CertificationBean();
                    bean.setImageUrl(image.getImaUrl());
                    if (image.getImaInfo() != null) {
                        CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imaInfo = new CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                        imaInfo.setHeight(image.getImaInfo().getHeight());
                        imaInfo.setWidth(image.getImaInfo().getWidth());
                        bean.setImageInfo(imaInfo);
                        list.add(bean);
                    } else {
                        list.add(bean);
                    }

                    // The viewer receives a one-item list, with the size attached when known, and
                    // opens at index 0.
                    AllImageActivity.start(DynamicDetailsActivity.this, list, 0);
                }
            });
        } else if (!TextUtils.isEmpty(image.getImaUrl())) {
            Glide.with(this).load(image.getImaUrl()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    final int width;
                    final int height;
                    width = resource.getIntrinsicWidth();
                    height = resource.getIntrinsicHeight();
                    ViewGroup.LayoutParams lp = ivOneimage.getLayoutParams();
                    lp.height = ScreenTools.instance(DynamicDetailsActivity.this).dip2px(200);
                    lp.width = width * ScreenTools.instance(DynamicDetailsActivity.this).dip2px(200) / height;
                    int affter = ScreenTools.instance(DynamicDetailsActivity.this).getScreenWidth() - ScreenTools.instance(DynamicDetailsActivity.this).dip2px(120);
                    if (lp.width>affter){
                        lp.width = affter;
                    }
                    ivOneimage.setLayoutParams(lp);
                    ivOneimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ivOneimage.setImageUrl(image.getImaUrl());
                    ivOneimage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<CompanyDetailsBean.ResultBean.CertificationBean> list = new ArrayList<>();
                            CompanyDetailsBean.ResultBean.CertificationBean bean = new CompanyDetailsBean.ResultBean.CertificationBean();
                            bean.setImageUrl(image.getImaUrl());
                            if (image.getImaInfo() != null) {
                                CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imaInfo = new CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                                imaInfo.setHeight(image.getImaInfo().getHeight());
                                imaInfo.setWidth(image.getImaInfo().getWidth());
                                bean.setImageInfo(imaInfo);
                                list.add(bean);
                            } else {
                                list.add(bean);
                            }
                            AllImageActivity.start(DynamicDetailsActivity.this, list, 0);
                        }
                    });
                }
            });
        }
    }

    /**
     * EventBus handler for "dynamicpingbi_<id>" messages, e.g. "dynamicpingbi_42" yields 42. Every
     * related post with that id is removed from dataList and the adapter is refreshed; a number
     * that fails to parse is swallowed by the catch.
     */
    @Subscribe
    public void refreshPingbi(Message message) {
        String str = message.getStr();
        if (!TextUtils.isEmpty(str)) {
            if (str.contains("dynamicpingbi_")) {
                String[] split = str.split("_");
                if (!TextUtils.isEmpty(split[1])) {
                    try {
                        int pingbiId = Integer.parseInt(split[1]);
                        if (dataList != null && dataList.size() > 0) {
                            for (int i = 0; i < dataList.size(); i++) {
                                if (dataList.get(i).getId() == pingbiId) {
                                    dataList.remove(i);
                                    if (dynamicListAdapter!=null) {
                                        dynamicListAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * isThumbs is the comment's liked state before the tap. On status 200 the row at positon in
     * commentList is flipped and its count moved by one, and only that row is rebound through
     * notifyItemChanged.
     */
    public void PostShortMsgReplyThumbsUp(HashMap<String, Object> paramsMap, Boolean isThumbs, final int positon) {
        RemoteRepository.getInstance().PostShortMsgReplyThumbsUp(paramsMap).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {

            @Override
            public void onError(Throwable t) {
                // Errors are handed on unchanged to the base subscriber, and the row keeps its old
                // state.
                super.onError(t);
            }

            @Override
            public void success(Basebea basebea) {
                final DynamicDetailCommentBean.ResultBean bean = commentList.get(positon);
                int thumbsUpCnt = bean.getThumbsUpCnt();
                if (basebea.getStatusCode() == 200) {
                    // The toast text is the server's result field, not a fixed message.
                    ToastUtil.showToast(basebea.getResult());
                    if (isThumbs) {
                        bean.setThumbsUp(false);
                        bean.setThumbsUpCnt(thumbsUpCnt - 1);
                    } else {
                        bean.setThumbsUp(true);
                        bean.setThumbsUpCnt(thumbsUpCnt + 1);
                    }
                    commenAdapter.notifyItemChanged(positon);
                }
            }
        });

    }
}
