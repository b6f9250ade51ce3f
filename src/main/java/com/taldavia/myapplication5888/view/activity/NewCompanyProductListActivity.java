/*
 * Shows a product list split into tabs, one per category, for a category id taken from the
 * launching intent or from GlobalStaticVar.Find_Product. onCreate reads the intent extras first.
 * getMenu then fetches the whole category tree and scans its three levels to find the requested
 * id, storing the top-level branch, the tab to select and the third-level index in shared fields.
 * From those fields it builds classData: the top-level category followed by its second-level
 * children. initFragment turns that list into titles, one ProductDetailListFragment per tab and a
 * ViewPager wired to the sliding tab strip; if the id is found at no level, the screen shows a
 * message and closes.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MyTabFragmentPagerAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.NewHomeTabBean;
import com.taldavia.myapplication5888.bean.ProductCategorBean;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.MySlidingTabLayout;
import com.taldavia.myapplication5888.custom.SingletonDbDao;
import com.taldavia.myapplication5888.custom.SreachComm;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.shangquan.JoinBusiness;
import com.taldavia.myapplication5888.util.AppManagerUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.fragment.ProductDetailListFragment;
import com.wkp.expandview_lib.view.ExpandView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements IsetOnClickPostion with an empty callback; taps are handled by onViewClicked and by
 * the two listeners set in initView.
 */
