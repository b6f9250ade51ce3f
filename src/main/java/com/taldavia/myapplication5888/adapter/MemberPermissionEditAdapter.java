/*
 * Lists named items, each with an on/off switch image that reads and writes an open flag on its
 * bean. Tapping the image flips that bean's flag and rebinds the whole list, so the image is
 * redrawn from the new value.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CrmHomeShowBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class MemberPermissionEditAdapter extends BaseRecyclerAdapter<MemberPermissionEditAdapter.ViewHolder> {
    public Context context;
    /**
     * Beans are changed in place, so a caller holding this list sees the toggled flags.
     */
    public List<CrmHomeShowBean.HomeShowBean> data;

    /**
     * 构造
     */
    public MemberPermissionEditAdapter(Context context, List<CrmHomeShowBean.HomeShowBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_member_permission_edit, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        CrmHomeShowBean.HomeShowBean homeShowBean = data.get(position);

        String title = homeShowBean.getName();
        // Captured at bind time; the listener writes its negation, and the rebind after each
        // toggle captures the new value for the next tap. Example: with open true, a tap sets
        // false and the rebind shows ic_open_close.
        boolean isOpen = homeShowBean.isOpen();

        // An empty name leaves whatever text the recycled view last showed.
        if (!(TextUtils.isEmpty(title))) {
            holder.name.setText(title);
        }

        if (isOpen) {
            holder.openIma.setImageResource(R.drawable.ic_open_open);
        } else {
            holder.openIma.setImageResource(R.drawable.ic_open_close);
        }

        holder.openIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeShowBean.setOpen(!isOpen);
                notifyDataSetChanged();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView openIma;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            openIma = itemView.findViewById(R.id.open_ima);
        }
    }

}
