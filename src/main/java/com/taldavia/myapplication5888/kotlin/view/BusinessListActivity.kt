/*
 * Shows one short message's detail with its like and follow controls, a paged list of recommended
 * messages, and the message's comment thread with an input bar for posting. onCreate reads the
 * message id from the intent, wires the views, then fires the detail, recommendation and comment
 * requests without waiting on one another, so their responses may arrive in any order. Responses
 * fill the shared datalist and commentList, which the two adapters hold and display. Like and
 * follow come in two overloads: the header versions update views directly, while the row versions
 * are reached through the adapter's Likeback callback and rebind one item. Local like and follow
 * state is flipped only after a response reporting status code 200.
 */
package com.taldavia.myapplication5888.kotlin.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldavia.myapplication5888.IViewback.IPosition
import com.taldavia.myapplication5888.R
import com.taldavia.myapplication5888.adapter.CommenAdapter
import com.taldavia.myapplication5888.base.BaseActivity
import com.taldavia.myapplication5888.bean.Basebea
import com.taldavia.myapplication5888.bean.BsShortMsgsBean
import com.taldavia.myapplication5888.bean.BusinessdetailBena
import com.taldavia.myapplication5888.bean.DynamicDetailCommentBean
import com.taldavia.myapplication5888.bean.FocusBean
import com.taldavia.myapplication5888.bean.LikeBean
import com.taldavia.myapplication5888.bean.MakeCommentBean
import com.taldavia.myapplication5888.custom.ClassicsHeader
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber
import com.taldavia.myapplication5888.internet.RemoteRepository
import com.taldavia.myapplication5888.kotlin.adpter.BusinessListAdpter
import com.taldavia.myapplication5888.util.KeyboardUtil
import com.taldavia.myapplication5888.util.SoftKeyBoardListener
import com.taldavia.myapplication5888.util.ToastUtil

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_business_list.*

