/*
 * Adds onResponse, which takes a ToServiceMsg and a FromServiceMsg, to whatever
 * BaseServiceListener already requires.
 */
package app.foreground;

import com.tencent.qalsdk.base.remote.FromServiceMsg;
import com.tencent.qalsdk.base.remote.ToServiceMsg;

public interface ServiceResponseListener extends BaseServiceListener {
    void onResponse(ToServiceMsg toServiceMsg, FromServiceMsg fromServiceMsg);
}
