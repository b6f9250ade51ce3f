/*
 * Shows one company's news as a paged list, and falls back to a two-column product grid when the
 * company has no news. It also toggles the contact and code blocks. An EventBus CompanyHomeBean
 * event starts everything: it stores the company result, requests the first news page, and sets up
 * the contact, code and VIP cards. Each page response updates shared flags and decides whether
 * those blocks stay hidden. Pull-to-refresh resets the page and flags, and load-more advances the
 * page. initView must register with EventBus before events arrive, and onDestroy unregisters.
 */
package com.taldavia.myapplication5888.view.fragment.newcompany;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ACompanyNewsAdapter;
import com.taldavia.myapplication5888.adapter.ProductListFlowlyouy2Adapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.CompanyHomeBean;
import com.taldavia.myapplication5888.bean.CompanyNewsBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.ProductDetailListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.VIPContactSet;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.pointmodle.PhonePoint;
import com.taldavia.myapplication5888.pointmodle.ScannCode;
import com.taldavia.myapplication5888.popu.ShowPopu;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ACompanyNewsFragment extends BaseFragment {

    /**
     * Created on the first response that has news, then reused. Later pages hand it the whole
     * accumulated list.
     */
    public ACompanyNewsAdapter aCompanyNewsAdapter;

    @BindView(R.id.contact_address_ll)
    public LinearLayout contactAddressLl;

    @BindView(R.id.contact_address_tv)
    public TextView contactAddressTv;
    /**
     * Copied from the company info on each CompanyHomeBean event and sent as a request parameter.
     */
    public int categoryIteam;

    /**
     * Replaced with a new adapter every time a response falls back to products.
     */
    public ProductListFlowlyouy2Adapter productListFlowlyouy2Adapter;

    @BindView(R.id.coderoot_ll)
    public LinearLayout coderoot_ll;

    @BindView(R.id.contact_company_tv)
    public TextView contactCompanyTv;

    @BindView(R.id.contact_company_tv_2)
    public TextView contactCompanyTv2;

    @BindView(R.id.connect_root_ll)
    public LinearLayout connectRootLl;

    @BindView(R.id.contact_CardView_1)
    public CardView contact_CardView_1;

    @BindView(R.id.contact_CardView_2)
    public CardView contact_CardView_2;

    @BindView(R.id.lijiliuyan_tv)
    public TextView lijiliuyan_tv;
    /**
     * Goes into the hint text shown when a company has no news.
     */
    public String name;

    @BindView(R.id.contact_name_ll)
    public LinearLayout contactNameLl;

    @BindView(R.id.contact_name_tv)
    public TextView contactNameTv;

    @BindView(R.id.null_view)
    public TextView nullView;

    @BindView(R.id.phone_tel_li)
    public LinearLayout phone_tel_li;

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;

    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    /**
     * Set only by the CompanyHomeBean event. getProductDetail reads its company id, so a request
     * needs this to be set first.
     */
    public CompanyHomeBean.ResultBean result;
    /**
     * Page number starting at 1. Load-more adds one, and refresh puts it back to 1.
     */
    public int mPage = 1;
    /**
     * News items gathered across pages. Only refresh clears it, so each later page appends to it.
     */
    public List<CompanyHomeBean.ResultBean.CompanyNewsBean> list = new ArrayList();
    public String setPhone = null;
    public String setTel = null;
    public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> data = new ArrayList<>();
    /**
     * mboolean_Company turns true once any page returned news. mboolean_more_Company turns true
     * once a page returned fewer than 10, meaning news is exhausted. The two Product flags do the
     * same for the product fallback. Refresh sets all four back to false.
     */
    public Boolean mboolean_Company = false;
    public Boolean mboolean_more_Company = false;
    public Boolean mboolean_Product = false;
    public Boolean mboolean_more_Product = false;
    /**
     * Read only by showView. When one is true, that block stays hidden even when the response
     * logic would show it.
     */
    public Boolean Product_Phone = false;
    public Boolean Product_Code = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_acompany_news;
    }

    private void initRefresh() {
        // Load-more finishes its spinner right after sending the request, without waiting for the
        // response.
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ACompanyNewsFragment.this.mPage++;
                ACompanyNewsFragment.this.getProductDetail();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Refresh waits 1000 ms and then resets all paging state. The reset happens before
                // the request, so the response is judged against clean flags and an empty list.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ACompanyNewsFragment.this.mPage = 1;
                        ACompanyNewsFragment.this.list.clear();
                        ACompanyNewsFragment.this.mboolean_Company = false;
                        ACompanyNewsFragment.this.mboolean_more_Company = false;
                        ACompanyNewsFragment.this.mboolean_Product = false;
                        ACompanyNewsFragment.this.mboolean_more_Product = false;
                        // The contact and code blocks stay hidden until the new response decides
                        // whether to show them.
                        ACompanyNewsFragment.this.connectRootLl.setVisibility(View.GONE);
                        ACompanyNewsFragment.this.coderoot_ll.setVisibility(View.GONE);
                        ACompanyNewsFragment.this.getProductDetail();
                        refreshLayout.finishRefresh();
                    }
                }, 1000L);
            }
        });
        // The header height is in the refresh library's own units.
        this.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        this.refreshLayout.setHeaderHeight(110.0f);
    }

    /**
     * Turns each received news item into the CompanyHomeBean item type that the list adapter
     * takes. Only the first picture becomes the image, and an item with no pictures keeps none. It
     * is called only when the response holds at least one news item.
     */
    private void setCompanyDOngTai(CompanyNewsBean companyNewsBean) {
        List<CompanyNewsBean.ResultBean.NewsBean> news = companyNewsBean.getResult().getNews();
        if (news.size() > 0) {
            for (int i = 0; i < news.size(); i++) {
                CompanyHomeBean.ResultBean.CompanyNewsBean companyNewsBean2 = new CompanyHomeBean.ResultBean.CompanyNewsBean();
                CompanyNewsBean.ResultBean.NewsBean newsBean = news.get(i);
                companyNewsBean2.setHits(newsBean.getHits());
                companyNewsBean2.setId(newsBean.getId());
                companyNewsBean2.setRemoteCategoryId(newsBean.getRemoteCategoryId());
                companyNewsBean2.setName(newsBean.getRemoteCategoryName());
                companyNewsBean2.setCategoryIteam(newsBean.getCategoryIteam());
                if (newsBean.getPics() != null && newsBean.getPics().size() > 0) {
                    companyNewsBean2.setImage(newsBean.getPics().get(0));
                }
                companyNewsBean2.setTitle(newsBean.getTitle());
                this.list.add(companyNewsBean2);
            }
        }
        // The first non-empty list creates the adapter with a vertical linear layout. Later calls
        // pass the same accumulated list and redraw everything.
        if (this.aCompanyNewsAdapter == null && this.recycleView != null) {
            if (this.list.size() > 0) {
                this.aCompanyNewsAdapter = new ACompanyNewsAdapter(getActivity(), this.list);
                this.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                this.recycleView.setAdapter(this.aCompanyNewsAdapter);
            }
        } else if (this.list.size() > 0) {
            this.aCompanyNewsAdapter.setdata(this.list);
            this.aCompanyNewsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for one page of this company's news, 10 items per page. The page size of 10 is the
     * threshold that success uses to decide a list is exhausted.
     */
    private void getProductDetail() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("categoryIteam", Integer.valueOf(this.categoryIteam));
        hashMap.put("companyId", Integer.valueOf(this.result.getCompanyContentInfo().getId()));
        hashMap.put("page", Integer.valueOf(this.mPage));
        hashMap.put("pageSize", 10);
        RemoteRepository.getInstance().getCompanyNewsByComid(hashMap).subscribe(new DefaultDisposableSubscriber<CompanyNewsBean>() {
            @Override
            public void success(CompanyNewsBean companyNewsBean) {
                CompanyNewsBean.ResultBean result = companyNewsBean.getResult();
                // Worked example: 7 news items set more_Company to true, and because news exists
                // Company also becomes true, so showView runs. With 10 items more_Company stays
                // false and both blocks are hidden until a shorter page arrives.
                if (result.getNews() == null || result.getNews().size() < 10) {
                    ACompanyNewsFragment.this.mboolean_more_Company = true;
                }
                // With no news, the same response is expected to carry a product list. For
                // example, 0 news and 4 products on the first page show the hint, set both Product
                // flags, and switch to the grid.
                if (result.getNews() == null || result.getNews().size() <= 0) {
                    // No news: show the hint once and fall back to the company's products
                    if (!ACompanyNewsFragment.this.mboolean_Company.booleanValue() && ACompanyNewsFragment.this.nullView != null) {
                        ACompanyNewsFragment.this.nullView.setVisibility(View.VISIBLE);
                        ACompanyNewsFragment.this.nullView.setText("抱歉，未找到更多" + ACompanyNewsFragment.this.name + "的新闻，请了解更多产品信息！");
                    }
                    if (result.getProduct().size() < 10) {
                        ACompanyNewsFragment.this.mboolean_more_Product = true;
                    }
                    if (result.getProduct().size() > 0) {
                        ACompanyNewsFragment.this.mboolean_Product = true;
                        ACompanyNewsFragment.this.setProducut(companyNewsBean);
                    }
                } else {
                    if (ACompanyNewsFragment.this.nullView != null) {
                        ACompanyNewsFragment.this.nullView.setVisibility(View.GONE);
                    }
                    ACompanyNewsFragment.this.mboolean_Company = true;
                    ACompanyNewsFragment.this.setCompanyDOngTai(companyNewsBean);
                }
                // The blocks are shown only after the last news page, and only if news was ever
                // found. Otherwise they are hidden, until the product checks below get a say.
                if (ACompanyNewsFragment.this.mboolean_more_Company.booleanValue() && ACompanyNewsFragment.this.mboolean_Company.booleanValue()) {
                    ACompanyNewsFragment.this.showView();
                } else {
                    ACompanyNewsFragment.this.connectRootLl.setVisibility(View.GONE);
                    ACompanyNewsFragment.this.coderoot_ll.setVisibility(View.GONE);
                }
                // Once news is exhausted after some page had news, the product checks below are skipped.
                if (ACompanyNewsFragment.this.mboolean_more_Company.booleanValue() && ACompanyNewsFragment.this.mboolean_Company.booleanValue()) {
                    return;
                }
                // The product fallback shows the blocks only when its product page was both
                // non-empty and shorter than 10.
                if (ACompanyNewsFragment.this.mboolean_more_Product.booleanValue() && ACompanyNewsFragment.this.mboolean_Product.booleanValue()) {
                    ACompanyNewsFragment.this.showView();
                    return;
                }
                ACompanyNewsFragment.this.connectRootLl.setVisibility(View.GONE);
                ACompanyNewsFragment.this.coderoot_ll.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Passes the contact text views and containers, together with the company result, to
     * PhonePoint.save, which fills them in.
     */
    private void setContactMode(CompanyHomeBean.ResultBean resultBean) {
        PhonePoint.save(this.context, resultBean, this.contactNameTv, this.contactCompanyTv, this.contactAddressTv, this.contactAddressLl, this.contactNameLl, this.connectRootLl, this.phone_tel_li, this.contactCompanyTv2);
    }

    /**
     * Passes the code container to ScannCode, which builds the code list inside it from the
     * company result.
     */
    private void setCode(CompanyHomeBean.ResultBean resultBean) {
        new ScannCode().codeListView(this.context, resultBean, this.coderoot_ll);
    }

    /**
     * The contact block starts hidden until a response decides to show it.
     */
    @Override
    public void initView() {
        // Registration comes before any view setup so that the CompanyHomeBean and Message
        // handlers can receive events. onDestroy undoes it.
        EventBus.getDefault().register(this);
        this.connectRootLl.setVisibility(View.GONE);
        initRefresh();
    }

    /**
     * Shows only this response's products, not an accumulated list. A new grid adapter replaces
     * whatever the recycler view showed before. The product list is cast to ArrayList so the click
     * listener can index into it.
     */
    private void setProducut(CompanyNewsBean companyNewsBean) {
        final ArrayList products = (ArrayList) companyNewsBean.getResult().getProduct();
        this.productListFlowlyouy2Adapter = new ProductListFlowlyouy2Adapter(getActivity());
        this.recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        this.recycleView.setAdapter(this.productListFlowlyouy2Adapter);
        this.productListFlowlyouy2Adapter.setData(products);
        this.productListFlowlyouy2Adapter.notifyDataSetChanged();
        this.productListFlowlyouy2Adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // A product tap only logs that product's id.
                Logger.d((Object) ("公司列表id" + ((ProductDetailListBean.ResultBean.ProductsBean) products.get(i)).getId()));
            }
        });
    }

    /**
     * Each Product_ flag forces its block hidden.
     */
    private void showView() {
        // Each Product_ flag is checked on its own, so the two blocks can end up in different
        // states.
        if (this.Product_Phone.booleanValue()) {
            this.connectRootLl.setVisibility(View.GONE);
        } else {
            this.connectRootLl.setVisibility(View.VISIBLE);
        }
        if (this.Product_Code.booleanValue()) {
            this.coderoot_ll.setVisibility(View.GONE);
        } else {
            this.coderoot_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * VIP levels above 0 get the first contact card and the code block directly. Other levels, and
     * a missing register info, are handed to VIPContactSet.
     */
    private void VIP_XINSHI() {
        // The content info is read up front but used only in the fallback below.
        CompanyHomeBean.ResultBean.CompanyContentInfoBean companyContentInfo = this.result.getCompanyContentInfo();
        if (this.result.getCompanyRegisterInfo() != null && this.result.getCompanyRegisterInfo().getVipLevel() > 0) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            this.contact_CardView_1.setVisibility(0);
            this.contact_CardView_2.setVisibility(8);
            this.coderoot_ll.setVisibility(0);
            return;
        }
        new VIPContactSet(getActivity(), this.contact_CardView_1, this.contact_CardView_2, companyContentInfo.getCategoryIteam(), companyContentInfo.getId(), this.coderoot_ll);
    }

    /**
     * Runs on the main thread for every CompanyHomeBean event, and each event replaces the stored
     * result. A company id of 0 skips the news request, but the contact, code and VIP setup still
     * runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CompanyHomeBean(CompanyHomeBean companyHomeBean) {
        this.result = companyHomeBean.getResult();
        this.categoryIteam = this.result.getCompanyContentInfo().getCategoryIteam();
        if (this.result.getCompanyContentInfo().getId() != 0) {
            this.name = this.result.getCompanyContentInfo().getName();
            getProductDetail();
        }
        setContactMode(this.result);
        setCode(this.result);
        // This runs after setContactMode and setCode, so in the VIP branch its visibility settings
        // are the last ones made here. A news response arriving later can still hide the contact
        // and code blocks.
        VIP_XINSHI();
        // Each event sets a fresh listener that replaces the previous one.
        this.lijiliuyan_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The company info is read when the click happens, so the popup uses the
                    // result from the latest event.
                    CompanyHomeBean.ResultBean.CompanyContentInfoBean companyContentInfo = ACompanyNewsFragment.this.result.getCompanyContentInfo();
                    String backGroundColor = companyContentInfo.getBackGroundColor();
                    // A null or empty color falls back to the fixed value below. Any other
                    // exception ends in the catch and is logged.
                    if (TextUtils.isEmpty(backGroundColor)) {
                        backGroundColor = "#1AAF52";
                    }
                    ShowPopu.opup(ACompanyNewsFragment.this.lijiliuyan_tv, ACompanyNewsFragment.this.getActivity(), 5, companyContentInfo.getId(), 0, backGroundColor, companyContentInfo.getCategoryIteam());
                } catch (Exception e) {
                    Logger.e(e, "popup failed");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(Message message) {
        // Only a message whose text equals this exact literal changes the layout. Any other
        // message is ignored.
        if (message == null || !message.getStr().equals("VIP联系方式更新UI界面")) {
            return;
        }
        // Sets the same layout as the VIP branch of VIP_XINSHI: code block and first card shown,
        // second card hidden.
        this.coderoot_ll.setVisibility(0);
        this.contact_CardView_1.setVisibility(0);
        this.contact_CardView_2.setVisibility(8);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from calling the handlers on a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
