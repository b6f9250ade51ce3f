package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.IViewback.IHomeShare;
import com.taldavia.myapplication5888.IViewback.ILocalViewHolder;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.HomeCompanyListsBean;
import com.taldavia.myapplication5888.bean.HomeMainRevisionBean;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.xuexiang.xui.widget.shadow.ShadowButton;
import com.youth.banner.Banner;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import java.util.HashMap;
import java.util.List;

public class NewHomeClassifyAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public  List<NewHomeAllDataBean> data;
    public Context context;
    public   ILocalViewHolder localViewHolder;
    public IBase_View_Id iBase_view_id;
    public IHomeShare iHomeShare;
    public String sharelogeimage,title,desc;
    public int contentId;
    public boolean myclickType;
    public String shareurl;
    public HashMap<String, Object> hashMap =new HashMap<>();

    public HashMap<String, TXVodPlayer> txVodPlayerslistHashMap =new HashMap<>();
    public HashMap<String, TXCloudVideoView> txTXCloudVideoViewtHashMap =new HashMap<>();
    public HashMap<String, ImageView> imageViewVideos =new HashMap<>();

    /**
     * Starts one muted, looping player for the row at Position. It registers the player, view and
     * cover image in the three maps under the same String key (the position) so they can be found
     * and released together.
     */
    private void showVideo(TXCloudVideoView videoView, String url, int handlerwhat, final int Position,ImageView videoviewsuofang) {
        TXVodPlayer mVodPlayer = new TXVodPlayer(context);
        txVodPlayerslistHashMap.put(Position+"",mVodPlayer);
        txTXCloudVideoViewtHashMap.put(Position+"",videoView);
        imageViewVideos.put(Position+"",videoviewsuofang);
        mVodPlayer.setPlayerView(videoView);
        mVodPlayer.startPlay(url);
        mVodPlayer.setMute(true);
        mVodPlayer.setLoop(true);

        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                // Event 2004 is the only player event forwarded; it posts the caller's message id
                // to the handler.
                if (event==2004) {
                    handler.sendEmptyMessage(handlerwhat);
                }
            }
            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
            }
        });
        // Tapping the cover resumes this row's player and hides the cover.
        videoviewsuofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startResumeVideo(Position);
            }
        });
    }

    /**
     * Only the entry whose key equals this position is resumed. The player must already be
     * registered by showVideo, or the lookup yields null.
     */
    private void startResumeVideo(int Position) {
        if (txVodPlayerslistHashMap.size()>0) {
            for (String key : txVodPlayerslistHashMap.keySet()) {
                if (key.equals(Position+"")) {
                    TXVodPlayer mTXVodPlayer = txVodPlayerslistHashMap.get(key);
                    mTXVodPlayer.setMute(true);
                    mTXVodPlayer.resume();
                    txTXCloudVideoViewtHashMap.get(key).onResume();
                    imageViewVideos.get(key).setVisibility(View.GONE);
                }

            }
        }
    }
    /**
     * Stops every player and destroys every video view, then empties all three maps. Nothing is
     * done when no player was registered.
     */
    public void clearAllVideoPlay(){
        if (txVodPlayerslistHashMap.size()>0) {
            for (String key : txVodPlayerslistHashMap.keySet()) {
                TXVodPlayer mTXVodPlayer = txVodPlayerslistHashMap.get(key);
                mTXVodPlayer.stopPlay(true);
            }
            for (String key : txTXCloudVideoViewtHashMap.keySet()) {
                txTXCloudVideoViewtHashMap.get(key).onDestroy();
            }
            txTXCloudVideoViewtHashMap.clear();
            txVodPlayerslistHashMap.clear();
            imageViewVideos.clear();
        }
    }
    class video360RevisionViewHodler extends  RecyclerView.ViewHolder {

        public final ShadowButton imageViewLeft;
        public final ShadowButton imageView8;

        public video360RevisionViewHodler(@NonNull View itemView) {
        super(itemView);
        imageViewLeft =  itemView.findViewById(R.id.imageViewLeft);
        imageView8 =  itemView.findViewById(R.id.imageView8);
    }
}
    class video360RevisionViewHodler2 extends  RecyclerView.ViewHolder {

        public final Banner banner;
        public video360RevisionViewHodler2(@NonNull View itemView) {
            super(itemView);
            banner=itemView.findViewById(R.id.banner);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return data==null?0:data.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = data.get(position).getViewType();
        switch (type) {
            case 0:
                return 0;
            case 35:
                return 35;
            case 40:
                return 40;
            case 41:
                return 41;
            case 42:
                return 42;
            case 43:
                return 43;
            case 44:
                return 44;
            case 45:
                return 45;
            case 46:
                return 46;
            case 47:
                return 47;
            case 48:
                return 48;
            case 49:
                return 49;
            case 50:
                return 50;
            case 51:
                return 51;
            case 52:
                return 52;
            case 53:
                return 53;
            case 54:
                return 54;
            case 55:
                return 55;
            case 56:
                return 56;
            case 57:
                return 57;
            case 58:
                return 58;
            case 59:
                return 59;
            case 60:
                return 60;
            case 61:
                return 61;
            case 62:
                return 62;
            case 63:
                return 63;
            case 64:
                return 64;
            case 65:
                return 65;
            case 66:
                return 66;
            case 67:
                return 67;
            case 68:
                return 68;
            case 69:
                return 69;
            case 999:
                return 999;
            default:
                return super.getItemViewType(position);
        }
    }

    private void showVideo360RevisionViewHodler(video360RevisionViewHodler holder, List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductBean) {

        LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams) holder.imageViewLeft.getLayoutParams();
        // Both ratio values come from the first product, so the list must not be empty. Only items
        // 0 and 1 are shown below; any later items are ignored.
        int wight=BackDifferentProjectScale.getwithproduct(videoProductBean.get(0).getCategoryIteamId());
        int higbt=BackDifferentProjectScale.gethightproduct(videoProductBean.get(0).getCategoryIteamId());
        float xiaoyun = context.getResources().getDimension(R.dimen.dp_36);
        // Two buttons per row: for a 1080 px screen where dp_36 resolves to 108 px, each is (1080
        // - 108) / 2 = 486 px wide.
        layoutParams.width=(int)((ScreenTools.instance(context).getScreenWidth()-xiaoyun) / 2);
        // The height keeps the product's width-to-height ratio. The multiplication runs before the
        // integer division, so with width 486, higbt 4 and wight 3 the height is 648.
        layoutParams.height=layoutParams.width*higbt/wight;
        layoutParams.setMargins(10,10,10,10);

        // The same params object goes to both buttons, so they always share one size and margin.
        holder.imageViewLeft.setLayoutParams(layoutParams);
        holder.imageView8.setLayoutParams(layoutParams);


        float dimension = context.getResources().getDimension(R.dimen.dp_11);
        RequestOptions options=new RequestOptions();
        options.b();
       options= RequestOptions.bitmapTransform(new RoundedCornersTransformation((int) dimension,0))
                .h(R.drawable.ic_app_place)
                .c(R.drawable.ic_app_place)
                .diskCacheStrategy(DiskCacheStrategy.a);


        for (int i = 0; i < videoProductBean.size(); i++) {
           HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean productsBean = videoProductBean.get(i);
            if (i==0){
                // The context must be an Activity. Loads are skipped once it is finishing, because
                // Glide rejects loads for a destroyed Activity.
                if (!((Activity)context).isFinishing()){

                    Glide.with(context)
                            .load(productsBean.getCoverPictureUrl())
                            .apply(options)

                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    holder.imageViewLeft.setBackgroundDrawable(resource);
                                }
                            });

                    holder.imageViewLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            save360Data(productsBean);
                        }
                    });
                }
            }else if (i==1){
                if (!((Activity)context).isFinishing()){
                    Glide.with(context)
                            .load(productsBean.getCoverPictureUrl())
                            .apply(options)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    holder.imageView8.setBackgroundDrawable(resource);
                                }
                            });

                }
                holder.imageView8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        save360Data(productsBean);
                    }
                });
            }
        }


    }

    private void showVideo360RevisionViewHodler2(video360RevisionViewHodler2 holder, List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductBean) {

      showBanner2(holder, videoProductBean);
    }

    /**
     * Reads the first advertising bean of the row at position. For clickType 16 the server ids
     * come from that bean; otherwise the id and categoryIteam arguments go to the company
     * endpoint.
     */
    public void getThumbsUp(final int id, int categoryIteam, final int position, final RecyclerView.ViewHolder viewHolder) {
        // hashMap is shared by all request methods, so it is cleared before each request is built.
        hashMap.clear();
        HomeMainRevisionBean.ResultBean.AdvertisingBean infosBean = (HomeMainRevisionBean.ResultBean.AdvertisingBean) NewHomeClassifyAdapter.this.data.get(position).getAdvertisingRevisionBeans().get(0);
        if ( infosBean.getClickType() ==16) {
            hashMap.put("id", infosBean.getParam());
            hashMap.put("categoryIteam", infosBean.getCategoryIteam());
            hashMap.put("remoteCategoryId", infosBean.getRemoteCategoryId());
            RemoteRepository.getInstance().getThumbsUp(hashMap).f(new DefaultDisposableSubscriber<Basebea>() {
                @Override
                public void onError(Throwable th) {
                    super.onError(th);
                }

                @Override
                public void success(Basebea result) {
                    // Only a 200 status updates the row; errors and other codes leave it
                    // unchanged.
                    if (result.getStatusCode() == 200) {
                        dianzanUpdate(position, viewHolder);
                    }
                }
            });
        } else {
            hashMap.put("id", id);
            hashMap.put("categoryIteam", categoryIteam);
            RemoteRepository.getInstance().getThumbsUpCompany(hashMap).f(new DefaultDisposableSubscriber<Basebea>() {
                @Override
                public void onError(Throwable th) {
                    super.onError(th);
                }

                @Override
                public void success(Basebea result) {
                    if (result.getStatusCode() == 200) {
                        dianzanUpdate(position, viewHolder);
                    }
                }
            });
        }
    }
