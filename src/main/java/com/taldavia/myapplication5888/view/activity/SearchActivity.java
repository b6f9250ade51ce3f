/*
 * Lets the user type a search word, saves it in a local history store and opens
 * SearchResultActivity for it, while also showing tappable chips for saved history and for hot
 * words fetched from the server. onCreate creates dbDao, requests hot words through
 * RemoteRepository and wires the keyboard search action, and onStart rebuilds the history chips
 * from DbDao each time the screen becomes visible, so a word saved by searchResult shows up after
 * returning. History rows are stored as "millis@word" strings; initHistoryData parses them into
 * historyMap keyed by timestamp, and showHistoryData sorts those keys to order the chips. A popup
 * opened from product_company_rela changes the label in text through getChildView.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.BasebeaList;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.MyFlowLayout;
import com.taldavia.myapplication5888.db.DbDao;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.AppManagerUtil;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.cacle)
    public TextView cacle;
    @BindView(R.id.text)
    public TextView text;
    @BindView(R.id.down_or_up_ima)
    public ImageView downOrUpIma;
    @BindView(R.id.product_company_rela)
    public RelativeLayout productCompanyRela;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.history_ima)
    public ImageView historyIma;
    @BindView(R.id.delete_search_history)
    public ImageView deleteSearchHistory;
    @BindView(R.id.hot_ima)
    public ImageView hotIma;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.history_parent)
    public LinearLayout historyParent;
    @BindView(R.id.host_parent)
    public LinearLayout hostParent;
    @BindView(R.id.ima_search)
    public ImageView imaSearch;
    /**
     * Assigned a new popup on each tap of product_company_rela, so it is null until the first tap;
     * the popup's option listeners dismiss it through this field.
     */
    public CommonPopupWindow commonPopupWindow;
    /**
     * Holds whichever flow layout was inflated last, by either showHistoryData or showhostData;
     * both methods reuse this one field.
     */
    public MyFlowLayout historyFlowLayout;
    /**
     * Timestamp parsed from the part before "@" mapped to the word after it; two rows with the
     * same timestamp keep only the later one. Cleared and refilled by initHistoryData.
     */
    public HashMap<Long, String> historyMap = new HashMap<>();
    public List<String> strings;
    public DbDao dbDao;
    /**
     * Ascending timestamps of historyMap, rebuilt by showHistoryData; history chip i finds its
     * word at click time through sortList.get(i), so it relies on this list matching the chips on
     * screen.
     */
    public ArrayList<Long> sortList = new ArrayList<>();
    /**
     * Kept so onDestroy can dispose the hot-word request.
     */
    public DefaultDisposableSubscriber<BasebeaList> hotWordSubscriber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    public static void start(Context ctx, int index) {
        Intent intent = new Intent(ctx, SearchActivity.class);
        intent.putExtra("index", index);
        ctx.startActivity(intent);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Shows the loading indicator, then subscribes to the hot-word request; both the error and the
     * success path dismiss it, and on success the result list is turned into chips by
     * showhostData.
     */
    public void getHotData(HashMap<String, Object> map) {
        showLoading();
        hotWordSubscriber = RemoteRepository.getInstance().getHotWord(map).subscribeWith(new DefaultDisposableSubscriber<BasebeaList>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dissmissLoading();
            }

            @Override
            public void success(BasebeaList stringInfoBaseBean) {
                dissmissLoading();
                final List<BasebeaList.ResultBean> result = stringInfoBaseBean.getResult();
                showhostData(result);
            }
        });

    }


    /**
     * dbDao is created here because onStart's historyWork queries it. The hot-word request carries
     * the category id stored in SPUtil under CATEGORIES_ID as "categoryIteam".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManagerUtil.getInstance().addHomeActivity(this);
        dbDao = new DbDao(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        getHotData(map);
        hostParent.removeAllViews();
        EditeSearchListener();
    }

    /**
     * Only IME_ACTION_SEARCH is consumed by returning true; any other editor action returns false
     * so the default handling still runs.
     */
    private void EditeSearchListener() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchResult();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // A hot-word reply arriving later would fill views ButterKnife has already unbound.
        hotWordSubscriber.dispose();
        super.onDestroy();
        SPUtil.getInstance().remove("SEARCH_INDE");
    }


    /**
     * Called by CommonPopupWindow with the popup's view; each option writes its label into text
     * and closes the popup, and the null check guards the window field, which is assigned only
     * after create() returns.
     */
    @Override
    public void getChildView(View view, int pos) {

        view.findViewById(R.id.product_text).setOnClickListener(new View.OnClickListener() { // 选择产品
            @Override
            public void onClick(View view) {
                text.setText("产品");
                if (commonPopupWindow != null)
                    commonPopupWindow.dismiss();
            }
        });

        view.findViewById(R.id.company_text).setOnClickListener(new View.OnClickListener() {// 选择企业
            @Override
            public void onClick(View view) {
                text.setText("企业");
                if (commonPopupWindow != null)
                    commonPopupWindow.dismiss();
            }
        });
    }

    /**
     * One handler for the five bound click targets: cacle and bar_back both go back, and
     * ima_search runs the same searchResult path as the keyboard search action.
     */
    @OnClick({R.id.bar_back, R.id.cacle, R.id.delete_search_history, R.id.ima_search, R.id.product_company_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cacle:
                onBackPressed();
                break;
            // A new popup is built on each tap, dims the background to 0.4 and is shown below
            // productCompanyRela.
            case R.id.product_company_rela:
                //设置PopupWindow布局
                View cv = View.inflate(this, R.layout.compang_product_view, null);
                //设置参数、布局、各种属性
                commonPopupWindow = new CommonPopupWindow.Builder(this)
                        .setView(cv)
                        .setOutsideTouchable(true)
                        .setBackGroundLevel(0.4f)
                        .setViewOnclickListener(this)
                        .create();
                commonPopupWindow.showAsDropDown(productCompanyRela, 0, 0, Gravity.BOTTOM);
                break;
            case R.id.ima_search:
                searchResult();
                break;
            // The confirmation is shown only when historyMap holds at least one entry; on confirm
            // every row is deleted and historyWork removes the old chips and rebuilds from the
            // emptied store.
            case R.id.delete_search_history:
                if (historyMap.size() > 0) {
                    PopUtil.getInstance().
                            showDouble(this,
                                    findViewById(R.id.main),
                                    false,
                                    "提示",
                                    "是否确定删除所有搜索记录",
                                    new PopUtil.PopDoubleHintClickListener() {
                                        @Override
                                        public void sure() {
                                            dbDao.deleteData();
                                            historyWork();
                                        }

                                        @Override
                                        public void cacle() {

                                        }
                                    });
                }
                break;
            case R.id.bar_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilding here rather than only in onCreate means that coming back from
     * SearchResultActivity shows a word just stored by searchResult.
     */
    @Override
    public void onStart() {
        super.onStart();
        historyWork();
    }

    /**
     * Order matters: rows are parsed into historyMap first, then historyParent is emptied, then a
     * fresh flow layout is added; without removeAllViews each onStart would stack another copy of
     * the chips.
     */
    private void historyWork() {
        strings = dbDao.queryData("");
        initHistoryData(strings);
        historyParent.removeAllViews();
        showHistoryData();
    }

    /**
     * The input is trimmed and the keyboard hidden before the empty check, so an empty or blank
     * word still closes the keyboard before the toast. A non-empty word is stored, the field is
     * cleared and the result screen opens at tab 3.
     */
    private void searchResult() {
        String serachWord = searchEdit.getText().toString().trim();
        if (KeyboardUtil.isSoftInputShow(this)) {
            KeyboardUtil.hideSoftInput(this);
        }
        if (TextUtils.isEmpty(serachWord)) {
            ToastUtil.showToast("请输入搜索关键字！");
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        List<String> queryData = dbDao.queryData(serachWord);
        // Every returned row must contain "@", or split[1] throws. The word is inserted once,
        // unless one returned row already holds exactly this word.
        if (queryData != null && queryData.size() > 0) {
            boolean exists = false;
            for (String s : queryData) {
                String[] split = s.split("@");
                if (split[1].equals(serachWord))
                    exists = true;
            }
            if (!exists)
                dbDao.insertData(currentTimeMillis + "@" + serachWord);
        } else {
            dbDao.insertData(currentTimeMillis + "@" + serachWord);
        }

        searchEdit.setText("");
        SearchResultActivity.start(this, serachWord, 3);
    }

    /**
     * Only rows splitting into exactly two parts are kept: "12@a@b" gives three parts and is
     * skipped. A non-numeric part before "@" makes Long.parseLong throw NumberFormatException. A
     * null or empty list leaves the map empty.
     */
    private void initHistoryData(List<String> strings) {
        historyMap.clear();
        if (strings != null && strings.size() > 0) {
            for (int i = 0; i < strings.size(); i++) {
                String[] split = strings.get(i).split("@");
                if (split.length == 2) {
                    historyMap.put(Long.parseLong(split[0]), split[1]);
                }
            }
        }
    }

    /**
     * Chips appear in ascending timestamp order, so the oldest search comes first: keys 30, 10, 20
     * sort to 10, 20, 30. The flow layout is inflated without attaching and added to historyParent
     * at the end; nothing is added when the map is empty.
     */
    private void showHistoryData() {
        if (historyMap != null && historyMap.size() > 0) {
            sortList.clear();
            Iterator<Map.Entry<Long, String>> iterator = historyMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, String> next = iterator.next();
                Long key = next.getKey();
                sortList.add(key);
            }
            Collections.sort(sortList);
            LayoutInflater inflater = LayoutInflater.from(this);
            historyFlowLayout = inflater.inflate(R.layout.flow_layout, historyParent, false).findViewById(R.id.history_flow_layout);
            historyFlowLayout.removeAllViews();
            for (int i = 0; i < sortList.size(); i++) {
                TextView tv = new TextView(this);
                tv.setText(historyMap.get(sortList.get(i)));
                tv.setTextSize(18);
                final int finalI = i;
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The result screen opens at the tab saved under SEARCH_INDE, or tab 3
                        // when nothing is saved.
                        SearchResultActivity.start(SearchActivity.this, historyMap.get(sortList.get(finalI)), SPUtil.getInstance().getInt("SEARCH_INDE", 3));
                    }
                });
                tv.setTextColor(Color.BLACK);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Bottom padding uses dimen_11 in pixels; margins are dimen_8 on top, right and
                // bottom with none on the left, and width is capped at screen width minus 20
                // pixels.
                int paddingBottom = (int) getResources().getDimension(R.dimen.dimen_11);
                int dimensionPixelSize = (int) getResources().getDimension(R.dimen.dimen_8);
                layoutParams.setMargins(0, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                tv.setLayoutParams(layoutParams);
                tv.setMaxWidth(PhonUtil.getScreenWidth() - 20);
                tv.setPadding(8, 8, 8, paddingBottom);
                tv.setBackgroundResource(R.drawable.radio2_hui_kuang);
                tv.setTextColor(Color.parseColor("#666566"));
                historyFlowLayout.addView(tv);
            }

            historyParent.addView(historyFlowLayout);
        }
    }


    /**
     * Builds chips like showHistoryData but in server order and into hostParent; result must be
     * non-null because size() is called on it directly.
     */
    private void showhostData(final List<BasebeaList.ResultBean> result) {
        LayoutInflater inflater = LayoutInflater.from(this);
        historyFlowLayout = inflater.inflate(R.layout.flow_layout, hostParent, false).findViewById(R.id.history_flow_layout);
        historyFlowLayout.removeAllViews();
        for (int i = 0; i < result.size(); i++) {
            TextView tv = new TextView(this);
            tv.setText(result.get(i).getWord());
            tv.setTextSize(18);
            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hot-word chips fall back to -1 when SEARCH_INDE is unset, whereas history
                    // chips fall back to 3.
                    SearchResultActivity.start(SearchActivity.this, result.get(finalI).getWord(), SPUtil.getInstance().getInt("SEARCH_INDE", -1));
                }
            });
            tv.setTextColor(Color.BLACK);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            getResources().getDimension(R.dimen.dimen_11);
            int dimensionPixelSize = (int) getResources().getDimension(R.dimen.dimen_8);
            layoutParams.setMargins(0, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
            tv.setLayoutParams(layoutParams);
            tv.setMaxWidth(PhonUtil.getScreenWidth() - 20);
            // Unlike history chips, the bottom padding here is dimen_8, the same value as the
            // margins.
            tv.setPadding(8, 8, 8, dimensionPixelSize);
            tv.setBackgroundResource(R.drawable.radio2_hui_kuang);
            tv.setTextColor(Color.parseColor("#666566"));
            historyFlowLayout.addView(tv);
        }

        hostParent.addView(historyFlowLayout);
    }
}
