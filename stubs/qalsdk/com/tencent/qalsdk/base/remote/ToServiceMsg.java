// Stand-in for the Tencent QAL messaging SDK (com.tencent.qalsdk), which Maven Central does not
// serve: a request message sent to the SDK's service. Only the type is used (in the callbacks of
// app.foreground), so it carries nothing.
package com.tencent.qalsdk.base.remote;

public class ToServiceMsg {
}
