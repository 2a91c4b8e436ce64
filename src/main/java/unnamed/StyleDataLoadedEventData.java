/*
 * Immutable event record holding a start time, an optional end time and a kind. Gson maps the
 * three fields to the JSON keys begin, end and type, and equality compares all three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@RuntimeMarker
public final class StyleDataLoadedEventData {
    @SerializedName("begin")
    private final long begin;
    @SerializedName("end")
    private final Long end;
    @SerializedName("type")
    private final StyleDataKind type;

    public StyleDataLoadedEventData(long begin, Long end, StyleDataKind type) {
        // getClass throws a NullPointerException when type is null, so type is never null after
        // construction.
        type.getClass();
        this.begin = begin;
        this.end = end;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleDataLoadedEventData)) {
            return false;
        }
        StyleDataLoadedEventData styleDataLoadedEventData = (StyleDataLoadedEventData) obj;
        if (this.begin != styleDataLoadedEventData.begin || !EqualityUtil.areEqual(this.end, styleDataLoadedEventData.end) || this.type != styleDataLoadedEventData.type) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Long.hashCode(this.begin);
        Long l = this.end;
        // A null end hashes as 0; type is never null, so its hash is taken directly.
        return this.type.hashCode() + (((hashCode * 31) + (l == null ? 0 : l.hashCode())) * 31);
    }

    public final String toString() {
        return "StyleDataLoadedEventData(begin=" + this.begin + ", end=" + this.end + ", type=" + this.type + ")";
    }
}
