package com.taldavia.myapplication5888.txcloud.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Tencent Cloud short-video account (the demo server's login and VOD upload
 * signature), a sign-in service that cannot be reached here: login records the user and answers
 * at once, and getVodSig hands back an empty signature, so the callers' flows run on.
 */
public class TCUserMgr {

    /** How login and getVodSig answer. */
    public interface Callback {
        void onSuccess(JSONObject data);

        void onFailure(int code, String msg);
    }

    private static final TCUserMgr INSTANCE = new TCUserMgr();
    private String userId = "";

    public static TCUserMgr getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return userId;
    }

    public void login(String userName, String password, Callback callback) {
        if (userName == null || userName.isEmpty()) {
            callback.onFailure(-1, "用户名为空");
            return;
        }
        userId = userName;
        callback.onSuccess(new JSONObject());
    }

    public void getVodSig(Callback callback) {
        JSONObject data = new JSONObject();
        try {
            data.put("signature", "");
        } catch (JSONException e) {
            callback.onFailure(-1, e.getMessage());
            return;
        }
        callback.onSuccess(data);
    }
}
