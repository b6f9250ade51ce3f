/*
 * Shows the subcategories of one parent category as a three-column grid, plus an "all" entry for
 * the parent itself. start stores the subcategory list, the full category list and the parent's
 * index in the arguments. onStart reads them back, fills the grid and wires the "all" text. Either
 * kind of tap opens CompanyProductListActivity with a category name and id.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.SecondClassifyAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.ProductCategorBean;
import com.taldavia.myapplication5888.view.activity.CompanyProductListActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseFragment {


    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.all_class)
    public TextView allClass;

    public List<ProductCategorBean.ResultBean.SubCategoriesBean> data;

    public SecondClassifyAdapter secondClassifyAdapter;

    /**
     * The full category list. The parent of the shown subcategories sits at parentIndex in this
     * list.
     */
    public ArrayList<ProductCategorBean.ResultBean> allData;

    public int parentIndex;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initView() {

    }

    /**
     * The adapter is created once over the first list passed in. Later calls only notify that
     * adapter, which still holds that first list. The click listener is replaced on each call and
     * reads names and ids from the data parameter.
     */
    private void showSecClassify(final List<ProductCategorBean.ResultBean.SubCategoriesBean> data) {

        if (secondClassifyAdapter == null) {
            secondClassifyAdapter = new SecondClassifyAdapter(context, data);
            recycleView.setLayoutManager(new GridLayoutManager(context, 3));
            recycleView.setAdapter(secondClassifyAdapter);
        } else {
            secondClassifyAdapter.notifyDataSetChanged();
        }
        secondClassifyAdapter.setOnItemClickListener(new SecondClassifyAdapter.OnItemClickListener() {
            @Override
            public void ItemClick(int pos) {
                // Passes the tapped subcategory's name and category id; the other arguments are
                // fixed values.
                CompanyProductListActivity.start(context, -1, 2, data.get(pos).getName(),-1,data.get(pos).getCategoryId(), "");
            }
        });
    }

    public static ClassifyFragment start(List<ProductCategorBean.ResultBean.SubCategoriesBean> data, int index, ArrayList<ProductCategorBean.ResultBean> alldata) {
        ClassifyFragment classifyFragment = new ClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) data);
        bundle.putSerializable("alldata", alldata);
        // The index is stored as a boxed Integer, so getInt in onStart reads it back as an int.
        bundle.putSerializable("parentIndex", index);
        classifyFragment.setArguments(bundle);
        return classifyFragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The arguments are read again each time the fragment starts, so the grid and the "all"
        // handler are refreshed on every return to view.
        data = (List<ProductCategorBean.ResultBean.SubCategoriesBean>) getArguments().getSerializable("data");
        allData = (ArrayList<ProductCategorBean.ResultBean>) getArguments().getSerializable("alldata");
        parentIndex = getArguments().getInt("parentIndex");

        if (data != null)
            showSecClassify(data);
        if (allData != null) {
            allClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // parentIndex must be a valid index into allData, or this throws
                    // IndexOutOfBoundsException when the entry is tapped.
                    CompanyProductListActivity.start(context, -1, 2, allData.get(parentIndex).getName(),-1,allData.get(parentIndex).getCategoryId(), "");
                }
            });
        }
    }
}
