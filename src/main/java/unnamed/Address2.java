package unnamed;

/**
 * Address result whose ten parts may each be null.
 */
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
    public Address2(String str, String str2, String str4, String str6, String str8, String str10, int i) {
        // Only six arguments exist; the sub-thoroughfare, sub-locality, sub-administrative area
        // and country code are always null. For example, a mask of 3 drops the name and the
        // thoroughfare.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, null, (i & 8) != 0 ? null : str4, null, (i & 32) != 0 ? null : str6, null, (i & 128) != 0 ? null : str8, null, (i & 512) != 0 ? null : str10);
    }

    // Set bits of the mask mark the arguments that are present.
    public Address2(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 2) == 0) {
            this.thoroughfare = null;
        } else {
            this.thoroughfare = str2;
        }
        if ((i & 4) == 0) {
            this.subThoroughfare = null;
        } else {
            this.subThoroughfare = str3;
        }
        if ((i & 8) == 0) {
            this.locality = null;
        } else {
            this.locality = str4;
        }
        if ((i & 16) == 0) {
            this.subLocality = null;
        } else {
            this.subLocality = str5;
        }
        if ((i & 32) == 0) {
            this.administrativeArea = null;
        } else {
            this.administrativeArea = str6;
        }
        if ((i & 64) == 0) {
            this.subAdministrativeArea = null;
        } else {
            this.subAdministrativeArea = str7;
        }
        if ((i & 128) == 0) {
            this.postalCode = null;
        } else {
            this.postalCode = str8;
        }
        if ((i & 256) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = str9;
        }
        if ((i & 512) == 0) {
            this.country = null;
        } else {
            this.country = str10;
        }
    }

    public Address2(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        this.name = str;
        this.thoroughfare = str2;
        this.subThoroughfare = str3;
        this.locality = str4;
        this.subLocality = str5;
        this.administrativeArea = str6;
        this.subAdministrativeArea = str7;
        this.postalCode = str8;
        this.countryCode = str9;
        this.country = str10;
    }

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
        // The text shows every field, including nulls, under the name Address.
        return "Address(name=" + this.name + ", thoroughfare=" + this.thoroughfare + ", subThoroughfare=" + this.subThoroughfare
              + ", locality=" + this.locality + ", subLocality=" + this.subLocality + ", administrativeArea=" + this.administrativeArea
              + ", subAdministrativeArea=" + this.subAdministrativeArea + ", postalCode=" + this.postalCode + ", countryCode=" + this.countryCode
              + ", country=" + this.country + ")";
    }
}
