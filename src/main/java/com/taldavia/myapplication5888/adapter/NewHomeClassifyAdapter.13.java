package com.taldavia.myapplication5888.adapter;
import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.HomeMainRevisionBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;
import java.util.List;

/**
 * Every holder constructor below reads the outer context, so context must be set before the
 * adapter creates its first holder.
 */
public class NewHomeClassifyAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    public ConstraintLayout ConstraintLayout;
    public Context context;
    public GridSpacingItemDecoration2 gridSpacingItemDecoration2;

    public List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo65;
    class Menu_ViewHodler2 extends RecyclerView.ViewHolder {
        public final MyRecycleView season_Product_RecycleView;
        public final RelativeLayout background_tv;
        public Menu_ViewHodler2(@NonNull View itemView) {
            super(itemView);
            season_Product_RecycleView = itemView.findViewById(R.id.best_recomment_recycle);
            // Spacing is added once per holder, in the constructor rather than on bind, so a
            // recycled holder never stacks a second decoration; 5 columns with dp_3 gaps.
            int px_5 = (int) context.getResources().getDimension(R.dimen.dp_3);
            season_Product_RecycleView.addItemDecoration(new GridSpacingItemDecoration2(5,px_5,false));
            float px_24_fdp = context.getResources().getDimension(R.dimen.dimen_10);
            // The cast requires the list's parent in the layout to be a LinearLayout. Otherwise it
            // throws ClassCastException.
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) season_Product_RecycleView.getLayoutParams();
            // Top and bottom become dimen_10 and left and right become 0, which replaces any
            // margins set in the layout.
            layoutParams.setMargins(0, (int)px_24_fdp,0,(int)px_24_fdp);
            season_Product_RecycleView.setLayoutParams(layoutParams);

            background_tv = itemView.findViewById(R.id.background_tv);
        }
    }
    class Menu_ViewHodler extends RecyclerView.ViewHolder {
        public final MyRecycleView season_Product_RecycleView;
        public final RelativeLayout background_tv;

        public Menu_ViewHodler(@NonNull View itemView) {
            super(itemView);
            season_Product_RecycleView = itemView.findViewById(R.id.best_recomment_recycle);
            // This holder uses the same layout ids as Menu_ViewHodler2, but with wider dp_6 gaps,
            // and it keeps the layout's own margins.
            int px_5 = (int) context.getResources().getDimension(R.dimen.dp_6);
            season_Product_RecycleView.addItemDecoration(new GridSpacingItemDecoration2(5,px_5,false));
            background_tv = itemView.findViewById(R.id.background_tv);
        }
    }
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

    private class MyThread3 implements Runnable {
        public boolean IsDynamic;
        public int position;
        public final Object lock = new Object();
        public boolean pause = false;
        public int record67 = 2;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
        /**
         * Blocks the worker on lock until resumeThread calls notifyAll.
         */
        public void onPause(){
            synchronized (lock){
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void run() {
            // An interrupt only cuts the current wait or sleep short. It is caught and the loop
            // keeps running.
            while (true){
                try {
                    // Pause is checked only at the top of each pass, so a pass already under way
                    // still finishes its message and its 6-second sleep before the thread blocks.
                    if (pause){
                        onPause();
                    }
                    // 67: advertising recommend rotation, arg1 carries the current image index
                    Message message = new Message();
                    message.what = 67;
                    message.obj = IsDynamic;
                    Log.e("\u8fdb\u6765handler\u7d2f\u8ba1", "run: " + record67);
                    // The first message always carries 2, whatever the list size. Later values
                    // stay within 0..size-1: with 4 images the sequence is 2, 3, 0, 1, 2...
                    message.arg1 = record67;
                    handler.sendMessage(message);
                    Thread.sleep(6000);
                    record67++;
                    Log.e("\u8fdb\u6765handler\u7d2f\u8ba1++", "run: " + record67);
                    // Flipped after each send, so successive messages carry alternating true and
                    // false in obj.
                    if (IsDynamic == true){
                        IsDynamic = false;
                    }else {
                        IsDynamic = true;
                    }
                    // advertisingBean must be set before the first sleep ends. With an empty list,
                    // size-1 is -1, so the index resets to 0 every pass.
                    List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo = advertisingBean.getImageInfo();
                    if (record67 > imageInfo.size()-1){
                        record67 = 0;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        public void pauseThread(){
            pause = true;
        }
        public void resumeThread(){
            pause = false;
            synchronized (lock){
                lock.notifyAll();
            }
        }

    }

    /**
     * This runnable posts 65 every 6 seconds but carries no payload. It only flips the adapter's
     * myBoolean and advances record65.
     */
    public class MyThread_65 implements Runnable {
        public int position;
        public final Object lock = new Object();
        public boolean pause = false;



        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
        public void onPause(){
            synchronized (lock){
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void run() {
            while (true){
                try {
                    if (pause){
                        onPause();
                    }
                    // 65: advertising rotation
                    Message message = new Message();
                    message.what = 65;
                    // This flips before the send, so the first message goes out with myBoolean
                    // already true.
                    if (myBoolean == true){
                        myBoolean = false;
                    }else {
                        myBoolean = true;
                    }
                    handler.sendMessage(message);
                    Thread.sleep(6000);
                    // Wraps against imageInfo65, which must be set before the first sleep ends.
                    // Starting from 2 with 4 images, the sequence is 2, 3, 0, 1.
                    record65++;
                    if (record65 > imageInfo65.size()-1){
                        record65 = 0;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        public void pauseThread(){
            pause = true;
        }
        public void resumeThread(){
            pause = false;
            synchronized (lock){
                lock.notifyAll();
            }
        }

    }

    public HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean;
    /**
     * These fields are written by the MyThread_65 worker thread.
     */
    public Boolean myBoolean = false;
    public int record65 = 2;


    public class advertisementRevisionViewHodler extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewHot;
        public final TextView textView_number_people;
        public final RadiusImageView imageView;
        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final RelativeLayout homepinlunandshare;
        public final ImageView homezan;
        public final LinearLayout lin;
        public advertisementRevisionViewHodler(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewHot = itemView.findViewById(R.id.textViewHot);
            textView_number_people = itemView.findViewById(R.id.textView_number_people);
            imageView = itemView.findViewById(R.id.imageView);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun = itemView.findViewById(R.id.tv_pinlun);
            tvdianzan = itemView.findViewById(R.id.tv_dianzan_collect);
            rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
            rela_zan = itemView.findViewById(R.id.rela_zan);
            rela_share = itemView.findViewById(R.id.rela_share);
            homezan = itemView.findViewById(R.id.home_dianzan);;
            homepinlunandshare = itemView.findViewById(R.id.homepinlunandshare);
            // This is forced visible here whatever the layout declares, so every holder shows the
            // comment, like and share row.
            homepinlunandshare.setVisibility(View.VISIBLE);
            lin = itemView.findViewById(R.id.lin);
        }
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        public final MyRecycleView productRecycle;
        public final MyRecycleView companyRecycle;
        public final LinearLayout companyLine;
        public final LinearLayout productLine;
        public final TextView productText;
        public final TextView productTextSmall;
        public final TextView companyText;
        public final TextView companyTextSmall;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            productRecycle = itemView.findViewById(R.id.product_recycle);
            int px_3 = (int) context.getResources().getDimension(R.dimen.dp_6);
            // Each new ProductViewHolder replaces the adapter field, so gridSpacingItemDecoration2
            // refers to the decoration of the most recently created holder; it uses 2 columns with
            // dp_6 gaps.
            gridSpacingItemDecoration2 =  new GridSpacingItemDecoration2(2, px_3, false);
            productRecycle.addItemDecoration(gridSpacingItemDecoration2);
            companyRecycle = itemView.findViewById(R.id.company_recycle);
            companyLine = itemView.findViewById(R.id.company_line);
            productLine = itemView.findViewById(R.id.product_line);
            productText = itemView.findViewById(R.id.product_text);
            productTextSmall = itemView.findViewById(R.id.product_text_small);
            companyText = itemView.findViewById(R.id.company_text);
            companyTextSmall = itemView.findViewById(R.id.company_text_small);
        }
    }

}
