package app.lifecycle;

import com.amap.api.maps.MapView;

import app.map.LifecycleEventMap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Ref;

/**
 * Forwards the screen's lifecycle to the map view: resume, pause and destroy. Destroying sets the shared flag, so
 * the effect's dispose does not destroy the view a second time.
 */
public final class MapLifecycleObserver implements LifecycleEventObserver {
    public final MapView mapView;
    public final Ref.BooleanRef destroyed;

    public MapLifecycleObserver(MapView mapView, Ref.BooleanRef destroyed) {
        this.mapView = mapView;
        this.destroyed = destroyed;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (LifecycleEventMap.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
            case 1:
                mapView.onResume();
                break;
            case 2:
                mapView.onPause();
                break;
            case 3:
                mapView.onDestroy();
                destroyed.element = true;
                break;
            default:
                break;
        }
    }
}
