/*
 * An immutable latitude and longitude pair that can be compared, hashed and sent through a Parcel.
 */
package co.brivarix.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GeoPosition;
import unnamed.ParcelCreators;

public final class Coordinate implements Parcelable, GeoPosition, unnamed.Coordinate2 {
    public static final Parcelable.Creator<Coordinate> CREATOR = new ParcelCreators(2);
    public final double latitude;
    public final double longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Coordinate) {
            Coordinate coordinate = (Coordinate) obj;
            // Double.compare makes NaN equal NaN and tells 0.0 from -0.0, matching
            // Double.hashCode, so equal objects always hash alike.
            return Double.compare(this.latitude, coordinate.latitude) == 0 && Double.compare(this.longitude, coordinate.longitude) == 0;
        }
        return false;
    }

    @Override
    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final int hashCode() {
        // Same as 31 * hash(latitude) + hash(longitude).
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    @Override
    public final String toString() {
        // For example latitude 1.5 and longitude -2.0 print as Coordinate(latitude=1.5,
        // longitude=-2.0).
        return "Coordinate(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // Latitude is written before longitude, and CREATOR must read them back in that order.
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
    }
}
