/*
 * Lets the user compose a post with text, @mentions, #topics, photos, a place and a company or
 * product, then submits it in two steps. Picker activities return through onActivityResult, which
 * updates the photo list, the address and company fields, and the atUserMap and topicMap that
 * later turn the text's "@nick " and "#name#" spans into ids. showPhotoList backs the three-column
 * grid and normally ends with an add placeholder while it holds fewer than nine photos, so each
 * path that edits or uploads it strips or restores that entry. On submit, postDynamic validates
 * the text and writes each photo to a temporary file, postFile uploads them, and its success calls
 * postDynamicAll with the returned paths. The publish button's selected state serves as the submit
 * switch and is cleared while a request runs.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CategorAdapter;
import com.taldavia.myapplication5888.album.ui.SelectImageActivity;
import com.taldavia.myapplication5888.album.ui.adapter.SelectedImageAdapter;
import com.taldavia.myapplication5888.album.utils.TDevice;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.bean.DynamicTabBean;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostCynamicBean;
import com.taldavia.myapplication5888.bean.PostFileBean;
import com.taldavia.myapplication5888.bean.TopicListBean;
import com.taldavia.myapplication5888.common.CommonInterface;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.recoder.FileUtil;
import com.taldavia.myapplication5888.util.AppManagerUtil;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.GifDecoder;
import com.taldavia.myapplication5888.util.GifUtil;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PhotoUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.StringUtils;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The bound views are used once onCreate calls initView; the plain public fields hold state shared
 * between picker results, the popups and the two-step submit.
 */
