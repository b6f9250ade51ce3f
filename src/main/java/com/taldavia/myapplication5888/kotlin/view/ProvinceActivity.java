/*
 * Gson turns assets/pcacode.json into PCACodePO places, and only each top-level place's name goes
 * into a ProvinceBean row. The rows go to ProvinceAdpter, whose provinceback callback carries the
 * tapped name out through EventBus. The position this screen was started with is passed back
 * unchanged with that name.
 */
package com.taldavia.myapplication5888.kotlin.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.ProvinceBean;
import com.taldavia.myapplication5888.danli.SingletonBean;
import com.taldavia.myapplication5888.kotlin.Utils.FileUtil;
import com.taldavia.myapplication5888.kotlin.Utils.PCACodePO;
import com.taldavia.myapplication5888.kotlin.adpter.ProvinceAdpter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The province picker of the home area page: the provinces of assets/pcacode.json, the one
 * picked last (GlobalStaticVar.provinceCity_select) ticked. Picking another one sends the
 * SingletonBean "PROVINCE" with it and the position of the page that opened this screen (extra
 * "position"), then closes; tapping the ticked one changes nothing.
 */
public class ProvinceActivity extends BaseActivity {

    public RecyclerView recycleView;
    public ImageView barBack;
    public TextView barTitle;
    /**
     * Filled once in onCreate and handed to the adapter through setData1; the adapter shows these
     * same rows.
     */
    public final ArrayList<ProvinceBean> provinces = new ArrayList<>();
    public ProvinceAdpter provinceAdpter;

    /**
     * The position extra is read back in onCreate, which uses 0 when it is missing.
     */
    public static void start(Context context, int position) {
        context.startActivity(new Intent(context, ProvinceActivity.class).putExtra("position", position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_province;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recycleView = findViewById(R.id.recycle_view);
        barBack = findViewById(R.id.bar_back);
        barTitle = findViewById(R.id.bar_title);
        barTitle.setText("选择省份");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String json = FileUtil.INSTANCE.getAssetsFileText(this, "pcacode.json");
        // The TypeToken keeps the element type PCACodePO, so Gson builds PCACodePO objects rather
        // than untyped maps; the children of each place (cities, areas) are read but not used
        // here.
        List<PCACodePO> places = new Gson().fromJson(json, new TypeToken<List<PCACodePO>>() {
        }.getType());
        for (PCACodePO place : places) {
            ProvinceBean bean = new ProvinceBean();
            bean.name = place.getName();
            // The tick goes by name equality, so every row whose name equals the stored choice is
            // ticked; when provinceCity_select is null, equals returns false and no row is ticked.
            bean.isselect = place.getName().equals(GlobalStaticVar.provinceCity_select);
            provinces.add(bean);
        }

        // Declared final so the anonymous callback below can capture it.
        final int position = getIntent().getIntExtra("position", 0);
        provinceAdpter = new ProvinceAdpter(this);
        provinceAdpter.setData1(provinces);
        provinceAdpter.setprovinceback(new ProvinceAdpter.provinceback() {
            @Override
            public void getprovince(String province) {
                // An empty name returns early, so nothing is posted and the screen stays open.
                if (province.isEmpty()) {
                    return;
                }
                // The one shared SingletonBean is overwritten on each pick, so a receiver reads
                // the message, province and position of the latest post.
                SingletonBean bean = SingletonBean.getInstance();
                bean.setMessage("PROVINCE");
                bean.setProvince(province);
                bean.setPosition(position);
                EventBus.getDefault().post(bean);
                finish();
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(provinceAdpter);
    }
}
