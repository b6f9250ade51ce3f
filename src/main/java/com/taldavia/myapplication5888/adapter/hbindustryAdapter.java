/*
 * Shows a list of industry parent categories in a RecyclerView, one row per parent, and each row
 * has a header tile over a nested three-column grid of that parent's children. The parent's id
 * picks the view type. onCreateVH builds a per-type holder from one shared layout, and onBindVH
 * routes that holder through saveonclick (header text, icon, highlight and click) and then
 * setchildViewhodle (grid size, child adapter and drag support). Each child adapter and its
 * container are recorded per parent id in map and linmap. Callers must supply data through setData
 * and the listeners through the setters before binding or tapping, because the code calls them
 * directly. Header taps go to iIndustry or ipopuback, and child taps go to ibackHangyeData,
 * isetOnClickPostion and ipopuback.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.IViewback.IIndustry;
import com.taldavia.myapplication5888.IViewback.IbackHangyeData;
import com.taldavia.myapplication5888.IViewback.Ipopuback;
import com.taldavia.myapplication5888.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.IndustryChildBean;
import com.taldavia.myapplication5888.bean.IndustryParentBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.rldrop.OnRecyclerItemClickListener;
import com.taldavia.myapplication5888.custom.rldrop.SwipeRecyclerView2;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Builds on the project's BaseRecyclerAdapter by implementing onCreateVH and onBindVH. The holders
 * are non-static inner classes, so their constructors can read this adapter's context to resolve
 * dimensions and screen width.
 */
