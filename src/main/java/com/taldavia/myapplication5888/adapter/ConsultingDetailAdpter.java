/*
 * Shows the consulting detail screen as one RecyclerView made of typed sections: nested lists for
 * recommended news, products and replies, plus fixed blocks for a company card, a contact block
 * and a QR code block. getItemViewType reads each row's viewType. onCreateVH inflates the layout
 * and holder for that type. onBindVH picks the row's list by holder class and calls the matching
 * show method only when that list is non-empty. The list sections build a new child adapter on
 * each bind, and the fixed sections read only the first element of their list.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication5888.IViewback.IFenleiHome;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ConsultingDetailBean;
import com.taldavia.myapplication5888.bean.ConsultingDetailBeanAll;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.xuexiang.xqrcode.XQRCode;

import java.util.List;

/**
 * Outer list for the consulting detail screen. Each ConsultingDetailBeanAll row carries a viewType
 * (1 to 6) and the one list that its section reads. The news, reply and product sections are each
 * shown through a child adapter built on every bind from the list passed in; the field keeps the latest one.
 */
public class ConsultingDetailAdpter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order, so RecyclerView position n is data.get(n); the list is held by
     * reference and is null until setData is called.
     */
    public List<ConsultingDetailBeanAll> data;
    /**
     * Each of these three fields is reassigned whenever its section is bound, so it refers to the
     * child adapter of the row of that type bound most recently.
     */
    public ConsultingDetailNewsAdpter consultingDetailNewsAdpter;
    public ConsultingDetailReplsAdpter consultingDetailReplsAdpter;
    public ConsultingDetailProductAdpter consultingDetailProductAdpter;
    public Context context;
    /**
     * The six constants equal the viewType values stored in ConsultingDetailBeanAll rows;
     * getItemViewType returns them unchanged and onCreateVH chooses a layout and holder by them.
     */
    public static final int NEWS_VIEW = 1;

    public static final int PRODUCT_VIEW = 2;

    public static final int REPLYS_VIEW = 3;

    public static final int COMPANY_VIEW = 4;

    public static final int COMPANYCONTACT_VIEW = 5;

    public static final int COMPANYQRCODE_VIEW = 6;


    /**
     * 联系人的电话号码（取列表中最后一个，每次绑定时重新读取）
     */
    public String setTel = null;

    /**
     * 联系人的手机号码（取列表中最后一个，每次绑定时重新读取）
     */
    public String setPhone = null;

    /**
     * The context is used for every inflation, Glide load, dimension lookup and child adapter made
     * by this class.
     */
    public ConsultingDetailAdpter(Context context) {
        this.context = context;
    }

    /**
     * Only the reference is replaced and no notify call is made here, so the caller has to notify
     * the adapter before the RecyclerView redraws with the new rows.
     */
    public void setData(List<ConsultingDetailBeanAll> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater from = LayoutInflater.from(context);
        switch (viewType) {
            case NEWS_VIEW:
                view = from.inflate(R.layout.basemyrecycleview, parent, false);
                viewHolder = new NEWS_VIEW_Hodler(view);
                break;
            case PRODUCT_VIEW:
                view = from.inflate(R.layout.basemyrecycleview, parent, false);
                viewHolder = new PRODUCT_VIEW_Hodler(view);
                break;
            case REPLYS_VIEW:
                view = from.inflate(R.layout.basemyrecycleview, parent, false);
                viewHolder = new REPLYS_VIEW_Hodler(view);
                break;
            case COMPANY_VIEW:
                view = from.inflate(R.layout.zixun_detail_compang, parent, false);
                viewHolder = new COMPANY_VIEW_Hodler(view);
                break;
            case COMPANYCONTACT_VIEW:
                view = from.inflate(R.layout.module_include_prouctdetail_commpany_qq, parent, false);
                viewHolder = new COMPANYCONTACT_VIEW_Hodler(view);
                break;
            case COMPANYQRCODE_VIEW:
                view = from.inflate(R.layout.module_include_prouctdetail_commpany_code, parent, false);
                viewHolder = new COMPANYQRCODE_VIEW_Hodler(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The holder was created for this position's view type, so each branch reads only the list
        // that type carries. When that list is null or empty the show method is skipped, and the
        // views keep whatever an earlier bind of this holder set.
        ConsultingDetailBeanAll consultingDetailBeanAll = data.get(position);

        if (holder instanceof NEWS_VIEW_Hodler) {
            NEWS_VIEW_Hodler NEWS_VIEW_Hodler = (NEWS_VIEW_Hodler) holder;
            List<ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean> recommendCompanyNewslist = consultingDetailBeanAll.getRecommendCompanyNewslist();
            if (recommendCompanyNewslist != null && recommendCompanyNewslist.size() > 0) {
                showNews(NEWS_VIEW_Hodler, recommendCompanyNewslist);
            }

        } else if (holder instanceof PRODUCT_VIEW_Hodler) {
            PRODUCT_VIEW_Hodler product_view_hodler = (PRODUCT_VIEW_Hodler) holder;
            List<ConsultingDetailBean.ResultBean.ProductBean> productlist = consultingDetailBeanAll.getProductlist();

            if (productlist != null && productlist.size() > 0) {
                showproductlist(product_view_hodler, productlist);
            }
        } else if (holder instanceof REPLYS_VIEW_Hodler) {
            REPLYS_VIEW_Hodler REPLYS_VIEW_hodler = (REPLYS_VIEW_Hodler) holder;
            List<ConsultingDetailBean.ResultBean.ReplysBean> replysBeanList = consultingDetailBeanAll.getReplysBeanList();
            if (replysBeanList != null && replysBeanList.size() > 0) {
                showproreplys(REPLYS_VIEW_hodler, replysBeanList);
            }
        } else if (holder instanceof COMPANY_VIEW_Hodler) {
            COMPANY_VIEW_Hodler COMPANY_VIEW_HODLER = (COMPANY_VIEW_Hodler) holder;
            List<ConsultingDetailBean.ResultBean.CompanyBean> companylist = consultingDetailBeanAll.getCompanylist();
            if (companylist != null && companylist.size() > 0) {
                showcompany(COMPANY_VIEW_HODLER, companylist);
            }
        } else if (holder instanceof COMPANYCONTACT_VIEW_Hodler) {
            COMPANYCONTACT_VIEW_Hodler companycontract_view_hodler = (COMPANYCONTACT_VIEW_Hodler)
                    holder;
            List<ConsultingDetailBean.ResultBean.CompanyContactBean>
                    companyContactlist = consultingDetailBeanAll.getCompanyContactlist();

            if (companyContactlist != null && companyContactlist.size() > 0) {
                showcompanycontact(companycontract_view_hodler, companyContactlist);
            }

        } else if (holder instanceof COMPANYQRCODE_VIEW_Hodler) {
            COMPANYQRCODE_VIEW_Hodler companyqrcode_view_hodler = (COMPANYQRCODE_VIEW_Hodler) holder;
            List<ConsultingDetailBean.ResultBean.CompanyQrCodeBean> companyQrCodelist = consultingDetailBeanAll.getCompanyQrCodelist();

            if (companyQrCodelist != null && companyQrCodelist.size() > 0) {
                showcompanyqrCode(companyqrcode_view_hodler, companyQrCodelist);
            }

        }

    }


    @Override
    public int getItemCount() {
        // Returning 0 while data is null keeps getItemViewType and onBindVH from indexing a list
        // that is not there.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Values 1 to 6 are returned as they are; any other value falls through to
        // super.getItemViewType.
        int type = data.get(position).getViewType();
        switch (type) {
            case NEWS_VIEW:
                return NEWS_VIEW;
            case PRODUCT_VIEW:
                return PRODUCT_VIEW;
            case REPLYS_VIEW:
                return REPLYS_VIEW;
            case COMPANY_VIEW:
                return COMPANY_VIEW;
            case COMPANYCONTACT_VIEW:
                return COMPANYCONTACT_VIEW;
            case COMPANYQRCODE_VIEW:
                return COMPANYQRCODE_VIEW;
        }
        return super.getItemViewType(position);
    }


    /**
     * Holds only the nested list view; showNews sets its layout manager and adapter on every bind.
     */
    private class NEWS_VIEW_Hodler extends RecyclerView.ViewHolder {
        public final MyRecycleView my_recycle_view;

        public NEWS_VIEW_Hodler(@Nullable View itemView) {
            super(itemView);
            my_recycle_view = itemView.findViewById(R.id.my_recycle_view);


        }

    }

    /**
     * Unlike the news and reply holders, this one configures its nested list once, at creation.
     */
    private class PRODUCT_VIEW_Hodler extends RecyclerView.ViewHolder {
        public final MyRecycleView my_recycle_view;

        public PRODUCT_VIEW_Hodler(View itemView) {
            super(itemView);
            my_recycle_view = itemView.findViewById(R.id.my_recycle_view);
            // The decoration is added here rather than on bind because addItemDecoration stacks,
            // so a reused holder would gain one more spacing decoration per bind. getDimension
            // gives dp_6 in pixels, truncated to int, and the decoration receives the same 2 that
            // the grid uses as its span count.
            int spaceing = (int) context.getResources().getDimension(R.dimen.dp_6);
            my_recycle_view.addItemDecoration(new GridSpacingItemDecoration2(2, spaceing, false));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            my_recycle_view.setLayoutManager(gridLayoutManager);
        }
    }

    private class REPLYS_VIEW_Hodler extends RecyclerView.ViewHolder {
        public final MyRecycleView my_recycle_view;

        /**
         * Like the news holder, it only looks up the list view; showproreplys attaches the layout
         * manager and adapter.
         */
        public REPLYS_VIEW_Hodler(View itemView) {
            super(itemView);
            my_recycle_view = itemView.findViewById(R.id.my_recycle_view);

        }
    }


    private class COMPANY_VIEW_Hodler extends RecyclerView.ViewHolder {

        public final LinearLayout continue_ll;
        public final TextView number_tv;
        public final RadiusImageView image;
        public final TextView name_tv;
        public final RadiusImageView image_right;
        public final RadiusImageView image_left;
        public final TextView lijixunjia_tv;

        /**
         * Views are looked up once per holder; showcompany fills the logo, hit count, name and the
         * two product images.
         */
        public COMPANY_VIEW_Hodler(View itemView) {
            super(itemView);
            continue_ll = (LinearLayout) itemView.findViewById(R.id.continue_ll);
            number_tv = (TextView) itemView.findViewById(R.id.number_tv);
            lijixunjia_tv = (TextView) itemView.findViewById(R.id.lijixunjia_tv);
            image = (RadiusImageView) itemView.findViewById(R.id.image);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            image_left = (RadiusImageView) itemView.findViewById(R.id.image_left);
            image_right=(RadiusImageView) itemView.findViewById(R.id.image_right);
        }
    }


    //showcompanycontact
    private class COMPANYCONTACT_VIEW_Hodler extends RecyclerView.ViewHolder {
        public final TextView contact_company_tv;
        public final LinearLayout contact_phone_ll;
        public final LinearLayout contact_tel_ll;
        public final LinearLayout contact_address_ll, contact_name_ll;
        public final TextView contact_name_tv;
        public final TextView contact_phone_tv;
        public final TextView contact_tel_tv;
        public final TextView contact_address_tv;

        /**
         * Each contact row pairs a LinearLayout, whose visibility showcompanycontact toggles, with
         * the TextView that holds its value. showcompanycontact always hides the company name
         * view.
         */
        public COMPANYCONTACT_VIEW_Hodler(View itemView) {
            super(itemView);

            contact_company_tv = (TextView) itemView.findViewById(R.id.contact_company_tv);
            contact_name_ll = (LinearLayout) itemView.findViewById(R.id.contact_name_ll);
            contact_phone_ll = (LinearLayout) itemView.findViewById(R.id.contact_phone_ll);
            contact_tel_ll = (LinearLayout) itemView.findViewById(R.id.contact_tel_ll);
            contact_address_ll = (LinearLayout) itemView.findViewById(R.id.contact_address_ll);
            contact_name_tv = (TextView) itemView.findViewById(R.id.contact_name_tv);
            contact_phone_tv = (TextView) itemView.findViewById(R.id.contact_phone_tv);
            contact_tel_tv = (TextView) itemView.findViewById(R.id.contact_tel_tv);
            contact_address_tv = (TextView) itemView.findViewById(R.id.contact_address_tv);


        }
    }

    //COMPANYQRCODE_VIEW_Hodler
    private class COMPANYQRCODE_VIEW_Hodler extends RecyclerView.ViewHolder {

        public final ImageView image_code;
        public final TextView code_name;
        public final TextView code_phone;

        /**
         * Looks up the QR image and the name and phone texts that showcompanyqrCode fills on bind.
         */
        public COMPANYQRCODE_VIEW_Hodler(View itemView) {
            super(itemView);
            image_code = (ImageView) itemView.findViewById(R.id.image_code);
            code_name = (TextView) itemView.findViewById(R.id.code_name);
            code_phone = (TextView) itemView.findViewById(R.id.code_phone);
        }
    }

    /**
     * 推荐的公司资讯列表
     */
    private void showNews(NEWS_VIEW_Hodler hodler, List<ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean> newslist) {
        // The child adapter is built from the list passed in and attached to the holder being
        // bound, so every holder shows the current list.
        consultingDetailNewsAdpter = new ConsultingDetailNewsAdpter(newslist, context);
        // The layout manager is replaced on every bind as well, whereas the product grid keeps the
        // one set in its holder's constructor.
        hodler.my_recycle_view.setLayoutManager(new LinearLayoutManager(context));
        hodler.my_recycle_view.setAdapter(consultingDetailNewsAdpter);

    }

    /**
     * 产品信息
     *
     * @param product_view_hodler
     * @param productlist
     */
    private void showproductlist(PRODUCT_VIEW_Hodler product_view_hodler, List<ConsultingDetailBean.ResultBean.ProductBean> productlist) {


        // Only the adapter is swapped here; the two-column grid and its spacing already exist from
        // PRODUCT_VIEW_Hodler.
        consultingDetailProductAdpter = new ConsultingDetailProductAdpter(productlist, context);
        product_view_hodler.my_recycle_view.setAdapter(consultingDetailProductAdpter);


    }

    /**
     * 初始化回复列表并刷新视图
     */
    private void showproreplys(REPLYS_VIEW_Hodler replys_view_hodler, List<ConsultingDetailBean.ResultBean.ReplysBean> replysBeanList) {
        // The new child adapter is stored in the field before the callback below is registered.
        // The callback reads the field when it runs, not when it is created.
        consultingDetailReplsAdpter = new ConsultingDetailReplsAdpter(replysBeanList, context);
        replys_view_hodler.my_recycle_view.setLayoutManager(new LinearLayoutManager(context));
        replys_view_hodler.my_recycle_view.setAdapter(consultingDetailReplsAdpter);
        // Hands the child adapter an IFenleiHome whose onClick redraws every row of
        // consultingDetailReplsAdpter. Because the field is read at click time, this is the reply
        // adapter bound last.
        consultingDetailReplsAdpter.getiFenleiHome(new IFenleiHome() {
            @Override
            public void onClick() {
                consultingDetailReplsAdpter.notifyDataSetChanged();
            }
        });

    }

    private void showcompany(COMPANY_VIEW_Hodler company_view_hodler, List<ConsultingDetailBean.ResultBean.CompanyBean> companylist) {


        // Only the first company is shown; onBindVH calls this only for a non-empty list, so
        // get(0) is in range.
        ConsultingDetailBean.ResultBean.CompanyBean companyBean = companylist.get(0);
        // The background colour is a fixed value set again on every bind.
        company_view_hodler.continue_ll.setBackgroundColor(Color.parseColor("#1AAF52"));
        String logo = companyBean.getLogo();
        Glide.with(context).load(logo).into(company_view_hodler.image);
        // Appending "" turns the hit count into a String, so setText shows the number as text
        // instead of taking an int as a string resource id.
        company_view_hodler.number_tv.setText(companyBean.getHits() + "");
        company_view_hodler.name_tv.setText(companyBean.getName());
        /**
         * 前两个产品的图片分别显示在左右两侧
         */
        if (companyBean.getProductList().size() > 0) {
            // The loop visits every product but acts only at indexes 0 and 1. For example, with 5
            // products image_left loads product 0, image_right loads product 1, and indexes 2 to 4
            // do nothing. With 1 product, image_right is not loaded on this bind.
            for (int i = 0; i < companyBean.getProductList().size(); i++) {
                if (i == 0) {
                    ConsultingDetailBean.ResultBean.CompanyBean.ProductListBean productListBean = companyBean.getProductList().get(0);
                    String imageUrl = productListBean.getImageUrl();

                    Glide.with(context).load(imageUrl).into(company_view_hodler.image_left);
                } else if (i == 1) {
                    ConsultingDetailBean.ResultBean.CompanyBean.ProductListBean productListBean = companyBean.getProductList().get(1);
                    String imageUrl = productListBean.getImageUrl();
                    Glide.with(context).load(imageUrl).into(company_view_hodler.image_right);
                }
            }
        }


    }


    private void showcompanycontact(COMPANYCONTACT_VIEW_Hodler companycontract_view_hodler, List<ConsultingDetailBean.ResultBean.CompanyContactBean> companylist) {
        // Only the first contact entry is read. The name and address rows are hidden when their
        // text is null or empty, and are filled and shown otherwise.
        ConsultingDetailBean.ResultBean.CompanyContactBean companyContactBean = companylist.get(0);
        companycontract_view_hodler.contact_company_tv.setVisibility(View.GONE);
        String linkMan = companyContactBean.getLinkMan();
        if (linkMan == null || TextUtils.isEmpty(linkMan)) {
            companycontract_view_hodler.contact_name_ll.setVisibility(View.GONE);
        } else {
            companycontract_view_hodler.contact_name_tv.setText(linkMan);
            companycontract_view_hodler.contact_name_ll.setVisibility(View.VISIBLE);
        }

        // If listPhone is null or empty, neither branch runs and the phone row keeps the
        // visibility it already had.
        List<String> listPhone = companyContactBean.getListPhone();
        if (listPhone != null && listPhone.size() > 0) {
            // The loop leaves setPhone holding the last entry of this list. If that entry is
            // null, the phone row is hidden.
            setPhone = null;
            for (int i = 0; i < listPhone.size(); i++) {
                setPhone = listPhone.get(i);
            }
            if (setPhone != null) {
                companycontract_view_hodler.contact_phone_tv.setText(setPhone);
                companycontract_view_hodler.contact_phone_ll.setVisibility(View.VISIBLE);

            } else {
                companycontract_view_hodler.contact_phone_ll.setVisibility(View.GONE);
            }
        }
        List<String> listTel = companyContactBean.getListTel();
        if (listTel != null && listTel.size() > 0) {
            // Same rule as the phone number: the last entry of this list wins.
            setTel = null;
            for (int i = 0; i < listTel.size(); i++) {
                setTel = listTel.get(i);
            }
            if (setTel != null) {
                companycontract_view_hodler.contact_tel_tv.setText(setTel);
                companycontract_view_hodler.contact_tel_ll.setVisibility(View.VISIBLE);

            } else {
                companycontract_view_hodler.contact_tel_ll.setVisibility(View.GONE);
            }
        }
        // Same rule as the contact name: no text hides the row, and any text fills and shows it.
        String address = companyContactBean.getAddress();
        if (address == null || TextUtils.isEmpty(address)) {
            companycontract_view_hodler.contact_address_ll.setVisibility(View.GONE);

        } else {
            companycontract_view_hodler.contact_address_tv.setText(address);
            companycontract_view_hodler.contact_address_ll.setVisibility(View.VISIBLE);
        }


    }

    /*******************************
     * 二维码
     *
     * @param companyqrcode_view_hodler
     * @param companyQrCodelist
     ******************************/
    private void showcompanyqrCode(COMPANYQRCODE_VIEW_Hodler companyqrcode_view_hodler, List<ConsultingDetailBean.ResultBean.CompanyQrCodeBean> companyQrCodelist) {
        // Only the first QR entry is used. String concatenation turns a null name or phone into
        // the text "null" followed by the suffix.
        ConsultingDetailBean.ResultBean.CompanyQrCodeBean companyQrCodeBean = companyQrCodelist.get(0);
        String name = companyQrCodeBean.getName();
        String phone = companyQrCodeBean.getPhone();
        String qrCode = companyQrCodeBean.getQrCode();
        companyqrcode_view_hodler.code_name.setText(name + " : ");
        companyqrcode_view_hodler.code_phone.setText(phone + ("点击拨打"));
        Bitmap mBitmap = null;
        // The QR bitmap is built only when qrCode has text, using the pixel values of dp_128 and
        // dp_137 and null as the last argument. It is generated synchronously during this bind,
        // and an empty qrCode leaves image_code as it was.
        if(!TextUtils.isEmpty(qrCode)){
            mBitmap= XQRCode.createQRCodeWithLogo(qrCode,(int) context.getResources().getDimension(R.dimen.dp_128),(int) context.getResources().getDimension(R.dimen.dp_137),null);
            showQRCode(mBitmap,companyqrcode_view_hodler.image_code);
        }

    }
    @MainThread
    private void showQRCode(Bitmap mBitmap, ImageView imageCode){
        imageCode.setImageBitmap(mBitmap);
    }

}
