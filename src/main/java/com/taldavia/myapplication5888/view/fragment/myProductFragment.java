/*
 * Fragment for a product screen with left and right recycler views under a status-bar spacer.
 * initView sizes the spacer and reads a stored category id, then loads the category path for that
 * id. Each successful load fills left_data with the result names. The left adapter is created on
 * the first load and only notified on later ones. Clicks on three views are routed to
 * onViewClicked by the matching binding class.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ProdouctLeftAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.AllProductBean;
import com.taldavia.myapplication5888.bean.ProdouctBean;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.view.activity.MainActivity;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class myProductFragment extends BaseFragment {

    /**
     * Read from SPUtil under CATEGORIES_ID, with 3 used when the key is not stored. It is the id
     * that getData requests.
     */
    public int catagoriesId;
    @BindView(R.id.left_recycle_view)
    public MyRecycleView leftRecycleView;
    @BindView(R.id.right_recycle_view)
    public MyRecycleView rightRecycleView;
    @BindView(R.id.bar_view)
    public View barView;
    public ProdouctLeftAdapter prodouctLeftAdapter;
    /**
     * Shared with ProdouctLeftAdapter, which is why getData clears and refills this same list
     * instead of replacing it.
     */
    public ArrayList<String> left_data = new ArrayList<>();
    public ArrayList<AllProductBean> allProduct_data = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_product;
    }

    @Override
    public void initView() {
        // The spacer's height is set to the host activity's statusBarHeight. The cast requires the
        // host to be MainActivity, and any other host throws ClassCastException.
        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        layoutParams.height = ((MainActivity)context).statusBarHeight;
        barView.setLayoutParams(layoutParams);
        catagoriesId = SPUtil.getInstance().getInt("CATEGORIES_ID", 3);
        // Runs after catagoriesId is set, because getData reads it.
        getData();
    }

    private void getData() {
        // The request result arrives in success. What happens on errors is left to
        // DefaultDisposableSubscriber.
        RemoteRepository.getInstance()
                .getCategoryPathByIteam(catagoriesId)
                .subscribe(new DefaultDisposableSubscriber<ProdouctBean>() {
                    @Override
                    public void success(ProdouctBean prodouctBean) {
                        Logger.d(prodouctBean);
                        // Each load replaces the names from the previous load with the names in
                        // result, in the same order.
                        left_data.clear();
                        for (int i = 0; i < prodouctBean.getResult().size(); i++) {
                            ProdouctBean.ResultBean resultBean = prodouctBean.getResult().get(i);
                            left_data.add(resultBean.getName());
                        }
                        // The adapter and layout manager are created when the current recycler view
                        // does not have them yet. Later loads just notify, which works because the
                        // adapter was given this same left_data list.
                        if (prodouctLeftAdapter == null || leftRecycleView.getAdapter() != prodouctLeftAdapter) {
                            prodouctLeftAdapter = new ProdouctLeftAdapter(getActivity(), left_data);
                            leftRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            leftRecycleView.setAdapter(prodouctLeftAdapter);
                        } else {
                            prodouctLeftAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Receives clicks on image_prodouct, textbaView_background and imageViewMessage through
     * myProductFragment_ViewBinding, and branches on the clicked view's id.
     */
    @OnClick({R.id.image_prodouct, R.id.textbaView_background, R.id.imageViewMessage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.image_prodouct:
                break;
            case R.id.textbaView_background:
                break;
            case R.id.imageViewMessage:
                break;
        }
    }

}