public class hbindustryAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Parent rows in display order. getItemCount, getItemViewType and onBindVH read this list
     * directly, so setData must supply it before the adapter is attached.
     */
    public List<IndustryParentBean> data;
    /**
     * The parent ids 1 to 7. getItemViewType returns these unchanged as view types, and
     * addchildadpter and addchildlin accept only these as keys. A parent with any other id gets no
     * cache entry.
     */
    public static final int TYPE_BAIJIU=1;
    public static final int TYPE_SHIPIN=2;
    public static final int TYPE_NONGZI=3;
    public static final int TYPE_NONGHUA=4;
    public static final int TYPE_HUAZHUANGPING=5;
    public static final int TYPE_XUMU=6;
    public static final int TYPE_TIAOWEIPIN=7;
    public Context context;
    public Boolean mIsEdit;
    /**
     * Receives a header tap on a parent in its first state (type 1 with isFistBloolean true),
     * along with that parent's id and adapter position.
     */
    public IIndustry iIndustry;
    /*计算的各种参数*/
    public float dimension48 ;//48

    /**
     * Subtracted from the screen width before the width is split into four equal columns in
     * setchildViewhodle.
     */
    public float dimension40 ;//左右边距
    public float dimension18 ;//右边距
    /**
     * Holds the first child adapter registered for each parent id. Later binds of the same id
     * leave the stored adapter in place, as shown in addchildadpter.
     */
    public HashMap<Integer,hbindustrychidleAdapter> map = new HashMap<>();//缓存各个子类
    /**
     * Holds the line1 container most recently bound for each parent id. Every bind of that id
     * replaces it.
     */
    public HashMap<Integer,LinearLayout> linmap = new HashMap<>();//缓存各个子类View
    /**
     * Receives the click callbacks that each child adapter fires, forwarded unchanged from
     * setchildViewhodle.
     */
    public IsetOnClickPostion isetOnClickPostion;
    /**
     * Receives the parent id and child id when a cell in a nested grid is tapped.
     */
    public IbackHangyeData ibackHangyeData;
    /**
     * Receives header taps on parents that are not in their first state, and popup requests
     * relayed from the child adapters.
     */
    public Ipopuback ipopuback;
    /**
     * Resolves the three dimensions to pixel floats once. All later width and height math in
     * setchildViewhodle uses these cached values.
     */
    public hbindustryAdapter(Context context) {
        this.context = context;
        dimension48 = context.getResources().getDimension(R.dimen.dimen_48);//48
        dimension40 = context.getResources().getDimension(R.dimen.dp_40);//左右边距
        // dimension18 is added to the child grid width in setchildViewhodle.
        dimension18= context.getResources().getDimension(R.dimen.dp_18);

    }

    /*
     * 功能效果 将各个分配的地址缓存起来
     * */
    private void addchildadpter(int id,hbindustrychidleAdapter hbindustrychidleAdapter){
        // Stores an adapter only when none is cached for the id yet. setchildViewhodle makes a new
        // child adapter on every bind, but the first one stays cached for that parent id. Ids
        // outside 1..7 fall through every branch and are never stored.
        if (map.get(id)==null){//头一次创建
            if (id==TYPE_BAIJIU){
                map.put(id,hbindustrychidleAdapter);
            }else   if (id==TYPE_SHIPIN){
                map.put(id,hbindustrychidleAdapter);
            }else   if (id==TYPE_NONGZI){
                map.put(id,hbindustrychidleAdapter);
            }else   if (id==TYPE_NONGHUA){
                map.put(id,hbindustrychidleAdapter);
            }else   if (id==TYPE_HUAZHUANGPING){
                map.put(id,hbindustrychidleAdapter);
            }else   if (id==TYPE_XUMU){
                map.put(id,hbindustrychidleAdapter);
            }else   if (id==TYPE_TIAOWEIPIN){
                map.put(id,hbindustrychidleAdapter);
            }

        }

    }
    /*
     * 功能效果 将缓存地址id和各个linearlayout存储起来
     * */
    private void addchildlin(int id,LinearLayout lin){
        // There is no existing-entry check here, unlike addchildadpter. Each bind of ids 1..7
        // overwrites the stored container, and other ids are ignored.
        if (id==TYPE_BAIJIU){
            linmap.put(id,lin);
        }else   if (id==TYPE_SHIPIN){
            linmap.put(id,lin);
        }else   if (id==TYPE_NONGZI){
            linmap.put(id,lin);
        }else   if (id==TYPE_NONGHUA){
            linmap.put(id,lin);
        }else   if (id==TYPE_HUAZHUANGPING){
            linmap.put(id,lin);
        }else   if (id==TYPE_XUMU){
            linmap.put(id,lin);
        }else   if (id==TYPE_TIAOWEIPIN){
            linmap.put(id,lin);
        }

    }
    /*功能效果 通过子类的总数，计算出它是几行显示，然后显示在linearlay中,每行显示三个元素
     * 参数 总数
     * 返回值 行数
     * */
    private int getRowNuber(int size) {
        // Rounds size / 3 up because each row holds three cells. With 7 children, 7 / 3 is 2 with
        // residue 1, so 3 rows. With 6 children the result is exactly 2, and with 0 children it is
        // 0, which makes the grid height zero.
        int residue=size%3;//先求出余数
        if (residue>0){
            return size/3+1;
        }else {
            return size/3;
        }
    }
    /***
     * 初始化RecylerView的拖动
     *
     * */
    private void initItemTouchHelper(SwipeRecyclerView2 product_recycleview, hbindustrychidleAdapter productAdapter, List<IndustryChildBean> productBeans) {
        //初始化ItemTouchHelper，设置拖动，移动的监听事件
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            // Runs when a drag ends. Setting color 0, which is fully transparent, makes sure the
            // cell does not keep a background after it is dropped.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                //clea的时候背景颜色
                viewHolder.itemView.setBackgroundColor(0);
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // The grid built in setchildViewhodle always uses GridLayoutManager, so its cells
                // can move in all four directions. The vertical-only branch applies only to other
                // layout managers.
                final int dragFlags;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP;
                }
                // Swipe flags are 0, so swipe gestures are off and the empty onSwiped is never
                // triggered.
                final int swipedFlags = 0;
                return makeMovementFlags(dragFlags, swipedFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Moves the dragged item one step at a time with adjacent swaps, which keeps the
                // order of the items in between. Moving from 0 to 2 swaps (0,1) and then (1,2), so
                // [A,B,C] becomes [B,C,A]. The swaps act on the parent's child list, and
                // notifyItemMoved animates the same move in the child adapter.
                int fr = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                if (fr < to) {
                    for (int i = fr; i < to; i++) {
                        Collections.swap(productBeans, i, i + 1);
                    }
                } else {
                    for (int i = fr; i > to; i--) {
                        Collections.swap(productBeans, i, i - 1);
                    }
                }
                productAdapter.notifyItemMoved(fr, to);
                // Returning true tells ItemTouchHelper the move was accepted, so it keeps tracking
                // the drag from the new position.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);

            }

            // Long press alone does not start a drag here. Drags begin only through startDrag in
            // the long-click handler that saveRecyclView registers.
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
        //将ItemTouchHelper附着于RecyclerView上
        mItemTouchHelper.attachToRecyclerView(product_recycleview);

        // Registers tap and long-press handling with the same helper that was just attached, so a
        // long press can hand the holder to that helper's startDrag.
        saveRecyclView(product_recycleview, mItemTouchHelper, productBeans);
    }

    /**
     * Adds a touch listener to the child grid that turns a tap into a child selection and a long
     * press into a drag.
     */
    private void saveRecyclView(SwipeRecyclerView2 product_recycleview, ItemTouchHelper mItemTouchHelper, List<IndustryChildBean> productBeans) {

        product_recycleview.addOnItemTouchListener(new OnRecyclerItemClickListener(product_recycleview) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Finds the tapped child by layout position in the list passed in, then reports
                // its parent id and its own id. setIbackHangyeData must have been called before
                // the first tap.
                ibackHangyeData.onclick(productBeans.get(vh.getLayoutPosition()).getParentid(),productBeans.get(vh.getLayoutPosition()).getId());

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Starts the drag manually, because isLongPressDragEnabled returns false.
                mItemTouchHelper.startDrag(vh);
            }
        });
    }

    /**
     * A row holder whose setup matches the seven per-type holders below. It finds the header
     * views, sizes the header tile, hides the layout's own list and shows line1.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public MyRecycleView my_recycle_view;
        public RelativeLayout rela_add;
        public ImageView ima_add;
        public LinearLayout ll_item, line1;

        public ViewHolder(@NonNull View itemView) {
            super((itemView));

            tv_name = itemView.findViewById(R.id.tv_name);
            my_recycle_view = itemView.findViewById(R.id.my_recycle_view);
            rela_add = itemView.findViewById(R.id.rela_add);
            ima_add = itemView.findViewById(R.id.ima_add);
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_6);
            // Adding the decoration in the constructor runs once per holder. Adding it on bind
            // would stack another decoration each time the holder is reused.
            my_recycle_view.addItemDecoration(new GridSpacingItemDecoration2(3, spacing, false));//每个子元素的间距
            ViewGroup.LayoutParams layoutParams = tv_name.getLayoutParams();
            float dimensionPixelSize = context.getResources().getDimension(R.dimen.dp_40);
            /*先得到屏幕的宽度*/
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) rela_add.getLayoutParams();
            // The header tile takes one of four equal columns of the screen width minus dp_40, at
            // a 75:33 ratio. For example, a 1080 px screen with dp_40 = 120 px gives a width of
            // (1080 - 120) / 4 = 240 and a height of 240 * 33 / 75 = 105 after integer division.
            layoutParams1.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimensionPixelSize) / 4);
            layoutParams1.height = layoutParams1.width * 33 / 75;
            rela_add.setLayoutParams(layoutParams1);
            // The layout's own RecyclerView stays hidden. The child grid is instead a
            // SwipeRecyclerView2 that setchildViewhodle adds to line1 at bind time.
            my_recycle_view.setVisibility(View.GONE);
            ll_item = itemView.findViewById(R.id.ll_item);
            line1 = itemView.findViewById(R.id.line1);
            line1.setVisibility(View.VISIBLE);
        }


    }
    /**
     * Holder for TYPE_BAIJIU rows. Its setup is identical to the generic holder, and the separate
     * class exists so that onBindVH can pick showViewHolderBaiJiu with instanceof.
     */
    public class ViewHolderBaiJiu extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public MyRecycleView my_recycle_view;
        public RelativeLayout rela_add;
        public ImageView ima_add;
        public LinearLayout ll_item, line1;

        public ViewHolderBaiJiu(@NonNull View itemView) {
            super((itemView));

            tv_name = itemView.findViewById(R.id.tv_name);
            my_recycle_view = itemView.findViewById(R.id.my_recycle_view);
            rela_add = itemView.findViewById(R.id.rela_add);
            ima_add = itemView.findViewById(R.id.ima_add);
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_6);
            my_recycle_view.addItemDecoration(new GridSpacingItemDecoration2(3, spacing, false));//每个子元素的间距
            ViewGroup.LayoutParams layoutParams = tv_name.getLayoutParams();
            float dimensionPixelSize = context.getResources().getDimension(R.dimen.dp_40);
            /*先得到屏幕的宽度*/
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) rela_add.getLayoutParams();
            // Same tile sizing as the generic holder: a quarter of the screen width minus dp_40,
            // with height at 33/75 of the width.
            layoutParams1.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimensionPixelSize) / 4);
            layoutParams1.height = layoutParams1.width * 33 / 75;
            rela_add.setLayoutParams(layoutParams1);
            my_recycle_view.setVisibility(View.GONE);
            ll_item = itemView.findViewById(R.id.ll_item);
            line1 = itemView.findViewById(R.id.line1);
            line1.setVisibility(View.VISIBLE);
        }


    }
    /**
     * Holder for TYPE_SHIPIN rows, with the same setup. Its class routes binding to
     * showViewHolderShiPin.
     */
    public class ViewHolderShiPin extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public MyRecycleView my_recycle_view;
        public RelativeLayout rela_add;
        public ImageView ima_add;
        public LinearLayout ll_item, line1;

        public ViewHolderShiPin(@NonNull View itemView) {
            super((itemView));

            tv_name = itemView.findViewById(R.id.tv_name);
            my_recycle_view = itemView.findViewById(R.id.my_recycle_view);
            rela_add = itemView.findViewById(R.id.rela_add);
            ima_add = itemView.findViewById(R.id.ima_add);
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_6);
            my_recycle_view.addItemDecoration(new GridSpacingItemDecoration2(3, spacing, false));//每个子元素的间距
            ViewGroup.LayoutParams layoutParams = tv_name.getLayoutParams();
            float dimensionPixelSize = context.getResources().getDimension(R.dimen.dp_40);
            /*先得到屏幕的宽度*/
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) rela_add.getLayoutParams();
            layoutParams1.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimensionPixelSize) / 4);
            layoutParams1.height = layoutParams1.width * 33 / 75;
            rela_add.setLayoutParams(layoutParams1);
            my_recycle_view.setVisibility(View.GONE);
            ll_item = itemView.findViewById(R.id.ll_item);
            line1 = itemView.findViewById(R.id.line1);
            line1.setVisibility(View.VISIBLE);
        }


    }
    /**
     * Holder for TYPE_NONGZI rows, with the same setup. Its class routes binding to
     * showViewHolderNongZi.
     */
    public class ViewHolderNomgZi extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public MyRecycleView my_recycle_view;
        public RelativeLayout rela_add;
        public ImageView ima_add;
        public LinearLayout ll_item, line1;

        public ViewHolderNomgZi(@NonNull View itemView) {
            super((itemView));

            tv_name = itemView.findViewById(R.id.tv_name);
            my_recycle_view = itemView.findViewById(R.id.my_recycle_view);
            rela_add = itemView.findViewById(R.id.rela_add);
            ima_add = itemView.findViewById(R.id.ima_add);
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_6);
            my_recycle_view.addItemDecoration(new GridSpacingItemDecoration2(3, spacing, false));//每个子元素的间距
            ViewGroup.LayoutParams layoutParams = tv_name.getLayoutParams();
            float dimensionPixelSize = context.getResources().getDimension(R.dimen.dp_40);
            /*先得到屏幕的宽度*/
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) rela_add.getLayoutParams();
            layoutParams1.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimensionPixelSize) / 4);
            layoutParams1.height = layoutParams1.width * 33 / 75;
            rela_add.setLayoutParams(layoutParams1);
            my_recycle_view.setVisibility(View.GONE);
            ll_item = itemView.findViewById(R.id.ll_item);
            line1 = itemView.findViewById(R.id.line1);
            line1.setVisibility(View.VISIBLE);
        }


    }
    /**
     * Holder for TYPE_NONGHUA rows, with the same setup. Its class routes binding to
     * showViewHolderNongHua.
     */
    public class ViewHolderNongHua extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public MyRecycleView my_recycle_view;
        public RelativeLayout rela_add;
        public ImageView ima_add;
        public LinearLayout ll_item, line1;

        public ViewHolderNongHua(@NonNull View itemView) {
            super((itemView));

            tv_name = itemView.findViewById(R.id.tv_name);
            my_recycle_view = itemView.findViewById(R.id.my_recycle_view);
            rela_add = itemView.findViewById(R.id.rela_add);
            ima_add = itemView.findViewById(R.id.ima_add);
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_6);
            my_recycle_view.addItemDecoration(new GridSpacingItemDecoration2(3, spacing, false));//每个子元素的间距
            ViewGroup.LayoutParams layoutParams = tv_name.getLayoutParams();
            float dimensionPixelSize = context.getResources().getDimension(R.dimen.dp_40);
            /*先得到屏幕的宽度*/
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) rela_add.getLayoutParams();
            layoutParams1.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimensionPixelSize) / 4);
            layoutParams1.height = layoutParams1.width * 33 / 75;
            rela_add.setLayoutParams(layoutParams1);
            my_recycle_view.setVisibility(View.GONE);
            ll_item = itemView.findViewById(R.id.ll_item);
            line1 = itemView.findViewById(R.id.line1);
            line1.setVisibility(View.VISIBLE);
        }


    }
    /**
     * Holder for TYPE_HUAZHUANGPING rows, with the same setup. Its class routes binding to
     * showViewHolderHuaZhuangPin.
     */
    public class ViewHolderHuaZhuangPin extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public MyRecycleView my_recycle_view;
        public RelativeLayout rela_add;
        public ImageView ima_add;
        public LinearLayout ll_item, line1;

        public ViewHolderHuaZhuangPin(@NonNull View itemView) {
            super((itemView));

            tv_name = itemView.findViewById(R.id.tv_name);
            my_recycle_view = itemView.findViewById(R.id.my_recycle_view);
            rela_add = itemView.findViewById(R.id.rela_add);
            ima_add = itemView.findViewById(R.id.ima_add);
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_6);
            my_recycle_view.addItemDecoration(new GridSpacingItemDecoration2(3, spacing, false));//每个子元素的间距
            ViewGroup.LayoutParams layoutParams = tv_name.getLayoutParams();
            float dimensionPixelSize = context.getResources().getDimension(R.dimen.dp_40);
            /*先得到屏幕的宽度*/
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) rela_add.getLayoutParams();
            layoutParams1.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimensionPixelSize) / 4);
            layoutParams1.height = layoutParams1.width * 33 / 75;
            rela_add.setLayoutParams(layoutParams1);
            my_recycle_view.setVisibility(View.GONE);
            ll_item = itemView.findViewById(R.id.ll_item);
            line1 = itemView.findViewById(R.id.line1);
            line1.setVisibility(View.VISIBLE);
        }


    }
    /**
     * Holder for TYPE_XUMU rows, with the same setup. Its class routes binding to
     * showViewHolderXuMu.
     */
    public class ViewHolderXuMu extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public MyRecycleView my_recycle_view;
        public RelativeLayout rela_add;
        public ImageView ima_add;
        public LinearLayout ll_item, line1;

        public ViewHolderXuMu(@NonNull View itemView) {
            super((itemView));

            tv_name = itemView.findViewById(R.id.tv_name);
            my_recycle_view = itemView.findViewById(R.id.my_recycle_view);
            rela_add = itemView.findViewById(R.id.rela_add);
            ima_add = itemView.findViewById(R.id.ima_add);
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_6);
            my_recycle_view.addItemDecoration(new GridSpacingItemDecoration2(3, spacing, false));//每个子元素的间距
            ViewGroup.LayoutParams layoutParams = tv_name.getLayoutParams();
            float dimensionPixelSize = context.getResources().getDimension(R.dimen.dp_40);
            /*先得到屏幕的宽度*/
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) rela_add.getLayoutParams();
            layoutParams1.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimensionPixelSize) / 4);
            layoutParams1.height = layoutParams1.width * 33 / 75;
            rela_add.setLayoutParams(layoutParams1);
            my_recycle_view.setVisibility(View.GONE);
            ll_item = itemView.findViewById(R.id.ll_item);
            line1 = itemView.findViewById(R.id.line1);
            line1.setVisibility(View.VISIBLE);
        }


    }
    /**
     * Holder for TYPE_TIAOWEIPIN rows, with the same setup. Its class routes binding to
     * showViewHolderTiaoweipin.
     */
    public class ViewHolderTiaoWeiPin extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public MyRecycleView my_recycle_view;
        public RelativeLayout rela_add;
        public ImageView ima_add;
        public LinearLayout ll_item, line1;

        public ViewHolderTiaoWeiPin(@NonNull View itemView) {
            super((itemView));

            tv_name = itemView.findViewById(R.id.tv_name);
            my_recycle_view = itemView.findViewById(R.id.my_recycle_view);
            rela_add = itemView.findViewById(R.id.rela_add);
            ima_add = itemView.findViewById(R.id.ima_add);
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_6);
            my_recycle_view.addItemDecoration(new GridSpacingItemDecoration2(3, spacing, false));//每个子元素的间距
            ViewGroup.LayoutParams layoutParams = tv_name.getLayoutParams();
            float dimensionPixelSize = context.getResources().getDimension(R.dimen.dp_40);
            /*先得到屏幕的宽度*/
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) rela_add.getLayoutParams();
            layoutParams1.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimensionPixelSize) / 4);
            layoutParams1.height = layoutParams1.width * 33 / 75;
            rela_add.setLayoutParams(layoutParams1);
            my_recycle_view.setVisibility(View.GONE);
            ll_item = itemView.findViewById(R.id.ll_item);
            line1 = itemView.findViewById(R.id.line1);
            line1.setVisibility(View.VISIBLE);
        }


    }

    public void Is_edit(Boolean mIsEdit) {
        this.mIsEdit = mIsEdit;
    }

    /**
     * Must be set before a header tap on a parent that is not in its first state, and before any
     * child adapter sends a popup request. Both paths call ipopuback directly.
     */
    public void setIpopuback(Ipopuback iHangye_) {
        ipopuback = iHangye_;
    }

    /**
     * Must be set before any cell in a nested grid is tapped, because the touch listener from
     * saveRecyclView calls it directly.
     */
    public void setIbackHangyeData(IbackHangyeData ibackHangyeData) {
        this.ibackHangyeData = ibackHangyeData;
    }

    /**
     * Must be set before a child adapter fires its click callback, because the forwarding callback
     * in setchildViewhodle calls it directly.
     */
    public void setIsetOnClickPostion(IsetOnClickPostion indus) {
        isetOnClickPostion = indus;
    }

    /**
     * Must be set before a header tap on a first-state parent, because the click handler in
     * saveonclick calls it directly.
     */
    public void setiIndustry(IIndustry indus_) {
        iIndustry = indus_;
    }

    /**
     * Builds a new three-column SwipeRecyclerView2 for one parent row and sizes line1 to hold it.
     * It then wires a new child adapter whose callbacks forward to this adapter's listeners,
     * records both in the caches, loads the parent's children and enables dragging. saveonclick
     * runs first and empties line1, so each bind leaves exactly one grid in the container.
     */
    private void setchildViewhodle(LinearLayout line1, int rownuber, IndustryParentBean industryParentBean, int antagonism) {
        SwipeRecyclerView2 recyclerView = new SwipeRecyclerView2(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) line1.getLayoutParams();
        // Three of the four quarter columns plus dimension18. Example: a 1080 px screen with
        // dimension40 = 120 px and dimension18 = 54 px gives 960 / 4 * 3 + 54 = 774 px.
        layoutParams.width = (int) ((((ScreenTools.instance(context).getScreenWidth()) - dimension40) / 4) * 3 + dimension18);

        // Height is one dimension48 per row. For example, 7 children make 3 rows, so with
        // dimension48 = 144 px the container is 432 px tall.
        layoutParams.height = (int) (dimension48 * rownuber);
        line1.setLayoutParams(layoutParams);
        // Adds the grid to line1, which saveonclick has just emptied, so line1 holds only this
        // grid.
        line1.addView(recyclerView);


        hbindustrychidleAdapter hbindustrychidleAdapter = new hbindustrychidleAdapter(context);
        // Passes the child adapter's click straight on to isetOnClickPostion with both positions
        // unchanged.
        hbindustrychidleAdapter.setiBase_view_id(new IsetOnClickPostion() {
            @Override
            public void onClick(int postion, int parenpostion) {
                isetOnClickPostion.onClick(postion, parenpostion);
            }
        });
        hbindustrychidleAdapter.setIpopuback(new Ipopuback() {
            @Override
            public void getID(int addfenlei, int is_fist, boolean is_isretuninHangyeYiji) {
                // Relays the first two values as received but always passes false as the third.
                // Header taps in saveonclick pass true instead.
                ipopuback.getID(addfenlei, is_fist, false);
            }
        });

        // Registration happens on every bind. addchildlin replaces an existing entry, while map
        // keeps the adapter it stored first.
        addchildadpter(industryParentBean.getId(), hbindustrychidleAdapter);//简历关联
        addchildlin(industryParentBean.getId(), line1);//建立关联


        // Attaches the adapter and then sets its list. notifyDataSetChanged makes the grid lay out
        // the children it was just given.
        recyclerView.setAdapter(hbindustrychidleAdapter);
        hbindustrychidleAdapter.setArrayList(industryParentBean.getChildBean());
        hbindustrychidleAdapter.notifyDataSetChanged();
        //开始长按移动回调
        initItemTouchHelper(recyclerView, hbindustrychidleAdapter, industryParentBean.getChildBean());

    }

    /**
     * Binds the header tile of one parent row: name, delete icon, selected highlight and click
     * handler. It also clears line1 so that setchildViewhodle can add a fresh grid. antagonism is
     * the row's adapter position, which the click handler passes to iIndustry.
     */
    private void saveonclick(TextView tv_name, RelativeLayout rela_add, ImageView ima_add, IndustryParentBean industryParentBean, int antagonism, LinearLayout ll_item, LinearLayout line1) {
        ima_add.setImageResource(R.mipmap.hbdelete);
        // Holders are reused across rows, so the grid from the previous bind must be removed
        // before setchildViewhodle adds a new one.
        line1.removeAllViews();
        tv_name.setText(industryParentBean.getName());
        if (industryParentBean.getType() == 1) {
            ima_add.setVisibility(View.VISIBLE);

        }
        // The icon's final visibility depends on isFistBloolean alone: visible when true, gone
        // when false.
        if (industryParentBean.isFistBloolean()) {
            ima_add.setVisibility(View.VISIBLE);
        } else {
            ima_add.setVisibility(View.GONE);
        }
        //开始判断是不是显示更改
        if (industryParentBean.getId() == GlobalStaticVar.HangYe_position && GlobalStaticVar.HangYe_position_chila == 0) {
            // The row is highlighted only when its id equals GlobalStaticVar.HangYe_position and
            // HangYe_position_chila is 0. Every other row is reset explicitly, because a recycled
            // holder may still carry the previous row's highlight.
            rela_add.setSelected(true);
            tv_name.setTextColor(Color.WHITE);
        } else {
            rela_add.setSelected(false);
            tv_name.setTextColor(Color.parseColor("#222222"));
        }
        // A new listener is set on every bind and replaces the old one. It therefore always
        // captures the bean and position of the row currently shown.
        rela_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 1 reacts to a tap. In the first state, the text turns black, the type
                // flips to 2 so later taps on this bean do nothing, and iIndustry receives the id
                // and position. Otherwise ipopuback receives the id, 0 and true.
                int type = industryParentBean.getType();
                Boolean fist = industryParentBean.isFistBloolean();
                if (type == 1) {
                    if (fist) {
                        tv_name.setTextColor(Color.parseColor("#000000"));
                        industryParentBean.setType(2);
                        iIndustry.getbackPostion(industryParentBean.getId(), antagonism);
                    } else {
                        ipopuback.getID(industryParentBean.getId(), 0, true);
                    }
                }
            }
        });
    }


    /**
     * Binds the header first, which empties line1, and then builds the child grid. The row count
     * comes from childBeanList, which onBindVH passes as industryParentBean.getChildBean().
     */
    private void showViewHolderNongZi(ViewHolderNomgZi viewHolder, List<IndustryChildBean> childBeanList, IndustryParentBean industryParentBean, int antagonism) {
        saveonclick(viewHolder.tv_name, viewHolder.rela_add, viewHolder.ima_add, industryParentBean, antagonism, viewHolder.ll_item, viewHolder.line1);
        int rownuber = getRowNuber(childBeanList.size());//得到行数
        setchildViewhodle(viewHolder.line1, rownuber, industryParentBean, antagonism);//处理子类
    }

    /**
     * Same two-step bind as showViewHolderNongZi, for TYPE_NONGHUA holders.
     */
    private void showViewHolderNongHua(ViewHolderNongHua viewHolder, List<IndustryChildBean> childBeanList, IndustryParentBean industryParentBean, int antagonism) {
        saveonclick(viewHolder.tv_name, viewHolder.rela_add, viewHolder.ima_add, industryParentBean, antagonism, viewHolder.ll_item, viewHolder.line1);
        int rownuber = getRowNuber(childBeanList.size());//得到行数
        setchildViewhodle(viewHolder.line1, rownuber, industryParentBean, antagonism);//处理子类
    }

    /**
     * Same two-step bind, for TYPE_HUAZHUANGPING holders.
     */
    private void showViewHolderHuaZhuangPin(ViewHolderHuaZhuangPin viewHolder, List<IndustryChildBean> childBeanList, IndustryParentBean industryParentBean, int antagonism) {
        saveonclick(viewHolder.tv_name, viewHolder.rela_add, viewHolder.ima_add, industryParentBean, antagonism, viewHolder.ll_item, viewHolder.line1);
        int rownuber = getRowNuber(childBeanList.size());//得到行数
        setchildViewhodle(viewHolder.line1, rownuber, industryParentBean, antagonism);//处理子类
    }

    /**
     * Same two-step bind, for TYPE_XUMU holders.
     */
    private void showViewHolderXuMu(ViewHolderXuMu viewHolder, List<IndustryChildBean> childBeanList, IndustryParentBean industryParentBean, int antagonism) {
        saveonclick(viewHolder.tv_name, viewHolder.rela_add, viewHolder.ima_add, industryParentBean, antagonism, viewHolder.ll_item, viewHolder.line1);
        int rownuber = getRowNuber(childBeanList.size());//得到行数
        setchildViewhodle(viewHolder.line1, rownuber, industryParentBean, antagonism);//处理子类
    }

    /**
     * Same two-step bind, for TYPE_TIAOWEIPIN holders.
     */
    private void showViewHolderTiaoweipin(ViewHolderTiaoWeiPin viewHolder, List<IndustryChildBean> childBeanList, IndustryParentBean industryParentBean, int antagonism) {
        saveonclick(viewHolder.tv_name, viewHolder.rela_add, viewHolder.ima_add, industryParentBean, antagonism, viewHolder.ll_item, viewHolder.line1);
        int rownuber = getRowNuber(childBeanList.size());//得到行数
        setchildViewhodle(viewHolder.line1, rownuber, industryParentBean, antagonism);//处理子类
    }

    /**
     * Same two-step bind, for TYPE_SHIPIN holders.
     */
    private void showViewHolderShiPin(ViewHolderShiPin viewHolder, List<IndustryChildBean> childBeanList, IndustryParentBean industryParentBean, int antagonism) {
        saveonclick(viewHolder.tv_name, viewHolder.rela_add, viewHolder.ima_add, industryParentBean, antagonism, viewHolder.ll_item, viewHolder.line1);
        int rownuber = getRowNuber(childBeanList.size());//得到行数
        setchildViewhodle(viewHolder.line1, rownuber, industryParentBean, antagonism);//处理子类
    }

    /**
     * Replaces the list reference only. This method sends no notify, so callers must notify the
     * adapter after changing the data.
     */
    public void setData(List<IndustryParentBean> data) {
        this.data = data;
    }

    /**
     * Same two-step bind, for TYPE_BAIJIU holders. The header must come before the grid because
     * saveonclick clears line1.
     */
    private void showViewHolderBaiJiu(ViewHolderBaiJiu viewHolder, List<IndustryChildBean> childBeanList, IndustryParentBean industryParentBean, int antagonism) {
        saveonclick(viewHolder.tv_name, viewHolder.rela_add, viewHolder.ima_add, industryParentBean, antagonism, viewHolder.ll_item, viewHolder.line1);

        //开始处理子元素的数据
        int rownuber = getRowNuber(childBeanList.size());//得到行数
        setchildViewhodle(viewHolder.line1, rownuber, industryParentBean, antagonism);//处理子类
    }

    /**
     * Returns the stored list reference itself, so changes made through it affect what the adapter
     * shows once it is notified.
     */
    public List<IndustryParentBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // Requires setData to have been called first, because this reads the list's size directly.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For ids 1..7 the parent id is the view type. Any other id falls back to
        // BaseRecyclerAdapter's getItemViewType.
        int id=data.get(position).getId();
        switch (id){
            case TYPE_BAIJIU:return TYPE_BAIJIU;
            case TYPE_SHIPIN:return TYPE_SHIPIN;
            case TYPE_NONGZI:return TYPE_NONGZI;
            case TYPE_NONGHUA:return TYPE_NONGHUA;
            case TYPE_HUAZHUANGPING:return TYPE_HUAZHUANGPING;
            case TYPE_XUMU:return TYPE_XUMU;
            case TYPE_TIAOWEIPIN:return TYPE_TIAOWEIPIN;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The row's position is passed on as antagonism, which ends up in iIndustry when a
        // first-state header is tapped.
        IndustryParentBean industryParentBean = data.get(position);
        String  name=industryParentBean.getName();
        // Chooses the bind path by holder class. All seven paths do the same work on the same
        // layout, each through its own show method.
        if (holder instanceof ViewHolderBaiJiu) {//白酒
            ViewHolderBaiJiu ViewHolderBaiJiu = (ViewHolderBaiJiu) holder;
            if (industryParentBean != null) {
                showViewHolderBaiJiu(ViewHolderBaiJiu, industryParentBean.getChildBean(), industryParentBean, position);
            }
        } else  if (holder instanceof ViewHolderShiPin) {//食品
            ViewHolderShiPin ViewHolderShiPin = (ViewHolderShiPin) holder;
            if (industryParentBean != null) {
                showViewHolderShiPin(ViewHolderShiPin, industryParentBean.getChildBean(), industryParentBean, position);
            }
        } else  if (holder instanceof ViewHolderNomgZi) {//农资
            ViewHolderNomgZi ViewHolderNomgZi = (ViewHolderNomgZi) holder;
            if (industryParentBean != null) {
                showViewHolderNongZi(ViewHolderNomgZi, industryParentBean.getChildBean(), industryParentBean, position);
            }
        } else  if (holder instanceof ViewHolderNongHua) {
            ViewHolderNongHua ViewHolderNongHua = (ViewHolderNongHua) holder;
            if (industryParentBean != null) {
                showViewHolderNongHua(ViewHolderNongHua, industryParentBean.getChildBean(), industryParentBean, position);
            }
        } else  if (holder instanceof ViewHolderHuaZhuangPin) {//化妆品
            ViewHolderHuaZhuangPin ViewHolderHuaZhuangPin = (ViewHolderHuaZhuangPin) holder;
            if (industryParentBean != null) {
                showViewHolderHuaZhuangPin(ViewHolderHuaZhuangPin, industryParentBean.getChildBean(), industryParentBean, position);
            }
        } else  if (holder instanceof ViewHolderXuMu) {//畜牧
            ViewHolderXuMu ViewHolderXuMu = (ViewHolderXuMu) holder;
            if (industryParentBean != null) {
                showViewHolderXuMu(ViewHolderXuMu, industryParentBean.getChildBean(), industryParentBean, position);
            }
        } else  if (holder instanceof ViewHolderTiaoWeiPin) {//调味品
            ViewHolderTiaoWeiPin ViewHolderTiaoWeiPin = (ViewHolderTiaoWeiPin) holder;
            if (industryParentBean != null) {
                showViewHolderTiaoweipin(ViewHolderTiaoWeiPin, industryParentBean.getChildBean(), industryParentBean, position);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Every view type inflates home_select_fenlei_tow with attachToRoot false, which lets
        // RecyclerView attach the view itself. The holder class chosen here only controls which
        // branch onBindVH takes.
        LayoutInflater lay = LayoutInflater.from(context);
        if (viewType==TYPE_BAIJIU){
            return (new ViewHolderBaiJiu(lay.inflate(R.layout.home_select_fenlei_tow, parent,false)));
        }else
            if (viewType==TYPE_SHIPIN){
                return (new ViewHolderShiPin(lay.inflate(R.layout.home_select_fenlei_tow, parent,false)));
            }else
                if (viewType==TYPE_NONGZI){
                    return (new ViewHolderNomgZi(lay.inflate(R.layout.home_select_fenlei_tow, parent,false)));
                }else
                    if (viewType==TYPE_NONGHUA){
                      return (new ViewHolderNongHua(lay.inflate(R.layout.home_select_fenlei_tow, parent,false)));
                    }else
                        if (viewType==TYPE_XUMU){
                        return (new ViewHolderXuMu(lay.inflate(R.layout.home_select_fenlei_tow, parent,false)));
                        }else
                            if (viewType==TYPE_HUAZHUANGPING){
                            return (new ViewHolderHuaZhuangPin(lay.inflate(R.layout.home_select_fenlei_tow, parent,false)));
                            }else
                                if (viewType==TYPE_TIAOWEIPIN){
                                return (new ViewHolderTiaoWeiPin(lay.inflate(R.layout.home_select_fenlei_tow, parent,false)));
                                }

        // Reached for any view type outside TYPE_BAIJIU through TYPE_TIAOWEIPIN.
        return  null;

    }
}
