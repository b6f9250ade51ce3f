package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.widget.recyclerview.CommonRecycleAdapter;
import com.taldavia.myapplication5888.album.widget.recyclerview.CommonViewHolder;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.ArrayList;

/**
 * Binds each Image row as either a tap-to-add placeholder, tagged "add", or a loaded picture with
 * a delete button that removes it from the list.
 */
public class CrmRecoderSelectedImageAdapter extends CommonRecycleAdapter<Image> {

    public OnAddImaClickListener onAddImaClickListener;
    public Context mContext;
    /**
     * The same list reference given to the superclass constructor; the delete handler edits it in
     * place.
     */
    public ArrayList<Image> data;

    public CrmRecoderSelectedImageAdapter(Context context, ArrayList<Image> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContext = context;
        this.data=datas;
    }


    public void setOnAddImaClickListener(OnAddImaClickListener onAddImaClickListener) {
        this.onAddImaClickListener = onAddImaClickListener;
    }

    @Override
    public void convert(CommonViewHolder holder, Image image, final int position) {
        ImageView imageview = (ImageView) holder.getView(R.id.iv_selected_image);

        // An empty or null tag counts as a normal image, so only the exact tag "add" shows the add
        // icon and hides the delete button.
        if (!TextUtils.isEmpty(image.getTag()) && image.getTag().equals("add")) {
            holder.getView(R.id.delete_ima).setVisibility(View.GONE);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.ic_question_add)).into(imageview);
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onAddImaClickListener!=null){
                        onAddImaClickListener.addImaClick();
                    }
                }
            });
        } else {
            image.getPath();
            GlideUtil.loadImage(mContext, image.getPath(), imageview);
            // Rows are recycled, so a view last bound as the placeholder would otherwise keep its
            // add-click listener.
            imageview.setOnClickListener(null);
            imageview.setClickable(false);
            holder.getView(R.id.delete_ima).setVisibility(View.VISIBLE);
            holder.getView(R.id.delete_ima).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time; it stays valid only because every
                    // delete ends in a full refresh that rebinds each row.
                    data.remove(position);
                    // Below three images, make sure the "add" placeholder is present at the end
                    if(data.size()<3){
                        boolean hasAdd=false;
                        for(int i=0;i<data.size();i++){
                            if(!TextUtils.isEmpty(data.get(i).getTag())
                                    && data.get(i).getTag().equals("add")){
                                hasAdd=true;
                            }
                        }
                        if(!hasAdd){
                            Image addImage = new Image();
                            addImage.setTag("add");
                            addImage.setPath("");
                            data.add(data.size(), addImage);
                        }
                    }
                    // A full refresh instead of a single-item removal also rebinds later rows, so
                    // their captured positions match the shortened list.
                    notifyDataSetChanged();

                }
            });
        }

    }

    /**
     * Called only when the placeholder image is tapped and a listener has been set.
     */
    public interface OnAddImaClickListener{
        public void addImaClick();
    }
}
