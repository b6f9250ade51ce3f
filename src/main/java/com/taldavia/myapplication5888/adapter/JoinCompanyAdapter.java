/*
 * Shows a list of strings as one text row each in a RecyclerView. Each row puts its string into a
 * single TextView. The list belongs to the caller and is read by position, and a null list gives
 * zero rows.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class JoinCompanyAdapter extends BaseRecyclerAdapter<JoinCompanyAdapter.ViewHolder> {

    public Context context;
    public  List<String> data;

    public JoinCompanyAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // Null data means zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        String s = data.get(position);
        // A null or empty string skips setText, so a recycled row keeps the text it last
        // displayed.
        if (!TextUtils.isEmpty(s)) {
            holder.companyName.setText(s);
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // With no parent during inflation, the XML root's layout params are not applied.
        return new ViewHolder(View.inflate(context, R.layout.item_text_padd, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView companyName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyName = itemView.findViewById(R.id.company_name);
        }
    }
}
