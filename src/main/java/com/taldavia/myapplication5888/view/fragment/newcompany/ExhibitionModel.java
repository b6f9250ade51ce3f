/*
 * Renders a company's exhibition entries into a caller-supplied RelativeLayout as one card of
 * thumbnail grids with captions. The constructor stores the context and container, builds the
 * colour spans, and calls showView only when result data is present. showView reads the screen and
 * dimension sizes into fields that the two sizing helpers then use. For each entry, the number of
 * small pictures picks one of nine inflated layouts; each thumbnail is loaded with Glide, sized,
 * and wired by setOnClick to open a full-screen preview of the entry's big pictures at its own
 * index through PreviewImageView. setTextView appends a styled content-and-time caption after the
 * images, and the finished card is attached to the container last.
 */
package com.taldavia.myapplication5888.view.fragment.newcompany;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CompanyHomeBean;
import com.taldavia.myapplication5888.custom.CanZhanXiangCeViewOne;
import com.taldavia.myapplication5888.imageload.ImageViewInfo;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.shehuan.niv.NiceImageView;

import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * description：企业展会展示逻辑
 */
public class ExhibitionModel {
    /**
     * Used for inflation, resource lookups, Glide requests and span creation. PreviewImageView
     * later casts the inflated views' context to Activity, so taps only open a preview when this
     * context is an Activity.
     */
    public Context context;
    /**
     * Container that showView empties and then fills with a single card. It is also hidden when
     * the data holds no exhibition entries.
     */
    public RelativeLayout relativeLayout;
    /**
     * Colours are read from resources once, in the constructor. blueSpan marks the content part of
     * every caption, so the same instance is attached to each caption built by setTextView.
     */
    public ForegroundColorSpan blueSpan, graySpan;
    /**
     * Pixel sizes that showView reads from dimension resources. They must be set before
     * applyRatio108 or applyRatio165 runs, because both subtract them from screenWidth; while
     * still 0 the helpers would size against the full width.
     */
    public float dimension_44,dimension_50;
    /**
     * Width from ScreenTools, set at the start of showView. All thumbnail widths are derived from
     * it.
     */
    public int screenWidth;

    /**
     * results may be null, in which case only the spans and fields are set and the container is
     * left as it was.
     */
    public ExhibitionModel(Context context, RelativeLayout relativeLayout, CompanyHomeBean.ResultBean results) {
        // Any exception from span creation or rendering is caught and dropped here. showView
        // attaches the card only at its very end, so a failure after removeAllViews (for example a
        // null picture list or an unexpected LayoutParams type) leaves the container empty and
        // with no card.
        try {
            blueSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.black_2));
            graySpan = new ForegroundColorSpan(context.getResources().getColor(R.color.b6));
            this.context = context;
            this.relativeLayout = relativeLayout;
            if(results!=null){
                showView(results);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sizes a thumbnail at one third of the row: width is (screenWidth - dimension_50) / 3 and
     * height keeps a 108:81 shape in integer arithmetic. Example: screenWidth 1080 and
     * dimension_50 of 150 give width (1080-150)/3 = 310 and height 310*81/108 = 232 after
     * truncation. The cast requires the view's parent in the inflated layout to be a LinearLayout;
     * otherwise it throws and the constructor's catch stops rendering.
     */
    private void applyRatio108(NiceImageView imageView) {
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = (int) ((screenWidth - dimension_50) / 3);
        layoutParams.height = layoutParams.width * 81 / 108;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Sizes a thumbnail at half the row: width is (screenWidth - dimension_44) / 2 and height
     * keeps a 165:124 shape. Example: screenWidth 1080 and dimension_44 of 132 give width 474 and
     * height 474*124/165 = 356 after truncation. Like applyRatio108, it needs LinearLayout params
     * on the view.
     */
    private void applyRatio165(NiceImageView imageView) {
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = (int) ((screenWidth - dimension_44) / 2);
        layoutParams.height =  layoutParams.width * 124 / 165;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Copies the entry's big-picture URLs into a new ImageViewInfo list on every call and attaches
     * a listener that opens the preview at postion. Thumbnails come from smallPic while postion
     * indexes this list, so tapping thumbnail n shows bigPic item n; the two line up only when
     * both lists keep the same order. A null images list throws here.
     */
    private void setOnClick(int postion,NiceImageView root_Exhibition_ll_imageView, List<String> images) {
        List<ImageViewInfo> imageViewInfos = new ArrayList<>();
        imageViewInfos.clear();
        // One ImageViewInfo per URL, in list order, so the preview's page numbers match the
        // indexes passed by showView.
        for (int i = 0; i < images.size(); i++) {
            imageViewInfos.add(new ImageViewInfo(images.get(i)));
        }
        // The listener captures the list built above, so later changes to images do not reach the
        // preview. Each thumbnail gets its own copy, so a nine-picture entry builds nine lists.
        root_Exhibition_ll_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs at tap time, outside the constructor's try, so an exception thrown by the
                // preview is not caught there.
                PreviewImageView(root_Exhibition_ll_imageView,postion, imageViewInfos);
            }
        });
    }

