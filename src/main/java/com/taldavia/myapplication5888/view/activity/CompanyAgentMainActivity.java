/*
 * Runs a company registration screen where the user picks an industry and a category, types a
 * company name and phone, and submits them. onCreate starts an async industry fetch and loads a
 * fixed page into the WebView. On success, getRank fills parallel name/id arrays, preselects the
 * industry whose id matches the one saved under "CATEGORIES_ID", and builds that industry's
 * category arrays. showpopu shows a list picker and writes the choice back into the shared
 * selection fields, which onViewClicked later checks before posting. An industry must be chosen
 * before a category, and choosing an industry clears the category.
 */
package com.taldavia.myapplication5888.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.AllCategoryIteamBean;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.RankChoseBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.HashMap;
import java.util.List;

public class CompanyAgentMainActivity extends BaseActivity {

    @BindView(R.id.categoryIteam_tv)
    public TextView categoryIteamtv;
    @BindView(R.id.categoryId_tv)
    public TextView categoryIdtv;
    @BindView(R.id.company_name)
    public EditText companyname;
    @BindView(R.id.phone_number)
    public EditText phonenumber;
    @BindView(R.id.contact_tv)
    public TextView contacttv;
    @BindView(R.id.submit_tv)
    public TextView submit_tv;
    @BindView(R.id.rela_back)
    public RelativeLayout rela_back;
    @BindView(R.id.relatitle)
    public RelativeLayout relatitle;
    @BindView(R.id.web_view)
    public WebView webview;
    /**
     * Only chidleposition starts at -1; parent_position starts at 0. Both are passed to the picker
     * as the index it highlights, and both are updated whenever the user picks an item.
     */
    public int parent_position, chidleposition = -1;

    /**
     * Set only when the industry fetch returns at least one entry and null until then, so the
     * category click uses it to tell whether data has arrived.
     */
    public RankChoseBean rankChoseBean;

    /**
     * Parallel arrays: index i of the name array and of the id array describe the same industry,
     * in the server's result order. Both stay null until a non-empty result arrives.
     */
    public String[] categoryIteamdataName = null;
    public int[] categoryIteamdataId = null;
    /**
     * Same parallel layout for the categories of the currently selected industry. They are rebuilt
     * each time the category picker opens.
     */
    public String[] categoryIdDataName = null;
    public int[] categoryIdDataId = null;
    //选中的行业id
    public int categoryIteamid;
    //选中的类别id
    public int categoryid;
    public int statusBarHeight;

    @Override
    public int getLayoutId() {
        return R.layout.companyagent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is asynchronous, so the arrays and rankChoseBean stay null until success
        // runs, and clicks in that window reach the null checks in onViewClicked.
        getRank();
        WebSettings settings = webview.getSettings();
        settings.setUseWideViewPort(true);
        // 设置可以支持执行JavaScript脚本
        settings.setJavaScriptEnabled(true);

        // 设置自适应屏幕
        // 设置加载进来的页面自适应手机屏幕
        settings.setLoadWithOverviewMode(true);
        // The page is loaded at once and does not depend on the industry fetch.
        String url = "https://app.vendor.example/common/xqrz.html";
        webview.loadUrl(url);

    }

    //获取行业数据
    private void getRank() {
        RemoteRepository.getInstance().getRank().subscribeWith(new DefaultDisposableSubscriber<RankChoseBean>() {
            @Override
            public void failure(String message) {
                // Only the base handler runs, so every industry field stays null or 0 after a
                // failed fetch.
                super.failure(message);
            }

            @Override
            public void success(RankChoseBean rankChoseBean) {
                // An empty result is treated like a failure: nothing is stored and the arrays stay
                // null.
                if (rankChoseBean.getResult().size() > 0) {
                    CompanyAgentMainActivity.this.rankChoseBean = rankChoseBean;
                    // With 3 industries in the result, both arrays get length 3, and slot i holds
                    // the i-th entry's short name and id.
                    categoryIteamdataName = new String[rankChoseBean.getResult().size()];
                    categoryIteamdataId = new int[rankChoseBean.getResult().size()];
                    for (int i = 0; i < rankChoseBean.getResult().size(); i++) {
                        int id = rankChoseBean.getResult().get(i).getId();
                        String name = rankChoseBean.getResult().get(i).getSubFirstShortCategoryName();
                        categoryIteamdataName[i] = name;
                        categoryIteamdataId[i] = id;
                    }

                    //初始化行业数据
                    for (int i = 0; i < categoryIteamdataId.length; i++) {
                        // Preselects the industry whose id equals the stored int. The loop does
                        // not break, so with duplicate ids the last match wins. With stored 7 and
                        // ids [3,7,9], the label shows the second name, categoryIteamid becomes 7
                        // and parent_position becomes 1. With no match, categoryIteamid stays 0.
                        if (SPUtil.getInstance().getInt("CATEGORIES_ID") == categoryIteamdataId[i]) {
                            //设置初始化行业数据
                            categoryIteamtv.setText(categoryIteamdataName[i]);
                            categoryIteamid = categoryIteamdataId[i];
                            parent_position = i;

                        }
                    }
                    // Prebuilds the category arrays for the preselected industry. When nothing was
                    // preselected (id 0), no entry matches and the arrays stay null.
                    for (RankChoseBean.ResultBean resultBean : CompanyAgentMainActivity.this.rankChoseBean.getResult()) {
                        if (resultBean.getId() == categoryIteamid) {
                            List<AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> subShortCategories = resultBean.getSubShortCategories();
                            categoryIdDataName = new String[subShortCategories.size()];
                            categoryIdDataId = new int[subShortCategories.size()];
                            for (int i = 0; i < subShortCategories.size(); i++) {
                                AllCategoryIteamBean.ResultBean.SubShortCategoriesBean bean = subShortCategories.get(i);
                                categoryIdDataName[i] = bean.getName();
                                categoryIdDataId[i] = bean.getCategoryId();
                            }
                        }
                    }
                }
            }
        });

    }


