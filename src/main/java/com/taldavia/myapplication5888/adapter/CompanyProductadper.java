/*
 * Shows a list of category names in which at most one row is drawn selected: the row whose
 * position equals index. That row gets bold text, the selected state on its text and container,
 * and a background color parsed from GlobalStaticVar.themeColorConpanyProduct2. Taps are passed to
 * onitemClickListener with the holder, position and name. setSelect only stores the new index, so
 * the highlight moves only after rows are rebound, for example through notifyDataSetChanged.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;

import java.util.ArrayList;

//主产品下面二级分类adapter
public class CompanyProductadper extends RecyclerView.Adapter<CompanyProductadper.ViewHolder> {
    public Context context;
    public ArrayList<String> data;

    public CompanyProductadper(Context context) {
        this.context = context;

    }

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> data) {
        // Stores the list reference as given and does not notify, so the caller must refresh the
        // view after changing data.
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // data stays null until setData is called, so setData must run before RecyclerView queries
        // this adapter.
        return data.size();
    }

    public interface OnitemClickListener {
        void itemClick(ViewHolder holder, int position, String data);
    }

    public OnitemClickListener onitemClickListener;

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }


    /**
     * Position of the highlighted row. It starts at 0, so the first row is selected until
     * setSelect changes it.
     */
    public int index = 0;

    /**
     * Only records the position; rows already on screen keep their old look until they are
     * rebound.
     */
    public void setSelect(int position) {
        index = position;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_classify, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Both views are made visible on every bind, whether or not the row is selected.
        holder.view.setVisibility(View.VISIBLE);
        holder.classifyName.setText(data.get(position));
        holder.line_textView.setVisibility(View.VISIBLE);

        if (index == position) {
            holder.classifyName.setSelected(true);
            holder.classifyName.setTypeface(Typeface.DEFAULT_BOLD);
            // A null or malformed theme color makes parseColor throw. The exception is caught and
            // ignored, so the view keeps whatever background it had before.
            try {
                holder.view.setBackgroundColor(Color.parseColor(GlobalStaticVar.themeColorConpanyProduct2));
            } catch (Exception e) {

            }
            holder.classifyRela.setSelected(true);

        } else {
            holder.classifyName.setSelected(false);
            holder.classifyName.setTypeface(Typeface.DEFAULT);
            holder.classifyRela.setSelected(false);
            // The alpha of #00ffffff is 00, so unselected rows get a fully transparent background.
            holder.view.setBackgroundColor(Color.parseColor("#00ffffff"));

        }

        // A new listener per bind captures this bind's position and name and passes them, with the
        // holder, to the callback if one has been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemClickListener != null) {
                    onitemClickListener.itemClick(holder, position, data.get(position));
                }
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView classifyName;
        public final RelativeLayout classifyRela;
        public final TextView line_textView;
        public final TextView view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            classifyName = itemView.findViewById(R.id.classify_name);
            classifyRela = itemView.findViewById(R.id.class_rela);
            view = itemView.findViewById(R.id.view);
            line_textView = itemView.findViewById(R.id.line_textView);

        }
    }
}
