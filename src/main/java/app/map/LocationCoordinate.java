/*
 * An immutable latitude and longitude pair that is compared by value.
 */
package app.map;

public final class LocationCoordinate {
    public final double latitude;
    public final double longitude;

    public LocationCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationCoordinate)) return false;
        LocationCoordinate that = (LocationCoordinate)other;
        // Double.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as different, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(this.latitude, that.latitude) != 0) return false;
        if (Double.compare(this.longitude, that.longitude) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Latitude is multiplied by 31 and longitude is added, so swapping the two values usually
        // gives a different hash; the trailing + 0 changes nothing.
        return Double.hashCode(this.longitude)
        		+ Double.hashCode(this.latitude)* 31
        		+ 0;
    }

    @Override
    public final String toString() {
        return "LocationCoordinate(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
