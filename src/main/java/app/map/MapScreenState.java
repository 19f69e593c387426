/*
 * Holds the map screen's markers together with observable state: three visibility flags, the
 * current viewport and a location error message. The constructor keeps only items whose latitude
 * and longitude are present, finite and in range. filteredMarkers applies the flags by status
 * ordinal, updateViewport fits the viewport to those markers, and setUserLocation either centres a
 * small viewport on the user or records an error. Every MutableState here uses structural
 * equality, so writing an equal value is not treated as a change.
 */
package app.map;

import app.asset.ContentItem;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ranges.RangesKt;

public final class MapScreenState {
    /**
     * markers is fixed after construction; filteredMarkers only reads it and builds a new list.
     */
    public final ArrayList markers;
    public final MutableState confirmedVisible;
    public final MutableState rumoredVisible;
    public final MutableState eventVisible;
    public final MutableState viewport;
    public final MutableState locationError;

    public MapScreenState(List markers) {
        ArrayList valid = new ArrayList();
        Iterator iterator = markers.iterator();
        while(iterator.hasNext()) {
   	     Object next = iterator.next();
   	     ContentItem item = (ContentItem)next;
   	     Double latitude = item.latitude;
   	     if(latitude != null) {
   	        // Unboxing happens only after the null checks, so an item with no latitude or no
   	        // longitude is skipped and does not throw.
   	        double lat = latitude;
   	        Double longitude = item.longitude;
   	        if(longitude != null) {
   	           double lon = longitude;
   	           // Keep only items with finite, in-range coordinates
   	           if(Math.abs(lat) <= Double.MAX_VALUE && Math.abs(lon) <= Double.MAX_VALUE
   	                   && -90.0 <= lat && lat <= 90.0 && -180.0 <= lon && lon <= 180.0) {
   	              // Example: (45.0, 200.0) fails the longitude range, NaN fails every comparison
   	              // and infinity fails the MAX_VALUE test, so none of these is kept; (90.0,
   	              // -180.0) is kept because both bounds are inclusive.
   	              valid.add(next);
   	           }
   	        }
   	     }
   }

        this.markers = valid;
        // All three flags start true, so every marker is shown until a flag is toggled.
        Boolean visibleByDefault = Boolean.TRUE;
        this.confirmedVisible = SnapshotStateKt.mutableStateOf(visibleByDefault, SnapshotStateKt.structuralEqualityPolicy());
        this.rumoredVisible = SnapshotStateKt.mutableStateOf(visibleByDefault, SnapshotStateKt.structuralEqualityPolicy());
        this.eventVisible = SnapshotStateKt.mutableStateOf(visibleByDefault, SnapshotStateKt.structuralEqualityPolicy());
        // viewport starts as null and stays null until updateViewport or a valid setUserLocation
        // sets it; a null locationError means no error.
        this.viewport = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.locationError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean isConfirmedVisible() {
        return ((Boolean)this.confirmedVisible.getValue()).booleanValue();
    }

    public final boolean isRumoredVisible() {
        return ((Boolean)this.rumoredVisible.getValue()).booleanValue();
    }

    public final boolean isEventVisible() {
        return ((Boolean)this.eventVisible.getValue()).booleanValue();
    }

    /**
     * Status ordinals 0 to 2 follow the three flags, and ordinal 3 is always shown. Any other
     * ordinal throws NoWhenBranchMatchedException.
     */
    public final ArrayList filteredMarkers() {
        ArrayList result = new ArrayList();
        Iterator iterator = this.markers.iterator();
        while (iterator.hasNext()) {
            ContentItem item = (ContentItem)iterator.next();
            // The ordinal depends on the declaration order of the status enum, so reordering its
            // constants changes which flag applies to which marker.
            int ordinal = item.status.ordinal();
            boolean visible;
            if (ordinal == 0) {
                visible = isConfirmedVisible();
            } else if (ordinal == 1) {
                visible = isRumoredVisible();
            } else if (ordinal == 2) {
                visible = isEventVisible();
            } else if (ordinal == 3) {
                visible = true;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (visible) {
                result.add(item);
            }
        }
        return result;
    }

    public final void updateViewport() {
        ArrayList markers = this.filteredMarkers();
        ArrayList coordinates = new ArrayList();
        for (Object marker : markers) {
            ContentItem item = (ContentItem)marker;
            Double latitude = item.latitude;
            Pair pair = null;
            if (latitude != null) {
                Double longitude = item.longitude;
                pair = longitude == null ? null : new Pair(latitude, longitude);
            }
            if (pair != null) {
                coordinates.add(pair);
            }
        }
        // With no coordinates, for example when the list is empty or every flag is off and no
        // ordinal-3 marker exists, the whole-world default viewport is used.
        if (coordinates.isEmpty()) {
            this.viewport.setValue(MapViewport.defaultViewport);
        } else {
            double minLatitude = ((Number)((Pair) coordinates.iterator().next()).getFirst()).doubleValue();
            for (Object coordinate : coordinates) {
                minLatitude = Math.min(minLatitude, ((Number)((Pair)coordinate).getFirst()).doubleValue());
            }
            double maxLatitude = ((Number)((Pair)coordinates.iterator().next()).getFirst()).doubleValue();
            for (Object coordinate : coordinates) {
                maxLatitude = Math.max(maxLatitude, ((Number)((Pair)coordinate).getFirst()).doubleValue());
            }
            double minLongitude = ((Number)((Pair)coordinates.iterator().next()).getSecond()).doubleValue();
            for (Object coordinate : coordinates) {
                minLongitude = Math.min(minLongitude, ((Number)((Pair)coordinate).getSecond()).doubleValue());
            }
            double maxLongitude = ((Number)((Pair)coordinates.iterator().next()).getSecond()).doubleValue();
            for (Object coordinate : coordinates) {
                maxLongitude = Math.max(maxLongitude, ((Number)((Pair)coordinate).getSecond()).doubleValue());
            }
            // Example: latitudes 10 and 30 with longitudes 100 and 120 give a centre of (20, 110).
            double centerLat = (minLatitude + maxLatitude) / 2.0;
            double centerLon = (minLongitude + maxLongitude) / 2.0;
            // The span is padded by 1.25 before coerceIn. For the example, (30 - 10) * 1.25 = 25
            // is passed with 1.0 and 140.0, or 320.0 for longitude.
            double latDelta = RangesKt.coerceIn((maxLatitude - minLatitude) * 1.25, 1.0, 140.0);
            // The longitude span in that example gives (120 - 100) * 1.25 = 25. A single marker
            // gives spans of 0, which coerceIn raises to 1.0, and a latitude span of 150 gives
            // 187.5, which is lowered to 140.
            double lonDelta = RangesKt.coerceIn((maxLongitude - minLongitude) * 1.25, 1.0, 320.0);
            MapViewport viewport = new MapViewport(centerLat, centerLon, latDelta, lonDelta);
            this.viewport.setValue(viewport);
        }
    }

    public final void setUserLocation(double latitude, double longitude) {
        // Infinite, NaN or out-of-range input sets the error message and leaves the viewport
        // unchanged.
        if (!(Math.abs(latitude) <= Double.MAX_VALUE && Math.abs(longitude) <= Double.MAX_VALUE
                && -90.0 <= latitude && latitude <= 90.0 && -180.0 <= longitude && longitude <= 180.0)) {
            this.locationError.setValue("未开启定位，仍可浏览全球目击信息");
        } else {
            // A valid fix clears any earlier error and replaces the viewport with one centred on
            // the user, with a delta of 0.25 in each direction.
            this.locationError.setValue(null);
            MapViewport nearbyViewport = new MapViewport(latitude, longitude, 0.25, 0.25);
            this.viewport.setValue(nearbyViewport);
        }
    }
}
