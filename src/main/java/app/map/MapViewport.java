/*
 * An immutable map region made of a centre point and the latitude and longitude extent around it.
 * It is compared by value, so writing an equal viewport to a structurally compared state counts as
 * no change.
 */
package app.map;

public final class MapViewport {
    /**
     * Deltas 140 and 320 are the same upper bounds that updateViewport passes to coerceIn. This
     * value is used when no filtered marker has coordinates.
     */
    public static final MapViewport defaultViewport = new MapViewport(0.0, 0.0, 140.0, 320.0);
    public final double centerLatitude;
    public final double centerLongitude;
    /**
     * The deltas are full spans in degrees: updateViewport pads and clamps them, and
     * setUserLocation sets each to 0.25.
     */
    public final double latitudeDelta;
    public final double longitudeDelta;

    public MapViewport(double centerLatitude, double centerLongitude, double latitudeDelta, double longitudeDelta) {
        this.centerLatitude = centerLatitude;
        this.centerLongitude = centerLongitude;
        this.latitudeDelta = latitudeDelta;
        this.longitudeDelta = longitudeDelta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MapViewport)) return false;
        MapViewport that = (MapViewport)other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the Double.hashCode used below.
        if (Double.compare(this.centerLatitude, that.centerLatitude) != 0) return false;
        if (Double.compare(this.centerLongitude, that.centerLongitude) != 0) return false;
        if (Double.compare(this.latitudeDelta, that.latitudeDelta) != 0) return false;
        if (Double.compare(this.longitudeDelta, that.longitudeDelta) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in declaration order with multiplier 31, so equal viewports
        // always produce equal hashes.
        return ((Double.hashCode(this.centerLatitude) * 31
        		+ Double.hashCode(this.centerLongitude)) * 31
        		+ Double.hashCode(this.latitudeDelta)) * 31
        		+ Double.hashCode(this.longitudeDelta);
    }

    @Override
    public final String toString() {
        return "MapViewport(centerLatitude=" + this.centerLatitude + ", centerLongitude=" + this.centerLongitude
                + ", latitudeDelta=" + this.latitudeDelta + ", longitudeDelta=" + this.longitudeDelta + ")";
    }
}
