/*
 * Exercises the app library's upload builders, HttpClient, ForegroundMonitor and Logger under
 * Robolectric, against a JDK HttpServer that each test gets fresh on a free loopback port. Three
 * server contexts drive the checks. /upload answers with a one-line summary of the body it parsed,
 * so upload assertions compare strings. /data serves a fixed 1000-byte array and honours Range and
 * If-Range. /refuse answers 413 to every request. Uploads report through a Recorder that pumps the
 * main looper until success or error; the HTTPS test starts its own server from a keystore on the
 * test classpath.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;

import app.foreground.ForegroundHandler;
import app.foreground.ForegroundMonitor;
import app.logging.Logger;
import app.net.callback.UploadListener;
import app.net.client.HttpClient;
import app.net.upload.MultipartBuilder;
import app.net.upload.FileRequestBuilder;
import app.net.util.Utils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The library under app: the upload client, HttpClient, the foreground monitor and the logger, each
 * through its public calls, against a local JDK HttpServer on 127.0.0.1. The library needs no
 * app, so a plain Application hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibAppTest {

    /**
     * This is the Last-Modified value that /data sends and the only If-Range value it honours. Any
     * other If-Range string makes it send the whole body with 200.
     */
    private static final String LAST_MODIFIED = "Wed, 01 Jan 2025 00:00:00 GMT";
    /**
     * Filled with (byte)(i*7), not zeros. A range slice taken one byte off differs at every
     * position by 7, so assertArrayEquals catches off-by-one ranges.
     */
    private static final byte[] RESOURCE = new byte[1000];

    static {
        for (int i = 0; i < RESOURCE.length; i++) RESOURCE[i] = (byte) (i * 7);
    }

    /**
     * Created anew for each test by startServer and stopped in stopServer.
     */
    private HttpServer server;
    private String base;
    /** Request headers the server saw last, by lower-case name. */
    private final Map<String, String> seenHeaders = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which getAddress reports afterwards. A backlog
        // of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", this::handleUpload);
        server.createContext("/data", LibAppTest::handleData);
        // Reads the whole upload before replying 413 with an empty body. This gives the upload
        // client a server-side refusal rather than a broken connection.
        server.createContext("/refuse", ex -> {
            readAll(ex.getRequestBody());
            send(ex, 413, new byte[0], null);
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        server.stop(0);
    }

    // ---- uploads ----

    @Test
    public void uploadsFileAndBytesAsMultipartFormsWithProgress() throws Exception {
        // 300 KiB of 'x' is 307200 bytes. That is large enough for the listener to be called with
        // progress more than once, which is asserted below.
        File file = File.createTempFile("upload", ".bin");
        file.deleteOnExit();
        byte[] content = new byte[300 * 1024];
        Arrays.fill(content, (byte) 'x');
        Files.write(file.toPath(), content);

        Recorder fileUpload = new Recorder();
        new MultipartBuilder().setUrl(base + "/upload")
                .addHeader("X-Token", "t1")
                .addParam("uid", "7")
                .addFile("avatar", "photo.png", file)
                .buildFileRequest().upload(fileUpload);
        fileUpload.await();

        // Headers go out as HTTP headers, params as form fields, the file part typed by its file name.
        assertEquals("t1", seenHeaders.get("x-token"));
        // Traced through handleUpload: the uid field gives uid=7;, and the file part gives
        // avatar|photo.png|image/png|307200;. image/png is the type the builder chose from the
        // .png file name.
        assertEquals("uid=7;avatar|photo.png|image/png|" + content.length + ";", fileUpload.success);
        assertNull(fileUpload.error);
        assertEquals("start", fileUpload.events.get(0));
        assertTrue(fileUpload.progress.size() > 1);
        int[] last = fileUpload.progress.get(fileUpload.progress.size() - 1);
        // The last progress pair equals the Content-Length the server saw. Progress therefore
        // counts the whole encoded multipart body, boundaries and part headers included, not just
        // the 307200 file bytes, and it ends with cur equal to total and percent at 100.
        assertEquals(Integer.parseInt(seenHeaders.get("content-length")), last[0]);
        assertEquals(last[0], last[1]);
        assertEquals(100.0f, fileUpload.lastPercent, 0.001f);

        Recorder bytesUpload = new Recorder();
        new MultipartBuilder().setUrl(base + "/upload")
                .addBytes("doc", "a.bin", "hello".getBytes(StandardCharsets.UTF_8))
                .addBytes("doc2", "b.bin", "hi".getBytes(StandardCharsets.UTF_8))
                .setMediaType("text/plain")
                .buildBytesRequest().upload(bytesUpload);
        bytesUpload.await();
        // Both byte parts carry the text/plain given to setMediaType. The lengths 5 and 2 are the
        // UTF-8 sizes of hello and hi.
        assertEquals("doc|a.bin|text/plain|5;doc2|b.bin|text/plain|2;", bytesUpload.success);

        // A plain (non-form) body from FileRequestBuilder: the last of setBytes/setFile wins; its
        // headers go out as HTTP headers too.
        Recorder plain = new Recorder();
        new FileRequestBuilder().setUrl(base + "/upload")
                .addHeader("X-Token", "t2")
                .setBytes(new byte[]{1, 2, 3})
                .setFile(file)
                .build().upload(plain);
        plain.await();
        // setFile came after setBytes, so the body is the 307200-byte file rather than 3 bytes.
        // With no multipart boundary, handleUpload takes its raw branch and reports the
        // Content-Type, application/octet-stream.
        assertEquals("raw|application/octet-stream|" + content.length, plain.success);
        assertEquals("t2", seenHeaders.get("x-token"));
    }

    @Test
    public void failedUploadReachesErrorCallback() throws Exception {
        int closedPort;
        // Binds a free port and closes the socket right away. This leaves a port nothing listens
        // on, so the upload fails while connecting instead of receiving an HTTP status.
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = s.getLocalPort();
        }
        Recorder rec = new Recorder();
        new MultipartBuilder().setUrl("http://127.0.0.1:" + closedPort + "/upload")
                .addBytes("doc", "a.bin", new byte[]{1})
                .buildBytesRequest().upload(rec);
        rec.await();
        assertNull(rec.success);
        // The string given to onError contains the exception's class name. rec.error doubles as
        // the assertion message, so a mismatch shows the actual text.
        assertTrue(rec.error, rec.error.contains("ConnectException"));

        // A server that refuses the upload with an error status reaches onError too.
        Recorder refused = new Recorder();
        new MultipartBuilder().setUrl(base + "/refuse")
                .addBytes("doc", "a.bin", new byte[]{1})
                .buildBytesRequest().upload(refused);
        refused.await();
        assertNull(refused.success);
        // The 413 status goes to onError with a string containing code=413; success stays null.
        assertTrue(refused.error, refused.error.contains("code=413"));
    }

    // ---- HttpClient ----

    @Test
    public void httpClientRangeRequests() throws Exception {
        HttpClient client = HttpClient.getInstance();
        // /data answers 206 only when a Range header is present. Getting 206 here means fetch
        // sends a Range even though no range was asked for, and the body matching all 1000 bytes
        // means that range ran from 0 to the end.
        try (Response r = client.fetch(base + "/data")) {
            assertTrue(Utils.isPartialContent(r));
            assertTrue(Utils.supportsResume(r));
            assertEquals(LAST_MODIFIED, Utils.getLastModified(r));
            assertArrayEquals(RESOURCE, r.body().bytes());
        }
        // If-Range: the matching date keeps the range, a stale one gets the whole body with 200.
        try (Response r = client.fetchIfRange(base + "/data", LAST_MODIFIED)) {
            // handleData compares If-Range with LAST_MODIFIED as an exact string. The matching
            // value keeps the 206 range.
            assertEquals(206, r.code());
        }
        // Any other If-Range value drops the range, so the response is 200 with all 1000 bytes.
        try (Response r = client.fetchIfRange(base + "/data", "Thu, 02 Jan 2025 00:00:00 GMT")) {
            assertEquals(200, r.code());
            assertEquals(RESOURCE.length, r.body().bytes().length);
        }

        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<byte[]> got = new AtomicReference<>();
        // Both ends of downloadRange are inclusive: 10 to 19 yields ten bytes. The check below
        // uses copyOfRange(10, 20), whose end is exclusive.
        client.downloadRange(base + "/data", 10, 19, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onFailure also counts down so the wait ends early. got then stays null and the
                // array comparison fails.
                done.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                got.set(response.body().bytes());
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertArrayEquals(Arrays.copyOfRange(RESOURCE, 10, 20), got.get());
    }

    @Test
    public void httpClientTrustsOnlyTheCertificatesItIsGiven() throws Exception {
        // The PKCS12 keystore from the test resources supplies the HTTPS server's key and
        // certificate.
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = resource("server.p12")) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        // Only key managers are given, because the server presents a certificate and asks for none
        // from the client.
        ctx.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ctx));
        https.createContext("/data", LibAppTest::handleData);
        https.start();
        try {
            String url = "https://127.0.0.1:" + https.getAddress().getPort() + "/data";
            HttpClient client = HttpClient.getInstance();

            // Trusting only other.pem, the client has to reject the server's certificate during
            // the handshake. Reaching the body of the try means the connection was accepted, and
            // that fails the test.
            client.setCertificates(resource("other.pem"));
            try (Response r = client.fetch(url)) {
                fail("a server whose certificate was not given must not be trusted: " + r.code());
            } catch (SSLHandshakeException expected) {
            }

            // Calling setCertificates again with server.pem makes the same URL succeed. /data
            // answers 206 as it does over plain HTTP.
            client.setCertificates(resource("server.pem"));
            try (Response r = client.fetch(url)) {
                assertEquals(206, r.code());
                assertArrayEquals(RESOURCE, r.body().bytes());
            }
        } finally {
            // Stopped in finally because @After stops only the plain server.
            https.stop(0);
        }
    }

    // ---- foreground monitor ----

    @Test
    public void foregroundMonitorTellsForegroundFromBackground() {
        // Clearing the static instance first lets register build a fresh monitor for this test's
        // application, not reuse one from an earlier test.
        ForegroundMonitor.instance = null;
        ForegroundMonitor.register(RuntimeEnvironment.getApplication());
        ForegroundMonitor monitor = ForegroundMonitor.getInstance();
        List<Boolean> told = new ArrayList<>();
        // Swaps in a handler that appends every foreground or background report to told, in order.
        monitor.handler = new ForegroundHandler(told::add);
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // setup drives the activity through create, start and resume. Once the looper idles, the
        // first resume has reported true exactly once.
        looper.idle();
        assertTrue(monitor.isResumed());
        assertEquals(Arrays.asList(true), told);

        // Moving to another activity within the delay stays in the foreground.
        first.pause();
        // The first activity pauses and 1000 ms pass before a second one resumes and the first
        // stops. Even after 5000 more ms nothing new is reported, because another activity resumed
        // in time.
        looper.idleFor(1000, TimeUnit.MILLISECONDS);
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.stop();
        looper.idleFor(5000, TimeUnit.MILLISECONDS);
        assertTrue(monitor.isResumed());
        assertEquals(Arrays.asList(true), told);

        // Leaving the last activity: background only once the delay has passed.
        second.pause().stop();
        // The delay is 2000 ms after the last activity pauses and stops. At 1999 ms the monitor
        // still reports resumed; one more millisecond makes it switch to background and report
        // false.
        looper.idleFor(1999, TimeUnit.MILLISECONDS);
        assertTrue(monitor.isResumed());
        looper.idleFor(1, TimeUnit.MILLISECONDS);
        assertFalse(monitor.isResumed());
        assertEquals(Arrays.asList(true, false), told);

        // Resuming again reports true as soon as the looper idles, with no delay.
        second.start().resume();
        looper.idle();
        assertTrue(monitor.isResumed());
        assertEquals(Arrays.asList(true, false, true), told);
    }

    // ---- logger ----

    @Test
    public void loggerWritesEachLevelWithUsFormatting() {
        Locale saved = Locale.getDefault();
        // Under a German default locale %.2f would print 1,50. Expecting 1.50 below shows that
        // Logger formats with a fixed US-style locale, whatever the default is.
        Locale.setDefault(Locale.GERMANY);
        try {
            ShadowLog.clear();
            Logger.debug("lib", "upload %.2f%% of %d", 1.5, 2);
            // The exception goes to Log as the entry's throwable, separate from the message text.
            Logger.error("lib", "failed", new IOException("boom"));
            Logger.verbose("lib", "plain");
        } finally {
            Locale.setDefault(saved);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("lib");
        // Each call yields exactly one entry, in call order, at the level its method names.
        assertEquals(3, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("upload 1.50% of 2", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("boom", logs.get(1).throwable.getMessage());
        assertEquals(Log.VERBOSE, logs.get(2).type);
    }

    // ---- helpers ----

    private static InputStream resource(String name) {
        // Resources are read from the app folder at the classpath root. getResourceAsStream
        // returns null if the name is not found.
        return LibAppTest.class.getResourceAsStream("/app/" + name);
    }

    /** Records the listener calls; await() runs the main looper until success or error. */
    private static class Recorder implements UploadListener {
        final List<String> events = new ArrayList<>();
        final List<int[]> progress = new ArrayList<>();
        float lastPercent;
        String success;
        String error;

        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onProgress(int cur, int total, float percent) {
            events.add("progress");
            progress.add(new int[]{cur, total});
            lastPercent = percent;
        }

        @Override
        public void onError(String error) {
            events.add("error");
            this.error = error;
        }

        @Override
        public void onSuccess(String response) {
            events.add("success");
            success = response;
        }

        /**
         * Polls every 10 ms for up to 10 s and idles the main looper on each pass, so listener
         * calls posted there get to run. It stops at the first success or error, then asserts that
         * one of them arrived.
         */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (success == null && error == null && System.currentTimeMillis() < end) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("no answer within 10 s", success != null || error != null);
        }
    }

    /** Answers what it received: each form part as name|filename|type|length, fields as name=value. */
    private void handleUpload(HttpExchange ex) throws IOException {
        // Keys are lower-cased with Locale.ROOT, so lookups such as x-token match whatever case
        // the client used. Only each header's first value is kept, and every request overwrites
        // the previous one.
        ex.getRequestHeaders().forEach((k, v) -> seenHeaders.put(k.toLowerCase(Locale.ROOT), v.get(0)));
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        StringBuilder out = new StringBuilder();
        // The boundary comes from the Content-Type. A type that is not multipart, or one without a
        // boundary, goes to the raw branch.
        Matcher bm = Pattern.compile("boundary=(.+)").matcher(type);
        if (type.startsWith("multipart/form-data") && bm.find()) {
            // ISO-8859-1 maps each byte to exactly one char. String lengths therefore equal byte
            // counts, and binary parts pass through the split unchanged.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            // Splitting on --boundary leaves an empty preamble and the closing -- piece. Neither
            // has a blank line, so both are skipped when split is negative.
            for (String part : text.split("--" + Pattern.quote(bm.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                // Strips the header block and its blank line from the front, and the CRLF before
                // the next boundary from the end. A part holding hello therefore reports 5.
                String value = part.substring(split + 4, part.length() - 2);
                String name = group(head, "name=\"([^\"]*)\"");
                String filename = group(head, "filename=\"([^\"]*)\"");
                if (filename == null) {
                    out.append(name).append('=').append(value).append(';');
                } else {
                    // The part's Content-Type is cut at ';' or at the line end, so a charset
                    // parameter never appears in the summary.
                    out.append(name).append('|').append(filename).append('|')
                            .append(group(head, "Content-Type: ([^\r\n;]*)")).append('|')
                            .append(value.length()).append(';');
                }
            }
        } else {
            // A body that is not a form is summarised as raw, its Content-Type and its byte count.
            out.append("raw|").append(type).append('|').append(body.length);
        }
        send(ex, 200, out.toString().getBytes(StandardCharsets.UTF_8), null);
    }

    /** Serves RESOURCE, honouring Range and If-Range. */
    private static void handleData(HttpExchange ex) throws IOException {
        // Drains the request body before replying.
        readAll(ex.getRequestBody());
        String range = ex.getRequestHeaders().getFirst("Range");
        String ifRange = ex.getRequestHeaders().getFirst("If-Range");
        ex.getResponseHeaders().add("Last-Modified", LAST_MODIFIED);
        // Sends all 1000 bytes with 200 when there is no Range, or when If-Range is present and
        // differs from LAST_MODIFIED.
        if (range == null || (ifRange != null && !ifRange.equals(LAST_MODIFIED))) {
            send(ex, 200, RESOURCE, null);
            return;
        }
        // Accepts only a single bytes=from-to or bytes=from- range; any other Range trips
        // assertTrue inside the handler.
        Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        assertTrue(m.matches());
        int from = Integer.parseInt(m.group(1));
        // An empty end means through the last byte. For example, bytes=10- serves bytes 10 to 999
        // with Content-Range bytes 10-999/1000.
        int to = m.group(2).isEmpty() ? RESOURCE.length - 1 : Integer.parseInt(m.group(2));
        send(ex, 206, Arrays.copyOfRange(RESOURCE, from, to + 1),
                "bytes " + from + "-" + to + "/" + RESOURCE.length);
    }

    private static void send(HttpExchange ex, int code, byte[] body, String contentRange) throws IOException {
        // Content-Range has to be added before sendResponseHeaders, because headers cannot change
        // once they are sent.
        if (contentRange != null) ex.getResponseHeaders().add("Content-Range", contentRange);
        // The length argument is body.length. HttpServer treats 0 as an unknown length sent
        // chunked, which is what the empty 413 body gets.
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        // Copies 8 KiB at a time until read returns -1 at the end of the stream.
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    private static String group(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        // Returns the first match's first group, or null when nothing matches. In handleUpload
        // that null marks a part with no filename= as a plain field.
        return m.find() ? m.group(1) : null;
    }
}
