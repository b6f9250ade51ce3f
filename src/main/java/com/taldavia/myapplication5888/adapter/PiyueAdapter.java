/*
 * Lists the review entries of one work log: review time, review text and reviewer nickname. Each
 * value is shown, time and reviewer with a label prefix, when non-empty, and its view is hidden
 * when it is empty or null.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.WorkLogBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class PiyueAdapter extends BaseRecyclerAdapter<PiyueAdapter.ViewHolder>{

    public Context context;
    /**
     * Held as passed; a null list shows no rows.
     */
    public List<WorkLogBean.ResultBean.WorkLogReviewListBean> data;

    public PiyueAdapter(Context ctx, List<WorkLogBean.ResultBean.WorkLogReviewListBean> data){
        this.context = ctx;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        WorkLogBean.ResultBean.WorkLogReviewListBean resultBean = data.get(position);

        String piyueTime = resultBean.getAddTime();
        String piyueContent = resultBean.getContent();
        String piyueMember = resultBean.getMemberNick();

        // Visibility is set in both branches because holders are reused between entries, so an
        // earlier entry's text never stays visible.
        if(!TextUtils.isEmpty(piyueTime)){
            holder.piyueTime.setText("批阅日期 : " + piyueTime);
            holder.piyueTime.setVisibility(View.VISIBLE);
        }else{
            holder.piyueTime.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(piyueContent)){
            holder.piyueContent.setText(piyueContent);
            holder.piyueContent.setVisibility(View.VISIBLE);
        }else{
            holder.piyueContent.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(piyueMember)){
            holder.piyueMember.setText("管理员 : " + piyueMember);
            holder.piyueMember.setVisibility(View.VISIBLE);
        }else{
            holder.piyueMember.setVisibility(View.GONE);
        }

    }
    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // All entries share one layout.
        return new ViewHolder(View.inflate(context, R.layout.item_piyue,null));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView piyueContent;
        public final TextView piyueTime;
        public final TextView piyueMember;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            piyueContent = (TextView) itemView.findViewById(R.id.piyue_content);
            piyueTime = (TextView) itemView.findViewById(R.id.piyue_time);
            piyueMember = (TextView) itemView.findViewById(R.id.piyue_member);
        }
    }
}
