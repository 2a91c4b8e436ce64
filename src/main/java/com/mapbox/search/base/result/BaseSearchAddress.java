/*
 * Holds an immutable search address of nine nullable text parts, from house number to country. It
 * compares and hashes by value over all nine parts, prints them in order, and writes them to a
 * Parcel in declaration order. Reading back is handed to an IndexedParcelableCreator.
 */
package com.mapbox.search.base.result;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IndexedParcelableCreator;
import unnamed.NullSafe;
import unnamed.StringBuilders;

public final class BaseSearchAddress implements Parcelable {

    /**
     * The reader must take the strings in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<BaseSearchAddress> CREATOR = new IndexedParcelableCreator(20);

    public final String houseNumber;

    public final String street;

    public final String neighborhood;

    public final String locality;

    public final String postcode;

    public final String place;

    public final String district;

    public final String region;

    public final String country;

    public BaseSearchAddress(String houseNumber, String street, String neighborhood,
            String locality, String postcode, String place, String district,
            String region, String country) {
        this.houseNumber = houseNumber;
        this.street = street;
        this.neighborhood = neighborhood;
        this.locality = locality;
        this.postcode = postcode;
        this.place = place;
        this.district = district;
        this.region = region;
        this.country = country;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        // Same reference is equal at once; otherwise every one of the nine fields must match, in
        // the same order hashCode combines them.
        if (this == o) {
            return true;
        }
        // A null argument or any other type fails this check and is not equal.
        if (!(o instanceof BaseSearchAddress)) {
            return false;
        }
        BaseSearchAddress baseSearchAddress = (BaseSearchAddress) o;
        if (!NullSafe.areEqual(this.houseNumber, baseSearchAddress.houseNumber)) {
            return false;
        }
        if (!NullSafe.areEqual(this.street, baseSearchAddress.street)) {
            return false;
        }
        if (!NullSafe.areEqual(this.neighborhood, baseSearchAddress.neighborhood)) {
            return false;
        }
        if (!NullSafe.areEqual(this.locality, baseSearchAddress.locality)) {
            return false;
        }
        if (!NullSafe.areEqual(this.postcode, baseSearchAddress.postcode)) {
            return false;
        }
        if (!NullSafe.areEqual(this.place, baseSearchAddress.place)) {
            return false;
        }
        if (!NullSafe.areEqual(this.district, baseSearchAddress.district)) {
            return false;
        }
        if (!NullSafe.areEqual(this.region, baseSearchAddress.region)) {
            return false;
        }
        if (!NullSafe.areEqual(this.country, baseSearchAddress.country)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String houseNumber = this.houseNumber;
        // Stays zero when country is null, so a missing country adds nothing to the final sum.
        int countryHash = 0;
        if (houseNumber == null) {
            hashCode = 0;
        } else {
            hashCode = houseNumber.hashCode();
        }
        // Each step multiplies the running sum by 31 before adding the next field, and a null
        // field counts as 0; int overflow just wraps around. For example, with only country set to
        // "A" every step stays 0 and the result is 65, while "A" as the house number alone gives
        // 65 times 31 to the eighth power, wrapped to an int.
        int result = hashCode * 31;
        String street = this.street;
        result = (result + (street == null ? 0 : street.hashCode())) * 31;
        String neighborhood = this.neighborhood;
        result = (result + (neighborhood == null ? 0 : neighborhood.hashCode())) * 31;
        String locality = this.locality;
        result = (result + (locality == null ? 0 : locality.hashCode())) * 31;
        String postcode = this.postcode;
        result = (result + (postcode == null ? 0 : postcode.hashCode())) * 31;
        String place = this.place;
        result = (result + (place == null ? 0 : place.hashCode())) * 31;
        String district = this.district;
        result = (result + (district == null ? 0 : district.hashCode())) * 31;
        String region = this.region;
        result = (result + (region == null ? 0 : region.hashCode())) * 31;
        String country = this.country;
        if (country != null) {
            countryHash = country.hashCode();
        }
        return result + countryHash;
    }

    @Override
    public final String toString() {
        // Null fields are appended as the text "null", so a blank address still lists all nine
        // names.
        String houseNumber = this.houseNumber;
        String street = this.street;
        String neighborhood = this.neighborhood;
        String locality = this.locality;
        String postcode = this.postcode;
        String place = this.place;
        String district = this.district;
        String region = this.region;
        String country = this.country;
        StringBuilder builder = new StringBuilder();
        builder.append("BaseSearchAddress(houseNumber=");
        builder.append(houseNumber);
        builder.append(", street=");
        builder.append(street);
        builder.append(", neighborhood=");
        builder.append(neighborhood);
        builder.append(", locality=");
        builder.append(locality);
        builder.append(", postcode=");
        builder.append(postcode);
        builder.append(", place=");
        builder.append(place);
        builder.append(", district=");
        builder.append(district);
        builder.append(", region=");
        builder.append(region);
        builder.append(", country=");
        // The country value and the closing parenthesis are added by
        // StringBuilders.appendAndClose, which also returns the finished string.
        return StringBuilders.appendAndClose(builder, country, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each field is written as a possibly null string, in declaration order from houseNumber
        // to country.
        parcel.writeString(this.houseNumber);
        parcel.writeString(this.street);
        parcel.writeString(this.neighborhood);
        parcel.writeString(this.locality);
        parcel.writeString(this.postcode);
        parcel.writeString(this.place);
        parcel.writeString(this.district);
        parcel.writeString(this.region);
        parcel.writeString(this.country);
    }
}
