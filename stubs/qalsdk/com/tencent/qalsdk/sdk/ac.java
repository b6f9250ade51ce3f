// Stand-in for the Tencent QAL messaging SDK (com.tencent.qalsdk), which Maven Central does not
// serve. The SDK ships obfuscated, so `ac` is its real class name: a process-wide state holder,
// reached through a(), whose flag b gates the SDK's background notice in
// app.foreground.PauseCheckTask. No service runs here, so b stays false unless set.
package com.tencent.qalsdk.sdk;

public class ac {

    private static final ac instance = new ac();

    public volatile boolean b;

    public static ac a() {
        return instance;
    }
}
