/*
 * Shows either a paged product grid or, in company mode, a paged company list for one category,
 * above a four-column grid of tappable child-category tags. initView reads the arguments, derives
 * the query id mID and calls getMenu. getMenu fetches the category tree, builds the tags through
 * initTab and changAdpter, then loads page one through getData or getData_company. Tapping a tag,
 * pulling to refresh or loading more changes mID or page and refetches into shared lists that the
 * adapters display. setUserVisibleHint repeats the derivation and reload each time the page
 * becomes visible, and product clicks go to the host activity that onAttach casts.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ProductListFlowlyoutAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.NewHomeTabBean;
import com.taldavia.myapplication5888.bean.ProductDetailListBean;
import com.taldavia.myapplication5888.bean.ProductclassCompanyBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.view.fragment.home.ProductListFlowlyouy3Adapter;
import com.taldavia.myapplication5888.view.fragment.home.findProductListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailListFragment extends BaseFragment {
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;

    /**
     * Two-column product adapter for recycleViewFoot, built on the first successful getData
     * response and reused after that.
     */
    public ProductListFlowlyouy3Adapter productListFlowlyouy2Adapter;
    /**
     * Company list adapter, shown in the same recycleViewFoot and built on the first successful
     * getData_company response.
     */
    public findProductListAdapter findProductListAdapter;
    public int CategoryId;
    public int xielie_id;
    public boolean aBoolean;
    public int DparentChildPotion;
    /**
     * Set once the grid spacing decoration has been added, so that getMenu running again in
     * product mode does not stack a second decoration.
     */
    public Boolean ListBoolean = false;
    /**
     * True selects product mode (getData) and false selects company mode (getData_company);
     * initView uses true when the argument is absent.
     */
    public boolean company_product_boolean;
    public String companycategoryId;
    public NewHomeTabBean eventdata;
    public String frist_name;
    /**
     * Page number sent to the server, starting at 1. Every reload from the start resets it to 1,
     * and load-more increments it.
     */
    public int page = 1;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.recycle_view_foot)
    public RecyclerView recycleViewFoot;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * One map is shared by getData and getData_company. Each call overwrites the keys it sets, so
     * a key that only one of them sets (for example "sorts") stays in the map for later calls.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public ProductListFlowlyoutAdapter productListFlowlyoutAdapter;
    /**
     * Category id for the current query, as a string; when getMenu finishes, the value "0" makes
     * it skip the first fetch.
     */
    public String mID;
    /**
     * Child-category tags that getMenu builds in server order; the product bean is reused here
     * only for its id and name.
     */
    public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> arrayList = new ArrayList<>();
    /**
     * Products from every page loaded so far. Load-more appends to it, and every reload from page
     * 1 clears it first.
     */
    public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> arrayList_3 = new ArrayList<>();
    public ArrayList<ProductclassCompanyBean.ResultBean> ProductclassCompanyBean_list = new ArrayList<>();
    /**
     * The tags reordered by initTab with the CategoryId tag first, plus the toggle item that
     * changAdpter inserts once there are nine or more entries.
     */
    public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> arrayList_clean = new ArrayList<>();
    public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> arrayList_adpter = new ArrayList<>();
    /**
     * Whether the tag grid shows every tag; tapping the toggle item flips it.
     */
    public Boolean is_Open = false;//是否开启
    /**
     * While the grid is collapsed, holds the first eight entries of arrayList_clean (seven tags
     * plus the toggle), which are what the adapter shows.
     */
    public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> arrayList_clean_shouqpi = new ArrayList<>();

    /**
     * The DparentChildPotion parameter is stored under "Yiji_id". The "DparentChildPotion" key,
     * which initView reads, comes from parentChildPotion. initView reads neither "Yiji_id" nor
     * "childPotion".
     */
    public static ProductDetailListFragment getInstance(int CategoryId, int xielie_id, Boolean aBoolean, int DparentChildPotion, Boolean company_product_boolean, String companycategoryId, int parentChildPotion, int childPotion) {
        ProductDetailListFragment productDetailListFragment = new ProductDetailListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CategoryId", CategoryId);
        bundle.putInt("Xielie_id", xielie_id);
        bundle.putBoolean("Boolean", aBoolean);
        bundle.putInt("Yiji_id", DparentChildPotion);
        bundle.putBoolean("company_product_boolean", company_product_boolean);
        bundle.putString("companycategoryId", companycategoryId);
        bundle.putInt("DparentChildPotion", parentChildPotion);
        bundle.putInt("childPotion", childPotion);
        productDetailListFragment.setArguments(bundle);
        return productDetailListFragment;
    }

    @Override
    public void initView() {

        // Lets Sanjie receive NewHomeTabBean events; onDestroy unregisters.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        arrayList_3.clear();
        recycleViewFoot.removeAllViews();
        // Missing ids default to -1, and a missing category flag defaults to false.
        // "DparentChildPotion" has no explicit default, so it reads 0, and getMenu uses it as an
        // index into the category tree.
        CategoryId = getArguments().getInt("CategoryId", -1);
        xielie_id = getArguments().getInt("Xielie_id", -1);
        aBoolean = getArguments().getBoolean("Boolean", false);
        company_product_boolean = getArguments().getBoolean("company_product_boolean", true);
        companycategoryId = getArguments().getString("companycategoryId");
        DparentChildPotion = getArguments().getInt("DparentChildPotion");

        // The load runs only while the shared value is "HHH", and it is set to "AAA" first, so
        // later initView calls skip the load until something sets it back. onDestroy sets it back.
        if (GlobalStaticVar.Home_fenlei_ID.equals("HHH")) {
            GlobalStaticVar.Home_fenlei_ID = "AAA";
            // 确定要加载的分类ID
            if (company_product_boolean) {//产品
                // In product mode with aBoolean set, CategoryId 12 and xielie_id 5 give mID "12",
                // and equal ids give "5"; without aBoolean, mID is always xielie_id.
                if (aBoolean) {
                    if (CategoryId == xielie_id) {
                        mID = "" + xielie_id;
                    } else {
                        mID = "" + CategoryId;
                    }
                } else {
                    mID = "" + xielie_id;
                }

            } else {

                if (aBoolean) {
                    if (companycategoryId.equals(xielie_id)) {
                        mID = "" + xielie_id;
                    } else {
                        mID = "" + companycategoryId;
                    }
                } else {
                    mID = "" + xielie_id;
                }

            }


            // Only exceptions thrown while the request is being started are caught here; they are
            // silently ignored.
            try {
                arrayList_3.clear();
                ProductclassCompanyBean_list.clear();

                getMenu();
            } catch (Exception e) {

            }
        }

        // The refresh listeners are installed even when the gated load above is skipped.
        initRefresh();


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_detail_list;
    }


    private void getMenu() {
        RemoteRepository.getInstance().getGetAllCategoriesByIteam(GetCategoryItem.getcategoryitem()).subscribe(new DefaultDisposableSubscriber<NewHomeTabBean>() {
            @Override
            public void success(NewHomeTabBean newHomeTabBean) {
                arrayList.clear();
                // An empty tree leaves arrayList empty and stops, so no tags are built and no list
                // is fetched.
                if (newHomeTabBean.getResult().size() == 0) return;

                // Picks the top-level category by position; an index past the end throws inside
                // this callback.
                NewHomeTabBean.ResultBean resultBean = newHomeTabBean.getResult().get(DparentChildPotion);

                List<NewHomeTabBean.SubCategoriesBean> subCategories = resultBean.getSubCategories();
                for (int i = 0; i < subCategories.size(); i++) {
                    // Only the subcategory whose id equals xielie_id supplies tags, and initTab
                    // runs once for each such match.
                    if (subCategories.get(i).getCategoryId() == xielie_id) {

                        List<NewHomeTabBean.SubCategoriesBean2> childCategories = subCategories.get(i).getSubCategories();

                        for (int j = 0; j < childCategories.size(); j++) {
                            ProductDetailListBean.ResultBean.ProductsBean tag = new ProductDetailListBean.ResultBean.ProductsBean();
                            tag.setId(childCategories.get(j).getCategoryId());
                            tag.setName(childCategories.get(j).getName());
                            arrayList.add(tag);
                        }

                        try {
                            initTab();
                        } catch (Exception e) {
                            System.out.println("this is nullPointException or outOfMemory");
                        }

                    }
                }

                if (company_product_boolean) {//产品
                    try {

                        if (!ListBoolean) {
                            ListBoolean = true;
                            // The dp_6 dimension is converted to pixels here and used as the gap
                            // in a two-column grid decoration.
                            int spaceInPixels = (int) context.getResources().getDimension(R.dimen.dp_6);

                            recycleViewFoot.addItemDecoration(new GridSpacingItemDecoration2(2, spaceInPixels, false));
                        }


                        // A return at this point ends the callback, so with mID "0" no products
                        // are requested.
                        if (mID.equals("0")) return;
                        getData(mID);

                    } catch (Exception e) {
                        System.out.println("this is nullPointException or outOfMemory");
                    }
                } else {

                    try {

                        if (mID.equals("0")) return;

                        // Cleared so that the first page does not append to rows from an earlier
                        // category.
                        ProductclassCompanyBean_list.clear();
                        getData_company(mID);

                    } catch (Exception e) {
                        System.out.println("this is nullPointException or outOfMemory");
                    }
                }

            }


        });

    }

    private void initRefresh() {


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and empties the shown list before the refetch
                // refills it.
                page = 1;

                arrayList_3.clear();


                if (company_product_boolean) {//产品
                    if (productListFlowlyouy2Adapter != null) {
                        productListFlowlyouy2Adapter.notifyDataSetChanged();
                    }
                    getData(mID);

                } else {
                    ProductclassCompanyBean_list.clear();
                    if (findProductListAdapter != null) {
                        findProductListAdapter.notifyDataSetChanged();
                    }
                    getData_company(mID);
                }


                // The header is closed right after the request starts, not when the response
                // arrives.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current list, so the next page is appended; for example,
                // pages 1 and 2 at pageSize 10 give up to 20 rows.
                page++;
                if (company_product_boolean) {//产品
                    getData(mID);//加载更多


                } else {
                    getData_company(mID);
                }

                refreshLayout.finishLoadMore();
            }

        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110f);
    }

    private void getData_company(String mID) {
        // Company query: the same category, page size 10, and the "sorts" value "-hot".
        paramsMap.put("categoryIteam", GetCategoryItem.getcategoryitem());
        paramsMap.put("page", page);
        paramsMap.put("pageSize", 10);
        paramsMap.put("categoryId", mID);
        paramsMap.put("sorts", "-hot");

        RemoteRepository.getInstance().getCompanyListByCategoryId(paramsMap).subscribe(new DefaultDisposableSubscriber<ProductclassCompanyBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }


            @Override
            public void success(ProductclassCompanyBean productclassCompanyBean) {


                List<ProductclassCompanyBean.ResultBean> result = productclassCompanyBean.getResult();
                // Appends to the rows of earlier pages; reload paths clear the list before calling
                // this.
                for (ProductclassCompanyBean.ResultBean resultBean : result) {
                    ProductclassCompanyBean_list.add(resultBean);
                }
                // The first response sets a vertical LinearLayoutManager and the adapter, then
                // returns; later responses only reset the data and notify.
                if (findProductListAdapter == null) {
                    findProductListAdapter = new findProductListAdapter(context);
                    findProductListAdapter.setData(ProductclassCompanyBean_list);
                    recycleViewFoot.setLayoutManager(new LinearLayoutManager(context));
                    recycleViewFoot.setAdapter(findProductListAdapter);
                    findProductListAdapter.notifyDataSetChanged();
                    return;
                }


                findProductListAdapter.setData(ProductclassCompanyBean_list);
                findProductListAdapter.notifyDataSetChanged();


            }
        });
    }

    private void initTab() {
        // Rebuilds the ordered tag list from arrayList each time getMenu delivers tags.
        arrayList_clean.clear();
        arrayList_adpter.clear();

        for (int i = 0; i < arrayList.size(); i++) {
            int id = arrayList.get(i).getId();
            // Tags [A(3), B(12), C(7)] with CategoryId 12 become [B, A, C], and frist_name becomes
            // B's name.
            if (id == CategoryId) {//和传过来的Id一样放在首位
                ProductDetailListBean.ResultBean.ProductsBean tag = arrayList.get(i);
                frist_name = tag.getName();
                arrayList_clean.add(tag);
            }
        }
        for (int i = 0; i < arrayList.size(); i++) {
            int id = arrayList.get(i).getId();
            if (id != CategoryId) {//不一样的统一放后面
                ProductDetailListBean.ResultBean.ProductsBean tag = arrayList.get(i);
                arrayList_clean.add(tag);
            }
        }
        // With fewer than two tags the grid is hidden; nothing in the shown code makes it visible
        // again.
        if (arrayList_clean.size() < 2) {
            if (recycleView != null) {
                recycleView.setVisibility(View.GONE);
            }
        }
        // The four-column adapter is created once and reused on later rebuilds.
        if (productListFlowlyoutAdapter == null && recycleView != null) {
            productListFlowlyoutAdapter = new ProductListFlowlyoutAdapter(getActivity());
            recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            recycleView.setAdapter(productListFlowlyoutAdapter);
        } else {
            productListFlowlyoutAdapter.notifyDataSetChanged();
        }
        // aBoolean marks the passed category as selected, and the adapter matches it by name.
        if (aBoolean) {
            //选中
            productListFlowlyoutAdapter.setSelect(frist_name);
        }


        // Every rebuild starts collapsed, which also inserts the toggle when there are nine or
        // more tags.
        is_Open = false;
        changAdpter(is_Open);
        // A new click listener replaces the previous one on each rebuild.
        productListFlowlyoutAdapter.setOnitemClickListener(new ProductListFlowlyoutAdapter.OnitemClickListener() {
            @Override
            public void itemClick(ProductListFlowlyoutAdapter.ViewHolder holder, int position) {

                String name = "";
                // Short lists move the tapped tag to the front: tapping C at position 2 in [A, B,
                // C] gives [C, A, B].
                if (arrayList_clean.size() < 9) {
                    ProductDetailListBean.ResultBean.ProductsBean tag = arrayList_clean.get(position);
                    arrayList_clean.remove(position);
                    arrayList_clean.add(0, tag);
                    name = tag.getName();
                    productListFlowlyoutAdapter.setData(arrayList_clean, true);
                    int id = tag.getId();
                    // A tag whose id is 0 only moves and is highlighted; nothing is fetched.
                    if (id != 0) {
                        mID = id + "";
                        page = 1;
                        arrayList_3.clear();

                        if (company_product_boolean) {//产品
                            getData(mID);

                        } else {
                            ProductclassCompanyBean_list.clear();
                            getData_company(mID);
                        }
                    }
                } else {
                    // The position indexes arrayList_clean directly. This works because the
                    // collapsed list is a copy of its first eight entries and the expanded view is
                    // the list itself.
                    ProductDetailListBean.ResultBean.ProductsBean tag = arrayList_clean.get(position);
                    name = tag.getName();
                    int id = arrayList_clean.get(position).getId();
                    // The two toggle labels only expand or collapse the grid; they never trigger a
                    // fetch.
                    if (tag.getName().equals("展开全部") || tag.getName().equals("收起")) {
                        is_Open = !is_Open;
                        changAdpter(is_Open);
                    } else {

                        if (id != 0) {
                            mID = id + "";
                            page = 1;
                            arrayList_3.clear();

                            if (company_product_boolean) {//产品
                                getData(mID);

                            } else {
                                ProductclassCompanyBean_list.clear();
                                getData_company(mID);
                            }
                        }
                    }

                }

                // The highlight is moved to the tapped tag, but never onto the toggle item.
                if (!name.equals("展开全部") && !name.equals("收起")) {
                    productListFlowlyoutAdapter.setSelect(name);
                }
                productListFlowlyoutAdapter.notifyDataSetChanged();

            }
        });


    }

    /**
     * Below nine entries, the whole list is shown as is. Otherwise the toggle sits at index 7
     * while collapsed: 12 tags become 13 entries, and 8 are shown (7 tags plus the toggle).
     */
    private void changAdpter(Boolean is_open) {
        if (arrayList_clean.size() < 9) {
            productListFlowlyoutAdapter.setData(arrayList_clean, is_open);
            productListFlowlyoutAdapter.notifyDataSetChanged();
        } else {
            if (is_open) {
                // The toggle is at index 7 because initTab always collapses first. Expanding moves
                // it to the end with the collapse label, and the full list is shown.
                ProductDetailListBean.ResultBean.ProductsBean toggle = arrayList_clean.get(7);
                arrayList_clean.remove(7);
                toggle.setName("收起");
                arrayList_clean.add(toggle);
                productListFlowlyoutAdapter.setData(arrayList_clean, is_open);
                productListFlowlyoutAdapter.notifyDataSetChanged();
            } else {
                // Collapsing moves the toggle from the end back to index 7 with the expand label,
                // then shows only the first eight entries.
                arrayList_clean_shouqpi.clear();
                if (arrayList_clean.get(arrayList_clean.size() - 1).getName().equals("收起")) {
                    ProductDetailListBean.ResultBean.ProductsBean toggle = arrayList_clean.get(arrayList_clean.size() - 1);
                    arrayList_clean.remove(arrayList_clean.get(arrayList_clean.size() - 1));
                    toggle.setName("展开全部");
                    arrayList_clean.add(7, toggle);
                    for (int i = 0; i < 8; i++) {
                        ProductDetailListBean.ResultBean.ProductsBean tag = arrayList_clean.get(i);
                        arrayList_clean_shouqpi.add(tag);
                    }
                    productListFlowlyoutAdapter.setData(arrayList_clean_shouqpi, is_open);
                    productListFlowlyoutAdapter.notifyDataSetChanged();
                } else {
                    // First collapse after initTab: a new toggle bean is inserted at index 7,
                    // which shifts the eighth tag and the tags after it one place later.
                    ProductDetailListBean.ResultBean.ProductsBean toggle = new ProductDetailListBean.ResultBean.ProductsBean();
                    toggle.setName("展开全部");
                    arrayList_clean.add(7, toggle);

                    for (int i = 0; i < 8; i++) {
                        ProductDetailListBean.ResultBean.ProductsBean tag = arrayList_clean.get(i);
                        arrayList_clean_shouqpi.add(tag);
                    }
                    productListFlowlyoutAdapter.setData(arrayList_clean_shouqpi, is_open);
                    productListFlowlyoutAdapter.notifyDataSetChanged();
                }

            }
        }

    }

    public IsetOnClickPostion isetOnClickPostion;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement IsetOnClickPostion, or this cast throws when the
        // fragment attaches.
        isetOnClickPostion = (IsetOnClickPostion) context;
    }

    /**
     * Product query: the category id, the current page and a page size of 10. The response is
     * added to arrayList_3.
     */
    private void getData(String mID) {

        paramsMap.put("categoryIteam", GetCategoryItem.getcategoryitem());
        paramsMap.put("page", page);
        paramsMap.put("pageSize", 10);
        paramsMap.put("categoryId", mID);


        RemoteRepository.getInstance().getProCategoryAdOnNegativeOne2(paramsMap).subscribe(new DefaultDisposableSubscriber<ProductDetailListBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }


            @Override
            public void success(ProductDetailListBean productDetailListBean) {


                try {

                    // Appends this page; each reload path clears arrayList_3 first.
                    for (int i = 0; i < productDetailListBean.getResult().getProducts().size(); i++) {
                        arrayList_3.add(productDetailListBean.getResult().getProducts().get(i));


                    }
                    // The first response builds the two-column adapter on recycleViewFoot, and
                    // later responses reset its data and notify.
                    if (productListFlowlyouy2Adapter == null && recycleViewFoot != null) {
                        productListFlowlyouy2Adapter = new ProductListFlowlyouy3Adapter(getActivity());
                        recycleViewFoot.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        recycleViewFoot.setAdapter(productListFlowlyouy2Adapter);


                        productListFlowlyouy2Adapter.setData(arrayList_3);
                    } else {
                        productListFlowlyouy2Adapter.setData(arrayList_3);
                        productListFlowlyouy2Adapter.notifyDataSetChanged();
                    }

                    // Each response installs a callback that passes both click positions to the
                    // host activity's listener.
                    productListFlowlyouy2Adapter.setIsetOnClickPostion(new IsetOnClickPostion() {
                        @Override
                        public void onClick(int position, int position2) {
                            isetOnClickPostion.onClick(position, position2);

                        }
                    });

                } catch (Exception e) {
                    // Any exception while showing the page is printed and otherwise ignored, so
                    // the list keeps its previous contents.
                    System.out.println("出现bug了");
                }


            }
        });


    }


    /**
     * Runs on the main thread and keeps the latest NewHomeTabBean posted on the default bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Sanjie(NewHomeTabBean event) {
        this.eventdata = event;


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // Restoring "HHH" lets the next initView perform its gated load.
        GlobalStaticVar.Home_fenlei_ID = "HHH";


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both lists are cleared on every call, including when the page becomes hidden.
        arrayList_3.clear();
        ProductclassCompanyBean_list.clear();

        // Unlike initView, this path is not gated by Home_fenlei_ID: each time the page becomes
        // visible once its view is made (initView has read the arguments), mID is recomputed and
        // the menu and first page are reloaded.
        if (isVisibleToUser && inflate != null) {
            // The reload starts again from the first page.
            page = 1;
            // 确定要加载的分类ID
            if (company_product_boolean) {//产品
                if (aBoolean) {
                    if (CategoryId == xielie_id) {
                        mID = "" + xielie_id;
                    } else {
                        mID = "" + CategoryId;
                    }
                } else {
                    mID = "" + xielie_id;
                }

            } else {
                if (aBoolean) {
                    if (companycategoryId.equals(xielie_id)) {
                        mID = "" + xielie_id;
                    } else {
                        mID = "" + companycategoryId;
                    }
                } else {
                    mID = "" + xielie_id;
                }

            }


            try {
                arrayList_3.clear();
                ProductclassCompanyBean_list.clear();

                getMenu();
            } catch (Exception e) {

            }

        }

    }
}
