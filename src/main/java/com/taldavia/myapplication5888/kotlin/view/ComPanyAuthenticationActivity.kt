/*
 * Lets a user pick an industry category and sign in to a business membership account, then opens
 * the business member screen for that category. onCreate starts getRank, which fills the parallel
 * id and name arrays from the server list and preselects the category whose id equals the stored
 * CATEGORIES_ID. Tapping unvipTv builds a popup login form that reads the same arrays and shares
 * categoryIteamid and parent_position with the list picker in showpopu. Its confirm button runs
 * vIPLogin, which chains a user-info request before starting BusinessVIPActivity and finishing.
 */
package com.taldavia.myapplication5888.kotlin.view

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.taldavia.myapplication5888.R
import com.taldavia.myapplication5888.base.BaseActivity
import com.taldavia.myapplication5888.bean.Basebea
import com.taldavia.myapplication5888.bean.RankChoseBean
import com.taldavia.myapplication5888.bean.RegisteBean
import com.taldavia.myapplication5888.custom.CommonPopupWindow
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber
import com.taldavia.myapplication5888.internet.RemoteRepository
import com.taldavia.myapplication5888.kotlin.Utils.CallUtil
import com.taldavia.myapplication5888.util.SPUtil
import com.taldavia.myapplication5888.util.ToastUtil
import com.lxj.xpopup.interfaces.OnSelectListener
import java.util.HashMap

class ComPanyAuthenticationActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.companyauthentication_layout
    }

    /**
     * Id of the chosen category. It stays 0 until a list entry is matched or picked, and it is
     * what vIPLogin sends as CategoryIteam.
     */
    private var categoryIteamid=0
    /**
     * Read from the launching intent's CATEGORYITEAM extra, 0 when the extra is absent.
     */
    var categoryitem=0
    /**
     * Index of the chosen entry in the two data arrays, passed to the picker so it opens with that
     * row checked.
     */
    private var parent_position=0
    private var quanxianPop:CommonPopupWindow?=null
    /**
     * Holds the last non-empty list response from getRank.
     */
    private var rankChoseBean: RankChoseBean? = null
    /**
     * categoryIteamdataId and categoryIteamdataName are parallel: index i of each describes the
     * same category, and getRank replaces both together.
     */
    var categoryIteamdataId: IntArray? = null
    var categoryIteamdataName: Array<String?>  = arrayOfNulls(7)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryitem=intent.getIntExtra("CATEGORYITEAM", 0)
        // The list request runs asynchronously, so the popup can be opened before the arrays are
        // filled.
        getRank()
        findViewById<TextView>(R.id.lianxikefu_tv).setOnClickListener {
            // The number is read from stored preferences under WEBCONTACT_PHONE and handed to
            // CallUtil as is.
            val phone = SPUtil.getInstance().getString("WEBCONTACT_PHONE");
            CallUtil.call(this, phone);
        }
        findViewById<RelativeLayout>(R.id.back_rela).setOnClickListener {
            finish()
        }
        // Opens the confirmation screen without passing any data; this activity stays on the back
        // stack.
        findViewById<TextView>(R.id.sure_tv).setOnClickListener {
            var intent=Intent()
            intent.setClass(this,CompanyAuthenticationSureActivity::class.java)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.unvipTv).setOnClickListener {
            getQuanxian()
        }
    }
    /**
     * Builds the login popup and shows it once the window can host it. Each call creates a new
     * popup and overwrites quanxianPop.
     */
    private fun getQuanxian() {
        //设置contentView
        quanxianPop = CommonPopupWindow.Builder(this)
            .setView(R.layout.oaapply_vip)
            .setBackGroundLevel(0.9f) //背景透明度
            .setOutsideTouchable(true) //外部是否可以触摸
            .setViewOnclickListener(object : CommonPopupWindow.ViewInterface {
                override fun getChildView(view: View, layoutResId: Int) {
                    val hangye_rela = view.findViewById<RelativeLayout>(R.id.rela_hangye)
                    val hangyetv = view.findViewById<TextView>(R.id.tv_hangye)
                    val et_name = view.findViewById<EditText>(R.id.et_name)
                    val et_password = view.findViewById<EditText>(R.id.et_password)
                    val cancel = view.findViewById<TextView>(R.id.tv_cancel);
                    val sure = view.findViewById<TextView>(R.id.tv_srue);
                    // Masks the typed password and places the cursor after any existing text.
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    et_password.setSelection(et_password.length())
                    // Until getRank succeeds with a non-empty result, categoryIteamdataId is null
                    // and no entry is preselected.
                    for (i in 0 until (categoryIteamdataId?.size ?: 0)) {
                        // Same matching rule as in getRank. Example: ids 5, 8, 12 with a stored
                        // CATEGORIES_ID of 8 shows the second name, sets categoryIteamid to 8 and
                        // parent_position to 1. With no match the label and both fields keep their
                        // earlier values.
                        if (SPUtil.getInstance().getInt("CATEGORIES_ID")
                            == categoryIteamdataId!![i]
                        ) {
                            hangyetv.setText(categoryIteamdataName[i])
                            categoryIteamid = categoryIteamdataId!![i]
                            parent_position=i
                        }
                    }
                    // Opens the picker with the current arrays and selection; the picked name is
                    // written into the popup's label, not the main screen's.
                    hangye_rela.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View) {
                            showpopu(
                                hangyetv,
                                categoryIteamdataId!!,
                                categoryIteamdataName,
                                "选择行业",
                                parent_position
                            )
                        }
                    })
                    // Finishes the activity whether or not the popup was still showing.
                    cancel.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View) {
                            if (quanxianPop != null && quanxianPop!!.isShowing()) {
                                quanxianPop!!.dismiss()
                            }
                            finish()
                        }
                    })



                    sure.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View) {
                            // Trimming drops leading and trailing characters up to and including a
                            // space, so input made only of spaces counts as empty.
                            val loginName = et_name.text.toString().trim { it <= ' ' }
                            if(loginName.isEmpty()){
                                ToastUtil.showToast("请输入账号")
                                return
                            }
                            val password = et_password.text.toString().trim { it <= ' ' }
                            if(password.isEmpty()){
                                ToastUtil.showToast("请输入密码")
                                return
                            }
                            // The loading indicator is hidden by vIPLogin's callbacks on failure,
                            // on error, or once the user-info call returns.
                            showLoading();
                            // Sends whatever categoryIteamid holds at this moment, 0 if no
                            // category was matched or picked.
                            vIPLogin(loginName, password, categoryIteamid)
                        }

                    })
                }
            })
            .create()
        // Posting to the decor view defers showing until the window is attached, so the popup can
        // be anchored to the main layout.
        window.decorView.post {
            if (quanxianPop != null) {
                if (!quanxianPop?.isShowing!!) {
                    quanxianPop?.showAtLocation(findViewById<RelativeLayout>(R.id.main), Gravity.CENTER, 0, 0)
                    // Whenever the popup is dismissed the activity finishes, so closing the form
                    // always leaves this screen.
                    quanxianPop?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            finish();
                        }

                    })
                }
            }
        }
    }
    /**
     * Requests the category list. Only a non-empty result replaces the arrays and updates the main
     * screen; a failure is passed to the base subscriber only.
     */
    private fun getRank() {
        val instance = RemoteRepository.getInstance()
        val rank = instance.rank
        rank.subscribeWith(object : DefaultDisposableSubscriber<RankChoseBean>() {
            override fun success(bean: RankChoseBean?) {
                // An empty list leaves the arrays as they were and nothing is preselected.
                if (bean!!.getResult().size > 0) {
                    rankChoseBean = bean
                    categoryIteamdataId = IntArray(bean.getResult().size)
                    categoryIteamdataName = arrayOfNulls(bean.getResult().size)
                    for (i in bean.getResult().indices) {
                        categoryIteamdataName[i] = bean.getResult().get(i).getName()
                        categoryIteamdataId!![i]= bean.getResult().get(i).getId()
                    }
                    // Later matches overwrite earlier ones, so if an id appears twice the last
                    // index wins.
                    for (i in categoryIteamdataId!!.indices) {
                        if (SPUtil.getInstance().getInt("CATEGORIES_ID")==
                            categoryIteamdataId!![i]
                        ) {
                            findViewById<TextView>(R.id.comapanyname_tv).setText(categoryIteamdataName[i])
                            categoryIteamid = categoryIteamdataId!![i]
                            parent_position=i
                        }
                    }
                }
            }

            override fun failure(errMsg: String) {
                super.failure(errMsg)
            }
        })
    }
    /**
     * Shows a single-choice list of the names. On selection it stores the index in
     * parent_position, takes the id at that same index of dataid and writes the chosen text into
     * hangyetv.
     */
    private fun showpopu(
        hangyetv: TextView,
        dataid: IntArray,
        datename: Array<String?>,
        title: String,
        position: Int
    ) {
        com.lxj.xpopup.XPopup.Builder(this).isDarkTheme(false)
            .asCenterList(title, datename, null, position, object : OnSelectListener {
                override fun onSelect(selectedPosition: Int, selectedText: String) {
                    parent_position=selectedPosition
                    for (i in dataid.indices) {
                            categoryIteamid = dataid[selectedPosition]
                    }
                    hangyetv.setText(selectedText)
                }

            }).show()
    }
    /**
     * Signs in with the entered account, then asks for user info for the same category; only when
     * both succeed does it open BusinessVIPActivity. The parameter shadows the field, so the id
     * captured at tap time is used throughout.
     */
    private fun vIPLogin(name:String,paw:String,categoryIteamid:Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["UserName"] = name
        map["Pwd"] = paw
        // UserName, Pwd and CategoryIteam are the keys of the map handed to the repository's
        // vIPLogin request.
        map["CategoryIteam"] = categoryIteamid
        val instance = RemoteRepository.getInstance()
        val vIPLogin = instance.vIPLogin(map)
        vIPLogin.subscribeWith(object : DefaultDisposableSubscriber<Basebea?>() {
            override fun success(data: Basebea?) {
                // Runs only after the login succeeds and is keyed by the category id, not by
                // anything in the login response.
                RemoteRepository.getInstance().getUserInfo(categoryIteamid).subscribeWith(object :DefaultDisposableSubscriber<RegisteBean>(){
                    override fun onError(t: Throwable?) {
                        super.onError(t)
                        dissmissLoading()
                    }

                    override fun success(data: RegisteBean?) {
                        dissmissLoading()
                        // Passes the category, the company id from the member role info, a fixed
                        // TITLE_ID of 1 and the entered account name.
                        var intent=Intent(this@ComPanyAuthenticationActivity, BusinessVIPActivity::class.java)
                        intent.putExtra("CATEGORYITEAM",categoryIteamid)
                        val result = data?.getResult()
                        val memberRoleInfo = result?.getMemberRoleInfo()
                        // If the result or its member role info is null, this extra is null.
                        intent.putExtra("COMPANYID",memberRoleInfo?.getCompanyId())
                        intent.putExtra("TITLE_ID",1)
                        intent.putExtra("NAME",name)
                        startActivity(intent)
                        finish()
                    }
                })

            }

            // Server-reported failures are shown to the user after the base handler runs, and
            // loading is hidden.
            override fun failure(errMsg: String) {
                super.failure(errMsg)
                ToastUtil.showToast(errMsg)
                dissmissLoading()
            }

            override fun onError(t: Throwable?) {
                super.onError(t)
                dissmissLoading()
            }
        })
    }
}
