/*
 * Screen for adding a customer or editing an existing one, which collects the form fields, up to
 * three photos and the next contact time, and sends them to the server. start() passes the launch
 * extras, and onCreate reads them. When formWhere is 0, the form is pre-filled from those extras.
 * When formWhere is 1 and an id is given, getData loads the customer and showCustomerInfo fills
 * the form. Popups, the area picker, the camera and child activities write their picks into shared
 * fields, and onActivityResult routes the results by request code. Saving validates the form, then
 * submit compresses the photos and postFile uploads them. postFile passes the joined upload paths
 * to submit2Internet, which posts the add or the update, broadcasts an EventBus message and
 * finishes.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CategorAdapter;
import com.taldavia.myapplication5888.adapter.CrmRecoderSelectedImageAdapter;
import com.taldavia.myapplication5888.album.ui.SelectImageActivity;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.album.utils.TDevice;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.Address;
import com.taldavia.myapplication5888.bean.CustomerDetailBean;
import com.taldavia.myapplication5888.bean.DynamicTabBean;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostFileBean;
import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.recoder.FileUtil;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.DateUtils;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PhotoUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.XmlUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.annotation.Nullable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;

/**
 * 编辑或者添加客户
 */
public class AddOrEditCustomerActivity extends BaseActivity {


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.customer_name)
    public EditText customerName;
    @BindView(R.id.man_sex)
    public TextView manSex;
    @BindView(R.id.woman_sex)
    public TextView womanSex;
    @BindView(R.id.customer_phone)
    public EditText customerPhone;
    @BindView(R.id.customer_company_name)
    public EditText customerCompanyName;
    @BindView(R.id.customer_address)
    public TextView customerAddress;
    @BindView(R.id.customer_address_detail)
    public TextView customerAddressDetail;
    @BindView(R.id.genjin_state)
    public TextView genjinState;
    @BindView(R.id.zhongyao_state)
    public TextView zhongyaoState;
    @BindView(R.id.genjin_next_time)
    public TextView genjinNextTime;
    @BindView(R.id.biaoqian)
    public TextView biaoqian;
    @BindView(R.id.remork)
    public EditText remork;
    @BindView(R.id.genjin_content)
    public EditText genjinContent;
    @BindView(R.id.photo_recycle_view)
    public RecyclerView photoRecycleView;
    @BindView(R.id.customer_from)
    public TextView customerFrom;
    @BindView(R.id.genjin_recoder_state)
    public TextView genjinRecoderState;
    @BindView(R.id.genjin_import_state)
    public TextView genjinImportState;
    @BindView(R.id.biaoqian_rela)
    public RelativeLayout biaoqianRela;
    @BindView(R.id.zhongyao_state_rela)
    public RelativeLayout zhongyaoStateRela;
    @BindView(R.id.main)
    public RelativeLayout main;
    @BindView(R.id.genjin_import_rela)
    public RelativeLayout genjinImportRela;
    /**
     * Customer id read from the "id" extra, -1 when absent; it is sent as "Id" and appended to the
     * success event string.
     */
    public int id;
    public int formWhere;  //1；编辑客户资料 0； 新增客户
    public int customerFromType;//客户来自


    /**
     * Not read or written by any method in this class.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();

    //**********************地址************************
    public List<String> options1Items = new ArrayList<>();
    /**
     * City names per province, filled by tranceData in step with options1Items, so index i here
     * belongs to province i.
     */
    public List<List<String>> options2Items = new ArrayList<>();
    /**
     * Town names per city per province, giving the third picker wheel; a city with no towns holds
     * a single empty string.
     */
    public List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    // 选择的地址或者名字、跟进状态、标签、重要状态
    public String choseAddress = "", choseName = "";
    /**
     * Values picked by the user; choseAddress is sent as "Address", while choseJingdu and
     * choseWeidu are only stored from the map search result.
     */
    public String choseJingdu, choseWeidu, choseGenjinState = "", choseLable = "", choseImportState = "", choseFormTypeState = "";
    /**
     * Written only when a picker popup is opened with its flag set to true.
     */
    public String choseRecoderGenjinState = "", choseRecoderImportState = "";
    /**
     * Popup references are kept so the item click handlers can dismiss the popup that created
     * them.
     */
    public CommonPopupWindow genjinStateCommonPopupWindow, importanceStateCommonPopupWindow, formTypePop;
    public String chosNextTime = ""; //下次联系时间
    /**
     * Numeric ids of the picked options; genjinStateId and importStateId of 0 mean nothing is
     * picked, and saving is refused in that case.
     */
    public int genjinStateId, importStateId, lableId, recoderImportStateId, genjinRecoderId;
    /**
     * Photo source popup built by addIma; it is kept so each button in it can dismiss it.
     */
    public CommonPopupWindow commonPopupWindow;
    /**
     * Adapter of the photo grid, replaced whenever the list is rebuilt; addIma must run after each
     * replacement so the add tile keeps its click listener.
     */
    public CrmRecoderSelectedImageAdapter mAdapter;
    /**
     * Images shown in the photo grid, plus a trailing placeholder tagged "add" with an empty path
     * when fewer than three photos are held.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();
    /**
     * Target URI handed to the camera; onActivityResult only adds a captured photo when this is
     * non-null.
     */
    public Uri imageUri = null;
    /**
     * File the camera writes into; its absolute path becomes the path of the new Image.
     */
    public File takePhotoFile = null;
    /**
     * Request code for the camera, checked by the camera branch of onActivityResult.
     */
    public int TAKE_PHOTO = 114;


    /**
     * Request parameters, rebuilt from scratch by submit2Internet on every call.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public List<Integer> nullBitmapList = new ArrayList<>();//存放压缩失败的列表

    /**
     * Form values; showCustomerInfo seeds them and the save click reads them again from the inputs
     * before submitting.
     */
    public String nameStr = "", custonCompanyNameStr = "", customerPhoneStr = "";
    /**
     * 1 selects the first sex option, and any other value shows the second one as selected; saving
     * writes 1 or 2 depending on which option is selected.
     */
    public int sexInt = 1;
    public String customerAreaStr = ""; //选择的地区
    public String remarkStr = "";
    public String genjinContentStr = "";


    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_edit_customer;
    }

    /**
     * Launches this screen. The name, phone, area and address extras are only read when formWhere
     * is 0, to pre-fill a new customer.
     */
    public static void start(Context context, int id, int formWhere, int customerFromType, String customerName, String customerPhone,
                             String customerArea, String customerAddress) {
        Intent intent = new Intent(context, AddOrEditCustomerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("formWhere", formWhere);
        intent.putExtra("customerFromType", customerFromType);
        intent.putExtra("customerName", customerName);
        intent.putExtra("customerPhone", customerPhone);
        intent.putExtra("customerArea", customerArea);
        intent.putExtra("customerAddress", customerAddress);
        context.startActivity(intent);
    }


    /**
     * The bound views are used right after super.onCreate, so they must be bound by the time it
     * returns.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        id = getIntent().getIntExtra("id", -1);
        // Source type defaults to 1 when the caller passes none; in add mode it becomes the
        // pre-filled bean's FromType.
        customerFromType = getIntent().getIntExtra("customerFromType", 1);
        formWhere = getIntent().getIntExtra("formWhere", 0);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        barTitle.setVisibility(View.VISIBLE);
        // Add mode builds a bean from the extras and uses the same display path as a loaded
        // customer. Status type 1 and importance type 3 are preset, so the required-field check
        // passes without the user picking them.
        if (formWhere == 0) {
            barTitle.setText("加入我的客户");

            CustomerDetailBean.ResultBean bean = new CustomerDetailBean.ResultBean();
            // Missing or empty extras become "", so showCustomerInfo sees empty strings and shows
            // its prompt texts.
            bean.setName(TextUtils.isEmpty(getIntent().getStringExtra("customerName")) ? "" : getIntent().getStringExtra("customerName"));
            bean.setPhone(TextUtils.isEmpty(getIntent().getStringExtra("customerPhone")) ? "" : getIntent().getStringExtra("customerPhone"));
            bean.setArea(TextUtils.isEmpty(getIntent().getStringExtra("customerArea")) ? "" : getIntent().getStringExtra("customerArea"));
            bean.setAddress(TextUtils.isEmpty(getIntent().getStringExtra("customerAddress")) ? "" : getIntent().getStringExtra("customerAddress"));
            bean.setStatusType(1);
            bean.setImportanceType(3);
            bean.setFromType(customerFromType);
            showCustomerInfo(bean);

        } else {
            barTitle.setText("编辑客户资料");
        }
        barEdit.setVisibility(View.VISIBLE);
        barEdit.setText("保存");
        barEdit.setTextColor(getResources().getColor(R.color.app_blue));
        // The photo grid and its placeholder are set up before any data arrives, so the later
        // image results always find an adapter.
        initPhotoRecycle();
        // Only edit mode with a real id fetches the server copy; add mode relies on the bean built
        // above.
        if (id != -1 && formWhere == 1) {
            getData();
        }
        // Runs last, so the default time set there replaces any time a loaded customer might
        // otherwise show.
        initChoseTime();
    }

    /**
     * Sets the default next contact time to the current date plus seven days (7 × 24 × 3600 × 1000
     * = 604,800,000 ms), formatted with the short date pattern plus " 09:00".
     */
    public void initChoseTime() {

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        chosNextTime = DateUtils.DateToString(new Date(cal.getTime().getTime() + 1000L * 60 * 60 * 24 * 7),
                DateUtils.DATE_TO_STRING_SHORT_PATTERN) + " 09:00";
        genjinNextTime.setText(chosNextTime);
    }

    /**
     * Fetches the customer by id and fills the form on success; a null response leaves the form as
     * initialised.
     */
    private void getData() {
        RemoteRepository.getInstance().getCustomerDetail(id).subscribe(new DefaultDisposableSubscriber<CustomerDetailBean>() {
            @Override
            public void success(CustomerDetailBean customerDetailBean) {
                if (customerDetailBean != null) {
                    CustomerDetailBean.ResultBean bean = customerDetailBean.getResult();
                    showCustomerInfo(bean);
                }
            }
        });
    }

    /**
     * Copies a customer bean into both the views and the fields that submit2Internet sends. Empty
     * strings leave a text field and its field unchanged, so values typed earlier or defaults
     * survive.
     */
    private void showCustomerInfo(CustomerDetailBean.ResultBean bean) {
        String Address = bean.getAddress();
        String Name = bean.getName();
        String CompanyName = bean.getCompanyName();
        String Phone = bean.getPhone();
        int Sex = bean.getSex();
        String Area = bean.getArea();
        String decodeAddress = bean.getAddress();
        int StatusType = bean.getStatusType();
        String labelName = bean.getLabelName();
        int ImportanceType = bean.getImportanceType();
        int FromType = bean.getFromType();
        String Remark = bean.getRemark();

        if (!TextUtils.isEmpty(Name)) {
            customerName.setText(Name);
            nameStr = Name;
        }

        if (!TextUtils.isEmpty(CompanyName)) {
            customerCompanyName.setText(CompanyName);
            custonCompanyNameStr = CompanyName;
        }

        if (!TextUtils.isEmpty(Phone)) {
            customerPhone.setText(Phone);
            customerPhoneStr = Phone;
        }

        // An empty area shows the prompt 请选择地区 while customerAreaStr keeps its previous value.
        if (!TextUtils.isEmpty(Area)) {
            customerAddress.setText(Area);
            customerAreaStr = Area;
        } else {
            customerAddress.setText("请选择地区");
        }

        if (!TextUtils.isEmpty(decodeAddress)) {
            customerAddressDetail.setText(decodeAddress);
            choseAddress = Address;
        } else {
            customerAddressDetail.setText("请选择详细地址");
        }

        // The stored value is kept as is, so a 0 from the server is sent back as 0 unless the user
        // taps a sex option and saves.
        sexInt = Sex;
        if (Sex == 1) {
            manSex.setSelected(true);
            womanSex.setSelected(false);
        } else {
            manSex.setSelected(false);
            womanSex.setSelected(true);
        }

        // The id is stored even when the switch below has no case for it. A value outside 1–6
        // leaves the status text unchanged, and a 0 makes the save check fail until a status is
        // picked.
        genjinStateId = StatusType;
        // These labels and ids match the ones genjinPopShow builds (positions 0–5 map to ids 1–6).
        switch (StatusType) {
            case 1:
                genjinState.setText("新建客户");
                break;
            case 2:
                genjinState.setText("初步接洽");
                break;
            case 3:
                genjinState.setText("持续跟进");
                break;
            case 4:
                genjinState.setText("报价客户");
                break;
            case 5:
                genjinState.setText("合作客户");
                break;
            case 6:
                genjinState.setText("搁置客户");
                break;

        }

        // Importance ids run the other way from the popup order: id 1 is 重要客户 and id 3 is 一般客户,
        // matching importState.
        importStateId = ImportanceType;
        switch (ImportanceType) {
            case 1:
                zhongyaoState.setText("重要客户");
                break;
            case 2:
                zhongyaoState.setText("普通客户");
                break;
            case 3:
                zhongyaoState.setText("一般客户");
                break;

        }

        // customerFromType, which is sent as CustomerFromType, is set here, in onCreate and by the
        // source popup.
        customerFromType = FromType;
        // Only type 5 is shown as 个人; every other type, including 0, is shown as 公海.
        switch (FromType) {
            case 5:
                customerFrom.setText("个人");
                break;
            default:
                customerFrom.setText("公海");
                break;
        }

        if (!TextUtils.isEmpty(Remark)) {
            remork.setText(Remark);
            remarkStr = Remark;
        }

        if (!TextUtils.isEmpty(labelName)) {
            biaoqian.setText(labelName);
            choseLable = labelName;
        }

        // Copied even when the label name is empty, so the id from the server is sent back
        // unchanged unless a label is picked.
        lableId = bean.getLabelId();

    }

    @OnClick({R.id.bar_edit, R.id.customer_address, R.id.man_sex, R.id.woman_sex,
            R.id.customer_address_detail, R.id.genjin_state, R.id.genjin_recoder_state, R.id.zhongyao_state,
            R.id.genjin_import_state, R.id.genjin_next_time, R.id.biaoqian, R.id.customer_from})
    public void onViewClicked(View view) {
        // One handler for every bound clickable view. Pickers that need the screen area hide the
        // soft keyboard first through hintIm.
        switch (view.getId()) {
            case R.id.bar_edit:

                // Inputs are read again here, so edits typed after showCustomerInfo ran are the
                // values submitted.
                nameStr = customerName.getText().toString();
                custonCompanyNameStr = customerCompanyName.getText().toString();
                customerPhoneStr = customerPhone.getText().toString();
                // If neither sex view is selected, sexInt keeps its previous value (1 by default,
                // or the loaded one).
                if (manSex.isSelected()) {
                    sexInt = 1;
                }

                if (womanSex.isSelected()) {
                    sexInt = 2;
                }

                remarkStr = remork.getText().toString();
                genjinContentStr = genjinContent.getText().toString();


                // Name and phone must be non-blank, and both status type and importance type must
                // be non-zero; company, area, address, label and remark may be empty.
                if (TextUtils.isEmpty(nameStr) || TextUtils.isEmpty(customerPhoneStr) || genjinStateId == 0 || importStateId == 0) {
                    ToastUtil.showToast("请检查*号的必填项");
                    return;
                }

                submit();
                break;
            case R.id.customer_address:
                hintIm();
                choseArea();
                break;
            case R.id.customer_address_detail:
                // Request 111 is handled in onActivityResult; the current area is passed as a
                // search hint.
                Intent intent = new Intent(AddOrEditCustomerActivity.this, MapSearchActivity.class);
                intent.putExtra("intentAddress", customerAreaStr);
                startActivityForResult(intent, 111);
                break;
            case R.id.man_sex:
                manSex.setSelected(true);
                womanSex.setSelected(false);
                break;
            case R.id.woman_sex:
                manSex.setSelected(false);
                womanSex.setSelected(true);
                break;
            case R.id.genjin_state:
                hintIm();
                genjinPopShow(false);
                break;
            case R.id.zhongyao_state:
                hintIm();
                importState(false);
                break;

            case R.id.genjin_next_time:
                // Single date plus time mode, starting from the current value; the result comes
                // back under request 112.
                Intent intentNet = new Intent(this, DateChoseActivity.class);
                intentNet.putExtra("isSingle", true);
                intentNet.putExtra("isNeedTime", true);
                intentNet.putExtra("initTime", chosNextTime);
                startActivityForResult(intentNet, 112);
                break;
            case R.id.biaoqian:
                // The label picker answers under request 113; the keyboard is hidden after the
                // activity is started.
                Intent chooseLableIntent = new Intent(this, ChoseLableActivity.class);
                startActivityForResult(chooseLableIntent, 113);
                hintIm();
                break;
            case R.id.customer_from:
                hintIm();
                // Both entries carry category ids 1 and 2, but the click does not read them.
                formTypePop = new CommonPopupWindow.Builder(this).setView(R.layout.pop_categor_view).
                        setOutsideTouchable(true).setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        RelativeLayout top_rela = view.findViewById(R.id.top_rela);
                        RecyclerView recy = view.findViewById(R.id.recy);
                        LinearLayout popline = view.findViewById(R.id.pop_line);
                        top_rela.setVisibility(View.GONE);
                        final List<DynamicTabBean.ResultBean> formTypeList = new ArrayList<>();
                        for (int i = 0; i < 2; i++) {
                            DynamicTabBean.ResultBean bean = new DynamicTabBean.ResultBean();
                            bean.setCategoryId(i + 1);
                            switch (i) {
                                case 0:
                                    bean.setName("个人");
                                    formTypeList.add(bean);
                                    break;
                                case 1:
                                    bean.setName("公海");
                                    formTypeList.add(bean);
                                    break;

                            }
                        }

                        CategorAdapter adapter = new CategorAdapter(AddOrEditCustomerActivity.this, formTypeList);
                        recy.setLayoutManager(new LinearLayoutManager(AddOrEditCustomerActivity.this));
                        recy.setAdapter(adapter);
                        adapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
                            @Override
                            public void itemClik(int position) {
                                // The picked name is only shown; the number sent is the
                                // customerFromType computed next.
                                choseFormTypeState = formTypeList.get(position).getName();
                                customerFrom.setText(choseFormTypeState);
                                // 个人 is source type 5; 公海 keeps a source other than 5, else takes 6
                                // as a 公海 number added from the call log does.
                                customerFromType = position == 0 ? 5 : (customerFromType != 5 ? customerFromType : 6);
                                if (formTypePop != null && formTypePop.isShowing()) {
                                    formTypePop.dismiss();
                                }
                            }
                        });
                        // The list container is set to wrap its content, so the popup is only as
                        // tall as the two rows.
                        ViewGroup.LayoutParams layoutParams = popline.getLayoutParams();
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        popline.setLayoutParams(layoutParams);

                    }
                }).setBackGroundLevel(0.9f).create();
                formTypePop.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Uploads the photos, if there are any, and then the form. The loading dialog cannot be
     * cancelled, and it is dismissed by the failure and success handlers further down.
     */
    private void submit() {
        // Cleared here as well as in submit2Internet, so no parameters from an earlier save remain
        // while the photos upload.
        paramsMap.clear();
        showLoading();
        loadingView.setCancelable(false);
        // The "add" placeholder has an empty path and must not be compressed or uploaded, so it is
        // removed first and put back below once the photos have been compressed.
        Iterator<Image> it = showPhotoList.iterator();
        while (it.hasNext()) {
            Image item = it.next();
            if (!TextUtils.isEmpty(item.getTag()) && item.getTag().equals("add")) {
                it.remove();
            }
        }

        if (showPhotoList != null && showPhotoList.size() > 0) {

            // One multipart part per image, keyed by the encoded part header built below.
            HashMap<String, RequestBody> params = new HashMap<String, RequestBody>();
            List<File> deleteList = new ArrayList<>();
            nullBitmapList.clear();
            for (int i = 0; i < showPhotoList.size(); i++) {
                // Each image is scaled to fit 480×800 and written to a new jpg, named by its index
                // plus the millisecond time, in the external storage root. These temp files are
                // deleted only after a successful upload.
                Bitmap bitmap = PhotoUtil.sizeCompres(showPhotoList.get(i).getPath(), 480, 800);
                LogUtil.e("bitmap===", bitmap + "");
                // The zero-based index is recorded so a failed upload can name the photo in its
                // message; the loop still goes on to build a file for that index.
                if (bitmap == null) {
                    nullBitmapList.add(i);
                }
                File file = PhotoUtil.getFile(new File(Environment.getExternalStorageDirectory(), i + System.currentTimeMillis() + ".jpg").getAbsolutePath(), bitmap);
                // The file body is sent with the media type given here, whatever the image data
                // inside is.
                RequestBody requestFile = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                // The key closes the part name's quote and appends a filename, so the multipart
                // header reads name="file"; filename="<index+millis>.jpg". Every image is sent
                // under the same part name "file".
                params.put("file\"; filename=\"" + file.getName(), requestFile);
                // Kept so postFile can remove these temporary files after the upload succeeds.
                deleteList.add(file);
            }

            postFile(params, deleteList);

        } else {
            // Without photos the form goes straight to the server, with an empty photo string,
            // which submit2Internet leaves out of the request.
            submit2Internet("");
        }
        // Puts back the placeholder removed above. With two photos, for example, the list becomes
        // [p1, p2, add]; with three, no add tile is added.
        if (showPhotoList.size() < 3) {
            Image addImage = new Image();
            addImage.setTag("add");
            addImage.setPath("");
            addImage.setSelect(false);
            showPhotoList.add(addImage);
        }
        mAdapter.notifyDataSetChanged();


    }

    /**
     * Uploads the prepared parts. On success it joins the returned paths and moves on to
     * submit2Internet; on any failure it only dismisses the loading dialog, so the user can try
     * saving again.
     */
    public void postFile(final HashMap<String, RequestBody> params, final List<File> deleteList) {
        DefaultDisposableSubscriber subscriber = new DefaultDisposableSubscriber<PostFileBean>() {
            @Override
            public void failure(String errorMessage) {
                super.failure(errorMessage);
                dissmissLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dissmissLoading();
            }

            @Override
            public void success(PostFileBean response) {

                String uploadPic = "";
                // A missing result or file list is treated as unsupported photos and handled in
                // the else branch.
                if (response.getResult() != null && response.getResult().getFiles() != null) {
                    // Joins the path names with ";" and no trailing separator; for three files a,
                    // b and c this gives "a;b;c".
                    for (int j = 0; j < response.getResult().getFiles().size(); j++) {
                        if (j == response.getResult().getFiles().size() - 1) {
                            uploadPic += response.getResult().getFiles().get(j).getCurPathName();
                        } else {
                            uploadPic += response.getResult().getFiles().get(j).getCurPathName();
                            uploadPic += ";";
                        }
                    }

                    // Temporary jpg files are removed only on this success path; a directory in
                    // the list would be removed as a whole.
                    if (deleteList != null && deleteList.size() > 0) {
                        for (File file : deleteList) {
                            if (file.isFile()) {
                                FileUtil.deleteSingleFile(file.getAbsolutePath());
                            }
                            if (file.isDirectory()) {
                                FileUtil.deleteDirectory(file.getAbsolutePath());
                            }
                        }
                    }


                    // The loading dialog stays up, and submit2Internet's handlers dismiss it.
                    submit2Internet(uploadPic);
                } else {
                    String failStr = "";
                    // Lists the failed photos as one-based numbers with no separator;
                    // nullBitmapList [0, 2] gives "13", so the toast reads 不支持第13张照片.
                    if (nullBitmapList != null && nullBitmapList.size() > 0) {
                        for (int j = 0; j < nullBitmapList.size(); j++) {
                            failStr = failStr + (nullBitmapList.get(j) + 1);
                        }
                    }
                    ToastUtil.showToast("不支持第" + failStr + "张照片");
                    dissmissLoading();
                }
            }

        };

        // When the subscriber asks for another try, the same parts and delete list are posted
        // again, with no new compression.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postFile(params, deleteList);
            }
        });
        RemoteRepository.getInstance().postFile(params).subscribeWith(subscriber);

    }

    /**
     * Builds the full parameter map and posts it. formWhere 0 creates the customer through
     * postTransferCustomer, and any other value updates it through updateCustomerInfo.
     */
    public void submit2Internet(String photoStr) {

        paramsMap.clear();
        // In add mode this is the id from the launch extras, or -1 when none was passed.
        paramsMap.put("Id", id);
        paramsMap.put("Name", nameStr);
        paramsMap.put("CompanyName", custonCompanyNameStr);
        paramsMap.put("Phone", customerPhoneStr);
        paramsMap.put("Sex", sexInt);
        paramsMap.put("Area", customerAreaStr);
        paramsMap.put("Address", choseAddress);
        paramsMap.put("StatusType", genjinStateId);
        paramsMap.put("ImportanceType", importStateId);
        paramsMap.put("LabelId", lableId);
        paramsMap.put("LabelName", choseLable);
        paramsMap.put("Remark", remarkStr);
        // The Service.* keys are only sent when they have a value; an empty note, photo string or
        // time is left out instead of being sent as "".
        if (!TextUtils.isEmpty(genjinContentStr)) {
            paramsMap.put("Service.Content", genjinContentStr);
        }

        if (!TextUtils.isEmpty(photoStr)) {
            paramsMap.put("Service.Picture", photoStr);
        }

        if (!TextUtils.isEmpty(chosNextTime)) {
            paramsMap.put("Service.NextServiceTime", chosNextTime);
        }
        // Sent as 5 for 个人, or as the kept or substituted 公海 type from the source popup.
        paramsMap.put("CustomerFromType", customerFromType);

        if (formWhere == 0) {
            DefaultDisposableSubscriber subscriber = new DefaultDisposableSubscriber<PostResultBean>() {
                @Override
                public void failure(String errorMessage) {
                    super.failure(errorMessage);
                    dissmissLoading();
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dissmissLoading();
                }

                @Override
                public void success(PostResultBean response) {
                    // The loading dialog is dismissed before the null check, so an empty response
                    // leaves the screen open with no dialog.
                    dissmissLoading();
                    if (response != null) {
                        ToastUtil.showToast(response.getResult());
                        Message message = new Message();
                        // Other screens receive this string through EventBus; with id 42 it reads
                        // "add_or_edit_success42", and in add mode without an id it reads
                        // "add_or_edit_success-1".
                        message.setStr("add_or_edit_success" + id);
                        EventBus.getDefault().post(message);
                        // Set only when a customer is added; the update path leaves this flag
                        // untouched.
                        GlobalStaticVar.is_yixiangdaili_data = true;
                        finish();
                    }
                }

            };

            // Retries resend the same photo string; submit2Internet rebuilds paramsMap, so any
            // changed fields would be picked up.
            subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    submit2Internet(photoStr);
                }
            });

            RemoteRepository.getInstance().postTransferCustomer(paramsMap).subscribeWith(subscriber);

        } else {
            DefaultDisposableSubscriber updateSubscriber = new DefaultDisposableSubscriber<PostResultBean>() {

                @Override
                public void failure(String errorMessage) {
                    super.failure(errorMessage);
                    dissmissLoading();
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dissmissLoading();
                }

                @Override
                public void success(PostResultBean response) {
                    dissmissLoading();
                    if (response != null) {
                        ToastUtil.showToast(response.getResult());
                        Message message = new Message();
                        message.setStr("add_or_edit_success" + id);
                        EventBus.getDefault().post(message);
                        finish();
                    }
                }

            };
            // No retry listener is set on this subscriber, so a retry request has nothing to
            // re-run.
            RemoteRepository.getInstance().updateCustomerInfo(paramsMap).subscribe(updateSubscriber);
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                if (data != null) {
                    // The detail view shows address and name joined with no separator, while only
                    // choseAddress is sent as "Address".
                    choseAddress = data.getStringExtra("address");
                    choseName = data.getStringExtra("name");
                    choseJingdu = data.getStringExtra("jingdu");
                    choseWeidu = data.getStringExtra("weidu");

                    customerAddressDetail.setText(choseAddress + choseName);
                    customerAddressDetail.setSelected(true);// 编辑过地址，标记选择过

                } else {
                    // With an OK result but no data, empty values are filled with defaults:
                    // address and choseJingdu with "0.0", name and choseWeidu with "". The view
                    // text is set to itself.
                    choseAddress = TextUtils.isEmpty(choseAddress) ? "0.0" : choseAddress;
                    choseJingdu = TextUtils.isEmpty(choseJingdu) ? "0.0" : choseJingdu;
                    choseName = TextUtils.isEmpty(choseName) ? "" : choseName;
                    choseWeidu = TextUtils.isEmpty(choseWeidu) ? "" : choseWeidu;

                    customerAddressDetail.setText(customerAddressDetail.getText());
                }


            } else if (requestCode == 112) { // 日期选择
                if (data != null) {
                    // Combined as "<singleTime> <needTimeStr>"; a missing extra appears as the
                    // text "null".
                    chosNextTime = data.getStringExtra("singleTime") + " " + data.getStringExtra("needTimeStr");
                    genjinNextTime.setText(chosNextTime);
                }
            } else if (requestCode == 113) {
                if (data != null) {
                    String lable = data.getStringExtra("lable");
                    // lableId falls back to -1 when the picker returns no id.
                    lableId = data.getIntExtra("lableId", -1);
                    choseLable = lable;
                    biaoqian.setText(choseLable);
                }
            } else if (requestCode == 110) {
                if (data != null) {
                    // The selector returns the whole new selection, so it replaces the grid
                    // contents instead of being appended.
                    ArrayList<Image> imageSelectedList = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    for (Image image : imageSelectedList) {
                        LogUtil.e("image==", image.getFolderName() + "--------" + image.getPath() + "=====" + image.getThumbPath());
                    }
                    // Fewer than three picked images get the add tile at the end; for example, two
                    // picks give [p1, p2, add].
                    if (imageSelectedList.size() < 3) {
                        Image image = new Image();
                        image.setTag("add");
                        image.setPath("");
                        image.setSelect(false);
                        imageSelectedList.add(imageSelectedList.size(), image);
                    }

                    showPhotoList.clear();
                    showPhotoList.addAll(imageSelectedList);
                    // A new adapter is built for the rebuilt list, and addIma then attaches the
                    // add tile listener to it.
                    mAdapter = new CrmRecoderSelectedImageAdapter(this, showPhotoList, R.layout.recoder_selected_image_item);
                    photoRecycleView.setAdapter(mAdapter);
                    addIma();
                }
            } else if (requestCode == TAKE_PHOTO) {

                // Adds the captured photo. With the placeholder in the list, a size of 3 means two
                // photos plus add: the tile is removed and the photo appended, giving three
                // photos. A smaller list gets the photo just before its last element, so [p1, add]
                // becomes [p1, photo, add].
                if (imageUri != null) {
                    Image image = new Image();
                    image.setSelect(true);
                    image.setPath(takePhotoFile.getAbsolutePath());
                    if (showPhotoList != null) {
                        // Over three entries means the grid is already past its limit, and the
                        // photo is dropped.
                        if (showPhotoList.size() > 3) {
                            ToastUtil.showToast("最多支持三张图片");
                            return;
                        }

                        if (showPhotoList.size() == 3) {

                            Iterator<Image> it = showPhotoList.iterator();
                            while (it.hasNext()) {
                                Image item = it.next();
                                if (!TextUtils.isEmpty(item.getTag()) && item.getTag().equals("add")) {
                                    it.remove();
                                }
                            }
                            showPhotoList.add(showPhotoList.size(), image);
                        } else {
                            showPhotoList.add(showPhotoList.size() - 1, image);
                        }

                        mAdapter = new CrmRecoderSelectedImageAdapter(this, showPhotoList, R.layout.recoder_selected_image_item);
                        photoRecycleView.setAdapter(mAdapter);
                    } else {
                        LogUtil.e("toaaof", showPhotoList.toString());
                    }

                    addIma();


                }
            }

        }


    }

    /**
     * Attaches the add tile handler to the current adapter. It asks for storage and camera
     * permission, then offers a popup that can take a photo, choose photos or cancel.
     */
    public void addIma() {
        if (mAdapter != null) {
            mAdapter.setOnAddImaClickListener(new CrmRecoderSelectedImageAdapter.OnAddImaClickListener() {
                @Override
                public void addImaClick() {

                    AutoForcePermissionUtils.requestPermissions(AddOrEditCustomerActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            commonPopupWindow = new CommonPopupWindow.Builder(AddOrEditCustomerActivity.this)
                                    .setOutsideTouchable(true)
                                    .setView(R.layout.pop_photon_view)
                                    .setBackGroundLevel(0.5f)
                                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                        @Override
                                        public void getChildView(View view, int layoutResId) {
                                            TextView takePhotoRela = view.findViewById(R.id.take_photo);
                                            TextView chosePhotoRela = view.findViewById(R.id.chose_photo);
                                            TextView cacleRela = view.findViewById(R.id.cacle);

                                            takePhotoRela.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (commonPopupWindow != null) {
                                                        commonPopupWindow.dismiss();
                                                    }

                                                    // The capture file is written to the external
                                                    // storage root, so that storage must be mounted
                                                    // first.
                                                    if (Environment.getExternalStorageState().equals(
                                                            Environment.MEDIA_MOUNTED)) {

                                                        takePhotoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
                                                        // API 24 and above get a content URI through the
                                                        // FileProvider authority, which must match the
                                                        // provider declared for the app. Lower levels get a
                                                        // plain file URI.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                            imageUri = FileProvider.getUriForFile(AddOrEditCustomerActivity.this,
                                                                    getPackageName() + ".fileprovider", takePhotoFile);
                                                        } else {
                                                            imageUri = Uri.fromFile(takePhotoFile);
                                                        }
                                                        // The result comes back under TAKE_PHOTO, and
                                                        // onActivityResult reads takePhotoFile and imageUri
                                                        // set just above.
                                                        PhotoUtil.takePhoto(AddOrEditCustomerActivity.this, imageUri, TAKE_PHOTO);
                                                    } else {
                                                        ToastUtil.showToast("存储卡不可用");
                                                    }

                                                }
                                            });

                                            chosePhotoRela.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (commonPopupWindow != null) {
                                                        commonPopupWindow.dismiss();
                                                    }

                                                    Intent intent = new Intent(AddOrEditCustomerActivity.this, SelectImageActivity.class);
                                                    // The selector is capped at three and gets the
                                                    // current photos without the add tile, so it can
                                                    // return the full new selection.
                                                    intent.putExtra("max_num", 3);
                                                    ArrayList<Image> selectedList = new ArrayList<>(showPhotoList);
                                                    Iterator<Image> it = selectedList.iterator();
                                                    while (it.hasNext()) {
                                                        Image item = it.next();
                                                        if (!TextUtils.isEmpty(item.getTag()) && item.getTag().equals("add")) {
                                                            it.remove();
                                                        }
                                                    }
                                                    intent.putParcelableArrayListExtra("selected_images", selectedList);// 添加已选图片
                                                    startActivityForResult(intent, 110);
                                                }
                                            });

                                            cacleRela.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (commonPopupWindow != null) {
                                                        commonPopupWindow.dismiss();
                                                    }
                                                }
                                            });

                                        }
                                    })
                                    .create();

                            // Shown only if it is not already visible, so a double tap does not
                            // stack popups.
                            if (commonPopupWindow != null && !commonPopupWindow.isShowing()) {
                                commonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                            }
                        }

                        @Override
                        public void onPermissionDenied() {
                            // Shown when either permission is refused; in that case no popup
                            // appears.
                            ToastUtil.showToast("需要您的相机权限和存储权限，否则无法上传");
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);


                }
            });
        }
    }


    /**
     * Resets the grid to a single add tile in a three-column grid with 1 dp spacing, then wires
     * the tile. It runs once from onCreate, because each call adds another item decoration.
     */
    private void initPhotoRecycle() {
        showPhotoList.clear();

        Image image = new Image();
        image.setTag("add");
        image.setPath("");
        image.setSelect(false);
        showPhotoList.add(image);

        photoRecycleView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        photoRecycleView.addItemDecoration(new SpaceGridItemDecoration((int) TDevice.dipToPx(getResources(), 1)));
        mAdapter = new CrmRecoderSelectedImageAdapter(this, showPhotoList, R.layout.recoder_selected_image_item);
        photoRecycleView.setAdapter(mAdapter);
        addIma();
    }

    //选择客户状态
    private void genjinPopShow(boolean isRecoderGenjinState) {
        // The flag decides whether the pick fills the field that is saved (false) or the
        // genjinRecoder* fields (true); the click handler in this class passes false. The list is
        // rebuilt each time with ids 1–6 in display order.
        genjinStateCommonPopupWindow = new CommonPopupWindow.Builder(this).setView(R.layout.pop_categor_view).
                setOutsideTouchable(true).setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
            @Override
            public void getChildView(View view, int layoutResId) {
                RelativeLayout top_rela = view.findViewById(R.id.top_rela);
                RecyclerView recy = view.findViewById(R.id.recy);
                LinearLayout popline = view.findViewById(R.id.pop_line);
                top_rela.setVisibility(View.GONE);
                final List<DynamicTabBean.ResultBean> biaoqianList = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    DynamicTabBean.ResultBean bean = new DynamicTabBean.ResultBean();
                    bean.setCategoryId(i + 1);
                    switch (i) {
                        case 0:
                            bean.setName("新建客户");
                            biaoqianList.add(bean);
                            break;
                        case 1:
                            bean.setName("初步接洽");
                            biaoqianList.add(bean);
                            break;
                        case 2:
                            bean.setName("持续跟进");
                            biaoqianList.add(bean);
                            break;
                        case 3:
                            bean.setName("报价客户");
                            biaoqianList.add(bean);
                            break;
                        case 4:
                            bean.setName("合作客户");
                            biaoqianList.add(bean);
                            break;
                        case 5:
                            bean.setName("搁置客户");
                            biaoqianList.add(bean);
                            break;

                    }
                }

                CategorAdapter adapter = new CategorAdapter(AddOrEditCustomerActivity.this, biaoqianList);
                recy.setLayoutManager(new LinearLayoutManager(AddOrEditCustomerActivity.this));
                recy.setAdapter(adapter);
                adapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
                    @Override
                    public void itemClik(int position) {
                        // Reads the parameter passed to genjinPopShow, so every pick in this popup
                        // goes to the same set of fields.
                        if (isRecoderGenjinState) {
                            choseRecoderGenjinState = biaoqianList.get(position).getName();
                            genjinRecoderState.setText(choseRecoderGenjinState);
                            genjinRecoderId = biaoqianList.get(position).getCategoryId();
                        } else {
                            choseGenjinState = biaoqianList.get(position).getName();
                            genjinState.setText(choseGenjinState);
                            genjinStateId = biaoqianList.get(position).getCategoryId();
                        }

                        if (genjinStateCommonPopupWindow != null && genjinStateCommonPopupWindow.isShowing()) {
                            genjinStateCommonPopupWindow.dismiss();
                        }
                    }
                });
                ViewGroup.LayoutParams layoutParams = popline.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                popline.setLayoutParams(layoutParams);

            }
        }).setBackGroundLevel(0.9f).create();
        // Anchored to the bottom of the root layout, like the other popups on this screen.
        genjinStateCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
    }

    //选择客户重要状态
    private void importState(boolean isRecoderImportState) {
        // Same layout as the status popup. Entries are listed from 一般客户 (id 3) to 重要客户 (id 1), so
        // the id is taken from the entry and never from the position.
        importanceStateCommonPopupWindow = new CommonPopupWindow.Builder(this).setView(R.layout.pop_categor_view).
                setOutsideTouchable(true).setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
            @Override
            public void getChildView(View view, int layoutResId) {
                RelativeLayout top_rela = view.findViewById(R.id.top_rela);
                RecyclerView recy = view.findViewById(R.id.recy);
                LinearLayout popline = view.findViewById(R.id.pop_line);
                top_rela.setVisibility(View.GONE);
                final List<DynamicTabBean.ResultBean> importList = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    DynamicTabBean.ResultBean bean = new DynamicTabBean.ResultBean();
                    switch (i) {
                        case 0:
                            bean.setName("一般客户");
                            bean.setCategoryId(3);
                            importList.add(bean);
                            break;
                        case 1:
                            bean.setName("普通客户");
                            bean.setCategoryId(2);
                            importList.add(bean);
                            break;
                        case 2:
                            bean.setName("重要客户");
                            bean.setCategoryId(1);
                            importList.add(bean);
                            break;

                    }
                }

                CategorAdapter adapter = new CategorAdapter(AddOrEditCustomerActivity.this, importList);
                recy.setLayoutManager(new LinearLayoutManager(AddOrEditCustomerActivity.this));
                recy.setAdapter(adapter);
                adapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
                    @Override
                    public void itemClik(int position) {

                        // true writes the genjinImportState view and recoder fields; the click
                        // handler in this class always passes false, which fills the importance
                        // that is saved.
                        if (isRecoderImportState) {
                            choseRecoderImportState = importList.get(position).getName();
                            genjinImportState.setText(choseRecoderImportState);
                            recoderImportStateId = importList.get(position).getCategoryId();
                        } else {
                            choseImportState = importList.get(position).getName();
                            zhongyaoState.setText(choseImportState);
                            importStateId = importList.get(position).getCategoryId();
                        }
                        if (importanceStateCommonPopupWindow != null && importanceStateCommonPopupWindow.isShowing()) {
                            importanceStateCommonPopupWindow.dismiss();
                        }
                    }
                });
                ViewGroup.LayoutParams layoutParams = popline.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                popline.setLayoutParams(layoutParams);

            }
        }).setBackGroundLevel(0.9f).create();
        importanceStateCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Flattens the parsed province tree into the three parallel lists the picker expects, with
     * options2Items[i] holding province i's cities and options3Items[i][j] holding city j's towns.
     * It appends rather than replaces, so choseArea clears the lists before calling it.
     */
    private void tranceData(List<Address.Prievnce> options1Items) {

        for (int i = 0; i < options1Items.size(); i++) {
            this.options1Items.add(options1Items.get(i).getAddressName());

            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> towList = new ArrayList<>();
            for (int j = 0; j < options1Items.get(i).getCityAddress().size(); j++) {
                cityList.add(options1Items.get(i).getCityAddress().get(j).getAddressName());
                ArrayList<String> addressNameList = new ArrayList<>();
                // A city with a null or empty town list gets one empty entry, so the third wheel
                // always has an index 0 to read.
                if (options1Items.get(i).getCityAddress().get(j).getTownAddress() == null || options1Items.get(i).getCityAddress().get(j).getTownAddress().size() == 0) {
                    addressNameList.add("");
                } else {
                    for (int k = 0; k < options1Items.get(i).getCityAddress().get(j).getTownAddress().size(); k++) {
                        addressNameList.add(options1Items.get(i).getCityAddress().get(j).getTownAddress().get(k).getAddressName());
                    }
                }
                towList.add(addressNameList);
            }
            this.options2Items.add(cityList);
            this.options3Items.add(towList);
        }
    }

    /**
     * Hides the soft keyboard only when it is showing, so it does not cover the popup or picker
     * opened next.
     */
    private void hintIm() {
        if (KeyboardUtil.isSoftInputShow(this)) {
            KeyboardUtil.hideSoftInput(this);
        }
    }


    /**
     * Opens a three-level area picker built from the address XML. The last saved wheel positions
     * are restored from the "address_index" preference, stored as "p=c=t" with a default of
     * "0=0=0".
     */
    private void choseArea() {
        String address_index = SPUtil.getInstance().getString("address_index", "0=0=0");

        String[] addressArrays = address_index.split("=");

        // The lists are parsed and rebuilt on every open, so the indices saved earlier point into
        // a fresh copy of the same XML data.
        List<Address.Prievnce> options1Addresse = XmlUtil.pullXml(this);
        LogUtil.e("addd", options1Addresse.toString());
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();


        this.tranceData(options1Addresse);
        // The listener builds the area text from the picked wheel positions and saves those
        // positions for the next open.
        OptionsPickerView pickSelectorView = new OptionsPickerBuilder(AddOrEditCustomerActivity.this, new OnOptionsSelectListener() {
            public String selectedArea = "";

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // For these top-level entries the text is city plus town; for all others it is
                // province plus city. Picking 北京 at positions (0, 1, 2), for example, gives
                // options2Items[0][1] + options3Items[0][1][2].
                if (options1Items.get(options1).equals("北京") || options1Items.get(options1).equals("上海") || options1Items.get(options1).equals("天津") ||
                        options1Items.get(options1).equals("重庆") || options1Items.get(options1).equals("香港") || options1Items.get(options1).equals("澳门") ||
                        options1Items.get(options1).equals("台湾")) {
                    this.selectedArea = options2Items.get(options1).get(option2) +
                            options3Items.get(options1).get(option2).get(options3);
                } else {
                    this.selectedArea = options1Items.get(options1) +
                            options2Items.get(options1).get(option2);
                }

                //如果包含针对全部的字段需要去掉
                if (selectedArea.contains("全部")) {
                    // Removes every occurrence of 全部, so a generic option adds no text to the
                    // area.
                    this.selectedArea = selectedArea.replace("全部", "");
                }
                customerAreaStr = selectedArea;
                customerAddress.setText(selectedArea);
                // Saved as "options1=option2=options3", for example "2=0=1", which
                // setSelectOptions splits apart on the next open.
                SPUtil.getInstance().put("address_index", options1 + "=" + option2 + "=" + options3);
            }
        }).setSelectOptions(Integer.parseInt(addressArrays[0]), Integer.parseInt(addressArrays[1]), Integer.parseInt(addressArrays[2])).setDecorView(main).isRestoreItem(true).build();


        // The three lists must stay index-aligned for the wheels to cascade, as tranceData builds
        // them.
        pickSelectorView.setPicker(options1Items, options2Items, options3Items);
        pickSelectorView.show(findViewById(R.id.scroll_view));
    }
}
