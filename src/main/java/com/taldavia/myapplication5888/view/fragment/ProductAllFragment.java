/*
 * Shows one paged list in a RecyclerView: companies when productType is 0, otherwise products of
 * that type. initView reads sort, page and productType from the arguments built by getInstance,
 * and both loadData and param fetch through getData, which fills the request map and sends the
 * reply to showCompanyData or showAllAndTuijianData. Each of those keeps a growing backing list:
 * page 1 replaces it, later pages append and notify only the new range. The optional
 * GetDataFormInternetInterface learns whether a request produced data.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CompanyClassifyProductAdapter;
import com.taldavia.myapplication5888.adapter.NewCompanyListAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.bean.CompanyProductListBean;
import com.taldavia.myapplication5888.custom.StaggeredDividerItemDecoration;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.FullyStaggeredGridLayoutManager;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductAllFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    public String sort;
    /**
     * start holds the index where the most recently appended page begins in its list.
     */
    public int productType, page, start, compayStart;
    //请求参数
    public HashMap<String, Object> allMap = new HashMap<>();
    public List<CompanyProductListBean.ResultBean> productList = new ArrayList<>();
    public CompanyClassifyProductAdapter companyClassifyProductAdapter;
    public boolean isRefresh;
    /**
     * Optional; every call through it is guarded by a null check.
     */
    public GetDataFormInternetInterface getDataFormInternetInterface;
    public List<CompanyListBean.ResultBean> companyList = new ArrayList<>();
    public NewCompanyListAdapter companyListAdapter;

    @Override
    public void initView() {
        sort = getArguments().getString("sort");
        page = getArguments().getInt("page");
        productType = getArguments().getInt("productType");

    }

    @Override
    public void loadData() {
        getData();
    }

    private void getData() {
        LogUtil.e("position====getdata", "position====getdata");
        // Clearing first matters because productType is only put in the product branch; without
        // it, a key left over from a product request would be sent with a later company request.
        allMap.clear();
        allMap.put("page", page);
        allMap.put("pagesize", 24);
        allMap.put("sorts", sort);
        allMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        if (productType == 0) {
            // The company branch overrides only success, so on failure the listener is not told
            // anything and only DefaultDisposableSubscriber's own handling runs.
            RemoteRepository.getInstance().getCompanyDetail(allMap).subscribe(new DefaultDisposableSubscriber<CompanyListBean>() {
                @Override
                public void success(CompanyListBean bean) {
                    showCompanyData(bean);
                }
            });
        } else {
            allMap.put("productType", productType);
            RemoteRepository.getInstance().getCompanyProducts(allMap)
                    .subscribeWith(new DefaultDisposableSubscriber<CompanyProductListBean>() {
                        @Override
                        public void failure(String msg) {
                            super.failure(msg);
                            if (getDataFormInternetInterface != null) {
                                getDataFormInternetInterface.isSuccess(false);
                            }

                        }

                        @Override
                        public void success(CompanyProductListBean mallAll) {
                            // A null reply is skipped without telling the listener.
                            if (mallAll != null) {
                                showAllAndTuijianData(mallAll);
                            }
                        }
                    });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }

    private void showAllAndTuijianData(CompanyProductListBean mallAll) {
        if (mallAll.getResult() != null && mallAll.getResult().size() > 0) {
            if (getDataFormInternetInterface != null) {
                getDataFormInternetInterface.isSuccess(true);
            }
            // Example: page 1 with 24 items fills the list; page 2 with 24 more sets start to 24
            // and adds them after the first 24.
            if (page == 1) {
                productList.clear();
                productList.addAll(mallAll.getResult());
            } else {
                start = productList.size();
                productList.addAll(mallAll.getResult());
            }
            // The adapter, layout manager and spacing decoration are created once, on the first
            // non-empty reply; later replies reuse them, so the decoration is never added twice.
            if (companyClassifyProductAdapter == null) {
                companyClassifyProductAdapter = new CompanyClassifyProductAdapter(context, productList);
                // Two-column vertical staggered grid.
                FullyStaggeredGridLayoutManager staggeredGridLayoutManager = new FullyStaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);
                recycleView.addItemDecoration(new StaggeredDividerItemDecoration(context, 8));
                recycleView.setLayoutManager(staggeredGridLayoutManager);
                recycleView.setAdapter(companyClassifyProductAdapter);
            } else {
                if (page == 1) {
                    companyClassifyProductAdapter.notifyDataSetChanged();
                    LogUtil.e("刷新一页===", "刷新一页");

                } else {
                    // Only the new rows are announced: with start 24 and 48 items, this notifies
                    // 24 rows inserted at position 24.
                    companyClassifyProductAdapter.notifyItemRangeInserted(start, productList.size() - start);
                    LogUtil.e("刷新duoye页===", "刷新duoye页");
                }

            }
            // The click listener is set again on every reply, and it does nothing.
            companyClassifyProductAdapter.setOnItemClickListener(new CompanyClassifyProductAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int pos) {
                }
            });
        } else {
            // An empty first page means no data at all, so the listener is told it failed; an
            // empty later page only shows the no-more-data toast.
            if (page == 1) {
                if (getDataFormInternetInterface != null) {
                    getDataFormInternetInterface.isSuccess(false);
                }
                ToastUtil.showToast(getResources().getString(R.string.no_data));
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }

        }
    }

    /**
     * The values stored here are the ones initView reads back by the same keys.
     */
    public static ProductAllFragment getInstance(int productType, String sort, int page) {
        ProductAllFragment fragment = new ProductAllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        bundle.putInt("productType", productType);
        bundle.putString("sort", sort);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the current query, including the page number that decides between replacing and
     * appending, then fetches again.
     */
    public void param(int productType, String sort, int page, boolean isRefresh) {
        this.productType = productType;
        this.sort = sort;
        this.page = page;
        this.isRefresh = isRefresh;
        getData();
    }

    /**
     * Shows a reply fetched elsewhere without a request; the current page field still decides
     * whether it replaces or appends.
     */
    public void setData(CompanyProductListBean mallAll, int allStart) {
        showAllAndTuijianData(mallAll);
    }

    public void setGetDataFormInternetInterface(GetDataFormInternetInterface getDataFormInternetInterface) {
        this.getDataFormInternetInterface = getDataFormInternetInterface;
    }

    public interface GetDataFormInternetInterface {
        void isSuccess(boolean isSuccess);
    }

    /**
     * 公司数据
     */
    private void showCompanyData(CompanyListBean mallAll) {
        if (mallAll != null) {
            List<CompanyListBean.ResultBean> result = mallAll.getResult();
            if (result != null && result.size() > 0) {
                if (getDataFormInternetInterface != null) {
                    getDataFormInternetInterface.isSuccess(true);
                }
                if (page == 1) {
                    companyList.clear();
                    companyList.addAll(mallAll.getResult());
                } else {
                    start = companyList.size();
                    companyList.addAll(mallAll.getResult());
                }
                // The company list uses a plain vertical list instead of the grid used for
                // products.
                if (companyListAdapter == null) {
                    companyListAdapter = new NewCompanyListAdapter(context, companyList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(companyListAdapter);

                } else {
                    if (page == 1) {
                        companyListAdapter.notifyDataSetChanged();
                        LogUtil.e("刷新一页===", "刷新一页");

                    } else {
                        companyListAdapter.notifyItemRangeInserted(start, companyList.size() - start);
                        LogUtil.e("刷新duoye页===", "刷新duoye页");
                    }

                }
                companyListAdapter.setOnItemClickListener(new NewCompanyListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int pos) {
                        // Opens the blog screen with the id and category of the clicked company,
                        // looked up from the backing list at click time.
                        ActivityCompanyBlog.start(context, companyList.get(pos).getId(), companyList.get(pos).getCategoryIteam());
                    }
                });
            } else {
                if (page == 1) {
                    if (getDataFormInternetInterface != null) {
                        getDataFormInternetInterface.isSuccess(false);
                    }
                    ToastUtil.showToast(getResources().getString(R.string.no_data));
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                }
            }
        }
    }
}
