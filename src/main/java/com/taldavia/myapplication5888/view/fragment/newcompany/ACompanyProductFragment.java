/*
 * Shows one company's products, either as a left list of product classes beside a two-column
 * product grid, or as a single company-wide grid when no class has products. A CompanyHomeBean
 * posted on EventBus fills companyProClass and picks the selected class from GlobalStaticVar, then
 * either builds the class list through setDate or fetches company-wide products directly.
 * getProductDetail requests one page of ten items, and setRightData turns the results into
 * ProductsBean rows for the grid adapter that matches the current mode. Pull-to-refresh resets
 * page to 1, load-more increments it, and becoming visible re-runs setDate using the shared
 * tempIndex and xileiID.
 */
package com.taldavia.myapplication5888.view.fragment.newcompany;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CompanyProductadper;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.CompanyDetailItemBean;
import com.taldavia.myapplication5888.bean.CompanyHomeBean;
import com.taldavia.myapplication5888.bean.ProductDetailListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ACompanyProductFragment extends BaseFragment {

    @BindView(R.id.recycle_view_left)
    public RecyclerView recycleViewLeft;

    @BindView(R.id.ll_left)
    public LinearLayout llleft;
    @BindView(R.id.category_child_recycle)
    public MyRecycleView categoryChildRecycle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Left class-list adapter, created on the first setDate call that has a left RecyclerView and
     * reused afterwards.
     */
    public CompanyProductadper companyProductadper;
    /**
     * One-based page number; at 1 setRightData replaces data, above 1 it appends to it.
     */
    public int page = 1;
    /**
     * Category value taken from the company content info and sent with every product request.
     */
    public int categoryIteam;
    /**
     * Copy of GlobalStaticVar.CompanyToProductPotion; -1 means start at the first class, any other
     * value is used directly as the class index.
     */
    public int companyToProductPotion;
    /**
     * Parallel to arrayList_id: entry i holds the name and id of the same class, and classes with
     * a null name are left out of both.
     */
    public final ArrayList<String> arrayList_name = new ArrayList<>();
    public final ArrayList<Integer> arrayList_id = new ArrayList<>();
    public ProductListFlowlyouyListAdapter productListFlowlyouy2Adapter;
    public ProductListFlowlyouyListAdapterHome adapterHome;
    /**
     * Id of the selected class; 0 after the event handler means no class was found, which switches
     * to company-wide mode.
     */
    public int xileiID;
    /**
     * Shared row list handed to whichever grid adapter is active; cleared when page is 1.
     */
    public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> data = new ArrayList<>();
    /**
     * Position in the class list to highlight and, in setUserVisibleHint, the index used to read
     * the class id.
     */
    public int tempIndex = 0;
    /**
     * True when the company has no usable class, so products are loaded by company id into the
     * single right grid.
     */
    public Boolean is_fenlei = false;

    @BindView(R.id.line)
    public LinearLayout line;
    @BindView(R.id.recycle_view_right)
    public MyRecycleView recycleViewRight;
    public int companyId;

    @Override
    public void initView() {
        // Registering here lets CompanyHomeBean events reach this fragment; onDestroy unregisters
        // it.
        initRefresh();
        EventBus.getDefault().register(this);
        int spaceInPixels = (int) context.getResources().getDimension(R.dimen.dp_6);
        // Two columns here match the span count of the GridLayoutManager that setRightData gives
        // both grids.
        categoryChildRecycle.addItemDecoration(new GridSpacingItemDecoration2(2, spaceInPixels, false));
        recycleViewRight.addItemDecoration(new GridSpacingItemDecoration2(2, spaceInPixels, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_acompany_product;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Exceptions are swallowed, so an empty companyProClass or an out-of-range index at
        // get(tempIndex) just ends the visibility handling without loading anything.
        try {
            companyToProductPotion = GlobalStaticVar.CompanyToProductPotion;
            if (isVisibleToUser) {
                if (is_fenlei) {
                    setDate();
                } else {
                    // ISFINDPINPAI is consumed once: it is cleared here, so only this pass selects
                    // the class whose id equals XielieID, and the last match wins.
                    if (GlobalStaticVar.ISFINDPINPAI) {
                        GlobalStaticVar.ISFINDPINPAI = false;
                        if (GlobalStaticVar.XielieID != 0) {
                            for (int i = 0; i < companyProClass.size(); i++) {
                                int id = companyProClass.get(i).getId();
                                if (id == GlobalStaticVar.XielieID) {
                                    tempIndex = i;
                                    xileiID = GlobalStaticVar.XielieID;
                                }
                            }
                        }
                        setDate();
                    } else {
                        // Example: CompanyToProductPotion 2 gives tempIndex 2 and xileiID equal to
                        // the third class's id.
                        if (companyToProductPotion == -1) {
                            tempIndex = 0;
                        } else {
                            tempIndex = GlobalStaticVar.CompanyToProductPotion;
                        }
                        xileiID = companyProClass.get(tempIndex).getId();
                        setDate();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private void getProductDetail(int classId) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();

        // In company-wide mode the classId argument is ignored and the filter uses companyId
        // instead.
        if (is_fenlei) {
            map.put("Filters", "CompanyId==" + companyId);
        } else {
            map.put("Filters", "classid==" + classId);
        }

        map.put("categoryIteam", categoryIteam);
        map.put("Page", page);
        map.put("PageSize", 10);
        RemoteRepository.getInstance().getCompanyDetailItem(map)
                .subscribe(new DefaultDisposableSubscriber<CompanyDetailItemBean>() {
                    @Override
                    public void success(CompanyDetailItemBean companyDetailItemBean) {
                        // An empty page only hides the loader, so the grid keeps its rows while
                        // page stays at the value that was requested.
                        if (companyDetailItemBean.getResult().size() > 0) {
                            setRightData(companyDetailItemBean);
                        } else {
                            dissmissLoading();
                        }
                    }
                });
    }

    /**
     * Delivered on the main thread because it changes view visibility and adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CompanyHomeBean(CompanyHomeBean companyHomeBean) {
        CompanyHomeBean.ResultBean result = companyHomeBean.getResult();
        categoryIteam = result.getCompanyContentInfo().getCategoryIteam();
        xileiID = 0;
        companyToProductPotion = GlobalStaticVar.CompanyToProductPotion;

        // Both branches rebuild companyProClass the same way: only classes with at least one
        // product are kept, and the first kept class becomes the default selection.
        if (GlobalStaticVar.CompanyToProductPotion == -1) {
            companyProClass.clear();
            for (CompanyHomeBean.ResultBean.CompanyProClassBean companyProClassBean : result.getCompanyProClass()) {
                if (companyProClassBean.getProducts().size() > 0) {
                    companyProClass.add(companyProClassBean);
                }
            }
            if (companyProClass.size() > 0) {
                xileiID = companyProClass.get(0).getId();
            }
        } else {
            companyProClass.clear();
            for (CompanyHomeBean.ResultBean.CompanyProClassBean companyProClassBean : result.getCompanyProClass()) {
                if (companyProClassBean.getProducts().size() > 0) {
                    companyProClass.add(companyProClassBean);
                }
            }
            if (companyProClass.size() > 0) {
                xileiID = companyProClass.get(0).getId();
            }
        }

        // A nonzero XielieID overrides the default with the matching class and its index; without
        // a match the first class stays selected.
        if (GlobalStaticVar.XielieID != 0) {
            for (int i = 0; i < companyProClass.size(); i++) {
                int id = companyProClass.get(i).getId();
                if (id == GlobalStaticVar.XielieID) {
                    tempIndex = i;
                    xileiID = GlobalStaticVar.XielieID;
                }
            }
        }

        //说明一个分类都没有
        if (xileiID == 0) {
            // Company-wide mode hides the left pane and the class grid, shows the single grid and
            // starts again from page 1.
            is_fenlei = true;
            llleft.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);

            recycleViewRight.setVisibility(View.VISIBLE);
            recycleViewLeft.setVisibility(View.GONE);
            categoryChildRecycle.setVisibility(View.GONE);
            companyId = result.getCompanyContentInfo().getId();
            page = 1;
            getProductDetail(xileiID);
        } else {
            // Class mode shows the left list and the class grid, then setDate highlights tempIndex
            // and loads xileiID.
            is_fenlei = false;
            llleft.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            recycleViewRight.setVisibility(View.GONE);
            recycleViewLeft.setVisibility(View.VISIBLE);
            categoryChildRecycle.setVisibility(View.VISIBLE);
            setDate();
        }
    }

    /**
     * Does nothing when companyProClass is empty, so neither list nor grid is reloaded in that
     * case.
     */
    private void setDate() {
        arrayList_name.clear();
        arrayList_id.clear();
        if (companyProClass.size() > 0) {
            for (CompanyHomeBean.ResultBean.CompanyProClassBean item : companyProClass) {
                String name = item.getName();
                int id = item.getId();
                if (name != null) {
                    arrayList_id.add(id);
                    arrayList_name.add(name);
                }
            }

            if (companyProductadper == null && recycleViewLeft != null) {
                companyProductadper = new CompanyProductadper(context);
                recycleViewLeft.setLayoutManager(new LinearLayoutManager(context));
                companyProductadper.setData(arrayList_name);
                recycleViewLeft.setAdapter(companyProductadper);
            } else {
                companyProductadper.setData(arrayList_name);
                companyProductadper.notifyDataSetChanged();
            }

            // The listener is set again on every call and replaces the previous one; a click
            // highlights the row, stores its index and id, and reloads page 1 of that class.
            companyProductadper.setOnitemClickListener(new CompanyProductadper.OnitemClickListener() {
                @Override
                public void itemClick(CompanyProductadper.ViewHolder holder, int position, String item) {
                    companyProductadper.setSelect(position);
                    companyProductadper.notifyDataSetChanged();
                    tempIndex = position;
                    xileiID = arrayList_id.get(position);
                    page = 1;
                    getProductDetail(xileiID);
                }
            });
            // Highlights the row chosen by the caller, then loads the products of xileiID, which
            // the caller set beforehand.
            companyProductadper.setSelect(tempIndex);
            companyProductadper.notifyDataSetChanged();
            getProductDetail(xileiID);
        }
    }


    /**
     * Copies image, hits, id, name and category of each result into a ProductsBean; for example,
     * page 1 with 10 results leaves 10 rows, and a following page 2 with 4 results leaves 14.
     */
    private void setRightData(CompanyDetailItemBean productListFlowlyou2Bean) {
        if (page == 1) {
            data.clear();
        }
        for (int i = 0; i < productListFlowlyou2Bean.getResult().size(); i++) {
            CompanyDetailItemBean.ResultBean resultBean = productListFlowlyou2Bean.getResult().get(i);
            ProductDetailListBean.ResultBean.ProductsBean item = new ProductDetailListBean.ResultBean.ProductsBean();
            item.setImageUrl(resultBean.getImageUrl());
            item.setHits(resultBean.getHits());
            item.setId(resultBean.getId());
            item.setName(resultBean.getName());
            item.setCategoryIteam(resultBean.getCategoryIteam());
            data.add(item);
        }
        // Each mode's adapter is created once with a two-column grid, then only gets new data and
        // a refresh.
        if (is_fenlei) {
            if (adapterHome == null) {
                adapterHome = new ProductListFlowlyouyListAdapterHome(getActivity());
                recycleViewRight.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                recycleViewRight.setAdapter(adapterHome);
                adapterHome.setData(data);
                adapterHome.notifyDataSetChanged();
            } else {
                adapterHome.setData(data);
                adapterHome.notifyDataSetChanged();
            }
        } else {
            if (productListFlowlyouy2Adapter == null && categoryChildRecycle != null) {
                productListFlowlyouy2Adapter = new ProductListFlowlyouyListAdapter(getActivity());
                categoryChildRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                categoryChildRecycle.setAdapter(productListFlowlyouy2Adapter);
                productListFlowlyouy2Adapter.setData(data);
                productListFlowlyouy2Adapter.notifyDataSetChanged();
            } else {
                if (data != null) {
                    productListFlowlyouy2Adapter.setData(data);
                    productListFlowlyouy2Adapter.notifyDataSetChanged();
                } else {
                    return;
                }
            }
        }

        dissmissLoading();
    }

    /**
     * Refresh waits 1000 ms, reloads page 1 of the current class and closes the header; load-more
     * closes at once without waiting for the response.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getProductDetail(xileiID);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                getProductDetail(xileiID);
                refreshLayout.finishLoadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110);
    }

    /**
     * Classes from the last CompanyHomeBean that have products; shared by the event handler,
     * setUserVisibleHint and setDate, and indexed by tempIndex.
     */
    public final List<CompanyHomeBean.ResultBean.CompanyProClassBean> companyProClass = new ArrayList<>();


}
