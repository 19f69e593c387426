/*
 * Suspend lambda that redraws the map. It clears all overlays, adds one marker for each
 * ContentItem that has both coordinates, with an icon chosen from the item's status, and moves the
 * camera to fit the optional viewport. If the map reports a content approval number that is not
 * blank, it passes that number to onApprovalNumber. create copies the captured values into a new
 * instance bound to a continuation, and invoke builds that copy and runs its body. Only kind 0
 * exists; any other kind throws IllegalStateException.
 */
package app.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import app.asset.ContentItem;
import app.asset.ContentStatus;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class MarkerUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object mapView;

    /**
     * Always sets kind 0. The values are kept in Object and Function fields and cast back in
     * invokeSuspend.
     */
    public MarkerUpdateCoroutine(MapView mapView, ArrayList markers, MapViewport viewport, Function1 onApprovalNumber, BitmapDescriptor starIcon, Continuation continuation) {
        super(2, continuation);
        kind = 0;
        this.mapView = mapView;
        this.markers = markers;
        this.viewport = viewport;
        this.onApprovalNumber = onApprovalNumber;
        this.starIcon = starIcon;
    }

    /**
     * Returns a new instance bound to the given continuation; the value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                return new MarkerUpdateCoroutine((MapView)mapView, (ArrayList)markers, (MapViewport) viewport, (Function1) onApprovalNumber, (BitmapDescriptor) starIcon, continuation);

            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /**
     * Runs the fresh copy's body directly and returns Unit instead of the body's own result.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            case 0:
                ((MarkerUpdateCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;

            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                MapView mapView = (MapView)this.mapView;
                // Clearing first removes the markers from the previous run, so repeated runs do
                // not pile up duplicates.
                mapView.getMap().clear();
                ArrayList items = (ArrayList) markers;
                BitmapDescriptor starIcon = (BitmapDescriptor) this.starIcon;
                int size = items.size();
                int index = 0;
                // The index is advanced before the item is used, so every item is visited once,
                // including items that are then skipped.
                while (index < size) {
                    Object item = items.get(index);
                    index++;
                    ContentItem contentItem = (ContentItem) item;
                    Double latitude = contentItem.latitude;
                    // Items missing either latitude or longitude get no marker.
                    if (latitude != null) {
                        double lat = latitude.doubleValue();
                        Double longitude = contentItem.longitude;
                        if (longitude != null) {
                            double lon = longitude.doubleValue();
                            AMap aMap = mapView.getMap();
                            MarkerOptions markerOptions = (new MarkerOptions()).position(new LatLng(lat, lon)).title(contentItem.title).snippet(contentItem.summary);
                            ContentStatus contentStatus = contentItem.status;
                            Intrinsics.checkNotNullParameter(contentStatus, "<this>");
                            MarkerStyle markerStyle;
                            BitmapDescriptor icon;
                            // Status ordinals 0 to 3 map to the four marker styles; any other
                            // ordinal throws NoWhenBranchMatchedException.
                            switch (contentStatus.ordinal()) {
                                default:
                                    throw new NoWhenBranchMatchedException();

                                case 0:
                                    markerStyle = MarkerStyle.CONFIRMED;
                                    break;

                                case 1:
                                    markerStyle = MarkerStyle.RUMORED;
                                    break;

                                case 2:
                                    markerStyle = MarkerStyle.EVENT_STAR;
                                    break;

                                case 3:
                                    markerStyle = MarkerStyle.PUBLISHED;
                                    break;
                            }
                            switch (markerStyle.ordinal()) {
                                default:
                                    throw new NoWhenBranchMatchedException();

                                case 0:
                                    // defaultMarker takes a hue in degrees: 120 for confirmed, 0
                                    // for rumored and 210 for published, while event stars use the
                                    // supplied starIcon bitmap.
                                    icon = BitmapDescriptorFactory.defaultMarker(120F);
                                    break;

                                case 1:
                                    icon = BitmapDescriptorFactory.defaultMarker(0.0F);
                                    break;

                                case 2:
                                    icon = starIcon;
                                    break;

                                case 3:
                                    icon = BitmapDescriptorFactory.defaultMarker(210F);
                                    break;
                            }
                            aMap.addMarker(markerOptions.icon(icon));
                        }
                    }
                }
                MapViewport viewport = (MapViewport) this.viewport;
                // A null viewport leaves the camera where it is.
                if (viewport != null) {
                    AMap aMap = mapView.getMap();
                    LatLng latLng = new LatLng(viewport.centerLatitude, viewport.centerLongitude);
                    // A longitude span counts half as much as the same latitude span. For example,
                    // latitudeDelta 10 and longitudeDelta 40 give span max(10, 20) = 20, which is
                    // at least 15, so zoom is 6; any span under 1 gives zoom 12.
                    double span = Math.max(viewport.latitudeDelta, viewport.longitudeDelta / 2);
                    // Wider spans get a smaller zoom level.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,
                            span >= 120D ? 3F
                            : span >= 60D ? 4F
                            : span >= 30D ? 5F
                            : span >= 15D ? 6F
                            : span >= 8D ? 7F : span >= 4D ? 8F : span >= 2D ? 9F : span >= 1.0D ? 10F : 12F));
                }
                // A null or whitespace-only approval number is dropped, so the callback runs only
                // with real text.
                String approvalNumber = mapView.getMap().getMapContentApprovalNumber();
                if (approvalNumber != null) {
                    if (StringsKt.isBlank(approvalNumber))
                        approvalNumber = null;
                    if (approvalNumber != null)
                        ((Function1) onApprovalNumber).invoke(approvalNumber);
                }
                return Unit.INSTANCE;
            }

            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /**
     * Always 0 here; it selects the branch in create, invoke and invokeSuspend.
     */
    public final int kind;
    public final Object markers;
    public final Object viewport;
    public final Function onApprovalNumber;
    public final Object starIcon;
}
