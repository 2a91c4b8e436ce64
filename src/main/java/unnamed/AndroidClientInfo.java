/*
 * Carries one snapshot of device and app details as an immutable value extending ClientInfoBase:
 * SDK level, build identifiers, locale, country, MCC/MNC and application build. Equality, hashing
 * and toString each walk the twelve fields in declaration order, so adding a field means updating
 * all three and the constructor.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfoBase {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Arguments map by position: the Integer is sdkVersion, and the eleven strings follow the
     * field order from model to applicationBuild. Values are stored as given, with no null checks.
     */
    public AndroidClientInfo(Integer num, String string, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, String string11) {
        this.sdkVersion = num;
        this.model = string;
        this.hardware = string2;
        this.device = string3;
        this.product = string4;
        this.osBuild = string5;
        this.manufacturer = string6;
        this.fingerprint = string7;
        this.locale = string8;
        this.country = string9;
        this.mccMnc = string10;
        this.applicationBuild = string11;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AndroidClientInfo{sdkVersion=").append(this.sdkVersion).append(", model=").append(this.model).append(", hardware=").append(this.hardware).append(", device=").append(this.device).append(", product=").append(this.product).append(", osBuild=").append(this.osBuild).append(", manufacturer=").append(this.manufacturer).append(", fingerprint=").append(this.fingerprint).append(", locale=").append(this.locale).append(", country=").append(this.country).append(", mccMnc=").append(this.mccMnc).append(", applicationBuild=");
        // The last field and the closing brace are handed to OutlinedStringHelpers.appendAndBuild
        // together with the builder.
        return OutlinedStringHelpers.appendAndBuild(builder, this.applicationBuild, "}");
    }

    @Override
    public final int hashCode() {
        // Seeds with sdkVersion's hash XOR 1000003, then for each later field multiplies by
        // 1000003 and XORs in that field's hash. With two fields h1 and h2 this gives ((h1 ^
        // 1000003) * 1000003) ^ h2. Every field is dereferenced, so all twelve must be non-null.
        int n3 = this.sdkVersion.hashCode() ^ 1000003;
        n3 = n3 * 1000003 ^ this.model.hashCode();
        n3 = n3 * 1000003 ^ this.hardware.hashCode();
        n3 = n3 * 1000003 ^ this.device.hashCode();
        n3 = n3 * 1000003 ^ this.product.hashCode();
        n3 = n3 * 1000003 ^ this.osBuild.hashCode();
        n3 = n3 * 1000003 ^ this.manufacturer.hashCode();
        n3 = n3 * 1000003 ^ this.fingerprint.hashCode();
        n3 = n3 * 1000003 ^ this.locale.hashCode();
        n3 = n3 * 1000003 ^ this.country.hashCode();
        n3 = n3 * 1000003 ^ this.mccMnc.hashCode();
        int n5 = n3 * 1000003;
        return this.applicationBuild.hashCode() ^ n5;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof AndroidClientInfo) {
            AndroidClientInfo other = (AndroidClientInfo) object;
            // Compares field by field, calling equals on this instance's values and stopping at
            // the first mismatch. This side's fields must be non-null, while a null on the other
            // side just yields false.
            return this.sdkVersion.equals(other.sdkVersion)
                    && this.model.equals(other.model)
                    && this.hardware.equals(other.hardware)
                    && this.device.equals(other.device)
                    && this.product.equals(other.product)
                    && this.osBuild.equals(other.osBuild)
                    && this.manufacturer.equals(other.manufacturer)
                    && this.fingerprint.equals(other.fingerprint)
                    && this.locale.equals(other.locale)
                    && this.country.equals(other.country)
                    && this.mccMnc.equals(other.mccMnc)
                    && this.applicationBuild.equals(other.applicationBuild);
        }
        return false;
    }
}
