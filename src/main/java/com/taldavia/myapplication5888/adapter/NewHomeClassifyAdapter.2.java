package com.taldavia.myapplication5888.adapter;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.taldavia.myapplication5888.IViewback.IgetView;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.HomeCompanyListsBean;
import com.taldavia.myapplication5888.bean.HomeMainRevisionBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.imageload.RoundedImageView;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;

import e.H.b.c.h_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Binds the home advertising layouts: count texts, thumbs-up and share bar, sized images and jump
 * targets.
 */
public class NewHomeClassifyAdapter extends BaseRecyclerAdapter<RecyclerView.y_2> {

    public Context context;
    /**
     * Read once when the class is initialised, not per bind.
     */
    public static final float dimension33 = h_2.a().getDimension(R.dimen.dimen_33);
    public ConstraintLayout ConstraintLayout;
    public IgetView igetView;
    public RoundedImageView myNiceImageView11;

    /**
     * Set by a long press on the thumbs-up area and cleared on the next ACTION_UP or
     * ACTION_CANCEL. igetView is told each change.
     */
    public boolean isLongClick; // 是否长按


    /**
     * 点赞和取消点赞的点击事件
     */
    private void onClickAndlongCkilck(RelativeLayout rela_zan, final HomeMainRevisionBean.ResultBean.AdvertisingBean bean, final int poition, RecyclerView.y_2 hodler) {
        rela_zan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long press only sends a thumbs-up and never removes one, then flags the
                // press so the following ACTION_UP is ignored.
                if (!bean.isThumbsUp()) {
                    int companyId = bean.getCompanyId();
                    int categoryIteam = bean.getCategoryIteam();
                    getThumbsUp(companyId, categoryIteam, poition, hodler);
                }

                isLongClick = true;
                igetView.getView(v, isLongClick);
                Log.i("触摸事件", "------->长按");
                // Returning false does not consume the long click.
                return false;
            }
        });
        // Returning false keeps the view's own touch handling running, which is what detects the
        // long press and fires the long-click listener above.
        rela_zan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // isLongClick is one field for the whole adapter, shared by every row, so it
                    // assumes one press at a time. Releasing after a long press only clears the
                    // flag and reports false to igetView; the thumbs-up was already handled on the
                    // long press, so it is not sent again here.
                    if (isLongClick) {
                        isLongClick = false;
                        igetView.getView(v, isLongClick);
                    } else {
                        int companyId = bean.getCompanyId();
                        int categoryIteam = bean.getCategoryIteam();
                        getThumbsUp(companyId, categoryIteam, poition, hodler);
                    }
                }
                // A cancelled gesture (finger slides off, parent takes the touch) never sends
                // ACTION_UP, so the flag must be reset here or igetView would never get false.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (isLongClick) {
                        isLongClick = false;
                        igetView.getView(v, isLongClick);
                    }
                }
                // Logging only; the switch changes no state.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("触摸事件", "------->down");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i("触摸事件", "------->move");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("触摸事件", "------->up");
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.i("触摸事件", "------->ACTION_CANCEL");
                        break;

                }
                return false;
            }
        });
    }

    /**
     * Same gesture rules as onClickAndlongCkilck, for company-list beans. The bean's id is used as
     * the company id and getThumbsUpMore sends the request.
     */
    private void onClickAndlongCkilckMore(RelativeLayout rela_zan, final HomeCompanyListsBean.ResultBean bean, final int position, RecyclerView.y_2 hodler) {
        rela_zan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!bean.isIsThumbsUp()) {
                    int companyId = bean.getId();
                    int categoryIteam = bean.getCategoryIteam();
                    getThumbsUpMore(companyId, categoryIteam, position, hodler);
                }
                isLongClick = true;
                igetView.getView(v, isLongClick);
                Log.i("触摸事件", "------->长按");
                return false;
            }
        });
        rela_zan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isLongClick) {
                        isLongClick = false;
                        igetView.getView(v, isLongClick);
                    } else {
                        int companyId = bean.getId();
                        int categoryIteam = bean.getCategoryIteam();
                        getThumbsUpMore(companyId, categoryIteam, position, hodler);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (isLongClick) {
                        isLongClick = false;
                        igetView.getView(v, isLongClick);
                    }
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("触摸事件", "------->down");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i("触摸事件", "------->move");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("触摸事件", "------->up");
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.i("触摸事件", "------->ACTION_CANCEL");
                        break;

                }
                return false;
            }
        });
    }


    /**
     * Wraps one video product as a single-item list for ScreenPlayerActivity, starting at index 0.
     * A null bean still opens the player, with an empty list.
     */
    private void save360Data(HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean videoListsBean) {
        List<VideoListBean.ResultBean.ListBean> videoLists = new ArrayList<>();
        if (videoListsBean != null) {
            VideoListBean.ResultBean.ListBean listBean = new VideoListBean.ResultBean.ListBean();
            listBean.setIsFavorite(videoListsBean.isIsFavorite());
            listBean.setShareCnt(videoListsBean.getShareCnt());
            listBean.setVideoUrl(videoListsBean.getVideoUrl());
            listBean.setVideoType(videoListsBean.getVideoType());
            listBean.setUserPhoto(videoListsBean.getUserPhoto());
            listBean.setUserName(videoListsBean.getUserName());
            listBean.setTitle(videoListsBean.getTitle());
            listBean.setThumbsUpCnt(videoListsBean.getThumbsUpCnt());
            listBean.setState(videoListsBean.getState());
            listBean.setSeeCnt(videoListsBean.getSeeCnt());
            listBean.setReplyCnt(videoListsBean.getReplyCnt());
            listBean.setMemberId(videoListsBean.getMemberId());
            listBean.setIsHaveReply(videoListsBean.isIsHaveReply());
            listBean.setId(videoListsBean.getId());
            listBean.setDescrition(videoListsBean.getDescrition());
            listBean.setFavoriteCnt(videoListsBean.getFavoriteCnt());
            listBean.setCoverPictureUrl(videoListsBean.getCoverPictureUrl());
            listBean.setCategoryIteamId(videoListsBean.getCategoryIteamId());
            listBean.setAddTime(videoListsBean.getAddTime());
            listBean.setAddress(videoListsBean.getAddress());
            listBean.setIsThumbsup(videoListsBean.isIsThumbsup());
            listBean.setIsMemberFollow(videoListsBean.isIsMemberFollow());
            listBean.setLatitude(videoListsBean.getLatitude());
            listBean.setLongitude(videoListsBean.getLongitude());
            // The share description, image and link reuse the title, cover picture and video URL.
            listBean.setShareDes(videoListsBean.getTitle());
            listBean.setShareIma(videoListsBean.getCoverPictureUrl());
            listBean.setShareUrl(videoListsBean.getVideoUrl());
            listBean.setBgmAddUserId(videoListsBean.getBgmAddUserId());
            listBean.setBgmAddUserName(videoListsBean.getBgmAddUserName());
            listBean.setBgmCoverPictureUrl(videoListsBean.getBgmCoverPictureUrl());
            listBean.setBgmId(videoListsBean.getBgmId());
            listBean.setBgmName(videoListsBean.getBgmName());
            listBean.setCoverPictureWidth(videoListsBean.getCoverPictureWidth());
            listBean.setCoverPictureHeight(videoListsBean.getCoverPictureHeight());

            List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean> callMemberLists = videoListsBean.getCallMemberLists();
            // Call members are copied only when the list is non-empty; otherwise the list bean
            // keeps its default.
            if (callMemberLists != null && callMemberLists.size() > 0) {
                List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberListsBeans = new ArrayList<>();
                for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean callMemberList : callMemberLists) {
                    VideoListBean.ResultBean.ListBean.CallMemberListsBean callMemberListsBean = new VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                    callMemberListsBean.setRemark(callMemberList.getRemark());
                    callMemberListsBean.setPhoto(callMemberList.getPhoto());
                    callMemberListsBean.setNick(callMemberList.getNick());
                    callMemberListsBean.setMemberId(callMemberList.getMemberId());
                    callMemberListsBean.setMemberFollowState(callMemberList.getMemberFollowState());
                    callMemberListsBeans.add(callMemberListsBean);
                }
                listBean.setCallMemberLists(callMemberListsBeans);
            }

            // A non-null but empty topic list still gets an empty list set.
            if (videoListsBean.getTopicList() != null) {
                List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean> topicList = videoListsBean.getTopicList();
                List<VideoListBean.ResultBean.ListBean.TopicListsBean> topicListsBeans = new ArrayList<>();
                for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean topicListBean : topicList) {
                    VideoListBean.ResultBean.ListBean.TopicListsBean topicListBeans = new VideoListBean.ResultBean.ListBean.TopicListsBean();
                    topicListBeans.setName(topicListBean.getName());
                    topicListBeans.setId(topicListBean.getId());
                    topicListsBeans.add(topicListBeans);
                }
                listBean.setTopicList(topicListsBeans);
            }

            videoLists.add(listBean);
        }

        ScreenPlayerActivity.start(context, videoLists, 0, 4);
    }


    /**
     * The image opens its own target (click type, param, category item) but uses the bean's remote
     * category id.
     */
    private void saveClick(final RoundedImageView imageView, final int clickType, final String parem, final int categoryIteam, final String remoteCategoryId) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(clickType, parem, categoryIteam, remoteCategoryId);
            }
        });
    }

    private void showAdvertisementRevisionViewHodler(final advertisementRevisionViewHodler hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertising, final int poition) {
        // This layout shows the comment/share bar and hides lin.
        hodler.homepinlunandshare.setVisibility(View.VISIBLE);
        hodler.lin.setVisibility(View.GONE);

        // Every show method reads only the first advertising entry, so the list must not be empty.
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertising.get(0);
        hodler.tvpinlun.setText(advertisingBean.getHits() + "");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");


        // Both branches set the icon, so a recycled holder never shows the previous row's
        // thumbs-up state.
        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }

        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        onClickAndlongCkilck(hodler.rela_zan, advertisingBean, poition, hodler);

        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition, 0, v);
            }
        });


        // Tapping the whole card opens the advertising bean's own target; tapping the image opens
        // the image's target through saveClick.
        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());


            }
        });
        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());

        // A null or empty tag hides the label. The text is still set while it is hidden.
        if (advertisingBean.getTag() != null && advertisingBean.getTag().length() > 0) {
            hodler.textViewHot.setVisibility(View.VISIBLE);
            hodler.textViewHot.setText(advertisingBean.getTag());
        } else {
            hodler.textViewHot.setVisibility(View.GONE);
            hodler.textViewHot.setText("精选");
        }
        hodler.textView_number_people.setText(advertisingBean.getHits() + "人浏览");

        ViewGroup.LayoutParams layoutParams = hodler.imageView.getLayoutParams();
        // Image box is 108/360 of the screen width at an 82:108 aspect ratio. Multiplying before
        // dividing keeps integer precision: a 1080 px screen gives 1080*108/360 = 324 wide and
        // 324*82/108 = 246 high.
        layoutParams.width = ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        layoutParams.height = layoutParams.width * 82 / 108;
        hodler.imageView.setLayoutParams(layoutParams);

        // Needs at least one entry in imageInfo; unlike the other layouts, there is no size check
        // here.
        GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
        saveClick(hodler.imageView, advertisingBean.getImageInfo().get(0).getClickType(),
                advertisingBean.getImageInfo().get(0).getParam(),
                advertisingBean.getImageInfo().get(0).getCategoryIteam(), advertisingBean.getRemoteCategoryId());

    }

    /**
     * Company-style layout: logo, name and publish time on top of the same thumbs-up and share
     * bar.
     */
    private void showAdvertisementRevisionViewHodler10(final advertisementRevisionViewHodler10 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertising, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertising.get(0);
        hodler.tvpinlun.setText(advertisingBean.getHits() + "");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");


        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }

        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        onClickAndlongCkilck(hodler.rela_zan, advertisingBean, poition, hodler);

        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition, 0, v);
            }
        });
        GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getCompanyLogo(), hodler.imageViewTitle);
        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        hodler.textViewName.setText(advertisingBean.getCompanyName());
        hodler.textView_number_people.setText(advertisingBean.getHits() + "人浏览");


        // 发布时间：年份可解析时显示 subName
        try {
            String addTime = advertisingBean.getAddTime();
            if (addTime != null && addTime.length() > 0) {
                String[] split = addTime.split("-");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                if (split.length > 0) {

                    // The first "-" part of addTime must be an integer year. A non-numeric part
                    // throws NumberFormatException, which the catch below logs. A year later than
                    // the current one sets nothing, so textViewTime keeps whatever text it already
                    // had.
                    int time = year - Integer.parseInt(split[0]);

                    if (time > 0) {
                        hodler.textViewTime.setText(advertisingBean.getSubName());
                    } else if (time == 0) {
                        hodler.textViewTime.setText(advertisingBean.getSubName());
                    }
                }
            }

        } catch (Exception e) {
            Log.e("时间", "时间格式转换错误: ");
        }

        ViewGroup.LayoutParams layoutParams = hodler.imageView.getLayoutParams();
        layoutParams.width = ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        layoutParams.height = layoutParams.width * 82 / 108;
        hodler.imageView.setLayoutParams(layoutParams);

        // Only emptiness is checked here; imageInfo itself must be non-null.
        if (advertisingBean.getImageInfo().size() > 0) {
            GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
            saveClick(hodler.imageView, advertisingBean.getImageInfo().get(0).getClickType(),
                    advertisingBean.getImageInfo().get(0).getParam(),
                    advertisingBean.getImageInfo().get(0).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
        }


        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());


            }
        });
    }


    /**
     * Card layout with a video. The image goes to myNiceImageView11 rather than a view on the
     * holder.
     */
    private void showAdvertisementRevisionViewHodler11(final advertisementRevisionViewHodler11 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertising, final int poition) {

        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertising.get(0);
        hodler.tvpinlun.setText(advertisingBean.getHits() + "");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");


        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }

        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        onClickAndlongCkilck(hodler.rela_zan, advertisingBean, poition, hodler);

        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition, 0, v);
            }
        });


        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        hodler.textViewNumber.setText(advertisingBean.getHits() + "人浏览");
        ViewGroup.LayoutParams layoutParams = hodler.cardView.getLayoutParams();
        // Card spans the screen width minus dimension33, at a width:height ratio of 1.767. For
        // example, 1080 px minus 99 px gives 981 wide and (int)(981 / 1.767) = 555 high.
        layoutParams.width = (int) (ScreenTools.instance(context).getScreenWidth() - dimension33);
        layoutParams.height = (int) (layoutParams.width / 1.767);
        hodler.cardView.setLayoutParams(layoutParams);

        // Falls back to the bean's own imageUrl when imageInfo is null or empty.
        if (advertisingBean.getImageInfo() != null && advertisingBean.getImageInfo().size() > 0) {
            GlideUtil.loadImage(context, advertisingBean.getImageInfo().get(0).getImageUrl(), myNiceImageView11);
        } else {
            GlideUtil.loadImage(context, advertisingBean.getImageUrl(), myNiceImageView11);
        }

        showVideo(hodler.video_view, advertisingBean.getVideoUrl(), 2, poition, hodler.ic_mine_video_dynamic_play);

        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());


            }
        });
    }


}
