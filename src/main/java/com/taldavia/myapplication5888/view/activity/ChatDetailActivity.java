/*
 * Runs a one-to-one chat screen over a SignalR hub connection. onCreate reads the intent extras,
 * gets the shared hub from HubConnectionUtil using the stored token, registers handlers for
 * "ServerToChatDetail" (history pages) and "ServerToUserMessage" (live messages), and only then
 * starts the connection on a background task. Once connected, that task requests the first page
 * and sends read and online notices. messageList is shared by both handlers, the adapter,
 * pull-to-refresh (which pages backward from lastMessageId) and item clicks that open product
 * links. onDestroy detaches the handlers from the hub.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ChatDetailAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.ChatDetailBean;
import com.taldavia.myapplication5888.bean.ChatUser;
import com.taldavia.myapplication5888.bean.ContentBean;
import com.taldavia.myapplication5888.bean.ParameBean;
import com.taldavia.myapplication5888.bean.SendMessageBean;
import com.taldavia.myapplication5888.bean.ServerToUserMessageBean;
import com.taldavia.myapplication5888.bean.UserComInfoBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.MyClassHeard;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.GsonProvider;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.popu.ShowPopu;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.HubConnectionUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.Subscription;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shehuan.niv.NiceImageView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天详情界面
 */
public class ChatDetailActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.edit)
    public EditText edit;
    @BindView(R.id.send)
    public Button send;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.refresh_heard)
    public MyClassHeard refreshHeard;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.lin_button)
    public LinearLayout lin_button;
    @BindView(R.id.tv_back_home)
    public TextView tvBackHome;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_product)
    public TextView tvProduct;
    @BindView(R.id.tv_yangping)
    public TextView tvYangping;

    /**
     * Kept so onBackPressed can cancel the connection task started in onCreate while it may still
     * be blocked on the connection start.
     */
    public AsyncTask<HubConnection, Void, HubConnection> hubConnectionAsyncTask;
    public HubConnectionUtil hubConnectionUtil;
    /**
     * Returned by hub.on in onCreate and unsubscribed in onDestroy, so this screen's handlers are
     * detached from the shared hub connection.
     */
    private Subscription chatDetailSubscription;
    private Subscription userMessageSubscription;
    /**
     * Taken from each ChatDetailBean in showData. The adapter needs both firend and user, so a
     * live message that arrives before the first detail page is only stored in messageList.
     */
    public ChatUser firend;
    public ChatUser user;
    public ChatDetailAdapter chatDetailAdapter;
    /**
     * -1 is the default when the extra is missing; onCreate then hides the button bar and skips
     * the profile lookup. It is cast to int whenever it is sent to the hub.
     */
    public long friendId=-1;   //好友id
    /**
     * Kept oldest first: index 0 is the oldest loaded message and the last index is the newest.
     * The adapter holds this same list, so every change is followed by notifyDataSetChanged.
     */
    public List<ServerToUserMessageBean> messageList=new ArrayList<>();
    /**
     * Set to true by pull-to-refresh so showData prepends a page instead of replacing the list. It
     * is reset to false only in onBackPressed.
     */
    public boolean refresh=false; //是否刷新
    /**
     * Index of the newest item, captured just before an older page is prepended; showData scrolls
     * back to it afterwards.
     */
    public int lastPosition;   //最后一条数据的位置
    /**
     * Id of messageList[0], sent as LastMessageId in every GetChatDetail request. It is 0 for the
     * first request.
     */
    public int lastMessageId=0; //最后一条数据的id
    /**
     * 0 hides the button bar. Any other value shows it and stops the shared hub on back; 1 also
     * opens the product popup.
     */
    public int formWhere=0;    //该聊天来自哪里
    public int pageSize=10; //每一页的数据个数
    public int companyId;
    public String phone;//电话号码
    public String color_bgg;
    public int cateid_1;
    /**
     * Defaults to 6 when the extra is absent, and is passed through to ShowPopu.
     */
    public int companyOrproduct;
    /**
     * Starts as the intent value, or -1. A successful profile lookup can overwrite it.
     */
    public int categroyiteam;

    /**
     * 跳转
     */
    public static void start(Context context, Long friendId, int formWhere, String productName,
                             String productIma, String productUrl, String phone, int companyId,
                             String color_bgg, int cateid_1, int companyOrproduct, int CATEGROYITEAM) {
        // The extra keys must match the reads in onCreate exactly, including the capitalised
        // "CompanyId" and "CATEGROYITEAM".
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra("friendId", friendId);
        intent.putExtra("formWhere", formWhere);
        intent.putExtra("productName", productName);
        intent.putExtra("productIma", productIma);
        intent.putExtra("productUrl", productUrl);
        intent.putExtra("phone", phone);
        intent.putExtra("CompanyId", companyId);
        intent.putExtra("color_bgg", color_bgg);
        intent.putExtra("cateid_1", cateid_1);
        intent.putExtra("companyOrproduct", companyOrproduct);
        intent.putExtra("CATEGROYITEAM", CATEGROYITEAM);
        // NEW_TASK lets callers start this screen from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 销毁
     */
    @Override
    public void onBackPressed() {
        // super finishes the activity first, but the cleanup below still runs in the same call.
        super.onBackPressed();
        // Only chats opened with a nonzero formWhere shut down the shared connection; with 0 the
        // connection stays up for the screen that opened this one.
        if (formWhere != 0){
            HubConnectionUtil.stopHucConnection();
        }
        if (hubConnectionAsyncTask != null){
            // cancel(true) interrupts the background thread, which may still be blocked in
            // start().blockingAwait().
            hubConnectionAsyncTask.cancel(true);
            hubConnectionAsyncTask = null;
        }
        refresh=false;
        // Fully qualified because android.os.Message is already imported for the popup handler;
        // this is the app's own event bean, posted so subscribers can reload the message list.
        com.taldavia.myapplication5888.bean.Message message = new com.taldavia.myapplication5888.bean.Message();
        message.setStr("im_message_refresh");
        EventBus.getDefault().post(message);
    }

    @Override
    public void onDestroy() {
        // Drops the delayed popup message so the popup is never shown over a destroyed activity.
        popupHandler.removeCallbacksAndMessages(null);
        if (chatDetailSubscription != null) {
            chatDetailSubscription.unsubscribe();
            chatDetailSubscription = null;
        }
        if (userMessageSubscription != null) {
            userMessageSubscription.unsubscribe();
            userMessageSubscription = null;
        }
        super.onDestroy();
    }


    public CommonPopupWindow commonPopupWindow;
    public String productName="";
    public String productIma="";
    public String productUrl="";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the unread count on the launcher icon as soon as the chat opens.
        me.leolin.shortcutbadger.ShortcutBadger.removeCount(this);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        friendId = getIntent().getLongExtra("friendId", -1);
        formWhere = getIntent().getIntExtra("formWhere", 0);
        productName = getIntent().getStringExtra("productName");
        productIma = getIntent().getStringExtra("productIma");
        productUrl = getIntent().getStringExtra("productUrl");
        phone = getIntent().getStringExtra("phone");
        companyId = getIntent().getIntExtra("CompanyId", 0);
        color_bgg = getIntent().getStringExtra("color_bgg");
        cateid_1 = getIntent().getIntExtra("cateid_1", 0);
        companyOrproduct = getIntent().getIntExtra("companyOrproduct", 6);
        categroyiteam = getIntent().getIntExtra("CATEGROYITEAM", -1);
        // Visibility is set twice. The formWhere check below overrides the friendId result, for
        // example friendId -1 with formWhere 1 ends up visible. The asynchronous profile lookup
        // can still change it later.
        if (friendId == -1) {
            lin_button.setVisibility(View.GONE);
        } else {
            getUserComInfo(friendId);
        }
        if (formWhere == 0){
            lin_button.setVisibility(View.GONE);
        }else {
            lin_button.setVisibility(View.VISIBLE);
        }
        // Only pull-down, which loads older history, is enabled.
        refreshLayout.setEnableLoadMore(false);


        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String token = UserInfoUtil.getInstance().getToken();
        // The first 7 characters of the token are dropped. A token of 7 characters or fewer leaves
        // it empty. The token must be non-null, or this line throws.
        String substring = token.length() > 7 ? token.substring(7) : "";
        // Without a usable token the screen toasts and closes itself. The return keeps the code
        // below from using a null hubConnectionUtil.
        if (!TextUtils.isEmpty(substring)) {
            LogUtil.e("token-----",substring);
            hubConnectionUtil = HubConnectionUtil.getInstance(substring);
        }else {
            ToastUtil.showToast("聊天暂未初始化");
            onBackPressed();
            return;
        }
        initRefresh();
        // Hub callbacks arrive off the main thread, so each handler posts its work with
        // runOnUiThread before touching views. finishRefresh here ends the spinner for both the
        // first load and pull-to-refresh.
        chatDetailSubscription = hubConnectionUtil.hubConnection.on("ServerToChatDetail", message -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.e("aaa====message",message.user.photo);
                    showData(message);
                    refreshLayout.finishRefresh();
                }
            });
        }, ChatDetailBean.class);
        // Live messages, both received and this user's own sends if the server echoes them, are
        // appended at the end as the newest items.
        userMessageSubscription = hubConnectionUtil.hubConnection.on("ServerToUserMessage", message -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.e("aaa====message",message.content);
                    messageList.add(message);
                    // The adapter is built here only when a detail page has already supplied
                    // firend and user; otherwise the message waits in messageList for showData.
                    if (chatDetailAdapter == null){
                        if (firend != null && user != null){
                            chatDetailAdapter = new ChatDetailAdapter(ChatDetailActivity.this,messageList,firend,user);
                            recycleView.setLayoutManager(new LinearLayoutManager(ChatDetailActivity.this));
                            recycleView.setAdapter(chatDetailAdapter);
                        }
                    }else {
                        chatDetailAdapter.notifyDataSetChanged();
                    }
                    if(chatDetailAdapter != null){
                        // The click listener is reinstalled on every incoming message; only the
                        // latest one takes effect.
                        chatDetailAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                try {
                                    // Each content string is a ContentBean in JSON. Type 4 is the
                                    // product card sent from the popup, and its url opens in
                                    // VipWebActivity. Parse errors and non-product types are
                                    // ignored.
                                    String content = messageList.get(position).content;
                                    Gson gson = GsonProvider.gson();
                                    ContentBean contentBean = gson.fromJson(content, ContentBean.class);
                                    if (contentBean.getType() == 4){
                                        ContentBean.ProductBean product = contentBean.getProduct();
                                        if (product != null){
                                            String url = product.getUrl();
                                            VipWebActivity.start(ChatDetailActivity.this,url);
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                    // Keeps the newest message in view.
                    recycleView.scrollToPosition(messageList.size()-1);
                }
            });
        }, ServerToUserMessageBean.class);

        // Started only after both handlers are registered, so the replies to the requests sent in
        // onPostExecute find their handlers.
        hubConnectionAsyncTask = new HubConnectionTask().execute(hubConnectionUtil.hubConnection);



        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is sent as a type 1 ContentBean serialised to JSON. The box is cleared
                // first and the text is restored if send throws.
                String s = edit.getText().toString();
                if (!TextUtils.isEmpty(s)){
                    edit.setText("");
                    Gson gson = GsonProvider.gson();
                    ContentBean contentBean = new ContentBean();
                    contentBean.setContent(s);
                    contentBean.setType(1);
                    String json = gson.toJson(contentBean);
                    SendMessageBean sendMessageBean = new SendMessageBean();
                    sendMessageBean.content = json;
                    sendMessageBean.receiverId = (int) friendId;
                    try {
                        hubConnectionUtil.hubConnection.send("UserToServerMessage",sendMessageBean);
                    } catch (Exception e) {
                        edit.setText(s);
                        ToastUtil.showToast("发送失败，请稍后重试");
                    }
                }else{
                    ToastUtil.showToast("请输入文字后发送");
                }
            }
        });

        // Only formWhere 1 carries a product to offer; the popup is built here and shown after a
        // delay.
        if (formWhere == 1){
            initProductPop();
        }
    }



    /**
     * Created during construction on the main thread, so it runs on the main looper. Message 0
     * shows the product popup at the top, 250 px down, unless it is already showing.
     */
    public Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (commonPopupWindow != null && !commonPopupWindow.isShowing()) {
                        commonPopupWindow.showAtLocation(main, Gravity.TOP, 0, 250);
                        commonPopupWindow.update();
                    }
                    break;
                default:
                    break;

            }
        }
    };
    private void initProductPop() {
        // The dim level is set to 0.4 and the popup closes on outside touches. Its content is
        // filled in from the product extras read in onCreate.
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setOutsideTouchable(true)
                .setView(R.layout.pop_chat_detail_product)
                .setBackGroundLevel(0.4f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        NiceImageView productIcon = view.findViewById(R.id.product_icon);
                        TextView productName = view.findViewById(R.id.product_name);
                        Button close = view.findViewById(R.id.close);
                        Button sendLink = view.findViewById(R.id.send_link);

                        if (!TextUtils.isEmpty(productIma)){
                            GlideUtil.loadImage(ChatDetailActivity.this,productIma,productIcon);
                        }
                        // The local TextView named productName hides the field, so the field is
                        // reached through ChatDetailActivity.this.
                        if (!TextUtils.isEmpty(ChatDetailActivity.this.productName)){
                            productName.setText(ChatDetailActivity.this.productName);
                        }
                        //取消
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                                    commonPopupWindow.dismiss();
                                }
                            }
                        });
                        //发送
                        sendLink.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    //通过gson解析器将bean生成json
                                    Gson gson = GsonProvider.gson();
                                    // Builds a type 4 card with name, photo and url. This is the
                                    // same shape the item click handlers parse to open the link.
                                    // The popup is dismissed whether or not the send succeeded.
                                    ContentBean flowBean = new ContentBean();
                                    ContentBean.ProductBean productBean = new ContentBean.ProductBean();
                                    productBean.setName(ChatDetailActivity.this.productName);
                                    productBean.setPhoto(productIma);
                                    productBean.setUrl(productUrl);
                                    flowBean.setProduct(productBean);
                                    flowBean.setType(4);
                                    String json = gson.toJson(flowBean);
                                    SendMessageBean sendMessageBean = new SendMessageBean();
                                    sendMessageBean.content = json;
                                    sendMessageBean.receiverId = (int) friendId;
                                    hubConnectionUtil.hubConnection.send("UserToServerMessage",sendMessageBean);
                                } catch (Exception e) {
                                    ToastUtil.showToast("发送失败，请稍后重试");
                                }
                                if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                                    commonPopupWindow.dismiss();
                                }
                            }
                        });
                    }
                })
                .create();
        // The 500 ms delay gives the layout time to attach main to a window, which showAtLocation
        // needs.
        popupHandler.sendEmptyMessageDelayed(0, 500);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_detail;
    }

    /**
     * 展示页面数据
     */
    final void showData(ChatDetailBean data){
        // A null bean or a null messages list is ignored entirely, leaving the list and the
        // adapter untouched.
        if (null != data) {
            firend = data.firend;
            user = data.user;
            List<ServerToUserMessageBean> messages = data.messages;
            if (messages != null){
                // The title comes from the friend on every page; firend must be non-null here.
                barTitle.setText(firend.name);
                barTitle.setFocusable(true);
                // On refresh the page is reversed and each item is inserted at index 0. A page
                // [7,8,9] becomes 9,8,7, and inserting each at the front gives [7,8,9, existing…],
                // so the order stays ascending.
                if (refresh){
                    Collections.reverse(messages);
                    if(messages != null && messages.size()>0){
                        for (ServerToUserMessageBean message:messages) {
                            messageList.add(0,message);
                        }
                        refreshHeard.setTitleStr("查看更多记录");
                    }else {
                        // An empty page means history is exhausted, and the header text says so.
                        refreshHeard.setTitleStr("没有更多记录了");
                    }
                }else {
                    // The first load replaces everything, including any live messages stored
                    // before it.
                    messageList.clear();
                    messageList.addAll(messages);
                }
                if (messageList.size() > 0){
                    // The next GetChatDetail request pages from this oldest id.
                    lastMessageId = messageList.get(0).id;
                }
                if (chatDetailAdapter == null){
                    chatDetailAdapter = new ChatDetailAdapter(ChatDetailActivity.this,messageList,firend,user);
                    recycleView.setLayoutManager(new LinearLayoutManager(ChatDetailActivity.this));
                    recycleView.setAdapter(chatDetailAdapter);
                }else{
                    chatDetailAdapter.notifyDataSetChanged();
                }
                // The first load jumps to the newest message. A refresh returns to the previous
                // newest item's old index, or to the top when nothing older came back.
                if (!refresh){
                    recycleView.scrollToPosition(messageList.size()-1);
                }else{
                    if(messages.size()>0){
                        recycleView.scrollToPosition(lastPosition);
                    }else{
                        recycleView.scrollToPosition(0);
                    }
                }
                // Same product-link handling as in the live-message handler; the listener is
                // replaced on every page.
                chatDetailAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        try {
                            String content = messageList.get(position).content;
                            Gson gson = GsonProvider.gson();
                            ContentBean contentBean = gson.fromJson(content, ContentBean.class);
                            if (contentBean.getType() == 4){
                                ContentBean.ProductBean product = contentBean.getProduct();
                                if (product != null){
                                    String url = product.getUrl();
                                    VipWebActivity.start(ChatDetailActivity.this,url);
                                }
                            }
                        } catch (Exception e) { }
                    }
                });
            }

        }
    }

    /**
     * Starts the hub off the main thread because blockingAwait blocks. A failed start is only
     * logged, and onPostExecute still runs and attempts its sends.
     */
    class HubConnectionTask extends AsyncTask<HubConnection, Void, HubConnection> {
        public HubConnectionTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public HubConnection doInBackground(HubConnection... hubConnections) {
            HubConnection hubConnection = hubConnections[0];

            try {
                // Blocks this background thread until the connection handshake completes or fails.
                hubConnection.start().blockingAwait();
            } catch (Exception e) {
                Log.e("aaaaaaaaaa", e.toString());
            }
            Log.e("aaaaaaaaaa", hubConnection.getConnectionState().toString());

            // The connection is returned either way; onPostExecute checks nothing and relies on
            // its own try block.
            return hubConnection;
        }

        @Override
        public void onPostExecute(HubConnection hubConnection) {
            super.onPostExecute(hubConnection);
            try {
                // Runs on the main thread. Requests the first page with lastMessageId, normally 0,
                // then sends ReadAllMsg and UserOnline with friendId as a long. If the connection
                // is down, send throws and the error is only logged.
                LogUtil.e("aaa====", hubConnection.getConnectionState()+"=="+friendId);
                ParameBean parameBean = new ParameBean();
                // Cast to int; the hub parameter takes an int id.
                parameBean.firendId = (int) friendId;
                parameBean.LastMessageId = lastMessageId;
                parameBean.pageSize = pageSize;
                hubConnection.send("GetChatDetail",parameBean);
                hubConnection.send("ReadAllMsg",friendId);
                hubConnection.send("UserOnline",friendId);

            } catch (Exception e) {
                LogUtil.e("aaaacuowu===", e.toString());
            }
        }
    }


    /**
     * Pull-down waits one second, sets refresh so showData prepends, and requests the page before
     * lastMessageId. The spinner is stopped here only if send throws; otherwise the
     * ServerToChatDetail handler stops it.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh = true;
                        // The index of the current newest item, or -1 when the list is empty.
                        lastPosition = messageList.size()-1;
                        ParameBean parameBean = new ParameBean();
                        parameBean.firendId = (int) friendId;
                        parameBean.LastMessageId = lastMessageId;
                        parameBean.pageSize = pageSize;
                        try {
                            hubConnectionUtil.hubConnection.send("GetChatDetail",parameBean);
                        } catch (Exception e) {
                            refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Sets the refresh header height to 110.
        refreshLayout.setHeaderHeight(110f);
    }

    /**
     * Loads the friend's company profile asynchronously. A categoryIteam of 0 hides the button
     * bar; otherwise the phone, category and company id from the intent are replaced and the bar
     * is shown, even when onCreate had hidden it.
     */
    private void getUserComInfo(Long firendId) {
        RemoteRepository.getInstance()
                .getUserComInfo(firendId).subscribe(new DefaultDisposableSubscriber<UserComInfoBean>() {
                    @Override
                    public void success(UserComInfoBean userComInfoBean) {
                        UserComInfoBean.ResultBean result = userComInfoBean.getResult();
                        if (result.getCategoryIteam() == 0){
                            lin_button.setVisibility(View.GONE);
                        }else {
                            phone = result.getPhone();
                            categroyiteam = result.getCategoryIteam();
                            companyId = result.getCompanyId();
                            lin_button.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @OnClick({R.id.tv_yangping, R.id.tv_product, R.id.tv_phone, R.id.tv_back_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yangping:
                // Falls back to a fixed green when no colour was passed.
                if (color_bgg == null || color_bgg.length() <= 0) {
                    color_bgg = "#1AAF52";
                }
                ShowPopu.opup(tvYangping, this, companyOrproduct, companyId, cateid_1, color_bgg,categroyiteam);
                break;
            case R.id.tv_product:
                // companyId 0 means there is no company page, so the tap does nothing. The global
                // flag is set before opening the page.
                if (companyId != 0) {
                    GlobalStaticVar.product_to_company = 101;
                    ActivityCompanyBlog.start(this, companyId,categroyiteam);
                }
                break;
            case R.id.tv_phone:
                if (phone != null && phone.length() > 0) {
                    // From Android M on, CALL_PHONE is a runtime permission, so the call starts
                    // only in the granted callback. On older versions the install-time grant is
                    // enough.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AutoForcePermissionUtils.requestPermissions(this, new AutoForcePermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                //开启拨打电话意图
                                Intent intent=new Intent(Intent.ACTION_CALL);
                                // ACTION_CALL with a tel: URI dials at once, with no dialer
                                // confirmation.
                                intent.setData(Uri.parse("tel:"+phone));
                                startActivity(intent);
                            }
                            @Override
                            public void onPermissionDenied() {
                                ToastUtil.showToast("权限被拒绝，无法拨打电话！");
                            }
                        }, Manifest.permission.CALL_PHONE);
                    } else {
                        //开启拨打电话意图
                        Intent intent=new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:"+phone));
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.showToast("电话号码为空");
                }
                break;
            case R.id.tv_back_home://返回主页面
                // Opens the same company page as the product button, but without setting the
                // global flag.
                if (companyId != 0) {
                    ActivityCompanyBlog.start(this, companyId,categroyiteam);
                }
                break;
        }
    }
}
