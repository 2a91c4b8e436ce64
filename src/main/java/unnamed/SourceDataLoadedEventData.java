/*
 * Immutable event record whose fields Gson maps to the JSON keys in the annotations, e.g. tileID
 * to "tile-id". Only type is required to be non-null. equals and hashCode use all six fields, and
 * two nulls in the same field count as equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@RuntimeMarker
public final class SourceDataLoadedEventData {
    @SerializedName("begin")
    private final long begin;
    @SerializedName("end")
    private final Long end;
    @SerializedName("id")
    private final String id;
    @SerializedName("type")
    private final EventType type;
    @SerializedName("loaded")
    private final Boolean loaded;
    @SerializedName("tile-id")
    private final TileIdentifier tileID;

    public SourceDataLoadedEventData(long begin, Long end, String id, EventType type, Boolean loaded, TileIdentifier tileID) {
        Objects.requireNonNull(type);
        this.begin = begin;
        this.end = end;
        this.id = id;
        this.type = type;
        this.loaded = loaded;
        this.tileID = tileID;
    }

    @Override
    public final String toString() {
        return "SourceDataLoadedEventData(begin=" + begin + ", end=" + end + ", id=" + id + ", type=" + type + ", loaded=" + loaded + ", tileID=" + tileID + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31. A null end, loaded or tileID contributes 0, and id is
        // folded in through HashHelper.hashStep.
        int result = Long.hashCode(begin) * 31;
        Long end = this.end;
        int withId = HashHelper.hashStep((result + (end == null ? 0 : end.hashCode())) * 31, 31, id);
        int withType = (type.hashCode() + withId) * 31;
        Boolean loaded = this.loaded;
        int withLoaded = (withType + (loaded == null ? 0 : loaded.hashCode())) * 31;
        TileIdentifier tileID = this.tileID;
        return withLoaded + (tileID != null ? tileID.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SourceDataLoadedEventData)) {
            return false;
        } else {
            SourceDataLoadedEventData that = (SourceDataLoadedEventData) other;
            // begin is compared as a primitive and type by reference. The nullable fields go
            // through areEqual.
            if (this.begin != that.begin) {
                return false;
            } else if (!EqualityUtil.areEqual(this.end, that.end)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.id, that.id)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (!EqualityUtil.areEqual(this.loaded, that.loaded)) {
                return false;
            } else {
                return EqualityUtil.areEqual(this.tileID, that.tileID);
            }
        }
    }
}
