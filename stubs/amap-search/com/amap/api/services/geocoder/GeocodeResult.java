/* Stand-in for the AMap search SDK (com.amap.api.services): the map service cannot be reached here, so place searches ask the stand-in backend (api/stub/amap/poi at the app.baseUrl system property) and answer on the main thread. */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
