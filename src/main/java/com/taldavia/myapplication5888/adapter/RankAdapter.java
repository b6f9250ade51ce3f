/*
 * Shows rank categories as text items and highlights the one whose id matches the id given to
 * setSelect. Selection is held in two places: catagoriesId stores the chosen id, and each bind
 * copies the match into the bean's select flag, then onto the TextView's selected state. A tap
 * only reports its position to the registered ItemClickListstener; the highlight moves only when
 * setSelect is called.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.RankChoseBean;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.ViewHolder> {
    /**
     * Must not be null, because getItemCount reads its size with no check.
     */
    public List<RankChoseBean.ResultBean> list;
    public Context context;
    public ItemClickListstener itemClickListstener;
    public int index = -1;
    public RankAdapter(List<RankChoseBean.ResultBean> data, Context context) {
        this.list = data;
        this.context = context;
    }
    /**
     * Id of the highlighted category. It starts at 0, so before setSelect is called any item whose
     * id is 0 shows as selected.
     */
    public int catagoriesId;
    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setItemClickListstener(ItemClickListstener itemClickListstener) {
        this.itemClickListstener = itemClickListstener;
    }

    /**
     * Rebinds every row, because the old and new selected rows may be anywhere in the list.
     */
    public void setSelect(int id){
        this.catagoriesId=id;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The flag is rewritten on every bind, so only beans whose id equals catagoriesId are left
        // with select set to true.
        if(catagoriesId==list.get(position).getId()){
            list.get(position).setSelect(true);
        }else{
            list.get(position).setSelect(false);
        }

        holder.rankName.setText(list.get(position).getName());

        // The selected state is what lets state-based colors or drawables on the TextView show the
        // highlight.
        if(list.get(position).isSelect()){
            holder.rankName.setSelected(true);
        }else{
             holder.rankName.setSelected(false);
        }


        holder.rankItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // With no listener registered, a tap does nothing.
                    if(itemClickListstener!=null){
                         itemClickListstener.itemClick(position);
                    }
                }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_rank_chose, null);
        return new ViewHolder(view);
    }

    public interface ItemClickListstener {
        void itemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout rankItem;
        public final TextView rankName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rankItem = itemView.findViewById(R.id.rank_item);
            rankName = itemView.findViewById(R.id.rank_name);
        }
    }
}
