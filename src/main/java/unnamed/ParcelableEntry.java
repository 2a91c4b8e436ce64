/*
 * Holds, in final fields, a string key and a parcelable paired with a long timestamp. The
 * constructor takes the parcelable first.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableEntry {
    public final String key;
    public final AbstractSafeParcelable parcelable;
    public final long timestamp;

    public ParcelableEntry(AbstractSafeParcelable parcelable, String key, long timestamp) {
        this.parcelable = parcelable;
        this.key = key;
        this.timestamp = timestamp;
    }
}
