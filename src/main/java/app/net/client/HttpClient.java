/*
 * Wraps OkHttp to issue ranged GET downloads, plain and conditional fetches, and asynchronous POST
 * uploads, all sharing one set of timeouts and optional custom trust certificates. One instance
 * per process holds a single OkHttpClient.Builder, and each request method builds a fresh client
 * from it. Settings applied to the builder, such as the socket factory from setCertificates, reach
 * only requests made after that call, so certificates must be configured before requests that
 * depend on them.
 */
package app.net.client;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient {

    /**
     * Shared by all request methods; it is mutated by setCertificates and built anew on every
     * call.
     */
    private OkHttpClient.Builder client;

    /**
     * The holder class is initialised only on its first access, which gives lazy, thread-safe
     * creation of the single instance through JVM class initialisation.
     */
    private static class SingletonHolder {
        private static final HttpClient instance = new HttpClient();

        static HttpClient getInstance() {
            return instance;
        }
    }

    private HttpClient() {
        client = new OkHttpClient.Builder();
        // Connecting, reading and writing each time out after 10 seconds.
        client.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);

    }

    public static HttpClient getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Range请求头
     *
     * @param url      请求的资源url
     * @param start    起始下载位置
     * @param end      结束下载位置
     * @param callback 请求的回调 异步
     * @return Call 用于中断
     */
    public Call downloadRange(String url, long start, long end, Callback callback) {
        Request.Builder builder = new Request.Builder();
        // The byte range is inclusive, so start 0 and end 1023 sends "bytes=0-1023" and asks for
        // the first 1024 bytes.
        Request request = builder.url(url).addHeader("Range", "bytes=" + start + "-" + end).build();
        Call call = client.build().newCall(request);
        // The call runs on OkHttp's dispatcher threads, and the callback is invoked there; the
        // returned Call lets the caller cancel it.
        call.enqueue(callback);

        return call;
    }

    /**
     * 同步方法
     */
    public Response fetch(String url) throws IOException {
        Request.Builder builder = new Request.Builder();
        // "bytes=0-" asks for the whole resource; a server that honours ranges answers 206, which
        // Utils.isPartialContent detects.
        Request request = builder.url(url).addHeader("Range", "bytes=" + 0 + "-").build();
        Call call = client.build().newCall(request);

        // Blocks the calling thread until headers arrive; the caller owns the Response and must
        // close it.
        return call.execute();
    }

    /**
     * @param url   具体文件的url地址
     * @param etime 文件的Last-Modified
     */
    public Response fetchIfRange(String url, String etime) throws IOException {
        Request.Builder builder = new Request.Builder();
        // With If-Range set to the saved Last-Modified value, the server sends the range only if
        // the resource is unchanged, and otherwise sends the full body with status 200.
        Request request = builder.url(url).addHeader("Range", "bytes=" + 0 + "-")
                .addHeader("If-Range", etime)
                .build();
        Call call = client.build().newCall(request);

        return call.execute();
    }

    /**
     * 配置证书
     */
    public void setCertificates(InputStream... cerInputStream) {
        try {
            CertificateFactory cerFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty key store to hold only the given certificates.
            keyStore.load(null);

            int index = 0;
            for (InputStream is : cerInputStream) {
                // Aliases are sequential indexes, so three streams become entries "0", "1" and
                // "2".
                keyStore.setCertificateEntry(Integer.toString(index++), cerFactory.generateCertificate(is));
                if (is != null) {
                    try {
                        is.close();

                    } catch (IOException ignored) {
                    }
                }
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);

            // The trust managers accept only chains that lead to the loaded certificates,
            // replacing the platform's default trust for clients built afterwards.
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
            client.sslSocketFactory(sslContext.getSocketFactory());

        } catch (Exception e) {
            e.printStackTrace();
            // Any parsing, key store or TLS setup failure surfaces to the caller as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        } finally {
            if (cerInputStream != null) {
                for (InputStream is : cerInputStream) {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }
    }


    public Call send(String url, RequestBody body, Map<String, String> headers, Callback callback) {
        Request request;
        Request.Builder builder = new Request.Builder();

        builder.url(url)
                .post(body);

        if (headers != null && headers.size() > 0) {
            Headers.Builder hbuilder = new Headers.Builder();
            for (String key : headers.keySet()) {
                hbuilder.add(key, headers.get(key));
            }
            // builder.headers replaces every header on the request with the map's entries, one
            // header per key.
            builder.headers(hbuilder.build());
        }

        request = builder.build();
        Call call = client.build().newCall(request);
        call.enqueue(callback);

        return call;
    }
}
