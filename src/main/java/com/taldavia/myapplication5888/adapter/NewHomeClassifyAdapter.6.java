package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.bean.HomeCompanyListsBean;
import com.taldavia.myapplication5888.bean.HomeMainRevisionBean;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import e.H.b.c.h_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Binds the home revision rows: company cards, the 6-5 ad row and the banner ad row. Several
 * values live on the adapter rather than the holder, so every row shares them.
 */
public class NewHomeClassifyAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public int heightname=0, heightimageLeft=0; //浏览数文字和左边图片的测量高度

    public Context context;
    public MyThread_65 myThread;

    public ConstraintLayout ConstraintLayout;
    public RadiusImageView imageView65;
    public RadiusImageView imageView65_2;
    public int record65 = 2;
    public List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo65;

    public class dynamicTypeRevisionViewHodler2 extends RecyclerView.ViewHolder {

        public final ConstraintLayout ConstraintLayout;
        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final Banner bannerView;
        public final TextView textView;


        public dynamicTypeRevisionViewHodler2(View inflate) {
            super(inflate);

            textViewTitle = inflate.findViewById(R.id.textViewTitle);
            textViewNumber = inflate.findViewById(R.id.textViewNumber);
            bannerView = inflate.findViewById(R.id.banner2);
            ConstraintLayout = inflate.findViewById(R.id.ConstraintLayout);
            textView = inflate.findViewById(R.id.textView);

        }

    }


     class commanyRevisionViewHodler2 extends RecyclerView.ViewHolder {

        public final RadiusImageView RadiusImageView;//中间图
        public final TextView company_name;  //姓名
        public final TextView contact_tv; //描述
        public final TextView number_tv; //在线状态
        public final LinearLayout ConstraintLayout;
        public commanyRevisionViewHodler2(View inflate) {
            super(inflate);

            RadiusImageView = inflate.findViewById(R.id.RadiusImageView);
            company_name = inflate.findViewById(R.id.company_name);
            contact_tv = inflate.findViewById(R.id.contact_tv);
            number_tv = inflate.findViewById(2131232271);
            ConstraintLayout = inflate.findViewById(R.id.ConstraintLayout);
        }
    }



    /**
     * 公司动态 新类型
     */
    private void showCompanyRevisionViewHodler1(commanyRevisionViewHodler holder, List<HomeMainRevisionBean.ResultBean.CompanyBean> companyList) {

        //公司名称
        HomeMainRevisionBean.ResultBean.CompanyBean companyBean = companyList.get(0);
        holder.companyName.setText(companyBean.getTitle());
        holder.textView_number_people.setText(companyBean.getHits() +"人浏览");
        //公司图标
        String addTime = companyBean.getAddTime();
        GlideUtil.loadGif(context,companyBean.getLogo(),holder.companyIma);
        if (addTime!=null && addTime.length() >0) {
            String[] vs = addTime.split("-");
            int nows = Calendar.getInstance().get(Calendar.YEAR);
            if (vs.length > 0) {
                // Only the year before the first "-" is used, so "2019-05-01" seen in 2024 gives
                // 5. The current year counts as 1, and a future year leaves the text as it was. A
                // non-numeric year throws NumberFormatException.
                int i = nows - Integer.parseInt(vs[0]);
                if (i > 0) {
                    holder.number_tv.setText("认证 " + i + " 年    " + companyBean.getHits() + "人浏览");
                } else if (i == 0) {
                    holder.number_tv.setText("认证 " + 1 + " 年    " + companyBean.getHits() + "人浏览");
                }
            }
        }
        List<HomeMainRevisionBean.ResultBean.CompanyBean.ProductsBeanX> products = companyBean.getProducts();
        List<CompanyListBean.ResultBean.ProductListBean> productListBeans =new ArrayList<>();
        // getProducts() must not be null. An empty list just skips the product strip.
        for(HomeMainRevisionBean.ResultBean.CompanyBean.ProductsBeanX productsBeanX:products){
            CompanyListBean.ResultBean.ProductListBean productListBean =new CompanyListBean.ResultBean.ProductListBean();
            // Param must be numeric text, or parseInt throws NumberFormatException and the bind
            // fails.
            productListBean.setId(Integer.parseInt(productsBeanX.getParam()));
            productListBean.setImageUrl(productsBeanX.getImageUrl());
            productListBean.setName(productsBeanX.getTitle());
            productListBean.setCategoryIteam(companyBean.getCategoryIteam());
            productListBeans.add(productListBean);
        }
        //recy创建适配器
        if (productListBeans.size()>0){
            NewshomeCompanyOfProductAdapter companyOfProductAdapter=new NewshomeCompanyOfProductAdapter(context,productListBeans);
            holder.companyRecycle.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            holder.companyRecycle.setAdapter(companyOfProductAdapter);
            companyOfProductAdapter.setWith((int) context.getResources().getDimension(R.dimen.dp_61));
            companyOfProductAdapter.setCompanid(Integer.parseInt(companyBean.getParam()));
            companyOfProductAdapter.setCategoryIteam(companyBean.getCategoryIteam());
        }
        //跳页点击
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(companyBean.getClickType(),companyBean.getParam(),companyBean.getCategoryIteam(),"");
            }
        });
    }

    /**
     * Binds a company card whose main image is sized from the screen width and the project ratio.
     */
    private void showCompanyRevisionViewHodler2(commanyRevisionViewHodler2 holder, List<HomeMainRevisionBean.ResultBean.CompanyBean> companyBeanList) {

        //公司名称
        HomeMainRevisionBean.ResultBean.CompanyBean companyBean = companyBeanList.get(0);
        holder.company_name.setText(companyBean.getTitle());
        //按屏幕宽度和项目比例设置图片大小
        ViewGroup.LayoutParams layoutParams = holder.RadiusImageView.getLayoutParams();
        int withcompany = BackDifferentProjectScale.getwithcompany(companyBean.getCategoryIteam());
        int withcompany1 = BackDifferentProjectScale.getwithcompany(companyBean.getCategoryIteam());
        int hightcompany = BackDifferentProjectScale.gethightcompany(companyBean.getCategoryIteam());
        layoutParams.width=ScreenTools.instance(context).getScreenWidth()-ScreenTools.instance(context).dip2px(25);
        // This is integer math, truncated. A 1080 px screen at density 3 gives a width of 1080 -
        // 75 = 1005, and a 16:9 ratio then gives a height of 565. A zero width ratio throws
        // ArithmeticException.
        layoutParams.height=layoutParams.width*hightcompany/withcompany1;
        holder.RadiusImageView.setLayoutParams(layoutParams);
        GlideUtil.loadImageSizekipMemoryCache(context,companyBean.getImageUrl(),holder.RadiusImageView);
        //图片单点
        saveClick(holder.RadiusImageView,companyBean.getClickType(),companyBean.getParam(),companyBean.getCategoryIteam(),"");
        holder.contact_tv.setText(companyBean.getAdvertisingWords());
        //设置文字颜色
        try {
            holder.contact_tv.setTextColor(Color.parseColor(companyBean.getBackGroundColor()));
        }catch (Exception e){

        }
        //公司时间
        String addTime = companyBean.getAddTime();
        if (addTime!=null && addTime.length() >0) {
            String[] vs = addTime.split("-");
            int nows = Calendar.getInstance().get(Calendar.YEAR);
            if (vs.length > 0) {
                int i = nows - Integer.parseInt(vs[0]);
                if (i > 0) {
                    holder.number_tv.setText("认证 " + i+ " 年    " + companyBean.getHits() + "人浏览");
                } else if (i == 0) {
                    holder.number_tv.setText("认证 1 年    " + companyBean.getHits() + "人浏览");
                }
            }
        }
        //跳页点击
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(companyBean.getClickType(),companyBean.getParam(),companyBean.getCategoryIteam(),"");
            }
        });

    }

    /**
     * Binds a company card with its logo, hits and up to two product images.
     */
    private void showCompanyRevisionViewHodler3(commanyRevisionViewHodler3 holder, List<HomeMainRevisionBean.ResultBean.CompanyBean> companyBeanList) {

        //取数据源
        HomeMainRevisionBean.ResultBean.CompanyBean companyBean = companyBeanList.get(0);
        //设置所有数据
        GlideUtil.loadImageSizekipMemoryCache(context,companyBean.getLogo(),holder.image_loge);
        holder.name_tv_company.setText(companyBean.getTitle());
        holder.number_tv.setText(companyBean.getHits());

        int withproduct = BackDifferentProjectScale.getwithproduct(companyBean.getCategoryIteam());
        int hightproduct = BackDifferentProjectScale.gethightproduct(companyBean.getCategoryIteam());
        final float moreWidth = context.getResources().getDimension(R.dimen.dp_132);
        // Only the first two products are shown and any others are ignored. With fewer than two,
        // the unused image keeps what a recycled holder last showed.
        for(int i=0;i<companyBean.getProducts().size();i++) {
            if (i == 0) {
                //取数据
                HomeMainRevisionBean.ResultBean.CompanyBean.ProductsBeanX productsBeanX = companyBean.getProducts().get(i);
                String imageUrl = productsBeanX.getImageUrl();
                ViewGroup.LayoutParams layoutParams = holder.image_left.getLayoutParams();
                // Each product image takes half of the screen width left after dp_132. A 1080 px
                // screen at density 3 (dp_132 = 396 px) gives 342 px each, and the height then
                // follows the project ratio.
                layoutParams.width = (int) (((float) ScreenTools.instance(context).getScreenWidth() - moreWidth) / 2);
                layoutParams.height = layoutParams.width * hightproduct / withproduct;
                holder.image_left.setLayoutParams(layoutParams);
                GlideUtil.loadImageSizekipMemoryCache(context, imageUrl, holder.image_left);
                holder.image_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Jump_rivison(productsBeanX.getClickType(), productsBeanX.getParam(), companyBean.getCategoryIteam(), "");
                    }
                });
            }
            if (i == 1) {
                HomeMainRevisionBean.ResultBean.CompanyBean.ProductsBeanX productsBeanX = companyBean.getProducts().get(i);
                ViewGroup.LayoutParams layoutParams1 = holder.image_right.getLayoutParams();
                layoutParams1.width = (int) (((float) ScreenTools.instance(context).getScreenWidth() - moreWidth) / 2);
                layoutParams1.height = layoutParams1.width * hightproduct / withproduct;
                holder.image_right.setLayoutParams(layoutParams1);
                String imageUrl1 = productsBeanX.getImageUrl();
                GlideUtil.loadImageSizekipMemoryCache(context, imageUrl1, holder.image_right);
                holder.image_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Jump_rivison(productsBeanX.getClickType(), productsBeanX.getParam(), companyBean.getCategoryIteam(), "");
                    }
                });
            }
        }
        //跳页点击
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(companyBean.getClickType(),companyBean.getParam(),companyBean.getCategoryIteam(),"");
            }
        });

        // Measured heights are only valid after layout, so the reads are posted, and the inner
        // post also waits for image_left. heightname and heightimageLeft are adapter fields, so
        // each bind overwrites what the last one measured.
        holder.number_tv.post(new Runnable() {

            @Override

            public void run() {

                heightname = holder.number_tv.getMeasuredHeight();

                holder. image_left.post(new Runnable() {
                    @Override
                    public void run() {
                        heightimageLeft = holder.image_left.getMeasuredHeight();
                        float dimension = h_2.a().getDimension(R.dimen.dp_41);
                        //右侧区域高度跟随文字和左图高度
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) holder.continue_ll.getLayoutParams();
                        // The right block's height is the text height plus the left image height
                        // plus dp_41, so it matches the left column.
                        layoutParams2.height=(int)(heightname+heightimageLeft+dimension);
                        layoutParams2.width= (int) h_2.a().getDimension(R.dimen.dp_79);
                        holder.continue_ll.setLayoutParams(layoutParams2);
                    }
                });

            }

        });
    }

    private void showCompanyRevisionViewHodlerMore(commanyRevisionViewHodlerMore holder, List<HomeCompanyListsBean.ResultBean> companyBeans, int section) {

        //公司名称
        HomeCompanyListsBean.ResultBean companyBean = companyBeans.get(0);
        holder.companyName.setText(companyBean.getName());
        holder.textView_number_people.setText(companyBean.getHits() +"人浏览");
        //点赞
        if(companyBean.isIsThumbsUp()){
            holder.homezan.setImageResource(R.mipmap.homezan2);
        }else {
            holder.homezan.setImageResource(R.mipmap.homezan);
        }
        holder.tvdianzan.setText(companyBean.getThumbsUpCnt()+"");/*点赞数量*/
        holder.tvpinlun.setText(companyBean.getHits()+""); /*评论数量*/
        //评论点击
        holder.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        //赞
        onClickAndlongCkilckMore( holder.rela_zan,companyBean, section,holder);
        holder.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(section, 1, v);
            }
        });
        //公司图标
        String addTime = companyBean.getAddTime();
        GlideUtil.loadGif(context,companyBean.getLogo(),holder.companyIma);
        if (addTime!=null && addTime.length() >0) {
            String[] vs = addTime.split("-");
            int nows = Calendar.getInstance().get(Calendar.YEAR);
            if (vs.length > 0) {
                int i = nows - Integer.parseInt(vs[0]);
                if (i > 0) {
                    holder.number_tv.setText("认证 " + i + " 年    ");
                } else if (i == 0) {
                    holder.number_tv.setText("认证 " + 1 + " 年    ");
                }
            }
        }
        //recy数据
        List<HomeCompanyListsBean.ResultBean.ProductListBean> productListBeans1=companyBean.getProductList();
        List<CompanyListBean.ResultBean.ProductListBean> productListBeans =new ArrayList<>();
        for(HomeCompanyListsBean.ResultBean.ProductListBean productsBeanX:productListBeans1){
            CompanyListBean.ResultBean.ProductListBean productListBean =new CompanyListBean.ResultBean.ProductListBean();
            productListBean.setId(productsBeanX.getId());
            productListBean.setImageUrl(productsBeanX.getImageUrl());
            productListBean.setName(productsBeanX.getName());
            productListBean.setCategoryIteam(companyBean.getCategoryIteam());
            productListBeans.add(productListBean);
        }
        //recy创建适配器
        if (productListBeans.size()>0){
            NewshomeCompanyOfProductAdapter companyOfProductAdapter=new NewshomeCompanyOfProductAdapter(context,productListBeans);
            holder.companyRecycle.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            holder.companyRecycle.setAdapter(companyOfProductAdapter);
            companyOfProductAdapter.setWith((int) context.getResources().getDimension(R.dimen.dp_42));
            companyOfProductAdapter.setCompanid(companyBean.getId());
            companyOfProductAdapter.setCategoryIteam(companyBean.getCategoryIteam());
        }
        //跳页点击
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This always passes click type 9 with the company id, not the bean's own click
                // type.
                Jump_rivison(9,companyBean.getId()+"",companyBean.getCategoryIteam(),"");
            }
        });
    }



    /**
     * Binds the 6-5 row. It hides the comment and share bar and shows the image block.
     */
    private void showDynamicTypeRevisionViewHodler1(dynamicTypeRevisionViewHodler1 holder1, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans) {

        //设置6-5布局
        holder1.homepinlunandshare.setVisibility(View.GONE);   /*设置隐藏*/
        holder1.lin.setVisibility(View.VISIBLE);

        // imageInfo65 is one field for the whole adapter, so binding another row of this type
        // replaces the list that every earlier row's click reads.
        imageInfo65 = advertisingBeans.get(0).getImageInfo();

        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBeans65 = advertisingBeans.get(0);

        holder1.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read when the click happens, not when the row is bound, so the
                // click follows whatever record65 holds at that moment. record65 must stay below
                // the size of imageInfo65, or get throws IndexOutOfBoundsException.
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = imageInfo65.get(record65);
                Jump_rivison(imageInfoBean.getClickType(),imageInfoBean.getParam(),imageInfoBean.getCategoryIteam(),"");
            }
        });
        String tag= advertisingBeans.get(0).getTag();
        //标签
        if(tag !=null && tag.length() >0){
            holder1.textViewHot.setText(tag);
        }else {
            // Rows without a tag fall back to "精选".
            holder1.textViewHot.setText("精选");
        }
        //动态规划大小 轮播
        ViewGroup.LayoutParams layoutParams = imageView65.getLayoutParams();
        // Width is 108/360 of the screen and height keeps a 108:82 shape, so a 1080 px screen
        // gives 324 x 246.
        layoutParams.width = ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        layoutParams.height = layoutParams.width * 82 / 108;
        imageView65.setLayoutParams(layoutParams);
        imageView65_2.setLayoutParams(layoutParams);
        //6-5样式
        record65 = 0;
        if (myThread == null) {
            myThread = new MyThread_65();
            new Thread(myThread).start();  /*线程开启 记录record*/
        }

    }




    /**
     * Binds the banner ad row, where every image in the first AdvertisingBean becomes a banner
     * page.
     */
    private void showDynamicTypeRevisionViewHodler2(dynamicTypeRevisionViewHodler2 holder, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans) {

        HomeMainRevisionBean.ResultBean.AdvertisingBean bean = advertisingBeans.get(0);
        // imageInfo must hold at least one entry, or get(0) throws.
        holder.textViewTitle.setText(bean.getImageInfo().get(0).getTitle());
        holder.textViewNumber.setText(bean.getImageInfo().get(0).getHits()+"人浏览");
        // The counter starts at "1/N", and onPageSelected turns the zero-based position into a
        // 1-based one.
        holder.textView.setText("1" + "/" + bean.getImageInfo().size());
        List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeanArrayList51423 = new ArrayList<>();
        bannerBeanArrayList51423.clear();

        for(int i=0;i<bean.getImageInfo().size();i++){
            String imageUrl = bean.getImageInfo().get(i).getImageUrl();
            NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
            bannerBean.setImageUrl(imageUrl);
            bannerBeanArrayList51423.add(bannerBean);
        }
        ViewGroup.LayoutParams layoutParams51423 = holder.bannerView.getLayoutParams();
        layoutParams51423.width = (int) (context.getResources().getDisplayMetrics().widthPixels -context.getResources().getDimension(R.dimen.dp_30));
        // Height keeps a 1.767:1 shape, so a 990 px width gives 560 px.
        layoutParams51423.height = (int) (layoutParams51423.width/1.767);
        holder.bannerView.setLayoutParams(layoutParams51423);
        Banner bannerView = holder.bannerView;
        ImageAdapter0 bannerImageAdapter1 = new ImageAdapter0(bannerBeanArrayList51423,7);
        bannerView.setAdapter(bannerImageAdapter1).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                //图片点击事件
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = bean.getImageInfo().get(position);
                Jump_rivison(imageInfoBean.getClickType(),imageInfoBean.getParam(),imageInfoBean.getCategoryIteam(),"");
            }
        });
        bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = bean.getImageInfo().get(position);
                holder.textViewTitle.setText(imageInfoBean.getTitle());
                holder.textView.setText(position+1 + "/" + bean.getImageInfo().size());
                holder.textViewNumber.setText(imageInfoBean.getHits()+"人浏览");
                holder.textViewTitle.setText(imageInfoBean.getTitle());
                // The container click is reset on each page change so it opens the image on
                // screen. Until the first change, this method sets no container click.
                holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Jump_rivison(imageInfoBean.getClickType(),imageInfoBean.getParam(),imageInfoBean.getCategoryIteam(),"");
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



}
