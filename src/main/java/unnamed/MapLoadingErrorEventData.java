/*
 * Immutable record of a map loading error, read and written by Gson under the hyphenated or plain
 * JSON keys shown. equals, hashCode and toString all cover the same six fields, so two records
 * match only when every field matches. Only type is required; end, message, sourceId and tileId
 * may be null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@RuntimeMarker
public final class MapLoadingErrorEventData {
    @SerializedName("begin")
    private final long begin;
    @SerializedName("end")
    private final Long end;
    @SerializedName("type")
    private final LoadingErrorKind type;
    @SerializedName("message")
    private final String message;
    @SerializedName("source-id")
    private final String sourceId;
    @SerializedName("tile-id")
    private final TileKey tileId;

    /**
     * getClass throws on a null type. The other fields are stored as given, nulls included.
     */
    public MapLoadingErrorEventData(long begin, Long end, LoadingErrorKind type, String message, String sourceId, TileKey tileId) {
        type.getClass();
        this.begin = begin;
        this.end = end;
        this.type = type;
        this.message = message;
        this.sourceId = sourceId;
        this.tileId = tileId;
    }

    /**
     * begin is compared by value and type by reference. The nullable fields go through areEqual,
     * so two nulls count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapLoadingErrorEventData)) {
            return false;
        }
        MapLoadingErrorEventData other = (MapLoadingErrorEventData) obj;
        if (this.begin != other.begin) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.end, other.end)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.message, other.message)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.sourceId, other.sourceId)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.tileId, other.tileId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int beginHash = Long.hashCode(this.begin) * 31;
        Long end = this.end;
        // The usual multiply-by-31 chain, starting from begin and folding in end (0 when null),
        // then type, then message through HashCombiner. This keeps it consistent with equals.
        int hash = HashCombiner.hashWithString((this.type.hashCode() + ((beginHash + (end == null ? 0 : end.hashCode())) * 31)) * 31, 31, this.message);
        String sourceId = this.sourceId;
        // Null sourceId and tileId each contribute 0.
        int hash2 = (hash + (sourceId == null ? 0 : sourceId.hashCode())) * 31;
        TileKey tileId = this.tileId;
        return hash2 + (tileId != null ? tileId.hashCode() : 0);
    }

    public final String toString() {
        return "MapLoadingErrorEventData(begin=" + this.begin + ", end=" + this.end + ", type=" + this.type + ", message=" + this.message + ", sourceId=" + this.sourceId + ", tileId=" + this.tileId + ')';
    }
}
