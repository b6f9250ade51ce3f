/*
 * Hands out one shared Gson instance, created lazily on the first call.
 */
package com.taldavia.myapplication5888.internet;

import com.google.gson.Gson;

public class GsonProvider {
    public static Gson gson() {
        return GsonHolder.singleton;
    }

    /**
     * The JVM initializes this nested class only on first use, so creation is thread-safe without
     * locks.
     */
    private static class GsonHolder {
        public final static Gson singleton = new Gson();
    }
}
