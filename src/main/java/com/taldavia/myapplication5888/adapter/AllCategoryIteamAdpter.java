/*
 * Binds a flat list of category beans into grid cells and picks, per position, a header cell, a
 * plain text cell or a boxed cell, restyling placeholder and selected entries. Child entries come
 * in runs of eight. A tap on any cell goes through the same steps. getBean copies the bean's
 * display settings into the adapter's fields, and saveInfo writes them to SPUtil and sends a
 * rank-change request. It then fetches user info for the stored category id and passes the bean's
 * parent and child positions to the IsetOnClickPostion callback once a result arrives. setData and
 * setiBase_view_id must be called before the list is shown and before any tap.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.RankChoseBean;
import com.taldavia.myapplication5888.bean.RegisteBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;

import java.util.List;

public class AllCategoryIteamAdpter extends RecyclerView.Adapter<AllCategoryIteamAdpter.ViewHolder> {
    public Context context;
    public CommonPopupWindow commonPopupWindow;
    public CommonPopupWindow categorPop;
    public RecyclerView mRecy;
    public List<RankChoseBean.ResultBean> data;
    public IsetOnClickPostion iBase_view_id;
    //存储部分数据的逻辑
    public String categoriName;
    /**
     * getBean fills these fields from the tapped bean and saveInfo reads them, so they always hold
     * the last tapped selection.
     */
    public String serviceUrl;
    public String serviceName;
    public int productWidth;
    public int productHeight;
    public int companybannerwidth;
    public int companybannerhight;
    public String searchLogo;
    public String categoryIteamUrl;
    public String kefuUrl;
    public int companyInfoWidth;
    public int companyInfoHeight;
    public String weChatNewsUrl;
    public String recommendNewsProBGPic;

    public AllCategoryIteamAdpter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list as given and makes no notify call, so the caller refreshes the
     * adapter after swapping lists. getItemCount and every bind read this list without a null
     * check, so it must be set before the RecyclerView lays out.
     */
    public void setData(List<RankChoseBean.ResultBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public AllCategoryIteamAdpter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_select_project_view_item, parent, false);
        return new AllCategoryIteamAdpter.ViewHolder(view);
    }

    /**
     * The callback is invoked from saveInfo's network success path, so it has to be set before any
     * tap on an entry with a nonzero id.
     */
    public void setiBase_view_id(IsetOnClickPostion iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RankChoseBean.ResultBean resultBean = data.get(position);
        // Each bind first restores the background and text colors cached when the holder was
        // created, because a recycled holder may still carry the highlight drawable and white text
        // set further down for another entry.
        holder.tv.setBackground(holder.tvBackground);
        holder.rl.setBackground(holder.rlBackground);
        holder.tv.setTextColor(holder.tvTextColors);
        holder.tv_2.setTextColor(holder.tv2TextColors);
        // First-level entries (parent position 0) never use the boxed rl cell: position 0 becomes
        // the header cell showing tv_one, and every other position becomes the plain tv cell.
        if (resultBean.getParent_position() == 0) {
            holder.rl.setVisibility(View.GONE);
            if (position == 0) {
                holder.line.setVisibility(View.VISIBLE);
                holder.tv_one.setText(resultBean.getSubFirstShortCategoryName());
                holder.tv.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.GONE);
                holder.tv.setVisibility(View.VISIBLE);
                holder.tv.setText(resultBean.getSubFirstShortCategoryName());
            }
        } else {
            //判断子级是否是左边的第一个，是的话显示item的线条和样式
            if (position == 0 || position % 8 == 0) {
                holder.line.setVisibility(View.VISIBLE);
                holder.tv.setVisibility(View.GONE);
                holder.rl.setVisibility(View.GONE);
                holder.tv_one.setText(resultBean.getSubFirstShortCategoryName());

            } else {
                holder.line.setVisibility(View.GONE);
                holder.tv.setVisibility(View.GONE);
                holder.rl.setVisibility(View.VISIBLE);
                holder.tv_2.setText(resultBean.getSubFirstShortCategoryName());
            }
        }
        //占位的虚拟条目，全部透明且不响应点击
        if (resultBean.getSubFirstShortCategoryName().equals("我是假的")) {
            holder.tv.setVisibility(View.GONE);
            holder.tv.setText("");
            holder.tv_2.setText("");
            // mutate() gives this view its own drawable state before the alpha change, so other
            // views that use the same background resource do not turn transparent too.
            holder.tv_2.getBackground().mutate().setAlpha(0);
            holder.rl.setVisibility(View.VISIBLE);
            holder.home_select_add_2.getBackground().mutate().setAlpha(0);
            holder.rl.getBackground().mutate().setAlpha(0);
            holder.tv.getBackground().mutate().setAlpha(0);
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            // A recycled holder may keep alpha 0 from a placeholder row, so every real entry
            // resets all four backgrounds to fully opaque.
            holder.tv_2.getBackground().mutate().setAlpha(255);
            holder.home_select_add_2.getBackground().mutate().setAlpha(255);
            holder.rl.getBackground().mutate().setAlpha(255);
            holder.tv.getBackground().mutate().setAlpha(255);
        }

        // Only child entries set the separator view's visibility; on first-level rows it keeps
        // whatever the layout or an earlier bind left.
        if (resultBean.getParent_position() != 0) {
            //每行最后一个条目时显示分隔的view
            if ((position + 1) % 8 == 0 && position != 0) {
                // The separator follows positions 7, 15, 23 and so on, since (7 + 1) % 8 == 0. It
                // is stretched to the full screen width and made dp_39 high.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.view.getLayoutParams();
                layoutParams.width = ScreenTools.instance(context).getScreenWidth();
                layoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_39);
                holder.view.setLayoutParams(layoutParams);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
        }

        //一级中默认选中的条目改成绿色的样式
        if (resultBean.getParent_position() == 0) {
            // The highlight applies when the global selected child index equals this bean's child
            // position. The new drawable is a filled rounded rectangle of radius 40 with no
            // stroke, because getRoundRectDrawable ignores the width 10 when solid is true.
            if (GlobalStaticVar.Hone_fenlei_child == resultBean.getChild_position()) {
                holder.tv.setBackground(AllCategoryIteamAdpter.getRoundRectDrawable(40, Color.parseColor("#1AAF52"), true, 10));
                holder.rl.setBackground(AllCategoryIteamAdpter.getRoundRectDrawable(40, Color.parseColor("#1AAF52"), true, 10));
                holder.tv.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_2.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }

        // The tap records the bean name in GlobalStaticVar.product_back_home_name even for id 0,
        // but copies and saves settings only for a nonzero id. getBean must run before saveInfo,
        // because saveInfo writes the fields that getBean fills. The bean is looked up with the
        // position captured at this bind.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankChoseBean.ResultBean bean = data.get(position);
                int parent_position = bean.getParent_position();
                int child_position = bean.getChild_position();
                int categoryId = bean.getId();
                GlobalStaticVar.product_back_home_name = bean.getName();
                //将分类的id存储起来
                if (categoryId != 0) {
                    getBean(bean);
                    saveInfo(categoryId, bean, parent_position, child_position);
                }

            }
        });
        // Same handling as the tv cell, for taps on the header cell.
        holder.line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankChoseBean.ResultBean bean = data.get(position);
                int parent_position = bean.getParent_position();
                int child_position = bean.getChild_position();
                int categoryId = bean.getId();
                GlobalStaticVar.product_back_home_name = bean.getName();
                //将分类的id存储起来
                if (categoryId != 0) {
                    getBean(bean);
                    saveInfo(categoryId, bean, parent_position, child_position);
                }
            }
        });
        // Same handling again, for taps on the boxed cell.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankChoseBean.ResultBean bean = data.get(position);
                int parent_position = bean.getParent_position();
                int child_position = bean.getChild_position();
                int categoryId = bean.getId();
                GlobalStaticVar.product_back_home_name = bean.getName();
                //将分类的id存储起来
                if (categoryId != 0) {
                    getBean(bean);
                    saveInfo(categoryId, bean, parent_position, child_position);
                }
            }
        });

    }

    /**
     * The rank-change request goes out first. The id key is then removed and rewritten, and every
     * display field copied by getBean is written under its own key.
     */
    private void saveInfo(int categoryId, RankChoseBean.ResultBean bean, int parent_position, int child_position) {
        bandJupshAbout(categoryId);
        SPUtil.getInstance().remove("CATEGORIES_ID");
        SPUtil.getInstance().put("CATEGORIES_ID", categoryId);
        SPUtil.getInstance().put("CATEGORIES_NAME", categoriName);
        SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL", serviceUrl);
        SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME", serviceName);

        SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH", productWidth);
        SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT", productHeight);

        SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH", companybannerwidth);
        SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT", companybannerhight);
        SPUtil.getInstance().put("LOGO", searchLogo);
        SPUtil.getInstance().put("CATEGOR_ITEM_URL", categoryIteamUrl);
        SPUtil.getInstance().put("TALDAVIA_KEFU", kefuUrl);
        SPUtil.getInstance().put("COMPANY_LOGO_WIDTH", companyInfoWidth);
        SPUtil.getInstance().put("COMPANY_LOGO_HEIGHT", companyInfoHeight);
        SPUtil.getInstance().put("CATEGORIES_WE_CHAT_URL", weChatNewsUrl);
        //保存资讯详情显示背景
        SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC",recommendNewsProBGPic);


        // The id read back here is the one just stored, so the default 3 only matters if nothing
        // was written. The callback fires only when both the response bean and its result are
        // non-null. Failures are left to DefaultDisposableSubscriber, and no callback is made for
        // them.
        RemoteRepository.getInstance().getUserInfo(SPUtil.getInstance().getInt("CATEGORIES_ID", 3)).subscribeWith(new DefaultDisposableSubscriber<RegisteBean>() {
            @Override
            public void success(RegisteBean bean) {
                if (bean != null) {
                    if (bean.getResult() != null) {
                        iBase_view_id.onClick(parent_position, child_position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if setData was never called, since the list is read
        // without a check.
        return data.size();
    }

    /**
     * Looks up each cell view once and caches the default backgrounds and text colors at creation,
     * so onBindViewHolder can restore them when the holder is recycled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv;
        public final LinearLayout line;
        public final TextView tv_one;
        public final RelativeLayout rl;
        public final TextView tv_2;
        public final View view;
        public final ImageView home_select_add_2;
        private final Drawable tvBackground;
        private final Drawable rlBackground;
        private final ColorStateList tvTextColors;
        private final ColorStateList tv2TextColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
            line = itemView.findViewById(R.id.line);
            tv_one = itemView.findViewById(R.id.tv_one);
            rl = itemView.findViewById(R.id.rl);
            tv_2 = itemView.findViewById(R.id.tv_2);
            view = itemView.findViewById(R.id.view);
            home_select_add_2 = itemView.findViewById(R.id.home_select_add_2);
            tvBackground = tv.getBackground();
            rlBackground = rl.getBackground();
            tvTextColors = tv.getTextColors();
            tv2TextColors = tv_2.getTextColors();
            /**
             * 宽度为屏幕宽度减去边距后的四分之一
             */
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
            // Suppose the screen width minus dp_61 is 900 px: each cell gets width 900 / 4 = 225
            // and height 225 * 39 / 75 = 117, with integer math truncating. One params object is
            // given to tv, line and rl, so all three share that size, and tv's params must be
            // LinearLayout.LayoutParams for the cast to succeed.
            float dimension = context.getResources().getDimension(R.dimen.dp_61);
            layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimension) / 4);
            layoutParams.height = layoutParams.width * 39 / 75;
            tv.setLayoutParams(layoutParams);
            line.setLayoutParams(layoutParams);
            rl.setLayoutParams(layoutParams);
        }
    }


    //设置颜色方法
    public static GradientDrawable getRoundRectDrawable(int r, int color, boolean solid, int strokeWidth) {
        // All eight radius entries are r, one x and y pair per corner. With solid true the shape
        // is filled with color and has a stroke of width 0. Otherwise it is transparent with a
        // stroke of strokeWidth in color, so strokeWidth only counts for outlined shapes.
        GradientDrawable drawable = new GradientDrawable();//创建drawable
        drawable.setCornerRadii(new float[]{r, r, r, r, r, r, r, r});
        drawable.setColor(solid ? color : Color.TRANSPARENT);
        drawable.setStroke(!solid ? strokeWidth : 0, color);
        return drawable;
    }

    /**
     * Copies display settings from the tapped bean into the adapter's fields for saveInfo.
     * getProductInfo and getCompanyBannerInfo are dereferenced directly, so the bean must carry
     * both. companyInfo is checked, and when it is null the logo width and height keep the values
     * from the previous tap.
     */
    private void getBean(RankChoseBean.ResultBean resultBean) {
        categoriName = resultBean.getName();
        serviceUrl = resultBean.getServiceUrl();
        serviceName = resultBean.getServiceName();
        //产品背景
        productWidth = resultBean.getProductInfo().getWidth();
        productHeight = resultBean.getProductInfo().getHeight();
        //企业banner
        companybannerwidth = resultBean.getCompanyBannerInfo().getWidth();
        companybannerhight = resultBean.getCompanyBannerInfo().getHeight();
        //搜索的logo
        searchLogo = resultBean.getSearchLogo();
        //关于界面的数据
        categoryIteamUrl = resultBean.getCategoryIteamUrl();
        kefuUrl = resultBean.getKefuUrl();
        //获取微信文章标题logo
        weChatNewsUrl = resultBean.getWeChatNewsUrl();
        //资讯广告背景
        recommendNewsProBGPic = resultBean.getRecommendNewsProBGPic();

        //获取logo标志
        RankChoseBean.ResultBean.CompanyInfoBean companyInfo = resultBean.getCompanyInfo();
        if (companyInfo != null) {
            companyInfoHeight = companyInfo.getHeight();
            companyInfoWidth = companyInfo.getWidth();
        }
    }
    /**
     * Sends the rank-change request for the category and does nothing with a successful result. If
     * the subscriber raises its getDataAgain callback, this method runs again with the same id and
     * a fresh subscriber, with no limit on repeats here.
     */
    private void bandJupshAbout(int categoryId) {
        DefaultDisposableSubscriber<SimpleResult> subscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult o) {

            }
        };
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                bandJupshAbout(categoryId);
            }
        });
        RemoteRepository.getInstance().changeRankAbout(categoryId).subscribeWith(subscriber);
    }
}
