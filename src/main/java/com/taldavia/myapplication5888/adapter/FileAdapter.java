/*
 * Shows a list of documents, each row with a name, modified date, size in KB and a selection
 * marker. On every bind the marker's state is taken from the item's own select flag. setIndex
 * stores a position and redraws all rows.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ChooseDocumentBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class FileAdapter extends BaseRecyclerAdapter<FileAdapter.ViewHolder> {
    public Context context;
    public List<ChooseDocumentBean> data;
    /**
     * Starts at -1 until setIndex stores a position.
     */
    public int index = -1;

    public FileAdapter(Context context, List<ChooseDocumentBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setIndex(int index) {
        this.index = index;
        // notifyDataSetChanged rebinds every visible row, not only the rows at the old and new
        // positions.
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ChooseDocumentBean chooseDocumentBean = data.get(position);
        String title = chooseDocumentBean.getTitle();
        String dateModified = chooseDocumentBean.getDateModified();
        String size = chooseDocumentBean.getSize();
        boolean select = chooseDocumentBean.isSelect();

        // Empty values are set to "" so a reused row shows nothing left over from the previous
        // file.
        if (!TextUtils.isEmpty(title))
            holder.fileName.setText(title);
        else
            holder.fileName.setText("");

        if (!TextUtils.isEmpty(dateModified))
            holder.fileTime.setText(dateModified);
        else
            holder.fileTime.setText("");

        // The size string is shown as given with "KB" appended; for example "120" becomes "120KB".
        if (!TextUtils.isEmpty(size))
            holder.fileSize.setText(size + "KB");
        else
            holder.fileSize.setText("");
        // The selected state is set on every bind, so a reused row's icon follows its current
        // item.
        holder.selectIcon.setSelected(select);

    }

    @Override
    public FileAdapter.ViewHolder onCreateVH(ViewGroup parent, int type) {
        // Inflates against the parent without attaching; RecyclerView attaches the row itself, and
        // the root's layout parameters are resolved against the parent.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_file_view, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView fileName;
        public final TextView fileTime;
        public final ImageView selectIcon;
        public final TextView fileSize;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fileName = itemView.findViewById(R.id.file_name);
            fileTime = itemView.findViewById(R.id.file_time);
            selectIcon = itemView.findViewById(R.id.select_icon);
            fileSize = itemView.findViewById(R.id.file_size);
        }
    }
}
