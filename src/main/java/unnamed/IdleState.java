package unnamed;

/**
 * Idle map state.
 *
 * @property isNorthUp whether the North is pointed upwards.
 * @property position the position of the camera (optional).
 */
public final class IdleState implements CameraTarget {

    public final boolean isNorthUp;

    public final MapCameraPosition position;

    /**
     * Creates an idle state without a position; bit 0 of {@code flags} clears the north-up flag.
     */
    public IdleState(int flags) {
        // Bit 0 set gives isNorthUp false, clear gives true; other bits are ignored, so flags 0
        // gives a north-up state without a position.
        this((flags & 1) == 0, null);
    }

    public IdleState(final boolean isNorthUp, final MapCameraPosition position) {
        super();
        this.isNorthUp = isNorthUp;
        this.position = position;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof IdleState)) return false;
        final IdleState other = (IdleState) o;
        if (isNorthUp != other.isNorthUp) return false;
        // Position may be null on either side; two null positions count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(position, other.position)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result1 = Boolean.hashCode(isNorthUp);
        // A null position hashes as 0, matching equals treating two nulls as equal.
        result1 = 31 * result1 + (position == null ? 0 : position.hashCode());
        return result1;
    }

    @Override
    public String toString() {
        return "Idle(isNorthUp=" + isNorthUp + ", position=" + position + ")";
    }
}
