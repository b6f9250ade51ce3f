/*
 * Runs a form screen where a user applies to act as agent for a product or a company. It collects
 * a name, a phone number, optional QQ and WeChat IDs, an agency region picked from a two-level
 * list, a set of option rows, and acceptance of one of two terms boxes. start() passes the target
 * as extras, onCreate reads them, and onStart reloads the region lists each time the screen shows.
 * Submit checks the input with canSubmit and posts a map to the product or company endpoint,
 * closing on success. The terms popup calls back into getChildView, whose buttons set the box
 * recorded in isSameWant.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CompanyDailiPostBean;
import com.taldavia.myapplication5888.bean.ProductDailiPostBean;
import com.taldavia.myapplication5888.bean.RegionBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NowAgencyActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.name_edit)
    public EditText nameEdit;
    @BindView(R.id.phone_edit)
    public EditText phoneEdit;
    @BindView(R.id.qq_edit)
    public EditText qqEdit;
    @BindView(R.id.wechat_edit)
    public EditText wechatEdit;
    @BindView(R.id.address_edit)
    public TextView addressEdit;
    @BindView(R.id.submit_but)
    public Button submitBut;
    @BindView(R.id.mian)
    public RelativeLayout mian;
    @BindView(R.id.same_store_check)
    public CheckBox sameStoreCheck;
    @BindView(R.id.want_look_check)
    public CheckBox wantLookCheck;
    @BindView(R.id.same_store_line)
    public LinearLayout sameStoreLine;
    @BindView(R.id.want_look_line)
    public LinearLayout wantLookLine;
    @BindView(R.id.top_xieyi)
    public TextView topXieyi;
    @BindView(R.id.down_xieyi)
    public TextView downXieyi;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.first_content)
    public TextView firstContent;
    @BindView(R.id.first_check)
    public CheckBox firstCheck;
    @BindView(R.id.first_line)
    public LinearLayout firstLine;
    @BindView(R.id.second_content)
    public TextView secondContent;
    @BindView(R.id.second_check)
    public CheckBox secondCheck;
    @BindView(R.id.second_line)
    public LinearLayout secondLine;
    @BindView(R.id.three_content)
    public TextView threeContent;
    @BindView(R.id.third_check)
    public CheckBox thirdCheck;
    @BindView(R.id.third_line)
    public LinearLayout thirdLine;
    @BindView(R.id.four_content)
    public TextView fourContent;
    @BindView(R.id.four_check)
    public CheckBox fourCheck;
    @BindView(R.id.four_line)
    public LinearLayout fourLine;
    @BindView(R.id.five_content)
    public TextView fiveContent;
    @BindView(R.id.five_check)
    public CheckBox fiveCheck;
    @BindView(R.id.five_line)
    public LinearLayout fiveLine;
    @BindView(R.id.six_content)
    public TextView sixContent;
    @BindView(R.id.six_check)
    public CheckBox sixCheck;
    @BindView(R.id.six_line)
    public LinearLayout sixLine;
    @BindView(R.id.seven_content)
    public TextView sevenContent;
    @BindView(R.id.seven_check)
    public CheckBox sevenCheck;
    @BindView(R.id.seven_line)
    public LinearLayout sevenLine;
    @BindView(R.id.eight_content)
    public TextView eightContent;
    @BindView(R.id.eight_check)
    public CheckBox eightCheck;
    @BindView(R.id.eight_line)
    public LinearLayout eightLine;
    @BindView(R.id.night_content)
    public TextView nightContent;
    @BindView(R.id.night_check)
    public CheckBox nightCheck;
    @BindView(R.id.night_line)
    public LinearLayout nightLine;
    @BindView(R.id.ten_content)
    public TextView tenContent;
    @BindView(R.id.ten_check)
    public CheckBox tenCheck;
    @BindView(R.id.ten_line)
    public LinearLayout tenLine;
    @BindView(R.id.even_content)
    public TextView evenContent;
    @BindView(R.id.even_check)
    public CheckBox evenCheck;
    @BindView(R.id.even_line)
    public LinearLayout evenLine;
    @BindView(R.id.teven_content)
    public TextView tevenContent;
    @BindView(R.id.teven_check)
    public CheckBox tevenCheck;
    @BindView(R.id.teven_line)
    public LinearLayout tevenLine;
    @BindView(R.id.onethree_content)
    public TextView onethreeContent;
    @BindView(R.id.onethree_check)
    public CheckBox onethreeCheck;
    @BindView(R.id.onethree_line)
    public LinearLayout onethreeLine;
    /**
     * Top-level regions for the picker's first column. The index of a region here is also its
     * index into options2Items.
     */
    public ArrayList<RegionBean.ResultBean> options1Items = new ArrayList<>();
    /**
     * Parallel to options1Items: entry a holds the children of region a, or a single placeholder
     * with id -1 when the region has none.
     */
    public List<List<RegionBean.ResultBean.TopRegionBean>> options2Items = new ArrayList<>();
    /**
     * Scratch list that showRegionChose replaces with a new list for each region before filling
     * it.
     */
    public List<RegionBean.ResultBean.TopRegionBean> twoItem = new ArrayList<>();
    public CommonPopupWindow commonPopupWindow;
    /**
     * True when the terms popup was opened from the same-store row, false when it was opened from
     * the want-look row. getChildView reads it to decide which box to change.
     */
    public boolean isSameWant = false;
    /**
     * Region id sent as Area. -1 means nothing has been picked yet, and canSubmit refuses to
     * submit in that state.
     */
    public int addressId = -1;
    /**
     * 0 sends the form to the product endpoint with productId as Id. Any other value uses the
     * company endpoint with companyId.
     */
    public int productOrCompany;
    public int productId;
    public int companyId;

    /**
     * Checks the fields in a fixed order and stops at the first failure, toasting only that
     * message. For example, a name of "A" with an empty phone shows only the phone message. QQ and
     * WeChat are not required. Either terms box being checked is enough to pass.
     */
    private boolean canSubmit(String name, String phone, String address) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入您的电话号码");
            return false;
        } else if (TextUtils.isEmpty(address) || addressId == -1) {
            ToastUtil.showToast("请选择代理区域");
            return false;
        } else if (sameStoreCheck.isChecked() || wantLookCheck.isChecked()) {
            return true;
        } else {
            ToastUtil.showToast("请同意相应的条款规则");
            return false;
        }
    }

    /**
     * Called from onStart, so the region lists are fetched again every time the screen becomes
     * visible. A null result leaves the current lists unchanged.
     */
    private void getRegionData() {
        RemoteRepository.getInstance().getRegion().subscribeWith(new DefaultDisposableSubscriber<RegionBean>(this, true) {
                    @Override
                    public void success(RegionBean data) {
                        if (data.getResult() != null)
                            showRegionChose(data.getResult());
                    }
                });

    }

    /**
     * Rebuilds both picker columns from scratch. Clearing first keeps repeated onStart loads from
     * appending duplicate regions.
     */
    private void showRegionChose(List<RegionBean.ResultBean> regionBean) {
        options1Items.clear();
        options2Items.clear();
        for (int a = 0; a < regionBean.size(); a++) {
            options1Items.add(regionBean.get(a));
            // A new list is needed for each region because it is stored in options2Items. Reusing
            // one list would give every region the same children.
            twoItem = new ArrayList<>();
            if (regionBean.get(a).getTopRegion() != null && regionBean.get(a).getTopRegion().size() > 0) {
                for (int q = 0; q < regionBean.get(a).getTopRegion().size(); q++) {
                    twoItem.add(regionBean.get(a).getTopRegion().get(q));
                }
            } else {
                // Placeholder child so every region has at least one second-column entry, which
                // keeps the two columns the same length. Its id of -1 tells the picker callback to
                // use the parent region's id instead.
                RegionBean.ResultBean.TopRegionBean noDate = new RegionBean.ResultBean.TopRegionBean();
                noDate.setId(-1);
                noDate.setName("");
                twoItem.add(noDate);
            }
            options2Items.add(twoItem);
        }
    }

    /**
     * The extra keys here must match the ones onCreate reads. A missing extra falls back to 0 for
     * productOrCompany and -1 for the ids.
     */
    public static void start(Context context, int productOrCompany, int productId, int companyId) {
        Intent intent = new Intent(context, NowAgencyActivity.class);
        intent.putExtra("productOrCompany", productOrCompany);
        intent.putExtra("productId", productId);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);

    }

    /**
     * Builds the request body and picks the endpoint from productOrCompany. addressId, not the
     * shown address text, is sent as Area. On success the user sees a toast and the screen closes.
     */
    private void submitInfo(String name, String phone, String qq, String wechatId, String addressText, String contentSelect, int isAgree) {

        HashMap<String, Object> map = new HashMap<>();
        // Category id kept in SPUtil under CATEGORIES_ID, sent with both kinds of request.
        map.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        if (productOrCompany == 0) {
            map.put("Id", productId);
        } else {
            map.put("Id", companyId);
        }
        map.put("QQ", qq);
        map.put("Name", name);
        map.put("Phone", phone);
        map.put("WechatId", wechatId);
        map.put("Content", contentSelect);
        map.put("Agree", isAgree);
        map.put("Area", addressId);
        if (productOrCompany == 0) {
            RemoteRepository.getInstance().postProductInfo(map).subscribeWith(new DefaultDisposableSubscriber<ProductDailiPostBean>(this, true) {
                        @Override
                        public void success(ProductDailiPostBean data) {
                            ToastUtil.showToast("留言成功");
                            finish();
                        }
                    });
        } else {
            RemoteRepository.getInstance().postCompanyInfo(map).subscribeWith(new DefaultDisposableSubscriber<CompanyDailiPostBean>(this, true) {
                        @Override
                        public void success(CompanyDailiPostBean data) {
                            ToastUtil.showToast("留言成功");
                            finish();
                        }
                    });

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_now_daili;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extra, productOrCompany defaults to 0, so the screen takes the product path with
        // productId.
        productOrCompany = getIntent().getIntExtra("productOrCompany", 0);
        productId = getIntent().getIntExtra("productId", -1);
        companyId = getIntent().getIntExtra("companyId", -1);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("立即代理");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both terms labels show the same service name from SPUtil, wrapped in Chinese title
        // brackets.
        String name = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_NAME");
        topXieyi.setText("《" + name + "》");
        downXieyi.setText("《" + name + "》");
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reloading here rather than in onCreate means the regions are fetched again after the
        // screen returns from the background.
        getRegionData();
    }

    @OnClick({R.id.same_store_line, R.id.want_look_line, R.id.address_edit,
            R.id.submit_but, R.id.first_line, R.id.second_line, R.id.third_line,
            R.id.four_line, R.id.five_line, R.id.six_line, R.id.seven_line, R.id.eight_line, R.id.night_line,
            R.id.ten_line, R.id.even_line, R.id.teven_line, R.id.onethree_line, R.id.same_store_check, R.id.want_look_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_edit:
                // Tapping the address field first hides the soft keyboard if it is open.
                if (KeyboardUtil.isSoftInputShow(this)) {//隐藏软键盘
                    KeyboardUtil.hideSoftInput(this);
                }
                // The picker opens only once region data has arrived. Before that, a tap does
                // nothing.
                if (options1Items == null || options1Items.size() <= 0) {
                    return;
                }
                if (options2Items == null || options2Items.size() <= 0) {
                    return;
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The label is the parent's picker text followed by the child's. A
                        // placeholder child adds nothing to it.
                        String pickerText = options1Items.get(options1).getPickerViewText()
                                + options2Items.get(options1).get(options2).getPickerViewText();
                        addressEdit.setText(pickerText);
                        // Example: region id 5 with no children gives the placeholder, so
                        // addressId is 5. If region 5 has a child with id 12 and the user picks
                        // it, addressId is 12.
                        if (options2Items.get(options1).get(options2).getId() == -1) {
                            addressId = options1Items.get(options1).getId();
                        } else {
                            addressId = options2Items.get(options1).get(options2).getId();
                        }
                    }
                }).setDecorView(mian).build();

                pvOptions.setPicker(options1Items, options2Items);
                pvOptions.show(findViewById(R.id.mian));

                break;
            case R.id.same_store_check:
                // singleChose clears both boxes first, so the next line always sees this box
                // unchecked and checks it, while the other box stays cleared.
                singleChose();
                sameStoreCheck.setChecked(!sameStoreCheck.isChecked());
                break;
            case R.id.same_store_line:
                // isSameWant records which row opened the terms popup. The popup's agree and
                // disagree buttons act on that box. On submit, Agree (1 or 0) follows the first
                // box's current state.
                isSameWant = true;
                commonPopupWindow = new CommonPopupWindow.Builder(NowAgencyActivity.this)
                        .setOutsideTouchable(true)
                        .setView(R.layout.view_agree_cotofition)
                        .setBackGroundLevel(0.4f)
                        .setViewOnclickListener(this)
                        .create();
                commonPopupWindow.showAtLocation(mian, Gravity.CENTER, 0, 0);
                break;
            case R.id.want_look_check:
                // Same pattern as the same-store box: both are cleared, then this box is checked,
                // so the other one ends unchecked.
                singleChose();
                wantLookCheck.setChecked(!wantLookCheck.isChecked());
                break;
            case R.id.want_look_line:
                // Marks the popup as belonging to the want-look box, so its buttons act on
                // wantLookCheck.
                isSameWant = false;
                commonPopupWindow = new CommonPopupWindow.Builder(NowAgencyActivity.this)
                        .setOutsideTouchable(true)
                        .setView(R.layout.view_agree_cotofition)
                        .setBackGroundLevel(0.4f)
                        .setViewOnclickListener(this)
                        .create();
                commonPopupWindow.showAtLocation(mian, Gravity.CENTER, 0, 0);
                break;
            case R.id.submit_but:
                // Texts of the checked option rows are joined in this fixed order with no
                // separator. The result is an empty string when no row is checked.
                String selectContent = "";
                String name = nameEdit.getText().toString().trim();
                String phone = phoneEdit.getText().toString().trim();
                String qq = qqEdit.getText().toString().trim();
                String wechatId = wechatEdit.getText().toString().trim();
                String addressText = addressEdit.getText().toString().trim();
                if (firstCheck.isChecked()) {
                    selectContent = selectContent + firstContent.getText().toString();
                }
                if (secondCheck.isChecked()) {
                    selectContent = selectContent + secondContent.getText().toString();
                }
                if (thirdCheck.isChecked()) {
                    selectContent = selectContent + threeContent.getText().toString();
                }
                if (fourCheck.isChecked()) {
                    selectContent = selectContent + fourContent.getText().toString();
                }
                if (fiveCheck.isChecked()) {
                    selectContent = selectContent + fiveContent.getText().toString();
                }
                if (sixCheck.isChecked()) {
                    selectContent = selectContent + sixContent.getText().toString();
                }
                if (sevenCheck.isChecked()) {
                    selectContent = selectContent + sevenContent.getText().toString();
                }
                if (eightCheck.isChecked()) {
                    selectContent = selectContent + eightContent.getText().toString();
                }
                if (nightCheck.isChecked()) {
                    selectContent = selectContent + nightContent.getText().toString();
                }
                if (tenCheck.isChecked()) {
                    selectContent = selectContent + tenContent.getText().toString();
                }
                if (evenCheck.isChecked()) {
                    selectContent = selectContent + evenContent.getText().toString();
                }
                if (tevenCheck.isChecked()) {
                    selectContent = selectContent + tevenContent.getText().toString();
                }
                if (onethreeCheck.isChecked()) {
                    selectContent = selectContent + onethreeContent.getText().toString();
                }
                // Nothing is posted unless every check passes. canSubmit shows the reason for a
                // failure.
                if (canSubmit(name, phone, addressText)) {
                    submitInfo(name, phone, qq, wechatId, addressText, selectContent, sameStoreCheck.isChecked() ? 1 : 0);
                }

                break;
            // Each option row toggles its own checkbox, so a tap anywhere on the row flips it.
            case R.id.first_line:
                firstCheck.setChecked(!firstCheck.isChecked());
                break;
            case R.id.second_line:
                secondCheck.setChecked(!secondCheck.isChecked());
                break;
            case R.id.third_line:
                thirdCheck.setChecked(!thirdCheck.isChecked());
                break;
            case R.id.four_line:
                fourCheck.setChecked(!fourCheck.isChecked());
                break;
            case R.id.five_line:
                fiveCheck.setChecked(!fiveCheck.isChecked());
                break;
            case R.id.six_line:
                sixCheck.setChecked(!sixCheck.isChecked());
                break;
            case R.id.seven_line:
                sevenCheck.setChecked(!sevenCheck.isChecked());
                break;
            case R.id.eight_line:
                eightCheck.setChecked(!eightCheck.isChecked());
                break;
            case R.id.night_line:
                nightCheck.setChecked(!nightCheck.isChecked());
                break;
            case R.id.ten_line:
                tenCheck.setChecked(!tenCheck.isChecked());
                break;
            case R.id.even_line:
                evenCheck.setChecked(!evenCheck.isChecked());
                break;
            case R.id.teven_line:
                tevenCheck.setChecked(!tevenCheck.isChecked());
                break;
            case R.id.onethree_line:
                onethreeCheck.setChecked(!onethreeCheck.isChecked());
                break;
        }
    }

    /**
     * Unchecks both terms boxes. Callers check one box afterwards, so at most one of the two stays
     * checked.
     */
    public void singleChose() {
        sameStoreCheck.setChecked(false);
        wantLookCheck.setChecked(false);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        WebView webView = view.findViewById(R.id.content_view);
        TextView disAgreeContent = view.findViewById(R.id.dis_agree);
        TextView agreeContent = view.findViewById(R.id.agree);
        webView.loadUrl(SPUtil.getInstance().getString("CATEGORIES_SERVERCE_URL"));

        disAgreeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disagree unchecks only the box whose row opened the popup. The other box keeps
                // its state.
                if (isSameWant) {
                    sameStoreCheck.setChecked(false);
                } else {
                    wantLookCheck.setChecked(false);
                }
                // The popup is dismissed and the reference is dropped. The null check covers a
                // second tap after it is already cleared.
                if (commonPopupWindow != null) {
                    commonPopupWindow.dismiss();
                    commonPopupWindow = null;
                }

            }
        });
        agreeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agree clears both boxes and then checks the one chosen by isSameWant, so the two
                // boxes never end up checked together.
                singleChose();
                if (isSameWant)
                    sameStoreCheck.setChecked(true);
                else
                    wantLookCheck.setChecked(true);
                if (commonPopupWindow != null) {
                    commonPopupWindow.dismiss();
                    commonPopupWindow = null;
                }
            }
        });

    }
}
