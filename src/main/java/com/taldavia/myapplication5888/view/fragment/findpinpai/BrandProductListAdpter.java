/*
 * Adapter that turns a list of BrandProductListBean.ResultBean into brand cards. Each card has a
 * name, a banner scaled to the item's category ratio, a slogan with an optional color, a line with
 * certification years, product count and views, and a row of product-class labels. Tapping the
 * card or a label opens ActivityCompanyBlog for that brand. A label tap first sets global fields
 * in GlobalStaticVar.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.BrandProductListBean;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.List;

public class BrandProductListAdpter extends RecyclerView.Adapter<BrandPruductListViewHodler> {
    public Context context;
    /**
     * Set only through setResultBeanList, which stores the list by reference without notifying.
     * getItemCount dereferences it, so the list must be set before the RecyclerView asks for the
     * count.
     */
    public List<BrandProductListBean.ResultBean> resultBeanList;
    public IBase_View_Id iBase_view_id;

    public BrandProductListAdpter(Context context) {
        this.context = context;
    }



    @Override
    public int getItemCount() {
        return resultBeanList.size();
    }

    public void setResultBeanList(List<BrandProductListBean.ResultBean> resultBeanList) {
        this.resultBeanList = resultBeanList;
    }

    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @Override
    public void onBindViewHolder(@NonNull BrandPruductListViewHodler holder, int position) {
        //获取当前的数据
        BrandProductListBean.ResultBean resultBean = resultBeanList.get(position);
        holder.company_name.setText(resultBean.getName());

        //获取使用的图片是什么比例
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)holder.RadiusImageView.getLayoutParams();
        // Width and height ratio factors for the item's category. Their quotient sets the banner's
        // aspect.
        int getwithcompany = BackDifferentProjectScale.getwithcompany(resultBean.getCategoryIteam());
        int gethightcompany = BackDifferentProjectScale.gethightcompany(resultBean.getCategoryIteam());
        // Banner width is the screen width minus 16dp. For example, with a screen 1080px wide, a
        // density of 3 and a 16:9 ratio, the width is 1080 - 48 = 1032 and the height is 1032 * 9
        // / 16 = 580 in integer division. A width factor of 0 would throw ArithmeticException
        // outside any try block.
        int width = ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(16);
        params.width = width;  //设置固定大小
        params.height = width * gethightcompany / getwithcompany;
        holder.RadiusImageView.setLayoutParams(params);             //将设置好的布局参数应用到控件中
        Glide.with(context).load(resultBean.getBanner()).into(holder.RadiusImageView);


        //获取简介
        holder.contact_tv.setText(resultBean.getAdvertisingWords());

        //获取公司简介颜色
        try {
            // Color.parseColor throws IllegalArgumentException for strings it cannot read. That is
            // caught below, and the text color is then left as the reused holder last had it.
            if (resultBean.getBackGroundColor() != null && resultBean.getBackGroundColor().length() > 0)
                holder.contact_tv.setTextColor(Color.parseColor(resultBean.getBackGroundColor()));
        } catch (IllegalArgumentException e) {
            System.out.println("异常输出====Unknown color");
        }

        //设置认证
        try {
            // The leading field of addTime before the first '-' is read as a year and subtracted
            // from the current year. A difference of 3 shows 3 years, and 0 shows 1 year. A
            // negative difference leaves number_tv unchanged. A non-numeric field throws
            // NumberFormatException, which is caught and logged.
            String addTime = resultBean.getAddTime();
            if (addTime != null && addTime.length() > 0) {
                String[] split = addTime.split("-");
                int year = Calendar.getInstance().get(Calendar.YEAR);
                if (split.length > 0) {
                    int years = year - Integer.parseInt(split[0]);
                    if (years > 0) {
                        holder.number_tv.setText("认证 " + years + " 年    产品数量: " + resultBean.getProductCount() + "      " + resultBean.getHits() + "人浏览");
                    } else if (years == 0) {
                        holder.number_tv.setText("认证 " + 1 + " 年    产品数量: " + resultBean.getProductCount() + "      " + resultBean.getHits() + "人浏览");
                    }
                }
            }
        } catch (ArithmeticException | NumberFormatException e) {
            Log.e("算数异常", "onBindViewHolder: " + e);
        }
        //设置滑动列表
        holder.HorizontalScrollView_ll.removeAllViews();
        for (final BrandProductListBean.ResultBean.ProClassDtoBean proClassDtoBean : resultBean.getProClassDto()) {
            //设置列表内容布局
            LinearLayout horizontalScrollViewFindProduct = new HorizontalScrollViewFindProduct(context, null);
            TextView proClassLabel = horizontalScrollViewFindProduct.findViewById(R.id.textView1);
            proClassLabel.setText("" + proClassDtoBean.getName());
            // The click sets ISFINDPINPAI, product_to_company (to 101) and XielieID to this
            // class's id before it opens the same screen as a card tap. A card tap leaves those
            // globals unchanged.
            proClassLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlobalStaticVar.ISFINDPINPAI = true;
                    GlobalStaticVar.product_to_company = 101;
                    GlobalStaticVar.XielieID = proClassDtoBean.getId();
                    ActivityCompanyBlog.start(context, resultBean.getId(), resultBean.getCategoryIteam());
                }
            });
            //给水平滚动控件添加
            holder.HorizontalScrollView_ll.addView(horizontalScrollViewFindProduct);
        }

        //设置点击后跳转界面
        holder.root_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompanyBlog.start(context, resultBean.getId(), resultBean.getCategoryIteam());
            }
        });
    }

    @NonNull
    @Override
    public BrandPruductListViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with parent but without attaching, because the RecyclerView
        // attaches the item view itself.
        return new BrandPruductListViewHodler(LayoutInflater.from(context).inflate(R.layout.fragmnet_brand_home, parent, false));
    }
}
