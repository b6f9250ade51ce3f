/*
 * Shows a list of users, each row with name, phone, avatar and a count field with minus and plus
 * buttons. Every change is written into the row's bean and reported through the IFenPeiKeHu
 * callback with the row position, and getSum over the whole list keeps the total of all rows at or
 * below unAssignCount. Typed values are checked when the field loses focus or a send or enter key
 * event arrives; a rejected value brings back the previous number. Both callbacks are called
 * straight from the row handlers, so they must be set before the user touches a row.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.IViewback.IFenPeiKeHu;
import com.taldavia.myapplication5888.IViewback.IView;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CrmUserBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PermissionManageAdapter extends BaseRecyclerAdapter<PermissionManageAdapter.ViewHolder> {

    /**
     * Told the row position after each change to a row's number, including intermediate ones.
     */
    public IFenPeiKeHu iFenPeiKeHu;

    public Context context;
    /**
     * Set only through setData; until then getItemCount reports zero rows.
     */
    public List<CrmUserBean.ResultBean> data;
    public IView iView;
    public PermissionManageAdapter(Context ctx){

        this.context = ctx;
    }
    /**
     * Rises by one on each decrement and falls by one on each increment; typed edits leave it
     * alone. From 0, two minus taps and one plus tap leave 1.
     */
    public int excessNum=0;
    public boolean editClick=false;

    public int oldIndex=-1;
    /**
     * Set true while a button handler changes a number and back to false when it finishes.
     */
    public boolean isChanged=false;


    public List<CrmUserBean.ResultBean> getData() {
        return data;
    }

    public void setData(List<CrmUserBean.ResultBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public boolean isFirst = false;
    /**
     * Upper limit for the sum of all rows' numbers, checked by the plus button and both
     * typed-entry paths.
     */
    public int unAssignCount;
    public void setUnAssignCount(int unAssignCount) {
        this.unAssignCount = unAssignCount;
    }

    public int getUnAssignCount() {
        return unAssignCount;
    }

    public void setiFenPeiKeHu(IFenPeiKeHu iFenPeiKeHu){
        this.iFenPeiKeHu = iFenPeiKeHu;
    }

    public void setiView(IView iView){
        this.iView = iView;
    }

    /**
     * Running total filled by getSum; it is shared by every row, so each handler zeroes it before
     * summing.
     */
    public int valSum=0;

    // Adds the numbers of all items onto valSum; callers reset valSum first
    private int getSum(List<CrmUserBean.ResultBean> data){

        for(int i =0; i<data.size(); i++){
            valSum += data.get(i).getNumber();
        }

        return valSum;
    }

    @Override
    public void onBindVH(final ViewHolder holder, final int position) {
        valSum = 0;
        final CrmUserBean.ResultBean resultBean = data.get(position);

        String name = resultBean.getName();
        String phone = resultBean.getPhone();
        String icon = resultBean.getPhoto();
        resultBean.getTotalPrice();

        holder.userName.setText(name);
        if(!TextUtils.isEmpty(icon)){
            GlideUtil.loadImage(context,icon,holder.userIcon);
        }
        if(!TextUtils.isEmpty(phone)){
            holder.userPhone.setText(phone);
        }
        // A negative number leaves the field's text as it is.
        int initVal = resultBean.getNumber();
        if(initVal>=0)
            holder.numEdit.setText(""+initVal);

        // The minus button reads the field, not the bean, so an unconfirmed typed value is the
        // base. At 0 or below it refuses and writes 0 back without touching the bean; empty or
        // non-numeric text ends in the catch and nothing changes.
        holder.loseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String sNum = holder.numEdit.getText().toString();
                    int num = Integer.parseInt(sNum);
                    isChanged = true;

                    if(num<=0){
                            ToastUtil.showToast("已减到最小值");
                            holder.numEdit.setText("0");
                    }else{
                        num -= 1;
                        resultBean.setNumber(num);
                        excessNum++;
                        holder.numEdit.setText("" + num);
                        iFenPeiKeHu.onclick(position);
                        }

                    isChanged = false;
                }catch (Exception e){
                }
            }
        });

        // Increment treats an empty field as 0. It is refused once the other rows' numbers plus the field's value already
        // reach the cap, e.g. cap 10 and sum 10 show the maximum toast.
        holder.addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               try {
                   valSum = 0;
                   String sNum = holder.numEdit.getText().toString();
                   int num;
                   if (sNum.length() > 0) {
                       num = Integer.parseInt(sNum);
                   } else {
                       num = 0;
                   }
                   // getSum includes this row's stored number, so it is taken out and the field's
                   // value used instead; others at 6, field 3 and cap 10 give 9, so the field
                   // becomes 4.
                   if(getSum(data) - resultBean.getNumber() + num >= unAssignCount){
                        ToastUtil.showToast("已是最大值");
                        return;
                   }
                   isChanged = true;
                   num += 1;
                   holder.numEdit.setText("" + num);
                   resultBean.setNumber(num);
                   excessNum--;
                   iFenPeiKeHu.onclick(position);
                   isChanged = false;
               }catch (Exception e){
               }
            }
        });

        // Gaining focus hands the field to the IView callback; losing focus commits the typed
        // value.
        holder.numEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    iView.backView(holder.numEdit);
                }else{
                    valSum = 0;
                    // The bean is zeroed and the listener told before summing, so getSum counts
                    // only the other rows and the listener briefly sees 0 for this row.
                    int backVal = resultBean.getNumber();
                    resultBean.setNumber(0);
                    iFenPeiKeHu.onclick(position);
                    String sInitVal = holder.numEdit.getText().toString().trim();
                    int initVal = 0;
                    if(sInitVal.length()>0) {
                        try {
                            // Text too long for an int is handled like an over-limit value and the
                            // previous number restored.
                            initVal = Integer.parseInt(sInitVal);
                        } catch (NumberFormatException e) {
                            ToastUtil.showToast("已是最大值");
                            holder.numEdit.setText(""+backVal);
                            resultBean.setNumber(backVal);
                            iFenPeiKeHu.onclick(position);
                            return;
                        }
                    }
                    // This uses > where the plus button uses >=, because the new value is already
                    // in the sum: cap 10 and others 6 accept 4 and reject 5, which restores the
                    // old number.
                    if(getSum(data)+initVal > unAssignCount){
                        ToastUtil.showToast("已是最大值");
                        holder.numEdit.setText(""+backVal);
                        resultBean.setNumber(backVal);
                        iFenPeiKeHu.onclick(position);
                    }else{
                        resultBean.setNumber(initVal);
                        iFenPeiKeHu.onclick(position);
                    }
                }
            }
        });

        holder.numEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    valSum = 0;
                    int backVla = resultBean.getNumber();
                    // Only IME_NULL or send actions that carry a key event commit; any other
                    // action returns false and leaves the key to default handling.
                    if((actionId==EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEND) && event != null){
                        resultBean.setNumber(0);
                        iFenPeiKeHu.onclick(position);
                        String sInitVal = holder.numEdit.getText().toString().trim();
                        int initVal;
                        try {
                            initVal = sInitVal.length() > 0 ? Integer.parseInt(sInitVal) : 0;
                        } catch (NumberFormatException e) {
                            ToastUtil.showToast("已是最大值");
                            holder.numEdit.setText(""+backVla);
                            resultBean.setNumber(backVla);
                            iFenPeiKeHu.onclick(position);
                            return false;
                        }
                        // Same limit rule as losing focus; false after a rejection lets the editor
                        // handle the key as usual, while true after a commit consumes it.
                        if(getSum(data)+initVal > unAssignCount){

                            ToastUtil.showToast("已是最大值");
                            holder.numEdit.setText(""+backVla);
                            resultBean.setNumber(backVla);
                            iFenPeiKeHu.onclick(position);
                            return false;
                        }
                        resultBean.setNumber(initVal);
                        iFenPeiKeHu.onclick(position);
                        return true;
                    }
                    return false;
            }
        });

    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Every row uses one layout regardless of view type.
        return new ViewHolder(View.inflate(context, R.layout.item_permission_manmage,null));
    }

    /**
     * Views of one user row, looked up once per created row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView userName;
        public final TextView userPhone;
        public final CircleImageView userIcon;
        public final TextView addText;
        public final EditText numEdit;
        public final TextView loseText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            userPhone = (TextView) itemView.findViewById(R.id.user_phone);
            addText = (TextView) itemView.findViewById(R.id.add_text);
            numEdit = (EditText) itemView.findViewById(R.id.num_edit);
            loseText = (TextView) itemView.findViewById(R.id.lose_text);
        }
    }
}
