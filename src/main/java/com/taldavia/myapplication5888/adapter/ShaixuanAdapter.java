/*
 * Builds a filter panel in a RecyclerView from a list of ShaixuanBean rows, where each row's
 * getType() value from 0 to 8 picks one of nine row kinds. getItemViewType turns the type into a
 * view-type id, onCreateViewHolder inflates the matching layout and holder class, and
 * onBindViewHolder routes each holder class to its own show method. Six row kinds show the row's
 * getTableStr() options in a nested list with single-choice toggling, which writes into the option
 * beans' select flags. Area and time rows pass their TextView to a host listener on tap, and the
 * search row passes its EditText to a listener during each bind.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.bean.ShaixuanBean;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShaixuanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for every inflation and for the nested layout managers, so it must be able to inflate
     * the item layouts.
     */
    public Context context;
    /**
     * Rows in display order, held by reference rather than copied; null is allowed and
     * getItemCount treats it as an empty panel.
     */
    public List<ShaixuanBean> data;
    /**
     * View-type ids that share their numbers with the bean type values they stand for.
     * getItemViewType returns them and onCreateViewHolder compares against them, so every value
     * must stay distinct or two row kinds would get the same holder.
     */
    public int VIEW_TYPE_WEIXUAN = 0;
    public int VIEW_TYPE_GENJIN = 1;
    public int VIEW_TYPE_IMPORT = 2;
    public int VIEW_TYPE_AREA = 3;
    public int VIEW_TYPE_FORM = 4;
    public int VIEW_TYPE_SEARCH = 5;
    public int VIEW_TYPE_ZHENGFAN = 6;
    public int VIEW_TYPE_PAIXU = 7;
    public int VIEW_TYPE_TIME_CHOSE = 8;
    /**
     * Read only by showSearch, where it chooses which hint the search field shows.
     */
    public int formWhere;
    public int se;
    public String areaStr;
    public List<String> options1Items = new ArrayList<>();
    public List<List<String>> options2Items = new ArrayList<>();
    public List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Any of the three listeners may stay null; each place that uses one checks for null first and
     * then does nothing.
     */
    public AreaChoseListener areaChoseListener;
    public SearchListener searchListener;
    public ChoseTimeListener choseTimeListener;

    /**
     * Stores references only; no views are touched until RecyclerView asks for holders.
     */
    public ShaixuanAdapter(Context context, List<ShaixuanBean> data, int formWhere) {
        this.context = context;
        this.data = data;
        this.formWhere = formWhere;
    }

    /**
     * The area click handler reads this field when the tap happens, so setting it after rows are
     * already bound still takes effect.
     */
    public void setAreaChoseListener(AreaChoseListener areaChoseListener) {
        this.areaChoseListener = areaChoseListener;
    }

    /**
     * Unlike the other two listeners, this one is called while binding, not on a tap, so a search
     * row bound before this call does not reach it until the row is bound again, for example after
     * notifyDataSetChanged.
     */
    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * Read when the time row is tapped, so it may be set at any point before the tap.
     */
    public void setChoseTimeListener(ChoseTimeListener choseTimeListener) {
        this.choseTimeListener = choseTimeListener;
    }

    /**
     * Sets the title and shows the row's options in a three-column grid that allows one choice,
     * which a second tap clears. A new ShaixuanTextAdapter and a new click listener are built on
     * every bind, and the selection itself is kept in the option beans' flags. When the option
     * list is null or empty, only the title is set and the nested list is not touched.
     */
    private void showWeixun(ShaixuanBean shaixuanBean, WeixuanViewHolder holder) {
        String titleName = shaixuanBean.getTitleName();
        holder.title.setText(titleName);
        List<ShaixuanBean.ShaixuanTextBean> tableStr = shaixuanBean.getTableStr();
        if (tableStr != null && tableStr.size() > 0) {
            // Starting value for the click handler's oldIndex: it stays -1 when nothing is
            // selected, and if several options arrive selected, the loop leaves the index of the
            // last one.
            int selectedIndex = -1;
            for (int i = 0; i < tableStr.size(); i++) {
                if (tableStr.get(i).isSelect()) {
                    selectedIndex = i;
                }
            }
            ShaixuanTextAdapter shaixuanTextAdapter = new ShaixuanTextAdapter(context, tableStr);
            holder.childRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
            // A recycled holder already has the decoration from its first bind, so adding one on
            // every bind would stack the 5-unit spacing again and again.
            if (holder.childRecycleView.getItemDecorationCount() == 0) {
                holder.childRecycleView.addItemDecoration(new SpaceGridItemDecoration(5));
            }
            holder.childRecycleView.setAdapter(shaixuanTextAdapter);
            final int finalSelected = selectedIndex;
            // Example with options A, B and C where B is selected, so oldIndex is 1. Tapping C
            // (position 2): B is selected but oldIndex is not 2, so B is cleared, C is toggled on
            // and oldIndex becomes 2. Tapping C again: C is selected and oldIndex equals 2, so the
            // loop keeps it, then the toggle turns it off and nothing is left selected.
            shaixuanTextAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                public int oldIndex = finalSelected;

                @Override
                public void onItemClick(View view, int position) {
                    for (ShaixuanBean.ShaixuanTextBean shaixuanTextBean : tableStr) {
                        // When the tap repeats the last tapped position, selected options are left
                        // as they are so the toggle below can switch the tapped one off. In every
                        // other case each option is cleared first.
                        if (shaixuanTextBean.isSelect() && oldIndex == position) {

                        } else {
                            shaixuanTextBean.setSelect(false);
                        }
                    }
                    // Toggling instead of setting true is what lets a second tap on the same
                    // option clear the choice.
                    tableStr.get(position).setSelect(!tableStr.get(position).isSelect());
                    // The whole grid is redrawn because the loop above may have changed the flag
                    // of any option, not just the tapped one.
                    shaixuanTextAdapter.notifyDataSetChanged();
                    // This state belongs to this listener instance only; the next bind creates a
                    // new listener that starts again from the index found by the scan above.
                    oldIndex = position;
                }
            });
        }
    }

    /**
     * Same three-column, single-choice grid as showWeixun, applied to a Genjin row; an empty or
     * null option list again leaves the nested list untouched.
     */
    private void showGenjin(ShaixuanBean shaixuanBean, GenjinViewHolder holder) {
        String titleName = shaixuanBean.getTitleName();
        List<ShaixuanBean.ShaixuanTextBean> tableStr = shaixuanBean.getTableStr();
        holder.title.setText(titleName);
        if (tableStr != null && tableStr.size() > 0) {
            int selectedIndex = -1;
            for (int i = 0; i < tableStr.size(); i++) {
                if (tableStr.get(i).isSelect()) {
                    selectedIndex = i;
                }
            }
            ShaixuanTextAdapter shaixuanTextAdapter = new ShaixuanTextAdapter(context, tableStr);
            holder.childRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
            // Safe to check only the count, because a Genjin holder is only ever bound to Genjin
            // rows and so never gets a different decoration first.
            if (holder.childRecycleView.getItemDecorationCount() == 0) {
                holder.childRecycleView.addItemDecoration(new SpaceGridItemDecoration(5));
            }
            holder.childRecycleView.setAdapter(shaixuanTextAdapter);
            final int finalSelected = selectedIndex;
            shaixuanTextAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                public int oldIndex = finalSelected;

                @Override
                public void onItemClick(View view, int position) {
                    for (ShaixuanBean.ShaixuanTextBean shaixuanTextBean : tableStr) {
                        if (shaixuanTextBean.isSelect() && oldIndex == position) {

                        } else {
                            shaixuanTextBean.setSelect(false);
                        }
                    }
                    tableStr.get(position).setSelect(!tableStr.get(position).isSelect());
                    shaixuanTextAdapter.notifyDataSetChanged();
                    oldIndex = position;
                }
            });
        }
    }

    /**
     * Same three-column, single-choice grid as showWeixun, applied to an Import row.
     */
    private void showImport(ShaixuanBean shaixuanBean, ImportViewHolder holder) {
        String titleName = shaixuanBean.getTitleName();
        List<ShaixuanBean.ShaixuanTextBean> tableStr = shaixuanBean.getTableStr();
        holder.title.setText(titleName);
        if (tableStr != null && tableStr.size() > 0) {
            int selectedIndex = -1;
            for (int i = 0; i < tableStr.size(); i++) {
                if (tableStr.get(i).isSelect()) {
                    selectedIndex = i;
                }
            }
            ShaixuanTextAdapter shaixuanTextAdapter = new ShaixuanTextAdapter(context, tableStr);
            holder.childRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
            if (holder.childRecycleView.getItemDecorationCount() == 0) {
                holder.childRecycleView.addItemDecoration(new SpaceGridItemDecoration(5));
            }
            holder.childRecycleView.setAdapter(shaixuanTextAdapter);
            final int finalSelected = selectedIndex;
            shaixuanTextAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                public int oldIndex = finalSelected;

                @Override
                public void onItemClick(View view, int position) {
                    for (ShaixuanBean.ShaixuanTextBean shaixuanTextBean : tableStr) {
                        if (shaixuanTextBean.isSelect() && oldIndex == position) {

                        } else {
                            shaixuanTextBean.setSelect(false);
                        }
                    }
                    tableStr.get(position).setSelect(!tableStr.get(position).isSelect());
                    shaixuanTextAdapter.notifyDataSetChanged();
                    oldIndex = position;
                }
            });
        }
    }

    /**
     * Shows the first option's text as the current area, or a fixed prompt when there are no
     * options; only index 0 is read, so any further options are ignored.
     */
    private void showArea(ShaixuanBean shaixuanBean, AreaViewHolder holder) {
        String titleName = shaixuanBean.getTitleName();
        holder.title.setText(titleName);
        List<ShaixuanBean.ShaixuanTextBean> tableStr = shaixuanBean.getTableStr();
        if (tableStr != null && tableStr.size() > 0) {
            holder.choswArea.setText(tableStr.get(0).getTable());
        } else {
            holder.choswArea.setText("请选择地区");
        }
        // The listener is replaced on each bind and captures only the holder's own TextView. The
        // host therefore receives the exact view it can write the chosen area into.
        holder.choswArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (areaChoseListener != null) {
                    areaChoseListener.choseArea(holder.choswArea);
                }
            }
        });
    }

    /**
     * Sets the hint from formWhere and sets the title, then hands the EditText to searchListener.
     * The adapter attaches no text handling of its own, so search behavior is whatever the
     * listener sets up. The listener gets the same EditText again each time this holder is bound.
     */
    private void showSearch(ShaixuanBean shaixuanBean, SearchViewHolder holder) {
        // The values 7, 8 and 9 get the first hint text; any other value, including the default 0,
        // gets the second.
        if (formWhere == 7
                || formWhere == 8
                || formWhere == 9) {
            holder.searchArea.setHint("请输入订单名称、客户名称或客户电话");
        } else {
            holder.searchArea.setHint("请输入客户名称、客户电话或标签");
        }
        String titleName = shaixuanBean.getTitleName();
        holder.title.setText(titleName);
        if (searchListener != null) {
            searchListener.search(holder.searchArea);
        }

    }

    /**
     * Same single-choice toggling as showWeixun, but laid out as a one-column vertical list
     * through ShaixuanTextPaddingAdapter instead of a three-column grid.
     */
    private void showZhengfan(ShaixuanBean shaixuanBean, ZhengfanViewHolder holder) {
        String titleName = shaixuanBean.getTitleName();
        holder.title.setText(titleName);
        List<ShaixuanBean.ShaixuanTextBean> tableStr = shaixuanBean.getTableStr();
        if (tableStr != null && tableStr.size() > 0) {
            int selectedIndex = -1;
            for (int i = 0; i < tableStr.size(); i++) {
                if (tableStr.get(i).isSelect()) {
                    selectedIndex = i;
                }
            }
            ShaixuanTextPaddingAdapter shaixuanTextAdapter = new ShaixuanTextPaddingAdapter(context, tableStr);
            holder.childRecycleView.setLayoutManager(new LinearLayoutManager(context));
            // SpacesItemDecoration(0, 5) is added once per holder. The count check holds because
            // this holder is only ever bound to rows of its own type, so it never got the grid
            // decoration instead.
            if (holder.childRecycleView.getItemDecorationCount() == 0) {
                holder.childRecycleView.addItemDecoration(new SpacesItemDecoration(0, 5));
            }
            holder.childRecycleView.setAdapter(shaixuanTextAdapter);
            final int finalSelected = selectedIndex;
            shaixuanTextAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                public int oldIndex = finalSelected;

                @Override
                public void onItemClick(View view, int position) {
                    for (ShaixuanBean.ShaixuanTextBean shaixuanTextBean : tableStr) {
                        if (shaixuanTextBean.isSelect() && oldIndex == position) {

                        } else {
                            shaixuanTextBean.setSelect(false);
                        }
                    }
                    tableStr.get(position).setSelect(!tableStr.get(position).isSelect());
                    shaixuanTextAdapter.notifyDataSetChanged();
                    oldIndex = position;
                }
            });
        }
    }

    /**
     * Identical to showZhengfan for Paixu rows: a vertical padded list with one choice, which a
     * second tap clears.
     */
    private void showPaixu(ShaixuanBean shaixuanBean, PaixuViewHolder holder) {
        String titleName = shaixuanBean.getTitleName();
        holder.title.setText(titleName);
        List<ShaixuanBean.ShaixuanTextBean> tableStr = shaixuanBean.getTableStr();
        if (tableStr != null && tableStr.size() > 0) {
            int selectedIndex = -1;
            for (int i = 0; i < tableStr.size(); i++) {
                if (tableStr.get(i).isSelect()) {
                    selectedIndex = i;
                }
            }
            ShaixuanTextPaddingAdapter shaixuanTextAdapter = new ShaixuanTextPaddingAdapter(context, tableStr);
            holder.childRecycleView.setLayoutManager(new LinearLayoutManager(context));
            // As in the other show methods, the decoration is added only on the holder's first
            // bind, so rebinding does not add more spacing.
            if (holder.childRecycleView.getItemDecorationCount() == 0) {
                holder.childRecycleView.addItemDecoration(new SpacesItemDecoration(0, 5));
            }
            holder.childRecycleView.setAdapter(shaixuanTextAdapter);
            final int finalSelected = selectedIndex;
            shaixuanTextAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                public int oldIndex = finalSelected;

                @Override
                public void onItemClick(View view, int position) {
                    for (ShaixuanBean.ShaixuanTextBean shaixuanTextBean : tableStr) {
                        if (shaixuanTextBean.isSelect() && oldIndex == position) {

                        } else {
                            shaixuanTextBean.setSelect(false);
                        }
                    }
                    tableStr.get(position).setSelect(!tableStr.get(position).isSelect());
                    shaixuanTextAdapter.notifyDataSetChanged();
                    oldIndex = position;
                }
            });
        }
    }

    /**
     * Sets only the title; the time TextView is never filled from the bean here, so its text comes
     * only from what the host writes into it after a tap.
     */
    private void showChoseTime(ShaixuanBean shaixuanBean, ChoseTimeViewHolder holder) {
        String titleName = shaixuanBean.getTitleName();
        holder.title.setText(titleName);
        // Each bind replaces the click listener, which captures only this holder's TextView, so a
        // tap always reports the view the user touched.
        holder.choseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choseTimeListener != null) {
                    choseTimeListener.choseTime(holder.choseTime);
                }
            }
        });
    }

    /**
     * Same three-column, single-choice grid as showWeixun, applied to a Form row.
     */
    private void showForm(ShaixuanBean shaixuanBean, FormViewHolder holder) {
        String titleName = shaixuanBean.getTitleName();
        List<ShaixuanBean.ShaixuanTextBean> tableStr = shaixuanBean.getTableStr();
        holder.title.setText(titleName);
        if (tableStr != null && tableStr.size() > 0) {
            int selectedIndex = -1;
            for (int i = 0; i < tableStr.size(); i++) {
                if (tableStr.get(i).isSelect()) {
                    selectedIndex = i;
                }
            }
            ShaixuanTextAdapter shaixuanTextAdapter = new ShaixuanTextAdapter(context, tableStr);
            holder.childRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
            if (holder.childRecycleView.getItemDecorationCount() == 0) {
                holder.childRecycleView.addItemDecoration(new SpaceGridItemDecoration(5));
            }
            holder.childRecycleView.setAdapter(shaixuanTextAdapter);
            final int finalSelected = selectedIndex;
            shaixuanTextAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                public int oldIndex = finalSelected;

                @Override
                public void onItemClick(View view, int position) {
                    for (ShaixuanBean.ShaixuanTextBean shaixuanTextBean : tableStr) {
                        if (shaixuanTextBean.isSelect() && oldIndex == position) {

                        } else {
                            shaixuanTextBean.setSelect(false);
                        }
                    }
                    tableStr.get(position).setSelect(!tableStr.get(position).isSelect());
                    shaixuanTextAdapter.notifyDataSetChanged();
                    oldIndex = position;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView never calls the position-based methods
        // below, which read data without a null check.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type values 0 to 8 map onto the view-type fields that share those numbers. Any other
        // value falls to the default, which RecyclerView.Adapter returns as 0. So an entry with
        // type 12, for example, is created and bound as a Weixuan row.
        int type = data.get(position).getType();
        if (type == 0) {
            return VIEW_TYPE_WEIXUAN;
        }
        if (type == 1) {
            return VIEW_TYPE_GENJIN;
        }
        if (type == 2) {
            return VIEW_TYPE_IMPORT;
        }
        if (type == 3) {
            return VIEW_TYPE_AREA;
        }
        if (type == 4) {
            return VIEW_TYPE_FORM;
        }
        if (type == 5) {
            return VIEW_TYPE_SEARCH;
        }
        if(type == 6) {
            return VIEW_TYPE_ZHENGFAN;
        }
        if (type == 7) {
            return VIEW_TYPE_PAIXU;
        }
        if (type == 8) {
            return VIEW_TYPE_TIME_CHOSE;
        }

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof chain picks the show method from the holder class that onCreateViewHolder
        // made for this row's view type. The holder classes are unrelated siblings, so the order
        // of the checks does not change the result. An OtherViewHolder matches none and is left as
        // inflated.
        ShaixuanBean shaixuanBean = data.get(position);
        if (holder instanceof WeixuanViewHolder) {
            showWeixun(shaixuanBean, (WeixuanViewHolder) holder);
        } else if (holder instanceof GenjinViewHolder) {
            showGenjin(shaixuanBean, (GenjinViewHolder)holder);
        } else if (holder instanceof ImportViewHolder) {
            showImport(shaixuanBean, (ImportViewHolder)holder);
        } else if (holder instanceof AreaViewHolder) {
            showArea(shaixuanBean, (AreaViewHolder)holder);
        } else if (holder instanceof FormViewHolder) {
            showForm(shaixuanBean, (FormViewHolder)holder);
        } else  if (holder instanceof SearchViewHolder) {
            showSearch(shaixuanBean, (SearchViewHolder)holder);
        } else  if (holder instanceof ZhengfanViewHolder) {
            showZhengfan(shaixuanBean, (ZhengfanViewHolder)holder);
        } else  if (holder instanceof PaixuViewHolder) {
            showPaixu(shaixuanBean, (PaixuViewHolder)holder);
        } else  if (holder instanceof ChoseTimeViewHolder) {
            showChoseTime(shaixuanBean, (ChoseTimeViewHolder)holder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout is inflated against parent without attaching it, so the item gets layout
        // params from the RecyclerView, which then adds the view itself. Six row kinds share
        // item_recycle, a title plus a nested list; the area, search and time rows each have their
        // own layout.
        if (viewType == VIEW_TYPE_WEIXUAN) {
            return new WeixuanViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycle, parent, false));
        } else if (viewType == VIEW_TYPE_GENJIN) {
            return new GenjinViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycle, parent, false));
        } else if (viewType == VIEW_TYPE_IMPORT) {
            return new ImportViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycle, parent, false));
        } else if (viewType == VIEW_TYPE_AREA) {
            return new AreaViewHolder(LayoutInflater.from(context).inflate(R.layout.item_crm_shaixuan_area, parent, false));
        } else if (viewType == VIEW_TYPE_FORM) {
            return new FormViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycle, parent, false));
        } else if (viewType == VIEW_TYPE_SEARCH) {
            return new SearchViewHolder(LayoutInflater.from(context).inflate(R.layout.item_crm_shaixuan_search, parent, false));
        }  else if (viewType == VIEW_TYPE_ZHENGFAN) {
            return new ZhengfanViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycle, parent, false));
        } else if (viewType == VIEW_TYPE_PAIXU) {
            return new PaixuViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycle, parent, false));
        } else if (viewType == VIEW_TYPE_TIME_CHOSE) {
            return new ChoseTimeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_time_chose, parent, false));
        }
        // Reached only when viewType matches none of the fields above. The view is inflated with
        // no parent, and no show method binds it.
        return new OtherViewHolder(View.inflate(context, R.layout.item_other, null));
    }

    /**
     * Looks up the title and nested list once per holder so each bind can skip findViewById. Both
     * ids must exist in item_recycle, otherwise a field is null and the show method fails on its
     * first call.
     */
    class WeixuanViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final MyRecycleView childRecycleView;

        public WeixuanViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            childRecycleView = itemView.findViewById(R.id.child_recycle_view);
        }
    }

    /**
     * Same fields as WeixuanViewHolder; it is a separate class only so onBindViewHolder can send
     * Genjin rows to showGenjin.
     */
    class GenjinViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final MyRecycleView childRecycleView;

        public GenjinViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            childRecycleView = itemView.findViewById(R.id.child_recycle_view);
        }
    }

    /**
     * Same fields as WeixuanViewHolder; the distinct class routes Import rows to showImport.
     */
    class ImportViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final MyRecycleView childRecycleView;

        public ImportViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            childRecycleView = itemView.findViewById(R.id.child_recycle_view);
        }
    }

    /**
     * Built from item_crm_shaixuan_area. choswArea both shows the current area and is the view
     * passed to AreaChoseListener.
     */
    class AreaViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView choswArea;

        public AreaViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            choswArea = itemView.findViewById(R.id.chose_area);
        }
    }

    /**
     * Same fields as WeixuanViewHolder; the distinct class routes Form rows to showForm.
     */
    class FormViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final MyRecycleView childRecycleView;

        public FormViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            childRecycleView = itemView.findViewById(R.id.child_recycle_view);
        }
    }

    /**
     * Built from item_crm_shaixuan_search. search_edit is the field handed to SearchListener on
     * every bind.
     */
    class SearchViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final EditText searchArea;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            searchArea = itemView.findViewById(R.id.search_edit);
        }
    }

    /**
     * Same fields as WeixuanViewHolder, but showZhengfan gives its nested list a one-column layout
     * instead of a grid.
     */
    class ZhengfanViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final MyRecycleView childRecycleView;

        public ZhengfanViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            childRecycleView = itemView.findViewById(R.id.child_recycle_view);
        }
    }

    /**
     * Same fields as WeixuanViewHolder; the distinct class routes Paixu rows to showPaixu and its
     * vertical list.
     */
    class PaixuViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final MyRecycleView childRecycleView;

        public PaixuViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            childRecycleView = itemView.findViewById(R.id.child_recycle_view);
        }
    }

    /**
     * Built from item_time_chose. chose_time is the TextView handed to ChoseTimeListener when it
     * is tapped.
     */
    class ChoseTimeViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView choseTime;

        public ChoseTimeViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            choseTime = itemView.findViewById(R.id.chose_time);
        }
    }

    /**
     * Holds no view references because no show method ever binds it.
     */
    class OtherViewHolder extends RecyclerView.ViewHolder {
        public OtherViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * Called from the area row's tap with that row's own TextView, which the implementation may
     * write the chosen area into.
     */
    public interface AreaChoseListener{
        public void choseArea(TextView areaView);
    }

    /**
     * Called during every bind of the search row, not on a user action, with that row's EditText.
     */
    public interface SearchListener{
        public void search(EditText searchView);
    }

    /**
     * Called when the time row is tapped, with that row's own TextView, which the adapter never
     * overwrites.
     */
    public interface ChoseTimeListener{
        public void choseTime(TextView choseTimeView);
    }
}
