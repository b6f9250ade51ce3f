/*
 * Fills a company home page from a CompanyHomeBean event: initView registers the fragment on the
 * default EventBus, and the CompanyHomeBean subscriber stores the result in the result field and
 * then calls the section builders in a fixed order. Each builder reads that result, fills its
 * views and hides its section when its data is empty. Taps go through onViewClicked and through
 * listeners the builders attach. Category "more" taps and the news "more" tap are passed to
 * callbacks the host supplies with setOnItemClickListener and setiBase_view_id. A Message event
 * carrying a fixed string switches the contact area to the same VIP layout that VIP_XINSHI chooses
 * for paid levels.
 */
package com.taldavia.myapplication5888.view.fragment.newcompany;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ACompanyNewsAdapter;
import com.taldavia.myapplication5888.adapter.AfollowMemberAdapter;
import com.taldavia.myapplication5888.adapter.ImageAdapter0;
import com.taldavia.myapplication5888.adapter.ProductListFlowlyouy2Adapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.AllProductBean;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.CompanyHomeBean;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.bean.NewTuijianBean;
import com.taldavia.myapplication5888.bean.ProductBeanchildBean;
import com.taldavia.myapplication5888.bean.ProductDetailListBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.ItemParent;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.NoScrollWebView;
import com.taldavia.myapplication5888.custom.ProductDetailCompanyChildView;
import com.taldavia.myapplication5888.custom.ProductDetailWenDaTV;
import com.taldavia.myapplication5888.custom.VIPContactSet;
import com.taldavia.myapplication5888.imageload.ImageViewInfo;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.pointmodle.PhonePoint;
import com.taldavia.myapplication5888.pointmodle.PreviewImageView;
import com.taldavia.myapplication5888.pointmodle.ScannCode;
import com.taldavia.myapplication5888.popu.ShowPopu;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.WebViewSeting;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import com.taldavia.myapplication5888.view.activity.XieyiWebActivity;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公司主页专用
 */
public class ACompanyHomeFragment extends BaseFragment {

    @BindView(R.id.contact_name_tv)
    public TextView contactNameTv;
    @BindView(R.id.contact_company_tv)
    public TextView contactCompanyTv;
    /**
     * Alternative contact card, shown instead of card 1 for non-VIP companies; VIP_XINSHI and
     * eventData hide it whenever card 1 is shown.
     */
    @BindView(R.id.contact_CardView_2)
    public CardView contact_CardView_2;
    /**
     * Contact card shown for VIP levels above 0, and after the VIP update message; VIPContactSet
     * gets both cards to choose between for level 0.
     */
    @BindView(R.id.contact_CardView_1)
    public CardView contact_CardView_1;
    @BindView(R.id.contact_company_tv_2)
    public TextView contactCompanyTv2;
    @BindView(R.id.contact_address_tv)
    public TextView contactAddressTv;
    @BindView(R.id.image_tuiguang)
    public ImageView imageTuiguang;
    /**
     * Arrow icon whose drawable follows Is_webView: the up arrow while the web view is expanded,
     * the down arrow while it is collapsed.
     */
    @BindView(R.id.ic_company_down)
    public ImageView icCompanyDown;
    /**
     * News list bound by setCompanyDOngTai; its layout manager is set only once, when
     * aCompanyNewsAdapter is still null.
     */
    @BindView(R.id.my_recycle_gongsidongtai)
    public MyRecycleView myRecycleGongsidongtai;
    @BindView(R.id.root_gongsidongtai)
    public LinearLayout rootGongsidongtai;
    /**
     * Follower grid bound by setCompanyLove, with ten columns; the matching spacing decoration is
     * added once, in initView.
     */
    @BindView(R.id.my_recycle_love)
    public MyRecycleView myRecycleLove;
    @BindView(R.id.root_guanzhudu)
    public LinearLayout rootGuanzhudu;
    /**
     * Container that setlistView clears and then fills with one ItemParent block per product
     * category that has products.
     */
    @BindView(R.id.company_line)
    public LinearLayout company_line;
    /**
     * Video cover carousel, sized and filled by showBanner2; its parent rrBan2 is hidden when
     * there are no videos.
     */
    @BindView(R.id.banner2)
    public Banner banner2;
    @BindView(R.id.rr_ban2)
    public RelativeLayout rrBan2;
    @BindView(R.id.thumbsUpCnt_tv)
    public TextView thumbsUpCntTv;
    @BindView(R.id.product_company_tv)
    public TextView productCompanyTv;
    @BindView(R.id.company_time_tv)
    public TextView companyTimeTv;
    @BindView(R.id.company_name_tv)
    public TextView companyNameTv;
    /**
     * Holds the registration rows; setProductDetail_Register_ZCZC clears it before adding rows, so
     * rows from an earlier event never remain.
     */
    @BindView(R.id.compay_child_ll)
    public LinearLayout compayChildLl;
    /**
     * Company content web view; onViewClicked switches its height between 100dp and its measured
     * content height.
     */
    @BindView(R.id.web_view)
    public NoScrollWebView webView;
    /**
     * Registration block, shown only when IsDisplay is true after the registration rows have been
     * built.
     */
    @BindView(R.id.rr_1)
    public RelativeLayout rr1;
    @BindView(R.id.my_recycle_view_cahnpintuijian)
    public MyRecycleView myRecycleViewCahnpintuijian;
    @BindView(R.id.phone_tel_li)
    public LinearLayout phone_tel_li;
    @BindView(R.id.changzhang_RadiusImageView)
    public RadiusImageView changzhangRadiusImageView;
    /**
     * Starts false and is only ever set to true in this class, so after any event that shows a
     * registration field it stays true for all later events in the same fragment instance.
     */
    public Boolean IsDisplay = false;
    @BindView(R.id.lijiliuyan_tv)
    public TextView lijiliuyan_tv;
    @BindView(R.id.lLayout_parent_wenda)
    public LinearLayout lLayoutParentWenda;
    @BindView(R.id.ll_container_wenda)
    public LinearLayout llContainerWenda;
    /**
     * Certificate carousel. Its width and height are set from the screen width only when the
     * certificate list has entries.
     */
    @BindView(R.id.banner5)
    public Banner banner5;
    @BindView(R.id.zhengcezhichi_root_CardView)
    public CardView zhengcezhichiRootCardView;
    /**
     * Shows the joining-policy HTML; its card is hidden when that text is null or empty.
     */
    @BindView(R.id.productDetailWebView_zczc)
    public NoScrollWebView productDetailWebViewZczc;
    @BindView(R.id.contact_address_ll)
    public LinearLayout contactAddressLl;
    @BindView(R.id.contact_name_ll)
    public LinearLayout contactNameLl;
    @BindView(R.id.connect_root_ll)
    public LinearLayout connectRootLl;
    @BindView(R.id.image)
    public com.xuexiang.xui.widget.imageview.RadiusImageView image;
    @BindView(R.id.re_zhibo)
    public RelativeLayout reZhibo;
    @BindView(R.id.bg_child)
    public TextView bgChild;
    @BindView(R.id.company_zan_ll)
    public LinearLayout companyZanLl;
    /**
     * QR-code area: setCode fills it, then VIP_XINSHI, or the VIPContactSet it builds, decides
     * whether it stays visible.
     */
    @BindView(R.id.coderoot_ll)
    public LinearLayout coderoot_ll;
    @BindView(R.id.Exhibition_RelativeLayout)
    public RelativeLayout ExhibitionRelativeLayout;
    @BindView(R.id.tv_tuiguang_title)
    public TextView tvTuiguangTitle;
    @BindView(R.id.tv_tugunag_content)
    public TextView tvTugunagContent;
    @BindView(R.id.module_product_list_zhang)
    public ImageView moduleProductListZhang;
    @BindView(R.id.root_gongsizizhi)
    public LinearLayout rootGongsizizhi;
    /**
     * Host callback used only by the "more news" tap; it has to be set through setiBase_view_id
     * before that tap happens.
     */
    public IBase_View_Id iBase_view_id;
    /**
     * Latest result from a CompanyHomeBean event. It is null until the first event, so HaiBaoShare
     * and the message-board tap catch exceptions around their reads.
     */
    public CompanyHomeBean.ResultBean result;

