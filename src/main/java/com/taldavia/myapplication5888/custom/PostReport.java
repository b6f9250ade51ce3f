/*
 * Report flow started by constructing the object. The constructor fetches report types at once,
 * and a non-empty list is converted into DynamicTabBean.ResultBean entries shown in a popup list
 * at the bottom of the given view. Picking an entry dismisses the popup and posts a report built
 * in the shared hashMap, with a toast on success or failure. The context must be an Activity,
 * since it is cast for the fetch subscriber. The popup is created once and then reused on later
 * shows.
 */
package com.taldavia.myapplication5888.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CategorAdapter;
import com.taldavia.myapplication5888.bean.DynamicTabBean;
import com.taldavia.myapplication5888.bean.PostReportBean;
import com.taldavia.myapplication5888.bean.ReportTypeBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PostReport {

    public CommonPopupWindow reportCommonPopupWindow;
    /**
     * Report types in the shape CategorAdapter takes, refilled from the server response and passed
     * as the popup's list.
     */
    public List<DynamicTabBean.ResultBean> reportDataList = new ArrayList<>();
    public Context context;
    //被举报的
    public int reportedId;
    public View view;
    /**
     * Column sent with the report; the values 4, 5 and 6 also send remoteCategoryId.
     */
    public int colum;
    public String remoteCategoryId;
    //请求参数
    public HashMap<String, Object> hashMap = new HashMap<>();


    public PostReport(Context context, int reportedId, View view, int colum,String remoteCategoryId) {
        this.context = context;
        this.reportedId = reportedId;
        this.view = view;
        this.colum = colum;
        this.remoteCategoryId=remoteCategoryId;
        // The fetch starts in the constructor, so creating a PostReport is what leads to the popup
        // being shown.
        getReportType();
    }


    @SuppressLint("CheckResult")
    private void getReportType() {
        RemoteRepository.getInstance()
                .getReportType()
                .subscribeWith(new DefaultDisposableSubscriber<ReportTypeBean>((Activity) context, true) {
                    @Override
                    public void success(ReportTypeBean reportTypeBean) {
                        List<ReportTypeBean.ResultBean> result = reportTypeBean.getResult();
                        // A null or empty type list shows no popup at all.
                        if (result != null && result.size() > 0) {
                            reportDataList.clear();
                            for (ReportTypeBean.ResultBean bean : result) {
                                DynamicTabBean.ResultBean entry = new DynamicTabBean.ResultBean();
                                // The report type id is stored as categoryId; postReport reads it
                                // back as ReportType.
                                entry.setCategoryId(bean.getId());
                                entry.setName(bean.getName());
                                reportDataList.add(entry);
                            }
                            creatPop(reportDataList);
                        }
                    }
                });
    }

    private void creatPop(List<DynamicTabBean.ResultBean> paramList) {

        // Built only on the first show; later calls skip the builder and show the same window
        // again.
        if (reportCommonPopupWindow == null) {
            reportCommonPopupWindow = new CommonPopupWindow.Builder(context)
                    .setOutsideTouchable(true)
                    .setBackGroundLevel(0.8f)
                    .setView(R.layout.view_list_dynamic_rategor)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.shouhuo_list);
                            TextView cancel = (TextView) view.findViewById(R.id.cacle);
                            CategorAdapter categorAdapter = new CategorAdapter(context, paramList);
                            recyclerView.setLayoutManager(new LinearLayoutManager(context));
                            recyclerView.setAdapter(categorAdapter);
                            categorAdapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
                                @Override
                                public void itemClik(int position) {
                                    // Dismiss first, then send, so the list closes whether or not
                                    // the request succeeds.
                                    if (reportCommonPopupWindow != null) {
                                        reportCommonPopupWindow.dismiss();
                                    }

                                    postReport(position);

                                }

                                private void postReport(int position) {
                                    // The shared map is cleared each time, so a retry rebuilds the
                                    // same fields from position.
                                    hashMap.clear();
                                    hashMap.put("Column", colum);
                                    // The category comes from the stored preference CATEGORIES_ID,
                                    // not from the constructor arguments.
                                    hashMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                                    hashMap.put("ReportedId", reportedId);
                                    hashMap.put("ReportType", paramList.get(position).getCategoryId());

                                    // Only these columns carry a remote category id.
                                    if (colum==4||colum==5||colum==6){
                                        hashMap.put("RemoteCategoryId", remoteCategoryId);
                                    }

                                   DefaultDisposableSubscriber<PostReportBean> subscriber =new DefaultDisposableSubscriber<PostReportBean>() {
                                        @Override
                                        public void failure(String msg) {
                                            super.failure(msg);
                                            ToastUtil.showToast("举报失败");
                                        }

                                        @Override
                                        public void success(PostReportBean indexShouYeInfo) {
                                            ToastUtil.showToast("举报成功");
                                        }
                                    };
                                   // When the subscriber calls getDataAgain, the same choice is
                                   // posted again with a new subscriber.
                                   subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
                                       @Override
                                       public void getDataAgain() {
                                           postReport(position);

                                       }
                                   });
                                    RemoteRepository.getInstance()
                                            .postReport(hashMap).subscribeWith(subscriber);

                                }
                            });

                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (reportCommonPopupWindow != null) {
                                        reportCommonPopupWindow.dismiss();
                                    }


                                }
                            });
                        }
                    })
                    .create();
        }
        // Shown at the bottom, anchored to the view passed in, with no offset.
        reportCommonPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
