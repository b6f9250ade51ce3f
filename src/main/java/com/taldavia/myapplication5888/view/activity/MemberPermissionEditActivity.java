/*
 * Lets the user set which home-screen permission entries are open for one or more staff members,
 * then submits the choice. onCreate reads the staff ids from the "id" intent extra and the entry
 * list from JSON stored in SPUtil under "crm_home_show". With exactly one id, getData fetches that
 * member's current flags and applies them before showData fills the RecyclerView. With several
 * ids, the stored list is shown unchanged. The confirm button later reads the open flags from the
 * same crmHomeShowBean list objects given to the adapter, posts them with the ids, and closes the
 * screen on success.
 */
package com.taldavia.myapplication5888.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MemberPermissionEditAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CrmHomeShowBean;
import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.bean.StaffPowerBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberPermissionEditActivity extends BaseActivity {


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;


    /**
     * Parsed entry list shared by showData, the getData callback and the confirm handler. It is
     * assigned in onCreate after the listeners are set, which works because they only read it once
     * a response or a tap arrives.
     */
    public CrmHomeShowBean crmHomeShowBean;

    /**
     * Request parameters reused for every confirm tap; they are cleared at the start of each tap
     * so only the current ids and flags are sent.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_permission_edit;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(MemberPermissionEditActivity.this, true);

        // Staff ids chosen by the caller; when null or empty, no list is shown and the confirm
        // request carries no ids.
        ArrayList<Integer> id = getIntent().getIntegerArrayListExtra("id");

        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barEdit.setVisibility(View.VISIBLE);

        barEdit.setText("确定");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        barTitle.setText("分配权限");

        barEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hashMap.clear();

                if (id != null && id.size() > 0){
                    for (int i = 0; i < id.size(); i++) {
                        // Ids go in as indexed keys, e.g. ids [7, 9] become "Ids[0]"=7 and
                        // "Ids[1]"=9.
                        hashMap.put("Ids[" + i + "]",id.get(i));
                    }
                }

                if (crmHomeShowBean != null){

                    List<CrmHomeShowBean.HomeShowBean> homeShow = crmHomeShowBean.getHomeShow();
                    // Flags map by position, from entry 0 to powerOneIsHave through entry 3 to
                    // powerFourIsHave; only list sizes one to four are mapped, and any other size
                    // adds no flag keys.
                    if (homeShow.size() == 1){
                        hashMap.put("powerOneIsHave",homeShow.get(0).isOpen());
                    }else if (homeShow.size() == 2){
                        hashMap.put("powerOneIsHave",homeShow.get(0).isOpen());
                        hashMap.put("powerTwoIsHave",homeShow.get(1).isOpen());
                    }else if (homeShow.size() == 3){
                        hashMap.put("powerOneIsHave",homeShow.get(0).isOpen());
                        hashMap.put("powerTwoIsHave",homeShow.get(1).isOpen());
                        hashMap.put("powerThreeIsHave",homeShow.get(2).isOpen());
                    }else if (homeShow.size() == 4){
                        hashMap.put("powerOneIsHave",homeShow.get(0).isOpen());
                        hashMap.put("powerTwoIsHave",homeShow.get(1).isOpen());
                        hashMap.put("powerThreeIsHave",homeShow.get(2).isOpen());
                        hashMap.put("powerFourIsHave",homeShow.get(3).isOpen());
                    }

                }

                // On success the server's result text is shown as a toast and the screen finishes.
                RemoteRepository.getInstance().postCustomerToStaff(hashMap)
                        .subscribe(new DefaultDisposableSubscriber<PostResultBean>() {
                    @Override
                    public void success(PostResultBean postResultBean) {
                        ToastUtil.showToast(postResultBean.getResult());
                        finish();
                    }
                });
            }
        });

        // The stored JSON must be parsed here, before getData or showData run below, since both
        // use this field.
        String crm_home_show = SPUtil.getInstance().getString("crm_home_show");
        crmHomeShowBean = new Gson().fromJson(crm_home_show, CrmHomeShowBean.class);

        if (id != null && id.size() > 0){

            // A single id loads that member's saved flags first; several ids share one edit, so
            // the stored defaults are shown as they are.
            if (id.size() == 1){
                getData(id.get(0));
            }else {
                showData(crmHomeShowBean);
            }


        }


    }

    /**
     * Fetches one staff member's flags, copies them onto the first four list entries in order,
     * then shows the list. Nothing is shown if the response, its result or the parsed bean is
     * null; a null entry list skips only the copying, and showData still runs.
     */
    private void getData(Integer id) {

        RemoteRepository.getInstance().getStaffPower(id).subscribe(new DefaultDisposableSubscriber<StaffPowerBean>() {
            @Override
            public void success(StaffPowerBean staffPowerBean) {
                if (staffPowerBean != null){
                    StaffPowerBean.ResultBean result = staffPowerBean.getResult();
                    if (result != null){

                        if (crmHomeShowBean != null){
                            List<CrmHomeShowBean.HomeShowBean> homeShow = crmHomeShowBean.getHomeShow();

                            if (homeShow != null){
                                if (homeShow.size() > 0){
                                    // Example: with powerOne true, powerTwo false and a
                                    // three-entry list, entry 0 becomes open, entry 1 closed, and
                                    // entry 2 follows powerThreeIsHave; entries past index 3 keep
                                    // their stored state.
                                    if (result.isPowerOneIsHave()){
                                        homeShow.get(0).setOpen(true);
                                    }else {
                                        homeShow.get(0).setOpen(false);
                                    }
                                }
                                if (homeShow.size() > 1){
                                    if (result.isPowerTwoIsHave()){
                                        homeShow.get(1).setOpen(true);
                                    }else {
                                        homeShow.get(1).setOpen(false);
                                    }
                                }

                                if (homeShow.size() > 2){
                                    if (result.isPowerThreeIsHave()){
                                        homeShow.get(2).setOpen(true);
                                    }else {
                                        homeShow.get(2).setOpen(false);
                                    }
                                }

                                if (homeShow.size() > 3){
                                    if (result.isPowerFourIsHave()){
                                        homeShow.get(3).setOpen(true);
                                    }else {
                                        homeShow.get(3).setOpen(false);
                                    }
                                }

                            }

                            // Runs inside the network callback, so the list appears only after the
                            // response arrives.
                            showData(crmHomeShowBean);
                        }

                    }

                }
            }
        });
    }

    /**
     * Builds a new adapter over the given list on each call and attaches it with a vertical linear
     * layout; a null bean leaves the RecyclerView untouched.
     */
    private void showData(CrmHomeShowBean crmHomeShowBean) {

        if (crmHomeShowBean != null){
            List<CrmHomeShowBean.HomeShowBean> homeShow = crmHomeShowBean.getHomeShow();
            MemberPermissionEditAdapter memberPermissionEditAdapter = new MemberPermissionEditAdapter(this, homeShow);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            recycleView.setAdapter(memberPermissionEditAdapter);
        }


    }


}
