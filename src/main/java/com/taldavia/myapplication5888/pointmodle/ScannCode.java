/*
 * Builds the staff QR-code cards shown on company, product and consulting detail pages. Each
 * codeListView overload walks its bean's QR-code list and creates a ScannCodeRelativeLayout card
 * per entry. It fills in the name and phone, loads the QR image through GlideUtil and wires two
 * taps: the phone text dials through CallPhone, and the image opens PreviewImageView with that
 * single image. Cards are appended to code_rl in list order, and code_rl is hidden only when the
 * list is null or empty. The three overloads run the same steps and differ only in the bean types
 * they read.
 */
package com.taldavia.myapplication5888.pointmodle;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CompanyHomeBean;
import com.taldavia.myapplication5888.bean.ConsultingDetailBean;
import com.taldavia.myapplication5888.bean.ProductListDetailBean;
import com.taldavia.myapplication5888.custom.ScannCodeRelativeLayout;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.imageload.ImageViewInfo;
import com.taldavia.myapplication5888.util.CallPhone;

import java.util.ArrayList;
import java.util.List;

//所有界面的对应的业务部人员
public class ScannCode {
    //公司详情
    public void codeListView(Context context,CompanyHomeBean.ResultBean resultBean,LinearLayout code_rl) {
        // A null or empty list hides code_rl. A non-empty list whose entries are all skipped
        // leaves code_rl visible but adds no card from this call.
        List<CompanyHomeBean.ResultBean.CompanyQrCodeBean> companyQrCodeList = resultBean.getCompanyQrCode();
        if (companyQrCodeList != null && companyQrCodeList.size() > 0) {
            // Each iteration builds a fresh card, so no view or listener is shared between
            // entries.
            for (int i = 0;i <companyQrCodeList.size();i++){
                CompanyHomeBean.ResultBean.CompanyQrCodeBean companyQrCodeBean = companyQrCodeList.get(i);
                RelativeLayout scannCodeRelativeLayout = new ScannCodeRelativeLayout(context,null);
                // All six views are looked up by id inside the new card, so the card's layout has
                // to contain each of these ids.
                ImageView image_code = scannCodeRelativeLayout.findViewById(R.id.image_code);
                TextView code_name = scannCodeRelativeLayout.findViewById(R.id.code_name);
                TextView code_phone = scannCodeRelativeLayout.findViewById(R.id.code_phone);
                LinearLayout code_na = scannCodeRelativeLayout.findViewById(R.id.code_na);
                TextView code_na_zhaoshangdianhua = scannCodeRelativeLayout.findViewById(R.id.code_na_zhaoshangdianhua);
                TextView code_na_zhaoshangdianhua_2 = scannCodeRelativeLayout.findViewById(R.id.code_na_zhaoshangdianhua_2);
                // name and phone are final so the anonymous listener below can capture them, which
                // means each card's listener holds its own entry's phone.
                final String name = companyQrCodeBean.getName();
                final String phone = companyQrCodeBean.getPhone();
                code_name.setText(name+":");
                // The shown text appends the tap hint to the number, but the click passes only the
                // bare phone string to CallPhone.
                code_phone.setText(phone+"点击拨打");

                code_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CallPhone.call(context,phone);
                    }
                });

                // With a null or empty phone, the dial text's container and both related labels
                // are hidden on this card.
                if (phone==null||phone.length()<=0){
                    code_na_zhaoshangdianhua.setVisibility(View.GONE);
                    code_na_zhaoshangdianhua_2.setVisibility(View.GONE);
                    code_na.setVisibility(View.GONE);
                }

