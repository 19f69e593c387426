/*
 * Turns Android LocationManager results and permission or provider failures into AMapLocation
 * values for the registered listeners. Construction needs both privacy calls first, and
 * startLocation replaces any earlier request. onDestroy makes later starts throw and drops results
 * still queued.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap location SDK's client (the real one runs its own Android service and network lookups):
 * the fix comes from Android's LocationManager (GPS and network providers), errors are reported in AMapLocation's
 * terms, and every callback arrives on the main thread. Like the SDK, it cannot be made before the privacy policy
 * was shown and agreed to.
 */
public class AMapLocationClient {
    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private LocationListener providerListener;
    private boolean destroyed;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("AMapLocationClient: the privacy policy was not shown and agreed to");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (destroyed) {
            throw new IllegalStateException("AMapLocationClient was destroyed");
        }
        stopLocation();
        boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (!fine && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            postError(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        if (manager != null) {
            // GPS needs the fine permission; the network provider serves either.
            if (fine && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                providers.add(LocationManager.GPS_PROVIDER);
            }
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                providers.add(LocationManager.NETWORK_PROVIDER);
            }
        }
        if (providers.isEmpty()) {
            postError(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败：定位服务未开启");
            return;
        }
        if (!option.isOnceLocationLatest()) {
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    Location known = last;
                    mainHandler.post(() -> deliver(new AMapLocation(known)));
                    if (option.isOnceLocation()) {
                        return;
                    }
                    break;
                }
            }
        }
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (providerListener != this) {
                    return;
                }
                if (option.isOnceLocation()) {
                    stopLocation();
                }
                deliver(new AMapLocation(location));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        providerListener = listener;
        for (String provider : providers) {
            // Updates are requested every 1000 ms whatever interval the option sets, unlike the
            // AMap SDK, which takes the continuous-location interval from
            // AMapLocationClientOption.
            manager.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper());
        }
    }

    public void stopLocation() {
        LocationListener listener = providerListener;
        providerListener = null;
        if (listener != null) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                manager.removeUpdates(listener);
            }
        }
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
        destroyed = true;
    }

    private boolean granted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void postError(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        mainHandler.post(() -> deliver(location));
    }

    private void deliver(AMapLocation location) {
        if (destroyed) {
            return;
        }
        for (AMapLocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
    }
}
