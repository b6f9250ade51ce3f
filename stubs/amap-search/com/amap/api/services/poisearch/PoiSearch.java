/* Stand-in for the AMap search SDK (com.amap.api.services): the map service cannot be reached here, so place searches ask the stand-in backend (api/stub/amap/poi at the app.baseUrl system property) and answer on the main thread. */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        final String keywords;
        final String city;
        int pageSize = 20;

        public Query(String keywords, String type, String city) {
            this.keywords = keywords;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** The answer comes later on the main thread, to the listener set by then. */
    public void searchPOIAsyn() {
        StandInPlaces.find(query.keywords, query.city, query.pageSize, (items, code) -> {
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(items), code);
            }
        });
    }
}
