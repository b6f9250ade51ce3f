/*
 * Shows one category's subcategories as cells with an image and a name. Tapping an image reports
 * it to the listener and opens the product list for that subcategory. Images load through Glide
 * with one shared set of request options. The tap handler reads the category id from the current
 * list at click time. HomeMenuAdpter supplies the data and the listener before attaching this
 * adapter.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewHomeTabBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.view.activity.NewCompanyProductListActivity;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class HomeMenuChildAdpter extends BaseRecyclerAdapter<HomeMenuChildAdpter.ViewHolder> {


    public Context context;
    public List<NewHomeTabBean.SubCategoriesBean2> data;
    public IBase_View_Id iBase_view_id;
    /**
     * One options object serves every bind: the banner placeholder shows while loading and on
     * error, and the disk cache keeps both source and transformed images.
     */
    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    public final static float dimension90 = ResUtils.getResources().getDimension(R.dimen.dimen_90);

    public HomeMenuChildAdpter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<NewHomeTabBean.SubCategoriesBean2> data) {
        this.data = data;
    }


    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @Override
    public void onBindVH(HomeMenuChildAdpter.ViewHolder viewHolder, final int i) {

        NewHomeTabBean.SubCategoriesBean2 subCategoriesBean = data.get(i);

        String name = subCategoriesBean.getName();
        String picUrl = subCategoriesBean.getPicUrl();

        // Loading into the ImageView itself lets Glide cancel the request the recycled view held
        // for an earlier row.
        Glide.with(context).load(picUrl).apply(options).into(viewHolder.image);
        viewHolder.name_tv.setText(subCategoriesBean.getName());

        // The handler calls iBase_view_id with id 0 and an empty room id before starting the list
        // screen, so setiBase_view_id must precede any tap; the same category id is passed as both
        // the first and second id.
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iBase_view_id.setViewOrId(v, 0, "");
                // Reads data.get(i) at tap time with i fixed at bind time, so the list must still
                // hold that position when the user taps.
                int categoryId = data.get(i).getCategoryId();
                NewCompanyProductListActivity.start(context, categoryId, categoryId, true, "");
            }
        });
    }


    @Override
    public HomeMenuChildAdpter.ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        return new HomeMenuChildAdpter.ViewHolder(View.inflate(context, R.layout.fenlei, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final RadiusImageView image;
        public final TextView name_tv;
        public final LinearLayout lin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (RadiusImageView) itemView.findViewById(R.id.image);
            name_tv = itemView.findViewById(R.id.name_tv);
            lin = itemView.findViewById(R.id.lin);
        }
    }
}
