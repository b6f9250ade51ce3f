/*
 * Delivers upload events to the listener on the handler's thread by switching on the message code.
 * Progress messages carry the byte counts in arg1 and arg2, and success and error messages carry
 * text in obj.
 */
package app.net.upload;

import android.os.Handler;
import android.os.Message;

import app.net.util.Utils;

public class UiHandler extends Handler {

    private final ListenerHolder holder;

    public UiHandler(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // start
            case 4097:
                ListenerHolder.getListener(holder).onStart();
                break;
            // progress
            case 4098:
                int cur = msg.arg1;
                int total = msg.arg2;
                // The percentage is derived from the two counts, so 250 of 1000 bytes reports
                // 25.0.
                ListenerHolder.getListener(holder).onProgress(cur, total, Utils.getPercent(cur, total));
                break;
            // error
            case 4104:
                ListenerHolder.getListener(holder).onError(msg.obj.toString());
                break;
            case 4103:
                //当Response返回成功时调用。
                ListenerHolder.getListener(holder).onSuccess(msg.obj.toString());
                break;
            // Any other code is ignored.
            default:
                break;
        }
    }

}
