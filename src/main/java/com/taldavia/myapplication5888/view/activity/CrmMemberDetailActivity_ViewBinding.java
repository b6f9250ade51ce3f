/*
 * Wires CrmMemberDetailActivity's annotated fields and click handler in the ButterKnife binding
 * pattern. The constructor looks up each view by id in the given root, casts it and stores it in
 * the activity. The eight clickable views also get a debouncing listener that forwards to
 * onViewClicked, and they are kept in fields of their own. unbind reverses this by clearing every
 * field in the activity, then removing and forgetting the listeners, so it may run at most once
 * per binding.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CrmMemberDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null so that a second unbind call can be detected.
     */
    public CrmMemberDetailActivity target;

    /**
     * Kept only so that unbind can remove the listener from the same view; each of these eight is
     * set once in the constructor.
     */
    public View callPhoneClickView;
    public View kehuZiyuanLineClickView;
    public View orderRecoderLineClickView;
    public View chengjiaoRecoderLineClickView;
    public View findDaylogLineClickView;
    public View quanxianManageLineClickView;
    public View callPhoneLineClickView;
    public View deleteLineClickView;

    @UiThread
    public CrmMemberDetailActivity_ViewBinding(CrmMemberDetailActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CrmMemberDetailActivity_ViewBinding(final CrmMemberDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing or the
        // view has another type.
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
        target.userChengjiaoMoney = Utils.findRequiredViewAsType(source, R.id.user_chengjiao_money, "field 'userChengjiaoMoney'", TextView.class);

        // Clickable views are looked up and cast in two steps so the same View object can be kept
        // for listener removal; the description names both the field and the method for error
        // messages.
        View call_phone = Utils.findRequiredView(source, R.id.call_phone, "field 'callPhone' and method 'onViewClicked'");
        target.callPhone = Utils.castView(call_phone, R.id.call_phone, "field 'callPhone'", ImageView.class);
        callPhoneClickView = call_phone;
        // DebouncingOnClickListener drops a click that arrives right after another, so a double
        // tap on call or delete reaches onViewClicked once.
        call_phone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each listener forwards the tapped view, and onViewClicked tells the rows apart
                // by its id.
                target.onViewClicked(v);
            }
        });

        View kehu_ziyuan_line = Utils.findRequiredView(source, R.id.kehu_ziyuan_line, "field 'kehuZiyuanLine' and method 'onViewClicked'");
        target.kehuZiyuanLine = Utils.castView(kehu_ziyuan_line, R.id.kehu_ziyuan_line, "field 'kehuZiyuanLine'", LinearLayout.class);
        kehuZiyuanLineClickView = kehu_ziyuan_line;
        kehu_ziyuan_line.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View order_recoder_line = Utils.findRequiredView(source, R.id.order_recoder_line, "field 'orderRecoderLine' and method 'onViewClicked'");
        target.orderRecoderLine = Utils.castView(order_recoder_line, R.id.order_recoder_line, "field 'orderRecoderLine'", LinearLayout.class);
        orderRecoderLineClickView = order_recoder_line;
        order_recoder_line.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View chengjiao_recoder_line = Utils.findRequiredView(source, R.id.chengjiao_recoder_line, "field 'chengjiaoRecoderLine' and method 'onViewClicked'");
        target.chengjiaoRecoderLine = Utils.castView(chengjiao_recoder_line, R.id.chengjiao_recoder_line, "field 'chengjiaoRecoderLine'", LinearLayout.class);
        chengjiaoRecoderLineClickView = chengjiao_recoder_line;
        chengjiao_recoder_line.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View find_daylog_line = Utils.findRequiredView(source, R.id.find_daylog_line, "field 'findDaylogLine' and method 'onViewClicked'");
        target.findDaylogLine = Utils.castView(find_daylog_line, R.id.find_daylog_line, "field 'findDaylogLine'", LinearLayout.class);
        findDaylogLineClickView = find_daylog_line;
        find_daylog_line.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View quanxian_manage_line = Utils.findRequiredView(source, R.id.quanxian_manage_line, "field 'quanxianManageLine' and method 'onViewClicked'");
        target.quanxianManageLine = Utils.castView(quanxian_manage_line, R.id.quanxian_manage_line, "field 'quanxianManageLine'", LinearLayout.class);
        quanxianManageLineClickView = quanxian_manage_line;
        quanxian_manage_line.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View call_phone_line = Utils.findRequiredView(source, R.id.call_phone_line, "field 'callPhoneLine' and method 'onViewClicked'");
        target.callPhoneLine = Utils.castView(call_phone_line, R.id.call_phone_line, "field 'callPhoneLine'", LinearLayout.class);
        callPhoneLineClickView = call_phone_line;
        call_phone_line.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View delete_line = Utils.findRequiredView(source, R.id.delete_line, "field 'deleteLine' and method 'onViewClicked'");
        target.deleteLine = Utils.castView(delete_line, R.id.delete_line, "field 'deleteLine'", LinearLayout.class);
        deleteLineClickView = delete_line;
        delete_line.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The remaining four views have no click binding and are plain lookups.
        target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'bottomLine'", LinearLayout.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CrmMemberDetailActivity target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references into the view tree.
        target.barBack = null;
        target.barTitle = null;
        target.userName = null;
        target.userPhone = null;
        target.userChengjiaoMoney = null;
        target.callPhone = null;
        target.kehuZiyuanLine = null;
        target.orderRecoderLine = null;
        target.chengjiaoRecoderLine = null;
        target.findDaylogLine = null;
        target.quanxianManageLine = null;
        target.callPhoneLine = null;
        target.deleteLine = null;
        target.bottomLine = null;
        target.userIcon = null;
        target.main = null;
        target.webView = null;

        // Listeners are removed from the stored views and the stored references are then dropped;
        // each anonymous listener captures target, so this also stops the views from reaching the
        // activity.
        callPhoneClickView.setOnClickListener(null);
        callPhoneClickView = null;
        kehuZiyuanLineClickView.setOnClickListener(null);
        kehuZiyuanLineClickView = null;
        orderRecoderLineClickView.setOnClickListener(null);
        orderRecoderLineClickView = null;
        chengjiaoRecoderLineClickView.setOnClickListener(null);
        chengjiaoRecoderLineClickView = null;
        findDaylogLineClickView.setOnClickListener(null);
        findDaylogLineClickView = null;
        quanxianManageLineClickView.setOnClickListener(null);
        quanxianManageLineClickView = null;
        callPhoneLineClickView.setOnClickListener(null);
        callPhoneLineClickView = null;
        deleteLineClickView.setOnClickListener(null);
        deleteLineClickView = null;
    }
}
