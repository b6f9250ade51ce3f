/* Stand-in for the AMap search SDK (com.amap.api.services): the map service cannot be reached here, so place searches ask the stand-in backend (api/stub/amap/poi at the app.baseUrl system property) and answer on the main thread. */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.StandInPlaces;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The places around the point (the stand-in lists them all), later on the main thread. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        StandInPlaces.find("", "", 30, (items, code) -> {
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(items)), code);
            }
        });
    }
}
