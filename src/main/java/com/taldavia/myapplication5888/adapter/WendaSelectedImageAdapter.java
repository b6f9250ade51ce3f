/*
 * Shows a list of picked images in which an entry tagged "add" stands in for an "add image"
 * button. Placeholder rows show a fixed icon and pass taps to the registered
 * OnAddImaClickListener. Every other row loads its path and shows a delete button. The delete
 * button removes the entry from the shared list, appends a placeholder when fewer than three
 * entries remain and none exists yet, and then redraws the whole list.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.widget.recyclerview.CommonRecycleAdapter;
import com.taldavia.myapplication5888.album.widget.recyclerview.CommonViewHolder;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class WendaSelectedImageAdapter  extends CommonRecycleAdapter<Image> {


    public Context mContext;

    /**
     * Holds the same list object that the constructor passes to the base class; the delete handler
     * changes it in place before calling notifyDataSetChanged.
     */
    public ArrayList<Image> data;

    public WendaSelectedImageAdapter(Context context, ArrayList<Image> mData, int layoutId) {
        super(context, mData, layoutId);
        this.mContext=context;
        data=mData;
    }

    /**
     * May be null, in which case taps on the placeholder do nothing.
     */
    public OnAddImaClickListener onAddImaClickListener;

    public void setOnAddImaClickListener(OnAddImaClickListener onAddImaClickListener) {
        this.onAddImaClickListener = onAddImaClickListener;
    }

    @Override
    public void convert(CommonViewHolder holder, Image item, final int position1) {
       ImageView selectedImage = holder.getView(R.id.iv_selected_image);
        // isEmpty runs first so that a null tag never reaches equals; any tag other than "add" is
        // treated as a real image.
        if(!TextUtils.isEmpty(item.getTag())&&item.getTag().equals("add")){

            holder.getView(R.id.delete_ima).setVisibility(View.GONE);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.ic_question_add)).into(selectedImage);
            selectedImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onAddImaClickListener!=null)
                        onAddImaClickListener.addImaClick();
                }
            });
        }else {
            item.getPath();
            GlideUtil.loadImage(mContext,item.getPath(),selectedImage);
            // Holders are reused, so a view that earlier showed the placeholder would otherwise
            // keep the add listener.
            selectedImage.setOnClickListener(null);
            holder.getView(R.id.delete_ima).setVisibility(View.VISIBLE);
            holder.getView(R.id.delete_ima).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the entry at the position captured when this row was bound.
                    data.remove(position1);

                    // Example: with [img, img, img], deleting one leaves size 2 and no "add" tag,
                    // so a placeholder is appended, giving [img, img, add]; with [img, img, add],
                    // deleting one leaves [img, add] and nothing is added.
                    if(data.size()<3){
                        boolean mbool=false;
                        for (int i=0;i<data.size();i++){

                                if(!TextUtils.isEmpty(data.get(i).getTag())){

                                    if(data.get(i).getTag().equals("add")){

                                        mbool=true;
                                    }
                                }
                        }
                        if(!mbool){
                            Image image = new Image();
                            image.setTag("add");
                            image.setPath("");
                            // Passing data.size() as the index appends, which keeps the
                            // placeholder at the end of the list.
                            data.add(data.size(), image);
                        }
                    }

                    // A full refresh is needed because removing an entry shifts the positions of
                    // every later row.
                    notifyDataSetChanged();
                }
            });

        }






    }
    public interface OnAddImaClickListener{

        void addImaClick();
    }




}
