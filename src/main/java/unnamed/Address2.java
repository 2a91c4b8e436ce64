/*
 * Immutable value holding ten optional address parts, each a nullable String, and exposed as a
 * Result. Three constructors fill the fields: one takes all ten directly, one keeps only the
 * arguments whose bit is set in a presence mask, and one takes six common parts with a drop mask
 * and leaves the four sub-parts and the country code null. equals, hashCode and toString all walk
 * the same ten fields in declaration order. Adding a field therefore means touching every
 * constructor, both masks and all three methods.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class Address2 implements Result {
    public static final AddressCompanion Companion = new AddressCompanion();
    public final String name;
    public final String thoroughfare;
    public final String subThoroughfare;
    public final String locality;
    public final String subLocality;
    public final String administrativeArea;
    public final String subAdministrativeArea;
    public final String postalCode;
    public final String countryCode;
    public final String country;

    // Set bits of the mask mark the arguments to drop.
    public Address2(String name, String thoroughfare, String locality, String administrativeArea, String postalCode, String country, int mask) {
        // Bit values follow each field's slot in the ten-field order, so only 1, 2, 8, 32, 128 and
        // 512 are read here, and bits 4, 16, 64 and 256 have no effect. Example: mask 9 (1 + 8)
        // drops name and locality, so a call with name "A" and locality "B" stores null for both.
        // The four parts this constructor doesn't accept go to the full constructor as null.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : thoroughfare, null, (mask & 8) != 0 ? null : locality, null, (mask & 32) != 0 ? null : administrativeArea, null, (mask & 128) != 0 ? null : postalCode, null, (mask & 512) != 0 ? null : country);
    }

    // Set bits of the mask mark the arguments that are present.
    public Address2(int mask, String name, String thoroughfare, String subThoroughfare, String locality, String subLocality, String administrativeArea, String subAdministrativeArea, String postalCode, String countryCode, String country) {
        // Bit k stands for the k-th field in declaration order, from 1 for name up to 512 for
        // country, and a clear bit stores null even when a value is passed. Example: mask 513 (512
        // + 1) keeps only name and country and discards the other eight arguments.
        if ((mask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.thoroughfare = null;
        } else {
            this.thoroughfare = thoroughfare;
        }
        if ((mask & 4) == 0) {
            this.subThoroughfare = null;
        } else {
            this.subThoroughfare = subThoroughfare;
        }
        if ((mask & 8) == 0) {
            this.locality = null;
        } else {
            this.locality = locality;
        }
        if ((mask & 16) == 0) {
            this.subLocality = null;
        } else {
            this.subLocality = subLocality;
        }
        if ((mask & 32) == 0) {
            this.administrativeArea = null;
        } else {
            this.administrativeArea = administrativeArea;
        }
        if ((mask & 64) == 0) {
            this.subAdministrativeArea = null;
        } else {
            this.subAdministrativeArea = subAdministrativeArea;
        }
        if ((mask & 128) == 0) {
            this.postalCode = null;
        } else {
            this.postalCode = postalCode;
        }
        if ((mask & 256) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        if ((mask & 512) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
    }

    /**
     * Stores every argument as given with no checks, so any of the ten fields may be null.
     */
    public Address2(String name, String thoroughfare, String subThoroughfare, String locality, String subLocality, String administrativeArea, String subAdministrativeArea, String postalCode, String countryCode, String country) {
        this.name = name;
        this.thoroughfare = thoroughfare;
        this.subThoroughfare = subThoroughfare;
        this.locality = locality;
        this.subLocality = subLocality;
        this.administrativeArea = administrativeArea;
        this.subAdministrativeArea = subAdministrativeArea;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.country = country;
    }

    /**
     * Compares the ten fields in declaration order with Objects.equals, so two nulls count as
     * equal and the first mismatch returns false. Because the class is final, instanceof matches
     * only Address2 itself.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
           return true;
        }
        if (!(obj instanceof Address2)) {
           return false;
        }
        Address2 address2 = (Address2) obj;
        if (!java.util.Objects.equals(this.name, address2.name)) {
           return false;
        }
        if (!java.util.Objects.equals(this.thoroughfare, address2.thoroughfare)) {
           return false;
        }
        if (!java.util.Objects.equals(this.subThoroughfare, address2.subThoroughfare)) {
           return false;
        }
        if (!java.util.Objects.equals(this.locality, address2.locality)) {
           return false;
        }
        if (!java.util.Objects.equals(this.subLocality, address2.subLocality)) {
           return false;
        }
        if (!java.util.Objects.equals(this.administrativeArea, address2.administrativeArea)) {
           return false;
        }
        if (!java.util.Objects.equals(this.subAdministrativeArea, address2.subAdministrativeArea)) {
           return false;
        }
        if (!java.util.Objects.equals(this.postalCode, address2.postalCode)) {
           return false;
        }
        if (!java.util.Objects.equals(this.countryCode, address2.countryCode)) {
           return false;
        }
        return java.util.Objects.equals(this.country, address2.country);
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, taking 0 for null, so equal
     * addresses hash equally, and int overflow simply wraps. Example: with only country "A" set
     * the result is 65, while with only countryCode "A" it is 65 * 31 = 2015.
     */
    @Override
    public final int hashCode() {
        String str = this.name;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.thoroughfare;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.subThoroughfare;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.locality;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.subLocality;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.administrativeArea;
        int iHashCode6 = (iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.subAdministrativeArea;
        int iHashCode7 = (iHashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.postalCode;
        int iHashCode8 = (iHashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.countryCode;
        int iHashCode9 = (iHashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.country;
        return iHashCode9 + (str10 != null ? str10.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is "Address" rather than the class name, and null fields appear as the
        // text null.
        return "Address(name=" + this.name + ", thoroughfare=" + this.thoroughfare + ", subThoroughfare=" + this.subThoroughfare
              + ", locality=" + this.locality + ", subLocality=" + this.subLocality + ", administrativeArea=" + this.administrativeArea
              + ", subAdministrativeArea=" + this.subAdministrativeArea + ", postalCode=" + this.postalCode + ", countryCode=" + this.countryCode
              + ", country=" + this.country + ")";
    }
}
