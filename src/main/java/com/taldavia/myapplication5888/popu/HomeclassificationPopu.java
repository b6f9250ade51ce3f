/*
 * Shows a side drawer listing the subcategories of one home-page category, picked from the
 * supplied list by a category id and an item index. onCreate finds the matching entry and keeps
 * the subcategories that have their own children as groups. It gathers the childless ones under
 * one extra group named "其他", placed last, and feeds the result to a HomeMenuAdpter in a vertical
 * list. Item clicks are passed on to the listener given through setiBase_view_id, so that setter
 * must be called before the user taps an item.
 */
package com.taldavia.myapplication5888.popu;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.HomeMenuAdpter;
import com.taldavia.myapplication5888.bean.NewHomeTabBean;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页更多分类popu
 */

public class HomeclassificationPopu extends DrawerPopupView {
    public MyRecycleView my_recycle_view;
    public HomeMenuAdpter homeMenuAdpter;
    public IBase_View_Id iBase_view_id;
    /**
     * Groups shown in the drawer, in source order, followed by the optional "其他" group.
     */
    public List<NewHomeTabBean.SubCategoriesBean> SJFLList_child=new ArrayList<>();
    /**
     * Subcategories with no children of their own; cleared and rebuilt on each onCreate.
     */
    public List<NewHomeTabBean.SubCategoriesBean> SJFLList_child_null=new ArrayList<>();
    /**
     * Copies of the childless subcategories, used as the children of the "其他" group.
     */
    public ArrayList<NewHomeTabBean.SubCategoriesBean2> subCategories=new ArrayList<>();
    public List<NewHomeTabBean.ResultBean> SJFLList;
    public Context context;
    public String name;//名字
    public TextView tv_title_name;
    public int popuid;//接收是哪个顶部的分类id
    public NewHomeTabBean.ResultBean resultBean;
    public int popuoitem;
    public HomeclassificationPopu(@NonNull Context context, List<NewHomeTabBean.ResultBean> SJFLList, int popuid,int popuoitem,  String name ) {
        super(context);
        this.SJFLList = SJFLList;
        this.name = name;
        this.context = context;
        this.popuid=popuid;
        this.popuoitem=popuoitem;
    }

    @Override
    public void onCreate() {
        // The loop does not stop at a match, so if several entries share both ids the last one
        // wins; SJFLList must hold at least one match because resultBean is read right after.
        for (int i = 0; i < SJFLList.size(); i++) {
            if (SJFLList.get(i).getCategoryId()==popuid&&SJFLList.get(i).getCategoryIteam()==popuoitem) {
                resultBean=  SJFLList.get(i);
            }
        }
        for (int j = 0; j <   resultBean.getSubCategories() .size(); j++) {
            NewHomeTabBean.SubCategoriesBean    bean=  resultBean.getSubCategories() .get(j);
            if (  bean.getSubCategories().size()>0) {
                SJFLList_child.add(bean);
            }
        }

       SJFLList_child_null.clear();
        for (int j = 0; j <   resultBean.getSubCategories() .size(); j++) {
            NewHomeTabBean.SubCategoriesBean    bean=  resultBean.getSubCategories() .get(j);
            if (  bean.getSubCategories().size()<=0) {
                SJFLList_child_null.add(bean);
            }
        }
        // Example: subcategories A (two children), B and C (none) give the list A, then "其他"
        // holding B and C; with no childless entries no extra group is added.
        if (SJFLList_child_null.size()>0) {
            NewHomeTabBean.SubCategoriesBean    bean=  new NewHomeTabBean.SubCategoriesBean();
            bean.setName("其他");
            subCategories. clear();
            for (int j = 0; j < SJFLList_child_null.size(); j++) {
                NewHomeTabBean.SubCategoriesBean   subCategoriesBean=SJFLList_child_null.get(j);
                // Only the picture URL, id and name are carried over into the SubCategoriesBean2
                // copy.
                NewHomeTabBean.SubCategoriesBean2 subCategories2=new NewHomeTabBean.SubCategoriesBean2();
                subCategories2.setPicUrl(subCategoriesBean.getPicUrl());
                subCategories2.setCategoryId(subCategoriesBean.getCategoryId());
                subCategories2.setName(subCategoriesBean.getName());
                subCategories. add( subCategories2);
            }
            bean.setSubCategories(subCategories);
            SJFLList_child.add(bean);
        }
        my_recycle_view = findViewById(R.id.my_recycle_view);
        tv_title_name = findViewById(R.id.tv_title_name);
        tv_title_name.setText(name);

        // The adapter is built once; later runs only swap in the data and refresh.
        if (homeMenuAdpter == null) {
            homeMenuAdpter = new HomeMenuAdpter(context);
            homeMenuAdpter.setData(SJFLList_child);
            my_recycle_view.setLayoutManager(new LinearLayoutManager(context));
            my_recycle_view.setAdapter(homeMenuAdpter);
            homeMenuAdpter.setiBase_view_id(new IBase_View_Id() {
                @Override
                public void setViewOrId(View view, int iid, String type) {
                    // Forwards the click to the listener set by setiBase_view_id.
                    iBase_view_id.setViewOrId(view, iid, type);
                }
            });
        } else {
            homeMenuAdpter.setData(SJFLList_child);
            homeMenuAdpter.notifyDataSetChanged();
        }


    }
    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @Override
    public int getImplLayoutId() {
       return R.layout.popu_list_fenlei;
    }
}
