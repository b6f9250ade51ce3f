/*
 * Fills a contact bottom sheet for either a company page or a product page. Each save overload
 * reads a company name, a link man, phone and tel number lists and an address from its bean. It
 * writes these into the caller's views and appends one tap-to-dial row per number to phone_rl.
 * Each empty field has its layout hidden, and the whole contact block is hidden when every field
 * is empty. The two overloads differ only in which bean getters supply the data, and neither
 * clears phone_rl first, so a second call on the same container appends the rows again.
 */
package com.taldavia.myapplication5888.pointmodle;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CompanyHomeBean;
import com.taldavia.myapplication5888.bean.ProductListDetailBean;
import com.taldavia.myapplication5888.custom.PhoneRL;
import com.taldavia.myapplication5888.custom.TelRL;
import com.taldavia.myapplication5888.util.CallPhone;

import java.util.List;

//各个页面调用的电话点击拨号
public class PhonePoint {
    //公司详情--底部弹框
    public static void save(final Context context, CompanyHomeBean.ResultBean resultBean,
                            TextView contact_name, TextView contact_linkman,
                            TextView address, LinearLayout address_layout,LinearLayout link_man_layout,
                            LinearLayout contact_layout,LinearLayout phone_rl,TextView nameTextView ){
        // The guard returns only when both text views are missing. With either one present the
        // method goes on to write to every view argument, so the caller has to pass them all
        // non-null.
        if (contact_name == null && contact_linkman == null) {
            return;
        }

        String companyName = resultBean.getCompanyContentInfo().getName();
        CompanyHomeBean.ResultBean.CompanyContactBean contact = resultBean.getCompanyContact();
        // The company name goes into both contact_linkman and nameTextView. The link man's own
        // name goes into contact_name below.
        contact_linkman.setText(companyName);
        nameTextView.setText(companyName);
        String linkman = contact.getLinkMan();
        // A null or zero-length link man hides link_man_layout instead of writing to contact_name.
        if (linkman != null && linkman.length()>0) {
            contact_name.setText(linkman);
        }else {

            link_man_layout.setVisibility(View.GONE);
        }
        // Each getListPhone entry becomes a PhoneRL row. These come first, then each getListTel
        // entry as a TelRL row, all in list order; a tap on a row's number dials it.
        List<String> listPhone = contact.getListPhone();
        if (listPhone != null && listPhone.size() > 0) {
            for (String phone : listPhone) {
                RelativeLayout phoneRL = new PhoneRL(context, null);
                TextView phonetextview = phoneRL.findViewById(R.id.contact_phone_tv);
                phonetextview.setText(phone+"(点击拨打)");
                // Each lambda captures its own loop value, so every row dials the number it shows,
                // passed without the "(点击拨打)" suffix.
                phonetextview.setOnClickListener(v -> CallPhone.call(context, phone));
                phone_rl.addView(phoneRL);
            }
        }
        List<String> listTel = contact.getListTel();
        if (listTel != null && listTel.size() > 0) {
            for (String tel : listTel) {
                RelativeLayout telRL = new TelRL(context, null);
                TextView telTextView = telRL.findViewById(R.id.contact_tel_tv);
                telTextView.setText(tel+"(点击拨打)");
                telTextView.setOnClickListener(v -> CallPhone.call(context, tel));
                phone_rl.addView(telRL);
            }
        }
        String contactAddress = contact.getAddress();
        // An address that is null or empty hides address_layout rather than setting empty text.
        if (contactAddress != null && contactAddress.length()>0) {
            address.setText(contactAddress);
        }else {
            address_layout.setVisibility(View.GONE);
        }

        // Both lists must be non-null and empty for the block to hide. For example, link man "",
        // listTel [], listPhone [] and a null address hides contact_layout, but the same data with
        // listTel null leaves it visible.
        if ((linkman == null || linkman.length() == 0) &&  listTel != null && listTel.size() == 0 &&
                listPhone != null && listPhone.size() == 0  && (contactAddress == null || contactAddress.length()==0)){
            contact_layout.setVisibility(View.GONE);
        }
    }

    //产品详情--底部弹框
    public static void save(final Context context, ProductListDetailBean.ResultBean resultBean,
                            TextView contact_name, TextView contact_linkman,
                            TextView address, LinearLayout address_layout,LinearLayout link_man_layout,
                            LinearLayout contact_layout,LinearLayout phone_rl,TextView nameTextView ){


        // Unlike the company overload, this one has no early return for missing views, and the
        // name comes from getInfo().getCompanyName().
        String companyName = resultBean.getInfo().getCompanyName();
        ProductListDetailBean.ResultBean.ContactBean contact = resultBean.getContact();
        contact_linkman.setText(companyName);
        nameTextView.setText(companyName);
        String linkman = contact.getLinkMan();
        if (linkman != null && linkman.length()>0) {
            contact_name.setText(linkman);
        }else {
            link_man_layout.setVisibility(View.GONE);
        }
        // Row building matches the company overload: phone rows come first, then tel rows, each
        // appended to phone_rl in list order and dialing its own number on tap.
        List<String> listPhone = contact.getListPhone();
        if (listPhone != null && listPhone.size() > 0) {
            for (String phone : listPhone) {
                RelativeLayout phoneRL = new PhoneRL(context, null);
                TextView phonetextview = phoneRL.findViewById(R.id.contact_phone_tv);
                phonetextview.setText(phone+"(点击拨打)");
                phonetextview.setOnClickListener(v -> CallPhone.call(context, phone));
                phone_rl.addView(phoneRL);
            }
        }
        List<String> listTel = contact.getListTel();
        if (listTel != null && listTel.size() > 0) {
            for (String tel : listTel) {
                RelativeLayout telRL = new TelRL(context, null);
                TextView telTextView = telRL.findViewById(R.id.contact_tel_tv);
                telTextView.setText(tel+"(点击拨打)");
                telTextView.setOnClickListener(v -> CallPhone.call(context, tel));
                phone_rl.addView(telRL);
            }
        }
        String contactAddress = contact.getAddress();
        if (contactAddress != null && contactAddress.length()>0) {
            address.setText(contactAddress);
        }else {
            address_layout.setVisibility(View.GONE);
        }

        // The all-empty rule is the same as in the company overload, so only non-null empty lists
        // count as empty.
        if ((linkman == null || linkman.length() == 0) &&  listTel != null && listTel.size() == 0 &&
                listPhone != null && listPhone.size() == 0  && (contactAddress == null || contactAddress.length()==0)){
            contact_layout.setVisibility(View.GONE);
        }
    }
}
