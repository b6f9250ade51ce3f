/*
 * Reads every phone entry from the device contacts into data, shows the entries in a RecyclerView
 * and lets one row be marked. A row tap sets the select flag on that row only. The confirm button
 * then looks for the flagged row and hands its name and number to AddOrEditCustomerActivity before
 * closing. With nothing flagged it shows a toast and stays open.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.AddCustomerFormContactAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CrmUserBean;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Add a customer from the phone's contacts: the contacts are listed, one is picked, and the
 * customer form opens filled with its name and number.
 */
public class AddCustomerFormContactActivity extends BaseActivity {
    public List<CrmUserBean.ResultBean> data = new ArrayList<>();
    public AddCustomerFormContactAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddCustomerFormContactActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_customer_form_contact;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The query runs over phone rows rather than contacts, so a contact with two numbers gives
        // two entries; the rows come back sorted by display name.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        // A null cursor leaves data empty, and the list then shows nothing.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                CrmUserBean.ResultBean bean = new CrmUserBean.ResultBean();
                bean.setName(cursor.getString(0));
                bean.phone = cursor.getString(1);
                data.add(bean);
            }
            // The cursor is closed once every row has been copied into plain beans.
            cursor.close();
        }
        RecyclerView recyclerView = findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddCustomerFormContactAdapter(this, data);
        adapter.setOnItemClickListener(new com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < data.size(); i++) {
                    // Clearing every other flag keeps at most one row selected, so tapping a
                    // second row moves the selection to it.
                    data.get(i).setSelect(i == position);
                }
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.sure_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (CrmUserBean.ResultBean bean : data) {
                    if (bean.isSelect()) {
                        // The picked name and number go to the customer form, and this screen then
                        // finishes, so backing out of the form skips the contact list.
                        AddOrEditCustomerActivity.start(AddCustomerFormContactActivity.this, 0, 0, 1,
                                bean.getName(), bean.getPhone(), "", "");
                        finish();
                        return;
                    }
                }
                ToastUtil.showToast("请选择联系人");
            }
        });
    }
}
