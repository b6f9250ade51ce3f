/* Stand-in for the AMap search SDK (com.amap.api.services): the map service cannot be reached here, so place searches ask the stand-in backend (api/stub/amap/poi at the app.baseUrl system property) and answer on the main thread. */
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BiConsumer;

/** Asks the stand-in backend for places and hands them, with AMap's result code, to the main thread. */
public final class StandInPlaces {

    public static final int OK = 1000;
    public static final int FAILED = 1900;

    private StandInPlaces() {
    }

    /** Places whose name or address holds keywords (all near the point when keywords is empty). */
    public static void find(String keywords, String city, int size, BiConsumer<ArrayList<PoiItem>, Integer> answer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<PoiItem> items = new ArrayList<>();
            int code = OK;
            try {
                String base = System.getProperty("app.baseUrl", "http://127.0.0.1:8888/");
                URL url = new URL(base + "api/stub/amap/poi?keywords=" + URLEncoder.encode(keywords, "UTF-8")
                        + "&city=" + URLEncoder.encode(city == null ? "" : city, "UTF-8") + "&size=" + size);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                try (InputStream in = c.getInputStream()) {
                    JsonObject body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                    JsonArray pois = body.getAsJsonArray("result");
                    for (JsonElement e : pois) {
                        JsonObject p = e.getAsJsonObject();
                        items.add(new PoiItem(p.get("id").getAsString(),
                                new LatLonPoint(p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()),
                                p.get("name").getAsString(), p.get("address").getAsString()));
                    }
                }
            } catch (Exception e) {
                code = FAILED;
            }
            int result = code;
            main.post(() -> answer.accept(items, result));
        }).start();
    }
}
