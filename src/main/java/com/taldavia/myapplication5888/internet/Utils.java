/*
 * Turns request parameter text into JSON. Text containing a colon, or parsing as a JSON array, is
 * returned unchanged. Other text is treated as form-encoded pairs, URL-decoded, and serialized
 * with the shared Gson.
 */
package com.taldavia.myapplication5888.internet;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class Utils {

    /**
     * 解码
     */
    public static String decode(String text) {
        try {
            // UTF-8 is a charset every Java platform must support, so the catch branch is not
            // expected to run. A malformed percent escape throws IllegalArgumentException, which
            // is not caught here.
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String paramsToJson(String text) {
        // A null text throws NullPointerException here. Any colon takes this path, including one
        // inside a form value.
        if (text.contains(":")) {
            return text;
        }
        try {
            // Parsed only as a check; the array object itself is discarded.
            new JSONArray(text);
            return text;
        } catch (JSONException e) {
            // LinkedHashMap keeps pairs in input order, and a repeated key keeps its last value.
            Map<String, String> map = new LinkedHashMap<>();
            // Empty text yields an empty map, serialized as {}.
            if (!TextUtils.isEmpty(text)) {
                String[] arr = text.split("&");
                for (String s : arr) {
                    // A pair consisting only of "=" is skipped.
                    if (!"=".equals(s.trim())) {
                        // split drops trailing empty strings, so "a=" gives one element and maps
                        // to null. "a=1=2" keeps only "1" as the value.
                        String[] ss = s.split("=");
                        if (ss.length == 1) {
                            map.put(Utils.decode(ss[0]), null);
                        } else {
                            map.put(Utils.decode(ss[0]), Utils.decode(ss[1]));
                        }
                    }
                }
            }
            return GsonProvider.gson().toJson(map);
        }
    }
}
