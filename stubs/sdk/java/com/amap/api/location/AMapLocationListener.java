package com.amap.api.location;

/** Stand-in for the AMap location SDK's listener interface: receives each fix (or error) of a client. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
