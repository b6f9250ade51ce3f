/*
 * Connects the fields and click handling of UserCenterActivity to the views of its layout, and
 * later disconnects them. The constructor finds each required view by resource id under a root
 * view, casts it to the field's declared type and stores it on the activity. Fifteen clickable
 * views also get a debouncing listener that forwards to the activity's single onViewClicked
 * method, which has to tell them apart by the view it receives. Those clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners. unbind clears the
 * activity's fields and those listeners, and it throws if it is called a second time.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCenterActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    public UserCenterActivity target;

    /**
     * Each View field holds a view that had a click listener attached, so unbind can remove the
     * listener. The last four are stored only here because the activity has no field for them.
     */
    public View barBackView;
    public View userImaRelaView;
    public View userExRelaView;
    public View changePwdRelaView;
    public View emilRelaView;
    public View mobilNumRelaView;
    public View introRelaView;
    public View logOutButView;
    public View userNickRelaView;
    public View idDeleteRelaView;
    public View idWechatRelaView;
    public View userBirthdayRelaView;
    public View userAddressRelaView;
    public View idEditTabView;
    public View idCerficitionRelaView;

    /**
     * Binds against the activity's whole window decor view, so the layout must already be set on
     * the window before this runs.
     */
    @UiThread
    public UserCenterActivity_ViewBinding(UserCenterActivity target) {
        // The decor view is fetched once and passed on as the root for every id lookup in the
        // two-argument constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
        this.target = target;

        View view;
        // Views that are both fields and click targets are found once, cast separately and
        // remembered. This way the same View instance receives the listener and can have it
        // removed later.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
        barBackView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled and only then calls doClick. Every listener in this constructor
        // forwards to the same onViewClicked(v).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are found and cast in one step. No listener is attached to them and
        // no reference to them is kept here.
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.userIma = Utils.findRequiredViewAsType(source, R.id.user_ima, "field 'userIma'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.user_ima_rela, "field 'userImaRela' and method 'onViewClicked'");
        target.userImaRela = Utils.castView(view, R.id.user_ima_rela, "field 'userImaRela'", RelativeLayout.class);
        userImaRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userNameEnter = Utils.findRequiredViewAsType(source, R.id.user_name_enter, "field 'userNameEnter'", ImageView.class);
        // userNameRela is bound as a field but gets no click listener, unlike the other rows.
        target.userNameRela = Utils.findRequiredViewAsType(source, R.id.user_name_rela, "field 'userNameRela'", RelativeLayout.class);
        target.userExEnter = Utils.findRequiredViewAsType(source, R.id.user_ex_enter, "field 'userExEnter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_ex_rela, "field 'userExRela' and method 'onViewClicked'");
        target.userExRela = Utils.castView(view, R.id.user_ex_rela, "field 'userExRela'", RelativeLayout.class);
        userExRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.changePwdEnter = Utils.findRequiredViewAsType(source, R.id.change_pwd_enter, "field 'changePwdEnter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.change_pwd_rela, "field 'changePwdRela' and method 'onViewClicked'");
        target.changePwdRela = Utils.castView(view, R.id.change_pwd_rela, "field 'changePwdRela'", RelativeLayout.class);
        changePwdRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.emilEnter = Utils.findRequiredViewAsType(source, R.id.emil_enter, "field 'emilEnter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.emil_rela, "field 'emilRela' and method 'onViewClicked'");
        target.emilRela = Utils.castView(view, R.id.emil_rela, "field 'emilRela'", RelativeLayout.class);
        emilRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mobileNumEnter = Utils.findRequiredViewAsType(source, R.id.mobile_num_enter, "field 'mobileNumEnter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mobil_num_rela, "field 'mobilNumRela' and method 'onViewClicked'");
        target.mobilNumRela = Utils.castView(view, R.id.mobil_num_rela, "field 'mobilNumRela'", RelativeLayout.class);
        mobilNumRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.introEnter = Utils.findRequiredViewAsType(source, R.id.intro_enter, "field 'introEnter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.intro_rela, "field 'introRela' and method 'onViewClicked'");
        target.introRela = Utils.castView(view, R.id.intro_rela, "field 'introRela'", RelativeLayout.class);
        introRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The logout control is cast to Button, so the layout element with this id must be a
        // Button or a subclass of it, or binding throws.
        view = Utils.findRequiredView(source, R.id.log_out_but, "field 'logOutBut' and method 'onViewClicked'");
        target.logOutBut = Utils.castView(view, R.id.log_out_but, "field 'logOutBut'", Button.class);
        logOutButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userEx = Utils.findRequiredViewAsType(source, R.id.user_ex, "field 'userEx'", TextView.class);
        target.userEmil = Utils.findRequiredViewAsType(source, R.id.user_emil, "field 'userEmil'", TextView.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
        target.userIntro = Utils.findRequiredViewAsType(source, R.id.user_intro, "field 'userIntro'", TextView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
        target.userNick = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'userNick'", TextView.class);
        target.userNickEnter = Utils.findRequiredViewAsType(source, R.id.user_nick_enter, "field 'userNickEnter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_nick_rela, "field 'userNickRela' and method 'onViewClicked'");
        target.userNickRela = Utils.castView(view, R.id.user_nick_rela, "field 'userNickRela'", RelativeLayout.class);
        userNickRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.userBirthday = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'userBirthday'", TextView.class);
        target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_delete_rela, "field 'idDeleteRela' and method 'onViewClicked'");
        target.idDeleteRela = Utils.castView(view, R.id.id_delete_rela, "field 'idDeleteRela'", RelativeLayout.class);
        idDeleteRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cerificationText = Utils.findRequiredViewAsType(source, R.id.cerification_text, "field 'cerificationText'", TextView.class);
        target.cerificationCompanyText = Utils.findRequiredViewAsType(source, R.id.cerification_company_text, "field 'cerificationCompanyText'", TextView.class);
        target.hadCerificationLine = Utils.findRequiredViewAsType(source, R.id.had_cerification_line, "field 'hadCerificationLine'", LinearLayout.class);
        // The resource id and the field name are spelled differently here, and the message string
        // only names the field.
        target.idCerification = Utils.findRequiredViewAsType(source, R.id.id_cerificaion, "field 'idCerification'", TextView.class);
        // These two fields keep their underscore names, which differ from the naming of the other
        // fields. The stored click view uses the camel-case idWechatRelaView.
        target.id_wechat_tv = Utils.findRequiredViewAsType(source, R.id.id_wechat_tv, "field 'id_wechat_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_wechat_rela, "field 'id_wechat_rela' and method 'onViewClicked'");
        target.id_wechat_rela = Utils.castView(view, R.id.id_wechat_rela, "field 'id_wechat_rela'", RelativeLayout.class);
        idWechatRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These four views are only click targets. Their descriptions mention only the method, and
        // the listener is detached through the stored reference because the activity holds none.
        view = Utils.findRequiredView(source, R.id.user_birthday_rela, "method 'onViewClicked'");
        userBirthdayRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_address_rela, "method 'onViewClicked'");
        userAddressRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_edit_tab, "method 'onViewClicked'");
        idEditTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_cerficition_rela, "method 'onViewClicked'");
        idCerficitionRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail fast. The local copy lets the rest of
        // the method still reach the activity.
        this.target = null;

        // Nulls all 36 view fields that the constructor assigned on the activity, so the activity
        // holds no views after unbinding.
        target.barBack = null;
        target.barTitle = null;
        target.userIma = null;
        target.userImaRela = null;
        target.userNameEnter = null;
        target.userNameRela = null;
        target.userExEnter = null;
        target.userExRela = null;
        target.changePwdEnter = null;
        target.changePwdRela = null;
        target.emilEnter = null;
        target.emilRela = null;
        target.mobileNumEnter = null;
        target.mobilNumRela = null;
        target.introEnter = null;
        target.introRela = null;
        target.logOutBut = null;
        target.userName = null;
        target.userEx = null;
        target.userEmil = null;
        target.userPhone = null;
        target.userIntro = null;
        target.main = null;
        target.userNick = null;
        target.userNickEnter = null;
        target.userNickRela = null;
        target.text = null;
        target.userBirthday = null;
        target.userAddress = null;
        target.idDeleteRela = null;
        target.cerificationText = null;
        target.cerificationCompanyText = null;
        target.hadCerificationLine = null;
        target.idCerification = null;
        target.id_wechat_tv = null;
        target.id_wechat_rela = null;

        // Removes each of the fifteen listeners before dropping the reference. Each of these
        // fields was set in the constructor, so none of them is null here unless unbind already
        // ran.
        barBackView.setOnClickListener(null);
        barBackView = null;
        userImaRelaView.setOnClickListener(null);
        userImaRelaView = null;
        userExRelaView.setOnClickListener(null);
        userExRelaView = null;
        changePwdRelaView.setOnClickListener(null);
        changePwdRelaView = null;
        emilRelaView.setOnClickListener(null);
        emilRelaView = null;
        mobilNumRelaView.setOnClickListener(null);
        mobilNumRelaView = null;
        introRelaView.setOnClickListener(null);
        introRelaView = null;
        logOutButView.setOnClickListener(null);
        logOutButView = null;
        userNickRelaView.setOnClickListener(null);
        userNickRelaView = null;
        idDeleteRelaView.setOnClickListener(null);
        idDeleteRelaView = null;
        idWechatRelaView.setOnClickListener(null);
        idWechatRelaView = null;
        userBirthdayRelaView.setOnClickListener(null);
        userBirthdayRelaView = null;
        userAddressRelaView.setOnClickListener(null);
        userAddressRelaView = null;
        idEditTabView.setOnClickListener(null);
        idEditTabView = null;
        idCerficitionRelaView.setOnClickListener(null);
        idCerficitionRelaView = null;
    }
}
