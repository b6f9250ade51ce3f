/*
 * Lists product categories, showing each category's name and, when it has subcategories, a nested
 * three-column grid of them driven by ChildClassifyAdapter. Tapping a category title first stores
 * 0 under COMPANY_HOME_INDEX through SPUtil. It then opens CompanyProductListActivity with that
 * category's name and parent id. The click handlers capture the position passed at bind time and
 * read the list again when the tap happens.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ProductCategorBean;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.view.activity.CompanyProductListActivity;

import java.util.ArrayList;
import java.util.List;

public class NewSecondClassifyAdapter extends RecyclerView.Adapter<NewSecondClassifyAdapter.ViewHolder> {
    public Context context;
    public List<ProductCategorBean.ResultBean> data;

    public NewSecondClassifyAdapter(Context context, ArrayList<ProductCategorBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, since its size is read directly.
        return data.size();
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int postion);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.classifyName.setText(data.get(position).getName());
        holder.classifyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is stored before the activity is started, so it is already in place
                // when the new screen launches.
                SPUtil.getInstance().put("COMPANY_HOME_INDEX", 0);
                // Passes this category's name and parent id, with the other arguments fixed for
                // every row.
                CompanyProductListActivity.start(context, -1, 1, data.get(position).getName(),
                        data.get(position).getParentId(), -1, "");
            }
        });
        // When a row's subcategory list is null, no grid is set up for it during this bind.
        if (data.get(position).getSubCategories() != null) {
            // Each bind creates a new child adapter and grid manager; with 3 spans, 7
            // subcategories fill rows of 3, 3 and 1.
            ChildClassifyAdapter childClassifyAdapter = new ChildClassifyAdapter(context, data.get(position).getSubCategories());
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            holder.childRecycleView.setLayoutManager(manager);
            holder.childRecycleView.setAdapter(childClassifyAdapter);
            childClassifyAdapter.setOnItemClickListener(new ChildClassifyAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int positon, int childPosition) {
                    int categoryId = data.get(position).getSubCategories().get(positon).getCategoryId();
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent means the parent's layout params are not applied to the inflated root
        // view.
        return new ViewHolder(View.inflate(context, R.layout.item_new_second_classify, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView classifyName;
        public final RecyclerView childRecycleView;
        public final LinearLayout classifyTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            classifyName = itemView.findViewById(R.id.classify_name);
            childRecycleView = itemView.findViewById(R.id.child_recycle_view);
            classifyTitle = itemView.findViewById(R.id.classify_title);
        }
    }
}
