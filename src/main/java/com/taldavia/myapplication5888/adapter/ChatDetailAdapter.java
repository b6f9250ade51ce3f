/*
 * Binds a list of chat messages into rows that sit on the right for the current user or on the
 * left for the other party. Each message's content string is parsed as JSON into a ContentBean,
 * and its type picks the layout. Text messages become styled, clickable text. Product messages
 * show a product picture and name and forward row taps to the base adapter's item-click listener.
 * The side is chosen by comparing the sender id with the user id copied in the constructor, and
 * showRight fills in that side's avatar and name.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ChatUser;
import com.taldavia.myapplication5888.bean.ContentBean;
import com.taldavia.myapplication5888.bean.ServerToUserMessageBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.GsonProvider;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.shehuan.niv.NiceImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChatDetailAdapter extends BaseRecyclerAdapter<ChatDetailAdapter.ViewHolder> {
    public Context context;
    /**
     * Copied from user at construction, and left at 0 when user is null, so later edits to the
     * ChatUser object do not change which messages render on the right.
     */
    public int userId;
    public String userPhoto;
    public String userName;
    public int firendId;
    public String firendPhoto;
    public String firendName;
    public ChatUser firend;
    public ChatUser user;
    /**
     * May be null; getItemCount then reports 0 rows and nothing is bound.
     */
    public List<ServerToUserMessageBean> data;

    public ChatDetailAdapter(Context context, List<ServerToUserMessageBean> data, ChatUser firend, ChatUser user) {
        this.context = context;
        this.data = data;
        this.firend = firend;
        this.user = user;
        if (user != null) {
            userId = user.id;
            userPhoto = user.photo;
            userName = user.name;
        }
        if (firend != null) {
            firendId = firend.id;
            firendPhoto = firend.photo;
            firendName = firend.name;
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Shows one side's container and hides the other, so whatever the hidden side held from an
     * earlier binding of a recycled holder is not visible. The avatar load is attempted only for a
     * non-empty photo URL, while the name is set on every call.
     */
    public void showRight(ViewHolder holder, boolean show) {
        if (show) {
            holder.rightRela.setVisibility(View.VISIBLE);
            holder.leftRela.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(userPhoto))
                GlideUtil.loadCircleImage(context, userPhoto, holder.userIcon);
            holder.userName.setText(userName);
        } else {
            holder.rightRela.setVisibility(View.GONE);
            holder.leftRela.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(firendPhoto))
                GlideUtil.loadCircleImage(context, firendPhoto, holder.firendIcon);
            holder.firendName.setText(firendName);
        }
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        ServerToUserMessageBean msg = data.get(position);
        if (msg != null) {
            String content = msg.content;
            int sendId = msg.senderId;
            String addTime = msg.addTime;
            int id = msg.id;
            // An empty content string binds nothing. Otherwise the string must be JSON matching
            // ContentBean, and any parse or binding exception falls to the catch below.
            if (!TextUtils.isEmpty(content)) {
                Gson gson = GsonProvider.gson();
                try {
                    ContentBean bean = gson.fromJson(content, ContentBean.class);
                    if (bean != null) {
                        int type = bean.getType();
                        // 1: text, 2: voice, 3: image, 4: product
                        switch (type) {
                            case 1:
                                // Text rows drop any click listener set when this holder last
                                // showed a product, so tapping text does not fire the item-click
                                // callback.
                                holder.itemView.setOnClickListener(null);
                                holder.itemView.setClickable(false);
                                // If the constructor received a null user, userId is 0, and then
                                // only messages with senderId 0 land on the right.
                                if (sendId == userId) {
                                    showRight(holder, true);
                                    // Text and product views share one side, so the product block
                                    // is hidden and the message view shown; the other side's views
                                    // are already hidden by showRight.
                                    holder.productRela.setVisibility(View.GONE);
                                    holder.userMsg.setVisibility(View.VISIBLE);
                                    // Html.fromHtml followed by toString keeps only the visible
                                    // text, so "<b>hi</b> there" becomes "hi there" before
                                    // WeiBoContentTextUtil builds its own spans.
                                    Spanned spanned = Html.fromHtml(bean.getContent());
                                    String text = spanned.toString();
                                    WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
                                    // The two colours share the same RGB, and the second adds a
                                    // 0x66 alpha byte in #AARRGGBB form.
                                    SpannableStringBuilder builder = weiBoContentTextUtil.getWeiBoContent(text, context, holder.userMsg, "#508cee", "#66508cee");
                                    weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                                        @Override
                                        public void topicOrAtClick(String word, int type) {
                                            // type 3 opens the clicked text as a web page
                                            if (type == 3)
                                                VipWebActivity.start(context, word);
                                        }
                                    });
                                    holder.userMsg.setText(builder);
                                } else {
                                    // Same steps as the branch above for the other party's
                                    // messages, using the left-side views.
                                    showRight(holder, false);
                                    holder.firendProductRela.setVisibility(View.GONE);
                                    holder.firendMsg.setVisibility(View.VISIBLE);
                                    Spanned spanned = Html.fromHtml(bean.getContent());
                                    String text = spanned.toString();
                                    WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
                                    SpannableStringBuilder builder = weiBoContentTextUtil.getWeiBoContent(text, context, holder.firendMsg, "#508cee", "#66508cee");
                                    weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                                        @Override
                                        public void topicOrAtClick(String word, int type) {
                                            // type 3 opens the clicked text as a web page
                                            if (type == 3)
                                                VipWebActivity.start(context, word);
                                        }
                                    });
                                    holder.firendMsg.setText(builder);
                                }
                                break;
                            case 2:

                                break;
                            case 3:

                                break;
                            case 4:
                                // Product rows show the product block and hide the text view, the
                                // reverse of the text case.
                                if (sendId == userId) {
                                    showRight(holder, true);
                                    holder.productRela.setVisibility(View.VISIBLE);
                                    holder.userMsg.setVisibility(View.GONE);
                                    ContentBean.ProductBean product = bean.getProduct();
                                    if (product != null) {
                                        String photo = product.getPhoto();
                                        if (!TextUtils.isEmpty(photo)) {
                                            // Product pictures use GlideUtil.loadImage into a
                                            // NiceImageView, while avatars use loadCircleImage.
                                            GlideUtil.loadImage(context, photo, holder.productIcon);
                                        }
                                        holder.productName.setText(product.getName());
                                        // The tap passes the RecyclerView held by the base adapter
                                        // and the position captured at bind time; nothing is
                                        // forwarded while no listener is set.
                                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mOnItemClickListener != null)
                                                    mOnItemClickListener.onItemClick(mRecyclerView.get(), position);
                                            }
                                        });
                                    }
                                } else {
                                    // Same as the right-side product branch but with the left-side
                                    // views.
                                    showRight(holder, false);
                                    holder.firendProductRela.setVisibility(View.VISIBLE);
                                    holder.firendMsg.setVisibility(View.GONE);
                                    ContentBean.ProductBean product = bean.getProduct();
                                    if (product != null) {
                                        String photo = product.getPhoto();
                                        if (!TextUtils.isEmpty(photo)) {
                                            GlideUtil.loadImage(context, photo, holder.firendProductIcon);
                                        }
                                        holder.firendProductName.setText(product.getName());
                                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mOnItemClickListener != null)
                                                    mOnItemClickListener.onItemClick(mRecyclerView.get(), position);
                                            }
                                        });
                                    }
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON or a failure in the binding above is logged with its message
                    // only, and the row keeps whatever was set before the exception.
                    LogUtil.e("eeeeeeeeeeee", e.getMessage());
                }
            }
        }

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        // Requires the context given to the constructor to be an Activity; any other Context makes
        // this cast throw ClassCastException.
        Activity activity = (Activity) context;
        // Inflating against the parent with attachToRoot false lets the layout's own layout params
        // apply while RecyclerView attaches the view itself.
        View inflate = activity.getLayoutInflater().inflate(R.layout.item_chat_detail, viewGroup, false);
        return new ViewHolder(inflate);
    }

    /**
     * Holds both sides of item_chat_detail, each with avatar, name, message text and a product
     * block, looked up once so every binding reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout leftRela;
        public final CircleImageView firendIcon;
        public final TextView firendMsg;
        public final TextView firendName;
        public final RelativeLayout rightRela;
        public final CircleImageView userIcon;
        public final TextView userMsg;
        public final TextView userName;
        public final RelativeLayout productRela;
        public final NiceImageView productIcon;
        public final TextView productName;
        public final RelativeLayout firendProductRela;
        public final NiceImageView firendProductIcon;
        public final TextView firendProductName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            leftRela = (RelativeLayout) itemView.findViewById(R.id.left_rela);
            firendIcon = (CircleImageView) itemView.findViewById(R.id.firend_icon);
            firendMsg = (TextView) itemView.findViewById(R.id.firend_msg);
            firendName = (TextView) itemView.findViewById(R.id.firend_name);
            rightRela = (RelativeLayout) itemView.findViewById(R.id.right_rela);
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            userMsg = (TextView) itemView.findViewById(R.id.use_msg);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            productRela = (RelativeLayout) itemView.findViewById(R.id.product_rela);
            productIcon = (NiceImageView) itemView.findViewById(R.id.product_icon);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            firendProductRela = (RelativeLayout) itemView.findViewById(R.id.firend_product_rela);
            firendProductIcon = (NiceImageView) itemView.findViewById(R.id.firend_product_icon);
            firendProductName = (TextView) itemView.findViewById(R.id.firend_product_name);
        }
    }

}
