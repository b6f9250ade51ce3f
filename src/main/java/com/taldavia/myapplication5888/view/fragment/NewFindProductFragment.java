/*
 * Shows a two-pane category browser. The left list holds top-level category names and the right
 * list holds sections built for the selected entry. `getFirstLab` fetches the category tree once
 * and hands it to `setData`, which fills the left list and shows the entry at index 0. Tapping a
 * left entry updates the channel label and the shared `select_tuijian_id`/`select_tuijian_name`,
 * then rebuilds the right list through `setRightData`. Tapping the channel label runs
 * `getDataisHidden`, which checks that id against a second remote list and either calls back into
 * the host or opens a product list. The host must be a `MainActivity` that implements both
 * callback interfaces, and `initView` registers with EventBus while `onDestroy` unregisters.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.IViewback.Ifindproducthome;
import com.taldavia.myapplication5888.IViewback.IsetOnClickPostionpra;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ChildClassifyAdapter;
import com.taldavia.myapplication5888.adapter.ClasscifyAdapter;
import com.taldavia.myapplication5888.adapter.NewFindProductAdpter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.AllProductBean;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.NewHomeTabBean;
import com.taldavia.myapplication5888.bean.ProdouctBean;
import com.taldavia.myapplication5888.bean.ProductBeanchildBean;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.SingletonDbDao;
import com.taldavia.myapplication5888.custom.SreachComm;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.shangquan.JoinBusiness;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.activity.NewCompanyProductListActivity;
import com.taldavia.myapplication5888.view.activity.SearchActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import ezy.ui.view.BannerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewFindProductFragment extends BaseFragment {

    @BindView(R.id.find_product_line)
    public LinearLayout findProductLine;
    @BindView(R.id.find_company_line)
    public LinearLayout findCompanyLine;
    @BindView(R.id.company_indictor)
    public View companyIndictor;
    @BindView(R.id.product_indictor)
    public View productIndictor;
    @BindView(R.id.find_company_text)
    public TextView findCompanyText;
    @BindView(R.id.find_product_text)
    public TextView findProductText;
    @BindView(R.id.image_prodouct)
    public ImageView imageProdouct;
    @BindView(R.id.pindao_tv)
    public TextView pindaoTv;

    /**
     * False means the product tab is selected and true means the company tab; `initView` and
     * `onViewClicked` keep the two text views' selected states in step with it.
     */
    public boolean productOrCompany = false;

    @BindView(R.id.category_child_recycle)
    public MyRecycleView categoryChildRecycle;
    @BindView(R.id.textView3)
    public TextView textView3;
    @BindView(R.id.recomment_recycle)
    public MyRecycleView recommentRecycle;
    @BindView(R.id.line_bottom)
    public LinearLayout line_bottom;
    @BindView(R.id.recomment_title_line)
    public LinearLayout recommentTitleLine;
    @BindView(R.id.textbaView_background)
    public LinearLayout textbaViewBackground;
    @BindView(R.id.line_top)
    public LinearLayout linetop;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;

    @BindView(R.id.banner2)
    public BannerView bannerView;
    @BindView(R.id.bar_view)
    public View barView;
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.bar_message_ima)
    public ImageView barMessageIma;
    @BindView(R.id.bar_message_red)
    public TextView barMessageRed;
    @BindView(R.id.bar_photo_RelativeLayout)
    public RelativeLayout barPhotoRelativeLayout;

    @BindView(R.id.search_edit)
    public RelativeLayout searchedit;
    @BindView(R.id.rl)
    public RelativeLayout rl;
    @BindView(R.id.search_ima)
    public ImageView searchIma;
    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;

    /**
     * Assigned from the host activity in `onAttach`, so the setter only matters if it is called
     * later; `getDataisHidden` calls it when the selected id is found in the fetched list.
     */
    public Ifindproducthome isetOnClickPostion;

    public void setIsetOnClickPostion(Ifindproducthome isetOnClickPostion) {
        this.isetOnClickPostion = isetOnClickPostion;
    }

    /**
     * Also taken from the host in `onAttach`; the logo click forwards position 0 to it.
     */
    public IsetOnClickPostionpra isetOnClickPostionpra;

    /**
     * Rows for the right-hand list. `setRightData` clears and refills this same list object and
     * hands it to the adapter each time.
     */
    public ArrayList<AllProductBean> TotalListAllProduct = new ArrayList<>();
    public NewFindProductAdpter newFindProductAdpter;

    public ClasscifyAdapter classcifyAdapter;
    public ArrayList<String> arrayList_name = new ArrayList<>();
    /**
     * Kept parallel to `arrayList_name`: index i in both lists refers to the same result entry,
     * because `setData` appends to both in one loop.
     */
    public List<ProdouctBean.ResultBean> result_data = new ArrayList<>();

    /**
     * Written from the fragment arguments, from a "jumptoindex_" EventBus message, and on each
     * left-list click.
     */
    public int tempIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_find_product;
    }

    @Override
    public void initView() {

        // Hooks the search edit text up with the database DAO and mode 3, the same mode value the
        // search icon passes to `SearchActivity`.
        EditeSearchListener();

        searchedit.setOnClickListener( new  View.OnClickListener(){
            @Override
            public void onClick(View v) {
          }
        });


        // The top bar gets a solid green background and the bottom bar is hidden.
        linetop.setBackgroundColor(Color.parseColor("#1AAF52"));
        line_bottom.setVisibility(View.GONE);

        // `onDestroy` unregisters, and the two calls must stay paired because EventBus refuses to
        // register the same subscriber twice.
        EventBus.getDefault().register(this);

        // Pads the bar view to the host's status bar height; the cast requires the host to be
        // `MainActivity`.
        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        layoutParams.height = ((MainActivity) context).statusBarHeight;
        barView.setLayoutParams(layoutParams);

        // Requires arguments to have been set on the fragment; a missing key falls back to 0.
        tempIndex = getArguments().getInt("findProductSelectIndex" ,0);

        // Tab selection starts from `productOrCompany`, which is false here, so the product text
        // is selected.
        findProductText.setSelected(!productOrCompany);
        findCompanyText.setSelected(productOrCompany);

        // 获取分类
        getFirstLab(GetCategoryItem.getcategoryitem());

        // 有logo地址就加载，否则隐藏
        if (getLogeUri()!= null && getLogeUri().length()>0){
            // The logo URI is read from the base class twice; it is loaded only when it is
            // non-null and non-empty.
            Glide
                    .with(context)
                    .load(getLogeUri())
                    .into(barLogo);
        }else {
            barLogo.setVisibility(View.GONE);
        }
        // A logo tap reports position 0 to the host through `isetOnClickPostionpra`.
        barLogo.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                isetOnClickPostionpra.onClick(0);
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw `ClassCastException` unless the host activity implements
        // `Ifindproducthome` and `IsetOnClickPostionpra`.
        isetOnClickPostion = (Ifindproducthome) getActivity();
        isetOnClickPostionpra = (IsetOnClickPostionpra) getActivity();
    }

    private void EditeSearchListener() {
        // The edit text, the singleton DAO initialised with this activity, and mode 3 are passed
        // together to the shared search helper.
        SreachComm.sreachtoActivity(getActivity(),edit_search_et, SingletonDbDao.getInstance().initDao(getActivity()),3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void eventData(Message message) {
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str) && str.contains("jumptoindex_")) {
                tempIndex = Integer.parseInt(str.split("_")[1]) - 1;
                tempIndex = tempIndex >= 0 ? tempIndex : 0;
            }
        }
    }

    public ProdouctBean mdata;

    private void getFirstLab(int categoryItem) {
        // The result is handled in `success`; a null body is ignored, so the lists keep their
        // previous contents.
        RemoteRepository.getInstance().getCategoryPathByIteam(categoryItem).subscribe( new DefaultDisposableSubscriber<ProdouctBean>(){

            @Override
            public void success(ProdouctBean data) {
                if (data!=null){
                    // `mdata` is kept so the left-list click handler can rebuild the right side
                    // from the same tree.
                    mdata = data;
                    setData(mdata);
                }
            }
        });
    }

    public String select_tuijian_id;
    /**
     * Accepts digit characters only, so "123" matches while "12a" and "-5" do not. A long digit
     * string still passes, and `getDataisHidden` catches the resulting parse failure.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    private void setData(ProdouctBean prodouctBean) {
        // Both lists are cleared first so a second load replaces the entries instead of appending
        // duplicates.
        arrayList_name.clear();
        result_data.clear();

        // The label checks read entry 0 on every pass. After the loop the channel label shows the
        // first entry's name and id, or is hidden when that id is empty or its name is "推荐". An
        // empty result skips the loop and leaves the label as it was.
        for (int i = 0; i < prodouctBean.getResult().size(); i++) {
            //判断id是否为空
            // 如果是空的就隐藏,有的话就显示在title
            if (prodouctBean.getResult().get(0).getCategoryId() != null && prodouctBean.getResult().get(0).getCategoryId().length()>0)
            {
                // Setting the label also records the entry's name and id in the shared fields and
                // in `GlobalStaticVar.Find_Product`, which the channel tap and the brand row read
                // later.
                pindaoTv.setText( "进入"+prodouctBean.getResult().get(0).getName()+"频道");
                select_tuijian_name = prodouctBean.getResult().get(0).getName();
                select_tuijian_id = prodouctBean.getResult().get(0).getCategoryId();
                GlobalStaticVar.Find_Product = select_tuijian_id;
                pindaoTv.setVisibility(View.VISIBLE);
            }else {
                pindaoTv.setVisibility(View.GONE);
            }
            // Entry 0's name must be non-null here, or `equals` throws.
            if (prodouctBean.getResult().get(0).getName().equals("推荐")){
                pindaoTv.setVisibility(View.GONE);
            }
            ProdouctBean.ResultBean resultBean = prodouctBean.getResult().get(i);
            arrayList_name.add(resultBean.getName());
            result_data.add(resultBean);
        }
        // The adapter is created once, when the recycler view is bound; later loads only notify
        // it. Any exception thrown in this block is swallowed.
        try{
            if (classcifyAdapter == null && recycleView != null) {
                classcifyAdapter = new ClasscifyAdapter(context, arrayList_name);
                recycleView.setLayoutManager(new LinearLayoutManager(context));
                recycleView.setAdapter(classcifyAdapter);
            } else {
                classcifyAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){
        }


        // 二级tab的
        classcifyAdapter.setOnitemClickListener(new ClasscifyAdapter.OnitemClickListener() {

            // A left-list tap marks that row selected, updates the label and shared id from that
            // entry (hidden when its id is empty), then rebuilds the right list. Both
            // `prodouctBean` and `mdata` are the same object when the load came from
            // `getFirstLab`.
            @Override
            public void itemClick(ClasscifyAdapter.ViewHolder holder, int position) {

                classcifyAdapter.setSelect(position);
                classcifyAdapter.notifyDataSetChanged();

                ProdouctBean.ResultBean resultBean = prodouctBean.getResult().get(position);
                // Records the tapped position.
                tempIndex = position;
                if (resultBean.getCategoryId() != null && resultBean.getCategoryId().length()>0)
                {
                    pindaoTv.setText( "进入"+resultBean.getName()+"频道");
                    select_tuijian_name = resultBean.getName();
                    select_tuijian_id = resultBean.getCategoryId();
                    GlobalStaticVar.Find_Product = resultBean.getCategoryId();
                    pindaoTv.setVisibility(View.VISIBLE);
                }else {
                    pindaoTv.setVisibility(View.GONE);
                }
                // Uses the stored tree, so the position must be a valid index into `mdata`'s
                // result.
                setRightData(mdata,position);
            }
        });

        // 默认显示第一项的数据
        setRightData(prodouctBean, 0);
    }

    //三级title item item。
    private void setRightData(ProdouctBean prodouctBean, int Index) {
        // Builds the right-hand rows: an optional ads row (view type 0, tag 100), one view type 1
        // row per category path (tag 101), then a "品牌推荐" row (tag 102) that is added even with no
        // companies. For example, 2 ads, 3 paths and 4 companies give 1 + 3 + 1 = 5 rows. An empty
        // result gives no rows, but the adapter is still refreshed.
        TotalListAllProduct.clear();

        if (prodouctBean.getResult().size() > 0) {
            // `Index` must be below the result size; callers pass 0 or a clicked left-list
            // position.
            ProdouctBean.ResultBean resultBean = prodouctBean.getResult().get(Index);

            // All ads are collected into a single row, each ad becoming one child.
            if (resultBean.getAds().size() > 0) {
                AllProductBean allProductBean = new AllProductBean();
                allProductBean.setViewType(0);
                ArrayList<ProductBeanchildBean> productChildBeen = new ArrayList<>();
                for (int i = 0; i < resultBean.getAds().size(); i++) {
                    ProdouctBean.ResultBean.AdsBean adsBean = resultBean.getAds().get(i);
                    ProductBeanchildBean productBeanchildBean = new ProductBeanchildBean();
                    productBeanchildBean.setCategoryId(adsBean.getCategoryId());
                    productBeanchildBean.setPicUrl(adsBean.getImageUrl());
                    // The tags 100, 101 and 102 set on children are what the click listener below
                    // switches on.
                    productBeanchildBean.setCompany_product(100);
                    productBeanchildBean.setType(adsBean.getType());
                    productBeanchildBean.setIdInApp(adsBean.getIdInApp());
                    productBeanchildBean.setColor(adsBean.getBackGroundColor());
                    productBeanchildBean.setCategoryIteam(adsBean.getCategoryIteam());

                    productChildBeen.add(productBeanchildBean);
                }
                allProductBean.setProductBeanchildBeans(productChildBeen);
                TotalListAllProduct.add(allProductBean);
            }

            //分类
            for (int i = 0; i < resultBean.getCategoryPaths().size(); i++) {
                String name = resultBean.getCategoryPaths().get(i).getName();
                AllProductBean allProductBean = new AllProductBean();
                allProductBean.setViewType(1);
                allProductBean.setName(name);
                ArrayList<ProductBeanchildBean> productChildBeen = new ArrayList<>();
                ProdouctBean.ResultBean.CategoryPathsBean categoryPathsBean = resultBean.getCategoryPaths().get(i);
                if (categoryPathsBean != null) {
                    // A null child list still adds the section with its name and no children.
                    if (categoryPathsBean.getCategorys() != null) {
                        for (int j = 0; j < categoryPathsBean.getCategorys().size(); j++) {
                            ProdouctBean.ResultBean.CategoryPathsBean.CategorysBean categorysBean = categoryPathsBean.getCategorys().get(j);
                            ProductBeanchildBean productBeanchildBean = new ProductBeanchildBean();
                            productBeanchildBean.setCategoryId(categorysBean.getCategoryId());
                            productBeanchildBean.setName(categorysBean.getName());
                            productBeanchildBean.setPicUrl(categorysBean.getPicUrl());
                            productBeanchildBean.setCompany_product(101);
                            productChildBeen.add(productBeanchildBean);
                        }
                    }
                }
                allProductBean.setProductBeanchildBeans(productChildBeen);
                TotalListAllProduct.add(allProductBean);
            }
            AllProductBean allProductBean = new AllProductBean();
            allProductBean.setViewType(1);
            // The brand row carries the currently selected channel id, not an id taken from this
            // entry.
            allProductBean.setCategoryId(select_tuijian_id);
            allProductBean.setName("品牌推荐");
            ArrayList<ProductBeanchildBean> productChildBeen = new ArrayList<>();
            for (int i = 0; i < resultBean.getCompanys().size(); i++) {
                ProdouctBean.ResultBean.CompanysBean companysBean = resultBean.getCompanys().get(i);
                ProductBeanchildBean productBeanchildBean = new ProductBeanchildBean();
                productBeanchildBean.setCategoryId(companysBean.getId());
                productBeanchildBean.setName(companysBean.getName());
                productBeanchildBean.setPicUrl(companysBean.getPicUrl());
                productBeanchildBean.setCompany_product(102);

                productChildBeen.add(productBeanchildBean);
            }
            allProductBean.setProductBeanchildBeans(productChildBeen);
            TotalListAllProduct.add(allProductBean);
        }

        // Reusing the adapter keeps the list position; the same list object is set again before
        // notifying.
        if (newFindProductAdpter == null) {
            newFindProductAdpter = new NewFindProductAdpter(context);
            newFindProductAdpter.setData(TotalListAllProduct);
            categoryChildRecycle.setLayoutManager(new LinearLayoutManager(context));
            categoryChildRecycle.setAdapter(newFindProductAdpter);
        } else {
            newFindProductAdpter.setData(TotalListAllProduct);
            newFindProductAdpter.notifyDataSetChanged();
        }

        // 右侧条目点击
        newFindProductAdpter.setOnItemClickListener(new ChildClassifyAdapter.OnItemClickListener() {
            // Tag 100 (an ad) does nothing. Tag 101 opens the product list, with `CategoryId`
            // passed as both ids. Tag 102 opens the company blog with the id and the stored
            // "CATEGORIES_ID" int.
            @Override
            public void itemClick(final int CategoryId,int Company_product) {

                Logger.d((Object) ("我是点击的数据"+Company_product));
                if (Company_product == 100){
                    // 幻灯片数据，不跳转
                }else if (Company_product == 101){
                    NewCompanyProductListActivity.start(NewFindProductFragment.this.context, CategoryId, CategoryId, true, "");
                }else if (Company_product == 102){
                    ActivityCompanyBlog.start(context, CategoryId,SPUtil.getInstance().getInt("CATEGORIES_ID"));
                }

            }
        });
    }

    @OnClick({R.id.find_product_line, R.id.find_company_line,R.id.bar_photo_RelativeLayout,R.id.search_ima,R.id.textbaView_background ,R.id.pindao_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_photo_RelativeLayout:
                JoinBusiness.HBshowpopu(getActivity());
                break;
            case R.id.find_product_line:
                productIndictor.setVisibility(View.VISIBLE);
                companyIndictor.setVisibility(View.INVISIBLE);
                productOrCompany = false;

                findProductText.setSelected(true);
                findCompanyText.setSelected(false);
                break;

            case R.id.find_company_line:
                productIndictor.setVisibility(View.INVISIBLE);
                companyIndictor.setVisibility(View.VISIBLE);
                productOrCompany = true;

                findProductText.setSelected(false);
                findCompanyText.setSelected(true);
                break;
            case R.id.pindao_tv:
                getDataisHidden();
                break;
            case R.id.search_ima:
                SearchActivity.start(context, 3);
                break;
            case R.id.textbaView_background:
                SearchActivity.start(context, 3);
                break;
        }
    }

    /**
     * 100 means the selected id was not found in the fetched list; 101 means it was.
     * `getDataisHidden` resets it to 100 before each request.
     */
    public int is_select = 100;
    public String select_tuijian_name;
    /**
     * Compares each fetched int id, as text, with `select_tuijian_id`. An id of 25 matches "25"
     * but not "025". On a match the host callback receives `(null, 1, name)`. Otherwise a
     * non-empty all-digit id opens the product list.
     */
    private void getDataisHidden() {
        is_select = 100;
        int categoryItem = GetCategoryItem.getcategoryitem();
        RemoteRepository.getInstance().getAllShortCategoriesisHidden(categoryItem).subscribe(new DefaultDisposableSubscriber<NewHomeTabBean>() {
            @Override
            public void success(NewHomeTabBean data) {
                // Assumes a non-null response with a non-null result list.
                List<NewHomeTabBean.ResultBean> result = data.getResult();
                // `result_temp` holds the entries in the same order as `result`, so index j refers
                // to the same entry in both.
                List<NewHomeTabBean.ResultBean> result_temp = new ArrayList<>();
                result_temp.clear();
                for (int i =0;i<result.size();i++){
                    result_temp.add(result.get(i));
                }

                for (int j = 0;j<result_temp.size();j++){
                    int categoryId = result_temp.get(j).getCategoryId();
                    String name = result.get(j).getName();
                    if (String.valueOf(categoryId).equals(select_tuijian_id)){
                        is_select = 101;
                    }
                }
                if (is_select == 101){
                    isetOnClickPostion.setView_findproduct_back_home(null,1,select_tuijian_name);
                }else {
                    // A null or empty id, or one with non-digits, does nothing.
                    if (select_tuijian_id != null && select_tuijian_id.length()>0   && isNumeric(select_tuijian_id)){
                        try {
                            // A digit string too large for an int fails to parse and shows the
                            // error toast instead of opening the list.
                            NewCompanyProductListActivity.start(context, Integer.parseInt(select_tuijian_id), Integer.parseInt(select_tuijian_id), true, "");
                        }catch (Exception e){
                            ToastUtil.showToast("数据异常,请检查分类id配置");
                        }

                    }
                }

            }
        });
    }

    /**
     * Runs on the main thread for each posted list and only logs the name of every entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetNewHomeTabBean(List<NewHomeTabBean.ResultBean> bean) {
        for (int i = 0; i < bean.size(); i++) { Log.e("--------", "onGetNewHomeTabBean: " + bean.get(i).getName());
        }
    }

}
