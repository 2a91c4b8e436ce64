/*
 * Cache key wrapping one int, equal to another IntKey exactly when the ints match.
 */
package unnamed;

public final class IntKey extends KeyParametersWrapper {
    public final int value;

    public IntKey(int cacheKey) {
        this.value = cacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntKey && ((IntKey)other).value == value;
    }

    @Override
    public final int hashCode() {
        // Example: value 3 hashes to 93; large values wrap around on overflow.
        return value * 31;
    }
}
