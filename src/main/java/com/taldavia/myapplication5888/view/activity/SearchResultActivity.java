/*
 * Shows search results for one word across six tabs, each backed by a SearchResultFragment created
 * for its position. onCreate reads the word and starting tab from the Intent built by start, puts
 * the word in the edit box, and builds the fragments, adapter and tab strip, opening at index. A
 * keyboard search pushes the edited text into every fragment, and a page change tells the selected
 * fragment its position and records it in index.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.SearchResultPagerAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.custom.MySlidingTabLayout;
import com.taldavia.myapplication5888.custom.ViewPagerSlide;
import com.taldavia.myapplication5888.util.AppManagerUtil;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.view.fragment.SearchResultFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.serach_ima)
    public ImageView serachIma;
    @BindView(R.id.seartch_word)
    public EditText seartchWord;
    @BindView(R.id.serach_line)
    public LinearLayout serachLine;
    /**
     * Tab titles; their count decides how many fragments initFragment creates, and title i pairs
     * with fragment i.
     */
    public String[] parentTab = {"直播", "资讯", "商圈", "产品", "企业", "用户"};
    @BindView(R.id.parent_tab_indictor)
    public MySlidingTabLayout parentTabIndictor;
    @BindView(R.id.view_pager)
    public ViewPagerSlide viewPager;
    /**
     * Filled only by initFragment; both listeners cast its entries to SearchResultFragment.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    public SearchResultFragment searchResultFragment;
    public SearchResultPagerAdapter searchResultPagerAdapter;
    /**
     * Starting tab from the Intent, 0 when the extra is absent, then replaced by each selected
     * page.
     */
    public int index = 0;
    public String searchWord = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    /**
     * Both extras are read back in onCreate under the same keys.
     */
    public static void start(Context ctx, String searchWord, int index) {
        Intent intent = new Intent(ctx, SearchResultActivity.class);
        intent.putExtra("searchWord", searchWord);
        intent.putExtra("index", index);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManagerUtil.getInstance().addHomeActivity(this);
        // getStringExtra yields null when the extra is missing, and initView then calls length()
        // on it, so callers need to supply the word.
        searchWord = getIntent().getStringExtra("searchWord");
        index = getIntent().getIntExtra("index", 0);
        initView();
        // On the IME search action, the current text is pushed to each tab's fragment in turn.
        // Exceptions are swallowed, and the action is still consumed.
        seartchWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        for (int i = 0; i < fragmentList.size(); i++) {
                            SearchResultFragment searchResultFragment = (SearchResultFragment) fragmentList.get(i);
                            if (searchResultFragment != null) {
                                if (KeyboardUtil.isSoftInputShow(SearchResultActivity.this)) {
                                    KeyboardUtil.hideSoftInput(SearchResultActivity.this);
                                }
                                searchResultFragment.setSeartchWord(seartchWord.getText().toString());
                            }
                        }
                    } catch (Exception e) {

                    }
                    flag = true;
                }
                return flag;
            }
        });
        initFragment();
    }

    /**
     * Places the cursor after the last character: for "tea" the selection is 3.
     */
    private void initView() {
        seartchWord.setText(searchWord);
        seartchWord.setSelection(searchWord.length());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * fragmentList is cleared first so a repeated call does not append a second set of six.
     */
    private void initFragment() {
        fragmentList.clear();
        for (int i = 0; i < parentTab.length; i++) {
            // After the loop, this field holds the last fragment created (position 5).
            searchResultFragment = SearchResultFragment.getInstance(i, searchWord);
            fragmentList.add(searchResultFragment);
        }

        if (fragmentList != null && fragmentList.size() > 0) {
            searchResultPagerAdapter = new SearchResultPagerAdapter(getSupportFragmentManager(), fragmentList, parentTab);
            // The off-screen limit equals the page count, so the pager keeps every tab's page
            // rather than destroying the distant ones.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            viewPager.setAdapter(searchResultPagerAdapter);
            parentTabIndictor.setViewPager(viewPager);
            // Opens at the caller's tab, e.g. 3 when started from SearchActivity's search box.
            parentTabIndictor.setCurrentTab(index);
        }

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    if (fragmentList.get(position) != null) {
                        ((SearchResultFragment) fragmentList.get(position)).setIndex(position);
                    }
                    // index follows the selected page.
                    index = position;
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Only bar_back is bound here, and it goes back.
     */
    @OnClick(R.id.bar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