    /**
     * One handler serves all seven bound views. company_name and phone_number have no case in the
     * switch, so clicking them does nothing here.
     */
    @OnClick({R.id.categoryIteam_tv, R.id.categoryId_tv, R.id.company_name, R.id.contact_tv, R.id.phone_number, R.id.submit_tv, R.id.rela_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rela_back:
                finish();
                break;

            case R.id.categoryIteam_tv://选择行业

                // Null means the industries have not loaded yet. The industry picker opens once
                // they have, whether or not the preselection above found a match.
                if (categoryIteamdataId == null) {
                    ToastUtil.showToast("请选择行业");
                } else {
                    // When nothing was preselected, parent_position is still 0, so the first row
                    // is the one highlighted.
                    showpopu(1, categoryIteamdataId, categoryIteamdataName, "选择行业", parent_position);
                }

                break;

            case R.id.categoryId_tv://选择类别
                // 行业数据尚未加载
                if (rankChoseBean == null) {
                    break;
                }
                // The category arrays are rebuilt from the cached result for the current industry,
                // and the picker opens only inside a matching entry. While categoryIteamid is 0,
                // nothing matches and the click does nothing.
                for (RankChoseBean.ResultBean resultBean : CompanyAgentMainActivity.this.rankChoseBean.getResult()) {
                    if (resultBean.getId() == categoryIteamid) {
                        List<AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> subShortCategories = resultBean.getSubShortCategories();
                        categoryIdDataName = new String[subShortCategories.size()];
                        categoryIdDataId = new int[subShortCategories.size()];
                        for (int i = 0; i < subShortCategories.size(); i++) {
                            AllCategoryIteamBean.ResultBean.SubShortCategoriesBean bean = subShortCategories.get(i);
                            categoryIdDataName[i] = bean.getName();
                            categoryIdDataId[i] = bean.getCategoryId();
                        }

                        showpopu(2, categoryIdDataId, categoryIdDataName, "选择类别", chidleposition);
                    }
                }
                break;
            case R.id.contact_tv://联系商家//厂长直播
                // 0 marks "no industry chosen". Otherwise the live page opens with a URL that
                // BackDifferentProjectScale derives from the industry id.
                if (categoryIteamid == 0) {
                    ToastUtil.showToast("请选择行业");
                } else {
                    VipWebActivity.start(this, BackDifferentProjectScale.getSverkefuurl(categoryIteamid), "厂长直播");
                }


                break;

            case R.id.submit_tv://提交

                // Checks run in order (industry, category, company name, phone), and the first one
                // that fails shows a toast and stops the submit.
                if (categoryIteamid == 0) {
                    ToastUtil.showToast("请选择行业");
                } else if (categoryid == 0) {
                    ToastUtil.showToast("请选择类别");
                } else {
                    // Trimming makes whitespace-only input count as empty in the length checks
                    // below.
                    String company = companyname.getText().toString().trim();
                    String phone = phonenumber.getText().toString().trim();

                    if (company != null && company.length() == 0) {
                        ToastUtil.showToast("请输入公司名称");
                    } else if (phone != null && phone.length() == 0) {
                        ToastUtil.showToast("请输入电话");
                    } else {

                        // The map carries two strings and two ints. For example, phone "123",
                        // company "Acme", category 12 and industry 7 go out as Phone, CompanyName,
                        // CategoryId and CategoryIteam.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("Phone", phone);
                        map.put("CompanyName", company);
                        map.put("CategoryId", categoryid);
                        map.put("CategoryIteam", categoryIteamid);
                        RemoteRepository.getInstance().postCompanyRegister(map).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
                            @Override
                            public void failure(String message) {
                                super.failure(message);
                            }

                            @Override
                            public void success(Basebea basebea) {
                                // Only status 200 shows the returned text and closes the screen.
                                // Any other code leaves the form open, with no message from this
                                // handler.
                                if (basebea.getStatusCode() == 200) {
                                    ToastUtil.showToast(basebea.getResult());
                                    finish();
                                }
                            }
                        });
                    }
                }
                break;
        }
    }


    //弹出窗口
    private void showpopu(final int type, final int[] data, final String[] dataName, String str, int index) {
        // index selects the highlighted row. The position passed to onSelect indexes dataName, and
        // the same index is valid in data because the two arrays are parallel.
        new XPopup.Builder(this).isDarkTheme(false).asCenterList(str, dataName, null, index, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (type == 1) {
                    // Picking an industry resets categoryid to 0 and chidleposition to -1, because
                    // the old category belongs to the previous industry. Submit then asks for a
                    // new category.
                    parent_position = position;//记录行业parent点击了第几项
                    // Every pass assigns data[position], so the loop leaves categoryIteamid equal
                    // to the picked industry's id.
                    for (int i = 0; i < data.length; i++) {
                        categoryIteamid = data[position];
                    }
                    categoryIteamtv.setText(text);
                    categoryIdtv.setText("请选择类别");
                    categoryid = 0;
                    chidleposition = -1;

                } else if (type == 2) {
                    chidleposition = position;
                    // Reads the categoryIdDataId field rather than data. The caller passes that
                    // same array, so the picked position maps to its category id.
                    for (int i = 0; i < categoryIdDataId.length; i++) {
                        categoryid = categoryIdDataId[position];
                    }
                    categoryIdtv.setText(text);

                }
            }
        }).show();
    }

}
