/*
 * Wraps an int live-region mode with value equality; toString names 0 as Polite, 1 as Assertive
 * and any other value as Unknown.
 */
package unnamed;

/**
 * Live region mode value used in semantics.
 */
public final class LiveRegionMode {
    public final int value;

    public LiveRegionMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof LiveRegionMode) {
            int value = ((LiveRegionMode) o).value;
            if (this.value == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        if (value == 0) {
            return "Polite";
        }
        if (value == 1) {
            return "Assertive";
        }
        return "Unknown";
    }
}
