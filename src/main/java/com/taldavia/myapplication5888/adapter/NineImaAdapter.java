/*
 * RecyclerView adapter that shows DynamicPictureBean images as equal squares, three to a row, with
 * 140 dp of the screen width kept for margins. Each item with a URL is loaded through GlideUtil.
 * An item with an empty URL is hidden with GONE.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.DynamicPictureBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;

import java.util.ArrayList;

public class NineImaAdapter extends BaseRecyclerAdapter<NineImaAdapter.ViewHolder>{

    public Context context;
    public ArrayList<DynamicPictureBean> data;

    public NineImaAdapter(Context context, ArrayList<DynamicPictureBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (data == null)? 0:data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_ima,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Assumes position is a valid index into data; the list is not copied, so it must not
        // change without notifying the adapter.
        String ima = data.get(position).getImaUrl();
        ViewGroup.LayoutParams params = holder.ima.getLayoutParams();
        // Width and height use the same formula, so every cell is square, e.g. 1080 px screen at
        // density 3: 140 dp = 420 px, (1080 - 420) / 3 = 220 px.
        params.width = (ScreenTools.instance(context).getScreenWidth()-ScreenTools.instance(context).dip2px(140))/3;
        params.height = (ScreenTools.instance(context).getScreenWidth()- ScreenTools.instance(context).dip2px(140))/3;
        holder.ima.setLayoutParams(params);
        if (!TextUtils.isEmpty(ima)){
            // recycled holders may have been hidden for an empty url
            holder.ima.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(context,ima,holder.ima);
        }else {
            // GONE removes the cell from layout, not just from view, so empty URLs leave no gap.
            holder.ima.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView ima;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ima = itemView.findViewById(R.id.ima);
        }
    }
}