                // The QR image is loaded and made tappable only when its string is non-empty;
                // otherwise image_code is hidden.
                final String qrCode = companyQrCodeBean.getQrCode();
                if (qrCode!=null&& qrCode.length()>0){
                    // A one-element list is built per card, so the preview shows just this card's
                    // QR code.
                    final List<ImageViewInfo> imgList = new ArrayList<ImageViewInfo>();
                    imgList.clear();
                    imgList.add(new ImageViewInfo(qrCode));
                    GlideUtil.loadImage(context,qrCode,image_code);
                    image_code.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 0 is the only image in imgList. image_code's context must be
                            // an Activity because PreviewImageView casts it.
                            PreviewImageView.save(image_code,0,imgList);
                        }
                    });
                }else {
                    image_code.setVisibility(View.GONE);
                }
                // An entry lacking either phone or QR code is skipped here. Its row is not added
                // to code_rl, but later entries' rows still are.
                if(phone==null||phone.length()<=0||qrCode==null||qrCode.length()<=0) {
                    continue;
                }
                // A card reaches code_rl only after its views are filled and its listeners set.
                // This happens just for entries that have both a phone and a QR code, in list
                // order.
                code_rl.addView(scannCodeRelativeLayout);
            }

        } else {
            code_rl.setVisibility(View.GONE);
        }

    }

    //产品详情
    public void codeListView(Context context, ProductListDetailBean.ResultBean resultBean, LinearLayout code_rl) {
        // Same steps as the company overload, reading getQrCode() from the product bean under the
        // same skip and hide rules.
        List<ProductListDetailBean.ResultBean.QrCodeBean> companyQrCodeList = resultBean.getQrCode();
        if (companyQrCodeList != null &&companyQrCodeList.size() > 0) {

            for (int i = 0;i <companyQrCodeList.size();i++){
                ProductListDetailBean.ResultBean.QrCodeBean companyQrCodeBean = companyQrCodeList.get(i);
                RelativeLayout scannCodeRelativeLayout = new ScannCodeRelativeLayout(context,null);
                ImageView image_code = scannCodeRelativeLayout.findViewById(R.id.image_code);
                TextView code_name = scannCodeRelativeLayout.findViewById(R.id.code_name);
                TextView code_phone = scannCodeRelativeLayout.findViewById(R.id.code_phone);
                LinearLayout code_na = scannCodeRelativeLayout.findViewById(R.id.code_na);
                TextView code_na_zhaoshangdianhua = scannCodeRelativeLayout.findViewById(R.id.code_na_zhaoshangdianhua);
                TextView code_na_zhaoshangdianhua_2 = scannCodeRelativeLayout.findViewById(R.id.code_na_zhaoshangdianhua_2);
                final String name = companyQrCodeBean.getName();
                // The anonymous listener below captures this entry's phone, so each card dials its
                // own number.
                final String phone = companyQrCodeBean.getPhone();
                code_name.setText(name+":");
                code_phone.setText(phone+"点击拨打");

                code_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CallPhone.call(context,phone);
                    }
                });

                if (phone==null||phone.length()<=0){
                    code_na_zhaoshangdianhua.setVisibility(View.GONE);
                    code_na_zhaoshangdianhua_2.setVisibility(View.GONE);
                    code_na.setVisibility(View.GONE);
                }

                final String qrCode = companyQrCodeBean.getQrCode();
                // The image loads only for a non-empty QR string; an empty one hides image_code
                // instead.
                if (qrCode!=null&& qrCode.length()>0){
                    final List<ImageViewInfo> imgList = new ArrayList<ImageViewInfo>();
                    imgList.clear();
                    imgList.add(new ImageViewInfo(qrCode));
                    GlideUtil.loadImage(context,qrCode,image_code);
                    image_code.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the one-image list at index 0, which requires image_code to
                            // belong to an Activity.
                            PreviewImageView.save(image_code,0,imgList);
                        }
                    });
                }else {
                    image_code.setVisibility(View.GONE);
                }
                // An entry lacking either phone or QR code is skipped here; later entries are
                // still added.
                if(phone==null||phone.length()<=0||qrCode==null||qrCode.length()<=0){
                    continue;
                }
                // Only entries with both a phone and a QR code are appended, keeping list order.
                code_rl.addView(scannCodeRelativeLayout);
            }

        } else {
            // Only a null or empty QR list hides code_rl.
            code_rl.setVisibility(View.GONE);
        }
    }

    //资讯详情
    public void codeListView(Context context, ConsultingDetailBean.ResultBean resultBean, LinearLayout code_rl) {
        // Same flow again for consulting details, reading getCompanyQrCode() from the consulting
        // bean under the same skip and hide rules.
        List<ConsultingDetailBean.ResultBean.CompanyQrCodeBean> companyQrCodeList = resultBean.getCompanyQrCode();
        if (companyQrCodeList != null &&companyQrCodeList.size() > 0) {
            for (int i = 0;i <companyQrCodeList.size();i++){
                ConsultingDetailBean.ResultBean.CompanyQrCodeBean companyQrCodeBean = companyQrCodeList.get(i);
                RelativeLayout scannCodeRelativeLayout = new ScannCodeRelativeLayout(context,null);
                ImageView image_code = scannCodeRelativeLayout.findViewById(R.id.image_code);
                TextView code_name = scannCodeRelativeLayout.findViewById(R.id.code_name);
                TextView code_phone = scannCodeRelativeLayout.findViewById(R.id.code_phone);
                LinearLayout code_na = scannCodeRelativeLayout.findViewById(R.id.code_na);
                TextView code_na_zhaoshangdianhua = scannCodeRelativeLayout.findViewById(R.id.code_na_zhaoshangdianhua);
                TextView code_na_zhaoshangdianhua_2 = scannCodeRelativeLayout.findViewById(R.id.code_na_zhaoshangdianhua_2);
                final String name = companyQrCodeBean.getName();
                // Captured by the listener below, so each card dials the phone of its own entry.
                final String phone = companyQrCodeBean.getPhone();
                code_name.setText(name+":");
                code_phone.setText(phone+"点击拨打");

                code_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CallPhone.call(context,phone);
                    }
                });

                if (phone==null||phone.length()<=0){
                    code_na_zhaoshangdianhua.setVisibility(View.GONE);
                    code_na_zhaoshangdianhua_2.setVisibility(View.GONE);
                    code_na.setVisibility(View.GONE);
                }

                final String qrCode = companyQrCodeBean.getQrCode();
                // An empty or null QR string hides image_code; otherwise Glide loads it and a tap
                // opens the preview.
                if (qrCode!=null&& qrCode.length()>0){
                    final List<ImageViewInfo> imgList = new ArrayList<ImageViewInfo>();
                    imgList.clear();
                    imgList.add(new ImageViewInfo(qrCode));
                    GlideUtil.loadImage(context,qrCode,image_code);
                    image_code.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 0 points at the single QR image built for this card.
                            PreviewImageView.save(image_code,0,imgList);
                        }
                    });
                }else {
                    image_code.setVisibility(View.GONE);
                }
                // An entry lacking either phone or QR code is skipped here; later entries are
                // still added.
                if(phone==null||phone.length()<=0||qrCode==null||qrCode.length()<=0){
                    continue;
                }
                // Cards are appended in list order, one per entry that has both a phone and a QR
                // code.
                code_rl.addView(scannCodeRelativeLayout);
            }

        } else {
            // Only a null or empty list hides code_rl; skipped entries never hide it.
            code_rl.setVisibility(View.GONE);
        }
    }

}
