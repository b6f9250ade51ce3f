// Stand-in for JMLink (cn.jiguang.sdk:jmlink is not served): deep links from the web cannot
// arrive here; the app only switches its logging.
package cn.jiguang.jmlinksdk.api;

public class JMLinkAPI {
    private static final JMLinkAPI INSTANCE = new JMLinkAPI();
    private boolean debugMode;

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }
}
