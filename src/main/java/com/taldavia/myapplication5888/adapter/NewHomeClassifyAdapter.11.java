package com.taldavia.myapplication5888.adapter;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.imageload.RoundedImageView;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.shadow.ShadowButton;
import com.youth.banner.Banner;

/**
 * Adapter for the home classify list. Each inner holder binds one row layout by looking up view
 * ids inside its own itemView, so layouts can reuse ids such as textViewTitle or rela_zan without
 * clashing. Holders are inner, not static, classes so they can read the adapter's context and
 * fields.
 */
public class NewHomeClassifyAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Must be assigned before the first commanyRevisionViewHodler or commanyRevisionViewHodlerMore
     * is constructed, because their constructors read it. While it is still null, those
     * constructors throw a NullPointerException.
     */
    public Context context;
    /**
     * These adapter-level fields are written by every dynamicTypeRevisionViewHodler1 constructor.
     * With several such holders alive, they point only at the views of the one created last, not
     * at the row currently being bound.
     */
    public RadiusImageView imageView65;
    public RadiusImageView imageView65_2;
    public TextView textViewNuber65;
    public TextView textViewTitle65;
    public TextView textViewTitle65_2;
    public ConstraintLayout ConstraintLayout;

    /**
     * Row holder with three images plus like, comment and share controls. If an id is absent from
     * the inflated layout, findViewById returns null and the final field stays null.
     */
    public class advertisementRevisionViewHodler12 extends RecyclerView.ViewHolder {

        public final ImageView homezan;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_share;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final TextView textViewTitle;
        public final TextView textViewHot;
        public final TextView textViewNumber;
        public final RoundedImageView imageViewLeft;
        public final RoundedImageView imageViewMiddle;
        public final RoundedImageView imageViewRight;
        public final ConstraintLayout ConstraintLayout;

        public advertisementRevisionViewHodler12(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewHot = itemView.findViewById(R.id.textViewHot);
            textViewNumber = itemView.findViewById(R.id.textViewNumber);
            imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
            imageViewRight = itemView.findViewById(R.id.imageViewRight);
            imageViewMiddle = itemView.findViewById(R.id.imageViewMiddle);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun = itemView.findViewById(R.id.tvpinlun);
            tvdianzan = itemView.findViewById(R.id.tvdianzan);
            rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
            rela_zan = itemView.findViewById(R.id.rela_zan);
            rela_share = itemView.findViewById(R.id.rela_share);
            homezan = itemView.findViewById(R.id.homezan);
        }
    }

    public class advertisementRevisionViewHodler13 extends RecyclerView.ViewHolder {

        public final TextView textViewTitle;
        public final TextView textView;
        public final TextView textViewNumber;
        public final ConstraintLayout ConstraintLayout;
        public final RoundedImageView imageView;
        public final RoundedImageView imageView2;
        public final RoundedImageView imageView3;
        public final ImageView homezan;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_share;
        public final TextView tvpinlun;
        public final TextView tvdianzan;


        public advertisementRevisionViewHodler13(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textView = itemView.findViewById(R.id.textView);
            textViewNumber = itemView.findViewById(R.id.textViewNumber);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            imageView = itemView.findViewById(R.id.imageView);
            imageView2 = itemView.findViewById(R.id.imageView2);
            imageView3 = itemView.findViewById(R.id.imageView3);
            tvpinlun = itemView.findViewById(R.id.tvpinlun);
            tvdianzan = itemView.findViewById(R.id.tvdianzan);
            rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
            rela_zan = itemView.findViewById(R.id.rela_zan);
            rela_share = itemView.findViewById(R.id.rela_share);
            homezan = itemView.findViewById(R.id.homezan);
        }
    }

    public class advertisementRevisionViewHodler14 extends RecyclerView.ViewHolder {

        public final TextView textViewTitle;
        public final TextView textView2;
        public final TextView textView_number_people;
        public final RadiusImageView imageView;
        /**
         * Named ConstraintLayout but typed RelativeLayout. findViewById casts to the declared
         * field type, so the view with this id in the row layout must be a RelativeLayout, or
         * construction throws ClassCastException.
         */
        public final RelativeLayout ConstraintLayout;
        public final ImageView homezan;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_share;
        public final TextView tvpinlun;
        public final TextView tvdianzan;


        public advertisementRevisionViewHodler14(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textView_number_people = itemView.findViewById(R.id.textView_number_people);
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

    public class advertisementRevisionViewHodler15 extends RecyclerView.ViewHolder {

        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final RoundedImageView imageViewLeft;
        public final RoundedImageView imageViewMiddle;
        public final ConstraintLayout ConstraintLayout;
        public final ImageView homezan;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_share;
        public final TextView tvpinlun;
        public final TextView tvdianzan;


        public advertisementRevisionViewHodler15(@NonNull View itemView) {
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

        }
    }

    /**
     * Holder whose title, count and image views are kept on the adapter fields rather than on the
     * holder. Only ConstraintLayout, textViewHot, homepinlunandshare and lin belong to each
     * instance.
     */
    public class dynamicTypeRevisionViewHodler1 extends RecyclerView.ViewHolder {
        public final ConstraintLayout ConstraintLayout;
        public final TextView textViewHot;
        public final RelativeLayout homepinlunandshare;
        public final LinearLayout lin;


        public dynamicTypeRevisionViewHodler1(@NonNull View itemView) {
            super(itemView);
            // These views are stored on the adapter itself, not on the holder
            textViewTitle65 = itemView.findViewById(R.id.textViewTitle);
            textViewTitle65_2 = itemView.findViewById(R.id.textViewTitle_2);
            textViewHot = itemView.findViewById(R.id.textViewHot);
            textViewNuber65 = itemView.findViewById(R.id.textView_number_people);
            imageView65 = itemView.findViewById(R.id.imageView);
            imageView65_2 = itemView.findViewById(R.id.imageView2);
            // Runs once, when the holder is created. A recycled holder is not reconstructed, so if
            // binding later hides this view, it stays hidden for the next row until binding shows
            // it again. The layout must contain R.id.imageView2, or this call throws.
            imageView65_2.setVisibility(View.VISIBLE);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            homepinlunandshare = itemView.findViewById(R.id.homepinlunandshare);
            // Same one-time rule as above. The layout must contain R.id.homepinlunandshare, or
            // this call throws a NullPointerException.
            homepinlunandshare.setVisibility(View.VISIBLE);
            lin = itemView.findViewById(R.id.lin);
        }
    }

    class video360RevisionViewHodler2 extends RecyclerView.ViewHolder {
        public final Banner banner;

        public video360RevisionViewHodler2(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }

    class video360RevisionViewHodler extends RecyclerView.ViewHolder {

        /**
         * Despite the image-style names, both views are cast to ShadowButton, so the layout must
         * use that widget under these ids.
         */
        public final ShadowButton imageViewLeft;
        public final ShadowButton imageView8;

        public video360RevisionViewHodler(@NonNull View itemView) {
            super(itemView);
            imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
            imageView8 = itemView.findViewById(R.id.imageView8);
        }
    }

    class productRevisionViewHodler extends RecyclerView.ViewHolder {

        public final TextView textViewName;
        public final TextView textViewNameMiddle;
        public final TextView textViewNameRight;
        public final RadiusImageView imageViewLeft;
        public final RadiusImageView imageViewMiddle;
        public final RadiusImageView imageViewRight;
        /**
         * The field is typed LinearLayout, so the view with id ConstraintLayout in this layout
         * must be a LinearLayout.
         */
        public final LinearLayout ConstraintLayout;
        public final TextView textViewTitle;
        public final RelativeLayout re_1;
        public final RelativeLayout re_2;
        public final RelativeLayout re_3;

        public productRevisionViewHodler(@NonNull View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.textViewName);
            textViewNameMiddle = itemView.findViewById(R.id.textViewNameMiddle);
            textViewNameRight = itemView.findViewById(R.id.textViewNameRight);
            imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
            imageViewMiddle = itemView.findViewById(R.id.imageViewMiddle);
            imageViewRight = itemView.findViewById(R.id.imageViewRight);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            re_1 = itemView.findViewById(R.id.re_1);
            re_2 = itemView.findViewById(R.id.re_2);
            re_3 = itemView.findViewById(R.id.re_3);
        }
    }

    class productRevisionViewHodler2 extends RecyclerView.ViewHolder {

        public final TextView name_one;
        public final TextView name_two;
        public final TextView name_three;
        public final RelativeLayout re_1;
        public final RelativeLayout re_2;
        public final RelativeLayout re_3;
        public final RadiusImageView imageViewRight;
        public final RadiusImageView imageViewRight2;
        public final RadiusImageView imageViewRight3;
        public final TextView tv_1;
        public final TextView tv_2;
        public final TextView tv_3;
        public final LinearLayout ConstraintLayout;

        public productRevisionViewHodler2(@NonNull View itemView) {
            super(itemView);
            name_one = itemView.findViewById(R.id.name_one);
            name_two = itemView.findViewById(R.id.name_two);
            name_three = itemView.findViewById(R.id.name_three);
            imageViewRight = itemView.findViewById(R.id.imageViewRight);
            imageViewRight2 = itemView.findViewById(R.id.imageViewRight2);
            imageViewRight3 = itemView.findViewById(R.id.imageViewRight3);

            re_1 = itemView.findViewById(R.id.re_1);
            re_2 = itemView.findViewById(R.id.re_2);
            re_3 = itemView.findViewById(R.id.re_3);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);
            // This holder looks up the id LinearLayout, not ConstraintLayout. Its layout has to
            // define that id, or the field is null.
            ConstraintLayout = itemView.findViewById(R.id.LinearLayout);
        }
    }

    class commanyRevisionViewHodler3 extends RecyclerView.ViewHolder {

        /**
         * Inside this holder, the name RadiusImageView used in an expression means this field. The
         * type is still available where only a type can appear, such as in the declarations below.
         */
        public final RadiusImageView RadiusImageView;
        public final TextView number_tv;
        public final TextView name_tv_company;
        public final RadiusImageView image_right;
        public final RadiusImageView image_left;
        public final RadiusImageView image_loge;
        public final LinearLayout ConstraintLayout;
        public final LinearLayout continue_ll;

        public commanyRevisionViewHodler3(@NonNull View itemView) {
            super(itemView);

            image_loge = itemView.findViewById(R.id.image_loge);
            name_tv_company = itemView.findViewById(R.id.name_tv_company);
            RadiusImageView = itemView.findViewById(R.id.RadiusImageView);

            image_right = itemView.findViewById(R.id.image_right);
            image_left = itemView.findViewById(R.id.image_left);
            number_tv = itemView.findViewById(R.id.number_tv);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            continue_ll = itemView.findViewById(R.id.continue_ll);

        }

    }

    class commanyRevisionViewHodler2 extends RecyclerView.ViewHolder {
        public final RadiusImageView RadiusImageView;
        public final TextView company_name;
        public final TextView contact_tv;
        public final TextView number_tv;
        public final LinearLayout ConstraintLayout;

        public commanyRevisionViewHodler2(@NonNull View itemView) {
            super(itemView);

            RadiusImageView = itemView.findViewById(R.id.RadiusImageView);
            company_name = itemView.findViewById(R.id.company_name);
            contact_tv = itemView.findViewById(R.id.contact_tv);
            number_tv = itemView.findViewById(R.id.number_tv);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
        }

    }

    /**
     * Company row with a nested three-column grid. The spacing decoration is attached here, in the
     * constructor, because a constructor runs once per holder. Adding it during binding would
     * stack another decoration each time the holder is reused.
     */
    class commanyRevisionViewHodler extends RecyclerView.ViewHolder {

        public final RadiusImageView companyIma;
        public final RecyclerView companyRecycle;
        public final TextView number_tv;
        public final TextView companyName;
        public final TextView textViewHot;
        public final LinearLayout ConstraintLayout;
        public final TextView textView_number_people;

        public commanyRevisionViewHodler(@NonNull View itemView) {
            super(itemView);

            companyIma = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyRecycle = itemView.findViewById(R.id.company_recycle);
            // Column count handed to the decoration. It only controls spacing, so it should match
            // the column count of whatever layout manager company_recycle is given.
            int spanCount = 3; // 3 columns
            // getDimension returns pixels as a float, and the cast drops the fraction. For
            // example, 10.5 px becomes 10.
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_4);
            // Passed as false, so the decoration is told not to add spacing on the outer edges.
            boolean includeEdge = false;
            // addItemDecoration appends, and RecyclerView keeps every decoration added. This call
            // must therefore stay where it runs once per holder.
            companyRecycle.addItemDecoration(new GridSpacingItemDecoration2(spanCount, spacing, includeEdge));

            number_tv = itemView.findViewById(R.id.number_tv);

            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            textViewHot = itemView.findViewById(R.id.textViewHot);
            textView_number_people = itemView.findViewById(R.id.textView_number_people);
        }
    }

    /**
     * Same company row as commanyRevisionViewHodler, plus like, comment and share controls. It has
     * the same precondition on context and the same one-time decoration rule.
     */
    public class commanyRevisionViewHodlerMore extends RecyclerView.ViewHolder {

        public final RadiusImageView companyIma;
        public final RecyclerView companyRecycle;
        public final TextView number_tv;
        public final TextView companyName;
        public final TextView textViewHot;
        public final LinearLayout ConstraintLayout;
        public final TextView textView_number_people;
        public final TextView tvdianzan;
        public final TextView tvpinlun;
        public final ImageView homezan;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_share;

        public commanyRevisionViewHodlerMore(@NonNull View itemView) {
            super(itemView);

            companyIma = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyRecycle = itemView.findViewById(R.id.company_recycle);
            int spanCount2 = 3; // 3 columns
            // Same truncating cast as in commanyRevisionViewHodler, and it also needs context to
            // be set already.
            int spacing2 = (int) context.getResources().getDimension(R.dimen.dp_4);
            boolean includeEdge2 = false;
            companyRecycle.addItemDecoration(new GridSpacingItemDecoration2(spanCount2, spacing2, includeEdge2));

            number_tv = itemView.findViewById(R.id.number_tv);

            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            textViewHot = itemView.findViewById(R.id.textViewHot);
            textView_number_people = itemView.findViewById(R.id.textView_number_people);

            tvdianzan = itemView.findViewById(R.id.tvdianzan);
            tvpinlun = itemView.findViewById(R.id.tvpinlun);

            rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
            rela_zan = itemView.findViewById(R.id.rela_zan);
            rela_share = itemView.findViewById(R.id.rela_share);

            homezan = itemView.findViewById(R.id.homezan);
        }
    }

}
