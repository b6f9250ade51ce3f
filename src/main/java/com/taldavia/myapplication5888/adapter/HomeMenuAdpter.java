/*
 * Lists top-level menu categories, each row showing a title and a three-column grid of its
 * subcategories. Every bind builds a fresh HomeMenuChildAdpter for that row's sublist and relays
 * the child's tap callback to the listener set through setiBase_view_id. setData only swaps the
 * list, so the caller must notify the adapter before the rows change.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewHomeTabBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class HomeMenuAdpter extends BaseRecyclerAdapter<HomeMenuAdpter.parentViewHolder> {

    /**
     * Refers to the child adapter of the row bound most recently, since each bind replaces it.
     */
    public HomeMenuChildAdpter homeMenuChildAdpter;
    public Context context;
    public List<NewHomeTabBean.SubCategoriesBean> data;

    public IBase_View_Id iBase_view_id;

    public HomeMenuAdpter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<NewHomeTabBean.SubCategoriesBean> datas) {
        this.data = datas;

    }

    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @Override
    public void onBindVH(parentViewHolder viewHolder, int i) {
        NewHomeTabBean.SubCategoriesBean subCategoriesBean = data.get(i);
        viewHolder.child_title_name.setText(subCategoriesBean.getName());


        List<NewHomeTabBean.SubCategoriesBean2> subCategoriesBean2List = data.get(i).getSubCategories();
        // A new child adapter per bind means a recycled row never keeps the previous category's
        // sublist.
        homeMenuChildAdpter = new HomeMenuChildAdpter(context);
        homeMenuChildAdpter.setData(subCategoriesBean2List);
        viewHolder.best_recomment_recycle.setLayoutManager(new GridLayoutManager(context, 3));
        viewHolder.best_recomment_recycle.setAdapter(homeMenuChildAdpter);
        // Forwards child taps outward; setiBase_view_id must be called before any child image is
        // tapped, because the call is made without a null check.
        homeMenuChildAdpter.setiBase_view_id(new IBase_View_Id() {
            @Override
            public void setViewOrId(View view, int broadcastId, String roomId) {
                iBase_view_id.setViewOrId(view, broadcastId, roomId);
            }
        });
    }


    @Override
    public parentViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        return new parentViewHolder(View.inflate(context, R.layout.item_home_popu, null));
    }

    public class parentViewHolder extends RecyclerView.ViewHolder {

        public final TextView child_title_name;
        public final MyRecycleView best_recomment_recycle;


        public parentViewHolder(@NonNull View itemView) {
            super(itemView);
            child_title_name = itemView.findViewById(R.id.child_title_name);
            best_recomment_recycle = itemView.findViewById(R.id.best_recomment_recycle);

            // The decoration is added in the constructor, which runs once per holder, so rebinding
            // never stacks extra spacing; its 3 matches the grid's span count.
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_10);
            best_recomment_recycle.addItemDecoration(new GridSpacingItemDecoration2(3,spacing,false));
        }
    }
}
