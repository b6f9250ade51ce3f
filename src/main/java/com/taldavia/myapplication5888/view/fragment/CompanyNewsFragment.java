/*
 * Shows a company news page that only reveals its no-data view; this class loads no content.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseFragment;

/**
 * @describe 公司动态
 */

public class CompanyNewsFragment extends BaseFragment {
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    /**
     * The arguments bundle stays empty, and nothing in this fragment reads it.
     */
    public static CompanyNewsFragment start() {
        Bundle bundle = new Bundle();
        CompanyNewsFragment fragment = new CompanyNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_news;
    }

    @Override
    public void initView() {
        // Always made visible here, since no content is loaded into this page.
        noDataView.setVisibility(View.VISIBLE);

    }
}
