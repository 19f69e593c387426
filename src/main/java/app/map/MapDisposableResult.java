/*
 * Teardown for the map's disposable effect. It detaches the lifecycle observer, pauses and
 * destroys the MapView unless the destroyed flag shared with that observer is already set, and
 * recycles the marker bitmap descriptor.
 */
package app.map;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;

import app.lifecycle.MapLifecycleObserver;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Ref;

public final class MapDisposableResult
implements DisposableEffectResult {
    public MapDisposableResult(Lifecycle lifecycle, MapLifecycleObserver observer, Ref.BooleanRef destroyed, MapView mapView, BitmapDescriptor descriptor) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.destroyed = destroyed;
        this.mapView = mapView;
        this.descriptor = descriptor;
    }

    @Override
    public final void dispose() {
        // Removing the observer first means no further lifecycle events reach it while the view is
        // torn down.
        lifecycle.removeObserver(observer);
        if (!destroyed.element) {
            MapView view = mapView;
            view.onPause();
            view.onDestroy();
        }
        // The descriptor is recycled on every dispose, whether or not the view had already been
        // destroyed.
        descriptor.recycle();
    }

    public final Lifecycle lifecycle;
    public final MapLifecycleObserver observer;
    public final Ref.BooleanRef destroyed;
    public final MapView mapView;
    public final BitmapDescriptor descriptor;
}
