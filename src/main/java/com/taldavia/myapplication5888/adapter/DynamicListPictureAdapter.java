/*
 * Shows a post's picture URLs in a RecyclerView, choosing how each image is loaded from how many
 * pictures there are. The constructor wraps every URL in a CertificationBean so that tapping an
 * image can open AllImageActivity on the whole set at that index. Taps elsewhere on the row go to
 * an optional OnItemClickListener.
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
import com.taldavia.myapplication5888.bean.CompanyDetailsBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.view.activity.AllImageActivity;

import java.util.ArrayList;
import java.util.List;

//动态图片

public class DynamicListPictureAdapter extends RecyclerView.Adapter<DynamicListPictureAdapter.ViewHoler> {

    public Context context;
    public List<String> pictureList;
    public CompanyDetailsBean.ResultBean.CertificationBean certificationBean;
    /**
     * Built once in the constructor from pictureList in the same order, so gallery indexes match
     * adapter positions. Later changes to pictureList are not mirrored here.
     */
    public List<CompanyDetailsBean.ResultBean.CertificationBean> photoList = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public DynamicListPictureAdapter(Context context, List<String> pictureList) {
        this.context = context;
        this.pictureList = pictureList;
        for (String s : pictureList) {
            // The shared field is replaced on each pass, so every URL gets its own bean and the
            // field ends up holding the last one.
            certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
            certificationBean.setImageUrl(s);
            photoList.add(certificationBean);
        }
    }

    @Override
    public int getItemCount() {
        return pictureList.size();
    }

    @NonNull
    @Override
    public ViewHoler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_dynamic_list_picture, null);
        ViewHoler viewHoler = new ViewHoler(view);
        return viewHoler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoler viewHoler, final int i) {
        // One picture is loaded sized to the screen width, while two or four use the plain loader.
        // Any other count uses the loader that takes 3, as in a three-column layout.
        if (pictureList.size()==1||pictureList.size()==2){
            if (pictureList.size()==1){
                // Empty URLs are skipped and no load is started for that row.
                if (!TextUtils.isEmpty(pictureList.get(i))){
                    GlideUtil.loadCoustomIma(context,pictureList.get(i), PhonUtil.getScreenWidth(),viewHoler.picIma);
                }
            }else{
                if (!TextUtils.isEmpty(pictureList.get(i))){
                    GlideUtil.loadImage(context,pictureList.get(i),viewHoler.picIma);
                }
            }

        }else{
            if (pictureList.size()==4){
                if (!TextUtils.isEmpty(pictureList.get(i))){
                    GlideUtil.loadImage(context, pictureList.get(i), viewHoler.picIma);
                }
            }else{
                if (!TextUtils.isEmpty(pictureList.get(i))){
                    GlideUtil.loadWithautoHight(context,pictureList.get(i), viewHoler.picIma,3);
                }
            }

        }

        viewHoler.picIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the gallery on all pictures, starting at the tapped one, using the bound
                // position.
                AllImageActivity.start(context,photoList,i);
            }
        });
        // Fires for taps on the row outside the image, since the image handles its own taps.
        viewHoler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null){
                    onItemClickListener.itemViewClick();
                }
            }
        });

    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow the order of pictureList.
        return position;
    }

    public class ViewHoler extends RecyclerView.ViewHolder {


        public final ImageView picIma;


        public ViewHoler(@NonNull View itemView) {
            super(itemView);
            picIma=itemView.findViewById(R.id.picture_ima);
        }
    }
    public interface OnItemClickListener{
        void itemViewClick();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

}
