/*
 * Binds a list of collected items into RecyclerView rows and handles each row's actions: opening
 * the row, ticking its checkbox, opening its comment target, toggling its favorite and sharing it.
 * Comment, favorite and share each branch on getFavoriteType(). Types 1 and 2 go to company and
 * product screens or endpoints, 3 to news, 4 to dynamics, and 5 does nothing. Row and checkbox
 * clicks are only passed on by position to listeners the host sets. Favorite and share calls go
 * straight to RemoteRepository and the hosting BaseActivity, and on success they update the bean
 * and the row's text.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CollecBean;
import com.taldavia.myapplication5888.bean.LikeBean;
import com.taldavia.myapplication5888.bean.LikeNewsBean;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.DynamicDetailsActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import java.util.HashMap;
import java.util.List;

public class MineCollecAdapter extends RecyclerView.Adapter<MineCollecAdapter.ViewHolder>{
    public Context context;
    /**
     * The host owns this list; every bind reads isEdit, isSelect and the favorite fields from it,
     * and favoriteClick writes the favorite flag and count back into its elements.
     */
    public List<CollecBean.ResultBean> data;
    /**
     * May stay null; both click handlers check for null before forwarding.
     */
    public OnItemClickListener onItemClickListener;
    public CheckBoxClickListener checkBoxClickListener;
    /**
     * Request body shared by every favoriteClick call; it is cleared at the start of each call so
     * keys from another type, such as productId, don't end up in a company request.
     */
    public HashMap<String,Object> favoriteMap = new HashMap<>();

    public MineCollecAdapter(Context context, List<CollecBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
        return data.size();
    }

    public void setCheckBoxClickListener(CheckBoxClickListener checkBoxClickListener) {
        this.checkBoxClickListener = checkBoxClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CollecBean.ResultBean resultBean = data.get(position);
        holder.favoriteTitle.setText(resultBean.getTitle());
        // The large image is shown only when the URL is non-empty; GONE also removes its space
        // from the row.
        if (!TextUtils.isEmpty(resultBean.getImage())){
            GlideUtil.loadImage(context,resultBean.getImage(),holder.favoriteBigIma);
            holder.favoriteBigIma.setVisibility(View.VISIBLE);
        }else {
            holder.favoriteBigIma.setVisibility(View.GONE);
        }
        // Holders are recycled, so checkbox visibility and checked state are both set on every
        // bind from the bean rather than left from a previous row.
        if (resultBean.isEdit){
            holder.checkBox.setVisibility(View.VISIBLE);
        }else{
            holder.checkBox.setVisibility(View.GONE);
        }
        if (resultBean.isSelect){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }
        // The favorite icon's selected state mirrors the bean's favorite flag.
        if (resultBean.isFavorite()){
            holder.favoriteIma.setSelected(true);
        }else {
            holder.favoriteIma.setSelected(false);
        }

        // Types 1 and 2 hide the comment area with INVISIBLE, which keeps its space so the share
        // and favorite areas don't shift; every other type gets a listener that routes to
        // commentClick.
        if (resultBean.getFavoriteType() == 2 || resultBean.getFavoriteType() == 1) {
            holder.commenRela.setVisibility(View.INVISIBLE);
        } else {
            holder.commenRela.setVisibility(View.VISIBLE);
            holder.commenRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentClick(resultBean);
                }
            });
        }
        // Counts are concatenated with "" so setText gets a String; an int would be read as a
        // string resource id.
        holder.shareNum.setText(""+resultBean.getShareCnt());
        holder.commneNum.setText(""+resultBean.getReplyCnt());
        holder.favoriteNum.setText(""+resultBean.getFavoriteCnt());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is what the host receives.
                if (onItemClickListener != null){
                    onItemClickListener.itemClick(position);
                }
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not change isSelect itself; the host's listener gets the
                // position and decides.
                if (checkBoxClickListener != null){
                    checkBoxClickListener.itemClick(position);
                }
            }
        });
        holder.shareRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count view is passed in so the share callback can raise the shown number
                // later.
                share(holder.shareNum, resultBean);
            }
        });
        holder.favoriteRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and count views of this row are passed in so the reply can update them
                // in place.
                favoriteClick(resultBean, holder.favoriteIma, holder.favoriteNum);
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated without a parent ViewGroup.
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.item_mine_collec,null));
        return viewHolder;
    }

    /**
     * Caches the row's views once so binding needs no repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView favoriteTitle;
        public final RelativeLayout commenRela;
        public final TextView commneNum;
        public final RelativeLayout shareRela;
        public final TextView shareNum;
        public final RelativeLayout favoriteRela;
        public final TextView favoriteNum;
        public final CheckBox checkBox;
        public final ImageView favoriteIma;
        public final ImageView favoriteBigIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            favoriteTitle = itemView.findViewById(R.id.favorite_title);
            favoriteBigIma = itemView.findViewById(R.id.favorite_big_ima);
            favoriteIma = itemView.findViewById(R.id.favorite_ima);
            shareRela = itemView.findViewById(R.id.share_rela);
            shareNum = itemView.findViewById(R.id.share_num);
            commenRela = itemView.findViewById(R.id.commen_rela);
            commneNum = itemView.findViewById(R.id.commne_num);
            favoriteRela = itemView.findViewById(R.id.favorite_rela);
            favoriteNum = itemView.findViewById(R.id.favorite_num);
            checkBox = itemView.findViewById(R.id.check_box);
        }
    }

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface OnItemClickListener{
        void itemClick(int position);
    }

    /**
     * Kept separate from OnItemClickListener so the host can handle checkbox taps differently from
     * row taps.
     */
    public interface CheckBoxClickListener{
        void itemClick(int position);
    }

    /**
     * Opens the screen that matches the item type: type 1 a company blog with content and category
     * ids, type 2 ActivityProductDetail with PRODUCT_ID and CATEGORY_ITEAM extras, type 4
     * DynamicDetailsActivity with the content id; types 3 and 5 open nothing.
     */
    private void commentClick(CollecBean.ResultBean resultBean) {
        if (resultBean.getFavoriteType() == 1) {//商家回复
            ActivityCompanyBlog.start(context,resultBean.getContentId(),resultBean.getCategoryIteamId());
        } else if (resultBean.getFavoriteType() == 2) {//产品回复
            Intent intent = new Intent(context, ActivityProductDetail.class);
            intent.putExtra("PRODUCT_ID", resultBean.getContentId());
            intent.putExtra("CATEGORY_ITEAM", resultBean.getCategoryIteamId());
            context.startActivity(intent);
        } else if (resultBean.getFavoriteType() == 3) {//资讯回复
        } else if (resultBean.getFavoriteType() == 4) {//动态回复
            DynamicDetailsActivity.start(context,resultBean.getContentId());
        } else if (resultBean.getFavoriteType() == 5) {

        }
    }


    /**
     * Sends one favorite toggle for the item and, on success, flips the flag and moves the count
     * by one in both the bean and the shown text. Type 1 posts categoryIteam and companyId, type 2
     * categoryIteam and productId, type 3 categoryIteam, RemoteCategoryId and NewsId, and type 4
     * only Id. Type 5 and any other value send nothing.
     */
    private void favoriteClick(CollecBean.ResultBean resultBean, ImageView favoriteIma, TextView favoriteNum) {
        favoriteMap.clear();
        if (resultBean.getFavoriteType() == 1) {//商家的收藏
            favoriteMap.put("categoryIteam", resultBean.getCategoryIteamId());
            favoriteMap.put("companyId", resultBean.getContentId());
            DefaultDisposableSubscriber<SimpleResult> defaultDisposableSubscriber = new DefaultDisposableSubscriber<SimpleResult>() {
                @Override
                public void success(SimpleResult simpleResult) {
                    // Only the company and product branches show the server message as a toast.
                    ToastUtil.showToast(simpleResult.getMsg());
                    // The flag is flipped first, so its new value chooses the sign. Example: not
                    // favorite with count 12 becomes favorite with count 13.
                    resultBean.setFavorite(!resultBean.isFavorite());
                    resultBean.setFavoriteCnt(resultBean.getFavoriteCnt() + (resultBean.isFavorite() ? 1 : -1));
                    if (resultBean.isFavorite()) {
                        favoriteIma.setSelected(true);
                        // The shown number is parsed from the TextView instead of taken from the
                        // bean: text "12" becomes "13". The text must hold a plain integer for
                        // parseInt.
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) + 1));
                    } else {
                        favoriteIma.setSelected(false);
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) - 1));
                    }
                }
            };

            // When the subscriber fires getDataAgain, the whole method runs again; it clears
            // favoriteMap and rebuilds it from the same bean, so the retry sends the same request.
            defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    favoriteClick(resultBean, favoriteIma, favoriteNum);
                }
            });
            // subscribeWith starts the request, and the subscriber's success handler applies the
            // toggle.
            RemoteRepository.getInstance().companyFavorite(favoriteMap).subscribeWith(defaultDisposableSubscriber);
        } else if (resultBean.getFavoriteType() == 2) {//产品的收藏
            // The product endpoint takes the same category key as the company one, with the
            // content id under productId.
            favoriteMap.put("categoryIteam", resultBean.getCategoryIteamId());
            favoriteMap.put("productId", resultBean.getContentId());
            DefaultDisposableSubscriber<SimpleResult> defaultDisposableSubscriber = new DefaultDisposableSubscriber<SimpleResult>() {
                @Override
                public void success(SimpleResult simpleResult) {
                    ToastUtil.showToast(simpleResult.getMsg());
                    resultBean.setFavorite(!resultBean.isFavorite());
                    resultBean.setFavoriteCnt(resultBean.getFavoriteCnt() + (resultBean.isFavorite() ? 1 : -1));
                    if (resultBean.isFavorite()) {
                        favoriteIma.setSelected(true);
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) + 1));
                    } else {
                        favoriteIma.setSelected(false);
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) - 1));
                    }
                }
            };

            defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    favoriteClick(resultBean, favoriteIma, favoriteNum);
                }
            });
            RemoteRepository.getInstance().productFavorite(favoriteMap).subscribeWith(defaultDisposableSubscriber);

        } else if (resultBean.getFavoriteType() == 3) {//资讯的收藏
            // News requests add the remote category id and use capitalised key names, unlike the
            // company and product requests.
            favoriteMap.put("categoryIteam", resultBean.getCategoryIteamId());
            favoriteMap.put("RemoteCategoryId", resultBean.getNewsRemoteCategoryId());
            favoriteMap.put("NewsId", resultBean.getContentId());
            DefaultDisposableSubscriber<LikeNewsBean> defaultDisposableSubscriber = new DefaultDisposableSubscriber<LikeNewsBean>() {
                @Override
                public void success(LikeNewsBean likeNewsBean) {
                    // The LikeNewsBean reply is not read; a successful call alone triggers the
                    // toggle.
                    resultBean.setFavorite(!resultBean.isFavorite());
                    resultBean.setFavoriteCnt(resultBean.getFavoriteCnt() + (resultBean.isFavorite() ? 1 : -1));
                    if (resultBean.isFavorite()) {
                        favoriteIma.setSelected(true);
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) + 1));
                    } else {
                        favoriteIma.setSelected(false);
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) - 1));
                    }
                }
            };

            defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    favoriteClick(resultBean, favoriteIma, favoriteNum);
                }
            });
            RemoteRepository.getInstance().postLikeNews(favoriteMap).subscribeWith(defaultDisposableSubscriber);
        } else if (resultBean.getFavoriteType() == 4) {//动态的收藏
            // Dynamic favorites need only the content id.
            favoriteMap.put("Id", resultBean.getContentId());
            DefaultDisposableSubscriber<LikeBean> defaultDisposableSubscriber = new DefaultDisposableSubscriber<LikeBean>() {
                @Override
                public void success(LikeBean likeBean) {
                    // The same toggle as the other branches: flag first, then the bean count and
                    // the shown count by one.
                    resultBean.setFavorite(!resultBean.isFavorite());
                    resultBean.setFavoriteCnt(resultBean.getFavoriteCnt() + (resultBean.isFavorite() ? 1 : -1));
                    if (resultBean.isFavorite()) {
                        favoriteIma.setSelected(true);
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) + 1));
                    } else {
                        favoriteIma.setSelected(false);
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) - 1));
                    }
                }
            };

            defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    favoriteClick(resultBean, favoriteIma, favoriteNum);
                }
            });
            // The dynamic branch uses likeOrNoLike with a LikeBean reply, whose content is also
            // not read.
            RemoteRepository.getInstance().likeOrNoLike(favoriteMap).subscribeWith(defaultDisposableSubscriber);
        } else if (resultBean.getFavoriteType() == 5) {

        }
    }

    /**
     * Builds the share-count request and a report column for the item type, then opens the hosting
     * activity's share sheet. ShareCntType maps type 1→1, 2→2, 3→3 and 4→5. CategoryIteamId always
     * comes from the SPUtil key CATEGORIES_ID, not from the bean.
     */
    private void share(TextView shareNum, CollecBean.ResultBean resultBean) {
        // Report column passed to PostReport: type 1→1, 2→2, 3→4; types 4, 5 and others keep 7.
        int locateType = 7;
        HashMap<String, Object> map = new HashMap<>();
        // Type 5 and unknown types leave the map empty, and it is still handed to shareLink.
        if (resultBean.getFavoriteType() == 1) {//商家的分享
            map.put("Id", resultBean.getContentId());
            map.put("ShareCntType", 1);
            map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            locateType = 1;
        } else if (resultBean.getFavoriteType() == 2) {//产品的分享
            map.put("Id", resultBean.getContentId());
            map.put("ShareCntType", 2);
            map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            locateType = 2;
        } else if (resultBean.getFavoriteType() == 3) {//资讯的分享
            map.put("Id", resultBean.getContentId());
            map.put("ShareCntType", 3);
            map.put("RemoteCategoryId", resultBean.getNewsRemoteCategoryId());
            map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            locateType = 4;
        } else if (resultBean.getFavoriteType() == 4) {//动态的分享
            map.put("Id", resultBean.getContentId());
            map.put("ShareCntType", 5);
            map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        } else if (resultBean.getFavoriteType() == 5) {

        }
        // locateType is reassigned above, so a final copy is needed for the anonymous class to
        // capture it.
        final int finalColum = locateType;
        ((BaseActivity) context).shareLink((Activity) context, resultBean.getTitle(), resultBean.getDescription(), resultBean.getImage(), resultBean.getShareUrl(), true, new BaseActivity.ShareCoustomButClickLitener() {
            @Override
            public void butClick() {
                new PostReport(context, resultBean.getContentId(), ((Activity) context).findViewById(R.id.share_post), finalColum, "");
            }
        }, map);
        ((BaseActivity) context).setShareNumChangListener(new BaseActivity.ShareNumChangListener() {
            @Override
            public void changeShareNum() {
                shareNum.setText("" + (Integer.parseInt(shareNum.getText().toString()) + 1));
            }
        });
    }

}
