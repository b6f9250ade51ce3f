/*
 * Lets the user edit a short personal text of at most 20 characters and returns it to the calling
 * activity. The current value arrives as the "intor" extra and is shown together with a length
 * counter. The confirm button sends the edited text back as a RESULT_OK result under the same key.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.util.ToastUtil;

public class UserIntorActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;

    @BindView(R.id.intor_edit)
    public EditText intorEdit;
    @BindView(R.id.num_text)
    public TextView numText;
    @BindView(R.id.bar_sure)
    public TextView barSure;

    /**
     * Keeps the counter up to date and enforces the 20-character limit as text changes. This
     * method is called only after the initial text has been set, so text passed in through the
     * intent is neither trimmed nor followed by a toast.
     */
    private void initEdit() {
        intorEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // The counter shows the raw length before any trimming. For example, pasting text
                // that brings the length to 25 first shows "25/20".
                numText.setText(s1.length() + "/20");
                if (s1.length() > 20){
                    ToastUtil.showToast("字数限制在20字以内");
                    // setText fires afterTextChanged again with the 20-character text, which sets
                    // the counter to "20/20" and does not trim a second time.
                    intorEdit.setText(s1.substring(0, 20));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_intor;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("个新签名");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        barSure.setVisibility(View.VISIBLE);
        barSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result carries the edited text under "intor", the same key this screen reads
                // its input from. setResult has to come before finishing for the caller to receive
                // it.
                Intent i = new Intent();
                i.putExtra("intor",intorEdit.getText().toString());
                setResult(RESULT_OK,i);
                onBackPressed();
            }
        });

        // A null or empty extra leaves the editor empty and shows "0/20".
        String intor = getIntent().getStringExtra("intor");
        if (!TextUtils.isEmpty(intor)){
            intorEdit.setText(intor);
            numText.setText(intor.length() + "/20");
        }else {
            numText.setText("0/20");
        }

        initEdit();

    }
}
