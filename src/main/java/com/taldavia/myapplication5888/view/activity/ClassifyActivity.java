/*
 * Shows a two-pane category browser built from one category list that is passed in through the
 * intent. The left list shows the category names and the right list shows the category content.
 * Both lists use the same positions. The clickOrScroll flag decides which list drives the other. A
 * tap on the left smoothly scrolls the right list so that category's item sits at the top.
 * Dragging the right list makes the left list highlight whatever item is first visible on the
 * right.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ClasscifyAdapter;
import com.taldavia.myapplication5888.adapter.NewSecondClassifyAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.ProductCategorBean;
import com.taldavia.myapplication5888.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.parent_view)
    public FrameLayout parentView;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.second_recycle_view)
    public RecyclerView secondRecycleView;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    public ClasscifyAdapter classcifyAdapter;
    /**
     * Index of the category to show first, read from the "position" extra with 0 as the default.
     */
    public int chosePosition;
    public ScrollSpeedLinearLayoutManger scrollSpeedLinearLayoutManger;
    /**
     * True while a tap on the left list is driving the right list's scroll, false once the user
     * drags the right list; scrolling updates the left highlight only while it is false.
     */
    public boolean clickOrScroll = true;
    public ArrayList<ProductCategorBean.ResultBean> data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("分类");
        searchEdit.setVisibility(View.GONE);
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(ClassifyActivity.this, 3);
            }
        });
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // start stores the list under "data" and the starting index under "position"; these lines
        // read both back.
        data = (ArrayList<ProductCategorBean.ResultBean>) getIntent().getSerializableExtra("data");
        chosePosition = getIntent().getIntExtra("position", 0);
        // showData must run before the scroll below because it creates
        // scrollSpeedLinearLayoutManger; without the data extra neither list is filled and the
        // manager stays null.
        if (data != null) {
            showData(data);
            // Offset 0 puts the chosen category's item at the top of the right list, and the left
            // list is highlighted at the same index.
            scrollSpeedLinearLayoutManger.scrollToPositionWithOffset(chosePosition, 0);
            if (classcifyAdapter != null) {
                classcifyAdapter.setSelect(chosePosition);
                classcifyAdapter.notifyDataSetChanged();
            }
        }

    }

    private void showData(ArrayList<ProductCategorBean.ResultBean> productCategorBean) {
        final NewSecondClassifyAdapter secondClassifyAdapter = new NewSecondClassifyAdapter(this, productCategorBean);
        scrollSpeedLinearLayoutManger = new ScrollSpeedLinearLayoutManger(this);
        secondRecycleView.setLayoutManager(scrollSpeedLinearLayoutManger);
        secondRecycleView.setAdapter(secondClassifyAdapter);

        secondRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a finger drag hands control to the right list; a smooth scroll started by a
                // tap never enters the dragging state, so it leaves clickOrScroll true.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    clickOrScroll = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ScrollSpeedLinearLayoutManger manager = (ScrollSpeedLinearLayoutManger) secondRecycleView.getLayoutManager();
                // The first visible item on the right counts as the current category; for example,
                // dragging until item 3 is topmost highlights row 3 on the left.
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                LogUtil.e("position===", firstVisibleItemPosition + "");
                if (!clickOrScroll && classcifyAdapter != null) {
                    classcifyAdapter.setSelect(firstVisibleItemPosition);
                    classcifyAdapter.notifyDataSetChanged();
                }
            }
        });
        // The left list names the same categories in the same order, so both lists share positions.
        ArrayList<String> names = new ArrayList<>();
        for (ProductCategorBean.ResultBean resultBean : productCategorBean) {
            names.add(resultBean.getName());
        }
        classcifyAdapter = new ClasscifyAdapter(this, names);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(classcifyAdapter);
        classcifyAdapter.setOnitemClickListener(new ClasscifyAdapter.OnitemClickListener() {
            @Override
            public void itemClick(ClasscifyAdapter.ViewHolder holder, int position) {
                if (secondClassifyAdapter != null) {
                    classcifyAdapter.setSelect(position);
                    classcifyAdapter.notifyDataSetChanged();
                    clickOrScroll = true;
                    // A null state is accepted because the override below ignores it and builds
                    // its own scroller.
                    scrollSpeedLinearLayoutManger.smoothScrollToPosition(secondRecycleView, null, position);
                }

            }
        });

    }

    /**
     * The list is cast to Serializable for the bundle, so callers must pass a Serializable list
     * such as an ArrayList, which initView casts back.
     */
    public static void start(Context context, List<ProductCategorBean.ResultBean> data, int position) {
        Intent starter = new Intent(context, ClassifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) data);
        bundle.putInt("position", position);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * Layout manager for the right list; its smooth scroll runs at a fixed speed and stops with
     * the target item aligned to the top.
     */
    public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
        public float MILLISECONDS_PER_INCH = 0.3f;

        public ScrollSpeedLinearLayoutManger(Context context) {
            super(context);
            final float density = context.getResources().getDisplayMetrics().density;
            // Replaces the 0.3 default with density × 0.1; for example, density 3 gives 0.3.
            MILLISECONDS_PER_INCH = density * 0.1f;
        }


        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
                }

                //返回：滑过1px时经历的时间(ms)。
                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Dividing by density cancels the factor set in the constructor, so the speed
                    // is 0.1 ms per pixel on any screen: with density 3, 0.3 / 3 = 0.1, and a
                    // 2000-pixel jump takes about 200 ms.
                    return MILLISECONDS_PER_INCH / displayMetrics.density;
                }

                @Override
                public int getVerticalSnapPreference() {
                    // SNAP_TO_START aligns the target's top edge with the list's top, matching the
                    // offset-0 jump used when the screen opens.
                    return SNAP_TO_START;
                }
            };

            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);

        }
    }
}
