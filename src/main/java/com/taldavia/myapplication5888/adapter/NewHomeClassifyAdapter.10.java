package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import b.b.H;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.IViewback.IHomeShare;
import com.taldavia.myapplication5888.IViewback.ILocalViewHolder;
import com.taldavia.myapplication5888.IViewback.INullback;
import com.taldavia.myapplication5888.IViewback.IgetView;
import com.taldavia.myapplication5888.bean.HomeMainRevisionBean;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.custom.myLinearLayout;
import com.taldavia.myapplication5888.imageload.RoundedImageView;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.shadow.ShadowButton;
import com.youth.banner.Banner;
import java.util.HashMap;
import java.util.List;

/**
 * Home feed adapter: each int view type picks one layout and one holder class in onCreateVH, so a
 * new type needs a branch there with a matching layout.
 */
public class NewHomeClassifyAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Static, so the map is shared by every adapter instance and outlives any one of them. It
     * holds at most one MyThread3 per adapter position, and an entry stays after its thread is
     * paused.
     */
    public static HashMap<Integer, MyThread3> dynamic3Thread = new HashMap<>();

    /**
     * Fields 41 to 55 and 999 keep only the most recently created holder of their type. An earlier
     * holder of the same type is no longer reachable through the field.
     */
    public advertisementRevisionViewHodler advertisementHolder;
    public advertisementRevisionViewHodler2 advertisementHolder2;
    public advertisementRevisionViewHodler3 advertisementHolder3;
    public advertisementRevisionViewHodler4 advertisementHolder4;
    public advertisementRevisionViewHodler5 advertisementHolder5;
    public advertisementRevisionViewHodler6 advertisementHolder6;
    public advertisementRevisionViewHodler7 advertisementHolder7;
    public advertisementRevisionViewHodler8 advertisementHolder8;
    public advertisementRevisionViewHodler9 advertisementHolder9;
    public advertisementRevisionViewHodler10 advertisementHolder10;
    public advertisementRevisionViewHodler11 advertisementHolder11;
    public advertisementRevisionViewHodler12 advertisementHolder12;
    public advertisementRevisionViewHodler13 advertisementHolder13;
    public advertisementRevisionViewHodler14 advertisementHolder14;
    public advertisementRevisionViewHodler15 advertisementHolder15;
    public commanyRevisionViewHodlerMore commanyMoreHolder;

    public HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean;
    public int myposition3;
    public Context context;


    class commanyRevisionViewHodler2 extends RecyclerView.ViewHolder {

        public final RadiusImageView RadiusImageView;
        public final TextView company_name, contact_tv, number_tv;
        public final LinearLayout ConstraintLayout;

        public commanyRevisionViewHodler2(@H View view) {
            super(view);
            RadiusImageView = (RadiusImageView) view.findViewById(R.id.RadiusImageView);
            company_name = (TextView) view.findViewById(R.id.company_name);
            contact_tv = (TextView) view.findViewById(R.id.contact_tv);
            number_tv = (TextView) view.findViewById(R.id.number_tv);
            ConstraintLayout = (LinearLayout) view.findViewById(R.id.ConstraintLayout);
        }
    }

    class video360RevisionViewHodler2 extends RecyclerView.ViewHolder {

        public final Banner banner;

        public video360RevisionViewHodler2(@H View view) {
            super(view);
            banner = (Banner) view.findViewById(R.id.banner);
        }
    }

    class video360RevisionViewHodler extends RecyclerView.ViewHolder {

        public final ShadowButton imageViewLeft, imageView8;

        public video360RevisionViewHodler(@H View view) {
            super(view);
            imageViewLeft = (ShadowButton) view.findViewById(R.id.imageViewLeft);
            imageView8 = (ShadowButton) view.findViewById(R.id.imageView8);
        }
    }

    /**
     * Inflates from the context field rather than from parent, so context must be set before the
     * first holder is created.
     */
    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false applies the parent's layout params without attaching,
        // because RecyclerView attaches the item view itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            return new BannerViewHolder(inflater.inflate(R.layout.item_new_home_banner, parent, false));
        } else if (viewType == 35) {
            return new Menu_ViewHodler(inflater.inflate(R.layout.fragment_item_menu_listview, parent, false));
        } else if (viewType == 40) {
            return new Menu_ViewHodler2(inflater.inflate(R.layout.fragment_item_menu_listview_revision, parent, false));
        } else if (viewType == 41) {
            advertisementHolder = new advertisementRevisionViewHodler(inflater.inflate(R.layout.still_new_advertisement_ad_type1, parent, false));
            return advertisementHolder;
        } else if (viewType == 42) {
            advertisementHolder2 = new advertisementRevisionViewHodler2(inflater.inflate(R.layout.still_new_advertisement_ad_type2, parent, false));
            return advertisementHolder2;
        } else if (viewType == 43) {
            advertisementHolder3 = new advertisementRevisionViewHodler3(inflater.inflate(R.layout.still_new_advertisement_ad_type3, parent, false));
            return advertisementHolder3;
        } else if (viewType == 44) {
            advertisementHolder4 = new advertisementRevisionViewHodler4(inflater.inflate(R.layout.still_new_advertisement_ad_type4, parent, false));
            return advertisementHolder4;
        } else if (viewType == 45) {
            advertisementHolder5 = new advertisementRevisionViewHodler5(inflater.inflate(R.layout.still_new_advertisement_ad_type5, parent, false));
            return advertisementHolder5;
        } else if (viewType == 46) {
            advertisementHolder6 = new advertisementRevisionViewHodler6(inflater.inflate(R.layout.still_new_advertisement_ad_type6, parent, false));
            return advertisementHolder6;
        } else if (viewType == 47) {
            advertisementHolder7 = new advertisementRevisionViewHodler7(inflater.inflate(R.layout.still_new_advertisement_ad_type7, parent, false));
            return advertisementHolder7;
        } else if (viewType == 48) {
            advertisementHolder8 = new advertisementRevisionViewHodler8(inflater.inflate(R.layout.still_new_advertisement_ad_type8, parent, false));
            return advertisementHolder8;
        } else if (viewType == 49) {
            advertisementHolder9 = new advertisementRevisionViewHodler9(inflater.inflate(R.layout.still_new_advertisement_ad_type9, parent, false));
            return advertisementHolder9;
        } else if (viewType == 50) {
            advertisementHolder10 = new advertisementRevisionViewHodler10(inflater.inflate(R.layout.still_new_advertisement_ad_type10, parent, false));
            return advertisementHolder10;
        } else if (viewType == 51) {
            advertisementHolder11 = new advertisementRevisionViewHodler11(inflater.inflate(R.layout.still_new_advertisement_ad_type11, parent, false));
            return advertisementHolder11;
        } else if (viewType == 52) {
            advertisementHolder12 = new advertisementRevisionViewHodler12(inflater.inflate(R.layout.still_new_advertisement_ad_type12, parent, false));
            return advertisementHolder12;
        } else if (viewType == 53) {
            advertisementHolder13 = new advertisementRevisionViewHodler13(inflater.inflate(R.layout.still_new_advertisement_ad_type13, parent, false));
            return advertisementHolder13;
        } else if (viewType == 54) {
            advertisementHolder14 = new advertisementRevisionViewHodler14(inflater.inflate(R.layout.still_new_advertisement_ad_type14, parent, false));
            return advertisementHolder14;
        } else if (viewType == 55) {
            advertisementHolder15 = new advertisementRevisionViewHodler15(inflater.inflate(R.layout.still_new_advertisement_ad_type15, parent, false));
            return advertisementHolder15;
        } else if (viewType == 56) {
            // Types 56, 57 and 59 share one layout and one holder class, so they look alike and
            // differ only in how they are bound.
            return new productRevisionViewHodler(inflater.inflate(R.layout.still_new_product_modle1, parent, false));
        } else if (viewType == 57) {
            return new productRevisionViewHodler(inflater.inflate(R.layout.still_new_product_modle1, parent, false));
        } else if (viewType == 58) {
            return new productRevisionViewHodler2(inflater.inflate(R.layout.still_new_product_modle2, parent, false));
        } else if (viewType == 59) {
            return new productRevisionViewHodler(inflater.inflate(R.layout.still_new_product_modle1, parent, false));
        } else if (viewType == 60) {
            return new video360RevisionViewHodler(inflater.inflate(R.layout.still_new_videoproduct_modle1, parent, false));
        } else if (viewType == 61) {
            return new video360RevisionViewHodler2(inflater.inflate(R.layout.still_new_videoproduct_modle2, parent, false));
        } else if (viewType == 62) {
            return new commanyRevisionViewHodler(inflater.inflate(R.layout.still_new_company_modle1, parent, false));
        } else if (viewType == 63) {
            return new commanyRevisionViewHodler2(inflater.inflate(R.layout.still_new_company_modle2, parent, false));
        } else if (viewType == 64) {
            return new commanyRevisionViewHodler3(inflater.inflate(R.layout.still_new_company_modle3, parent, false));
        } else if (viewType == 65) {
            // Types 65 and 67 reuse the ad layouts of types 41 and 44 but with their own holder
            // classes.
            return new dynamicTypeRevisionViewHodler1(inflater.inflate(R.layout.still_new_advertisement_ad_type1, parent, false));
        } else if (viewType == 66) {
            return new dynamicTypeRevisionViewHodler2(inflater.inflate(R.layout.still_new_advertisement_ad_type2_2, parent, false));
        } else if (viewType == 67) {
            return new dynamicTypeRevisionViewHodler3(inflater.inflate(R.layout.still_new_advertisement_ad_type4, parent, false));
        } else if (viewType == 68) {
            return new dynamicTypeRevisionViewHodler4(inflater.inflate(R.layout.still_new_advertisement_ad_type12_2, parent, false));
        } else if (viewType == 69) {
            return new dynamicTypeRevisionViewHodler5(inflater.inflate(R.layout.still_new_advertisement_dynamic_type5, parent, false));
        } else if (viewType == 999) {
            commanyMoreHolder = new commanyRevisionViewHodlerMore(inflater.inflate(R.layout.still_new_company_modle1_more, parent, false));
            return commanyMoreHolder;
        }

        // Any type without a branch gets no holder.
        return null;
    }

    /**
     * Precondition: the item at position has at least one advertising revision bean, and its first
     * one is an AdvertisingBean; otherwise the get or the cast throws. Both fields are overwritten
     * on every call, so they reflect only the last position passed.
     */
    public void resumeThread(int position) {
        advertisingBean = (HomeMainRevisionBean.ResultBean.AdvertisingBean) this.data.get(position).getAdvertisingRevisionBeans().get(0);
        myposition3 = position;

        MyThread3 myThread3 = dynamic3Thread.get(position);
        // The first call for a position starts a new thread. Later calls, including after
        // stopMyTread, resume that same thread instead of starting another.
        if (null == myThread3) {
            myThread3 = new MyThread3();
            dynamic3Thread.put(position, myThread3);
            new Thread(myThread3).start();
        } else {
            myThread3.resumeThread();
        }
    }

    /**
     * The position is ignored. This acts on the single myThread and does nothing while it is null.
     */
    public void resumeThread65(int position) {
        if (myThread != null) {
            myThread.resumeThread();
        }
    }

    /**
     * Only swaps the list reference; nothing is redrawn until the caller notifies the adapter.
     * resumeThread reads positions from this list.
     */
    public void setData(List<NewHomeAllDataBean> data) {
        this.data = data;
    }

    public void setiNullback(INullback iNullback) {
        this.iNullback = iNullback;
    }

    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    public void setLocalViewHolder(ILocalViewHolder localViewHolder) {
        this.localViewHolder = localViewHolder;
    }

    public void setIgetView(IgetView igetView) {
        this.igetView = igetView;
    }

    public void setiHomeShare(IHomeShare iHomeShare) {
        this.iHomeShare = iHomeShare;
    }

    /**
     * Message 999 is only posted here. What it starts is decided by the handler.
     */
    public void startAllVideoPlay() {
        handler.sendEmptyMessage(999);
    }

    /**
     * Player keys are adapter positions stored as strings. Each key must parse as an int, or
     * parseInt throws, and it must also be present in imageViewVideos, or get returns null. With
     * no players, nothing happens.
     */
    public void startVideoPlay(int position) {
        if (txVodPlayerslistHashMap.size() > 0) {
            for (String keyID : txVodPlayerslistHashMap.keySet()) {
                if (position == Integer.parseInt(keyID)) {
                    // Resuming hides the cover image so the video shows. startPauseVideoPlay does
                    // the reverse.
                    txVodPlayerslistHashMap.get(keyID).resume();
                    imageViewVideos.get(keyID).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 视频播放逻辑
     */
    public void startPauseVideoPlay(int position) {
        // Same key rules as startVideoPlay. Only the player at position is paused and its cover
        // shown again.
        if (txVodPlayerslistHashMap.size() > 0) {
            for (String keyID : txVodPlayerslistHashMap.keySet()) {
                if (position == Integer.parseInt(keyID)) {
                    txVodPlayerslistHashMap.get(keyID).pause();
                    imageViewVideos.get(keyID).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 停止所有播放
     */
    public void stopVideoPlay() {
        // Pauses every player whatever its position and shows every cover. The players stay in the
        // map, so startVideoPlay can resume them later.
        if (txVodPlayerslistHashMap.size() > 0) {
            for (String keyID : txVodPlayerslistHashMap.keySet()) {
                txVodPlayerslistHashMap.get(keyID).pause();
                imageViewVideos.get(keyID).setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 暂停线程
     */
    public void stopMyTread65(int position) {
        // The position is ignored, as in resumeThread65.
        if (null != myThread) {
            myThread.pauseThread();
        }
    }

    /**
     * Pauses rather than removes, so the thread and its map entry survive. A position that never
     * had a thread is a no-op.
     */
    public void stopMyTread(int position) {
        MyThread3 myThread3 = dynamic3Thread.get(position);
        if (null != myThread3) {
            myThread3.pauseThread();
        }
    }

    /**
     * Holder for type 69. Each findViewById runs once per inflated view and yields null if the
     * layout lacks that id.
     */
    public class dynamicTypeRevisionViewHodler5 extends RecyclerView.ViewHolder {
        public final ViewPager viewPager;
        public final TextView textViewTitle, textViewNumber;
        public final myLinearLayout ConstraintLayout;

        public dynamicTypeRevisionViewHodler5(@H View view) {
            super(view);
            viewPager = (ViewPager) view.findViewById(R.id.viewPager);
            textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
            textViewNumber = (TextView) view.findViewById(R.id.textViewNumber);
            ConstraintLayout = (myLinearLayout) view.findViewById(R.id.ConstraintLayout);
        }
    }

    /**
     * Holder for type 68. Besides its own fields, it also sets myNiceImageView from the same view.
     */
    public class dynamicTypeRevisionViewHodler4 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle, textViewHot, textViewNumber;
        public final RoundedImageView imageViewRight, imageViewMiddle;
        public final ConstraintLayout ConstraintLayout;
        public final CardView cardView;
        public final TXCloudVideoView video_view;
        public final ImageView ic_mine_video_dynamic_play;

        public dynamicTypeRevisionViewHodler4(@H View view) {
            super(view);
            textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
            textViewHot = (TextView) view.findViewById(R.id.textViewHot);
            textViewNumber = (TextView) view.findViewById(R.id.textViewNumber);
            imageViewRight = (RoundedImageView) view.findViewById(R.id.imageViewRight);
            imageViewMiddle = (RoundedImageView) view.findViewById(R.id.imageViewMiddle);
            ConstraintLayout = (ConstraintLayout) view.findViewById(R.id.ConstraintLayout);
            cardView = (CardView) view.findViewById(R.id.cardView);
            video_view = (TXCloudVideoView) view.findViewById(R.id.video_view);
            myNiceImageView = (RoundedImageView) view.findViewById(R.id.myNiceImageView);
            ic_mine_video_dynamic_play = (ImageView) view.findViewById(R.id.ic_mine_video_dynamic_play);
        }
    }

    /**
     * Holder for type 67, inflated from the type 4 ad layout. Title, images and the layout root
     * are written to names not declared in this holder.
     */
    public class dynamicTypeRevisionViewHodler3 extends RecyclerView.ViewHolder {
        public final TextView textViewNumber;
        public final RelativeLayout homepinlunandshare;

        public dynamicTypeRevisionViewHodler3(@H View view) {
            super(view);
            textViewTitle_67 = (TextView) view.findViewById(R.id.textViewTitle);
            textViewNumber = (TextView) view.findViewById(R.id.textViewNumber);
            imageViewLeft_67 = (RoundedImageView) view.findViewById(R.id.imageViewLeft);
            imageViewMiddle_67 = (RoundedImageView) view.findViewById(R.id.imageViewMiddle);
            ConstraintLayout = (ConstraintLayout) view.findViewById(R.id.ConstraintLayout);
            homepinlunandshare = (RelativeLayout) view.findViewById(R.id.homepinlunandshare);
        }
    }


    /**
     * Holder for type 66. The banner comes from the id banner2, not banner.
     */
    public class dynamicTypeRevisionViewHodler2 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle, textViewNumber, textView;
        public final Banner bannerView;
        public final ConstraintLayout ConstraintLayout;

        public dynamicTypeRevisionViewHodler2(@H View view) {
            super(view);
            textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
            textViewNumber = (TextView) view.findViewById(R.id.textViewNumber);
            bannerView = (Banner) view.findViewById(R.id.banner2);
            ConstraintLayout = (ConstraintLayout) view.findViewById(R.id.ConstraintLayout);
            textView = (TextView) view.findViewById(R.id.textView);
        }
    }

    /**
     * Values are captured when the listener is set, so a click jumps with the arguments of the
     * latest bind. Setting again replaces the previous listener, because a view keeps only one.
     */
    private void saveClick(TextView textView,
                           final int type, final String parem, final int categoryIteam, final String remoteCategoryId) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(type, parem, categoryIteam, remoteCategoryId);
            }
        });
    }

    /**
     * Same behaviour as the TextView overload, for RadiusImageView targets.
     */
    private void saveClick(RadiusImageView textView,
                           final int type, final String parem, final int categoryIteam, final String remoteCategoryId) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(type, parem, categoryIteam, remoteCategoryId);
            }
        });
    }
}
