package com.amap.api.maps;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the AMap map SDK's AMap controller: keeps the markers shown and the camera, and gives the map
 * content approval number (审图号) from the setting {@code stubs.amap.approvalNumber} (a system property; none when
 * unset).
 */
public class AMap {
    public static final String APPROVAL_NUMBER_SETTING = "stubs.amap.approvalNumber";

    private final List<Marker> markers = new ArrayList<>();
    private CameraUpdate camera;

    AMap() {
    }

    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public String getMapContentApprovalNumber() {
        return System.getProperty(APPROVAL_NUMBER_SETTING);
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** The last camera move, or null before the first. */
    public CameraUpdate getCamera() {
        return camera;
    }
}
