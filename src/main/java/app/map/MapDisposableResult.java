package app.map;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;

import app.lifecycle.MapLifecycleObserver;

import app.coroutine.a0_2;

public final class MapDisposableResult
implements a0_2 {
    public MapDisposableResult(androidx.lifecycle.x_2 lifecycle, MapLifecycleObserver mapobserver, ab.r_2 flagref, MapView mapview, BitmapDescriptor bitmapdescriptor) {
        lifecycleOwner = lifecycle;
        observer = mapobserver;
        disposed = flagref;
        mapView = mapview;
        descriptor = bitmapdescriptor;
    }

    @Override
    public final void a() {
        // The observer is removed before teardown, so it sees no further events.
        lifecycleOwner.f(observer);
        // The map view is paused and destroyed only while the shared flag is still unset. The
        // descriptor is recycled in every case.
        if (!disposed.a) {
            MapView mapview = mapView;
            mapview.onPause();
            mapview.onDestroy();
        }
        descriptor.recycle();
    }

    public final androidx.lifecycle.x_2 lifecycleOwner;
    public final MapLifecycleObserver observer;
    public final ab.r_2 disposed;
    public final MapView mapView;
    public final BitmapDescriptor descriptor;
}
