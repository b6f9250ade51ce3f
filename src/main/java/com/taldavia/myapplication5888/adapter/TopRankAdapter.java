/*
 * Shows RankChoseBean categories as rows with a name, a rounded image and a chosen marker. The
 * chosen category is kept as an id in catagoriesId; each bind rewrites the bean's select flag from
 * that id and then sets the marker from the flag. Taps only forward the position to
 * ItemClickListstener; the caller must call setSelect with the chosen category's id to move the
 * marker.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.RankChoseBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.List;

public class TopRankAdapter extends RecyclerView.Adapter<TopRankAdapter.ViewHolder> {

    public Context context;

    public List<RankChoseBean.ResultBean> data;

    public ItemClickListstener  itemClickListstener;

    /**
     * Defaults to 0, so before setSelect is called an item whose id is 0 is drawn as chosen.
     */
    public int catagoriesId;

    public  interface ItemClickListstener{
        void itemClick(int position);
    }

    public void setItemClickListstener(ItemClickListstener itemClickListstener) {
        this.itemClickListstener = itemClickListstener;
    }

    public TopRankAdapter(Context context, List<RankChoseBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Takes a category id, not a list position, and redraws every row so each bean's select flag
     * is recomputed.
     */
    public void  setSelect(int  catagoriesId){

        this.catagoriesId=catagoriesId;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.rankName.setText(data.get(position).getName());

        if (!TextUtils.isEmpty(data.get(position).getCategoryIteamPic())){

            // The last argument, 5, goes to GlideUtil's rounded-image loader; with no picture URL
            // the recycled image is left as it was.
            GlideUtil.loadRoundCircleImage(context,data.get(position).getCategoryIteamPic(),holder.rankIma,5);
        }


        // Overwrites any select flag set elsewhere, so catagoriesId is the only thing that decides
        // the marker once a row is bound.
        if (catagoriesId==data.get(position).getId()){

            data.get(position).setSelect(true);
        }else {

            data.get(position).setSelect(false);
        }

        if (data.get(position).isSelect()){

            holder.choseIma.setSelected(true);
        }else {
            holder.choseIma.setSelected(false);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListstener!=null){

                    // The position is the one from this bind; because setSelect redraws every row,
                    // listeners are rebuilt with current positions after each selection.
                    itemClickListstener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row layout's root gets no parent layout params here.
        return new ViewHolder(View.inflate(context, R.layout.item_rank_change,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView rankName;
        public final ImageView choseIma;
        public final ImageView rankIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rankName = itemView.findViewById(R.id.rank_name);
            choseIma = itemView.findViewById(R.id.chose_ima);
            rankIma = itemView.findViewById(R.id.rank_ima);

        }
    }
}
