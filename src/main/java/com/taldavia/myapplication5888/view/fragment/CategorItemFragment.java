/*
 * Shows one page of product categories as a four-column grid and opens the classify screen when a
 * cell is tapped. start stores the categories for this page under "data" and the full category
 * list under "Alldata" in the fragment arguments. onResume reads both back, builds an adapter over
 * the page list and installs a click listener that passes the full list and the tapped position to
 * ClassifyActivity.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CategorViewPagerItemViewAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.ProductCategorBean;
import com.taldavia.myapplication5888.view.activity.ClassifyActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategorItemFragment extends BaseFragment {


    @BindView(R.id.categor_recycle_view)
    public RecyclerView categorRecycleView;
    public CategorViewPagerItemViewAdapter categorViewPagerItemViewAdapter;

    public ArrayList<ProductCategorBean.ResultBean> categorItemList;

    public ArrayList<ProductCategorBean.ResultBean> resultData;

    /**
     * list holds only the categories this grid shows, while resultBeans holds all of them. The
     * cast to Serializable throws ClassCastException if the List passed in is not serializable.
     */
    public static CategorItemFragment start(ArrayList< ProductCategorBean.ResultBean> list, List< ProductCategorBean.ResultBean> resultBeans) {
        CategorItemFragment categorItemFragment = new CategorItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", list);
        bundle.putSerializable("Alldata", (Serializable) resultBeans);
        categorItemFragment.setArguments(bundle);
        return categorItemFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_product_categor;
    }

    @Override
    public void initView() {

    }


    @Override
    public void onResume() {
        super.onResume();

         // The arguments are read again on every resume, and a new adapter and layout manager are
         // set each time, so the grid is rebuilt whenever the fragment comes back to the
         // foreground. Fragments made through start always have arguments here.
         categorItemList = (ArrayList<ProductCategorBean.ResultBean>) getArguments().getSerializable("data");
        resultData = (ArrayList<ProductCategorBean.ResultBean>) getArguments().getSerializable("Alldata");


        if (categorItemList != null) {
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            categorViewPagerItemViewAdapter = new CategorViewPagerItemViewAdapter(context, categorItemList);
            categorRecycleView.setLayoutManager(manager);
            categorRecycleView.setAdapter(categorViewPagerItemViewAdapter);
        }
        // If "data" was missing on the first resume, the adapter stays null and no click handling
        // is installed.
        if (categorViewPagerItemViewAdapter != null) {
            categorViewPagerItemViewAdapter.setOnItemClickListener(new CategorViewPagerItemViewAdapter.OnItemClicListener() {
                @Override
                public void itemClick(int position) {
                    // Taps are ignored while the full list is absent or empty.
                    if (resultData!=null&&resultData.size()>0){
                        ClassifyActivity.start(context,resultData,position);
                    }

                }
            });
        }

    }



}
