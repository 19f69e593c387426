package app.map;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;

import app.lifecycle.MapLifecycleObserver;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Ref;

public final class MapDisposableResult
implements DisposableEffectResult {
    public MapDisposableResult(Lifecycle lifecycle, MapLifecycleObserver mapobserver, Ref.BooleanRef flagref, MapView mapview, BitmapDescriptor bitmapdescriptor) {
        lifecycleOwner = lifecycle;
        observer = mapobserver;
        disposed = flagref;
        mapView = mapview;
        descriptor = bitmapdescriptor;
    }

    @Override
    public final void dispose() {
        // The observer is removed before teardown, so it sees no further events.
        lifecycleOwner.removeObserver(observer);
        // The map view is paused and destroyed only while the shared flag is still unset. The
        // descriptor is recycled in every case.
        if (!disposed.element) {
            MapView mapview = mapView;
            mapview.onPause();
            mapview.onDestroy();
        }
        descriptor.recycle();
    }

    public final Lifecycle lifecycleOwner;
    public final MapLifecycleObserver observer;
    public final Ref.BooleanRef disposed;
    public final MapView mapView;
    public final BitmapDescriptor descriptor;
}