    /**
     * Appends a caption row to root_Exhibition_ll after its existing children, so it follows the
     * thumbnails of the inflated layout. The row is added even when its TextView ends up hidden.
     */
    private void setTextView(LinearLayout root_Exhibition_ll, String content, String addtime) {
        // The caption view is built in code with a null attribute set and treated as a
        // LinearLayout, and the TextView is looked up inside it by id.
        LinearLayout included = new CanZhanXiangCeViewOne(context,null);
        TextView textView = included.findViewById(R.id.exhibition_Content_TV_1);
        // Both parts must be non-empty. If either is null or empty the TextView is hidden rather
        // than showing half a caption.
        if (content != null && content.length() > 0 && addtime != null && addtime.length() > 0) {
            textView.setText("");
            // Two ideographic spaces (U+3000) indent the text, which is why every span offset
            // below starts from 2. Example: content "Expo" and addtime "abc" give a 9-character
            // text, the two spaces followed by "Expoabc".
            textView.setText("\u3000\u3000"+ content + addtime);
            // The builder starts from the plain string, so the spans below are the only ones on
            // the final text.
            SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
            // blueSpan covers [2, content.length() + 2), the content only. In the example that is
            // [2, 6), the four letters of "Expo".
            builder.setSpan(blueSpan, 2, content.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The text style covers the rest, from the end of the content to textView.length(),
            // which is the addtime part; in the example [6, 9). EXCLUSIVE_EXCLUSIVE keeps either
            // span from growing over text inserted at its edges.
            builder.setSpan(new TextAppearanceSpan(context, R.style.text_style), 0 + content.length() + 2, textView.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
        } else {
            // Only the TextView is hidden; the row still takes part in the block.
            textView.setVisibility(View.GONE);
        }
        root_Exhibition_ll.addView(included);
    }

    /**
     * Rebuilds the container from results. It reads sizes, clears old views, inflates one card,
     * adds one block per exhibition entry into the card's inner LinearLayout in data order, and
     * attaches the card at the end.
     */
    private void showView(CompanyHomeBean.ResultBean results) {
        // Read before the loop because applyRatio108 and applyRatio165 read these fields;
        // getDimension returns pixels as a float.
        dimension_44 = context.getResources().getDimension(R.dimen.dp_44);
        dimension_50 = context.getResources().getDimension(R.dimen.dp_50);
        screenWidth = ScreenTools.instance(context).getScreenWidth();  //屏幕尺寸
        // Clearing first means a second call to showView replaces the previous card instead of
        // stacking another one.
        relativeLayout.removeAllViews();
        // Inflated with a null parent, so the layout_ attributes on the XML root are not applied;
        // the card gets default params when it is added at the end.
        CardView included = (CardView) LayoutInflater.from(context).inflate(R.layout.module_include_prouctdetail_ccxc_webview, null);
        LinearLayout included_Tv = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.inlucde_exhibition_tv, null);
        // Inner list of the card; every entry's block is appended here.
        LinearLayout mLayout = included.findViewById(R.id.Exhibition_parent_LinearLayout);
        // A null list throws here and ends in the constructor's catch. When the list is empty, the
        // container is hidden and the empty card is still added below.
        if (results.getHbMeetingLiveLists().size() > 0) {
            for (int j = 0; j < results.getHbMeetingLiveLists().size(); j++) {
                CompanyHomeBean.ResultBean.hbMeetingLiveListsBean data = results.getHbMeetingLiveLists().get(j);
                // smallPic supplies the thumbnails and decides the layout; bigPic is only passed
                // on to the preview.
                List<String> smallPic = data.getSmallPic();
                List<String> bigPic = data.getBigPic();
                // content and addTime feed the caption; if either is null or empty the caption
                // text is hidden.
                String content = data.getContent();
                String addTime = data.getAddTime();
                //一张展会图片类型
                LinearLayout included_1;
                // Views for all nine layouts are declared on every pass, but only those of the
                // matching case are assigned and read, which satisfies Java's definite-assignment
                // rule.
                NiceImageView root_Exhibition_ll_1_NiceImageView_1;
                //两张展会图片类型
                LinearLayout included_2;
                NiceImageView root_Exhibition_ll_2_NiceImageView_1, root_Exhibition_ll_2_NiceImageView_2;
                //3张展会图片类型
                LinearLayout included_3;
                NiceImageView root_Exhibition_ll_3_NiceImageView_1, root_Exhibition_ll_3_NiceImageView_2, root_Exhibition_ll_3_NiceImageView_3;
                //4张展会图片类型
                LinearLayout included_4;
                NiceImageView root_Exhibition_ll_4_NiceImageView_1, root_Exhibition_ll_4_NiceImageView_2, root_Exhibition_ll_4_NiceImageView_3, root_Exhibition_ll_4_NiceImageView_4;
                //5张展会图片类型
                LinearLayout included_5;
                NiceImageView root_Exhibition_ll_5_NiceImageView_1,
                        root_Exhibition_ll_5_NiceImageView_2, root_Exhibition_ll_5_NiceImageView_3, root_Exhibition_ll_5_NiceImageView_4, root_Exhibition_ll_5_NiceImageView_5;
                //6张展会图片类型
                LinearLayout included_6;
                NiceImageView root_Exhibition_ll_6_NiceImageView_1,
                        root_Exhibition_ll_6_NiceImageView_2, root_Exhibition_ll_6_NiceImageView_3, root_Exhibition_ll_6_NiceImageView_4, root_Exhibition_ll_6_NiceImageView_5, root_Exhibition_ll_6_NiceImageView_6;
                //7张展会图片类型
                LinearLayout included_7;
                NiceImageView root_Exhibition_ll_7_NiceImageView_1,
                        root_Exhibition_ll_7_NiceImageView_2, root_Exhibition_ll_7_NiceImageView_3, root_Exhibition_ll_7_NiceImageView_4, root_Exhibition_ll_7_NiceImageView_5, root_Exhibition_ll_7_NiceImageView_6, root_Exhibition_ll_7_NiceImageView_7;
                //8张展会图片类型
                LinearLayout included_8;
                NiceImageView root_Exhibition_ll_8_NiceImageView_1,
                        root_Exhibition_ll_8_NiceImageView_2, root_Exhibition_ll_8_NiceImageView_3, root_Exhibition_ll_8_NiceImageView_4, root_Exhibition_ll_8_NiceImageView_5, root_Exhibition_ll_8_NiceImageView_6, root_Exhibition_ll_8_NiceImageView_7, root_Exhibition_ll_8_NiceImageView_8;
                //9张展会图片类型
                LinearLayout included_9;
                NiceImageView root_Exhibition_ll_9_NiceImageView_1, root_Exhibition_ll_9_NiceImageView_2,
                        root_Exhibition_ll_9_NiceImageView_3, root_Exhibition_ll_9_NiceImageView_4, root_Exhibition_ll_9_NiceImageView_5, root_Exhibition_ll_9_NiceImageView_6,
                        root_Exhibition_ll_9_NiceImageView_7, root_Exhibition_ll_9_NiceImageView_8, root_Exhibition_ll_9_NiceImageView_9;
                // The layout depends only on the number of small pictures; a null smallPic throws
                // here.
                int count = smallPic.size();
                // Counts 1 to 9 each have their own layout resource. Any other count, including 0
                // or more than 9, matches no case, so that entry adds nothing to mLayout and the
                // loop moves on.
                switch (count) {
                    // One picture: a single wide banner instead of a grid.
                    case 1:
                        included_1 = (LinearLayout) LayoutInflater.from(context)
                                .inflate(R.layout.fragment_company_canzhanxiangce_include, null);
                        root_Exhibition_ll_1_NiceImageView_1 = included_1.findViewById(R.id.NiceImageView_1);
                        // Glide loads the URL asynchronously and ties the request to the context's
                        // lifecycle.
                        Glide.with(context)
                                .load(smallPic.get(0))
                                .into(root_Exhibition_ll_1_NiceImageView_1);
                        // Plain ViewGroup.LayoutParams here, so this case does not depend on the
                        // parent type.
                        ViewGroup.LayoutParams layoutParams = root_Exhibition_ll_1_NiceImageView_1.getLayoutParams();
                        float dimension38 = context.getResources().getDimension(R.dimen.dimen_38);
                        // Width is screenWidth minus dimen_38 and height keeps a 335:137 shape.
                        // Example: 1080 and 114 give width 966 and height 966*137/335 = 395 after
                        // truncation.
                        layoutParams.width = (int) (screenWidth - dimension38);
                        layoutParams.height = layoutParams.width * 137 / 335;
                        root_Exhibition_ll_1_NiceImageView_1.setLayoutParams(layoutParams);
                        // The caption is added here, before the click listener, yet it still lands
                        // after the image because addView appends to included_1.
                        setTextView(included_1, content, addTime);
                        setOnClick(0,root_Exhibition_ll_1_NiceImageView_1, bigPic);
                        // Each finished block goes to the end of mLayout, so blocks appear in the
                        // order of the entries.
                        mLayout.addView(included_1);
                        break;
                    // Two pictures: both thumbnails use the half-row size, with preview indexes 0
                    // and 1.
                    case 2:
                        included_2 = (LinearLayout) LayoutInflater.from(context)
                                .inflate(R.layout.fragment_company_canzhanxiangce_include2, null);
                        root_Exhibition_ll_2_NiceImageView_1 = included_2.findViewById(R.id.root_Exhibition_ll_2_NiceImageView_1);
                        Glide.with(context)
                                .load(smallPic.get(0))
                                .into(root_Exhibition_ll_2_NiceImageView_1);
                        applyRatio165(root_Exhibition_ll_2_NiceImageView_1);
                        setOnClick(0,root_Exhibition_ll_2_NiceImageView_1, bigPic);
                        root_Exhibition_ll_2_NiceImageView_2 = included_2.findViewById(R.id.root_Exhibition_ll_2_NiceImageView_2);
                        Glide.with(context)
                                .load(smallPic.get(1))
                                .into(root_Exhibition_ll_2_NiceImageView_2);
                        applyRatio165(root_Exhibition_ll_2_NiceImageView_2);
                        setOnClick(1,root_Exhibition_ll_2_NiceImageView_2, bigPic);
                        // Caption after both images, then the block joins the card.
                        setTextView(included_2, content, addTime);
                        mLayout.addView(included_2);
                        break;
                    // Three pictures: all three use the third-row size. Whether setOnClick comes
                    // before or after applyRatio108 makes no difference, since one sets a listener
                    // and the other only layout params.
                    case 3:
                        included_3 = (LinearLayout) LayoutInflater.from(context)
                                .inflate(R.layout.fragment_company_canzhanxiangce_include3, null);
                        root_Exhibition_ll_3_NiceImageView_1 = included_3.findViewById(R.id.root_Exhibition_ll_3_NiceImageView_1);
                        Glide.with(context)
                                .load(smallPic.get(0))
                                .into(root_Exhibition_ll_3_NiceImageView_1);
                        setOnClick(0,root_Exhibition_ll_3_NiceImageView_1, bigPic);
                        applyRatio108(root_Exhibition_ll_3_NiceImageView_1);
                        root_Exhibition_ll_3_NiceImageView_2 = included_3.findViewById(R.id.root_Exhibition_ll_3_NiceImageView_2);
                        Glide.with(context)
                                .load(smallPic.get(1))
                                .into(root_Exhibition_ll_3_NiceImageView_2);
                        applyRatio108(root_Exhibition_ll_3_NiceImageView_2);
                        setOnClick(1,root_Exhibition_ll_3_NiceImageView_2, bigPic);
                        root_Exhibition_ll_3_NiceImageView_3 = included_3.findViewById(R.id.root_Exhibition_ll_3_NiceImageView_3);
                        Glide.with(context)
                                .load(smallPic.get(2))
                                .into(root_Exhibition_ll_3_NiceImageView_3);
                        applyRatio108(root_Exhibition_ll_3_NiceImageView_3);
                        setOnClick(2,root_Exhibition_ll_3_NiceImageView_3, bigPic);
                        setTextView(included_3, content, addTime);
                        mLayout.addView(included_3);
                        break;
                    // Four pictures: every thumbnail uses the half-row size.
                    case 4:
                        included_4 = (LinearLayout) LayoutInflater.from(context)
                                .inflate(R.layout.fragment_company_canzhanxiangce_include4, null);
                        root_Exhibition_ll_4_NiceImageView_1 = included_4.findViewById(R.id.root_Exhibition_ll_4_NiceImageView_1);
                        Glide.with(context)
                                .load(smallPic.get(0))
                                .into(root_Exhibition_ll_4_NiceImageView_1);
                        setOnClick(0,root_Exhibition_ll_4_NiceImageView_1, bigPic);
                        applyRatio165(root_Exhibition_ll_4_NiceImageView_1);
                        root_Exhibition_ll_4_NiceImageView_2 = included_4.findViewById(R.id.root_Exhibition_ll_4_NiceImageView_2);
                        Glide.with(context)
                                .load(smallPic.get(1))
                                .into(root_Exhibition_ll_4_NiceImageView_2);
                        setOnClick(1,root_Exhibition_ll_4_NiceImageView_2, bigPic);
                        applyRatio165(root_Exhibition_ll_4_NiceImageView_2);
                        root_Exhibition_ll_4_NiceImageView_3 = included_4.findViewById(R.id.root_Exhibition_ll_4_NiceImageView_3);
                        Glide.with(context)
                                .load(smallPic.get(2))
                                .into(root_Exhibition_ll_4_NiceImageView_3);
                        applyRatio165(root_Exhibition_ll_4_NiceImageView_3);
                        setOnClick(2,root_Exhibition_ll_4_NiceImageView_3, bigPic);
                        root_Exhibition_ll_4_NiceImageView_4 = included_4.findViewById(R.id.root_Exhibition_ll_4_NiceImageView_4);
                        Glide.with(context)
                                .load(smallPic.get(3))
                                .into(root_Exhibition_ll_4_NiceImageView_4);
                        applyRatio165(root_Exhibition_ll_4_NiceImageView_4);
                        // The caption is added before the last listener is attached; its position
                        // depends only on when it joins included_4.
                        setTextView(included_4, content, addTime);
                        setOnClick(3,root_Exhibition_ll_4_NiceImageView_4, bigPic);
                        mLayout.addView(included_4);
                        break;
                    // Five pictures: the first two use the half-row size and the last three the
                    // third-row size.
                    case 5:
                        included_5 = (LinearLayout) LayoutInflater.from(context)
                                .inflate(R.layout.fragment_company_canzhanxiangce_include5, null);
                        root_Exhibition_ll_5_NiceImageView_1 = included_5.findViewById(R.id.root_Exhibition_ll_5_NiceImageView_1);
                        Glide.with(context)
                                .load(smallPic.get(0))
                                .into(root_Exhibition_ll_5_NiceImageView_1);
                        applyRatio165(root_Exhibition_ll_5_NiceImageView_1);
                        setOnClick(0,root_Exhibition_ll_5_NiceImageView_1, bigPic);
                        root_Exhibition_ll_5_NiceImageView_2 = included_5.findViewById(R.id.root_Exhibition_ll_5_NiceImageView_2);
                        Glide.with(context)
                                .load(smallPic.get(1))
                                .into(root_Exhibition_ll_5_NiceImageView_2);
                        setOnClick(1,root_Exhibition_ll_5_NiceImageView_2, bigPic);
                        applyRatio165(root_Exhibition_ll_5_NiceImageView_2);
                        root_Exhibition_ll_5_NiceImageView_3 = included_5.findViewById(R.id.root_Exhibition_ll_5_NiceImageView_3);
                        Glide.with(context)
                                .load(smallPic.get(2))
                                .into(root_Exhibition_ll_5_NiceImageView_3);
                        setOnClick(2,root_Exhibition_ll_5_NiceImageView_3, bigPic);
                        applyRatio108(root_Exhibition_ll_5_NiceImageView_3);
                        root_Exhibition_ll_5_NiceImageView_4 = included_5.findViewById(R.id.root_Exhibition_ll_5_NiceImageView_4);
                        Glide.with(context)
                                .load(smallPic.get(3))
                                .into(root_Exhibition_ll_5_NiceImageView_4);
                        applyRatio108(root_Exhibition_ll_5_NiceImageView_4);
                        setOnClick(3,root_Exhibition_ll_5_NiceImageView_4, bigPic);
                        root_Exhibition_ll_5_NiceImageView_5 = included_5.findViewById(R.id.root_Exhibition_ll_5_NiceImageView_5);
                        Glide.with(context)
                                .load(smallPic.get(4))
                                .into(root_Exhibition_ll_5_NiceImageView_5);
                        applyRatio108(root_Exhibition_ll_5_NiceImageView_5);
                        setOnClick(4,root_Exhibition_ll_5_NiceImageView_5, bigPic);
                        setTextView(included_5, content, addTime);
                        mLayout.addView(included_5);
                        break;
                    // Six pictures: all six use the third-row size.
                    case 6:
                        included_6 = (LinearLayout) LayoutInflater.from(context)
                                .inflate(R.layout.fragment_company_canzhanxiangce_include6, null);
                        root_Exhibition_ll_6_NiceImageView_1 = included_6.findViewById(R.id.root_Exhibition_ll_6_NiceImageView_1);
                        Glide.with(context)
                                .load(smallPic.get(0))
                                .into(root_Exhibition_ll_6_NiceImageView_1);
                        applyRatio108(root_Exhibition_ll_6_NiceImageView_1);
                        setOnClick(0,root_Exhibition_ll_6_NiceImageView_1, bigPic);
                        root_Exhibition_ll_6_NiceImageView_2 = included_6.findViewById(R.id.root_Exhibition_ll_6_NiceImageView_2);
                        Glide.with(context)
                                .load(smallPic.get(1))
                                .into(root_Exhibition_ll_6_NiceImageView_2);
                        applyRatio108(root_Exhibition_ll_6_NiceImageView_2);
                        setOnClick(1,root_Exhibition_ll_6_NiceImageView_2, bigPic);
                        root_Exhibition_ll_6_NiceImageView_3 = included_6.findViewById(R.id.root_Exhibition_ll_6_NiceImageView_3);
                        Glide.with(context)
                                .load(smallPic.get(2))
                                .into(root_Exhibition_ll_6_NiceImageView_3);
                        applyRatio108(root_Exhibition_ll_6_NiceImageView_3);
                        setOnClick(2,root_Exhibition_ll_6_NiceImageView_3, bigPic);
                        root_Exhibition_ll_6_NiceImageView_4 = included_6.findViewById(R.id.root_Exhibition_ll_6_NiceImageView_4);
                        Glide.with(context)
                                .load(smallPic.get(3))
                                .into(root_Exhibition_ll_6_NiceImageView_4);
                        applyRatio108(root_Exhibition_ll_6_NiceImageView_4);
                        setOnClick(3,root_Exhibition_ll_6_NiceImageView_4, bigPic);
                        root_Exhibition_ll_6_NiceImageView_5 = included_6.findViewById(R.id.root_Exhibition_ll_6_NiceImageView_5);
                        Glide.with(context)
                                .load(smallPic.get(4))
                                .into(root_Exhibition_ll_6_NiceImageView_5);
                        applyRatio108(root_Exhibition_ll_6_NiceImageView_5);
                        setOnClick(4,root_Exhibition_ll_6_NiceImageView_5, bigPic);
                        root_Exhibition_ll_6_NiceImageView_6 = included_6.findViewById(R.id.root_Exhibition_ll_6_NiceImageView_6);
                        Glide.with(context)
                                .load(smallPic.get(5))
                                .into(root_Exhibition_ll_6_NiceImageView_6);
                        applyRatio108(root_Exhibition_ll_6_NiceImageView_6);
                        setOnClick(5,root_Exhibition_ll_6_NiceImageView_6, bigPic);
                        setTextView(included_6, content, addTime);
                        mLayout.addView(included_6);
                        break;
                    // Seven pictures: all loads come first, then all sizing, then all listeners.
                    // Grouping the steps by kind gives the same result as the per-image order of
                    // the earlier cases.
                    case 7:
                        included_7 = (LinearLayout) LayoutInflater.from(context)
                                .inflate(R.layout.fragment_company_canzhanxiangce_include7, null);
                        root_Exhibition_ll_7_NiceImageView_1 = included_7.findViewById(R.id.root_Exhibition_ll_7_NiceImageView_1);
                        Glide.with(context)
                                .load(smallPic.get(0))
                                .into(root_Exhibition_ll_7_NiceImageView_1);
                        root_Exhibition_ll_7_NiceImageView_2 = included_7.findViewById(R.id.root_Exhibition_ll_7_NiceImageView_2);
                        Glide.with(context)
                                .load(smallPic.get(1))
                                .into(root_Exhibition_ll_7_NiceImageView_2);
                        root_Exhibition_ll_7_NiceImageView_3 = included_7.findViewById(R.id.root_Exhibition_ll_7_NiceImageView_3);
                        Glide.with(context)
                                .load(smallPic.get(2))
                                .into(root_Exhibition_ll_7_NiceImageView_3);
                        root_Exhibition_ll_7_NiceImageView_4 = included_7.findViewById(R.id.root_Exhibition_ll_7_NiceImageView_4);
                        Glide.with(context)
                                .load(smallPic.get(3))
                                .into(root_Exhibition_ll_7_NiceImageView_4);
                        root_Exhibition_ll_7_NiceImageView_5 = included_7.findViewById(R.id.root_Exhibition_ll_7_NiceImageView_5);
                        Glide.with(context)
                                .load(smallPic.get(4))
                                .into(root_Exhibition_ll_7_NiceImageView_5);
                        root_Exhibition_ll_7_NiceImageView_6 = included_7.findViewById(R.id.root_Exhibition_ll_7_NiceImageView_6);
                        Glide.with(context)
                                .load(smallPic.get(5))
                                .into(root_Exhibition_ll_7_NiceImageView_6);
                        root_Exhibition_ll_7_NiceImageView_7 = included_7.findViewById(R.id.root_Exhibition_ll_7_NiceImageView_7);
                        Glide.with(context)
                                .load(smallPic.get(6))
                                .into(root_Exhibition_ll_7_NiceImageView_7);
                        // Pictures 1 to 4 take the half-row size and pictures 5 to 7 the third-row
                        // size.
                        applyRatio165(root_Exhibition_ll_7_NiceImageView_1);
                        applyRatio165(root_Exhibition_ll_7_NiceImageView_2);
                        applyRatio165(root_Exhibition_ll_7_NiceImageView_3);
                        applyRatio165(root_Exhibition_ll_7_NiceImageView_4);
                        applyRatio108(root_Exhibition_ll_7_NiceImageView_5);
                        applyRatio108(root_Exhibition_ll_7_NiceImageView_6);
                        applyRatio108(root_Exhibition_ll_7_NiceImageView_7);
                        // The index given to each listener equals the picture's position in
                        // smallPic, so a tap opens bigPic at that same position.
                        setOnClick(0,root_Exhibition_ll_7_NiceImageView_1, bigPic);
                        setOnClick(1,root_Exhibition_ll_7_NiceImageView_2, bigPic);
                        setOnClick(2,root_Exhibition_ll_7_NiceImageView_3, bigPic);
                        setOnClick(3,root_Exhibition_ll_7_NiceImageView_4, bigPic);
                        setOnClick(4,root_Exhibition_ll_7_NiceImageView_5, bigPic);
                        setOnClick(5,root_Exhibition_ll_7_NiceImageView_6, bigPic);
                        setOnClick(6,root_Exhibition_ll_7_NiceImageView_7, bigPic);
                        setTextView(included_7, content, addTime);
                        mLayout.addView(included_7);
                        break;
                    // Eight pictures: loads, then sizing, then listeners, as for seven.
                    case 8:
                        included_8 = (LinearLayout) LayoutInflater.from(context)
                                .inflate(R.layout.fragment_company_canzhanxiangce_include8, null);
                        root_Exhibition_ll_8_NiceImageView_1 = included_8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_1);
                        Glide.with(context)
                                .load(smallPic.get(0))
                                .into(root_Exhibition_ll_8_NiceImageView_1);
                        root_Exhibition_ll_8_NiceImageView_2 = included_8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_2);
                        Glide.with(context)
                                .load(smallPic.get(1))
                                .into(root_Exhibition_ll_8_NiceImageView_2);
                        root_Exhibition_ll_8_NiceImageView_3 = included_8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_3);
                        Glide.with(context)
                                .load(smallPic.get(2))
                                .into(root_Exhibition_ll_8_NiceImageView_3);
                        root_Exhibition_ll_8_NiceImageView_4 = included_8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_4);
                        Glide.with(context)
                                .load(smallPic.get(3))
                                .into(root_Exhibition_ll_8_NiceImageView_4);
                        root_Exhibition_ll_8_NiceImageView_5 = included_8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_5);
                        Glide.with(context)
                                .load(smallPic.get(4))
                                .into(root_Exhibition_ll_8_NiceImageView_5);
                        root_Exhibition_ll_8_NiceImageView_6 = included_8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_6);
                        Glide.with(context)
                                .load(smallPic.get(5))
                                .into(root_Exhibition_ll_8_NiceImageView_6);
                        root_Exhibition_ll_8_NiceImageView_7 = included_8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_7);
                        Glide.with(context)
                                .load(smallPic.get(6))
                                .into(root_Exhibition_ll_8_NiceImageView_7);
                        root_Exhibition_ll_8_NiceImageView_8 = included_8.findViewById(R.id.root_Exhibition_ll_8_NiceImageView_8);
                        Glide.with(context)
                                .load(smallPic.get(7))
                                .into(root_Exhibition_ll_8_NiceImageView_8);
                        // Pictures 1 to 6 take the third-row size and pictures 7 and 8 the
                        // half-row size, the reverse of the seven-picture split.
                        applyRatio108(root_Exhibition_ll_8_NiceImageView_1);
                        applyRatio108(root_Exhibition_ll_8_NiceImageView_2);
                        applyRatio108(root_Exhibition_ll_8_NiceImageView_3);
                        applyRatio108(root_Exhibition_ll_8_NiceImageView_4);
                        applyRatio108(root_Exhibition_ll_8_NiceImageView_5);
                        applyRatio108(root_Exhibition_ll_8_NiceImageView_6);
                        applyRatio165(root_Exhibition_ll_8_NiceImageView_7);
                        applyRatio165(root_Exhibition_ll_8_NiceImageView_8);
                        setOnClick(0,root_Exhibition_ll_8_NiceImageView_1, bigPic);
                        setOnClick(1,root_Exhibition_ll_8_NiceImageView_2, bigPic);
                        setOnClick(2,root_Exhibition_ll_8_NiceImageView_3, bigPic);
                        setOnClick(3,root_Exhibition_ll_8_NiceImageView_4, bigPic);
                        setOnClick(4,root_Exhibition_ll_8_NiceImageView_5, bigPic);
                        setOnClick(5,root_Exhibition_ll_8_NiceImageView_6, bigPic);
                        setOnClick(6,root_Exhibition_ll_8_NiceImageView_7, bigPic);
                        setOnClick(7,root_Exhibition_ll_8_NiceImageView_8, bigPic);
                        setTextView(included_8, content, addTime);
                        mLayout.addView(included_8);
                        break;
                    // Nine pictures: loads, then sizing, then listeners.
                    case 9:
                        included_9 = (LinearLayout) LayoutInflater.from(context)
                                .inflate(R.layout.fragment_company_canzhanxiangce_include9, null);
                        root_Exhibition_ll_9_NiceImageView_1 = included_9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_1);
                        Glide.with(context)
                                .load(smallPic.get(0))
                                .into(root_Exhibition_ll_9_NiceImageView_1);
                        root_Exhibition_ll_9_NiceImageView_2 = included_9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_2);
                        Glide.with(context)
                                .load(smallPic.get(1))
                                .into(root_Exhibition_ll_9_NiceImageView_2);
                        root_Exhibition_ll_9_NiceImageView_3 = included_9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_3);
                        Glide.with(context)
                                .load(smallPic.get(2))
                                .into(root_Exhibition_ll_9_NiceImageView_3);
                        root_Exhibition_ll_9_NiceImageView_4 = included_9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_4);
                        Glide.with(context)
                                .load(smallPic.get(3))
                                .into(root_Exhibition_ll_9_NiceImageView_4);
                        root_Exhibition_ll_9_NiceImageView_5 = included_9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_5);
                        Glide.with(context)
                                .load(smallPic.get(4))
                                .into(root_Exhibition_ll_9_NiceImageView_5);
                        root_Exhibition_ll_9_NiceImageView_6 = included_9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_6);
                        Glide.with(context)
                                .load(smallPic.get(5))
                                .into(root_Exhibition_ll_9_NiceImageView_6);
                        root_Exhibition_ll_9_NiceImageView_7 = included_9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_7);
                        Glide.with(context)
                                .load(smallPic.get(6))
                                .into(root_Exhibition_ll_9_NiceImageView_7);
                        root_Exhibition_ll_9_NiceImageView_8 = included_9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_8);
                        Glide.with(context)
                                .load(smallPic.get(7))
                                .into(root_Exhibition_ll_9_NiceImageView_8);
                        root_Exhibition_ll_9_NiceImageView_9 = included_9.findViewById(R.id.root_Exhibition_ll_9_NiceImageView_9);
                        Glide.with(context)
                                .load(smallPic.get(8))
                                .into(root_Exhibition_ll_9_NiceImageView_9);
                        // All nine use the third-row size.
                        applyRatio108(root_Exhibition_ll_9_NiceImageView_1);
                        applyRatio108(root_Exhibition_ll_9_NiceImageView_2);
                        applyRatio108(root_Exhibition_ll_9_NiceImageView_3);
                        applyRatio108(root_Exhibition_ll_9_NiceImageView_4);
                        applyRatio108(root_Exhibition_ll_9_NiceImageView_5);
                        applyRatio108(root_Exhibition_ll_9_NiceImageView_6);
                        applyRatio108(root_Exhibition_ll_9_NiceImageView_7);
                        applyRatio108(root_Exhibition_ll_9_NiceImageView_8);
                        applyRatio108(root_Exhibition_ll_9_NiceImageView_9);
                        // Indexes 0 to 8, matching positions in smallPic and bigPic.
                        setOnClick(0,root_Exhibition_ll_9_NiceImageView_1, bigPic);
                        setOnClick(1,root_Exhibition_ll_9_NiceImageView_2, bigPic);
                        setOnClick(2,root_Exhibition_ll_9_NiceImageView_3, bigPic);
                        setOnClick(3,root_Exhibition_ll_9_NiceImageView_4, bigPic);
                        setOnClick(4,root_Exhibition_ll_9_NiceImageView_5, bigPic);
                        setOnClick(5,root_Exhibition_ll_9_NiceImageView_6, bigPic);
                        setOnClick(6,root_Exhibition_ll_9_NiceImageView_7, bigPic);
                        setOnClick(7,root_Exhibition_ll_9_NiceImageView_8, bigPic);
                        setOnClick(8,root_Exhibition_ll_9_NiceImageView_9, bigPic);
                        setTextView(included_9, content, addTime);
                        mLayout.addView(included_9);
                        break;
                }
            }
        } else {
            // No entries: the container is hidden.
            relativeLayout.setVisibility(View.GONE);
        }
        // The card is attached in both branches, after every block is built, so the container gets
        // the finished card in one addView call.
        relativeLayout.addView(included);
    }

    /**
     * Opens the PreviewBuilder full-screen preview over imageViewInfos, starting at position, with
     * dot indicators and the app_blue colour resource for progress. The Activity cast uses the
     * tapped view's context, which is the context given to LayoutInflater in showView. A
     * non-Activity context makes this throw ClassCastException at tap time.
     */
    public void PreviewImageView(ImageView imageView,int position, List<ImageViewInfo> imageViewInfos) {
        PreviewBuilder.from((Activity) imageView.getContext())
                .setImgs(imageViewInfos)                      // 设置数据源
                .setCurrentIndex(position)                            // 从第几张开始显示
                .setProgressColor(R.color.app_blue)
                .setType(PreviewBuilder.IndicatorType.Dot)
                .start();
    }
}
