/*
 * Shows topic categories as a vertical tab list in which one index is selected. The selected row
 * shows its indicator line, a selected text state and a white strip. The other rows hide the line
 * and use a grey strip. Binding also writes the selection flag onto each bean, so the model's
 * selectState follows the adapter's selectIndex for rows that have been bound.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.TopicTypeBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class LeftTopicAdapter extends BaseRecyclerAdapter<LeftTopicAdapter.ViewHolder> {

    public Context context;
    public  List<TopicTypeBean.ResultBean> data;
    /**
     * The first row starts out selected.
     */
    public int selectIndex=0;
    public LeftTopicAdapter(Context context, List<TopicTypeBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public int getItemCount() {
        // Here data must not be null, because there is no null guard.
        return data.size();
    }

    /**
     * Selecting means storing the index and rebinding everything. An index outside the list leaves
     * no row selected.
     */
    public void setSelectIndex(int index){
        this.selectIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        TopicTypeBean.ResultBean resultBean = data.get(position);
        String name = resultBean.getName();
        holder.topicTypeText.setText(name);
        // Each bind sets the bean's selectState, so a bean not bound since the last selection
        // change can still carry an old flag.
        if(selectIndex==position){
            holder.topicTypeText.setSelected(true);
            holder.topicViewLine.setVisibility(View.VISIBLE);
            resultBean.setSelectState(true);
            // The strip is white for the selected row and f1 for the others, so the chosen tab
            // stands out against the rest of the column.
            holder.leftLine.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else{
            holder.topicTypeText.setSelected(false);
            holder.topicViewLine.setVisibility(View.GONE);
            resultBean.setSelectState(false);
            holder.leftLine.setBackgroundColor(context.getResources().getColor(R.color.f1));
        }



    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout size is ignored.
        return new ViewHolder(View.inflate(context, R.layout.item_left_topic, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View topicViewLine;
        public final TextView topicTypeText;
        public final LinearLayout leftLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topicViewLine = itemView.findViewById(R.id.topic_view);
            topicTypeText = itemView.findViewById(R.id.top_type_text);
            leftLine = itemView.findViewById(R.id.left_line);
        }
    }
}
