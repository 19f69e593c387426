package app.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.google.crypto.tink.shaded.protobuf.r0_2;

import app.asset.ContentItem;
import app.asset.ContentStatus;
import app.download.StatusUpdateCoroutine;
import app.text.TextStateCoroutine;

import app.coroutine.e0_2;

import java.util.ArrayList;

import x1.f1_2;

public final class MarkerUpdateCoroutine extends ra.i_2 implements za.e_2 {
    public Object view;

    /**
     * This is case 0, the marker refresh. The scope is not stored here.
     */
    public MarkerUpdateCoroutine(MapView mapview, ArrayList arraylist, NearbyState nearbystate, za.c_2 callback, BitmapDescriptor bitmapdescriptor, pa.c_2 continuation) {
        super(2, continuation);
        j = 0;
        view = mapview;
        source = arraylist;
        callbackArg = nearbystate;
        onResult = callback;
        descriptor = bitmapdescriptor;
    }

    public MarkerUpdateCoroutine(y.b_2 textState, f1_2 _f1_2, c2.b_2 b_2_2, e0_2 _e0_2, pa.c_2 continuation) {
        super(2, continuation);
        j = 1;
        source = textState;
        callbackArg = _f1_2;
        onResult = b_2_2;
        descriptor = _e0_2;
    }

    @Override
    public final pa.c_2 create(Object obj, pa.c_2 continuation) {
        switch (j) {
            case 0:
                return new MarkerUpdateCoroutine((MapView)view, (ArrayList)source, (NearbyState) callbackArg, (za.c_2) onResult, (BitmapDescriptor) descriptor, continuation);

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
        lb.u_2 scope = (lb.u_2) obj;
        pa.c_2 continuation = (pa.c_2) obj1;
        switch (j) {
            // Case 0 always returns the unit value, so its result is dropped here.
            case 0:
                ((MarkerUpdateCoroutine) create(scope, continuation)).invokeSuspend(la.y_2.a);
                return la.y_2.a;

            default:
                return ((MarkerUpdateCoroutine) create(scope, continuation)).invokeSuspend(la.y_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (j) {
            case 0: {
                qa.a_2 coroutineSingletons = qa.a_2.COROUTINE_SUSPENDED;
                oc.d_2.O(obj);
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
                            ab.l_2.e("<this>", contentStatus);
                            MarkerStyle markerStyle;
                            BitmapDescriptor bitmapDescriptor1;
                            // Status ordinals 0 to 3 map to a marker style. Any other ordinal
                            // throws.
                            switch (contentStatus.ordinal()) {
                                default:
                                    throw new r0_2();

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
                                    throw new r0_2();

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
                    if (ib.j_2.M0(approvalNumber))
                        approvalNumber = null;
                    // The approval number reaches the callback only when it is non-null and passes
                    // the check.
                    if (approvalNumber != null)
                        ((za.c_2) onResult).invoke(approvalNumber);
                }
                return la.y_2.a;
            }

            default: {
                qa.a_2 coroutineSingletons = qa.a_2.COROUTINE_SUSPENDED;
                oc.d_2.O(obj);
                lb.u_2 scope = (lb.u_2) view;
                y.b_2 textState;
                // Two coroutines are launched in the given scope, and only the second job is
                // returned.
                lb.x_2.u(scope, null, null, new StatusUpdateCoroutine(textState = (y.b_2 )source, (f1_2 ) callbackArg, (c2.b_2 )onResult, null, 25), 3);
                return lb.x_2.u(scope, null, null, new TextStateCoroutine(textState, (e0_2 ) descriptor, null, 8), 3);
            }
        }
    }

    public final int j;
    public final Object source;
    public final Object callbackArg;
    public final la.e_2 onResult;
    public final Object descriptor;
}
