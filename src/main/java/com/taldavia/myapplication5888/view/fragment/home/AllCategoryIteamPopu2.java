/*
 * A full-screen drawer popup that shows categories in two four-column grids. onCreate reads
 * allDate, which setAllDate must supply first. From it, onCreate builds Date, the "my" grid: one
 * first-level category plus up to seven of its visible sub-categories. It also builds
 * Date_tuijian, the recommended grid: each first-level category after index 0, padded with
 * placeholders to exactly eight entries. Each entry is a clone of a ResultBean, tagged with
 * parent_position and child_position. Clicks in either grid are passed on to isetOnClickPostion,
 * and the back image reports to iBase_view_id.
 */
package com.taldavia.myapplication5888.view.fragment.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.AllCategoryIteamAdpter;
import com.taldavia.myapplication5888.bean.AllCategoryIteamBean;
import com.taldavia.myapplication5888.bean.RankChoseBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

public class AllCategoryIteamPopu2 extends DrawerPopupView {

    /**
     * Counts the entries already placed for the category being processed in the recommended grid,
     * starting at 1 for the parent entry.
     */
    public int add=0;
    public Context context;
    public AllCategoryIteamPopu2(@NonNull Context context) {
        super(context);

        this.context=context;
    }

    public MyRecycleView my_recycle_view_my,my_recycle_view_tuijian,my_recycle_view_tuijian_2
            ,my_recycle_view_tuijian_3,my_recycle_view_tuijian_4,my_recycle_view_tuijian_5,my_recycle_view_tuijian_6;
    public AllCategoryIteamAdpter allCategoryIteamAdpter_my;
    public AllCategoryIteamAdpter allCategoryIteamAdpter_tuijian;
    public ArrayList<RankChoseBean.ResultBean> Date=new ArrayList<>();
    public ArrayList<RankChoseBean.ResultBean> Date_tuijian=new ArrayList<>();
    public RankChoseBean allDate;
    public LinearLayout root_ll;
    public ImageView home_select_back_iamgeview;
    public IsetOnClickPostion isetOnClickPostion;
    public IBase_View_Id iBase_view_id;
    /**
     * Result order for the "my" grid: the saved category first, then the rest. Nothing in onCreate
     * clears it, so a second onCreate would append to it again.
     */
    public List<RankChoseBean.ResultBean> Date_clear=new ArrayList<>();
    @Override
    public void onCreate() {
        super.onCreate();
        home_select_back_iamgeview=findViewById(R.id.home_select_back_iamgeview);
        my_recycle_view_my=findViewById(R.id.my_recycle_view_my);
        my_recycle_view_tuijian=findViewById(R.id.my_recycle_view_tuijian);
        int gridSpacing=(int)(context.getResources().getDimension(R.dimen.dimen_11));
        my_recycle_view_my.addItemDecoration(new GridSpacingItemDecoration2(4, gridSpacing, false));
        my_recycle_view_tuijian.addItemDecoration(new GridSpacingItemDecoration2(4, gridSpacing, false));
        // Extra grids get the same spacing only if they have been set; the null checks skip any
        // that have not.
        if (my_recycle_view_tuijian_2 != null) my_recycle_view_tuijian_2.addItemDecoration(new GridSpacingItemDecoration2(4, gridSpacing, false));
        if (my_recycle_view_tuijian_3 != null) my_recycle_view_tuijian_3.addItemDecoration(new GridSpacingItemDecoration2(4, gridSpacing, false));
        if (my_recycle_view_tuijian_4 != null) my_recycle_view_tuijian_4.addItemDecoration(new GridSpacingItemDecoration2(4, gridSpacing, false));
        if (my_recycle_view_tuijian_5 != null) my_recycle_view_tuijian_5.addItemDecoration(new GridSpacingItemDecoration2(4, gridSpacing, false));
        if (my_recycle_view_tuijian_6 != null) my_recycle_view_tuijian_6.addItemDecoration(new GridSpacingItemDecoration2(4, gridSpacing, false));
        root_ll=findViewById(R.id.root_ll);

        // Stretches the root layout to the full screen width and height.
        ViewGroup.LayoutParams layoutParams=root_ll.getLayoutParams();
        layoutParams.width=ScreenTools.instance(context).getScreenWidth();
        layoutParams.height=ScreenTools.instance(context).getScreenHeight();
         root_ll.setLayoutParams(layoutParams);

        home_select_back_iamgeview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back click is reported with id 0 and an empty string.
                iBase_view_id.setViewOrId(view,0,"");
            }
        });


        allCategoryIteamAdpter_my=new AllCategoryIteamAdpter(context);
        allCategoryIteamAdpter_tuijian=new AllCategoryIteamAdpter(context);
        Date.clear();
        // Assumes at least one result; an empty list makes get(0) throw.
        RankChoseBean.ResultBean resultBean=allDate.getResult().get(0);
        resultBean.setParent_position(0);
        resultBean.setChild_position(0);
        Date.add(resultBean);
        int child=0;
        for(int t=0;t<resultBean.getSubShortCategories().size();t++){
            // The limit is on the index, not on the count of visible items. Only the first seven
            // sub-categories are checked, and hidden ones among them are skipped, so fewer than
            // seven can be added.
            if(t<7){
                try {
                    // If cloning fails, the exception is only printed and that sub-category is
                    // left out.
                    RankChoseBean.ResultBean resultBeanClone= resultBean.clone();
                    AllCategoryIteamBean.ResultBean.SubShortCategoriesBean subShortCategoriesBean=  resultBean.getSubShortCategories().get(t);
                    if(!subShortCategoriesBean.isIsHidden()) {
                        child++;
                        resultBeanClone.setParent_position(0);
                        resultBeanClone.setChild_position(child);
                        resultBeanClone.setSubFirstShortCategoryName(subShortCategoriesBean.getName());
                        Date.add(resultBeanClone);
                    }
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
       // Reads the saved category id, with 3 passed as the default.
       int categoriesId=SPUtil.getInstance().getInt("CATEGORIES_ID",3);
        for(RankChoseBean.ResultBean rt:allDate.getResult()){

            // A match empties Date and puts that category at the front of Date_clear, so the loop
            // below rebuilds Date from it.
            if(categoriesId==rt.getId()) {
                //当前已选定的 优先放到最前面
                Date.clear();
                Date_clear.add(rt);
            }
        }
        //如果跟新选中下的id 相同则跳过
        for(RankChoseBean.ResultBean rt:allDate.getResult()){
            if(categoriesId!=rt.getId()) {
                Date_clear.add(rt);
            }
        }
        for(int s=0;s<Date_clear.size();s++){
            //一级
            if(s==0 && Date.isEmpty()){
                RankChoseBean.ResultBean resultBean1=Date_clear.get(s);
                resultBean1.setParent_position(s);
                resultBean1.setChild_position(0);
                Date.add(resultBean1);
                List<AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> subShortCategoriesBeanList=resultBean1.getSubShortCategories();
                try{
                    for (int i=0;i<subShortCategoriesBeanList.size();i++){
                        RankChoseBean.ResultBean child_bean= resultBean1.clone();
                        AllCategoryIteamBean.ResultBean.SubShortCategoriesBean subShortCategoriesBean=subShortCategoriesBeanList.get(i);
                        if(i<7 && !subShortCategoriesBean.isIsHidden()) {
                            // The parent sits at index 0, so Date.size() numbers the children 1,
                            // 2, 3 and so on, as in the first build.
                            child_bean.setChild_position(Date.size());
                            child_bean.setSubFirstShortCategoryName(subShortCategoriesBean.getName());
                            Date.add(child_bean);
                        }
                    }
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
        Date_tuijian.clear();
        // Index 0 of allDate's results is always skipped, whichever category was chosen for the
        // "my" grid.
        for(int s=0;s<allDate.getResult().size();s++){
            //一级
            if(s==0){
                continue;
            }
            //遍历除第一个外的一级分类
            RankChoseBean.ResultBean resultBean1=allDate.getResult().get(s);
            resultBean1.setParent_position(s);
            resultBean1.setChild_position(0);
            Date_tuijian.add(resultBean1);
            List<AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> subShortCategoriesBeanList=resultBean1.getSubShortCategories();
            add=1;
            int childi=0;
            for (int i=0;i<subShortCategoriesBeanList.size();i++){
                try{
                    //取到二级
                    RankChoseBean.ResultBean child_bean= resultBean1.clone();
                    AllCategoryIteamBean.ResultBean.SubShortCategoriesBean subShortCategoriesBean=subShortCategoriesBeanList.get(i);

                    // Because add starts at 1, at most seven visible children are added. Later
                    // sub-categories are still looped over but are not added.
                    if(add<8){
                        if(!subShortCategoriesBean.isIsHidden()) {
                            add++;
                            childi++;
                            //未隐藏的 加入下面列表
                            child_bean.setParent_position(s);
                            child_bean.setSubFirstShortCategoryName(subShortCategoriesBean.getName());
                            child_bean.setChild_position(childi);
                            Date_tuijian.add(child_bean);
                        }
                    }
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
            //计算够不够8个
            int  overEight=add-8;
            if(overEight<0){
                //不够8个 用占位项补齐
                for(int n=0;n<Math.abs(overEight);n++){
                    try{
                        RankChoseBean.ResultBean child_bean= resultBean1.clone();
                        child_bean.setSubFirstShortCategoryName("我是假的");
                        // Placeholders get parent and child positions of 100 and above and an id
                        // of 0, so listeners can tell them apart from real entries.
                        child_bean.setParent_position(100+n);
                        child_bean.setChild_position(100+n+1);
                        //占位项 id 置 0
                        child_bean.setId(0);
                        Date_tuijian.add(child_bean);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        allCategoryIteamAdpter_my.setData(Date);
        my_recycle_view_my.setLayoutManager(new GridLayoutManager(context,4));
        my_recycle_view_my.setAdapter(allCategoryIteamAdpter_my);
        allCategoryIteamAdpter_tuijian.setData(Date_tuijian);
        my_recycle_view_tuijian.setLayoutManager(new GridLayoutManager(context,4));
        my_recycle_view_tuijian.setAdapter(allCategoryIteamAdpter_tuijian);
        allCategoryIteamAdpter_tuijian.notifyDataSetChanged();

        // The listeners read isetOnClickPostion only when clicked, so it can be set after onCreate
        // but must be set before any click.
        allCategoryIteamAdpter_tuijian.setiBase_view_id(new IsetOnClickPostion() {
            @Override
            public void onClick(int position, int child_position) {
                isetOnClickPostion.onClick(position,child_position);
            }
        });

        allCategoryIteamAdpter_my.setiBase_view_id(new IsetOnClickPostion() {
            @Override
            public void onClick(int position, int child_position) {
                isetOnClickPostion.onClick(position,child_position);
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.home_select_project_view;
    }


    /**
     * onCreate clears and refills whatever list is held here, so a list passed in is emptied and
     * reused.
     */
    public void setDate(ArrayList<RankChoseBean.ResultBean> date) {
        this.Date = date;
    }
    public void setAllDate(RankChoseBean date) {
        this.allDate = date;
    }

    public void setIsetOnClickPostion(IsetOnClickPostion isetOnClickPostion) {
        this.isetOnClickPostion=isetOnClickPostion;
    }

    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

}
