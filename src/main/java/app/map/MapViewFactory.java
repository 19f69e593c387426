package app.map;

import com.amap.api.maps.MapView;

import kotlin.jvm.functions.Function1;

/** The AndroidView factory of the map surface: hands out the screen's one remembered MapView. */
public final class MapViewFactory implements Function1 {
    public final MapView mapView;

    public MapViewFactory(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final Object invoke(Object context) {
        return mapView;
    }
}
