package app.net.upload;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a RequestBody and reports the upload progress through the handler.
 */
public class ProgressRequestBody extends RequestBody {

    private Handler handler;
    private RequestBody body;
    private CountingSink sink;


    static Handler getHandler(ProgressRequestBody requestBody) {
        return requestBody.handler;
    }

    public ProgressRequestBody(RequestBody body, Handler handler) {
        this.body = body;
        this.handler = handler;
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    /**
     * 返回原RequestBody的内容格式
     */
    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    /**
     * 写入到管道中
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A fresh counting sink is made for each write, so a repeated write restarts the count at
        // zero.
        this.sink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(this.sink);

        body.writeTo(bufferedSink);
        // Without flush, the buffered tail is never written to the network or counted. Write
        // failures are thrown to OkHttp, whose onFailure reports them once as an upload error.
        bufferedSink.flush();
    }

    protected class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;


        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // Bytes are counted only after the delegate accepts them, with one progress message
            // per chunk.
            super.write(source, byteCount);
            bytesWritten += byteCount;
            Message msg = Message.obtain();
            // upload progress: bytes written so far and total length
            msg.what = 4098;
            // The casts wrap above Integer.MAX_VALUE bytes, and a total of -1 means the length is
            // unknown.
            msg.arg1 = (int) bytesWritten;
            msg.arg2 = (int) contentLength();
            getHandler(ProgressRequestBody.this).sendMessage(msg);
        }
    }
}
