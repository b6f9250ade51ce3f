package com.taldavia.myapplication5888.adapter;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.HomeMainRevisionBean;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import com.taldavia.myapplication5888.view.fragment.findpinpai.gradientView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import lib.ui.res.util.AppResources;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * RecyclerView adapter for the home classify sections. It binds banner carousels and the
 * advertisement card layouts 7, 8 and 9.
 */
public class NewHomeClassifyAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * This is resolved once, when the class is first loaded. AppResources must already be able to
     * return resources by then.
     */
    public static final float dimension33 = AppResources.getResources().getDimension(R.dimen.dimen_33);
    public ConstraintLayout ConstraintLayout;
    public Context context;



    /*轮播图*/
    class video360RevisionViewHodler2 extends RecyclerView.ViewHolder{
        public final Banner banner;

        public video360RevisionViewHodler2(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }


    /****************************************************************轮播图*************************************************************************/
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public final Banner bannerView;
        public final LinearLayout bannerLine;
        public final RelativeLayout background_tv;
        public final RelativeLayout rela_banner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.banner2);
            bannerLine = itemView.findViewById(R.id.banner_line);
            background_tv = itemView.findViewById(R.id.background_tv);
            rela_banner = itemView.findViewById(R.id.rela_banner);
        }

    }

    private void showAdvertisementRevisionViewHodler7(advertisementRevisionViewHodler7 holder, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> list, int poition) {
        // Only the first entry is shown. Both list and its imageInfo must be non-empty, or get(0)
        // throws.
        HomeMainRevisionBean.ResultBean.AdvertisingBean bean = list.get(0);
        // Concatenating with "" passes a String. Calling TextView.setText(int) would treat the
        // number as a resource id.
        holder.tvpinlun.setText("" + bean.getHits());
        holder.tvdianzan.setText("" + bean.getThumbsUpCnt());
        if (bean.isThumbsUp()) {
            holder.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            holder.homezan.setImageResource(R.mipmap.homezan);
        }
        holder.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //只拦截点击，不做处理
            }
        });
        onClickAndlongCkilck(holder.rela_zan, bean, poition, holder);
        holder.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShareInfoByContentId(poition, 0, view);
            }
        });
        GlideUtil.loadImageSizekipMemoryCache(context, bean.getCompanyLogo(), holder.imageViewTitle);
        holder.textViewTitle.setText(bean.getAdvertisingWords());
        holder.textViewName.setText(bean.getCompanyName());
        holder.textViewNumber.setText(bean.getHits() + "人浏览");
        // The cast requires imageView's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.imageView.getLayoutParams();
        // Width is the screen width minus dimen_33, and height keeps a 1.767 ratio. For example,
        // 1080 - 99 = 981 gives 981 / 1.767 ≈ 555 after truncation.
        layoutParams.width = (int) (ScreenTools.instance(context).getScreenWidth() - dimension33);
        layoutParams.height = (int) (layoutParams.width / 1.767);
        holder.imageView.setLayoutParams(layoutParams);
        GlideUtil.loadImageSizekipMemoryCache(context,
                ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(0)).getImageUrl(),
                holder.imageView);
        // The image's own click target comes from its first imageInfo entry. The card click
        // further down uses the bean-level fields instead.
        saveClick(holder.imageView,
                ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(0)).getClickType(),
                ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(0)).getParam(),
                ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(0)).getCategoryIteam(),
                bean.getRemoteCategoryId());
        //认证年限
        try {
            String addTime = bean.getAddTime();
            if (addTime != null && addTime.length() > 0) {
                String[] split = addTime.split("-");
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                // The check is needed: "-".split("-") returns an empty array, because Java drops
                // trailing empty strings.
                if (split.length > 0) {
                    // Only the part before the first '-' is read as a year. If the current year is
                    // three higher, this shows 3. A non-numeric prefix throws
                    // NumberFormatException, which the catch below logs.
                    int years = currentYear - Integer.parseInt(split[0]);
                    // A year of 0 still shows 1. A negative result, meaning a year after the
                    // current one, leaves textViewTime untouched.
                    if (years > 0) {
                        holder.textViewTime.setText("认证 " + years + " 年    " + bean.getSubName());
                    } else if (years == 0) {
                        holder.textViewTime.setText("认证 1 年    " + bean.getSubName());
                    }
                }
            }
        } catch (Exception e) {
            Log.e("时间", "时间格式转换错误: ");
        }
        // A tap anywhere else on the card jumps using the advertising bean's own click type and
        // params.
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
    }

    private void showAdvertisementRevisionViewHodler8(advertisementRevisionViewHodler8 holder, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> list, int poition) {
        HomeMainRevisionBean.ResultBean.AdvertisingBean bean = list.get(0);
        holder.tvpinlun.setText("" + bean.getHits());
        holder.tvdianzan.setText("" + bean.getThumbsUpCnt());
        if (bean.isThumbsUp()) {
            holder.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            holder.homezan.setImageResource(R.mipmap.homezan);
        }
        holder.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //只拦截点击，不做处理
            }
        });
        onClickAndlongCkilck(holder.rela_zan, bean, poition, holder);
        holder.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShareInfoByContentId(poition, 0, view);
            }
        });
        holder.textViewTitle.setText(bean.getAdvertisingWords());
        holder.textViewtuijian.setText(bean.getTag());
        holder.textView_number_people.setText(bean.getHits() + "人浏览");
        holder.textView2.setText(bean.getSubName());
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        // Multiplying before dividing keeps integer precision. A 1080 px screen gives 1080 * 108 /
        // 360 = 324 wide and 324 * 81 / 108 = 243 high.
        layoutParams.width = ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        layoutParams.height = layoutParams.width * 81 / 108;
        holder.imageView.setLayoutParams(layoutParams);
        GlideUtil.loadImageSizekipMemoryCache(context,
                ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(0)).getImageUrl(),
                holder.imageView);
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
        saveClick(holder.imageView,
                ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(0)).getClickType(),
                ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(0)).getParam(),
                ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(0)).getCategoryIteam(),
                bean.getRemoteCategoryId());
    }

    private void showAdvertisementRevisionViewHodler9(advertisementRevisionViewHodler9 holder, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> list, int poition) {
        HomeMainRevisionBean.ResultBean.AdvertisingBean bean = list.get(0);
        holder.tvpinlun.setText("" + bean.getHits());
        holder.tvdianzan.setText("" + bean.getThumbsUpCnt());
        if (bean.isThumbsUp()) {
            holder.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            holder.homezan.setImageResource(R.mipmap.homezan);
        }
        holder.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //只拦截点击，不做处理
            }
        });
        onClickAndlongCkilck(holder.rela_zan, bean, poition, holder);
        holder.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShareInfoByContentId(poition, 0, view);
            }
        });
        holder.textViewTitle.setText(bean.getAdvertisingWords());
        holder.tv_hot.setText(bean.getTag());
        holder.textViewNumber.setText(bean.getHits() + "人浏览");
        // This is the same dimension as dimension33, but read from context on every bind.
        float dimension = context.getResources().getDimension(R.dimen.dimen_33);
        //左右两张图共用一个宽高
        ViewGroup.LayoutParams layoutParams = holder.imageViewLeft.getLayoutParams();
        // Each image takes half the width left after dimen_33. For example, (1080 - 99) / 2 = 490
        // wide, and 490 * 123 / 163 = 369 high.
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimension) / 2.0f);
        layoutParams.height = layoutParams.width * 123 / 163;
        holder.imageViewLeft.setLayoutParams(layoutParams);
        // Both images get the same LayoutParams instance, so they always have the same size.
        holder.imageViewRight.setLayoutParams(layoutParams);
        // With fewer than two images, neither image is loaded or given a click target. Only the
        // log line runs.
        if (bean.getImageInfo().size() >= 2) {
            GlideUtil.loadImageSizekipMemoryCache(context,
                    ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(0)).getImageUrl(),
                    holder.imageViewLeft);
            GlideUtil.loadImageSizekipMemoryCache(context,
                    ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(1)).getImageUrl(),
                    holder.imageViewRight);
            saveClick(holder.imageViewLeft,
                    ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(0)).getClickType(),
                    ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(0)).getParam(),
                    ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(0)).getCategoryIteam(),
                    bean.getRemoteCategoryId());
            saveClick(holder.imageViewRight,
                    ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(1)).getClickType(),
                    ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(1)).getParam(),
                    ((HomeMainRevisionBean.ResultBean.imageInfoBean) bean.getImageInfo().get(1)).getCategoryIteam(),
                    bean.getRemoteCategoryId());
        } else {
            Log.e("图片集合不完整", "广告9种样式");
        }
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
    }

    /*轮播图*/

    private void showBanner(BannerViewHolder holder, List<NewHomeAllDataBean.NewHomeBannerBean> result) {
        //背景变色
        String startColor = result.size() > 0 ? result.get(0).getBackGroundColor() : null;
        //渐变色
        if (startColor != null && startColor.length() > 0) {
            gradientView gra = new gradientView(context);
            gra.setStartColor(startColor);
            // The gradient always fades to the same fixed end color.
            gra.setEndColor("#ececec");
            holder.background_tv.addView(gra);
        }
        //圆点数
        List<NewHomeAllDataBean.NewHomeBannerBean> list = new ArrayList<>();
        list.clear();
        if (result.size() > 0) {
            // With no entries, the whole banner area is hidden instead of being shown empty.
            holder.rela_banner.setVisibility(View.VISIBLE);
        } else {
            holder.rela_banner.setVisibility(View.GONE);
        }
        for (int i = 0; i < result.size(); i++) {
            String imageUrl = result.get(i).getImageUrl();
            NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
            bannerBean.setImageUrl(imageUrl);
            list.add(bannerBean);
        }
        int bannerWidth = (int) (context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimension(R.dimen.dp_30));
        ViewGroup.LayoutParams layoutParams = holder.bannerView.getLayoutParams();
        layoutParams.width = bannerWidth;
        // The banner keeps a 330:118 ratio. For example, 1080 - 90 = 990 gives 990 * 118 / 330 =
        // 354.
        layoutParams.height = bannerWidth * 118 / 330;
        holder.bannerView.setLayoutParams(layoutParams);

        holder.bannerView.setIndicator(new CircleIndicator(context));
        holder.bannerView.setAdapter(new ImageAdapter0(list, 7))
                .setOnBannerListener(new OnBannerListener() {

                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // position indexes result directly. This works because list was built
                        // one-to-one from result in the same order.
                        NewHomeAllDataBean.NewHomeBannerBean NewHomeBannerBean = result.get(position);
                        Jump_rivison(NewHomeBannerBean.getType(), NewHomeBannerBean.getRevisonid(), NewHomeBannerBean.getCategoryIteam(), "");
                    }
                });
        holder.bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages whose entry has no color keep the previous page's color. Color.parseColor
                // throws IllegalArgumentException on a string it cannot parse.
                String startColor = result.get(position).getBackGroundColor();
                if (startColor != null && startColor.length() > 0) {
                    // The cast assumes the first child of background_tv is the gradientView added
                    // in showBanner.
                    gradientView childAt = (gradientView) holder.background_tv.getChildAt(0);
                    childAt.setStartColor(startColor);
                    childAt.requestLayout();
                    childAt.invalidate();
                    // Shares the selected page's color through a global, beyond this holder.
                    GlobalStaticVar.themeColorConpanyProduct = startColor;
                    holder.background_tv.setBackgroundColor(Color.parseColor(startColor));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void showBanner2(video360RevisionViewHodler2 holder, List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> listda) {

        //圆点数
        List<NewHomeAllDataBean.NewHomeBannerBean> list = new ArrayList<>();
        list.clear();
        // Every slide is sized from the first item's category id, so listda must not be empty.
        int getwithproduct = BackDifferentProjectScale.getwithproduct(listda.get(0).getCategoryIteamId());
        int gethightproduct = BackDifferentProjectScale.gethightproduct(listda.get(0).getCategoryIteamId());
        //宽度
        int screenWidth = (int) context.getResources().getDimension(R.dimen.dp_30);
        // The gallery margin is a quarter of the banner width converted to dp.
        int mImageMarge = ScreenTools.instance(context).px2dip(ScreenTools.instance(context).getScreenWidth() - screenWidth) / 4;
        //banner的宽高
        LinearLayout.LayoutParams pamars = (LinearLayout.LayoutParams) holder.banner.getLayoutParams();
        pamars.width = ScreenTools.instance(context).getScreenWidth() - screenWidth;
        // Integer math runs left to right, so the product comes before both divisions. For
        // example, width 990 with a height factor of 16 and a width factor of 9 gives 15840 / 9 =
        // 1760, then 1760 / 2 = 880. getwithproduct must not be 0, or this throws
        // ArithmeticException.
        pamars.height = pamars.width * gethightproduct / getwithproduct / 2;
        holder.banner.setLayoutParams(pamars);

        for (int i = 0; i < listda.size(); i++) {
            String imageUrl = listda.get(i).getImageUrl();
            NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
            bannerBean.setImageUrl(imageUrl);
            list.add(bannerBean);
        }

        holder.banner.setAdapter(new ImageAdapter0(list, 7))
                .setOnBannerListener(new OnBannerListener() {

                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Each tap rebuilds the whole playlist from listda, skipping null entries.
                        // The tapped position is passed as the start index.
                        List<VideoListBean.ResultBean.ListBean> listBeans = new ArrayList<VideoListBean.ResultBean.ListBean>();
                        for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean videoProductsBean : listda) {
                            if (videoProductsBean != null) {
                                VideoListBean.ResultBean.ListBean listBean = new VideoListBean.ResultBean.ListBean();
                                listBean.setIsFavorite(videoProductsBean.isIsFavorite());
                                listBean.setShareCnt(videoProductsBean.getShareCnt());
                                listBean.setVideoUrl(videoProductsBean.getVideoUrl());
                                listBean.setVideoType(videoProductsBean.getVideoType());
                                listBean.setUserPhoto(videoProductsBean.getUserPhoto());
                                listBean.setUserName(videoProductsBean.getUserName());
                                listBean.setTitle(videoProductsBean.getTitle());
                                listBean.setThumbsUpCnt(videoProductsBean.getThumbsUpCnt());
                                listBean.setState(videoProductsBean.getState());
                                listBean.setSeeCnt(videoProductsBean.getSeeCnt());
                                listBean.setReplyCnt(videoProductsBean.getReplyCnt());
                                listBean.setMemberId(videoProductsBean.getMemberId());
                                listBean.setIsHaveReply(videoProductsBean.isIsHaveReply());
                                listBean.setId(videoProductsBean.getId());
                                listBean.setDescrition(videoProductsBean.getDescrition());
                                listBean.setFavoriteCnt(videoProductsBean.getFavoriteCnt());
                                listBean.setCoverPictureUrl(videoProductsBean.getCoverPictureUrl());
                                listBean.setCategoryIteamId(videoProductsBean.getCategoryIteamId());
                                listBean.setAddTime(videoProductsBean.getAddTime());
                                listBean.setAddress(videoProductsBean.getAddress());
                                listBean.setIsThumbsup(videoProductsBean.isIsThumbsup());
                                listBean.setIsMemberFollow(videoProductsBean.isIsMemberFollow());
                                listBean.setLatitude(videoProductsBean.getLatitude());
                                listBean.setLongitude(videoProductsBean.getLongitude());
                                // Share text, image and URL reuse the title, the cover picture and
                                // the video URL.
                                listBean.setShareDes(videoProductsBean.getTitle());
                                listBean.setShareIma(videoProductsBean.getCoverPictureUrl());
                                listBean.setShareUrl(videoProductsBean.getVideoUrl());
                                listBean.setBgmAddUserId(videoProductsBean.getBgmAddUserId());
                                listBean.setBgmAddUserName(videoProductsBean.getBgmAddUserName());
                                listBean.setBgmCoverPictureUrl(videoProductsBean.getBgmCoverPictureUrl());
                                listBean.setBgmId(videoProductsBean.getBgmId());
                                listBean.setBgmName(videoProductsBean.getBgmName());
                                listBean.setCoverPictureWidth(videoProductsBean.getCoverPictureWidth());
                                listBean.setCoverPictureHeight(videoProductsBean.getCoverPictureHeight());
                                //@的好友
                                List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean> callMemberListsBeans = videoProductsBean.getCallMemberLists();
                                // Mentioned members are set only when the list is non-empty.
                                // Otherwise the field keeps the new bean's default.
                                if (callMemberListsBeans != null) {
                                    if (callMemberListsBeans.size() > 0) {
                                        List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberListsBeans1 = new ArrayList<VideoListBean.ResultBean.ListBean.CallMemberListsBean>();
                                        for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean callMemberListsBean : callMemberListsBeans) {
                                            VideoListBean.ResultBean.ListBean.CallMemberListsBean listBean1 = new VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                                            listBean1.setRemark(callMemberListsBean.getRemark());
                                            listBean1.setPhoto(callMemberListsBean.getPhoto());
                                            listBean1.setNick(callMemberListsBean.getNick());
                                            listBean1.setMemberId(callMemberListsBean.getMemberId());
                                            listBean1.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                                            callMemberListsBeans1.add(listBean1);
                                        }
                                        listBean.setCallMemberLists(callMemberListsBeans1);
                                    }
                                }
                                //话题
                                if (videoProductsBean != null && videoProductsBean.getTopicList() != null) {
                                    List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean> topicList = videoProductsBean.getTopicList();
                                    List<VideoListBean.ResultBean.ListBean.TopicListsBean> topicListsBeanArrayList = new ArrayList<VideoListBean.ResultBean.ListBean.TopicListsBean>();
                                    for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean listBass : topicList) {
                                        VideoListBean.ResultBean.ListBean.TopicListsBean topicListsBean = new VideoListBean.ResultBean.ListBean.TopicListsBean();
                                        topicListsBean.setName(listBass.getName());
                                        topicListsBean.setId(listBass.getId());
                                        topicListsBeanArrayList.add(topicListsBean);
                                    }
                                    listBean.setTopicList(topicListsBeanArrayList);
                                }
                                listBeans.add(listBean);
                            }
                        }

                        ScreenPlayerActivity.start(context, listBeans, position, 4);
                    }
                });

        // Gallery mode shows neighbouring slides at the side, scaled to 0.8, using the margin
        // computed above.
        holder.banner.setBannerGalleryMZ(mImageMarge, 0.8f);
        // Must come after the adapter and gallery setup so the banner starts with its final
        // configuration.
        holder.banner.start();

    }

    /*轮播图*/
}