//企业点赞
    public void getThumbsUpMore(final int id, int categoryIteam, final int position, final RecyclerView.ViewHolder viewHolder) {
        hashMap.clear();
        hashMap.put("id", id);
        hashMap.put("categoryIteam", categoryIteam);
        RemoteRepository.getInstance().getThumbsUpCompany(hashMap).f(new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void onError(Throwable th) {
                super.onError(th);
            }

            @Override
            public void success(Basebea result) {
                if (result . getStatusCode() == 200 ){
                    HomeCompanyListsBean.ResultBean companyListsBean = (HomeCompanyListsBean.ResultBean) data.get(position).getHomeCompanyListsBeanList().get(0);
                    if (companyListsBean .isIsThumbsUp()) {
                        companyListsBean .setIsThumbsUp(false);
                        companyListsBean .setThumbsUpCnt( companyListsBean .getThumbsUpCnt()-1 );
                    }else{
                        companyListsBean .setIsThumbsUp(true);
                        companyListsBean .setThumbsUpCnt( companyListsBean .getThumbsUpCnt()+1 );
                    }
                    // Rebinds through localViewHolder so the toggled count and flag are drawn.
                    localViewHolder.ViewChildholder(position, viewHolder);
                }
            }
        });

    }

    /**
     * contentIds is used as the row index into data. A categoryIteaminfo of 0 takes share data
     * from the row's first advertising bean; any other value takes it from the row's first company
     * bean.
     */
    public void getShareInfoByContentId(int contentIds, int categoryIteaminfo,View view) {
        // 9 is the type sent for company rows; advertising rows replace it with their own
        // clickType.
        int clickType =9;
        if (categoryIteaminfo==0){
            HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean =(HomeMainRevisionBean.ResultBean.AdvertisingBean)data.get(contentIds).getAdvertisingRevisionBeans().get(0);
            categoryIteaminfo=advertisingBean.getCategoryIteam();
            sharelogeimage=advertisingBean.getCompanyLogo();
            title=advertisingBean.getTitle();
            desc=advertisingBean.getAdvertisingWords();
            clickType=advertisingBean.getClickType();

            // For clickType 11 the ad's param is itself the share link, and the first image, if
            // any, replaces the logo.
            if (advertisingBean.getClickType() == 11) {
                myclickType=true;
                shareurl= advertisingBean.getParam();
                if (advertisingBean.getImageInfo().size()>0){
                    sharelogeimage=((HomeMainRevisionBean.ResultBean.imageInfoBean)advertisingBean.getImageInfo().get(0)).getImageUrl();
                }
            }
            else if (advertisingBean.getClickType() == 9 || advertisingBean.getClickType() == 10||advertisingBean.getClickType() == 16)  {
                myclickType=false;
                // Throws NumberFormatException if param is not a whole number.
                contentId =Integer.parseInt(advertisingBean.getParam());
            }
            if (advertisingBean.getClickType() == 16)  {
                // Unlike the clickType 11 branch, this reads image 0 without a size check, so
                // clickType 16 ads must carry at least one image.
                sharelogeimage=((HomeMainRevisionBean.ResultBean.imageInfoBean)advertisingBean.getImageInfo().get(0)).getImageUrl();
                title=advertisingBean.getAdvertisingWords();
            }
        }else {
            HomeCompanyListsBean.ResultBean resultBean =(HomeCompanyListsBean.ResultBean)data.get(contentIds).getHomeCompanyListsBeanList().get(0);
            myclickType=false;
            contentId =resultBean.getId();
            categoryIteaminfo=resultBean.getCategoryIteam();
            sharelogeimage=resultBean.getLogo();
            title=resultBean.getName();
            // Company shares always use this fixed description.
            desc="欢迎使用示例商城 APP";
        }
        hashMap.clear();
        hashMap.put("contentId", contentId);
        hashMap.put("type", clickType);
        hashMap.put("categoryIteam", categoryIteaminfo);
        // categoryIteaminfo is reassigned above, so the anonymous subscriber below needs this
        // effectively final copy to capture.
        int finalCategoryIteaminfo = categoryIteaminfo;
        RemoteRepository.getInstance().getShareInfoByContentId(hashMap).f(new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void onError(Throwable th) {
                super.onError(th);
            }

            @Override
            public void success(Basebea result) {
                if (result.getStatusCode() == 200) {
                    // myclickType is reset before sharing so the next call does not reuse this
                    // call's shareurl path by default.
                    if (myclickType){

                        myclickType=false;
                        iHomeShare.parameter(
                                title,
                                desc,
                                sharelogeimage,
                                shareurl, contentId , finalCategoryIteaminfo,view
                        );
                    }else {
                        // A non-empty shareurl left by an earlier call is used in place of the
                        // server result here, then cleared so only one share uses it.
                        if ( shareurl != null && shareurl.length()>0){
                            iHomeShare.parameter(
                                    title,
                                    desc,
                                    sharelogeimage,
                                    shareurl, contentId , finalCategoryIteaminfo,view);
                            shareurl = null;
                            return;
                        }
                        iHomeShare.parameter(
                                title,
                                desc,
                                sharelogeimage,
                                result.getResult(), contentId , finalCategoryIteaminfo,view);
                    }
                }
            }
        });
    }

    public IBase_View_Id getiBase_view_id() {
        return iBase_view_id;
    }

}