public class NewCompanyProductListActivity extends BaseActivity implements IsetOnClickPostion {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.tab_indictor)
    public MySlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.add_ima)
    public ImageView addIma;
    @BindView(R.id.bar_search)
    public ImageView barSearch;
    @BindView(R.id.bar_share)
    public ImageView barShare;
    @BindView(R.id.report_ima)
    public ImageView reportIma;
    @BindView(R.id.bar_sure)
    public TextView barSure;
    @BindView(R.id.back_home)
    public ImageView backHome;
    @BindView(R.id.module_back_rl)
    public RelativeLayout moduleBackRl;
    @BindView(R.id.module_product_list_search_rl)
    public RelativeLayout moduleProductListSearchRl;
    @BindView(R.id.module_product_list_phone_ll)
    public LinearLayout moduleProductListPhoneLl;
    @BindView(R.id.module_message_icon_unselect_ll)
    public LinearLayout moduleMessageIconUnselectLl;
    @BindView(R.id.evExpandView)
    public ExpandView expandView;
    @BindView(R.id.my_recycle_view)
    public MyRecycleView myRecycleView;
    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;

    /**
     * Category id from the launching intent, -1 when absent; passed unchanged to every fragment
     * and used as the lookup id when company_product_boolean is true.
     */
    public int categoryId;
    /**
     * Tab list: index 0 is the top-level category, then its second-level children in server order
     * until initFragment sorts it by getOrder.
     */
    public List<ProductCategorBean.ResultBean.SubCategoriesBean> classData = new ArrayList<>();
    /**
     * Tab titles, rebuilt by initFragment to line up with classData after sorting.
     */
    public String[] titles = null;
    public List<Fragment> fragmentList = new ArrayList<>();
    public MyTabFragmentPagerAdapter myTabFragmentPagerAdapter;
    /**
     * Index of the tab to select and to flag in its fragment: 0 when the id is a top-level
     * category, j + 1 when it is the j-th second-level child or the parent of a matching
     * third-level one. The three negative starting values differ, so a field that no match has
     * touched stays recognisable.
     */
    public int parentPotion = -1;
    /**
     * Index of the matching third-level category within its parent, passed to every fragment;
     * stays -2 when the id is not third-level.
     */
    public int childPotion = -2;
    /**
     * Index into the server's top-level list of the branch that holds the id; -3 means no match
     * and makes getMenu close the screen.
     */
    public int OneSelectPosition = -3;
    /**
     * Name of that top-level category, used as the first tab's title.
     */
    public String OneSelectPositionName = null;
    /**
     * Boxed flag read from the intent; it is null until initView runs, so reading it earlier would
     * throw on unboxing.
     */
    public Boolean company_product_boolean;
    public String companycategoryId;
    //一级分类id
    public int YIJI_ID;

    /**
     * Packs the values as intent extras; categoryId, Company_Product_Boolean and CompanycategoryId
     * are the keys initView reads back, so renaming a key on one side alone loses that value.
     */
    public static void start(Context context, int categoryId, int childCategoryId, Boolean company_product_boolean, String companycategoryId) {
        Intent intent = new Intent(context, NewCompanyProductListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putInt("childCategoryId", childCategoryId);
        bundle.putBoolean("Company_Product_Boolean", company_product_boolean);
        bundle.putString("CompanycategoryId", companycategoryId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_company_product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManagerUtil.getInstance().addHomeActivity(this);
        EditeSearchListener();
        // initView must run before the branch below: it assigns company_product_boolean and
        // categoryId from the intent, and without it the null Boolean would throw on unboxing.
        initView();
        // Restores the sentinel values so getMenu starts from a no-match state.
        parentPotion = -1;
        childPotion = -2;
        OneSelectPosition = -3;
        if (company_product_boolean) {
            // When launched for a company product list, the intent's categoryId is the id to look
            // up.
            getMenu(categoryId);
        } else {
            // Otherwise the category comes from GlobalStaticVar.Find_Product. A non-numeric value
            // skips the request, shows a message and closes the screen.
            try {
                // Integer.parseInt throws NumberFormatException for null as well, so an unset
                // value takes the same path.
                getMenu(Integer.parseInt(GlobalStaticVar.Find_Product));
            } catch (NumberFormatException e) {
                ToastUtil.showToast("数据异常");
                finish();
            }
        }
    }

    private void EditeSearchListener() {
        // Attaches search behaviour to edit_search_et through SreachComm, using the DAO from the
        // SingletonDbDao instance.
        SingletonDbDao dbDao = SingletonDbDao.getInstance();
        SreachComm.sreachtoActivity(this, edit_search_et, dbDao.initDao(this), 3);
    }

    /**
     * Loads the full category tree and locates transmitcategoryId in it. The loops never break, so
     * every level of every branch is checked and a later match overwrites the fields set by an
     * earlier one. Example: if the id is third-level entry k = 0 under second-level j = 2 of
     * top-level i = 1, the result is childPotion 0, parentPotion 3, OneSelectPosition 1 and
     * YIJI_ID set to that top-level id.
     */
    private void getMenu(final int transmitcategoryId) {
        RemoteRepository.getInstance().getGetAllCategoriesByIteam(GetCategoryItem.getcategoryitem())
                .subscribe(new DefaultDisposableSubscriber<NewHomeTabBean>() {
                    @Override
                    public void success(NewHomeTabBean bean) {
                        for (int i = 0; i < bean.getResult().size(); i++) {//循环一级
                            NewHomeTabBean.ResultBean result = bean.getResult().get(i);
                            if (transmitcategoryId == result.getCategoryId()) {//判断是不是属于一级
                                // A top-level match selects tab 0, the tab that stands for the
                                // top-level category itself.
                                parentPotion = 0;
                                YIJI_ID = transmitcategoryId;
                                setOneLevel(transmitcategoryId, result.getName(), i);
                            }

                            for (int j = 0; j < result.getSubCategories().size(); j++) {
                                NewHomeTabBean.SubCategoriesBean subCategoriesBean = result.getSubCategories().get(j);
                                if (transmitcategoryId == subCategoriesBean.getCategoryId()) { //判断是不是等于二级
                                    // j + 1 because tab 0 is taken by the top-level category.
                                    parentPotion = j + 1;
                                    setOneLevel(transmitcategoryId, result.getName(), i);
                                    YIJI_ID = result.getCategoryId();
                                }
                                for (int k = 0; k < subCategoriesBean.getSubCategories().size(); k++) {
                                    NewHomeTabBean.SubCategoriesBean2 subCategoriesBean2 = subCategoriesBean.getSubCategories().get(k);
                                    if (transmitcategoryId == subCategoriesBean2.getCategoryId()) { //判断是不是等于三级
                                        childPotion = k;
                                        parentPotion = j + 1;
                                        setOneLevel(transmitcategoryId, result.getName(), i);
                                        YIJI_ID = result.getCategoryId();
                                    }
                                }
                            }
                        }

                        // Rebuilds the tab list from scratch on each response, starting with the
                        // top-level category, named from OneSelectPositionName and keyed by
                        // YIJI_ID.
                        classData.clear();
                        ProductCategorBean.ResultBean.SubCategoriesBean FirstProductCategorBean = new ProductCategorBean.ResultBean.SubCategoriesBean();
                        FirstProductCategorBean.setCategoryId(YIJI_ID);
                        FirstProductCategorBean.setName(OneSelectPositionName);
                        classData.add(0, FirstProductCategorBean);
                        // Only after a match is the chosen branch's second-level list copied in;
                        // each child goes after the first entry, so child i lands at index i + 1.
                        if (OneSelectPosition != -3) {
                            NewHomeTabBean.ResultBean result = bean.getResult().get(OneSelectPosition);
                            for (int i = 0; i < result.getSubCategories().size(); i++) {
                                NewHomeTabBean.SubCategoriesBean subCategoriesBean = result.getSubCategories().get(i);
                                ProductCategorBean.ResultBean.SubCategoriesBean productCategorBean = new ProductCategorBean.ResultBean.SubCategoriesBean();
                                productCategorBean.setCategoryId(subCategoriesBean.getCategoryId());
                                productCategorBean.setName(subCategoriesBean.getName());
                                classData.add(i + 1, productCategorBean);
                            }

                            initFragment();
                        } else {
                            ToastUtil.showToast("数据异常");
                            finish();
                        }
                    }

                });
    }

    /**
     * Sorts classData by getOrder, then derives titles and one fragment per entry in that order.
     * The fragment whose index equals parentPotion gets true as its third argument and the rest
     * get false. All share categoryId, YIJI_ID, the company flag, companycategoryId,
     * OneSelectPosition and childPotion. parentPotion is compared with positions after the sort.
     */
    private void initFragment() {
        if (classData != null) {
            // Sized before sorting; sorting does not change the count.
            titles = new String[classData.size()];
            Collections.sort(classData, new Comparator<ProductCategorBean.ResultBean.SubCategoriesBean>() {
                @Override
                public int compare(ProductCategorBean.ResultBean.SubCategoriesBean o1, ProductCategorBean.ResultBean.SubCategoriesBean o2) {
                    return o1.getOrder() - o2.getOrder();
                }
            });
            for (int f = 0; f < classData.size(); f++) {
                titles[f] = classData.get(f).getName();
            }
            if (titles != null && titles.length > 0) {
                // Cleared so a repeat call does not append a second set of fragments.
                fragmentList.clear();
                for (int f = 0; f < titles.length; f++) {
                    if (parentPotion == f) {
                        fragmentList.add(ProductDetailListFragment.getInstance(categoryId, classData.get(f).getCategoryId(), true, YIJI_ID, company_product_boolean, companycategoryId, OneSelectPosition, childPotion));
                    } else {
                        fragmentList.add(ProductDetailListFragment.getInstance(categoryId, classData.get(f).getCategoryId(), false, YIJI_ID, company_product_boolean, companycategoryId, OneSelectPosition, childPotion));
                    }
                }
                if (fragmentList != null && fragmentList.size() > 0) {
                    // The adapter and the pager hookup are made once; later calls only notify the
                    // existing adapter.
                    if (myTabFragmentPagerAdapter == null) {
                        myTabFragmentPagerAdapter = new MyTabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
                        viewPager.setAdapter(myTabFragmentPagerAdapter);
                    } else {
                        myTabFragmentPagerAdapter.notifyDataSetChanged();
                    }
                    // With the limit equal to the page count, the pager keeps every tab's fragment
                    // alive instead of destroying off-screen ones.
                    viewPager.setOffscreenPageLimit(fragmentList.size());
                    // The tab strip is linked to the pager before a tab is selected.
                    tabIndictor.setViewPager(viewPager);
                    if (classData != null) {
                        //选中对应的标签
                        for (int i = 0; i < classData.size(); i++) {
                            // Each pass selects the same tab, parentPotion, so the outcome equals
                            // one call.
                            tabIndictor.setCurrentTab(parentPotion);
                        }
                    }
                }
            }

        }
    }


    /**
     * Makes the back button and search area visible and reads the launch extras: categoryId
     * defaults to -1, the company flag to false, and companycategoryId is null when its extra is
     * missing. The back button goes through onBackPressed.
     */
    private void initView() {
        barBack.setVisibility(View.VISIBLE);
        searchEdit.setVisibility(View.VISIBLE);
        categoryId = getIntent().getIntExtra("categoryId", -1);
        company_product_boolean = getIntent().getBooleanExtra("Company_Product_Boolean", false);
        companycategoryId = getIntent().getStringExtra("CompanycategoryId");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    /**
     * Records the top-level branch that holds the match; transmitcategoryId itself is not stored.
     */
    private void setOneLevel(int transmitcategoryId, String name, int iPosition) {
        OneSelectPositionName = name;
        OneSelectPosition = iPosition;
    }

    /**
     * IsetOnClickPostion callback; left empty here.
     */
    @Override
    public void onClick(int ParentClass_Potion, int SonClass_Position) {

    }


    /**
     * Four views route here through the bindings; module_product_list_search_rl matches no case,
     * so tapping it does nothing.
     */
    @OnClick({R.id.module_back_rl, R.id.module_product_list_search_rl, R.id.module_product_list_phone_ll, R.id.module_message_icon_unselect_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.module_back_rl:
                finish();
                break;
            case R.id.module_message_icon_unselect_ll:
                MineMessageActivity.start(this);
                break;
            case R.id.module_product_list_phone_ll:
                JoinBusiness.HBshowpopu(this);
                break;
        }
    }
}
