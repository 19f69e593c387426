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
    public Object view;

    /**
     * This is case 0, the marker refresh. The scope is not stored here.
     */
    public MarkerUpdateCoroutine(MapView mapview, ArrayList arraylist, MapViewport nearbystate, Function1 callback, BitmapDescriptor bitmapdescriptor, Continuation continuation) {
        super(2, continuation);
        j = 0;
        view = mapview;
        source = arraylist;
        callbackArg = nearbystate;
        onResult = callback;
        descriptor = bitmapdescriptor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (j) {
            case 0:
                return new MarkerUpdateCoroutine((MapView)view, (ArrayList)source, (MapViewport) callbackArg, (Function1) onResult, (BitmapDescriptor) descriptor, continuation);

            default:
                throw new IllegalStateException("kind " + j);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj1;
        switch (j) {
            // Case 0 always returns the unit value, so its result is dropped here.
            case 0:
                ((MarkerUpdateCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;

            default:
                throw new IllegalStateException("kind " + j);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (j) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MapView mapView = (MapView)view;
                // Existing markers are cleared first so repeated runs do not stack duplicates.
                mapView.getMap().clear();
                ArrayList items = (ArrayList) source;
                BitmapDescriptor bitmapDescriptor = (BitmapDescriptor) descriptor;
                int size = items.size();
                int index = 0;
                while (index < size) {
                    Object item = items.get(index);
                    index++;
                    ContentItem contentItem = (ContentItem) item;
                    Double double1 = contentItem.latitude;
                    // Items missing either latitude or longitude get no marker.
                    if (double1 != null) {
                        double d = double1.doubleValue();
                        Double double2 = contentItem.longitude;
                        if (double2 != null) {
                            double d1 = double2.doubleValue();
                            AMap aMap = mapView.getMap();
                            MarkerOptions markerOptions = (new MarkerOptions()).position(new LatLng(d, d1)).title(contentItem.title).snippet(contentItem.summary);
                            ContentStatus contentStatus = contentItem.status;
                            Intrinsics.checkNotNullParameter(contentStatus, "<this>");
                            MarkerStyle markerStyle;
                            BitmapDescriptor bitmapDescriptor1;
                            // Status ordinals 0 to 3 map to a marker style. Any other ordinal
                            // throws.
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
                            // Styles map to icon hues 120, 0 and 210, except style 2, which uses
                            // the passed descriptor.
                            switch (markerStyle.ordinal()) {
                                default:
                                    throw new NoWhenBranchMatchedException();

                                case 0:
                                    bitmapDescriptor1 = BitmapDescriptorFactory.defaultMarker(120F);
                                    break;

                                case 1:
                                    bitmapDescriptor1 = BitmapDescriptorFactory.defaultMarker(0.0F);
                                    break;

                                case 2:
                                    bitmapDescriptor1 = bitmapDescriptor;
                                    break;

                                case 3:
                                    bitmapDescriptor1 = BitmapDescriptorFactory.defaultMarker(210F);
                                    break;
                            }
                            aMap.addMarker(markerOptions.icon(bitmapDescriptor1));
                        }
                    }
                }
                MapViewport nearbyState = (MapViewport) callbackArg;
                // Without a state, the camera is left where it is.
                if (nearbyState != null) {
                    AMap aMap = mapView.getMap();
                    LatLng latLng = new LatLng(nearbyState.centerLatitude, nearbyState.centerLongitude);
                    // Longitude span is halved before it is compared with latitude span. For
                    // example, spans of 5 and 20 give 10, which selects zoom 7.
                    double d2 = Math.max(nearbyState.latitudeDelta, nearbyState.longitudeDelta / 2);
                    // Wider spans get a smaller zoom level.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,
                            d2 >= 120D ? 3F
                            : d2 >= 60D ? 4F
                            : d2 >= 30D ? 5F
                            : d2 >= 15D ? 6F
                            : d2 >= 8D ? 7F : d2 >= 4D ? 8F : d2 >= 2D ? 9F : d2 >= 1.0D ? 10F : 12F));
                }
                String approvalNumber = mapView.getMap().getMapContentApprovalNumber();
                if (approvalNumber != null) {
                    if (StringsKt.isBlank(approvalNumber))
                        approvalNumber = null;
                    // The approval number reaches the callback only when it is non-null and passes
                    // the check.
                    if (approvalNumber != null)
                        ((Function1) onResult).invoke(approvalNumber);
                }
                return Unit.INSTANCE;
            }

            default:
                throw new IllegalStateException("kind " + j);
        }
    }

    public final int j;
    public final Object source;
    public final Object callbackArg;
    public final Function onResult;
    public final Object descriptor;
}
