package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ChatListAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.ChatListBean;
import com.taldavia.myapplication5888.bean.ChatListItemBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.ServerToUserMessageBean;
import com.taldavia.myapplication5888.custom.SlideRecyclerView;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.HubConnectionUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.MessageTishiUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.Subscription;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;
import org.greenrobot.eventbus.EventBus;

/**
 * Shows the chat list pushed over the hub connection, keeps unread counts in step and lets rows be
 * deleted.
 */
public class ChatListActivity extends BaseActivity {


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycleView)
    public SlideRecyclerView recycleView;

    @BindView(R.id.no_data_text)
    public TextView noDataText;

    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    public List<ChatListItemBean> dataList = new ArrayList<>();
    public ChatListAdapter chatListAdapter;

    @BindView(R.id.main)
    public LinearLayout main;

    public HubConnectionUtil hubConnectionUtil;
    private Subscription linkBookSubscription;
    private Subscription userMessageSubscription;
    public AsyncTask<HubConnection, Void, HubConnection> hubConnectionAsyncTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        ShortcutBadger.removeCount(this);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("消息");
        noDataText.setText("暂无数据");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        String token = UserInfoUtil.getInstance().getToken();
        token = token.length() > 7 ? token.substring(7) : "";
        if (!TextUtils.isEmpty(token)) {
            hubConnectionUtil = HubConnectionUtil.getInstance(token);
        } else {
            ToastUtil.showToast("聊天暂未初始化");
            onBackPressed();
            return;
        }

        //监听聊天总接口
        linkBookSubscription = hubConnectionUtil.hubConnection.on("ServerToUserChatLinkBook", new Action1<ChatListBean>() {
            @Override
            public void invoke(final ChatListBean chatListBean) {
                // showData changes views, so it is posted to the main thread because the hub
                // callback may run on another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showData(chatListBean);
                    }
                });

            }
        }, ChatListBean.class);

        //监听服务端发来的消息
        userMessageSubscription = hubConnectionUtil.hubConnection.on("ServerToUserMessage", new Action1<ServerToUserMessageBean>() {
            @Override
            public void invoke(final ServerToUserMessageBean serverToUserMessageBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any failure is only logged, so one bad message does not stop later ones
                        // from being handled.
                        try {
                            //震动加声音
                            MessageTishiUtil.getInstance().vibrateAndPlayTone(ChatListActivity.this);
                            Message message = new Message();
                            message.setStr("im_message_refresh");
                            EventBus.getDefault().post(message);
                            // Asks the server for the chat list again so the new message's unread
                            // count reaches the list through the handler above.
                            hubConnectionUtil.hubConnection.send("GetChatLinkBook");
                        } catch (Exception e) {
                            LogUtil.e("yichang==", e.toString());
                        }

                    }
                });

            }
        }, ServerToUserMessageBean.class);

        // The connection is started in the background, not on the main thread.
        hubConnectionAsyncTask = new HubConnectionTask2().execute(hubConnectionUtil.hubConnection);

    }

    /**
     * Id of the friend whose row was last tapped; -1 means none is pending.
     */
    public int clickFriendId = -1;

    @Override
    public void onStart() {
        super.onStart();
        // When the screen comes back into view, the tapped friend's unread count is set to 0. Rows
        // without a friend are skipped.
        if (clickFriendId != -1) {
            if (dataList != null) {
                for (ChatListItemBean chatListItemBean : dataList) {
                    if (chatListItemBean.firend != null) {
                        if (chatListItemBean.firend.id == clickFriendId) {
                            chatListItemBean.unReadCount = 0;
                        }
                    }
                }
                if (chatListAdapter != null) {
                    chatListAdapter.notifyDataSetChanged();
                }
            }
            // Reset so the clearing happens once per tap.
            clickFriendId = -1;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatListActivity.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the shared connection and cancels the start task. This also runs when the token is
        // empty and the screen is closed at once.
        HubConnectionUtil.stopHucConnection();
        if (hubConnectionAsyncTask != null) {
            hubConnectionAsyncTask.cancel(true);
            hubConnectionAsyncTask = null;
        }
    }

    @Override
    public void onDestroy() {
        if (linkBookSubscription != null) {
            linkBookSubscription.unsubscribe();
            linkBookSubscription = null;
        }
        if (userMessageSubscription != null) {
            userMessageSubscription.unsubscribe();
            userMessageSubscription = null;
        }
        super.onDestroy();
    }

    class HubConnectionTask2 extends AsyncTask<HubConnection, Void, HubConnection> {

        public HubConnectionTask2() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public HubConnection doInBackground(HubConnection... params) {
            // Only the first connection passed to execute() is used.
            HubConnection hubConnection = params[0];
            try {
                hubConnection.start().blockingAwait();
            } catch (Exception e) {
                LogUtil.e("aaaacuowu===", e.toString());
            }
            Log.e("aaaaaaaaaa", hubConnection.getConnectionState().toString());
            return hubConnection;
        }

        @Override
        public void onPostExecute(HubConnection hubConnection) {
            super.onPostExecute(hubConnection);
            // Runs on the main thread after the start call returns. A failed request is only
            // logged and is not retried here.
            try {

                LogUtil.e("aaa====", hubConnection.getConnectionState() + "");
                hubConnection.send("GetChatLinkBook");
            } catch (Exception e) {
                LogUtil.e("aaaacuowu===", e.toString());
            }

        }
    }

    private void showData(ChatListBean chatListBean) {
        // A null bean or an empty list shows the empty view. dataList is then left unchanged.
        if (chatListBean != null) {
            noDataView.setVisibility(View.GONE);
            noDataText.setVisibility(View.GONE);
            List<ChatListItemBean> data = chatListBean.chatListItem;
            if (data != null && data.size() > 0) {
                // dataList is refilled in place, so it stays the same list object that was given
                // to the adapter.
                dataList.clear();
                dataList.addAll(data);

                // The layout manager, divider and adapter are set up on the first non-empty update
                // only. Later updates only notify the adapter.
                if (chatListAdapter == null) {
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayout.VERTICAL);
                    itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_list_line));
                    recycleView.addItemDecoration(itemDecoration);
                    chatListAdapter = new ChatListAdapter(this, dataList);
                    recycleView.setAdapter(chatListAdapter);
                } else {
                    chatListAdapter.notifyDataSetChanged();
                }
                // The listeners are set again on every non-empty update.
                chatListAdapter.setOnDeleteClickListener(new ChatListAdapter.OnDeleteClickLister() {
                    @Override
                    public void onDeleteClick(View view, final int position) {
                        PopUtil.getInstance().showDouble(ChatListActivity.this, main, false, "提示", "是否删除此条聊天记录", new PopUtil.PopDoubleHintClickListener() {
                            @Override
                            public void sure() {
                                try {
                                    // The server is told to delete the friend's messages before
                                    // the row is removed. position indexes dataList as it was when
                                    // the row was clicked, and a failure keeps the row and says so.
                                    hubConnectionUtil.hubConnection.send("DelAllMsg", dataList.get(position).firend.id);
                                    dataList.remove(position);
                                    recycleView.closeMenu();
                                    if (chatListAdapter != null) {
                                        chatListAdapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                    LogUtil.e("yichang==", e.toString());
                                    ToastUtil.showToast("删除失败");
                                }
                            }

                            @Override
                            public void cacle() {

                            }
                        });
                    }
                });
                chatListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ChatDetailActivity.start(ChatListActivity.this, (long) dataList.get(position).firend.id, 0, "", "", "", "", 0, "", 0, 0, 0);
                        // Clears the count locally and remembers the friend so onStart can clear
                        // it again after the list may have been refilled.
                        dataList.get(position).unReadCount = 0;
                        clickFriendId = dataList.get(position).firend.id;
                        chatListAdapter.notifyDataSetChanged();


                    }
                });

            } else {
                noDataText.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.VISIBLE);
            }
        } else {
            noDataText.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.VISIBLE);
        }


    }

}
