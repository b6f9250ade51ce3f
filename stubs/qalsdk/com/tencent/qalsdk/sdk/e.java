// Stand-in for the Tencent QAL messaging SDK (com.tencent.qalsdk), which Maven Central does not
// serve. The SDK ships obfuscated, so `e` is its real class name: the SDK core, reached through
// b(); p() is its notice that the app went to the background. No service runs here, so the
// notice goes nowhere.
package com.tencent.qalsdk.sdk;

public class e {

    private static final e instance = new e();

    public static e b() {
        return instance;
    }

    public void p() {
    }
}
