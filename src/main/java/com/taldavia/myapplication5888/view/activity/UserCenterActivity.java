/*
 * Shows the signed-in user's profile, lets the user edit it locally, and then submits it. On each
 * resume with no pending edits, mygetData fetches the profile. shoData fills the views and records
 * the starting values that isFinish later compares against, so the back press can warn about
 * unsaved edits. Edits made through dialogs, pickers, the intro screen and the photo upload only
 * change the TextViews and the shared fields changPhotoUrl and photoChange, until changUserInfo
 * reads them all back into paramsMap and sends them. WeChat binding, label selection and
 * certification state run as separate flows, partly driven by EventBus events and server
 * responses.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.MyApplication;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MemberLablesAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.Address;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.LabelsBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostFileBean;
import com.taldavia.myapplication5888.bean.RegisteBean;
import com.taldavia.myapplication5888.bean.WechatBean;
import com.taldavia.myapplication5888.common.CommonInterface;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.AppInstallUtil;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PhotoUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.XmlUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.enums.PopupPosition;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCenterActivity extends BaseActivity {

    @BindView(R.id.text)
    public TextView text;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.cerification_company_text)
    public TextView cerificationCompanyText;
    @BindView(R.id.cerification_text)
    public TextView cerificationText;
    @BindView(R.id.id_cerificaion)
    public TextView idCerification;
    @BindView(R.id.had_cerification_line)
    public LinearLayout hadCerificationLine;
    @BindView(R.id.user_ima_rela)
    public RelativeLayout userImaRela;
    @BindView(R.id.user_ima)
    public CircleImageView userIma;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.user_name_enter)
    public ImageView userNameEnter;
    @BindView(R.id.user_name_rela)
    public RelativeLayout userNameRela;
    @BindView(R.id.user_ex)
    public TextView userEx;
    @BindView(R.id.user_ex_enter)
    public ImageView userExEnter;
    @BindView(R.id.user_ex_rela)
    public RelativeLayout userExRela;
    @BindView(R.id.user_emil)
    public TextView userEmil;
    @BindView(R.id.emil_enter)
    public ImageView emilEnter;
    @BindView(R.id.emil_rela)
    public RelativeLayout emilRela;
    @BindView(R.id.user_phone)
    public TextView userPhone;
    @BindView(R.id.mobile_num_enter)
    public ImageView mobileNumEnter;
    @BindView(R.id.mobil_num_rela)
    public RelativeLayout mobilNumRela;
    @BindView(R.id.user_intro)
    public TextView userIntro;
    @BindView(R.id.intro_enter)
    public ImageView introEnter;
    @BindView(R.id.intro_rela)
    public RelativeLayout introRela;
    @BindView(R.id.user_nick)
    public TextView userNick;
    @BindView(R.id.user_nick_enter)
    public ImageView userNickEnter;
    @BindView(R.id.user_nick_rela)
    public RelativeLayout userNickRela;
    @BindView(R.id.user_birthday)
    public TextView userBirthday;
    @BindView(R.id.user_address)
    public TextView userAddress;
    @BindView(R.id.change_pwd_enter)
    public ImageView changePwdEnter;
    @BindView(R.id.change_pwd_rela)
    public RelativeLayout changePwdRela;
    @BindView(R.id.log_out_but)
    public Button logOutBut;
    @BindView(R.id.activity_me_main)
    public RelativeLayout main;

    @BindView(R.id.id_wechat_rela)
    public RelativeLayout id_wechat_rela;
    @BindView(R.id.id_wechat_tv)
    public TextView id_wechat_tv;

    @BindView(R.id.id_delete_rela)
    public RelativeLayout idDeleteRela;

    /**
     * Shared request body for the profile update. changUserInfo clears and refills it on every
     * call, so the Photo entry that upTouxiang puts here is replaced by the value chosen from
     * changPhotoUrl or photoUrl.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();

    /**
     * 修改前的一些字段
     */
    public String oldNike;
    public String oldBirthDay;
    public String oldRemark;
    public String oldAddress;
    /**
     * Holds the display text 男 or 女, not the numeric code, because isFinish compares it with the
     * text of userEx.
     */
    public String oldSex;
    public String photoUrl;
    public int memberId;
    /**
     * shoData shows 1 as in review, 2 as rejected and 3 as approved. While it is 1, tapping the
     * certification row does nothing.
     */
    public int checkState;//审核状态
    /**
     * The latest profile response, kept so the label editor can pre-select the member's current
     * labels. It is null until the first fetch succeeds.
     */
    public RegisteBean dataBean;

    public CommonPopupWindow categorPop;
    /**
     * The drawer returned by XPopup in unbindingWeChat. WeiCahte's buttons dismiss it through this
     * field, so it must be assigned before the drawer can be tapped.
     */
    public BasePopupView show;

    /**
     * Builds the update from what the views currently show, not from the old values. It sends
     * every field, changed or not, and on success finishes the screen.
     */
    private void changUserInfo() {
        paramsMap.clear();
        String nickName = userNick.getText().toString().trim();
        // Any text other than 男 is sent as 2. This mirrors shoData, where a sex of 2 is shown as 女
        // and any other value as 男.
        int sex = userEx.getText().toString().trim().equals("男") ? 1 : 2;
        String emil = userEmil.getText().toString().trim();
        String phone = userPhone.getText().toString().trim();
        String intro = userIntro.getText().toString().trim();
        String birth = userBirthday.getText().toString().trim();
        String address = userAddress.getText().toString().trim();
        paramsMap.put("Nick", nickName);
        paramsMap.put("Sex", sex);
        paramsMap.put("Phone", phone);
        paramsMap.put("Email", emil);

        paramsMap.put("Remark", intro);
        paramsMap.put("Address", address);
        paramsMap.put("BirthDay", birth);
        // Prefers the path returned by a successful avatar upload, and otherwise resends the photo
        // loaded from the server, so an unchanged avatar is kept.
        paramsMap.put("Photo", TextUtils.isEmpty(changPhotoUrl) ? photoUrl : changPhotoUrl);
        DefaultDisposableSubscriber<RegisteBean> subscriber = new DefaultDisposableSubscriber<RegisteBean>(this, true) {
            @Override
            public void success(RegisteBean bean) {
                // On success, sets the global flag and posts an empty Basebea so other subscribers
                // can refresh. The screen then closes, and the toast still works because the
                // resources remain reachable during finish.
                GlobalStaticVar.ISUPDATEMYWIXIN = true;
                Basebea basebea = new Basebea();
                EventBus.getDefault().post(basebea);
                finish();
                ToastUtil.showToast(getResources().getString(R.string.change_success));
                //存储个人头像
                SPUtil.getInstance().put("USER_PHOTO",bean.getResult().getPhoto());
            }
        };
        // A retry reruns the whole method, which rebuilds paramsMap from the views' texts at that
        // moment.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                changUserInfo();
            }
        });
        RemoteRepository.getInstance()
                .changeUserInfo(paramsMap).subscribeWith(subscriber);
    }

    /**
     * Data for the three-level address picker, aligned by index. options1Items[i] is a province,
     * options2Items[i][j] is one of its cities, and options3Items[i][j][k] is one of that city's
     * towns.
     */
    public List<String> options1Items = new ArrayList<>();
    public List<List<String>> options2Items = new ArrayList<>();
    public List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * The camera output file, set in take and read back in onActivityResult when the TAKE_PHOTO
     * result arrives.
     */
    public File file;
    public Uri imageUri;
    /**
     * Server path of the last uploaded avatar. It stays null until an upload answers with status
     * 200 and at least one file.
     */
    public String changPhotoUrl;
    /**
     * Set when a new avatar path is obtained, so isFinish reports unsaved changes even if no text
     * field differs.
     */
    public boolean photoChange = false;

    /**
     * Appends to the three picker lists and never clears them, so callers must clear them first.
     * Otherwise indices would point into a previous copy of the tree.
     */
    private void tranceData(List<Address.Prievnce> list) {
        for (int i = 0; i < list.size(); i++) {//遍历省
            options1Items.add(list.get(i).getAddressName());
            ArrayList<String> list1 = new ArrayList<>();//每个省份的所有城市
            ArrayList<ArrayList<String>> list2 = new ArrayList<>();
            for (int j = 0; j < list.get(i).getCityAddress().size(); j++) {//遍历每个城市
                list1.add(list.get(i).getCityAddress().get(j).getAddressName());
                ArrayList<String> list3 = new ArrayList<>();//每个城市对应位置
                // A city with no towns gets a single empty entry, so the third wheel has one item
                // and get(0) exists. For province A and city B with no towns, options3Items holds
                // [[""]] and choosing it yields the text "AB".
                if (list.get(i).getCityAddress().get(j).getTownAddress() == null || list.get(i).getCityAddress().get(j).getTownAddress().size() == 0) {//添加空数据
                    list3.add("");
                } else {
                    for (int m = 0; m < list.get(i).getCityAddress().get(j).getTownAddress().size(); m++) {
                        list3.add(list.get(i).getCityAddress().get(j).getTownAddress().get(m).getAddressName());
                    }
                }
                list2.add(list3);
            }
            options2Items.add(list1);
            options3Items.add(list2);
        }
    }

    /**
     * Rebuilds the picker data from the XML address tree on every call, then opens the picker at
     * the indices of the last choice.
     */
    private void choseAddress() {
        // The last choice is stored as "province=city=town" indices. For example, "3=1=0" reopens
        // the picker at the fourth province, its second city and that city's first town. With
        // nothing stored, the picker starts at the first entries.
        String indexItem = SPUtil.getInstance().getString("address_index", "0=0=0");
        String[] split = indexItem.split("=");
        List<Address.Prievnce> list = XmlUtil.pullXml(this);
        LogUtil.e("addd", list.toString());
        // The lists are cleared because tranceData appends, and a second opening would otherwise
        // duplicate every province.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        tranceData(list);
        OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            public String tx = "";

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three names are joined with no separator, and the result is what
                // changUserInfo later sends as Address.
                tx = options1Items.get(options1)
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                userAddress.setText(tx);
                // Only the indices are saved, so the next opening restores the wheels even though
                // the address text itself is not parsed back.
                SPUtil.getInstance().put("address_index", options1 + "=" + options2 + "=" + options3);
            }
        }).setSelectOptions(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]))
                .setDecorView(main).isRestoreItem(true)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show(findViewById(R.id.scroll_view));
    }

    /**
     * Opens a year-month-day picker, starting at the date currently shown or at today when that
     * text does not parse.
     */
    private void choseBirthday() {
        String newBirthday = userBirthday.getText().toString();
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH);
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        Date date = null;
        try {
            // An empty or malformed text throws ParseException, which is only printed. date then
            // stays null, and startDate keeps today's date.
            date = sdf.parse(newBirthday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            startDate.setTime(date);
        }
        Calendar startEnd = Calendar.getInstance();
        // Calendar months are zero-based, so this lower bound is 1 February 1900.
        startEnd.set(1900, 1, 1);//开始年
        Calendar endEnd = Calendar.getInstance();
        // The upper bound is today, taken from startDate before it was possibly moved to the
        // parsed birthday.
        endEnd.set(year, month, day);//结束年  当前日期
        new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (selectedDate, v) -> {
            LogUtil.e("shijian ==", selectedDate.toString() + "==" + selectedDate.getTime());//选中事件回调
            String newTimeStr = "";
            // A selection later than the current moment is replaced by today's date. The stored
            // text is always in yyyy-MM-dd form, which the parse above accepts on the next
            // opening.
            if (selectedDate.getTime() > System.currentTimeMillis()) {//时间大于当前系统时间
                newTimeStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());//当前系统时间
            } else {
                newTimeStr = new SimpleDateFormat("yyyy-MM-dd").format(selectedDate);//选择时间
            }
            userBirthday.setText(newTimeStr);
        }).setDate(startDate)
                .setDecorView(main)
                .setRangDate(startEnd, endEnd)//起始终止年月日设定
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否
                .setLabel("年", "月", "日", null, null, null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .build()
                .show();
    }

    /**
     * Returns true when there are unsaved changes, comparing the current texts with the old values
     * taken in shoData. Until the first profile response arrives the old values are null, and then
     * only a photo change counts. Email and phone are not compared.
     */
    private boolean isFinish() {
        String nick = userNick.getText().toString();
        String birthday = userBirthday.getText().toString();
        String address = userAddress.getText().toString();
        String sex = userEx.getText().toString();
        String remark = userIntro.getText().toString();
        if (oldNike == null) {
            return photoChange;
        }
        if (!oldNike.equals(nick)) {
            return true;
        } else if (!oldBirthDay.equals(birthday)) {
            return true;
        } else if (!oldAddress.equals(address)) {
            return true;
        } else if (!oldSex.equals(sex)) {
            return true;
        } else if (!oldRemark.equals(remark)) {
            return true;
        } else if (photoChange) {
            return true;
        }

        return false;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, UserCenterActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_center;
    }

    private void initView() {
    }

    /**
     * Only the "post_role_success" message is handled. It shows the same in-review state as
     * checkState 1, but checkState itself changes only on the next fetch in shoData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(Message message) {
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str) && str.equals("post_role_success")) {
                idCerification.setText("审核中");
                hadCerificationLine.setVisibility(View.GONE);
                idCerification.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(WechatBean bean) {
        // Any non-empty string marks the row as bound. mywxUnionId is not changed here, so a click
        // on the row still decides between binding and unbinding from the last fetched value.
        if (bean != null && bean.getString().length() > 0) {
            //更新微信
            id_wechat_tv.setText("已绑定");
        }
    }

    /**
     * Called from onResume, so the profile is fetched again each time the screen comes back to the
     * front with no unsaved changes. The category id defaults to 3.
     */
    public void mygetData() {
        DefaultDisposableSubscriber<RegisteBean> subscriber = new DefaultDisposableSubscriber<RegisteBean>() {
            @Override
            public void success(RegisteBean bean) {
                // Stored before shoData runs, so the label editor always pre-selects from the
                // latest response.
                dataBean = bean;
                shoData(bean);
            }
        };
        RemoteRepository.getInstance().getUserInfo(SPUtil.getInstance().getInt("CATEGORIES_ID", 3)).subscribeWith(subscriber);
    }

    /**
     * Does nothing when the response has no result. Otherwise it records the old values first,
     * then updates certification, avatar, text fields and WeChat state.
     */
    private void shoData(RegisteBean bean) {
        if (bean.getResult() != null) {
            RegisteBean.ResultBean result = bean.getResult();
            oldNike = result.getNick();
            memberId = result.getId();
            oldBirthDay = result.getBirthDay();
            oldAddress = result.getAddress();
            oldRemark = result.getRemark();
            photoUrl = result.getPhoto();
            //信息审核状态
            RegisteBean.ResultBean.MemberRoleInfoBean memberRoleInfo = result.getMemberRoleInfo();
            if (memberRoleInfo != null) {
                String company = memberRoleInfo.getName();
                int type = memberRoleInfo.getType();
                checkState = memberRoleInfo.getCheckState();
                // Each state shows either the status text or the approved line, never both.
                if (checkState == 1) {
                    idCerification.setText("审核中");
                    hadCerificationLine.setVisibility(View.GONE);
                    idCerification.setVisibility(View.VISIBLE);
                } else if (checkState == 2) {
                    idCerification.setText("审核未通过，重新认证");
                    hadCerificationLine.setVisibility(View.GONE);
                    idCerification.setVisibility(View.VISIBLE);
                } else if (checkState == 3) {
                    hadCerificationLine.setVisibility(View.VISIBLE);
                    idCerification.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(company)) {
                        cerificationCompanyText.setText(company);
                        cerificationCompanyText.setVisibility(View.VISIBLE);
                    } else {
                        cerificationCompanyText.setVisibility(View.GONE);
                    }
                    // Type 1 and type 2 get a role label, and any other type hides it.
                    if (type == 1) {
                        cerificationText.setText("经销商");
                        cerificationText.setVisibility(View.VISIBLE);
                    } else if (type == 2) {
                        cerificationText.setText("厂家");
                        cerificationText.setVisibility(View.VISIBLE);
                    } else {
                        cerificationText.setVisibility(View.GONE);
                    }
                }
            }
            if (!TextUtils.isEmpty(photoUrl)) {
                GlideUtil.loadCircleImage(this, result.getPhoto(), userIma);
            }
            if (!TextUtils.isEmpty(result.getUserName())) {
                userName.setText(result.getUserName());
            }

            // oldSex is read back from the view just set, so the comparison in isFinish uses
            // exactly the displayed text.
            if (result.getSex() == 2) {
                userEx.setText("女");
            } else {
                userEx.setText("男");
            }
            oldSex = userEx.getText().toString();

            if (!TextUtils.isEmpty(result.getEmail())) {
                userEmil.setText(result.getEmail());
            }
            if (!TextUtils.isEmpty(result.getPhone())) {
                userPhone.setText(result.getPhone());
            }
            // An empty server value leaves the view unchanged and records "" as the old value. An
            // untouched empty field then compares equal, and isFinish never calls equals on a null
            // old value.
            if (!TextUtils.isEmpty(result.getRemark())) {
                userIntro.setText(result.getRemark());
            } else {
                oldRemark = "";
            }
            if (!TextUtils.isEmpty(result.getNick())) {
                userNick.setText(result.getNick());
            } else {
                oldNike = "";
            }
            if (!TextUtils.isEmpty(result.getBirthDay())) {
                userBirthday.setText(result.getBirthDay());
            } else {
                oldBirthDay = "";
            }
            if (!TextUtils.isEmpty(result.getAddress())) {
                userAddress.setText(result.getAddress());
            } else {
                oldAddress = "";
            }


            // A non-empty union id means an account is bound. This field also decides whether the
            // row starts binding or unbinding.
            mywxUnionId = result.getWxUnionId();
            if (mywxUnionId != null && mywxUnionId.length() > 0) {
                id_wechat_tv.setText("已绑定");
            } else {
                id_wechat_tv.setText("未绑定");
            }
        }

    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle bundle) {
        super.onCreate(bundle);
        initView();
    }

    /**
     * onActivityResult runs before onResume, and a new photo sets photoChange there. The refetch
     * is therefore skipped whenever edits are pending, which keeps a new avatar or intro from
     * being overwritten by server data.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFinish()) {
            mygetData();
        }
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText(getResources().getString(R.string.user_center));
    }

    /**
     * With pending edits, the back press asks for confirmation. Confirming finishes the screen
     * without saving, and cancelling keeps it open with the edits intact.
     */
    @Override
    public void onBackPressed() {
        boolean finish = isFinish();
        if (!finish) {
            super.onBackPressed();
        } else {
            PopUtil.getInstance().showDouble(this, main, false, "提示", "退出后更改的信息不能保存，确定退出吗？", new PopUtil.PopDoubleHintClickListener() {
                @Override
                public void sure() {
                    finish();
                }

                @Override
                public void cacle() {

                }
            });
        }
    }

    /**
     * Set from the profile, and cleared by a successful unbind in WeiCahte.
     */
    public String mywxUnionId;

    /**
     * Opens the confirmation drawer from the right. The popup is stored in show so the drawer's
     * own buttons can close it.
     */
    private void unbindingWeChat() {//解绑
       WeiCahte weiCahte = new WeiCahte(this);

        show = new com.lxj.xpopup.XPopup.Builder(this)
                .popupPosition(PopupPosition.Right) //右边
                .hasStatusBarShadow(true)
                .asCustom(weiCahte)
                .show();
    }

    @OnClick({R.id.bar_back, R.id.id_cerficition_rela, R.id.user_ima_rela, R.id.user_nick_rela, R.id.user_ex_rela,
            R.id.intro_rela, R.id.user_birthday_rela, R.id.user_address_rela, R.id.log_out_but, R.id.change_pwd_rela,
            R.id.emil_rela, R.id.id_edit_tab, R.id.id_wechat_rela, R.id.id_delete_rela, R.id.mobil_num_rela})
    public void onViewClicked(View view) {
        Intent intent;
        // The bar back button goes through onBackPressed, so it gets the same unsaved-changes
        // prompt as the system back key.
        switch (view.getId()) {
            case R.id.bar_back:
                onBackPressed();
                break;

            case R.id.change_pwd_rela:
                RegisterActivity.getInstace(this, 1);
                break;

            case R.id.id_wechat_rela:    //绑定或解绑微信
                if (mywxUnionId != null && mywxUnionId.length() > 0) {
                    unbindingWeChat();
                } else {
                    // checkAppInstall only shows the toast, so the install is checked again here.
                    checkAppInstall(SHARE_MEDIA.WEIXIN);
                    if (!AppInstallUtil.isInstall2(this, "com.tencent.mm")) {
                        break;
                    }
                    // Sends a WeChat authorization request with the "wxlog_bind_set" state. The
                    // screen finishes right away without the unsaved-changes prompt, so any
                    // pending edits are dropped.
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wxlog_bind_set";
                    MyApplication.api.sendReq(req);
                    finish();
                }
                break;
            case R.id.id_delete_rela:
                DeleteAccountActivity.start(this);
                break;

            case R.id.id_cerficition_rela:    //跳转到认证信息
                // While certification is in review, the row is inert. A rejected, approved or
                // unknown state opens the certification screen.
                if (checkState == 1) {
                    break;
                }
                IdCerificationActivity.start(this);
                break;
            case R.id.id_edit_tab://点击编辑标签
                //查询所有标签
                RemoteRepository.getInstance().getLabels(SPUtil.getInstance().getInt("CATEGORIES_ID", 3)).subscribeWith(new DefaultDisposableSubscriber<LabelsBean>() {
                            @Override
                            public void success(LabelsBean labelsBean) {
                                if (labelsBean != null && labelsBean.getResult() != null) {
                                    List<LabelsBean.ResultBean> result = labelsBean.getResult();
                                    for (LabelsBean.ResultBean resultBean : result) {
                                        int lableId = resultBean.getLableId();
                                        // A label is marked selected when its id matches any of
                                        // the member's label ids. If the profile has not been
                                        // fetched yet, dataBean is null and nothing is
                                        // pre-selected.
                                        if (dataBean != null) {
                                            RegisteBean.ResultBean memberResult = dataBean.getResult();
                                            if (memberResult != null) {
                                                List<RegisteBean.ResultBean.MemberLabelsBean> memberLabels = memberResult.getMemberLabels();//选中的
                                                if (memberLabels != null && memberLabels.size() > 0) {
                                                    for (RegisteBean.ResultBean.MemberLabelsBean memberLabelsBean : memberLabels) {
                                                        int memberLableId = memberLabelsBean.getLableId();
                                                        if (memberLableId == lableId) {
                                                            resultBean.setSelect(true);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    categorPop = new CommonPopupWindow.Builder(UserCenterActivity.this)
                                            .setView(R.layout.pop_categor_view)
                                            .setOutsideTouchable(false)
                                            .setBackGroundLevel(0.7f)
                                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                            .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                                @Override
                                                public void getChildView(View view, int layoutResId) {
                                                    RecyclerView recy = view.findViewById(R.id.recy);
                                                    // The adapter receives the same result list that the
                                                    // sure button later scans for isSelect, so both work
                                                    // on one set of label objects.
                                                    MemberLablesAdapter memberLablesAdapter = new MemberLablesAdapter(UserCenterActivity.this, result);
                                                    recy.setLayoutManager(new GridLayoutManager(UserCenterActivity.this, 4));
                                                    recy.setAdapter(memberLablesAdapter);
                                                    memberLablesAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(View view, int postion) {
                                                            memberLablesAdapter.setSelect(postion);
                                                        }
                                                    });
                                                    ((TextView) view.findViewById(R.id.jump)).setText("取消");
                                                    view.findViewById(R.id.jump).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            if (categorPop != null && categorPop.isShowing()) {
                                                                categorPop.dismiss();
                                                            }
                                                        }
                                                    });

                                                    view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            HashMap<String, Object> map = new HashMap<>();
                                                            String labels = "";
                                                            // The category id here is read without the default
                                                            // of 3 used by getLabels.
                                                            map.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                                                            if (result != null && result.size() > 0) {
                                                                int index = 0;
                                                                // Selected ids get consecutive indices in list
                                                                // order. If the labels at positions 1 and 3 are
                                                                // selected with ids 5 and 9, the map gets ids[0]=5
                                                                // and ids[1]=9, and labels becomes "5;9;", which is
                                                                // only checked for emptiness.
                                                                for (int i = 0; i < result.size(); i++) {
                                                                    LabelsBean.ResultBean resultBean = result.get(i);
                                                                    if (resultBean.isSelect()) {
                                                                        labels += resultBean.getLableId() + ";";
                                                                        map.put("ids[" + index + "]", resultBean.getLableId());
                                                                        index += 1;
                                                                    }
                                                                }
                                                            }
                                                            if (TextUtils.isEmpty(labels)) {
                                                                ToastUtil.showToast("请选择标签");
                                                            } else {
                                                                postLables(map);
                                                            }
                                                        }
                                                    });
                                                }
                                            })
                                            .create();
                                    categorPop.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                                }
                            }
                        });//选中指定的标签
                break;
            case R.id.user_ima_rela:
                // The capture popup routes to chose for the album or take for the camera, and both
                // finish in onActivityResult.
                PopUtil.getInstance()
                        .showCapturePop(this, main, new PopUtil.PopCameraClickListener() {
                            @Override
                            public void chosePhoto() {
                                chose();
                            }

                            @Override
                            public void takePhoto() {
                                take();
                            }
                        });
                break;
            case R.id.user_nick_rela:
                PopUtil.getInstance()
                        .showTitleEditDouble(this, false, "修改昵称", userNick.getText().toString(), new PopUtil.PopDoubEditeClickListener() {
                            @Override
                            public void sure(String text) {
                                userNick.setText(text);
                            }

                            @Override
                            public void cacle() {

                            }
                        }, main);
                break;
            case R.id.log_out_but:
                // This button submits the edited profile and does not sign out.
                changUserInfo();
                break;
            case R.id.user_ex_rela:
                // sel is 1 (男) when the text is 男 and 0 otherwise, which matches the order of
                // items.
                int sel = userEx.getText().equals("男") ? 1 : 0;
                String[] items = {"女", "男"};
                alertDialog = new AlertDialog.Builder(this)
                        .setSingleChoiceItems(items, sel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        userEx.setText("女");
                                        break;
                                    case 1:
                                        userEx.setText("男");
                                        break;
                                }
                                // The field is nulled after dismissing, so it only ever refers to
                                // a dialog that is still open.
                                if (alertDialog != null) {
                                    alertDialog.dismiss();
                                    alertDialog = null;
                                }
                            }
                        })
                        .setCancelable(true)
                        .create();
                alertDialog.show();
                break;
            case R.id.emil_rela:
                PopUtil.getInstance()
                        .showTitleEditDouble(this, false, "修改邮箱", userEmil.getText().toString(), new PopUtil.PopDoubEditeClickListener() {
                            @Override
                            public void sure(String text) {
                                userEmil.setText(text);
                            }

                            @Override
                            public void cacle() {

                            }
                        }, main);
                break;
            case R.id.intro_rela:
                // The intro is edited in its own screen with request code 200. onActivityResult
                // copies the returned "intor" text back into userIntro.
                intent = new Intent(this, UserIntorActivity.class);
                intent.putExtra("intor", userIntro.getText().toString());
                startActivityForResult(intent, 200);
                break;
            case R.id.user_address_rela:
                choseAddress();
                break;
            case R.id.user_birthday_rela:
                choseBirthday();
                break;
        }
    }

    public AlertDialog alertDialog;

    /**
     * Opens the album only after storage permission is granted. A denial leaves the screen
     * unchanged.
     */
    public void chose() {
        AutoForcePermissionUtils.requestPermissions(
                this,
                new AutoForcePermissionUtils.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        //选择相册
                        PhotoUtil.openAlbum(UserCenterActivity.this, CommonInterface.CHOSE_PHOTO);
                    }

                    @Override
                    public void onPermissionDenied() {

                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    public void take() {
        AutoForcePermissionUtils.requestPermissions(
                this,
                new AutoForcePermissionUtils.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        // When external storage is not mounted, nothing is launched and no result
                        // will arrive.
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            // The file name is the current time in milliseconds, so each capture
                            // gets a new file under the storage root.
                            file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
                            if (file.exists()) {
                                file.delete();
                                file.getParentFile().mkdirs();
                            }
                            imageUri = Uri.fromFile(file);//通过路径转换成Uri
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(UserCenterActivity.this, getPackageName() + ".fileprovider", file);//通常用于输出文件
                            }
                            PhotoUtil.takePhoto(UserCenterActivity.this, imageUri, CommonInterface.TAKE_PHOTO);
                        }
                    }

                    @Override
                    public void onPermissionDenied() {

                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        );
    }


    //上传个人头像 调用参数保存到本地，然后以二进制方式上传
    private void upTouxiang(String path) {
        if (!TextUtils.isEmpty(path)) {
            Bitmap image = BitmapFactory.decodeFile(path);
            File file = PhotoUtil.getFile(path, image);
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
            HashMap<String, okhttp3.RequestBody> map = new HashMap<>();
            // The part key carries a filename attribute inside it. For a file named a.jpg it reads
            // file"; filename="a.jpg, so when the key is wrapped as name="key", the header also
            // gains filename="a.jpg".
            map.put("file\"; filename=\"" + file.getName(), requestBody);
            DefaultDisposableSubscriber<PostFileBean> subscriber = new DefaultDisposableSubscriber<PostFileBean>() {
                @Override
                public void success(PostFileBean postFileBean) {
                    // On status 200, the local file is shown right away instead of waiting for the
                    // server copy, and the first returned file's path becomes the avatar sent by
                    // changUserInfo.
                    if (postFileBean.getStatusCode() == 200) {
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .circleCrop()
                                .placeholder(R.drawable.ic_app_place)
                                .error(R.drawable.ic_app_place)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        com.bumptech.glide.Glide.with(UserCenterActivity.this)
                                .load(file)
                                .apply(options)
                                .into(userIma);
                        if (postFileBean.getResult() != null && postFileBean.getResult().getFiles() != null
                                && postFileBean.getResult().getFiles().size() > 0) {
                            changPhotoUrl = postFileBean.getResult().getFiles().get(0).getCurPathName();
                            paramsMap.put("Photo", postFileBean.getResult().getFiles().get(0).getCurPathName());
                        }
                        photoChange = true;
                    }
                }
            };
            subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    upTouxiang(path);
                }
            });
            RemoteRepository.getInstance()
                    .postFile(map).subscribeWith(subscriber);
        }
    }


    /**
     * Maps each share target to its package and shows a toast when that app is missing. The early
     * return only ends this method, so callers cannot tell the result.
     */
    private void checkAppInstall(SHARE_MEDIA share_media) {
        switch (share_media) {
            case SINA:
                if (!AppInstallUtil.isInstall2(this, "com.sina.weibo")) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_sinb));
                    return;
                }
                break;
            case WEIXIN:
                if (!AppInstallUtil.isInstall2(this, "com.tencent.mm")) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                break;
            case QQ:
                if (!AppInstallUtil.isInstall2(this, "com.tencent.mobileqq")) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_qq));
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so a cancelled camera capture leaves the
        // previous avatar and photoChange as they were.
        if (resultCode == RESULT_OK) {//成功了
            String path = "";
            if (requestCode == CommonInterface.TAKE_PHOTO) {//拍照
                // Uses the file created in take, because the camera writes to the Uri it was given
                // and returns no path.
                path = file.getAbsolutePath();
            } else if (requestCode == CommonInterface.CHOSE_PHOTO) {
                if (data != null) {
                    Uri uri = data.getData();
                    path = PhotoUtil.getPath(UserCenterActivity.this, uri);
                }
            }
            // Codes other than the two photo codes leave path empty, so this call does nothing for
            // the intro result.
            upTouxiang(path);
            // Set here synchronously, before the upload answers, so the onResume that follows
            // skips the refetch even while the upload is still running.
            if (!TextUtils.isEmpty(path)) {
                photoChange = true;
            }
            if (requestCode == 200) {
                if (data != null) {
                    String intor = data.getStringExtra("intor");
                    userIntro.setText(intor);
                }
            }
        }
    }


    /**
     * On status 200, closes the label popup, posts a "user_info_change" message for other screens,
     * and shows the server's message. Other status codes leave the popup open.
     */
    private void postLables(HashMap<String, Object> map) {
        RemoteRepository.getInstance().postMemberLables(map).subscribe(new DefaultDisposableSubscriber<SimpleResult>() {
                    @Override
                    public void success(SimpleResult simpleResult) {
                        if (simpleResult != null && simpleResult.getStatusCode() == 200) {
                            if (categorPop != null && categorPop.isShowing()) {
                                categorPop.dismiss();
                            }
                            Message message = new Message();
                            message.setStr("user_info_change");
                            EventBus.getDefault().post(message);
                            ToastUtil.showToast(simpleResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Drawer that confirms unbinding WeChat, inflated from unbandingwechat. It dismisses through
     * the outer show field, which unbindingWeChat assigns before the drawer is displayed.
     */
    public class WeiCahte extends DrawerPopupView {
        public Context context;
        public TextView cancel_tv;
        public TextView sure_tv;

        public WeiCahte(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            cancel_tv = findViewById(R.id.cancel_tv);
            sure_tv = findViewById(R.id.sure_tv);
            cancel_tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    show.dismiss();
                }
            });
            sure_tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoteRepository.getInstance().getUnbundlingWeiXin().subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
                                @Override
                                public void success(Basebea basebea) {
                                    // Any answer closes the drawer and shows the server's text.
                                    // Only status 200 clears the union id, so the next tap on the
                                    // row starts a new bind instead.
                                    show.dismiss();
                                    ToastUtil.showToast(basebea.getResult());
                                    if (basebea.getStatusCode() == 200) {
                                        mywxUnionId = "";
                                        id_wechat_tv.setText("未绑定");
                                    }
                                }
                            });
                }
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.unbandingwechat;
        }
    }
}
