/*
 * Bottom sheet built on XPopup's BottomPopupView with two entries and a close control from the
 * kt_company_select layout, each routing to a screen. The constructor stores the category, company
 * id, verification state and name that the handlers later put into Intent extras.
 * setIhomeProCompamy must be called before any tap, because the handlers call that callback with
 * false without a null check.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.IViewback.IhomeProCompamy;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.kotlin.view.BusinessActivity;
import com.taldavia.myapplication5888.kotlin.view.BusinessVIPActivity;
import com.taldavia.myapplication5888.kotlin.view.ComPanyAuthenticationActivity;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;

public class PagerBottomPopup extends BottomPopupView {
    public  Context myContent;
   public int categoryIteam;
   public int mycompanyId;
    /**
     * Verification state, 0 not submitted, 1 under review, 2 failed, 3 passed, per the comment in
     * onCreate; any other value makes the first entry do nothing.
     */
    public int mycheckState;
    public String myname;
    public IhomeProCompamy ihomeProCompamy;



    public PagerBottomPopup(@NonNull Context context,int categoryIteam, int companyId,int checkState,String name) {

        super(context);
        this.myContent=context;
        this.categoryIteam=categoryIteam;
        this.mycompanyId=companyId;
        this.mycheckState=checkState;
        this.myname=name;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.kt_company_select;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        findViewById(R.id.zhaoshang_rela).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean temoCol=false;
                //认证状态0——未递交；1——取证中，2——取证失败；3——通过
                if (mycheckState ==0){
                    ihomeProCompamy.onIhomeProCompamy(temoCol);
                    Intent intent=new Intent(myContent, ComPanyAuthenticationActivity.class);
                    intent.putExtra("CATEGORYITEAM",categoryIteam);
                    myContent.startActivity(intent);
                }else if (mycheckState==1){
                    ToastUtil.showToast("用户认证正在审核中");
                    ihomeProCompamy.onIhomeProCompamy(temoCol);
                }else if (mycheckState==2){
                    ToastUtil.showToast("用户认证失败");
                    ihomeProCompamy.onIhomeProCompamy(temoCol);
                }else if (mycheckState==3){
                    ihomeProCompamy.onIhomeProCompamy(temoCol);
                    // A positive company id opens the VIP screen with id and name; otherwise
                    // BusinessActivity opens with TITLE_ID 1.
                    if (mycompanyId>0){

                        Intent intent=new Intent(myContent,BusinessVIPActivity.class);
                        intent.putExtra("CATEGORYITEAM",categoryIteam);
                        intent.putExtra("COMPANYID",mycompanyId);
                        intent.putExtra("NAME",myname);
                        myContent.startActivity(intent);

                    }else{

                        Intent intent=new Intent(myContent, BusinessActivity.class);
                        intent.putExtra("TITLE_ID",1);
                        intent.putExtra("CATEGORYITEAM",categoryIteam);
                        myContent.startActivity(intent);

                    }
                }
            }
        });

        findViewById(R.id.qiugou_rela).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens BusinessActivity with TITLE_ID 3 whatever the verification state.
                ihomeProCompamy.onIhomeProCompamy(false);
                Intent intent=new Intent(myContent,BusinessActivity.class);
                intent.putExtra("TITLE_ID",3);
                intent.putExtra("CATEGORYITEAM",categoryIteam);
                myContent.startActivity(intent);
            }
        });

        findViewById(R.id.delete_caluse).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close control only reports false to the callback.
                ihomeProCompamy.onIhomeProCompamy(false);
            }
        });
    }




    public void setIhomeProCompamy(IhomeProCompamy ihomeProCompamy) {
        this.ihomeProCompamy = ihomeProCompamy;
    }





}
