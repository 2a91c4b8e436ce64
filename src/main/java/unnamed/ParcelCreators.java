/*
 * Implements Parcelable.Creator for several kinds chosen at construction. Only kind 2 (Coordinate)
 * is handled; any other kind throws on both reading and array creation.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import co.brivarix.coordinate.Coordinate;

/** Parcelable creators chosen by kind: 2 reads a Coordinate (latitude, then longitude). */
public final class ParcelCreators implements Parcelable.Creator {
    /**
     * Fixed at construction, so one instance always serves the same kind.
     */
    private final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 2:
                // Java evaluates arguments left to right, so the first double read is latitude and
                // the second longitude. The writer must write them in that order.
                return new Coordinate(parcel.readDouble(), parcel.readDouble());
            default:
                // An unrecognised kind fails at read time with the kind in the message, not at
                // construction.
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 2:
                // The array is typed as Coordinate[], so callers can cast the result to that type.
                return new Coordinate[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }
}
