/*
 * Shows the user's chat conversations, kept up to date over a SignalR hub connection. initView
 * derives a token, gets the shared HubConnectionUtil for it and registers handlers for the
 * conversation-list push and the new-message push. It then starts the connection on a background
 * task, which asks for the list with "GetChatLinkBook" once the start attempt ends. Each list push
 * refills dataList on the UI thread, and each message push asks for the list again. onDestroyView
 * stops the connection and removes both handlers.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ChatListAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseFragment;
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
import com.taldavia.myapplication5888.view.activity.ChatDetailActivity;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.HubConnection;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;
import org.greenrobot.eventbus.EventBus;

public class ChatListFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public SlideRecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.main)
    public LinearLayout main;
    //数据集合
    public List<ChatListItemBean> dataList = new ArrayList<>();
    public HubConnectionUtil hubConnectionUtil;
    public AsyncTask<HubConnection, Void, HubConnection> hubConnectionAsyncTask;
    public ChatListAdapter chatListAdapter;
    /**
     * Id of the friend whose chat was last opened, or -1 when none has been opened since the last
     * onStart.
     */
    public int clickFriendId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_list;
    }

    @Override
    public void initView() {
        MyStatusBarUtil.setStatusBarTrans(getActivity(), true);
        // Clears the number badge on the app's launcher icon.
        ShortcutBadger.removeCount(getActivity());
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("消息");
        noDataText.setText("暂无数据");

        barBack.setOnClickListener(this);

        String token = UserInfoUtil.getInstance().getToken();
        // Keeps the text after the first seven characters, so a 10-character token keeps its last
        // 3. A token of seven characters or fewer becomes empty, and setup then stops with a toast
        // before any handler is registered. A null token would throw here.
        token = token.length() > 7 ? token.substring(7) : "";
        if (!TextUtils.isEmpty(token)) {
            hubConnectionUtil = HubConnectionUtil.getInstance(token);
        } else {
            ToastUtil.showToast("聊天暂未初始化");
            return;
        }

        // Conversation-list pushes are handled on the connection's thread, so showData, which
        // changes views, is posted to the UI thread through the hosting activity.
        hubConnectionUtil.hubConnection.on("ServerToUserChatLinkBook", new Action1<ChatListBean>() {
            @Override
            public void invoke(final ChatListBean param1) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showData(param1);
                    }
                });


            }
        }, ChatListBean.class);


        // On a new-message push, the handler vibrates and plays a tone and posts an
        // "im_message_refresh" Message on EventBus for other subscribers. It also sends
        // "GetChatLinkBook" so that a fresh list arrives through the handler above. Any exception
        // is only logged.
        hubConnectionUtil.hubConnection.on("ServerToUserMessage", new Action1<ServerToUserMessageBean>() {
            @Override
            public void invoke(final ServerToUserMessageBean param1) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            MessageTishiUtil.getInstance().vibrateAndPlayTone(getActivity());
                            Message message = new Message();
                            message.setStr("im_message_refresh");
                            EventBus.getDefault().post(message);
                            hubConnectionUtil.hubConnection.send("GetChatLinkBook");
                        } catch (Exception e) {
                            LogUtil.e("yichang==", e.toString());
                        }
                    }
                });

            }
        }, ServerToUserMessageBean.class);

        // Both handlers are registered before the connection starts. The task is kept so that
        // onDestroyView can cancel it.
        hubConnectionAsyncTask = new HubConnectionTask2().execute(hubConnectionUtil.hubConnection);

    }

    /**
     * Passes an empty argument bundle, because this fragment reads no arguments.
     */
    public static ChatListFragment start() {
        ChatListFragment chatListFragment = new ChatListFragment();
        Bundle bundle = new Bundle();

        chatListFragment.setArguments(bundle);
        return chatListFragment;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Starts the hub off the main thread, since blockingAwait waits until the connection is up or
     * has failed. A failure is only logged, and the connection is returned either way.
     */
    class HubConnectionTask2 extends AsyncTask<HubConnection, Void, HubConnection> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public HubConnection doInBackground(HubConnection... hubConnections) {
            HubConnection hubConnection = hubConnections[0]; //get your hubconnection object

            try {
                hubConnection.start().blockingAwait();
            } catch (Exception e) {
                LogUtil.e("aaaacuowu===", e.toString());
            }
            Log.e("aaaaaaaaaa", hubConnection.getConnectionState().toString());
            return hubConnection; //return the object
        }

        /**
         * Runs on the main thread after the start attempt and requests the conversation list. If
         * the connection did not come up, the exception from send is logged.
         */
        @Override
        public void onPostExecute(HubConnection hubConnection) {
            super.onPostExecute(hubConnection);
            try {
                LogUtil.e("aaa====", hubConnection.getConnectionState() + "");
                hubConnection.send("GetChatLinkBook");
            } catch (Exception e) {
                LogUtil.e("aaaacuowu===", e.toString());
            }
        }
    }


    /**
     * A null bean or an empty list shows the empty-state views. Otherwise the items are copied
     * into dataList in place, because the adapter was built over that same list instance. The
     * delete and click listeners are set again on every call.
     */
    private void showData(ChatListBean chatListBean) {
        if (chatListBean == null) {
            noDataText.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.VISIBLE);
            return;
        }
        noDataView.setVisibility(View.GONE);
        noDataText.setVisibility(View.GONE);
        List<ChatListItemBean> list = chatListBean.chatListItem;
        if (list != null && list.size() > 0) {
            dataList.clear();
            dataList.addAll(list);
            // The adapter, vertical layout manager and divider are set up only when there is no
            // adapter yet or the RecyclerView holds a different one, for instance after the view
            // was rebuilt. Later pushes just notify the existing adapter.
            if (chatListAdapter == null || recycleView.getAdapter() != chatListAdapter) {
                recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_list_line));//自定义分隔线
                recycleView.addItemDecoration(divider);

                chatListAdapter = new ChatListAdapter(getActivity(), dataList);
                recycleView.setAdapter(chatListAdapter);
            } else {
                chatListAdapter.notifyDataSetChanged();
            }

            // Asks for confirmation in a popup anchored to main. On confirm, the fragment sends
            // "DelAllMsg" with the friend's id and removes the row locally without waiting for the
            // server. A failed send or a stale position shows a toast instead.
            chatListAdapter.setOnDeleteClickListener(new ChatListAdapter.OnDeleteClickLister() {
                @Override
                public void onDeleteClick(View view, final int position) {
                    PopUtil.getInstance().showDouble(getActivity(), main, false, "提示", "是否删除此条聊天记录", new PopUtil.PopDoubleHintClickListener() {
                        @Override
                        public void sure() {
                            try {
                                //删除数据
                                hubConnectionUtil.hubConnection.send("DelAllMsg", dataList.get(position).firend.id);
                                dataList.remove(position);
                                //关闭侧拉删除
                                recycleView.closeMenu();
                                if (chatListAdapter != null)
                                    chatListAdapter.notifyDataSetChanged();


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

            // Opens the chat with this friend and zeroes the row's unread count at once. The
            // fragment remembers the friend id so that onStart can zero it again if a list push
            // replaced the items meanwhile.
            chatListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ChatDetailActivity.start(getActivity(), (long) dataList.get(position).firend.id, 0, "", "", "", "", 0, "", 0, 0, 0);
                    dataList.get(position).unReadCount = 0;
                    clickFriendId = dataList.get(position).firend.id;
                    chatListAdapter.notifyDataSetChanged();
                }
            });
        } else {
            noDataText.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the shared hub connection and then removes both handlers, so that pushes no longer
        // reach this fragment after its views are gone.
        HubConnectionUtil.stopHucConnection();

        if (hubConnectionUtil != null) {
            hubConnectionUtil.hubConnection.remove("ServerToUserMessage");
            hubConnectionUtil.hubConnection.remove("ServerToUserChatLinkBook");
        }
        if (hubConnectionAsyncTask != null) {
            // cancel(true) interrupts the background start if it is still waiting in
            // blockingAwait.
            hubConnectionAsyncTask.cancel(true);
            hubConnectionAsyncTask = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // On return from a chat, every item for the remembered friend gets an unread count of 0.
        // Resetting the id to -1 afterwards makes this run once per opened chat. For example,
        // after opening friend 42, any item whose firend.id is 42 is zeroed, and then
        // clickFriendId becomes -1.
        if (clickFriendId != -1) {
            if (dataList != null) {
                //更改当前未读消息数量
                for (ChatListItemBean chatListItemBean : dataList) {
                    if (chatListItemBean.firend!=null&&chatListItemBean.firend.id == clickFriendId) {
                        chatListItemBean.unReadCount = 0;
                    }
                }
                if (chatListAdapter!=null){
                    chatListAdapter.notifyDataSetChanged();
                }
            }
            clickFriendId = -1;
        }

    }
}
