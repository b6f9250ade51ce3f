package com.taldavia.myapplication5888.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.imageload.RoundedImageView;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * All holders share one adapter typed on RecyclerView.ViewHolder. Code that receives a holder must
 * check and cast to the concrete advertisementRevisionViewHodlerN before touching its fields.
 */
public class NewHomeClassifyAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

  /**
   * Inside this adapter and its holders, a field named ConstraintLayout obscures the class of the
   * same name in expression context. Static members of the widget class must be reached through
   * the fully qualified name.
   */
  public ConstraintLayout ConstraintLayout;
  /**
   * Not set by the adapter itself: every advertisementRevisionViewHodler11 constructor overwrites
   * this field with the view from its own item. It therefore points at the view of the most
   * recently created video holder, and not necessarily the row currently being bound. It stays
   * null until the first such holder exists.
   */
  public RoundedImageView myNiceImageView11;
  public RoundedImageView myNiceImageView;

  /**
   * Holders are inner, non-static classes. They can only be created through an adapter instance,
   * and each keeps a reference to it.
   */
  public class advertisementRevisionViewHodler2 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewNumber;
    public final RadiusImageView imageView;
    public final ConstraintLayout ConstraintLayout;

    /**
     * The comment, like, share and like-icon ids are looked up by every holder type. Each item
     * layout must define all six of them.
     */
    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;
    /**
     * Unlike the other views here, this field is not final, so it can be reassigned after
     * construction.
     */
    public RelativeLayout homepinlunandshare;

    /**
     * findViewById returns null when the id is absent from the inflated layout. A final field here
     * can still be null if the item layout lacks that id.
     */
    public advertisementRevisionViewHodler2(
        @NonNull
            View itemView) {
      super(itemView);
      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textViewNumber = itemView.findViewById(R.id.textViewNumber);
      imageView = itemView.findViewById(R.id.imageView);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
      homepinlunandshare = itemView.findViewById(R.id.homepinlunandshare);
    }
  }

  /**
   * Three image slots, left, middle and right, plus separate hot and number labels.
   */
  public class advertisementRevisionViewHodler3 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewHot;
    public final TextView textViewNumber;
    public final RoundedImageView imageViewLeft;
    public final RoundedImageView imageViewMiddle;
    public final RoundedImageView imageViewRight;
    /**
     * The view under R.id.ConstraintLayout is typed as LinearLayout here, unlike the other
     * holders. The generic findViewById casts to the field type on assignment. If the inflated
     * layout has a different view class under that id, construction throws ClassCastException.
     */
    public final LinearLayout ConstraintLayout;
    public final LinearLayout LinearLayout;

    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler3(@NonNull View itemView) {
      super(itemView);
      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textViewHot = itemView.findViewById(R.id.textViewHot);
      textViewNumber = itemView.findViewById(R.id.textViewNumber);
      imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
      imageViewMiddle = itemView.findViewById(R.id.imageViewMiddle);
      imageViewRight = itemView.findViewById(R.id.imageViewRight);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      LinearLayout = itemView.findViewById(R.id.LinearLayout);

      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
    }
  }

  /**
   * Two image slots, left and middle, with no right image. Its layout also supplies
   * homepinlunandshare, like advertisementRevisionViewHodler2.
   */
  public class advertisementRevisionViewHodler4 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewNumber;
    public final RoundedImageView imageViewLeft;
    public final RoundedImageView imageViewMiddle;
    public final ConstraintLayout ConstraintLayout;
    public final RelativeLayout homepinlunandshare;

    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler4(@NonNull View itemView) {
      super(itemView);
      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textViewNumber = itemView.findViewById(R.id.textViewNumber);
      imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
      imageViewMiddle = itemView.findViewById(R.id.imageViewMiddle);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
      homepinlunandshare = itemView.findViewById(R.id.homepinlunandshare);
    }
  }

  public class advertisementRevisionViewHodler5 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewName;
    public final TextView textViewNumber;
    public final TextView tv_hot;
    public final RoundedImageView imageView;
    /**
     * Same rule as advertisementRevisionViewHodler3: the layout inflated for this holder must have
     * a LinearLayout (or subclass) under R.id.ConstraintLayout.
     */
    public final LinearLayout ConstraintLayout;

    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler5(@NonNull View itemView) {
      super(itemView);

      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textViewName = itemView.findViewById(R.id.textViewName);
      textViewNumber = itemView.findViewById(R.id.textViewNumber);
      imageView = itemView.findViewById(R.id.imageView);
      tv_hot = itemView.findViewById(R.id.tv_hot);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
    }
  }

  /**
   * 六宫格
   */
  public class advertisementRevisionViewHodler6 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewHot;
    public final TextView textView_number_people;

    /**
     * Six image slots, imageView through imageView6. The item layout must define all six ids, or
     * the missing ones are null.
     */
    public final RoundedImageView imageView, imageView2, imageView3, imageView4, imageView5, imageView6;

    /**
     * The container for this holder is a RelativeLayout under R.id.RelativeLayout, not the
     * R.id.ConstraintLayout used by the other holders.
     */
    public final RelativeLayout RelativeLayout;
    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler6(@NonNull View itemView) {
      super(itemView);

      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textViewHot = itemView.findViewById(R.id.textViewHot);
      textView_number_people = itemView.findViewById(R.id.textView_number_people);
      imageView = itemView.findViewById(R.id.imageView);
      imageView2 = itemView.findViewById(R.id.imageView2);
      imageView3 = itemView.findViewById(R.id.imageView3);
      imageView4 = itemView.findViewById(R.id.imageView4);
      imageView5 = itemView.findViewById(R.id.imageView5);
      imageView6 = itemView.findViewById(R.id.imageView6);
      RelativeLayout = itemView.findViewById(R.id.RelativeLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
    }
  }

  /**
   * Uses textView_number_people rather than textViewNumber. Its layout must define textViewtuijian
   * and textView2 as well.
   */
  public class advertisementRevisionViewHodler8 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textView_number_people;
    public final TextView textViewtuijian;
    public final TextView textView2;

    public final RadiusImageView imageView;

    public final ConstraintLayout ConstraintLayout;
    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler8(@NonNull View itemView) {
      super(itemView);

      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textView_number_people = itemView.findViewById(R.id.textView_number_people);
      textViewtuijian = itemView.findViewById(R.id.textViewtuijian);
      imageView = itemView.findViewById(R.id.imageView);
      textView2 = itemView.findViewById(R.id.textView2);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
    }
  }

  /**
   * Two image slots, left and right, with no middle image.
   */
  public class advertisementRevisionViewHodler9 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewNumber;
    public final TextView tv_hot;

    public final RoundedImageView imageViewLeft;
    public final RoundedImageView imageViewRight;

    public final ConstraintLayout ConstraintLayout;
    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler9(@NonNull View itemView) {
      super(itemView);

      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      tv_hot = itemView.findViewById(R.id.tv_hot);

      textViewNumber = itemView.findViewById(R.id.textViewNumber);
      imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
      imageViewRight = itemView.findViewById(R.id.imageViewRight);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
    }
  }

  public class advertisementRevisionViewHodler7 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewName;
    public final TextView textViewNumber;
    public final TextView textViewTime;

    public final RadiusImageView imageView;
    /**
     * imageViewTitle is not final in this holder, unlike imageView. The same applies in
     * advertisementRevisionViewHodler10.
     */
    public RadiusImageView imageViewTitle;
    public final ConstraintLayout ConstraintLayout;
    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler7(@NonNull View itemView) {
      super(itemView);

      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textViewName = itemView.findViewById(R.id.textViewName);
      textViewNumber = itemView.findViewById(R.id.textViewNumber);
      imageView = itemView.findViewById(R.id.imageView);
      imageViewTitle = itemView.findViewById(R.id.imageViewTitle);
      textViewTime = itemView.findViewById(R.id.textViewTime);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
    }
  }

  /**
   * Same view set as advertisementRevisionViewHodler7, except the count label is
   * textView_number_people instead of textViewNumber.
   */
  public class advertisementRevisionViewHodler10 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textView_number_people;

    public final RadiusImageView imageView;
    public RadiusImageView imageViewTitle;

    public final TextView textViewName;
    public final TextView textViewTime;

    public final ConstraintLayout ConstraintLayout;

    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler10(@NonNull View itemView) {
      super(itemView);

      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textView_number_people = itemView.findViewById(R.id.textView_number_people);
      imageView = itemView.findViewById(R.id.imageView);
      imageViewTitle = itemView.findViewById(R.id.imageViewTitle);
      textViewName = itemView.findViewById(R.id.textViewName);
      textViewTime = itemView.findViewById(R.id.textViewTime);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
    }
  }

  /**
   * 视频
   */
  public class advertisementRevisionViewHodler11 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewNumber;
    public final ConstraintLayout ConstraintLayout;
    /**
     * TXCloudVideoView from the Tencent SDK is the video surface for this row. It is looked up
     * like any other child view.
     */
    public final TXCloudVideoView video_view;
    public final TextView tvpinlun;
    public final TextView tvdianzan;
    /**
     * rela is looked up only by this video holder. The other holders have no such field.
     */
    public final RelativeLayout rela_pinlun, rela, rela_zan, rela_share;
    public final ImageView ic_mine_video_dynamic_play, homezan;
    public final CardView cardView;

    /**
     * Creating this holder has a side effect on the shared adapter state in myNiceImageView11.
     * Building extra holders of this type, for example in a pool or a test, changes which view the
     * adapter field refers to.
     */
    public advertisementRevisionViewHodler11(
        @NonNull View itemView) {
      super(itemView);
      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      rela = itemView.findViewById(R.id.rela);
      textViewNumber = itemView.findViewById(R.id.textViewNumber);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);

      // The id is R.id.CardView with a capital C. It must match the video item layout exactly.
      cardView = itemView.findViewById(R.id.CardView);

      video_view = itemView.findViewById(R.id.video_view);
      // stored on the adapter, not on this holder
      myNiceImageView11 = itemView.findViewById(R.id.myNiceImageView);

      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);

      // The play icon is looked up only in the video holder. Its layout must define
      // ic_mine_video_dynamic_play or this field is null.
      ic_mine_video_dynamic_play = itemView.findViewById(R.id.ic_mine_video_dynamic_play);
    }
  }

}
