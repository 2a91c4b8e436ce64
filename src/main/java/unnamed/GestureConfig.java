/*
 * Fixed gesture configuration with start 50, angular distance 100 and transition radius 50; equals
 * compares only constants, so any two instances are equal, and hashCode is the same for all.
 */
package unnamed;

public final class GestureConfig {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof GestureConfig && Double.compare(50.0, 50.0) == 0
                && Double.compare(100.0, 100.0) == 0 && Double.compare(50.0, 50.0) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = HashCombiner.mix(Double.hashCode(50.0) * 31, 31, 100.0);
        return Double.hashCode(50.0) + hash;
    }

    @Override
    public final String toString() {
        return "Configuration(start=50.0, angularDistance=100.0, transitionRadius=50.0)";
    }
}
