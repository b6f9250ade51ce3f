package com.taldavia.myapplication5888.shangquan;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.taldavia.myapplication5888.IViewback.IhomeProCompamy;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.custom.PagerBottomPopup;
import com.taldavia.myapplication5888.util.SPUtil;

/**
 * Joining the business circle (商圈): the bottom sheet PagerBottomPopup, routed by the member's
 * company verification as last read from the user info (GlobalStaticVar.UeserInfro_*). The sheet
 * closes when one of its routes is taken.
 */
public class JoinBusiness {

    public static void HBshowpopu(Activity activity) {
        final PagerBottomPopup popup = new PagerBottomPopup(activity, SPUtil.getInstance().getInt("CATEGORIES_ID", 3),
                GlobalStaticVar.UeserInfro_CompanyId, GlobalStaticVar.UeserInfro_CheckState, GlobalStaticVar.UeserInfro_name);
        popup.setIhomeProCompamy(new IhomeProCompamy() {
            @Override
            public void onIhomeProCompamy(Boolean MyproNo) {
                popup.dismiss();
            }
        });
        new XPopup.Builder(activity).asCustom(popup).show();
    }
}