public class SendDynamicActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.dynamic_edit)
    public MentionEditText dynamicEdit;//编辑内容
    @BindView(R.id.edittext_text_num)
    public TextView edittextTextNum;//文字限制个数
    @BindView(R.id.catoger_text)
    public TextView catogerText;//选择类别
    @BindView(R.id.log_out_but)
    public Button logOutBut;//发布动态
    @BindView(R.id.shops_img_recyclerview)
    public RecyclerView photoRecycleView;//图片展示
    @BindView(R.id.main)
    public RelativeLayout main;//根布局层
    @BindView(R.id.chose_categro_rela)
    public RelativeLayout choseCategroRela;//选择类别patrent
    @BindView(R.id.address_rela)
    public RelativeLayout addressRela;//选择地址parent
    @BindView(R.id.address_content_rela)
    public LinearLayout addressContentRela;//选择地址内容
    @BindView(R.id.address_text)
    public TextView addressText;
    @BindView(R.id.company_content_rela)
    public LinearLayout companyContentRela;
    @BindView(R.id.company_content_text)
    public TextView companyContentText;
    @BindView(R.id.product_content_rela)
    public LinearLayout productContentRela;
    @BindView(R.id.product_content_text)
    public TextView productContentText;
    @BindView(R.id.address_belone)
    public TextView addressBelone;//地址归属
    @BindView(R.id.address_close)
    public ImageView addressClose;//关闭地址
    @BindView(R.id.company_close)
    public ImageView companyClose;
    @BindView(R.id.product_close)
    public ImageView productClose;
    @BindView(R.id.at_text)
    public TextView atText;
    @BindView(R.id.huati_text)
    public TextView huatiText;
    @BindView(R.id.chose_athuati_rela)
    public RelativeLayout choseAthuatiRela;
    /**
     * Holds the take-or-choose photo popup built in addIma so its button handlers can dismiss it;
     * each tap on the add cell replaces it with a new one.
     */
    public CommonPopupWindow commonPopupWindow;//选择图片弹框区
    /**
     * Category popup, dismissed from its cancel button or after an item is picked.
     */
    public CommonPopupWindow categroCommonPopupWindow;//类别弹框
    /**
     * Category list returned by getDynamicTab. Both startup requests write it, so whichever
     * finishes last wins, and it stays null until one succeeds; the category and address popups
     * both list it.
     */
    public List<DynamicTabBean.ResultBean> result;
    /**
     * Stays -1 until the category request returns, then holds the first category's id or the one
     * picked in the popup; after a successful post it names the refresh event.
     */
    public int choseCatogerId = -1;

    /**
     * Replaced each time showPhotoList changes through a picker result; addIma must run after
     * every replacement so the new adapter gets the add-cell listener.
     */
    public SelectedImageAdapter mAdapter;

    /**
     * May end with an Image tagged "add" with an empty path, which is the add button in the grid.
     * It is removed before the picker opens; uploads leave it out.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<Image>();//需要上传的图片集合

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets finishAllHomeActivity, called after a successful post, close this
        // screen together with the other registered activities.
        AppManagerUtil.getInstance().addHomeActivity(this);
        // Falls back to -1 when the caller passed no category id extra.
        currentCategoryId=getIntent().getIntExtra("currentCategoryId",-1);
        initView();
    }

    /**
     * Puts the tab and the category id as extras; onCreate reads the category id back under the
     * same key.
     */
    public static void start(Context mContext,int currentTab,int categoryId){
        Intent intent=new Intent(mContext,SendDynamicActivity.class);
        intent.putExtra("currentTab",currentTab);
        intent.putExtra("currentCategoryId",categoryId);
        mContext.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_send_dynamic;
    }

    /**
     * Holds -1 until initView reads the saved member id; sent as MemberId with the post.
     */
    public int meamberId = -1;
    /**
     * The four address fields come from the map search result; address_close resets them to empty,
     * and postDynamicAll sends an empty longitude or latitude as 0.
     */
    public String choseAddress = "";//点击选择的地址
    public String choseName = "";//点击地址名称
    public String choseJingdu = "";//点击经度
    public String choseWeidu = "";//点击纬度
    public int currentCategoryId;
    /**
     * Cleared at the start of each postDynamic and filled by postDynamicAll; a retry through
     * getDataAgain refills the same map.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();//请求参数

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CommonInterface.SELECT_IMAGE_REQUEST && data != null) {
                // showPhotoList is cleared and refilled from this list below, so the grid ends up
                // holding exactly what the picker returned, plus the placeholder when there is
                // room.
                ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                for (Image image : images) {
                    LogUtil.e("image==", image.getFolderName() + "--------" + image.getPath() + "=====" + image.getThumbPath());
                }
                // With fewer than 9 photos the placeholder is appended so more can be added: 4
                // picks give a 5-cell grid ending in the add cell, while 9 picks give 9 photos and
                // no add cell.
                if (images.size() < 9) {//小于均需要加添加按钮
                    Image image = new Image();
                    image.setTag("add");
                    image.setPath("");
                    image.setSelect(false);
                    images.add(images.size(), image);
                }
                showPhotoList.clear();
                showPhotoList.addAll(images);
                // A new adapter replaces the old one, so addIma has to run again to attach the
                // add-cell listener to it.
                mAdapter = new SelectedImageAdapter(SendDynamicActivity.this, showPhotoList, R.layout.selected_image_item);
                photoRecycleView.setAdapter(mAdapter);
                addIma();


            } else if (requestCode == TAKE_PHOTO) {
                // imageUri is assigned only in the take-photo handler just before the camera
                // starts, so a non-null value means takePhotoFile names the file the camera was
                // asked to write.
                if (imageUri != null) {
                    Image image = new Image();
                    image.setSelect(true);
                    image.setPath(takePhotoFile.getAbsolutePath());
                    if (showPhotoList != null) {
                        // More than 9 entries means the grid is already past the limit, so the new
                        // photo is dropped with a toast.
                        if (showPhotoList.size() > 9) {
                            ToastUtil.showToast("最多支持九张图片");
                            return;
                        }
                        // Exactly 9 entries are 8 photos plus the placeholder: the placeholder is
                        // removed and the photo appended, leaving 9 photos and no add cell.
                        if (showPhotoList.size() == 9) {
                            for (Iterator<Image> iterator = showPhotoList.iterator(); iterator.hasNext(); ) {
                                Image deleteImage = iterator.next();
                                if (!TextUtils.isEmpty(deleteImage.getTag()) && deleteImage.getTag().equals("add")) {
                                    iterator.remove();
                                }
                            }
                            showPhotoList.add(showPhotoList.size(), image);
                        } else {
                            // Otherwise the last entry is the placeholder, so the photo goes just
                            // before it: [a, b, add] becomes [a, b, new, add].
                            showPhotoList.add(showPhotoList.size() - 1, image);
                        }
                        mAdapter = new SelectedImageAdapter(SendDynamicActivity.this, showPhotoList, R.layout.selected_image_item);
                        photoRecycleView.setAdapter(mAdapter);
                    } else {
                        LogUtil.e("toaaof", showPhotoList.toString());
                    }
                    addIma();
                }
            } else if (requestCode == 111) {//选中地址
                // 111 is the code the address row uses for MapSearchActivity; with data, the four
                // returned extras replace the address fields and the row shows the place name.
                if (data != null) {
                    choseAddress = data.getStringExtra("address");
                    choseName = data.getStringExtra("name");
                    choseJingdu = data.getStringExtra("jingdu");
                    choseWeidu = data.getStringExtra("weidu");
                    addressBelone.setText(choseName);
                    addressContentRela.setVisibility(View.VISIBLE);
                } else {//默认选中
                    // Without data, an empty address or longitude becomes "0.0" and an empty name
                    // or latitude stays empty; the label keeps its current text and the row is
                    // still shown.
                    choseAddress = TextUtils.isEmpty(choseAddress) ? "0.0" : choseAddress;
                    choseJingdu = TextUtils.isEmpty(choseJingdu) ? "0.0" : choseJingdu;
                    choseName = TextUtils.isEmpty(choseName) ? "" : choseName;
                    choseWeidu = TextUtils.isEmpty(choseWeidu) ? "" : choseWeidu;
                    addressBelone.setText(addressBelone.getText());
                    addressContentRela.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == AT_REQUEST_CODE && data != null) {
                // The picker returns the user as a Serializable extra; a null user leaves the text
                // unchanged.
                AtUserBean.ResultBean atuser = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (atuser != null) {
                    // The nick maps to the member id so postDynamicAll can turn each "@nick " in
                    // the text back into an id; picking the same nick again overwrites its entry.
                    atUserMap.put(atuser.getNick(), atuser.getMemberId());
                    // The trailing space ends the mention, because postDynamicAll cuts each
                    // mention from the '@' up to the next space.
                    String content = "@" + atuser.getNick() + " ";
                    // 新方法更新文本
                    dynamicEdit.insert(content);
                }
            } else if (requestCode == TOPIC_REQUEST_CODE && data != null) {
                TopicListBean.ResultBean huatiData = (TopicListBean.ResultBean) data.getSerializableExtra("topicData");
                if (huatiData != null) {
                    //  话题内容的话题 例如：#话题#
                    String content = "#" + huatiData.getName() + "#";
                    // The key includes both '#' marks, the same form that the "#...#" pattern in
                    // postDynamicAll matches, so each matched topic can be looked up here.
                    topicMap.put(content, huatiData.getId());
                    dynamicEdit.insert(content);
                }


            } else if (requestCode == CHOSE_COMPANY_REQUEST_CODE && data != null) {
                // The company picker returns the id as an int extra, -1 when absent; the name
                // fills the company row.
                choseCompanyId = data.getIntExtra("companyId", -1);
                choseCompanyName = data.getStringExtra("companyName");
                companyContentText.setText(choseCompanyName);
                companyContentText.setSelected(true);
                companyContentRela.setVisibility(View.VISIBLE);

            } else if (requestCode == CHOSE_PRODUCT_REQUEST_CODE && data != null) {

                // The product picker returns both company and product ids as strings, parsed here,
                // so both extras must hold decimal numbers; it fills both the company and the
                // product rows.
                choseCompanyId = Integer.parseInt(data.getStringExtra("companyId"));
                choseCompanyName = data.getStringExtra("companyName");
                choseProductId = Integer.parseInt(data.getStringExtra("productId"));
                choseProductName = data.getStringExtra("productName");

                companyContentText.setText(choseCompanyName);
                companyContentText.setSelected(true);
                companyContentRela.setVisibility(View.VISIBLE);

                productContentText.setText(choseProductName);
                productContentText.setSelected(true);
                productContentRela.setVisibility(View.VISIBLE);
            }


        } else {
            // The picker was cancelled. The placeholder was removed before the picker opened, so
            // it is put back here, but only while fewer than 9 photos remain.
            if (requestCode == CommonInterface.SELECT_IMAGE_REQUEST) {
                //去掉没选择的addtag
                for (Iterator<Image> iterator = showPhotoList.iterator(); iterator.hasNext(); ) {
                    Image image = iterator.next();
                    if (!TextUtils.isEmpty(image.getTag()) && image.getTag().equals("add")) {
                        iterator.remove();
                    }
                }
                if (showPhotoList.size() < 9) {
                    Image image = new Image();
                    image.setTag("add");
                    image.setPath("");
                    image.setSelect(false);
                    showPhotoList.add(image);
                }
                // As in the OK path, the adapter is rebuilt and addIma rerun so the add cell keeps
                // its click listener.
                mAdapter = new SelectedImageAdapter(SendDynamicActivity.this, showPhotoList, R.layout.selected_image_item);
                photoRecycleView.setAdapter(mAdapter);
                addIma();
            }
        }
    }

    /**
     * Routes the back arrow through exitDialog so unsaved text or photos prompt before leaving,
     * then sets up the editor, the grid and the two category requests.
     */
    private void initView() {
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("发布商圈");
        // The stored member id is read once here; postDynamicAll sends it as MemberId.
        meamberId = SPUtil.getInstance().getInt("USER_MEAMBER_ID");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog();
            }
        });
        initEdit();
        initPhotoRecycle();
        getCatogerData();
        getAddressData();
    }

    /**
     * 获取选择地址的地址信息
     */
    private void getAddressData() {

        // Requests the same getDynamicTab list as getCatogerData but only stores it in result, for
        // the address popup.
        RemoteRepository.getInstance().getDynamicTab(GetCategoryItem.getcategoryitem()).subscribeWith(
                new DefaultDisposableSubscriber<DynamicTabBean>() {
                    @Override
                    public void success(DynamicTabBean dynamicTabBean) {
                        result = dynamicTabBean.getResult();
                    }
                }
        );

    }

    public CategorAdapter categorAdapter;

    /**
     * 获取关联类别的数据
     */
    private void getCatogerData() {


        RemoteRepository.getInstance().getDynamicTab(GetCategoryItem.getcategoryitem()).subscribeWith(
                new DefaultDisposableSubscriber<DynamicTabBean>() {
                    @Override
                    public void success(DynamicTabBean dynamicTabBean) {
                        result = dynamicTabBean.getResult();
                        if (result != null && result.size() > 0) {
                            // Every pass reads element 0, so the outcome is that the first
                            // category becomes the default selection and its name, when non-empty,
                            // fills the category label.
                            for (int i = 0; i < result.size(); i++) {
                                choseCatogerId = result.get(0).getCategoryId();
                                if (!TextUtils.isEmpty(result.get(0).getName())) {
                                    catogerText.setText(result.get(0).getName());
                                }
                            }
                        }
                    }
                }
        );

    }

    public CategorAdapter addressAdapter;

    /**
     * Shows the shared list layout in a bottom popup held in a local, so only this call's own
     * cancel and item handlers can dismiss it.
     */
    private void initAddressPop() {
        // The layout is inflated once and shared with initCatogerPop; each call rebinds the cancel
        // button and the item listener on that one view.
        if (inflate == null)
            inflate = View.inflate(SendDynamicActivity.this, R.layout.view_list_dynamic_rategor, null);
        final CommonPopupWindow categroCommonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(inflate)
                .setBackGroundLevel(0.4F)
                .setOutsideTouchable(true)
                .create();
        categroCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
        TextView cacle = inflate.findViewById(R.id.cacle);
        cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissPop(categroCommonPopupWindow);
            }
        });
        RecyclerView listRecycle = inflate.findViewById(R.id.dynamic_categro_recycle_rategor);
        // The adapter is created once over result; later calls only refresh it.
        if (addressAdapter == null) {
            addressAdapter = new CategorAdapter(SendDynamicActivity.this, result);
            listRecycle.setLayoutManager(new LinearLayoutManager(this));
            listRecycle.setAdapter(addressAdapter);
        } else addressAdapter.notifyDataSetChanged();
        addressAdapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
            @Override
            public void itemClik(int position) {
                // Picking an entry here sets only the address label and shows the row; the stored
                // address and coordinates stay as they were.
                addressBelone.setText(result.get(position).getName());
                addressContentRela.setVisibility(View.VISIBLE);
                dissmissPop(categroCommonPopupWindow);

            }
        });
    }

    /**
     * Popup content view, inflated by whichever popup opens first and then reused by both.
     */
    public View inflate;

    /**
     * Opened from the category row once result has items; picking an item stores its id in
     * choseCatogerId and its name in the label, then closes the popup.
     */
    private void initCatogerPop() {
        if (inflate == null)
            inflate = View.inflate(SendDynamicActivity.this, R.layout.view_list_dynamic_rategor, null);
        // Stored in the field so the cancel and item handlers below dismiss this popup instance.
        categroCommonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(inflate)
                .setBackGroundLevel(0.4F)
                .setOutsideTouchable(true)
                .create();
        categroCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
        TextView cacle = inflate.findViewById(R.id.cacle);
        cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissPop(categroCommonPopupWindow);
            }
        });
        RecyclerView listRecycle = inflate.findViewById(R.id.dynamic_categro_recycle_rategor);
        if (categorAdapter == null) {
            categorAdapter = new CategorAdapter(SendDynamicActivity.this, result);
            listRecycle.setLayoutManager(new LinearLayoutManager(this));
            listRecycle.setAdapter(categorAdapter);
        } else categorAdapter.notifyDataSetChanged();
        categorAdapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
            @Override
            public void itemClik(int position) {
                catogerText.setText(result.get(position).getName());
                choseCatogerId = result.get(position).getCategoryId();
                dissmissPop(categroCommonPopupWindow);
            }
        });
    }

    /**
     * 隐藏pop
     *
     * @param commonPopupWindow
     */
    private void dissmissPop(CommonPopupWindow commonPopupWindow) {
        // Skips a popup that is missing or already closed, so handlers can call this
        // unconditionally.
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
            commonPopupWindow.dismiss();
        }
    }

    private void initEdit() {

        // The watcher drives three things: opening the @ and # pickers on a typed trigger
        // character, the length counter, and the publish button's selected state.
        dynamicEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count == 1 means exactly one character was inserted at start, as when typing;
                // inserts of several characters, such as a picker's "@nick ", are not treated as
                // triggers.
                if (count == 1) {
                    if (!TextUtils.isEmpty(s)) {
                        // The inserted character sits at index start of the new text; the cursor
                        // position is read before anything is deleted.
                        char c = s.toString().charAt(start);
                        // @获取光标
                        int selectionStart = dynamicEdit.getSelectionStart();
                        if (c == '@') {
                            //选取@联系人的界面
                            Intent intent = new Intent(SendDynamicActivity.this, AtUserActivity.class);
                            startActivityForResult(intent, AT_REQUEST_CODE);
                            // The typed '@' just before the cursor is removed at once, and the
                            // picker's result later inserts the full "@nick "; the deletion
                            // reaches this watcher with count 0, so it does not trigger again.
                            dynamicEdit.getText().delete(selectionStart - 1, selectionStart);
                        } else if (c == '#') {
                            //选取#话题的界面
                            Intent intent = new Intent(SendDynamicActivity.this, HuaTiActivity.class);
                            startActivityForResult(intent, TOPIC_REQUEST_CODE);
                            // As with '@', the typed '#' is removed and the topic picker later
                            // inserts "#name#".
                            dynamicEdit.getText().delete(selectionStart - 1, selectionStart);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The counter shows the current length out of 300, for example 12/300.
                edittextTextNum.setText(text.length() + "/300");
                if (text.length() > 300) {
                    ToastUtil.showToast("字数限制在300字以内");
                    // Text over 300 characters is cut back to its first 300; setText runs this
                    // watcher again with the shorter text, which then updates the counter and the
                    // button.
                    dynamicEdit.setText(text.substring(0, 300));
                } else if (text.length() < 5) {
                    // Below 5 characters the publish button is unselected, and onViewClicked
                    // ignores taps on an unselected button; 5 to 300 characters select it.
                    logOutBut.setSelected(false);
                } else {
                    logOutBut.setSelected(true);
                }
            }
        });

        // 绑定软键盘的显示
        dynamicEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Compares the root view's height with the bottom of the visible window area; a
                // gap over 200 pixels is taken as the soft keyboard being open, for example root
                // 2000 and visible bottom 1200 give 800.
                Rect r = new Rect();
                dynamicEdit.getWindowVisibleDisplayFrame(r);
                int height = dynamicEdit.getRootView().getHeight();

                if ((height - r.bottom) > 200) {
                    // The @ and # shortcut bar is shown only while the keyboard is judged open.
                    choseAthuatiRela.setVisibility(View.VISIBLE);
                } else {
                    choseAthuatiRela.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * atUserId
     */
    public Map<String, Integer> atUserMap = new HashMap<>();
    /**
     * 话题内容对应的话题id
     */
    public Map<String, Integer> topicMap = new HashMap<>();

    /**
     * 初始化图片显示添加按钮
     */
    private void initPhotoRecycle() {
        // The grid starts with just the add placeholder, so its first cell is the add button.
        showPhotoList.clear();
        Image image = new Image();
        image.setTag("add");
        image.setPath("");
        image.setSelect(false);
        showPhotoList.add(image);
        //3列，垂直方向
        photoRecycleView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));

        //设置边距
        int spacingInPixels = (int) TDevice.dipToPx(getResources(), 1);
        // Adds 1 dp, converted to pixels, between the cells of the three-column grid, so nine
        // photos fill three rows.
        photoRecycleView.addItemDecoration(new SpaceGridItemDecoration(spacingInPixels));

        mAdapter = new SelectedImageAdapter(SendDynamicActivity.this, showPhotoList, R.layout.selected_image_item);

        photoRecycleView.setAdapter(mAdapter);
        // Attaches the add-cell listener to the adapter created just above.
        addIma();
    }

    /**
     * Attaches the add-cell handler to the current mAdapter and does nothing when there is none
     * yet. A tap asks for read-storage and camera permissions, then hides the keyboard and shows
     * the take-or-choose popup at the bottom of the root layout.
     */
    public void addIma() {
        if (mAdapter != null) {
            mAdapter.setOnAddImaClickListener(new SelectedImageAdapter.OnAddImaClickListener() {
                @Override
                public void addImaClick(int position) {
                    AutoForcePermissionUtils.requestPermissions(SendDynamicActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            if (KeyboardUtil.isSoftInputShow(SendDynamicActivity.this)) {
                                KeyboardUtil.hideSoftInput(SendDynamicActivity.this);
                            }
                            // A fresh popup is built on each tap; its view callback wires the
                            // take, choose and cancel buttons.
                            commonPopupWindow = new CommonPopupWindow.Builder(SendDynamicActivity.this)
                                    .setOutsideTouchable(true)
                                    .setView(R.layout.pop_photon_view)
                                    .setBackGroundLevel(0.5F)
                                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                        @Override
                                        public void getChildView(View view, int layoutResId) {
                                            // 获得PopupWindow布局里的View并添加监听
                                            final TextView take_photo = view.findViewById(R.id.take_photo);
                                            final TextView chose_photo = view.findViewById(R.id.chose_photo);
                                            final TextView cacle = view.findViewById(R.id.cacle);
                                            take_photo.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    if (commonPopupWindow != null)
                                                        commonPopupWindow.dismiss();
                                                    // Taking a photo asks again, this time for
                                                    // write-storage and camera; a denial does nothing.
                                                    AutoForcePermissionUtils.requestPermissions(SendDynamicActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                                                        @Override
                                                        public void onPermissionGranted() {
                                                            // The photo file is set up only when external
                                                            // storage is mounted; otherwise the tap has no
                                                            // effect.
                                                            if (Environment.getExternalStorageState()
                                                                    .equals(Environment.MEDIA_MOUNTED)) {
                                                                // The file is named by the current time in
                                                                // milliseconds under the external storage root, so
                                                                // at time 123456 it is 123456.jpg.
                                                                takePhotoFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
                                                                if (takePhotoFile.exists()) {
                                                                    takePhotoFile.delete();
                                                                    takePhotoFile.mkdirs();
                                                                }
                                                                // Before Android N a file Uri is passed; from N on a
                                                                // content Uri from FileProvider, under the package
                                                                // name plus ".fileprovider", is used, because a file
                                                                // Uri cannot be handed to another app there.
                                                                imageUri = Uri.fromFile(takePhotoFile);
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                    imageUri = FileProvider.getUriForFile(SendDynamicActivity.this, getPackageName() + ".fileprovider", takePhotoFile);
                                                                }
                                                                // Starts the camera with request code TAKE_PHOTO;
                                                                // onActivityResult then adds takePhotoFile's path to
                                                                // the grid.
                                                                PhotoUtil.takePhoto(SendDynamicActivity.this, imageUri, TAKE_PHOTO);
                                                            }
                                                        }

                                                        @Override
                                                        public void onPermissionDenied() {

                                                        }
                                                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                                                }
                                            });
                                            chose_photo.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (commonPopupWindow != null)
                                                        commonPopupWindow.dismiss();
                                                    Intent intent = new Intent(SendDynamicActivity.this, SelectImageActivity.class);
                                                    // The placeholder is stripped before the current
                                                    // photos are sent as selected_images, so the picker
                                                    // gets only real photos; the picker's result, or a
                                                    // cancel, puts it back.
                                                    for (Iterator<Image> iterator = showPhotoList.iterator(); iterator.hasNext(); ) {
                                                        Image deleteImage = iterator.next();
                                                        if (!TextUtils.isEmpty(deleteImage.getTag()) && deleteImage.getTag().equals("add")) {
                                                            iterator.remove();
                                                        }
                                                    }
                                                    intent.putParcelableArrayListExtra("selected_images", showPhotoList);
                                                    startActivityForResult(intent, CommonInterface.SELECT_IMAGE_REQUEST);
                                                }
                                            });
                                            cacle.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (commonPopupWindow != null)
                                                        commonPopupWindow.dismiss();
                                                }
                                            });
                                        }
                                    })
                                    .create();

                            // The popup is shown only if it is not already showing.
                            if (commonPopupWindow != null && !commonPopupWindow.isShowing()) {
                                commonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                            }

                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtil.showToast("需要您的相机权限和存储权限，否则无法上传");

                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                }
            });

        }
    }

    /**
     * Request code for the camera result, checked in onActivityResult.
     */
    public int TAKE_PHOTO = 112;
    /**
     * Both are set just before the camera starts; onActivityResult takes imageUri as the sign a
     * capture was started and takePhotoFile for its path.
     */
    public Uri imageUri = null;
    public File takePhotoFile = null;

    /**
     * Company and product choices, where an id of -1 means nothing is chosen; postDynamicAll sends
     * CompanyId only when it is not -1.
     */
    public int choseCompanyId = -1;
    public String choseCompanyName;
    public int choseProductId = -1;
    public String choseProductName;

    /**
     * Single handler for the bound clickable views, dispatched by view id.
     */
    @OnClick({R.id.address_rela, R.id.log_out_but, R.id.at_text, R.id.address_close, R.id.chose_product_rela, R.id.chose_company_rela, R.id.chose_categro_rela, R.id.huati_text, R.id.product_close, R.id.company_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.log_out_but:
                // The selected state is the submit switch: it is cleared here so further taps do
                // nothing until a failure, a rejected text or an edit selects it again, and the
                // loading dialog cannot be cancelled meanwhile.
                if (logOutBut.isSelected()) {
                    showLoading();
                    loadingView.setCancelable(false);
                    logOutBut.setSelected(false);
                    postDynamic();
                }
                break;
            case R.id.address_rela:
                Intent intent = new Intent(this, MapSearchActivity.class);
                // 111 is the request code the address branch of onActivityResult checks.
                startActivityForResult(intent, 111);

                break;
            case R.id.address_close:
                // Clearing the address resets all four fields, so the post goes out with an empty
                // address and 0 coordinates.
                choseAddress = "";
                choseName = "";
                choseJingdu = "";
                choseWeidu = "";
                addressBelone.setText("");
                addressContentRela.setVisibility(View.GONE);
                break;
            case R.id.at_text:
                 intent = new Intent(SendDynamicActivity.this, AtUserActivity.class);
                startActivityForResult(intent, AT_REQUEST_CODE);
                break;
            case R.id.chose_categro_rela:
                // If the categories have not loaded yet, the tap only starts another request; a
                // later tap opens the popup.
                if (result != null && result.size() > 0) {
                    initCatogerPop();
                } else {
                    getCatogerData();
                }

                break;
            case R.id.chose_company_rela:
                Intent intent2 = new Intent(SendDynamicActivity.this, ChoseDynamicCompanyActivity.class);
                // formWhere 0 opens the company list; its result comes back under
                // CHOSE_COMPANY_REQUEST_CODE.
                intent2.putExtra("formWhere", 0);
                startActivityForResult(intent2, CHOSE_COMPANY_REQUEST_CODE);
                break;
            case R.id.chose_product_rela:
                intent2 = new Intent(SendDynamicActivity.this, ChoseDynamicCompanyActivity.class);
                // formWhere 1 opens the product list for the current company, whose id is -1 and
                // name null or empty when none is chosen.
                intent2.putExtra("formWhere", 1);
                intent2.putExtra("companyId", choseCompanyId);
                intent2.putExtra("companyName", choseCompanyName);
                startActivityForResult(intent2, CHOSE_PRODUCT_REQUEST_CODE);
                break;
            case R.id.company_close:
                // Removing the company clears only the company fields and row; a chosen product
                // stays shown.
                choseCompanyName = "";
                choseCompanyId = -1;
                companyContentText.setText(choseCompanyName);
                companyContentRela.setVisibility(View.GONE);

                break;
            case R.id.product_close:
                // Removing the product also clears the company, both of which the product picker
                // filled in.
                choseCompanyName = "";
                choseCompanyId = -1;
                companyContentText.setText(choseCompanyName);
                companyContentRela.setVisibility(View.GONE);

                choseProductId = -1;
                choseProductName = "";
                productContentText.setText(choseProductName);
                productContentRela.setVisibility(View.GONE);

                break;
            case R.id.huati_text:
                Intent intent3 = new Intent(SendDynamicActivity.this, HuaTiActivity.class);
                startActivityForResult(intent3, TOPIC_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * 动态内容
     */
    public String contentStr;
    /**
     * Request codes for the pickers; onActivityResult also dispatches on 111 for the map and
     * TAKE_PHOTO 112, so these values must stay distinct from those.
     */
    public static final int TOPIC_REQUEST_CODE = 11;// #
    public static final int AT_REQUEST_CODE = 10;// @
    public static final int CHOSE_COMPANY_REQUEST_CODE = 12;
    public static final int CHOSE_PRODUCT_REQUEST_CODE = 13;

    /**
     * Checks the text first, then uploads the images, then posts the text together with the
     * returned image paths. Text of 5 to 300 characters is accepted.
     */
    private void postDynamic() {
        // Entries from an earlier attempt are dropped so a removed mention, topic or company is
        // not sent again.
        paramsMap.clear();

        // Kept in a field because postDynamicAll may run later, from the upload callback, and
        // reads it there.
        contentStr = dynamicEdit.getText().toString();
        //参数的空值校验
        if (TextUtils.isEmpty(contentStr)) {
            // Each rejected case hides the loading dialog and selects the button again, so
            // corrected text can be submitted.
            ToastUtil.showToast("请输入动态内容！");
            dissmissLoading();
            logOutBut.setSelected(true);
            return;
        } else if (contentStr.length() < 5) {
            ToastUtil.showToast("动态内容过短");
            dissmissLoading();
            logOutBut.setSelected(true);
            return;
        } else if (contentStr.length() > 300) {
            ToastUtil.showToast("动态内容过长");
            dissmissLoading();
            logOutBut.setSelected(true);
            return;
        }

        // The add placeholder has an empty path and must not be uploaded. It is left out of a
        // copy, so the grid keeps it when the post fails.
        ArrayList<Image> showPhotoList = new ArrayList<>(this.showPhotoList);
        for (Iterator<Image> iterator = showPhotoList.iterator(); iterator.hasNext(); ) {
            Image deleteImage = iterator.next();
            if (!TextUtils.isEmpty(deleteImage.getTag()) && deleteImage.getTag().equals("add")) {
                iterator.remove();
            }
        }
        // With at least one photo the upload runs first and the post follows from its callback;
        // with none the post is sent at once.
        if (showPhotoList != null && showPhotoList.size() > 0) {
            // map holds one multipart body per photo, keyed to carry its file name; deleteList
            // collects the temporary files made here so they can be removed after a successful
            // upload.
            HashMap<String, RequestBody> map = new HashMap<>();
            List<File> deleteList = new ArrayList<>();
            // Indexes of photos that failed to compress, reported 1-based if the upload returns no
            // file list.
            nullBitmapList.clear();
            for (int i = 0; i < showPhotoList.size(); i++) {
                String imagePath = showPhotoList.get(i).getPath();
                // GIFs are rebuilt frame by frame so the upload stays animated; every other path
                // is recompressed as a single still image.
                if (imagePath.endsWith(".gif")) {
                    try {
                        String fileUrl = Environment.getExternalStorageDirectory()
                                .getAbsolutePath();
                        File bigPicFile = new File(fileUrl, System
                                .currentTimeMillis() + ".gif");
                        if (bigPicFile.exists()) {
                            bigPicFile.delete();
                        }
                        bigPicFile.createNewFile();
                        File file = new File(imagePath);
                        Uri gifUri = null;
                        // The source GIF is opened through a content Uri from Android N on and a
                        // file Uri before.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            gifUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                        } else {
                            gifUri = Uri.fromFile(file);
                        }
                        InputStream inputStream = getContentResolver().openInputStream(gifUri);

                        GifDecoder gifDecoder = new GifDecoder();
                        // Status 0 means the frames were read; 1 is logged as not a GIF and any
                        // other value as a read failure, and either failure stops the whole submit
                        // and re-enables the button.
                        int code = gifDecoder.read(inputStream);// 读取流
                        if (code == 0) {// 若状态信息为0，则成功获得Gif
                            GifDecoder.GifFrame[] gifFrames = gifDecoder.getFrames();// 获取图片信息

                            List<String> lcBitmapGif = new ArrayList<String>();
                            for (int j = 0; j < gifFrames.length; j++) {// 每一帧缩小后存为图片
                                // Frame names are j plus the current milliseconds, added as
                                // numbers before ".png" is appended: for j = 2 at time 1000 the
                                // name is 1002.png.
                                File jpgPicFile = new File(fileUrl, j + System.currentTimeMillis() + ".png");
                                if (jpgPicFile.exists()) {
                                    jpgPicFile.delete();
                                }
                                jpgPicFile.createNewFile();

                                Bitmap bitmap = gifFrames[j].image;

                                Matrix matrix = new Matrix();
                                // Each frame is scaled to half width and height, so 400x300
                                // becomes 200x150, and written as JPEG at quality 70 despite the
                                // .png name.
                                matrix.setScale(0.5f, 0.5f);
                                Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                                ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();

                                newBitmap.compress(Bitmap.CompressFormat.JPEG, 70, arrayOutputStream);

                                FileOutputStream fileOutputStream = new FileOutputStream(jpgPicFile);

                                fileOutputStream.write(arrayOutputStream.toByteArray());

                                fileOutputStream.flush();
                                fileOutputStream.close();
                                arrayOutputStream.close();

                                // The frame paths, in frame order, feed GifUtil.createGif.
                                lcBitmapGif.add(jpgPicFile.getAbsolutePath());
                            }

                            // Every frame reuses the first frame's delay; the returned path is the
                            // rebuilt GIF that is uploaded and later deleted.
                            String smallGifPath = GifUtil.createGif("", lcBitmapGif, gifFrames[0].delay, 32, 48);
                            File newFile = new File(smallGifPath);
                            newFile.createNewFile();
                            LogUtil.e("wenjiandaxiao===", newFile.length() + "");
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), newFile);
                            map.put("file\"; filename=\"" + newFile.getName(), body);
                            deleteList.add(newFile);
                        } else if (code == 1) {
                            LogUtil.e("eeeee", "图片格式不是GIF");
                            ToastUtil.showToast("Gif图片损坏无法上传");
                            dissmissLoading();
                            logOutBut.setSelected(true);
                            return;
                        } else {
                            LogUtil.e("eeeee", "gifshibai");
                            ToastUtil.showToast("Gif图片读取失败无法上传");
                            dissmissLoading();
                            logOutBut.setSelected(true);
                            return;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("Gif图片读取失败无法上传");
                        dissmissLoading();
                        logOutBut.setSelected(true);
                        return;
                    }

                } else {
                    //所有图片先进行压缩
                    Bitmap bitmap = PhotoUtil.sizeCompres(showPhotoList.get(i).getPath(), 480, 800);
                    // sizeCompres is called with 480 and 800 as its size arguments; a null bitmap
                    // is recorded by index, and the path still goes on to PhotoUtil.getFile.
                    LogUtil.e("bitmap===", bitmap + "");
                    //如果不是Gif 名字直接采用系统时间
                    if (bitmap == null) {
                        nullBitmapList.add(i);
                    }

                    String fileUrl = Environment.getExternalStorageDirectory()
                            .getAbsolutePath();
                    // The name is the current milliseconds plus the index, summed as numbers: at
                    // time 1000, photo 2 becomes 1002.jpg.
                    File bigPicFile = new File(fileUrl, System
                            .currentTimeMillis() + i + ".jpg");
                    File saveFileTOUpdate = PhotoUtil.getFile(bigPicFile
                            .getAbsolutePath(), bitmap);


                    // Same multipart key form as for GIFs; the compressed file is queued for
                    // deletion once the upload succeeds.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), saveFileTOUpdate);
                    map.put("file\"; filename=\"" + saveFileTOUpdate.getName(), body);
                    deleteList.add(saveFileTOUpdate);
                }
            }
            // All files go in a single upload request; postDynamicAll runs from its success
            // callback.
            postFile(map, deleteList);
        } else {
            // With no photos the post is sent straight away with an empty Picture value.
            postDynamicAll("");
        }


    }

    /**
     * Builds the post parameters from contentStr, the mention and topic maps and the chosen place
     * and company, then sends them; photoStr is the ';'-joined path list from postFile, or empty.
     */
    private void postDynamicAll(final String photoStr) {
        LogUtil.e("callMemberIds=======", contentStr);
        //本地存@的人
        if (contentStr.contains("@")) {
            //判断@个数
            StringUtils stringUtils = new StringUtils();
            // countStr gives the number of '@' characters, which caps how many mentions are read.
            int count = stringUtils.countStr(contentStr, "@");
            String callMemberIds = "";
            // index is where the next '@' search starts; after each mention it moves past that
            // mention's space.
            int index = 0;
            for (int i = 0; i < count; i++) {
                // Each mention runs from an '@' up to and including the next space, as the inserted
                // "@nick " mentions do; an '@' with no space after it ends the mentions. For "hi
                // @Tom yo @Ann ok" this cuts out "@Tom " and then "@Ann ".
                int spaceIndex = contentStr.indexOf(" ", contentStr.indexOf("@", index));
                if (spaceIndex < 0) {
                    break;
                }
                String strTemp = contentStr.substring(contentStr.indexOf("@", index), spaceIndex + 1);

                index = spaceIndex + 1;
                String nick = strTemp.substring(1, strTemp.length() - 1);
                // The nick between the '@' and the space is looked up in atUserMap, which the
                // @user picker fills.
                Integer memberId = atUserMap.get(nick);
                // Pairs are written as "id,nick" joined by ';': with Tom mapped to 5 and Ann to 7,
                // "hi @Tom yo @Ann ok" gives "5,Tom;7,Ann".
                if (i == count - 1) {
                    callMemberIds += (memberId + "," + nick);
                } else {
                    callMemberIds += (memberId + "," + nick + ";");
                }
            }
            // When the loop breaks before its last pass, the string ends with ';', which is
            // trimmed here.
            if (callMemberIds.endsWith(";")) {
                callMemberIds = callMemberIds.substring(0, callMemberIds.length() - 1);
            }
            paramsMap.put("callMemberIds", callMemberIds);
        }
        LogUtil.e("changdu=====", contentStr.split("#[^#]+#").length + "");
        if (contentStr.contains("#")) {
            String topIds = "";
            //判断话题成对出现
            Pattern pattern = Pattern.compile("#[^#]+#");
            // The pattern matches '#', one or more non-'#' characters and a closing '#', scanning
            // left to right without overlap; for "#A# x #B#" it finds "#A#" and then "#B#".
            Matcher matcher = pattern.matcher(contentStr);
            while (matcher.find()) {
                String topicName = matcher.group();
                Integer topicId = topicMap.get(topicName);
                // Each id is looked up by the full "#name#" text and followed by ';'; with #A# as
                // 3 and #B# as 4 the value is "3;4" once the last ';' is cut.
                topIds += topicId + ";";
            }
            if (topIds.length() > 0) {
                paramsMap.put("Topic", topIds.substring(0, topIds.length() - 1));
            }

        }
        paramsMap.put("Content", contentStr);
        paramsMap.put("MemberId", meamberId);
        //分区id
        paramsMap.put("CategoryIteamId", GetCategoryItem.getcategoryitem());
        paramsMap.put("Picture", photoStr);
        // Empty coordinates are sent as the integer 0, chosen ones as the picker's strings.
        paramsMap.put("Longitude", TextUtils.isEmpty(choseJingdu) ? 0 : choseJingdu);
        paramsMap.put("Latitude", TextUtils.isEmpty(choseWeidu) ?  0 : choseWeidu);
        paramsMap.put("Address", choseName);
        // CompanyId is sent only when a company is chosen.
        if (choseCompanyId != -1) paramsMap.put("CompanyId", choseCompanyId);

        DefaultDisposableSubscriber subscriber = new DefaultDisposableSubscriber<PostCynamicBean>() {
            @Override
            public void failure(String msg) {
                super.failure(msg);
                dissmissLoading();
                logOutBut.setSelected(true);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dissmissLoading();
                logOutBut.setSelected(true);
            }

            @Override
            public void success(PostCynamicBean postCynamicBean) {
                // Only status 200 counts as posted: it hides the loading dialog, posts a
                // "refreshdynamic_" event carrying choseCatogerId and closes every activity
                // registered as a home activity, this one included.
                if (postCynamicBean.getStatusCode() == 200) {
                    ToastUtil.showToast("发布成功！");
                    dissmissLoading();

                    Message message=new Message();
                    message.setStr("refreshdynamic_"+choseCatogerId);
                    EventBus.getDefault().post(message);
                    AppManagerUtil.getInstance().finishAllHomeActivity();
                }

            }
        };
        // A retry resends the same photo paths, so the files are not uploaded again.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                //重新请求一次
                postDynamicAll(photoStr);


            }
        });
        RemoteRepository.getInstance().postDynamic(paramsMap).subscribeWith(subscriber);
    }

    /**
     * 0-based indexes of photos whose compression returned null; cleared before each photo pass in
     * postDynamic.
     */
    public List<Integer> nullBitmapList = new ArrayList<>();

    /**
     * Uploads the prepared bodies in one request; on success it joins the returned server paths,
     * deletes the temporary files and hands the paths to postDynamicAll. The same map and list are
     * kept for a retry.
     */
    public void postFile(final HashMap<String, RequestBody> image, final List<File> deleteList) {
        DefaultDisposableSubscriber subscriber = new DefaultDisposableSubscriber<PostFileBean>() {
            @Override
            public void failure(String msg) {
                super.failure(msg);
                dissmissLoading();
                logOutBut.setSelected(true);

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dissmissLoading();
                logOutBut.setSelected(true);
            }

            @Override
            public void success(PostFileBean postFileBean) {
                String str = "";
                if (postFileBean.getResult() != null && postFileBean.getResult().getFiles() != null) {
                    for (int i = 0; i < postFileBean.getResult().getFiles().size(); i++) {
                        // Paths are joined with ';' in returned order, as in p1;p2;p3; the first
                        // failed file stops everything with a toast showing its 0-based index and
                        // error text, and the temporary files are kept.
                        if (postFileBean.getResult().getFiles().get(i).isIsSuccess()) {
                            if (i == postFileBean.getResult().getFiles().size() - 1) {
                                str += postFileBean.getResult().getFiles().get(i).getCurPathName();
                            } else {
                                str += (postFileBean.getResult().getFiles().get(i).getCurPathName() + ";");
                            }

                        } else {
                            dissmissLoading();
                            ToastUtil.showToast("错误" + i + postFileBean.getResult().getFiles().get(i).getErrMsg());
                            logOutBut.setSelected(true);
                            return;
                        }
                    }
                    // Temporary files are removed only after every file succeeded; each entry is
                    // deleted as a file or a directory, depending on what it is on disk.
                    if (deleteList != null && deleteList.size() > 0) {
                        for (File oldFile : deleteList) {
                            if (oldFile.isFile()) {
                                FileUtil.deleteSingleFile(oldFile.getAbsolutePath());
                            }
                            if (oldFile.isDirectory()) {
                                FileUtil.deleteDirectory(oldFile.getAbsolutePath());
                            }
                        }
                    }
                    postDynamicAll(str);
                } else {
                    // With no result or file list, the toast lists the 1-based numbers of photos
                    // that failed to compress, run together with no separator, so indexes 0 and 2
                    // give "13".
                    String st = "";
                    if (nullBitmapList != null && nullBitmapList.size() > 0) {
                        for (Integer integer : nullBitmapList) {
                            st += (integer + 1);
                        }
                    }
                    ToastUtil.showToast("不支持第" + st + "张照片");
                    dissmissLoading();
                }
                // Selects the button again after the missing-list toast, and also right after
                // postDynamicAll has started the post.
                logOutBut.setSelected(true);


            }

        };
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                //重新请求一次
                postFile(image, deleteList);
            }
        });

        RemoteRepository.getInstance().postFile(image).subscribeWith(subscriber);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press goes to exitDialog instead of closing at once; repeats and other keys
        // return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitDialog();
            return true;
        }
        return false;
    }

    private void exitDialog() {
        // photoNum counts entries that are not the add placeholder, so a grid holding only the add
        // cell counts as 0.
        int photoNum = 0;
        LogUtil.e("asdfsad", showPhotoList + "===" + dynamicEdit.getText().toString().trim());
        if (showPhotoList != null && showPhotoList.size() > 0) {
            for (Image image : showPhotoList) {
                if (TextUtils.isEmpty(image.getTag()) || !image.getTag().equals("add")) {
                    photoNum++;
                }
            }
        }

        // With no text and no photos there is nothing to lose, so the screen closes without
        // asking.
        if (TextUtils.isEmpty(dynamicEdit.getText().toString()) && photoNum <= 0) {
            onBackPressed();
            return;
        }


        // Otherwise the user must confirm: confirming finishes the screen and discards the draft,
        // cancelling keeps editing.
        new AlertDialog.Builder(this).setMessage("是否放弃此次编辑？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Drag callback for reordering the photo grid: it reorders showPhotoList and tells mAdapter
     * about the move.
     */
    public ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        /**
         * 是否处理滑动事件 以及拖拽和滑动的方向 如果是列表类型的RecyclerView的只存在UP和DOWN，如果是网格类型则有LEFT,RIGHT
         * @param recyclerView
         * @param viewHolder
         * @return
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Grid layouts drag in four directions and linear ones only up and down; left and
            // right swipes are also enabled, and onSwiped leaves the list as it is.
            int dragFlags = 0;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            final int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // The add placeholder can neither be dragged nor serve as a drop target, so dragging
            // never moves it.
            if (showPhotoList != null) {
                //源item或目标item是添加按钮时，不处理。
                String fromTag = showPhotoList.get(fromPosition).getTag();
                String toTag = showPhotoList.get(toPosition).getTag();
                if (!TextUtils.isEmpty(fromTag) && fromTag.equalsIgnoreCase("add")) {
                    return false;
                }
                if (!TextUtils.isEmpty(toTag) && toTag.equalsIgnoreCase("add")) {
                    return false;
                }
            }
            // Swapping neighbours one step at a time shifts the items in between: moving 0 to 2 in
            // [a, b, c] gives [b, c, a], not the plain swap [c, b, a].
            if (fromPosition < toPosition) {
                //分别把中间所有的item的位置重新交换
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(showPhotoList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(showPhotoList, i, i - 1);
                }
            }
            // notifyItemMoved matches this shift, so the grid animates the move without a full
            // refresh.
            mAdapter.notifyItemMoved(fromPosition, toPosition);

            return true;
        }

        /**
         * 当Item被滑动删除掉的时候，在这个方法回调
         * @param viewHolder
         * @param i
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }
    });
}
