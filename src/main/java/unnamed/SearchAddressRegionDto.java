/*
 * Gson-mapped address region with name, code and full code fields. It turns into the search SDK's
 * SearchAddressRegion only when isValid holds, because the name is required and the two codes may
 * be null. Equality and hashing cover all three fields, with null allowed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.mapbox.search.common.SearchAddressRegion;

import java.util.Objects;

public final class SearchAddressRegionDto implements DataCreator {
    /**
     * The JSON keys "code", "codeFull" and "name" are bound to these fields, whatever the Java
     * field names are.
     */
    @SerializedName("code")
    private final String code;
    @SerializedName("codeFull")
    private final String fullCode;
    @SerializedName("name")
    private final String fullName;

    public SearchAddressRegionDto(String name, String code, String fullCode) {
        this.fullName = name;
        this.code = code;
        this.fullCode = fullCode;
    }

    /**
     * Throws NullPointerException when the name is null, so callers should check isValid first.
     */
    @Override
    public final SearchAddressRegion createData() {
        return new SearchAddressRegion((String) Objects.requireNonNull(this.fullName), this.code, this.fullCode);
    }

    @Override
    public boolean equals(Object obj) {
        // A null field equals only another null in the same field.
        if (this != obj) {
            if (!(obj instanceof SearchAddressRegionDto)) {
                return false;
            }
            SearchAddressRegionDto other = (SearchAddressRegionDto) obj;
            if (!KotlinIntrinsics.areEqual(this.fullName, other.fullName)) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.code, other.code)) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.fullCode, other.fullCode)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.fullName;
        int nameHash = name == null ? 0 : name.hashCode();
        String code = this.code;
        int codeHash = code == null ? 0 : code.hashCode();
        String fullCode = this.fullCode;
        // Combines the fields as (name*31 + code)*31 + fullCode, with 0 for a null field; when
        // fullCode is null, the shorter branch gives the same result as adding 0. Example: all
        // null gives 0.
        return fullCode != null ? (((nameHash * 31) + codeHash) * 31) + fullCode.hashCode() : ((nameHash * 31) + codeHash) * 31;
    }

    @Override
    public boolean isValid() {
        return this.fullName != null;
    }

    @Override
    public String toString() {
        // The text is labelled SearchAddressRegionDAO and uses the JSON key names.
        StringBuilder sb = new StringBuilder("SearchAddressRegionDAO(name=");
        sb.append((Object) this.fullName);
        sb.append(", code=");
        sb.append((Object) this.code);
        sb.append(", codeFull=");
        return StringBuilderHelper.appendLast(sb, this.fullCode, ')');
    }
}
