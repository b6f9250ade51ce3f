/*
 * Supplies rows for a product list through the onCreateVH and onBindVH hooks of
 * BaseRecyclerAdapter. Each row is inflated from item_compang_product, and its holder keeps one
 * image view. The list of strings is stored as given. getItemCount accepts a null list.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class ComapanyProductAdapter extends BaseRecyclerAdapter<ComapanyProductAdapter.ViewHolder>{
    public Context context;
    public List<String> data;

    public ComapanyProductAdapter(Context context, List<String> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        String s = data.get(position);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_compang_product, null));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no row is created or bound until a list is given.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up company_product_ima once for each inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        public final ImageView companyProductIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyProductIma = (ImageView) itemView.findViewById(R.id.company_product_ima);
        }
    }
}
