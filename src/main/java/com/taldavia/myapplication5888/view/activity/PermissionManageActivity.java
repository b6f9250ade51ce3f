/*
 * Assigns a category's unassigned customers to staff members: it loads the member list, then the
 * unassigned count for the category id stored under "CRMCATEGORYITEM", splits that count over the
 * members and shows the result. onCreate wires the adapter and the title bar, then calls getData,
 * which chains to getUnAssignCount and then showData. Both the adapter callbacks and the handler
 * read the shared result list. The confirm button queues a delayed message, and the handler turns
 * result into indexed form fields for submitPermission, which posts them and closes the screen on
 * success.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication5888.IViewback.IFenPeiKeHu;
import com.taldavia.myapplication5888.IViewback.IView;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.PermissionManageAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CrmUserBean;
import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.bean.UnAssignCountBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class PermissionManageActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.num)
    public TextView num;


    /**
     * Query parameters for getData only; it is cleared before each use. The handler and
     * submitPermission work on their own local map.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    public PermissionManageAdapter permissionManageAdapter;
    /**
     * The last EditText the adapter handed back through IView, kept so its focus can be cleared
     * before submitting.
     */
    public EditText editText;
    /**
     * Members whose ResultBean numbers hold each member's share. It stays null until both requests
     * in getData and getUnAssignCount succeed.
     */
    public List<CrmUserBean.ResultBean> result;

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_manage;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        permissionManageAdapter = new PermissionManageAdapter(this);
        permissionManageAdapter.setiView(new IView() {
            @Override
            public void backView(View view) {
                editText = (EditText) view;
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(permissionManageAdapter);
        // When a row reports a click, that row is redrawn and the adapter is given the same result
        // list again.
        permissionManageAdapter.setiFenPeiKeHu(new IFenPeiKeHu() {
            @Override
            public void onclick(int positionOld) {
                try {
                    permissionManageAdapter.notifyItemChanged(positionOld);
                    permissionManageAdapter.setData(result);
                } catch (Exception e) {

                }
            }
        });
        barBack.setVisibility(View.VISIBLE);
        barEdit.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barTitle.setText("分配客户");
        barEdit.setText("确定");
        barEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                try {
                    // editText is null until the adapter has reported a view, so the check is
                    // needed on the first confirm.
                    if (editText != null) {
                        editText.clearFocus();
                    }
                    Message message = new Message();
                    message.what = 1;
                    // The loading indicator stays up until submitPermission reports success or
                    // error, or the handler finds nothing to post.
                    handler.sendMessageDelayed(message, 1000);
                } catch (Exception e) {

                }


            }
        });
        getData();
    }

    /**
     * For message 1, each member at index i becomes two fields, AssignCustomerInfo[i].id and
     * AssignCustomerInfo[i].count. For example, members 7 and 9 holding 4 and 3 give [0].id=7,
     * [0].count=4, [1].id=9 and [1].count=3. The local map shadows the field of the same name.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                HashMap<String, Object> hashMap = new HashMap<>();
                try {

                    if (permissionManageAdapter != null) {
                        if (result != null && result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                int number = result.get(i).getNumber();
                                int memberId = result.get(i).getMemberId();
                                hashMap.put("AssignCustomerInfo[" + i + "].id", memberId);
                                hashMap.put("AssignCustomerInfo[" + i + "].count", number);
                            }
                        }
                        // An empty map means result was null or empty, so no request is sent and
                        // the loading indicator is dismissed here.
                        if (hashMap.size() > 0) {
                            submitPermission(hashMap);
                        } else {
                            dissmissLoading();
                        }

                    }


                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * Asks for up to 500 staff entries filtered by "MemberCheckState==2". The unassigned count is
     * only fetched once this list has arrived.
     */
    private void getData() {
        hashMap.clear();
        hashMap.put("filters", "MemberCheckState==2");
        hashMap.put("pageSize", 500);
        RemoteRepository.getInstance().getStaffList(hashMap)
                .subscribe(new DefaultDisposableSubscriber<CrmUserBean>(this, true) {
                    @Override
                    public void success(CrmUserBean crmUserBeandata) {

                     getUnAssignCount(crmUserBeandata);

                    }
                });

    }

    /**
     * Takes the category id from SPUtil. With 17 unassigned and 5 members, shu is 3 and yu is 2,
     * so member 0 gets 5 and the other four get 3 each, which adds back up to 17. With no members,
     * both values are 0 and the loop does not run.
     */
    private void getUnAssignCount(CrmUserBean crmUserBeandata) {

        RemoteRepository.getInstance().getUnAssignCount(SPUtil.getInstance().getInt("CRMCATEGORYITEM"))
                .subscribe(new DefaultDisposableSubscriber<UnAssignCountBean>() {
                    @Override
                    public void success(UnAssignCountBean unAssignCountBean) {
                       if (unAssignCountBean!=null)
                       {
                           int unAssignCount = unAssignCountBean.getResult();

                           // Split the unassigned customers evenly; the first member also gets the remainder
                           int size=crmUserBeandata.getResult().size();
                           int shu=size>0?unAssignCount/size:0;
                           int yu=size>0?unAssignCount%size:0;


                           for (int i = 0; i <crmUserBeandata.getResult().size() ; i++) {
                               final CrmUserBean.ResultBean resultBean = crmUserBeandata.getResult().get(i);
                               // When yu is 0, every member, including the first, gets shu.
                               if (yu>0)
                               {
                                   if (i==0)
                                   {
                                       resultBean.setNumber(shu+yu);
                                   }
                                   else{
                                       resultBean.setNumber(shu);
                                   }
                               }else{
                                   resultBean.setNumber(shu);
                               }
                           }
                           // The handler reads the numbers from these same bean objects, so any
                           // later setNumber on them changes what gets posted.
                           result = crmUserBeandata.getResult();
                           showData(result,unAssignCount);
                       }

                    }
                });
    }

    /**
     * The num label always shows the count. The adapter is only updated when the list is
     * non-empty, and noDataView is not touched here.
     */
    private void showData(List<CrmUserBean.ResultBean> results,int unAssignCount) {
        num.setText(unAssignCount + "");
        if (results != null && results.size() > 0) {
            permissionManageAdapter.setUnAssignCount(unAssignCount);
            permissionManageAdapter.setData(results);
            permissionManageAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Starts the screen with an intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionManageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Adds CategoryIteamId to the caller's map, which changes that map, and posts it. On error the
     * loading indicator is dismissed after the default handling. On success the server's result
     * text is shown as a toast and the activity finishes.
     */
    private void submitPermission(HashMap<String, Object> hashMap) {

        hashMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CRMCATEGORYITEM"));
        RemoteRepository.getInstance().postAssignCustomer(hashMap)
                .subscribe(new DefaultDisposableSubscriber<PostResultBean>(this, true) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dissmissLoading();
                    }

                    @Override
                    public void success(PostResultBean postResultBean) {
                        dissmissLoading();
                        ToastUtil.showToast(postResultBean.getResult());
                        finish();
                    }
                });
    }
}
