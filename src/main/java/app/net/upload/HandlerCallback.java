/*
 * Turns OkHttp's asynchronous result into handler messages for the request's listener. It runs on
 * OkHttp's threads and posts either a success message carrying the body text or an error message
 * carrying a description. The handler is fetched from the owning request when each result arrives,
 * so upload must have assigned it first.
 */
package app.net.upload;

import android.os.Message;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HandlerCallback implements Callback {

    private final UploadRequest owner;

    public HandlerCallback(UploadRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Message msg = Message.obtain();
        // upload error
        msg.what = 4104;
        msg.obj = e.toString();
        UploadRequest.getHandler(owner).sendMessage(msg);

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Successful responses post the body; other statuses post an upload error.
        if (response != null && response.isSuccessful()) {
            Message msg = Message.obtain();
            // upload success
            msg.what = 4103;
            //body的string只能打印一次，因为网络流只能当一次性消息处理
            msg.obj = response.body().string();
            UploadRequest.getHandler(owner).sendMessage(msg);
        } else if (response != null) {
            Message msg = Message.obtain();
            // upload error
            msg.what = 4104;
            msg.obj = response.toString();
            response.close();
            UploadRequest.getHandler(owner).sendMessage(msg);
        }

    }
}