    /**
     * Sets the global ebook flag only when the ebook content is longer than 10 characters and the
     * VIP level is above 0. For example, 11 characters at level 2 sets it, while 10 characters
     * leaves it unchanged. The method never sets the flag back to false, and any exception, such
     * as a null result or null register info, is swallowed.
     */
    private void HaiBaoShare() {
        try {
            if (result.getCompanyEbook() != null) {
                CompanyHomeBean.ResultBean.CompanyEbookBean resultCompanyEbookBean = result.getCompanyEbook();
                if (resultCompanyEbookBean != null && resultCompanyEbookBean.getContent() != null && resultCompanyEbookBean.getContent().length() > 10) {
                    // The VIP level is joined with an empty string and parsed back, so a level of
                    // 3 becomes "3" and then 3 again. A null register info throws here and ends in
                    // the outer catch.
                    String VIP = result.getCompanyRegisterInfo().getVipLevel() + "";
                    if (Integer.parseInt(VIP) > 0) {
                        GlobalStaticVar.companyEbookBoolean = true;
                    }
                }

            }
        } catch (Exception e) {

        }

    }


    /**
     * Chooses which contact card shows, based on the stored result. It must run after
     * CompanyHomeBean has assigned the result field and after setCode has filled coderoot_ll,
     * because it only changes visibility.
     */
    private void VIP_XINSHI() {
        CompanyHomeBean.ResultBean.CompanyContentInfoBean resultCompanyContentInfo = result.getCompanyContentInfo();
        //vip展示内容
        String VIP = (result.getCompanyRegisterInfo() == null ? 0 : result.getCompanyRegisterInfo().getVipLevel()) + "";
        // A missing register info counts as level 0.
        // VIP levels above 0 show contact card 1 and the QR area directly. Otherwise a
        // VIPContactSet is built for its effect on the same views, and the object is not kept.
        if (Integer.parseInt(VIP) > 0) {
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
            coderoot_ll.setVisibility(View.VISIBLE);
        } else {
            new VIPContactSet(getActivity(), contact_CardView_1, contact_CardView_2, resultCompanyContentInfo.getCategoryIteam(), resultCompanyContentInfo.getId(), coderoot_ll);
        }

    }

    /**
     * 二维码
     *
     * @param resultBean
     */
    private void setCode(CompanyHomeBean.ResultBean resultBean) {
        // Fills coderoot_ll from the result. VIP_XINSHI runs right after this and decides whether
        // the filled area stays visible.
        ScannCode scannCode = new ScannCode();
        scannCode.codeListView(context, resultBean, coderoot_ll);

    }


