package com.taldavia.myapplication5888.service;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;

import java.util.HashMap;

/**
 * Records a call the CRM screens place to a customer: registered on the TelephonyManager right
 * before the call, it reports the call to the server when the line goes off-hook
 * (PostCallPhone: Id, Phone, Type) and, when the line is idle again, how long it lasted
 * (PostCallPhoneEnd: the same fields and CallDuration in seconds). One instance is reused for the
 * next call through setPhone.
 */
public class MyPhoneListener extends PhoneStateListener {
    public String phone;
    public int id;
    public int type;
    /** When the current call went off-hook; 0 while no call of ours is on the line. */
    public long callStartTime;

    public MyPhoneListener(String phone, int id, int type) {
        setPhone(phone, id, type);
    }

    /** Points the listener at the next call: the number, the customer's id and its list type. */
    public void setPhone(String phone, int id, int type) {
        this.phone = phone;
        this.id = id;
        this.type = type;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        if (state == TelephonyManager.CALL_STATE_OFFHOOK && callStartTime == 0) {
            callStartTime = System.currentTimeMillis();
            RemoteRepository.getInstance().serverApi.postCallPhone(callParams())
                    .subscribe(new Reported());
        } else if (state == TelephonyManager.CALL_STATE_IDLE && callStartTime != 0) {
            HashMap<String, Object> params = callParams();
            params.put("CallDuration", (System.currentTimeMillis() - callStartTime) / 1000);
            callStartTime = 0;
            RemoteRepository.getInstance().serverApi.postFile2Internet(params)
                    .subscribe(new Reported());
        }
    }

    private HashMap<String, Object> callParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Id", id);
        params.put("Phone", phone);
        params.put("Type", type);
        return params;
    }

    /** The record needs no answer; a failure goes through the default handling. */
    private static class Reported extends DefaultDisposableSubscriber<PostResultBean> {
        @Override
        public void success(PostResultBean postResultBean) {
        }
    }
}
