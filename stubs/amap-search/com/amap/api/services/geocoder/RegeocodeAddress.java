/* Stand-in for the AMap search SDK (com.amap.api.services): the map service cannot be reached here, so place searches ask the stand-in backend (api/stub/amap/poi at the app.baseUrl system property) and answer on the main thread. */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final List<PoiItem> pois;

    RegeocodeAddress(List<PoiItem> pois) {
        this.pois = pois;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