class BusinessListActivity : BaseActivity() , BusinessListAdpter.Likeback {
    // Layout whose views the synthetic properties imported from activity_business_list refer to.
    override fun getLayoutId(): Int {
        return R.layout.activity_business_list
    }
    // Message id from the "ID" extra, 0 when absent; it keys the detail, recommendation, comment
    // and new-comment requests.
    var id = 0
    // Recommended rows gathered across pages; pages are appended and never cleared, and
    // getlekeposition indexes this list by adapter position.
    var datalist = ArrayList<BsShortMsgsBean.ResultBean>()
    // Page size shared by the recommendation and comment requests.
    val pageSize = 10
    // 1-based recommendation page, advanced by onLoadMore before each further request.
    private var page = 1
    // Request map shared by getShortMsgDetail and getIbsRecommendShortMsgs; each clears and
    // refills it before calling the repository.
    private val paramsMap = LinkedHashMap<String, Any>()
    private var Is_Select = true
    var adpter: BusinessListAdpter? = null
    // CommenAdapter is built around this same list instance, so it is changed in place with clear
    // and addAll rather than replaced.
    private val commentList = ArrayList<DynamicDetailCommentBean.ResultBean?>()
    private var commenAdapter: CommenAdapter? = null
    // Comment page; makeCommen resets it to 1 so the next getComment replaces the list instead of
    // appending.
    private var commenPage = 1
    var commenParamsMap = HashMap<String, Any>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getIntExtra("ID", 0)
        back_rela1.visibility = View.VISIBLE
        recycle_view_kt.visibility = View.GONE
        back_rela1.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        // The adapter exists before the recommendation request is sent, so its success callback
        // always has one to fill.
        adpter = BusinessListAdpter(this)
        recycle_view_tuijian?.layoutManager = LinearLayoutManager(this)
        recycle_view_tuijian?.adapter = adpter
        getShortMsgDetail()
        getIbsRecommendShortMsgs()
        initRefersh()
        // Routes row like and follow taps to getlekeposition.
        adpter?.setlikeback(this)
        // Swaps the button row (rale_button) for the input row (rela) and opens the keyboard on
        // dynamic_edit; tapping rela below reverses both steps.
        rela_message.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                rale_button.visibility = View.GONE
                rela.visibility = View.VISIBLE
                KeyboardUtil.openKeybord(dynamic_edit,this@BusinessListActivity)
            }
        })
        rela.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                KeyboardUtil.closeKeybord(dynamic_edit,this@BusinessListActivity)
                rale_button.visibility = View.VISIBLE
                rela.visibility = View.GONE
            }
        })
        // When the listener reports the keyboard hidden, the button row comes back so the input
        // row is not left open without a keyboard.
        SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
            }

            override fun keyBoardHide(height: Int) {
                rale_button.visibility = View.VISIBLE
                rela.visibility = View.GONE
            }
        })
        send_rl.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                makeCommen()
            }
        })
        // Loads the first comment page; commenPage is still 1 here.
        getComment()
    }

    /**
     * 获取短送详情
     */
    private fun getShortMsgDetail() {
        paramsMap.clear()
        paramsMap.put("id", id)
        RemoteRepository.getInstance().getShortMsgDetail(paramsMap)
            .subscribeWith(object : DefaultDisposableSubscriber<BusinessdetailBena?>() {
                override fun success(bean: BusinessdetailBena?) {
                    // Without a result nothing is shown, and the header like and follow taps stay
                    // unbound.
                    val result = bean?.result ?: return
                    findViewById<TextView>(R.id.tv_dianzan)?.text = result.thumbsUpCnt.toString()
                    pinlun2_tv.text = result.replyCnt.toString()
                    // the 写评论 bar's own counter: the recommended rows above it hold one of the same id
                    rale_button.findViewById<TextView>(R.id.textView_amessage).text = result.replyCnt.toString()
                    // homezan2 marks the liked state, the same mapping likeClick uses when it
                    // toggles the icon.
                    findViewById<ImageView>(R.id.homezan)?.setImageResource(if (result.isIsMemberThumbsup) R.mipmap.homezan2 else R.mipmap.homezan)
                    // Both handlers capture this result object, and likeClick and focusClick flip
                    // its flags, so each later tap toggles against the updated state.
                    findViewById<ImageView>(R.id.homezan)?.setOnClickListener { likeClick(result) }
                    findViewById<TextView>(R.id.guanzhu_tv)?.setOnClickListener { focusClick(result) }
                }
            })
    }

    /**
     * 获取短送推荐列表
     */
    private fun getIbsRecommendShortMsgs() {
        paramsMap.clear()
        paramsMap.put("id", id)
        paramsMap.put("Page", page)
        paramsMap.put("PageSize", pageSize)
        RemoteRepository.getInstance().getIbsRecommendShortMsgs(paramsMap)
            .subscribeWith(object : DefaultDisposableSubscriber<BsShortMsgsBean?>() {
                override fun success(bean: BsShortMsgsBean?) {
                    val list = bean?.getResult()
                    // A null or empty page leaves datalist and the adapter untouched.
                    if (list != null && list.size > 0) {
                        for (bean in list) {
                            datalist.add(bean)
                        }
                        // Hands over the whole gathered list and redraws everything; after page 2,
                        // for example, it holds up to 20 rows.
                        adpter?.setDate(datalist)
                        adpter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * 下拉上拉
     */
    private fun initRefersh() {
        refresh_layout_tuijian?.
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The request is asynchronous, so finishLoadMore runs right away, not when the
                // page arrives.
                page++
                getIbsRecommendShortMsgs()
                refreshLayout.finishLoadMore()
            }

            // Pull-to-refresh only closes the header; page and datalist are not reset.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh()
            }
        })
        refresh_layout_tuijian?.setRefreshHeader(ClassicsHeader(this))
        refresh_layout_tuijian?.setHeaderHeight(110.0f)
    }
    // Requests one page of the message's comments with the filter and sort strings below; a
    // non-null response goes to showCommentData.
    private fun getComment() {
        var paramsMap = HashMap<String, Any>()
        paramsMap.put("Filters", "shortMsgId==$id")
        paramsMap.put("sorts", "-AddTime")
        paramsMap.put("Page", commenPage)
        paramsMap.put("PageSize", pageSize)
        RemoteRepository.getInstance().getComment(paramsMap)
            .subscribeWith(object : DefaultDisposableSubscriber<DynamicDetailCommentBean?>() {
                override fun success(bean: DynamicDetailCommentBean?) {
                    if (null != bean) showCommentData(bean)
                }
            })
    }

    // Page 1 replaces commentList and later pages append to it; a null or empty result leaves the
    // list and adapter as they were. The adapter is created on the first non-empty response, and
    // later responses only notify it.
    private fun showCommentData(bean: DynamicDetailCommentBean) {
        if (null != bean.getResult() && bean.getResult().size > 0) {
            if (commenPage == 1) {
                commentList.clear()
                commentList.addAll(bean.getResult())
            } else {
                commentList.addAll(bean.getResult())
            }
            if (null == commenAdapter) {
                commenAdapter = CommenAdapter(this, commentList)
                commen_recycle_view.layoutManager = LinearLayoutManager(this)
                commen_recycle_view.adapter = commenAdapter
                // The adapter reports the row position, whether the comment was liked (b) and the
                // comment id, which becomes the request's "id".
                commenAdapter?.setiPosition(object : IPosition{
                    override fun getposton(positon: Int, b: Boolean, id: Int) {
                        var map = HashMap<String,Any>()
                        map.put("id",id)
                        PostShortMsgReplyThumbsUp(map,b,positon)
                    }
                })
            } else {
                commenAdapter?.notifyDataSetChanged()
            }
            // Both listeners are reset to empty lambdas on every non-empty response.
            commenAdapter?.setOnCommentAtClickListener { }
            commenAdapter?.setOnCommentChildAtClickListener { }
        }
    }
    // Toggles a comment's thumbs-up on the server; on status 200 it flips the row from b, not from
    // the bean's own flag. For example, b true with a count of 5 leaves isThumbsUp false and the
    // count at 4; b false with 5 gives true and 6.
    fun PostShortMsgReplyThumbsUp(hashMap : HashMap<String,Any>,b : Boolean,positon :Int){
        RemoteRepository.getInstance().PostShortMsgReplyThumbsUp(hashMap).subscribeWith(object:DefaultDisposableSubscriber<Basebea>(){
            override fun success(bean: Basebea?) {

                // The row is read from commentList by position when the response arrives, not when
                // it was tapped.
                val commentBean = commentList.get(positon)!!
                val count = commentBean.thumbsUpCnt
                if (bean!!.statusCode==200) {
                    ToastUtil.showToast(bean!!.result)
                    if (b) {
                        commentBean.isThumbsUp = false
                        commentBean.thumbsUpCnt = count-1
                    }else {
                        commentBean.isThumbsUp = true
                        commentBean.thumbsUpCnt = count+1
                    }
                    // Only the toggled row is rebound.
                    commenAdapter!!.notifyItemChanged(positon)
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
            }
        })
    }

    private fun makeCommen() {
        // Dropping every char up to ' ' trims spaces and control characters from both ends.
        val strContent = dynamic_edit.text.toString().trim { it <= ' ' }
        // Text that is empty after trimming only shows a toast; no request is sent.
        if (TextUtils.isEmpty(strContent)) {
            ToastUtil.showToast("请评论后再发表")
            return
        }
        commenParamsMap?.clear()
        commenParamsMap?.put("Content", strContent)
        commenParamsMap?.put("ShortMsgId", id)
        val subscriber: DefaultDisposableSubscriber<MakeCommentBean?> =
            object : DefaultDisposableSubscriber<MakeCommentBean?>() {
                override fun success(bean: MakeCommentBean?) {
                    if (KeyboardUtil.isSoftInputShow(this@BusinessListActivity)) KeyboardUtil.hideSoftInput(this@BusinessListActivity)
                    ToastUtil.showToast("评论成功")
                    dynamic_edit.setText("")
                    // Resetting to page 1 makes the following getComment replace commentList with
                    // the newest first page.
                    commenPage = 1
                    // The counter must hold a plain integer, as set by getShortMsgDetail or by
                    // this method; "7" becomes "8" on both pinlun2_tv and the bar's counter.
                    val commentCount = pinlun2_tv.text.toString().toInt()
                    pinlun2_tv.text = "${commentCount+1}"
                    rale_button.findViewById<TextView>(R.id.textView_amessage).text = "${commentCount+1}"
                    getComment()
                }
            }
        // When the subscriber calls getDataAgain, makeCommen runs again, re-reading the edit text
        // and rebuilding commenParamsMap.
        subscriber.setGetDataAgainListener(object :
            DefaultDisposableSubscriber.getDataAgainListener {
            override fun getDataAgain() {
                makeCommen()
            }
        })
        subscriber.let { RemoteRepository.getInstance().poseComment(commenParamsMap).subscribeWith(it) }
    }
    // Posts the given map and ignores the response body.
    fun getPostNewsMessage(hashMap: HashMap<String, Any>) {
        RemoteRepository.getInstance().getPostNewsMessage(hashMap).subscribeWith(object : DefaultDisposableSubscriber<Basebea?>() {
            override fun success(bean: Basebea?) {
            }
        })
    }

    /**
     * 关注
     */
    fun focusClick(bean:BsShortMsgsBean.ResultBean,positon:Int) {
        // Row version of follow: the request body is the same whichever way the flag stands, and
        // on status 200 the row's follow flag is simply inverted.
        val map= HashMap<String,Any>()
       map.put("FollowMemberid", bean.memberId)
       RemoteRepository.getInstance().focuseUser(map).subscribeWith(object:
           DefaultDisposableSubscriber<FocusBean?>(){
           override fun success(focusBean: FocusBean? ) {
               if(focusBean!=null&&focusBean.getStatusCode()==200){
                   if(bean.isIsMemberFollow){
                       bean.isIsMemberFollow = false
                   }else{
                       bean.isIsMemberFollow = true
                   }
                   // Hands over the same list again, then rebinds only the tapped row.
                   adpter?.setDate(datalist)
                   adpter?.notifyItemChanged(positon)
               }
           }
       })
    }
    /**
     * 点赞
     */
    fun likeClick(bean:BsShortMsgsBean.ResultBean,positon:Int){
        // Row version of like: on status 200 it flips the flag and moves the count by one; a liked
        // row with 12 becomes unliked with 11.
        val map = HashMap<String,Any>()
        map.put("Id",bean.getId())
        RemoteRepository.getInstance().likeOrNoLike(map).subscribeWith(object :
            DefaultDisposableSubscriber<LikeBean?>(){
            override fun success(likeBean: LikeBean?) {
              if(likeBean!=null&&likeBean.getStatusCode()==200){
                  ToastUtil.showToast(likeBean.getMsg())
                  if(bean.isIsMemberThumbsup){
                      bean.isIsMemberThumbsup = false
                      bean.thumbsUpCnt = bean.thumbsUpCnt-1
                  }else{
                      bean.isIsMemberThumbsup = true
                      bean.thumbsUpCnt = bean.thumbsUpCnt+1
                  }
                  adpter?.setDate(datalist)
                  adpter?.notifyItemChanged(positon)
              }
            }
        })
    }

    /**
     * 关注
     */
    fun focusClick(bean:BusinessdetailBena.ResultBean){
        // Header version of follow: it changes the guanzhu_tv label and visibility instead of
        // rebinding a row.
        val map = HashMap<String,Any>()
        map.put("FollowMemberid", bean.getMemberId())
        RemoteRepository.getInstance().focuseUser(map).subscribeWith(object:
            DefaultDisposableSubscriber<FocusBean?>(){
            override fun success(focusBean: FocusBean?) {
                if(focusBean!=null && focusBean.getStatusCode()==200){
                            // A followed state goes back to the follow label; the other branch
                            // hides the button, and nothing here shows it again, so after that the
                            // header cannot be tapped to unfollow.
                            if(bean.isIsMemberFollow){
                                bean.isIsMemberFollow = false
                                findViewById<TextView>(R.id.guanzhu_tv)?.text  = "关注"

                            }else{
                                findViewById<TextView>(R.id.guanzhu_tv)?.visibility =View.GONE
                                bean.isIsMemberFollow = true
                                findViewById<TextView>(R.id.guanzhu_tv)?.text  = "已关注"
                            }

                            }



            }
        })
    }
    /**
     * 点赞
     */
    fun likeClick(bean:BusinessdetailBena.ResultBean){
        // Header version of like: on status 200 it updates the icon, flag and tv_dianzan count
        // together, with the same icon mapping as the first bind.
        val map = HashMap<String,Any>()
        map.put("Id",bean.getId())
        RemoteRepository.getInstance().likeOrNoLike(map).subscribeWith(object:
            DefaultDisposableSubscriber<LikeBean?>(){
            override fun success(likeBean: LikeBean?) {
                if(likeBean!=null&&likeBean.getStatusCode()==200){
                    ToastUtil.showToast(likeBean.getMsg())
                    if(bean.isIsMemberThumbsup){
                        findViewById<ImageView>(R.id.homezan)?.setImageResource(R.mipmap.homezan)
                        bean.isIsMemberThumbsup = false
                        bean.thumbsUpCnt = bean.thumbsUpCnt-1
                        findViewById<TextView>(R.id.tv_dianzan).text = bean.thumbsUpCnt.toString()
                    }else{
                        findViewById<ImageView>(R.id.homezan)?.setImageResource(R.mipmap.homezan2)
                        bean.isIsMemberThumbsup = true
                        bean.thumbsUpCnt = bean.thumbsUpCnt+1
                        findViewById<TextView>(R.id.tv_dianzan).text = bean.thumbsUpCnt.toString()
                    }
                }
            }
        })
    }

    // Tag 1 means like and tag 2 means follow; other tags are ignored. The position indexes
    // datalist, which matches the adapter because the adapter received this same list through
    // setDate.
    override fun getlekeposition(positon: Int, viewhodler: BusinessListAdpter.ViewHolder, tag: Int) {
        val bean = datalist!!.get(positon)
        if (tag==1){
            likeClick(bean,positon)
        }else if (tag==2){
            focusClick(bean,positon)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