    /**
     * Hides the news section when the list is null or empty, and otherwise binds a fresh adapter.
     * The visible branch leaves the section's visibility unchanged, and every exception, including
     * a null result, is swallowed.
     */
    private void setCompanyDOngTai(CompanyHomeBean.ResultBean resultBean) {
        try {
            List<CompanyHomeBean.ResultBean.CompanyNewsBean> companyNews = resultBean.getCompanyNews();
            if (companyNews == null || companyNews.size() <= 0) {
                rootGongsidongtai.setVisibility(View.GONE);
            } else {
                // The first call sets the layout manager. Each call builds a new adapter with its
                // own list.
                if (aCompanyNewsAdapter == null) {
                    myRecycleGongsidongtai.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
                aCompanyNewsAdapter = new ACompanyNewsAdapter(getActivity(), companyNews);
                myRecycleGongsidongtai.setAdapter(aCompanyNewsAdapter);


            }

        } catch (Exception e) {

        }
    }

    /**
     * Hides the follower section for a null or empty list, and otherwise binds a new
     * AfollowMemberAdapter holding the follower strings.
     */
    private void setCompanyLove(CompanyHomeBean.ResultBean result) {
        List<String> followMember = result.getFollowMember();
        if (followMember == null || followMember.size() <= 0) {
            rootGuanzhudu.setVisibility(View.GONE);
        } else {
            // The first call sets the layout manager. Each call builds a new adapter with its own
            // list.
            if (afollowMemberAdapter == null) {
                // The span of 10 matches the GridSpacingItemDecoration2(10, ...) added in
                // initView, so the two numbers have to change together.
                myRecycleLove.setLayoutManager(new GridLayoutManager(context, 10));
            }
            afollowMemberAdapter = new AfollowMemberAdapter(getActivity(), followMember);
            myRecycleLove.setAdapter(afollowMemberAdapter);

        }
    }

    /**
     * Expects a non-null question list. Each question becomes a ProductDetailWenDaTV row with its
     * title, plus the first answer if it has any. A question with no answers keeps whatever text
     * the row layout supplies.
     */
    private void setCompanyWenDa(CompanyHomeBean.ResultBean resultswenda) {
        if (resultswenda.getCompanyQuestions().size() > 0) {
            lLayoutParentWenda.setVisibility(View.VISIBLE);
            // Old rows are removed first, so a second event replaces the questions instead of
            // adding them again.
            llContainerWenda.removeAllViews();
            //问答标题与内容
            for (int i = 0; i < resultswenda.getCompanyQuestions().size(); i++) {
                CompanyHomeBean.ResultBean.CompanyQuestionsBean questionsBean = resultswenda.getCompanyQuestions().get(i);
                //总布局
                LinearLayout product_list_ll = new ProductDetailWenDaTV(getActivity(), null);
                TextView question_tv = product_list_ll.findViewById(R.id.question_tv);
                TextView problem_tv_cont = product_list_ll.findViewById(R.id.problem_tv_cont);
                problem_tv_cont.setText(questionsBean.getTitle());
                // Only the first answer is shown; any further answers in the list are ignored.
                if (questionsBean.getCompanyAnswer().size() > 0) {
                    question_tv.setText(questionsBean.getCompanyAnswer().get(0).getContent());
                }
                llContainerWenda.addView(product_list_ll);

            }
        } else {
            lLayoutParentWenda.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the customer-service block with its title and text. A non-empty picture URL is loaded
     * into imageTuiguang and makes the image tappable to open a preview. An empty URL leaves the
     * image with no new picture and no listener.
     */
    private void setCompanyZhaoShang(CompanyHomeBean.ResultBean result) {
        CompanyHomeBean.ResultBean.CompanyKefuConfigBean companyKefuConfig = result.getCompanyKefuConfig();
        tvTuiguangTitle.setText(companyKefuConfig.getTitle());
        tvTugunagContent.setText(companyKefuConfig.getContent());
        String url = companyKefuConfig.getKefuPic();
        if (url != null && url.length() > 0) {
            // A one-item list, so the preview always opens at index 0 with this single picture.
            List<ImageViewInfo> imageViewInfoList = new ArrayList<>();
            imageViewInfoList.clear();
            imageViewInfoList.add(new ImageViewInfo(url));
            Glide.with(getActivity()).load(url).into(imageTuiguang);
            imageTuiguang.setOnClickListener(v -> {
                PreviewImageView.save(imageTuiguang, 0, imageViewInfoList);
            });
        }
    }


    /**
     * Hands every contact view to PhonePoint.save, which fills and shows or hides them from the
     * result.
     */
    private void setContactMode(CompanyHomeBean.ResultBean resultBean) {
        PhonePoint.save(context, resultBean, contactNameTv, contactCompanyTv, contactAddressTv, contactAddressLl,
                contactNameLl, connectRootLl, phone_tel_li, contactCompanyTv2);
    }


    /**
     * Rebuilt from scratch on each setlistView call, with one entry per category that has
     * products. The category click listeners index into it by position.
     */
    public ArrayList<AllProductBean> TotalListAllProduct = new ArrayList<>();

    /**
     * Works in two passes. First it turns each category into an AllProductBean whose child list is
     * padded to an even length. Then it builds one ItemParent block per entry, each with a
     * two-column grid. When the class list is empty, nothing runs, and company_line keeps the
     * blocks from an earlier event.
     */
    private void setlistView(CompanyHomeBean.ResultBean result) {
        TotalListAllProduct.clear();
        if (result.getCompanyProClass().size() > 0) {
            for (int j = 0; j < result.getCompanyProClass().size(); j++) {
                //类别
                CompanyHomeBean.ResultBean.CompanyProClassBean productClass = result.getCompanyProClass().get(j);
                List<CompanyHomeBean.ResultBean.CompanyProClassBean.ProductsBean> products = productClass.getProducts();
                // Categories without products are skipped, so positions in TotalListAllProduct can
                // differ from positions in the server's class list.
                if (productClass.getProducts().size() > 0 && products.size() > 0) {
                    AllProductBean allProductBean = new AllProductBean();
                    allProductBean.setViewType(3);
                    allProductBean.setName(productClass.getName());
                    // The id is stored as a string here and parsed back with Integer.parseInt when
                    // the category's "more" link is tapped.
                    allProductBean.setCategoryId(productClass.getId() + "");
                    ArrayList<ProductBeanchildBean> productBeanchildBeans = new ArrayList<>();
                    allProductBean.setName(productClass.getName());
                    // Holds the category item of the last product in the loop, so the padding cell
                    // added below gets the same value.
                    int CategoryIteam = 0;
                    if (productClass.getProducts().size() > 0) {
                        for (int i = 0; i < productClass.getProducts().size(); i++) {
                            CompanyHomeBean.ResultBean.CompanyProClassBean.ProductsBean product = productClass.getProducts().get(i);
                            ProductBeanchildBean productBeanchildBean = new ProductBeanchildBean();
                            productBeanchildBean.setId(product.getId());
                            productBeanchildBean.setName(product.getName());
                            productBeanchildBean.setPicUrl(product.getImageUrl());
                            productBeanchildBean.setHits(product.getHits());
                            //产品是101
                            productBeanchildBean.setCategoryId(101);
                            CategoryIteam = product.getCategoryIteam();
                            productBeanchildBean.setCategoryIteam(product.getCategoryIteam());
                            productBeanchildBeans.add(productBeanchildBean);
                        }

                    }
                    // 奇数个产品时补一个空位，保持两列对齐
                    if (productClass.getProducts().size() % 2 != 0) {
                        // For 5 products, 5 % 2 is 1, so a sixth cell with id 0, empty name and
                        // picture, and zero hits is added, giving three full rows of two.
                        ProductBeanchildBean productBeanchildBean = new ProductBeanchildBean();
                        productBeanchildBean.setId(0);
                        productBeanchildBean.setName("");
                        productBeanchildBean.setPicUrl("");
                        productBeanchildBean.setCategoryIteam(CategoryIteam);
                        productBeanchildBean.setHits(0);
                        //产品是101
                        productBeanchildBean.setCategoryId(101);
                        productBeanchildBeans.add(productBeanchildBean);
                    }
                    allProductBean.setProductBeanchildBeans(productBeanchildBeans);
                    TotalListAllProduct.add(allProductBean);
                }
            }
            // Once categories exist, the single recommended-products list is hidden and the
            // per-category blocks in company_line are shown instead.
            myRecycleViewCahnpintuijian.setVisibility(View.GONE);
            // Blocks from an earlier event are removed before new ones are added, so repeated
            // events do not stack categories.
            company_line.removeAllViews();
            //数据改造
            final int dimension = (int) context.getResources().getDimension(R.dimen.dp_6);
            for (int i = 0; i < TotalListAllProduct.size(); i++) {
                AllProductBean allProductBean = TotalListAllProduct.get(i);
                String name = allProductBean.getName();
                LinearLayout product_list_ll = new ItemParent(context, null);
                TextView title_tv = (TextView) product_list_ll.findViewById(R.id.title_tv);
                TextView detail_tv = (TextView) product_list_ll.findViewById(R.id.detail_tv);
                MyRecycleView season_product_recycle = (MyRecycleView) product_list_ll.findViewById(R.id.season_product_recycle);
                // Each block has a freshly made recycler, so this decoration is added once per
                // recycler and the spacing does not accumulate.
                season_product_recycle.addItemDecoration(new GridSpacingItemDecoration2(2, dimension, false));
                //标题赋值
                title_tv.setText(name);
                // The comparison is exact. Only a category named exactly 全部 gets the 精品推荐 title
                // and the 全部 link text; every other name keeps its own title with the 更多 link.
                if (name.equals("全部")) {
                    title_tv.setText("精品推荐");
                    detail_tv.setText("全部 >");
                } else {
                    detail_tv.setText("更多 >");
                }
                detail_tv.setVisibility(View.VISIBLE);
                // Captures the loop index for the listener. A tap passes the block's position in
                // TotalListAllProduct and its numeric category id to isetOnClickPostion, which
                // must have been set through setOnItemClickListener.
                int finalI = i;
                detail_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isetOnClickPostion.onClick(finalI, Integer.parseInt(allProductBean.getCategoryId()));
                    }
                });
                //子类对象
                ArrayList<ProductDetailListBean.ResultBean.ProductsBean> ProductsBeans = new ArrayList<>();
                // Copies each child into the adapter's product type: name, id, image URL, category
                // item and hits. The fixed category id of 101 is not carried over.
                for (int k = 0; k < allProductBean.getProductBeanchildBeans().size(); k++) {
                    ProductBeanchildBean productBeanchildBean = allProductBean.getProductBeanchildBeans().get(k);
                    ProductDetailListBean.ResultBean.ProductsBean productsBean = new ProductDetailListBean.ResultBean.ProductsBean();
                    productsBean.setName(productBeanchildBean.getName());
                    productsBean.setId(productBeanchildBean.getId());
                    productsBean.setImageUrl(productBeanchildBean.getPicUrl());
                    productsBean.setCategoryIteam(productBeanchildBean.getCategoryIteam());
                    productsBean.setHits(productBeanchildBean.getHits());
                    ProductsBeans.add(productsBean);
                }
                ProductListFlowlyouy2Adapter productListFlowlyouy2Adapter = new ProductListFlowlyouy2Adapter(context);
                // The two-column GridLayoutManager matches the span of 2 given to the decoration
                // above.
                season_product_recycle.setLayoutManager(new GridLayoutManager(context, 2));
                season_product_recycle.setAdapter(productListFlowlyouy2Adapter);
                productListFlowlyouy2Adapter.setData(ProductsBeans);
                company_line.addView(product_list_ll);
            }

        }


    }

