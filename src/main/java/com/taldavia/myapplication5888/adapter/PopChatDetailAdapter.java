/*
 * Renders a chat conversation as rows that sit on the right for the current user and on the left
 * for the other party. The constructor copies id, photo and name out of both ChatUser objects.
 * onBindVH then parses each message's JSON content into a ContentBean and compares senderId with
 * the stored user id. That comparison picks a side through showRight, and the row is filled with
 * either a text bubble or a product card. Row taps go to the base class's item listener, and taps
 * on spans inside text go to a WeiBoContentTextUtil listener.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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

public class PopChatDetailAdapter extends BaseRecyclerAdapter<PopChatDetailAdapter.ViewHolder> {

    public Context context;
    public List<ServerToUserMessageBean> data;
    /**
     * Copied from user by the constructor. When user is null these stay 0 and null, so only
     * messages with senderId 0 then count as the user's own.
     */
    public int userId;
    public String userPhoto;
    public String userName;

    /**
     * Copied from firend by the constructor; firendPhoto feeds the left-side avatar in showRight.
     */
    public int firendId;
    public String firendPhoto;
    public String firendName;
    public ChatUser firend;
    public ChatUser user;

    /**
     * Keeps the given list itself, so later edits to it appear once the caller notifies the
     * adapter. A null user or firend leaves the matching copied fields at their defaults.
     */
    public PopChatDetailAdapter(Context context, List<ServerToUserMessageBean> data, ChatUser firend, ChatUser user) {
        this.context = context;
        this.data = data;
        this.firend = firend;
        this.user= user;

        if(user!=null){
            userId= user.id;
            userPhoto=user.photo;
            userName=user.name;
        }
        if(firend!=null){
            firendId=firend.id;
            firendPhoto=firend.photo;
            firendName=firend.name;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return data == null ? 0 : data.size();
    }

    /**
     * Makes exactly one of the two sides visible for a row and loads the avatar for that side
     * only. A null or empty photo URL skips the image load.
     */
    public void showRight(ViewHolder holder, boolean isRight){
        if(isRight){
            holder.rightRela.setVisibility(View.VISIBLE);
            holder.leftRela.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(userPhoto)){
                GlideUtil.loadCircleImage(context,userPhoto,holder.userIcon);
            }
        }else{
            holder.rightRela.setVisibility(View.GONE);
            holder.leftRela.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(firendPhoto)){
                GlideUtil.loadCircleImage(context,firendPhoto,holder.firendIcon);
            }
        }
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {

        // A null bean, or a null or empty content string, binds nothing and touches no view of the
        // holder.
        ServerToUserMessageBean bean = data.get(position);
        if(bean!=null){
            String content = bean.content;
            int senderId = bean.senderId;
            String addTime = bean.addTime;
            int id = bean.id;

            if(!TextUtils.isEmpty(content)){
                Gson gson = GsonProvider.gson();

                try {
                    // Content is itself a JSON string. Gson throws on malformed input, and the
                    // catch below turns that into a log line.
                    ContentBean contentBean = gson.fromJson(content, ContentBean.class);
                    if(contentBean!=null){
                        int type = contentBean.getType();
                        // Only types 1 (text) and 4 (product) render. Types 2, 3 and any other
                        // value hide both sides.
                        switch (type){
                            case 1:
                                // A reused holder may still carry the click listener set for a
                                // product message, so text rows are made non-clickable.
                                holder.itemView.setOnClickListener(null);
                                holder.itemView.setClickable(false);
                                // A message is the user's own when its senderId equals the id
                                // copied from user in the constructor.
                                if(senderId==userId){
                                    showRight(holder,true);
                                    // Hiding the product card on this side keeps a recycled
                                    // product row from showing under the text.
                                    holder.productRela.setVisibility(View.GONE);
                                    holder.userMsg.setVisibility(View.VISIBLE);
                                    String datacontent = contentBean.getContent();
                                    // Html.fromHtml removes markup and decodes entities, so the
                                    // span builder works on plain text. For example, "a&amp;b<br>"
                                    // becomes "a&b" followed by a newline.
                                    String plainText = Html.fromHtml(datacontent).toString();
                                    WeiBoContentTextUtil util= new WeiBoContentTextUtil();
                                    // A fresh util is made on every bind and builds the spans for
                                    // this text view, using the two colour strings given here.
                                    SpannableStringBuilder spannableStringBuilder = util.getWeiBoContent(plainText, context, holder.userMsg, "#508cee", "#66508cee");
                                    // The listener goes on the same util instance that built the
                                    // spans. A span tap with topicId 3 opens VipWebActivity with
                                    // the tapped text; other ids do nothing.
                                    util.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                                        @Override
                                        public void topicOrAtClick(String s, int topicId) {
                                            if(topicId==3){
                                                VipWebActivity.start(context,s);
                                            }
                                        }
                                    });
                                    holder.userMsg.setText(spannableStringBuilder);
                                }else{
                                    // Mirror of the own-message branch for the other party, using
                                    // the left-side bubble, product card and avatar.
                                    showRight(holder,false);
                                    holder.firendProductRela.setVisibility(View.GONE);
                                    holder.firendMsg.setVisibility(View.VISIBLE);
                                    String datacontent = contentBean.getContent();
                                    String plainText = Html.fromHtml(datacontent).toString();
                                    WeiBoContentTextUtil util= new WeiBoContentTextUtil();
                                    SpannableStringBuilder spannableStringBuilder = util.getWeiBoContent(plainText, context, holder.firendMsg, "#508cee", "#66508cee");
                                    util.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                                        @Override
                                        public void topicOrAtClick(String s, int topicId) {
                                            if(topicId==3){
                                                VipWebActivity.start(context,s);
                                            }
                                        }
                                    });
                                    holder.firendMsg.setText(spannableStringBuilder);
                                }
                                break;
                            case 2:
                            case 3:
                            default:
                                // The row keeps its slot in the list and is only left blank, with
                                // neither side visible.
                                holder.leftRela.setVisibility(View.GONE);
                                holder.rightRela.setVisibility(View.GONE);
                                holder.itemView.setOnClickListener(null);
                                break;
                            // In both branches the product card replaces the text bubble on the
                            // chosen side.
                            case 4:
                                if(senderId==userId){
                                    showRight(holder,true);
                                    holder.productRela.setVisibility(View.VISIBLE);
                                    holder.userMsg.setVisibility(View.GONE);
                                    ContentBean.ProductBean product = contentBean.getProduct();
                                    // With a null product, the name, image and click listener are
                                    // not set during this bind.
                                    if(product!=null){
                                        String photo = product.getPhoto();
                                        if(!TextUtils.isEmpty(photo))
                                            GlideUtil.loadImage(context,photo,holder.productIcon);
                                        holder.productName.setText(product.getName());
                                        // The click reports the position this row was bound with,
                                        // together with the base class's recycler reference.
                                        // Nothing happens until an item listener has been set on
                                        // the adapter.
                                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mOnItemClickListener != null) {
                                                    mOnItemClickListener.onItemClick(mRecyclerView.get(), position);
                                                }

                                            }
                                        });
                                    }
                                }else{
                                    showRight(holder,false);
                                    holder.firendProductRela.setVisibility(View.VISIBLE);
                                    holder.firendMsg.setVisibility(View.GONE);
                                    ContentBean.ProductBean product = contentBean.getProduct();
                                    if(product!=null){
                                        String photo = product.getPhoto();
                                        if(!TextUtils.isEmpty(photo))
                                            GlideUtil.loadImage(context,photo,holder.firendProductIcon);
                                        holder.firendProductName.setText(product.getName());
                                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mOnItemClickListener != null) {
                                                    mOnItemClickListener.onItemClick(mRecyclerView.get(), position);
                                                }
                                            }
                                        });

                                    }
                                }
                                break;
                        }

                    }
                } catch (Exception e) {
                   // Any exception while parsing or binding is only logged with its message. The
                   // row keeps whatever the steps before the failure had already set.
                   LogUtil.e("eeeeeeeeeeee",e.getMessage());
                }

            }
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        // The context passed to the constructor must be an Activity; any other Context makes this
        // cast throw ClassCastException.
        Activity activity= (Activity)context;
        // Passing the parent with attachToRoot false applies the row's XML layout params, and
        // attaching is left to RecyclerView.
        View inflate = activity.getLayoutInflater().inflate(R.layout.item_chat_detail_pop, viewGroup, false);
        return new ViewHolder(inflate);
    }

    /**
     * Holds both halves of a row: left views for the other party and right views for the user,
     * each half with a text bubble and a product card. All view lookups happen once here, so
     * binding performs no searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout leftRela;

        public final CircleImageView firendIcon;

        public final TextView firendMsg;

        public final RelativeLayout rightRela;

        public final CircleImageView userIcon;

        public final TextView userMsg;

        public final RelativeLayout productRela;

        public final NiceImageView productIcon;

        public final TextView productName;

        public final RelativeLayout firendProductRela;

        public final NiceImageView firendProductIcon;

        public final TextView firendProductName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            leftRela=itemView.findViewById(R.id.left_rela);

            firendIcon=itemView.findViewById(R.id.firend_icon);
            firendMsg=itemView.findViewById(R.id.firend_msg);

            rightRela=itemView.findViewById(R.id.right_rela);

            userIcon=itemView.findViewById(R.id.user_icon);
            userMsg=itemView.findViewById(R.id.use_msg);

            productRela=itemView.findViewById(R.id.product_rela);
            productIcon=itemView.findViewById(R.id.product_icon);
            productName=itemView.findViewById(R.id.product_name);

            firendProductRela=itemView.findViewById(R.id.firend_product_rela);
            firendProductIcon=itemView.findViewById(R.id.firend_product_icon);
            firendProductName=itemView.findViewById(R.id.firend_product_name);

        }
    }
}
