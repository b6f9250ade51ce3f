/* Stand-in for the AMap search SDK (com.amap.api.services): the map service cannot be reached here, so place searches ask the stand-in backend (api/stub/amap/poi at the app.baseUrl system property) and answer on the main thread. */
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;

    public PoiItem(String id, LatLonPoint latLonPoint, String title, String snippet) {
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
