/*
 * Shows industry sub-categories as tiles, four per row, with the tile width derived from the
 * screen width. A tile is highlighted only when its id and parent id match the global selected
 * child and parent values. Tapping the name or the delete area sends the parent id and the child
 * id to one of two callbacks, depending on the item's getMboolean flag. setArrayList must be
 * called before the adapter is used, because getItemCount reads the size without a null check.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.IViewback.Ipopuback;
import com.taldavia.myapplication5888.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.IndustryChildBean;
import com.taldavia.myapplication5888.util.ScreenTools;

import java.util.List;

public class hbindustrychidleAdapter extends RecyclerView.Adapter<hbindustrychidleAdapter.ViewHolder>
{



    public Context context;
    /**
     * Receives taps on items whose flag is false, always with true as the third argument.
     */
    public Ipopuback ipopuback;
    public hbindustrychidleAdapter(Context context){
        this.context=context;
    }

    public void setArrayList(List<IndustryChildBean> arrayList){this.arrayList=arrayList;}
    public List<IndustryChildBean> arrayList;
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_child_name;
        public ImageView hbdelete;
        public RelativeLayout id_delete_rela;
        public RelativeLayout rl;
        public LinearLayout ll_item;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_child_name=itemView.findViewById(R.id.tv_child_name);
            rl=itemView.findViewById(R.id.rl);
            // Example: on a 1080px-wide screen where dp_40 resolves to 120px, the width is
            // (1080-120)/4 = 240 and the height is 240*33/75 = 105, since integer division drops
            // the .6.
            ViewGroup.LayoutParams rlParmas = rl.getLayoutParams();
            Context mContext =context;
            Resources mResources = mContext.getResources();
            float itemwidth = mResources.getDimension(R.dimen.dp_40);
            rlParmas.width=(int) ((ScreenTools.instance(context).getScreenWidth()-itemwidth)/4);
            rlParmas.height=(rlParmas.width)*33/75;
            rl.setLayoutParams(rlParmas);
            hbdelete=itemView.findViewById(R.id.hbdelete);
            ll_item=itemView.findViewById(R.id.ll_item);

            // The delete views start visible here, and onBindViewHolder then sets each one from
            // its item's flag.
            hbdelete.setVisibility(View.VISIBLE);
            id_delete_rela=itemView.findViewById(R.id.id_delete_rela);
            id_delete_rela.setVisibility(View.VISIBLE);
        }
    }

    public void setIpopuback(Ipopuback ipopuback) {
        this.ipopuback = ipopuback;
    }

    /**
     * Receives taps on items whose flag is true, as onClick(parentId, id).
     */
    public IsetOnClickPostion iBase_view_id;

    public void setiBase_view_id(IsetOnClickPostion iBase_view_id){this.iBase_view_id = iBase_view_id;}
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position1) {
        IndustryChildBean bean = arrayList.get(position1);
        holder.tv_child_name.setText(bean.getName());
        // The same flag that hides the delete area also decides which callback a tap reaches.
        if (bean.getMboolean()){
            holder.id_delete_rela.setVisibility(View.VISIBLE);
        }else  holder.id_delete_rela.setVisibility(View.GONE);
        //点击效果
        if (bean.getId()==GlobalStaticVar.HangYe_position_chila && bean.getParentid()==GlobalStaticVar.HangYe_position){
            holder. rl.setSelected(true);
            holder.tv_child_name.setTextColor(Color.WHITE);
        }else{
            holder.rl.setSelected(false);
            holder.tv_child_name.setTextColor(Color.parseColor("#222222"));
        }
        // The cast requires rl's parent in the layout to be a LinearLayout; any other parent would
        // throw ClassCastException here.
        LinearLayout.LayoutParams rlParmas = (LinearLayout.LayoutParams) holder.rl.getLayoutParams();
        Context mContext = context;
        Resources mResources = mContext.getResources();
        float itemwidth = mResources.getDimension(R.dimen.dp_40);
        // Despite its name, this dp_6 value is used as both the left and the bottom margin of each
        // tile.
        float bottomMargin = mResources.getDimension(R.dimen.dp_6);
        // Recomputes the same width and height as the holder constructor so that reused views get
        // the current size along with the margins.
        rlParmas.width=(int) ((ScreenTools.instance(context).getScreenWidth()-itemwidth)/4);
        rlParmas.height=(rlParmas.width)*33/75;
        rlParmas.setMargins((int)bottomMargin,0,0,(int)bottomMargin);
        holder.rl.setLayoutParams(rlParmas);
        //删除
        holder.id_delete_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing callback or an out-of-range index is caught and logged, so the tap has
                // no effect instead of crashing.
                try {
                    // Re-reads the item at the bound position when the tap happens and routes it
                    // by that item's flag.
                    IndustryChildBean chidldata = arrayList.get(position1);
                    if (chidldata.getMboolean()){
                        iBase_view_id.onClick(chidldata.getParentid(),chidldata.getId());
                    }else ipopuback.getID(chidldata.getParentid(),chidldata.getId(),true);
                }catch (Exception e){
                    Log.e("程序异常", "onClick: "+e );
                }
            }
        });
        // A tap on the name is routed exactly like a tap on the delete area.
        holder. tv_child_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    IndustryChildBean chidldata = arrayList.get(position1);
                    if (chidldata.getMboolean()) iBase_view_id.onClick(chidldata.getParentid(),chidldata.getId());
                    else ipopuback.getID(chidldata.getParentid(),chidldata.getId(),true);
                }catch (Exception e){
                    Log.e("程序异常", "onClick: "+e );
                }
            }
        });

    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the parent's layout params are
        // generated and the RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.inlude_home_select_fenlei_bg, parent, false));
    }


}
