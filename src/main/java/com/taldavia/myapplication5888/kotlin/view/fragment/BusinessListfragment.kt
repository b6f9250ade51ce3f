/*
 * Shows a paged list of short business messages in a RecyclerView inside a pull-to-refresh layout,
 * and lets the user toggle like and follow on each row. Once the activity is created, the refresh
 * listener and adapter are set up and the first page is fetched. getData appends each returned
 * page to datalist, which the adapter is handed after every change. Refresh clears the list and
 * resets page to 1, while load-more raises page before fetching. Row taps come back through the
 * Likeback callback, which sends a like or follow request and flips the row's local state only
 * after a 200 status.
 */
package com.taldavia.myapplication5888.kotlin.view.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavia.myapplication5888.R
import com.taldavia.myapplication5888.base.BaseFragment
import com.taldavia.myapplication5888.base.GlobalStaticVar
import com.taldavia.myapplication5888.bean.BsShortMsgsBean
import com.taldavia.myapplication5888.bean.FocusBean
import com.taldavia.myapplication5888.bean.LikeBean
import com.taldavia.myapplication5888.custom.ClassicsHeader
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber
import com.taldavia.myapplication5888.internet.RemoteRepository
import com.taldavia.myapplication5888.kotlin.adpter.BusinessListAdpter
import com.taldavia.myapplication5888.popu.ShowPopu.mycategoryitem
import com.taldavia.myapplication5888.util.ToastUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class BusinessListfragment : BaseFragment(),BusinessListAdpter.Likeback {
     /**
      * Holds every row loaded so far across pages, and row positions from the adapter index
      * straight into it.
      */
     var datalist = ArrayList<BsShortMsgsBean.ResultBean>()
    var adpter: BusinessListAdpter? = null
    val pageSize=10
    /**
     * Page number sent with each request, starting at 1; refresh sets it back to 1 and each
     * load-more adds one.
     */
    private var page=1
    /**
     * Reused for every page request and cleared first, so no key from an earlier call carries into
     * the next.
     */
    private val paramsMap= linkedMapOf<String, Any>()

    override fun getLayoutId(): Int {
        return R.layout.businesslitktfragmnet
    }

    override fun initView() {

    }

    private fun initRefersh(){

        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                // The reset runs after a 1000 ms delay and clears the rows before page 1 is
                // requested, so old rows vanish at once. finishRefresh is called as soon as the
                // request is started, not when it answers.
                refreshLayout.layout.postDelayed({
                    datalist.clear()
                    adpter?.setDate(datalist)
                    adpter?.notifyDataSetChanged()
                    page=1
                    getData()
                    refreshLayout.finishRefresh()
                }, 1000)


            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // Page is raised before the fetch, so from page 1 the next request asks for page 2
                // and its rows are appended after the first ten.
                page++
                getData()
                refreshLayout.finishLoadMore()
            }
        })


        //自定义经典的header
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setRefreshHeader(ClassicsHeader(activity))
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setHeaderHeight(110F)
    }




    private fun getData(){

        paramsMap.clear()
        // The category value is worked out from GlobalStaticVar.hometable on every call, so a
        // change there applies from the next page fetched.
        paramsMap["categoryIteam"] = mycategoryitem(GlobalStaticVar.hometable)
        paramsMap["Page"] = page
        paramsMap["PageSize"] = pageSize

        RemoteRepository.getInstance().getIbsShortMsgs(paramsMap).subscribeWith(object :
            DefaultDisposableSubscriber<BsShortMsgsBean?>() {

            override fun success(bean: BsShortMsgsBean?) {
                // Rows are appended only when the result is non-empty, so an empty page leaves the
                // list and adapter untouched.
                if(bean?.result!!.size>0){
                    for (item in bean?.result!! ) {
                        datalist.add(item)
                    }
                    adpter?.setDate(datalist)
                    adpter?.notifyDataSetChanged()

                }

            }

        })
    }




    /**
     * The adapter is built and attached to the RecyclerView before the first fetch, and this
     * fragment is then registered as its like and follow callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRefersh()
        adpter= BusinessListAdpter(context)
        view!!.findViewById<RecyclerView>(R.id.recycle_view)?.layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recycle_view)?.adapter = adpter
        getData()
        adpter?.setlikeback(this)

    }

    /**
     * A tag of 1 means like and 2 means follow, and any other tag is ignored.
     */
    override fun getlekeposition( position: Int,viewhodler: BusinessListAdpter.ViewHolder,tag:Int) {
        var bean=datalist[position]
        if(tag==1){
            likeClick(bean,position)
        }
        else if(tag==2){
            focusClick(bean,position)

        }
    }


    /**
     * Sends the row id; on status 200 it shows the server message and toggles the like flag,
     * moving the count with it, so a liked row with 5 likes becomes unliked with 4. Only that row
     * is redrawn.
     */
    fun likeClick(bean: BsShortMsgsBean.ResultBean, positon: Int) {
        val map = HashMap<String, Any>()
        map["Id"] = bean.id
        RemoteRepository.getInstance().likeOrNoLike(map).subscribeWith(
            object : DefaultDisposableSubscriber<LikeBean?>() {

                override fun success(likeBean: LikeBean?) {
                    if(likeBean!=null&& likeBean.statusCode== 200){
                        ToastUtil.showToast(likeBean.msg)
                        if(bean.isMemberThumbsup){
                            bean.isMemberThumbsup=false
                            bean.thumbsUpCnt--
                        }
                        else{
                            bean.isMemberThumbsup=true
                            bean.thumbsUpCnt++
                        }

                        adpter?.setDate(datalist)
                        adpter?.notifyItemChanged(positon)
                    }
                }
            })


    }

    /**
     * Sends the row's memberId; on status 200 it flips the follow flag of this row alone, leaving
     * other rows from the same member as they were, and redraws only this row.
     */
    fun focusClick(bean: BsShortMsgsBean.ResultBean, positon: Int){
        val map = HashMap<String, Any>()
        map["FollowMemberid"] = bean.memberId
        RemoteRepository.getInstance().focuseUser(map).subscribeWith(

            object : DefaultDisposableSubscriber<FocusBean?>() {

                override fun success(focusBean: FocusBean?) {
                    if(focusBean!=null&&focusBean.statusCode== 200){
                        if(bean.isMemberFollow){
                            bean.isMemberFollow=false

                        }
                        else{
                            bean.isMemberFollow=true
                            }

                        adpter?.setDate(datalist)
                        adpter?.notifyItemChanged(positon)
                    }
                }
            }
        )
    }

}
