package app.map;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;

import app.lifecycle.MapLifecycleObserver;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * The map view's DisposableEffect (keys: map view, lifecycle, marker icon): binds the view to the lifecycle and
 * hands back the disposal. Moved here from MapEffectLambda case 0, whose other cases belong to other screens.
 */
public final class MapLifecycleEffect implements Function1 {
    public final Object owner;
    public final Object view;
    public final Object extra;

    public MapLifecycleEffect(Lifecycle lifecycle, MapView mapView, BitmapDescriptor descriptor) {
        this.owner = lifecycle;
        this.view = mapView;
        this.extra = descriptor;
    }

    @Override
    public final Object invoke(Object obj) {
      Lifecycle lifecycle = (Lifecycle) owner;
      MapView mapView = (MapView) view;
      BitmapDescriptor descriptor = (BitmapDescriptor) extra;
      Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
      Ref.BooleanRef disposed = new Ref.BooleanRef();
      MapLifecycleObserver observer = new MapLifecycleObserver(mapView, disposed);
      lifecycle.addObserver(observer);
      // If the lifecycle is already at RESUMED or later, the map view is resumed here too.
      if (lifecycle.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
        mapView.onResume();
      }

      // Disposing removes the observer, tears down the map view and recycles the descriptor.
      return new MapDisposableResult(lifecycle, observer, disposed, mapView, descriptor);
    }
}
