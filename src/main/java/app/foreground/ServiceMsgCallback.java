/*
 * Declares seven callbacks with no default bodies, so an implementer must supply all of them: one
 * takes only a boolean state, and each of the other six takes a ToServiceMsg, a FromServiceMsg and
 * a boolean flag.
 */
package app.foreground;

import com.tencent.qalsdk.base.remote.FromServiceMsg;
import com.tencent.qalsdk.base.remote.ToServiceMsg;

public interface ServiceMsgCallback {
    void onStateChanged(boolean state);

    void onRequestDone(ToServiceMsg toServiceMsg, FromServiceMsg fromServiceMsg, boolean flag);

    void onTimeout(ToServiceMsg toServiceMsg, FromServiceMsg fromServiceMsg, boolean flag);

    void onError(ToServiceMsg toServiceMsg, FromServiceMsg fromServiceMsg, boolean flag);

    void onCancel(ToServiceMsg toServiceMsg, FromServiceMsg fromServiceMsg, boolean flag);

    void onPush(ToServiceMsg toServiceMsg, FromServiceMsg fromServiceMsg, boolean flag);

    void onComplete(ToServiceMsg toServiceMsg, FromServiceMsg fromServiceMsg, boolean flag);
}