    /**
     * Its null state tells setCompanyLove whether the grid still needs a layout manager.
     */
    public AfollowMemberAdapter afollowMemberAdapter;
    /**
     * Its null state tells setCompanyDOngTai whether the news list still needs a layout manager.
     */
    public ACompanyNewsAdapter aCompanyNewsAdapter;

    public IsetOnClickPostion isetOnClickPostion;
    /**
     * Request parameters for the like call, holding the company id and the current category item.
     * A new map is built on each event, and the like listener reads this field at tap time.
     */
    public HashMap<String, Object> hashMap;

    /**
     * Main-thread handler that stores the result and then runs the builders in order. setCode must
     * come before VIP_XINSHI. Only some builders catch their own exceptions, so one that throws
     * stops the later builders, and the exhibition block, for that event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CompanyHomeBean(CompanyHomeBean result) {
        this.result = result.getResult();
        //产品注册证书
        setProductDetail_Register_ZCZC(this.result);
        //最新问答
        setCompanyWenDa(this.result);
        //联系方式
        setContactMode(this.result);
        //二维码
        setCode(this.result);
        //VIP与新视电话
        VIP_XINSHI();
        //列表
        setlistView(this.result);
        //公司动态
        setCompanyDOngTai(this.result);
        //关注度
        setCompanyLove(this.result);
        //招商客服
        setCompanyZhaoShang(this.result);

        /**
         * 入驻展位
         */
        new ExhibitionModel(getActivity(), ExhibitionRelativeLayout, result.getResult());

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(Message msg) {
        if (msg != null) {
            if (msg.getStr().equals("VIP联系方式更新UI界面")) {
                coderoot_ll.setVisibility(View.VISIBLE);
                contact_CardView_1.setVisibility(View.VISIBLE);
                contact_CardView_2.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void initView() {
        // This call is paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        final int dimension_space = (int) context.getResources().getDimension(R.dimen.dp_320);
        // The ten columns share what is left of the screen after 320dp. For example, a 1080 px
        // screen at density 3 has dp_320 = 960 px, so (1080 − 960) / 10 = 12 px per gap.
        final int space = (ScreenTools.instance(getActivity()).getScreenWidth() - dimension_space) / 10;
        myRecycleLove.addItemDecoration(new GridSpacingItemDecoration2(10, space, false));

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Sends the same id and category-item map for both liking and unliking, and shows the server's
     * result text as a toast on success. The caller has already changed the shown count before the
     * request. onError only defers to the base subscriber.
     */
    public void getThumbsUp(HashMap<String, Object> hashMap) {
        RemoteRepository.getInstance().getThumbsUpCompany(hashMap).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void success(Basebea msg) {
                ToastUtil.showToast(msg.getResult());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_afragment_company_home;
    }

    @OnClick({R.id.lijiliuyan_tv, R.id.ic_company_down_rl, R.id.tv_more_gongsidongtai, R.id.company_fenxiang_ll, R.id.company_zan_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.lijiliuyan_tv:
                try {
                    CompanyHomeBean.ResultBean.CompanyContentInfoBean resultCompanyContentInfore = result.getCompanyContentInfo();

                    String BackGroundColor = resultCompanyContentInfore.getBackGroundColor();
                    // A null or empty background colour falls back to "#1AAF52". Missing content
                    // info throws inside the try, and the popup is simply not opened.
                    ShowPopu.opup(lijiliuyan_tv, getActivity(), 5, resultCompanyContentInfore.getId(), 0, TextUtils.isEmpty(BackGroundColor) ? "#1AAF52" : BackGroundColor, resultCompanyContentInfore.getCategoryIteam());
                } catch (Exception e) {
                }
                break;
            // Placing default in the middle of the switch does not change matching: each id still
            // goes to its own case.
            default:
                break;
            //更多公司动态
            case R.id.tv_more_gongsidongtai:
                // Passes a null view, 0 and a fixed text to the host, which then opens the news
                // list. iBase_view_id must already be set.
                iBase_view_id.setViewOrId(null, 0, "我要去新闻列表了");
                break;
            case R.id.company_fenxiang_ll:
                // HaiBaoShare runs first so the ebook flag is set before sharing starts. The cast
                // requires the host activity to be an ActivityCompanyBlog.
                HaiBaoShare();
                ActivityCompanyBlog activity = (ActivityCompanyBlog) getActivity();
                GlobalStaticVar.shareBoolean = true;
                activity.showshare();
                break;
            case R.id.ic_company_down_rl:
                // Is_webView true means expanded. Collapsing posts the height change to the view's
                // queue and sets it to 100dp. Expanding measures at once with specs of 0, which is
                // UNSPECIFIED, so the measured height is the full content height.
                if (Is_webView) {
                    icCompanyDown.setImageResource(R.drawable.ic_company_down);
                    Is_webView = false;
                    webView.post(() -> {
                        webView.measure(0, 0);
                        int dimension_size = (int) getResources().getDimension(R.dimen.dp_100);
                        ViewGroup.LayoutParams params = webView.getLayoutParams();
                        params.height = dimension_size;
                        webView.setLayoutParams(params);
                        Logger.d("webView高度" + dimension_size);
                    });
                } else {
                    icCompanyDown.setImageResource(R.drawable.ic_company_up);
                    Is_webView = true;
                    webView.measure(0, 0);
                    int height = webView.getMeasuredHeight();
                    ViewGroup.LayoutParams params = webView.getLayoutParams();
                    params.height = height;
                    webView.setLayoutParams(params);
                    Logger.d("webView高度" + height);
                }
                break;
        }
    }

    /**
     * Stores the callback used by each category block's "more" link; it must be set before the
     * first tap on such a link.
     */
    public void setOnItemClickListener(IsetOnClickPostion isetOnClickPostion) {
        this.isetOnClickPostion = isetOnClickPostion;
    }


    /**
     * Stores the callback used by the "more news" tap.
     */
    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }


    /**
     * False until the first tap on the arrow row, which then expands the web view; each later tap
     * flips it.
     */
    public Boolean Is_webView = false;

    /**
     * Local like state, reset from content info on each event and flipped by each tap on the like
     * row.
     */
    public boolean isThumbsUp;
    public int thumbsUpCnt;

    /**
     * Fills the header, like row, content web view, live and video sections, joining policy,
     * registration rows and certificates. It expects content info, ebook, live data and the
     * certificate list to be non-null. Each section is first filled or shown, then hidden when its
     * data is empty.
     */
    public void setProductDetail_Register_ZCZC(CompanyHomeBean.ResultBean resultBean) {
        CompanyHomeBean.ResultBean.CompanyContentInfoBean resultCompanyContentInfore = resultBean.getCompanyContentInfo();
        String bannner = resultCompanyContentInfore.getBanner();
        try {
            // A null or malformed colour makes parseColor throw, and the global company theme
            // colour is used instead.
            bgChild.setBackgroundColor(Color.parseColor(resultCompanyContentInfore.getBackGroundColor()));
        } catch (Exception e) {
            bgChild.setBackgroundColor(Color.parseColor(GlobalStaticVar.themeColorConpanyProduct2));

        }
        //资质证书（图片）
        List<CompanyHomeBean.ResultBean.CompanyCertificationBean> resultCompanyCertification = resultBean.getCompanyCertification();


        hashMap = new HashMap<>();
        hashMap.put("id", resultCompanyContentInfore.getId());
        hashMap.put("categoryIteam", GetCategoryItem.getcategoryitem());
        //点赞
        thumbsUpCntTv.setText(resultCompanyContentInfore.getThumbsUpCnt() + "");
        isThumbsUp = resultCompanyContentInfore.isIsThumbsUp();
        thumbsUpCnt = resultCompanyContentInfore.getThumbsUpCnt();
        // Tapping toggles the like. For example, liked at 5 goes to 4 and unliked, and the next
        // tap goes back to 5 and liked. When liked at 0, a tap changes nothing and sends no
        // request.
        companyZanLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isThumbsUp) {
                    if (thumbsUpCnt == 0) {
                        return;
                    }
                    thumbsUpCnt--;
                    thumbsUpCntTv.setText(thumbsUpCnt + "");
                    isThumbsUp = false;
                    getThumbsUp(hashMap);

                } else {
                    thumbsUpCnt++;
                    thumbsUpCntTv.setText(thumbsUpCnt + "");
                    isThumbsUp = true;
                    getThumbsUp(hashMap);
                }
            }
        });
        //顶部图片
        if (bannner != null && bannner.length() > 0) {
            // The banner fills the screen width minus 20dp, and its height keeps the category's
            // ratio. With a 1080 px screen at density 3, the width is 1020; if the getters
            // returned 16 and 9, the height would be 1020 × 9 / 16 = 573 after integer division.
            ViewGroup.LayoutParams params = image.getLayoutParams();
            int with = BackDifferentProjectScale.getwithcompany(resultCompanyContentInfore.getCategoryIteam());
            int getHight = BackDifferentProjectScale.gethightcompany(resultCompanyContentInfore.getCategoryIteam());
            params.width = ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(20);
            params.height = params.width * getHight / with;
            Glide.with(this).load(bannner).into(image);
        } else {
            image.setVisibility(View.GONE);
        }

        //公司风采
        String ebook = resultBean.getCompanyEbook().getContent();
        // Non-empty ebook content hides the top banner even when a banner URL exists, creates
        // mobile, and loads the ebook into the web view. Otherwise the company content is loaded.
        if (ebook != null && ebook.length() > 0) {
            image.setVisibility(View.GONE);
            mobile = new Mobile();
            WebViewSeting.setting(webView, getActivity(), ebook);
        } else {
            WebViewSeting.setting(webView, getActivity(), resultCompanyContentInfore.getContent());
        }


        //直播视频
        reZhibo.setVisibility(View.VISIBLE);

        rrBan2.setVisibility(View.VISIBLE);

        //直播视频
        List<CompanyHomeBean.ResultBean.CompanyLiveBean.AfterLivingBean> afterLiving = resultBean.getCompanyLive().getAfterLiving();
        // Only the first after-living entry is used, both for its cover and for its live URL.
        if (afterLiving != null && afterLiving.size() > 0) {
            String imageUrl = afterLiving.get(0).getImageUrl();
            if (imageUrl != null && imageUrl.length() > 0) {
                ViewGroup.LayoutParams layoutParams = changzhangRadiusImageView.getLayoutParams();
                int dip2px = (int) getResources().getDimension(R.dimen.dp_20);
                layoutParams.width = ScreenTools.instance(getActivity()).getScreenWidth() - dip2px;
                // Keeps a 341:193 ratio: a width of 1020 px gives 1020 × 193 / 341 = 577 after
                // integer division.
                layoutParams.height = (layoutParams.width) * 193 / 341;
                changzhangRadiusImageView.setLayoutParams(layoutParams);
                Glide.with(this).load(imageUrl).into(changzhangRadiusImageView);
                changzhangRadiusImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap opens the live URL in XieyiWebActivity only when that URL is not
                        // null.
                        if (afterLiving.get(0).getLiveUrl() != null) {
                            String liveUrl = afterLiving.get(0).getLiveUrl();
                            XieyiWebActivity.start(ACompanyHomeFragment.this.getContext(), liveUrl);
                        }

                    }
                });
            }
        } else {
            changzhangRadiusImageView.setVisibility(View.GONE);
            reZhibo.setVisibility(View.GONE);
        }

        List<CompanyHomeBean.ResultBean.CompanyVideoProductBean> companyVideoProduct = resultBean.getCompanyVideoProduct();

        if (companyVideoProduct != null && companyVideoProduct.size() > 0) {
            showBanner2(companyVideoProduct);
        } else {
            rrBan2.setVisibility(View.GONE);
        }

        String registerZhengshu = resultCompanyContentInfore.getJoiningPolicy();

        // Loads the joining-policy HTML, or hides its whole card when the text is null or empty.
        if (registerZhengshu != null && registerZhengshu.length() > 0) {
            WebViewSeting.setting(productDetailWebViewZczc, getActivity(), registerZhengshu);
        } else {
            zhengcezhichiRootCardView.setVisibility(View.GONE);
        }

        /**
         * 图标右侧文本内容
         */
        productCompanyTv.setText(resultCompanyContentInfore.getName());

        companyNameTv.setText(resultCompanyContentInfore.getName());

        CompanyHomeBean.ResultBean.CompanyRegisterInfoBean resultCompanyRegisterInfore = resultBean.getCompanyRegisterInfo();
        // When register info is null, this whole block is skipped, including the rr1 and stamp
        // visibility below.
        if (resultCompanyRegisterInfore != null) {
            // Besides filling the header's founding-time label, this sets IsDisplay, so a valid
            // date alone is enough to show rr1.
            if (resultCompanyRegisterInfore.getRegisterdtime() != null && resultCompanyRegisterInfore.getRegisterdtime().length() > 0 && !resultCompanyRegisterInfore.getRegisterdtime().equals("-")) {
                companyTimeTv.setText("成立时间:" + resultCompanyRegisterInfore.getRegisterdtime());
                IsDisplay = true;
            }
            // compayChildLl is cleared first, so each call shows only its own rows.
            compayChildLl.removeAllViews();
            if (resultCompanyRegisterInfore.getRegisterNumber() != null && resultCompanyRegisterInfore.getRegisterNumber().length() > 0 && !resultCompanyRegisterInfore.getRegisterNumber().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = (TextView) registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("注  册  号:");
                compan_child_detail.setText(resultCompanyRegisterInfore.getRegisterNumber());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            // Each row below follows the same rule: a null, empty or "-" value adds no row; any
            // other value adds a label row and sets IsDisplay.
            if (!TextUtils.isEmpty(resultCompanyRegisterInfore.getLegalPerson()) && resultCompanyRegisterInfore.getLegalPerson().length() > 0 && !resultCompanyRegisterInfore.getLegalPerson().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = (TextView) registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("法人代表:");
                compan_child_detail.setText(resultCompanyRegisterInfore.getLegalPerson());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            if (!TextUtils.isEmpty(resultCompanyRegisterInfore.getRegisterCapital()) && resultCompanyRegisterInfore.getRegisterCapital().length() > 0 && !resultCompanyRegisterInfore.getRegisterCapital().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = (TextView) registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("注册资本:");
                compan_child_detail.setText(resultCompanyRegisterInfore.getRegisterCapital());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            // Uses the same field as the founding-time label above, so a valid date shows in both
            // places.
            if (!TextUtils.isEmpty(resultCompanyRegisterInfore.getRegisterdtime()) && resultCompanyRegisterInfore.getRegisterdtime().length() > 0 && !resultCompanyRegisterInfore.getRegisterdtime().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = (TextView) registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("成立日期:");
                compan_child_detail.setText(resultCompanyRegisterInfore.getRegisterdtime());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            if (!TextUtils.isEmpty(resultCompanyRegisterInfore.getAuthorityTime()) && resultCompanyRegisterInfore.getAuthorityTime().length() > 0 && !resultCompanyRegisterInfore.getAuthorityTime().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = (TextView) registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("认证时间:");
                compan_child_detail.setText(resultCompanyRegisterInfore.getAuthorityTime());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            //营业期限
            if (!TextUtils.isEmpty(resultCompanyRegisterInfore.getInspectionTime()) && resultCompanyRegisterInfore.getInspectionTime().length() > 0 && !resultCompanyRegisterInfore.getInspectionTime().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = (TextView) registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("营业期限:");
                compan_child_detail.setText(resultCompanyRegisterInfore.getInspectionTime());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            if (!TextUtils.isEmpty(resultCompanyRegisterInfore.getRegisterAddress()) && resultCompanyRegisterInfore.getRegisterAddress().length() > 0 && !resultCompanyRegisterInfore.getRegisterAddress().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = (TextView) registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("注册地址:");
                compan_child_detail.setText(resultCompanyRegisterInfore.getRegisterAddress());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            if (!TextUtils.isEmpty(resultCompanyRegisterInfore.getAuthorityAddress()) && resultCompanyRegisterInfore.getAuthorityAddress().length() > 0 && !resultCompanyRegisterInfore.getAuthorityAddress().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = (TextView) registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("登记机关:");
                compan_child_detail.setText(resultCompanyRegisterInfore.getAuthorityAddress());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            //经营范围
            if (!TextUtils.isEmpty(resultCompanyRegisterInfore.getSalesArea()) && resultCompanyRegisterInfore.getSalesArea().length() > 0 && !resultCompanyRegisterInfore.getSalesArea().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = (TextView) registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("经营范围:");
                compan_child_detail.setText(resultCompanyRegisterInfore.getSalesArea());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            // The registration block and the stamp icon are shown when any field above was valid,
            // in this event or an earlier one.
            if (IsDisplay) {
                rr1.setVisibility(View.VISIBLE);
                moduleProductListZhang.setVisibility(View.VISIBLE);
            } else {
                rr1.setVisibility(View.GONE);
                moduleProductListZhang.setVisibility(View.GONE);
            }
        }

        //证书（资质证书）
        if (resultCompanyCertification.size() > 0) {
            int dipMargin = (int) getResources().getDimension(R.dimen.dp_40);
            ViewGroup.LayoutParams layoutParams = banner5.getLayoutParams();
            layoutParams.width = ScreenTools.instance(getActivity()).getScreenWidth() - dipMargin;
            layoutParams.height = ((layoutParams.width) * 230) / 323;
            banner5.setLayoutParams(layoutParams);
            List<NewHomeAllDataBean.NewHomeBannerBean> newHomeAllDataBeanList = new ArrayList<>();
            newHomeAllDataBeanList.clear();
            for (int i = 0; i < resultCompanyCertification.size(); i++) {
                CompanyHomeBean.ResultBean.CompanyCertificationBean companyCertificationBean = resultCompanyCertification.get(i);
                String imageUrl = companyCertificationBean.getImageUrl();
                NewHomeAllDataBean.NewHomeBannerBean newHomeBannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                newHomeBannerBean.setImageUrl(imageUrl);
                newHomeAllDataBeanList.add(newHomeBannerBean);
            }
            // A circle indicator is added; the click handler does nothing, so certificates cannot
            // be tapped.
            banner5.setIndicator(new CircleIndicator(getActivity()));
            banner5.setAdapter(new ImageAdapter0(newHomeAllDataBeanList, 0)).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {

                }
            });

        } else {
            // The whole qualifications section is hidden only when there are no certificates and
            // IsDisplay is false; with registration rows but no certificates it stays visible.
            if (!IsDisplay) {
                banner5.setVisibility(View.GONE);
                rootGongsizizhi.setVisibility(View.GONE);
            }
        }
    }

    private void showBanner2(List<CompanyHomeBean.ResultBean.CompanyVideoProductBean> listBeans) {
        // Builds the video carousel from the covers. Its size ratio comes from the first item's
        // category only, and a tap opens the player with every video in the list.
        List<NewHomeAllDataBean.NewHomeBannerBean> banners = new ArrayList<>();
        banners.clear();
        int getwith = BackDifferentProjectScale.getwithproduct(listBeans.get(0).getCategoryIteamId());
        int gethight = BackDifferentProjectScale.gethightproduct(listBeans.get(0).getCategoryIteamId());
        //宽高比
        final int dipMargin = (int) context.getResources().getDimension(R.dimen.dp_20);
        // The gallery margin is a quarter of the carousel width in dp. For example, 1020 px at
        // density 3 is 340dp, which gives 85.
        int pxinit = ScreenTools.instance(getActivity()).px2dip(ScreenTools.instance(context).getScreenWidth() - dipMargin) / 4;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner2.getLayoutParams();
        layoutParams.width = ScreenTools.instance(context).getScreenWidth() - dipMargin;
        // Half the height the category's ratio would give. If the getters returned 3 wide and 4
        // high, 1020 × 4 / 3 / 2 = 680 px.
        layoutParams.height = (layoutParams.width) * gethight / getwith / 2;
        banner2.setLayoutParams(layoutParams);
        for (int i = 0; i < listBeans.size(); i++) {
            String imageUrl = listBeans.get(i).getCoverPictureUrl();

            NewHomeAllDataBean.NewHomeBannerBean newHomeBannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
            newHomeBannerBean.setImageUrl(imageUrl);
            banners.add(newHomeBannerBean);
        }


        banner2.setAdapter(new ImageAdapter0(banners, 7)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The player list is rebuilt from listBeans on each tap, skipping null entries,
                // and the tapped position is passed unchanged.
                List<VideoListBean.ResultBean.ListBean> homeNewsList = new ArrayList<>();
                for (CompanyHomeBean.ResultBean.CompanyVideoProductBean chatListBean : listBeans) {
                    if (chatListBean != null) {
                        VideoListBean.ResultBean.ListBean listBean = new VideoListBean.ResultBean.ListBean();
                        listBean.setIsFavorite(chatListBean.isIsFavorite());
                        listBean.setShareCnt(chatListBean.getShareCnt());
                        listBean.setVideoUrl(chatListBean.getVideoUrl());
                        listBean.setVideoType(chatListBean.getVideoType());
                        listBean.setUserPhoto(chatListBean.getUserPhoto());
                        listBean.setUserName(chatListBean.getUserName());
                        listBean.setTitle(chatListBean.getTitle());
                        listBean.setThumbsUpCnt(chatListBean.getThumbsUpCnt());
                        listBean.setState(chatListBean.getState());
                        listBean.setSeeCnt(chatListBean.getSeeCnt());
                        listBean.setReplyCnt(chatListBean.getReplyCnt());
                        listBean.setMemberId(chatListBean.getMemberId());
                        listBean.setIsHaveReply(chatListBean.isIsHaveReply());
                        listBean.setId(chatListBean.getId());
                        listBean.setDescrition(chatListBean.getDescrition());
                        listBean.setFavoriteCnt(chatListBean.getFavoriteCnt());
                        listBean.setCoverPictureUrl(chatListBean.getCoverPictureUrl());
                        listBean.setCategoryIteamId(chatListBean.getCategoryIteamId());
                        listBean.setAddTime(chatListBean.getAddTime());
                        listBean.setAddress(chatListBean.getAddress());
                        listBean.setIsThumbsup(chatListBean.isIsThumbsup());
                        listBean.setIsMemberFollow(chatListBean.isIsMemberFollow());
                        listBean.setLatitude(chatListBean.getLatitude());
                        listBean.setLongitude(chatListBean.getLongitude());
                        // Share fields reuse existing values: the title as the description, the
                        // cover as the image and the video URL as the link.
                        listBean.setShareDes(chatListBean.getTitle());
                        listBean.setShareIma(chatListBean.getCoverPictureUrl());
                        listBean.setShareUrl(chatListBean.getVideoUrl());
                        listBean.setBgmAddUserId(chatListBean.getBgmAddUserId());
                        listBean.setBgmAddUserName(chatListBean.getBgmAddUserName());
                        listBean.setBgmCoverPictureUrl(chatListBean.getBgmCoverPictureUrl());
                        listBean.setBgmId(chatListBean.getBgmId());
                        listBean.setBgmName(chatListBean.getBgmName());
                        listBean.setCoverPictureWidth(chatListBean.getCoverPictureWidth());
                        listBean.setCoverPictureHeight(chatListBean.getCoverPictureHeight());


                        List<NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.CallMemberListsBean> callMemberLists = chatListBean.getCallMemberLists();//@用户
                        // Mentioned members are copied only when the list is non-empty; otherwise
                        // the new item's list is left as it is.
                        if (callMemberLists != null && callMemberLists.size() > 0) {
                            List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberListsBeanList = new ArrayList<>();
                            for (NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                VideoListBean.ResultBean.ListBean.CallMemberListsBean callMember = new VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                                callMember.setRemark(callMemberListsBean.getRemark());//备注名
                                callMember.setPhoto(callMemberListsBean.getPhoto());//@用户头像
                                callMember.setNick(callMemberListsBean.getNick());//@用户昵称
                                callMember.setMemberId(callMemberListsBean.getMemberId());//@用户Id
                                callMember.setMemberFollowState(callMemberListsBean.getMemberFollowState());//@用户关注状态
                                callMemberListsBeanList.add(callMember);
                            }
                            listBean.setCallMemberLists(callMemberListsBeanList);
                        }

                        // Topics are copied whenever the list is non-null; an empty list is copied
                        // as an empty list.
                        if (chatListBean.getTopicList() != null) {
                            List<NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.TopicListsBean> topicLists = chatListBean.getTopicList();
                            List<VideoListBean.ResultBean.ListBean.TopicListsBean> topicListsList = new ArrayList<>();
                            for (NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.TopicListsBean topic : topicLists) {
                                VideoListBean.ResultBean.ListBean.TopicListsBean topicListsBean = new VideoListBean.ResultBean.ListBean.TopicListsBean();
                                topicListsBean.setName(topic.getName());
                                topicListsBean.setId(topic.getId());
                                topicListsList.add(topicListsBean);
                            }

                            listBean.setTopicList(topicListsList);
                        }

                        homeNewsList.add(listBean);
                    }
                }
                ScreenPlayerActivity.start(context, homeNewsList, position, 4);
            }
        });
        // The gallery effect is set before start, which begins auto-play.
        banner2.setBannerGalleryMZ(pxinit, 0.8f);
        banner2.start();
    }

    /**
     * Assigned only in the ebook branch of setProductDetail_Register_ZCZC, and called from mClient
     * when a page finishes loading.
     */
    public Mobile mobile;

    private class Mobile {
        @JavascriptInterface
        public void onGetWebContentHeight() {
        }
    }

    /**
     * App与Web加载的共用类
     */
    public WebViewClient mClient = new WebViewClient() {
        // Calls mobile after each page finishes loading, which needs mobile to have been assigned
        // by the ebook branch.
        @Override
        public void onPageFinished(WebView view, String url) {
            mobile.onGetWebContentHeight();
        }
    };

    /**
     * 显示隐藏(-----)
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only logs when the fragment becomes visible; no data is loaded here.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Logger.d("更多进来-----当前页面为Home");
        }

    }


}
