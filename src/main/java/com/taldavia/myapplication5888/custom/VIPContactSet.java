/*
 * Decides which contact UI a company or product page shows, using company records cached in
 * DbCompanyDao. The constructor looks up the record for a category and id. If a record exists and
 * its end time is still ahead, it shows the phone row and the vip card; otherwise it shows only
 * the non-vip card. The two static methods handle a call request. A VIP member gets the vip_phone
 * button shown, and a level-0 member with no cached record gets a popup. A level-0 member with a
 * record, and any other level, dials directly when a number exists.
 */
package com.taldavia.myapplication5888.custom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.taldavia.myapplication5888.bean.CompanyDBBean;
import com.taldavia.myapplication5888.bean.CompanyHomeBean;
import com.taldavia.myapplication5888.bean.ProductListDetailBean;
import com.taldavia.myapplication5888.db.DbCompanyDao;
import com.taldavia.myapplication5888.popu.ShowPopu;
import com.taldavia.myapplication5888.util.CallPhone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 会员联系电话和非会员要显示的内容
 */
public class VIPContactSet {


    /**
     * All the work happens in the constructor and no state is kept. Only the first cached record
     * is checked.
     */
    public VIPContactSet(Context context, CardView vip, CardView novip, int category_id, int id, LinearLayout phone_contact_ll) {

        List<CompanyDBBean> data = new DbCompanyDao(context).queryData(category_id, id);
        if (data.size() > 0) {//表示来过了
            CompanyDBBean companyDBBean = data.get(0);
            String endtime = companyDBBean.getEndtime();
            // The end time must use minute precision in this exact pattern, and it is read in the
            // device's default time zone. A parse failure is only printed.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
            Date d1 = new Date(System.currentTimeMillis());//当前系统时间
            Date d2 = null;
            try {
                d2 = df.parse(endtime);//过期时间
            } catch (ParseException e) {
                e.printStackTrace();
            }

            long d1_long = d1.getTime();
            long d2_long = d2.getTime();
            // The comparison is strict, so at the exact end minute the record already counts as
            // expired.
            if (d1_long < d2_long) {//未过期
                phone_contact_ll.setVisibility(View.VISIBLE);
                vip.setVisibility(View.VISIBLE);
                novip.setVisibility(View.GONE);
            } else {//过期
                phone_contact_ll.setVisibility(View.GONE);
                vip.setVisibility(View.GONE);
                novip.setVisibility(View.VISIBLE);
            }
        } else {//没来过
            phone_contact_ll.setVisibility(View.GONE);
            vip.setVisibility(View.GONE);
            novip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断供应商对应的会员和不是会员的打电话
     * @param activity
     * @param vip_phone
     * @param bean
     * @param popu_ll
     * @param main_color
     */
    public static void isCompany_VIP_Phone(Activity activity, RelativeLayout vip_phone, CompanyHomeBean.ResultBean bean,
                                   LinearLayout popu_ll, String main_color) {
        // Mobile and landline lists are both passed to CallPhone.call, which receives both even if
        // one is empty.
        List<String> mobiles = bean.getCompanyContact().getListPhone();
        List<String> phones = bean.getCompanyContact().getListTel();
        CompanyHomeBean.ResultBean.CompanyContentInfoBean company_content_bean = bean.getCompanyContentInfo();
        int category_id = company_content_bean.getCategoryIteam();
        int id = company_content_bean.getId();
        int member_id = company_content_bean.getMemberId();
        int vip_level = bean.getCompanyRegisterInfo() == null ? 0 : bean.getCompanyRegisterInfo().getVipLevel();
        // A missing register info counts as level 0.
        // VIP members only get the call button shown here. Level 0 shows the popup unless a record
        // is cached. Any other combination dials directly.
        if (member_id > 0 && vip_level > 0) {//VIP会员
            vip_phone.setVisibility(View.VISIBLE); //显示按钮
        } else if (vip_level == 0 ) {//非会员
            DbCompanyDao dbCompanyDao = new DbCompanyDao(activity);
            List<CompanyDBBean> data = dbCompanyDao.queryData(category_id, id);
            // With no cached record the popup opens with mode 5 and this company's id and
            // category. An empty main_color falls back to "#1AAF52".
            if (data.size() == 0) {//表示没来过
                ShowPopu.opup(popu_ll, activity, 5, company_content_bean.getId(), 0,
                        main_color.length() == 0 ? "#1AAF52" : main_color, company_content_bean.getCategoryIteam()); //显示popu
                //没充值不能直接拨打
            } else {
                // Dialing happens only if at least one mobile or landline number exists; otherwise
                // the tap does nothing.
                if (mobiles.size() > 0 || phones.size() > 0) {
                    CallPhone.call(activity, mobiles, phones); //拨打电话
                }
            }
        } else {//机构会员
            if (mobiles.size() > 0 || phones.size() > 0) {
                CallPhone.call(activity, mobiles, phones); //拨打电话
            }
        }
    }


    /**
     * 判断产品对应的会员和不是会员的打电话
     * @param activity
     * @param vip_phone
     * @param bean
     * @param popu_ll
     * @param main_color
     */
    public static void isGoods_VIP_Phone(Activity activity, RelativeLayout vip_phone, ProductListDetailBean.ResultBean bean,
                                          LinearLayout popu_ll, String main_color, int categoryId) {
        // Without contact data the method returns before touching any view, so no button, popup or
        // call happens.
        if (bean.getContact() == null) {
            return;
        }
        List<String> mobiles = bean.getContact().getListPhone();
        List<String> phones = bean.getContact().getListTel();
        ProductListDetailBean.ResultBean.RegisterBean register = bean.getRegister();
        ProductListDetailBean.ResultBean.InfoBean info = bean.getInfo();


        int member_id = info.getMemberId();
        int vip_level = register.getVipLevel();

        // The cache is keyed by the product's company id and the passed categoryId, not by the
        // product id.
        int companyId = info.getCompanyId(); //供应商id

        // Same three-way choice as the company version: VIP shows the button, level 0 checks the
        // cache, and any other level dials.
        if (member_id > 0 && vip_level > 0) {//VIP会员
            vip_phone.setVisibility(View.VISIBLE); //显示按钮
        } else if (vip_level == 0 ) {//非会员
            DbCompanyDao dbCompanyDao = new DbCompanyDao(activity);
            List<CompanyDBBean> data = dbCompanyDao.queryData(categoryId, companyId);
            if (data.size() == 0) {//表示没来过
                ShowPopu.opup(popu_ll, activity, 5, companyId, 0,
                        main_color.length() == 0 ? "#1AAF52" : main_color, categoryId); //显示popu
                //没充值不能直接拨打
            } else {
                if (mobiles.size() > 0 || phones.size() > 0) {
                    CallPhone.call(activity, mobiles, phones); //拨打电话
                }
            }
        } else {//机构会员
            if (mobiles.size() > 0 || phones.size() > 0) {
                CallPhone.call(activity, mobiles, phones); //拨打电话
            }
        }
    }

}
