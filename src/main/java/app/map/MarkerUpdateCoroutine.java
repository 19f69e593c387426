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
import app.download.StatusUpdateCoroutine;
import app.text.TextStateCoroutine;

import app.coroutine.e0_2;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import x1.f1_2;

public final class MarkerUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object view;

    /**
     * This is case 0, the marker refresh. The scope is not stored here.
     */
    public MarkerUpdateCoroutine(MapView mapview, ArrayList arraylist, NearbyState nearbystate, Function1 callback, BitmapDescriptor bitmapdescriptor, Continuation continuation) {
        super(2, continuation);
        j = 0;
        view = mapview;
        source = arraylist;
        callbackArg = nearbystate;
        onResult = callback;
        descriptor = bitmapdescriptor;
    }

    public MarkerUpdateCoroutine(y.b_2 textState, f1_2 _f1_2, c2.b_2 b_2_2, e0_2 _e0_2, Continuation continuation) {
        super(2, continuation);
        j = 1;
        source = textState;
        callbackArg = _f1_2;
        onResult = b_2_2;
        descriptor = _e0_2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (j) {
            case 0:
                return new MarkerUpdateCoroutine((MapView)view, (ArrayList)source, (NearbyState) callbackArg, (Function1) onResult, (BitmapDescriptor) descriptor, continuation);

            default:
                MarkerUpdateCoroutine _markerupdatecoroutine = new MarkerUpdateCoroutine((y.b_2 )source, (f1_2 ) callbackArg, (c2.b_2 )onResult, (e0_2 )descriptor, continuation);
                // Only case 1 keeps the scope argument, and its invokeSuspend reads it back from
                // view.
                _markerupdatecoroutine.view = obj;
                return _markerupdatecoroutine;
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
                return ((MarkerUpdateCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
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
                            MarkerOptions markerOptions = (new MarkerOptions()).position(new LatLng(d, d1)).title(contentItem.title).snippet(contentItem.description);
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
                NearbyState nearbyState = (NearbyState) callbackArg;
                // Without a state, the camera is left where it is.
                if (nearbyState != null) {
                    AMap aMap = mapView.getMap();
                    LatLng latLng = new LatLng(nearbyState.latitude, nearbyState.longitude);
                    // Longitude span is halved before it is compared with latitude span. For
                    // example, spans of 5 and 20 give 10, which selects zoom 7.
                    double d2 = Math.max(nearbyState.latitudeSpan, nearbyState.longitudeSpan / 2);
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

            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) view;
                y.b_2 textState;
                // Two coroutines are launched in the given scope, and only the second job is
                // returned.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusUpdateCoroutine(textState = (y.b_2 )source, (f1_2 ) callbackArg, (c2.b_2 )onResult, null, 25));
                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextStateCoroutine(textState, (e0_2 ) descriptor, null, 8));
            }
        }
    }

    public final int j;
    public final Object source;
    public final Object callbackArg;
    public final Function onResult;
    public final Object descriptor;
}
