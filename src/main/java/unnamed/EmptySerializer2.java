/*
 * Singleton EqualityUtil that treats every descriptor as non-nullable and throws
 * IllegalStateException whenever a missing value is requested.
 */
package unnamed;

public final class EmptySerializer2 extends EqualityUtil {
    public static final EmptySerializer2 INSTANCE = new EmptySerializer2();

    @Override
    public final boolean isNullable(ElementDescriptor descriptor) {
        return false;
    }

    @Override
    public final Object missingValue() {
        throw new IllegalStateException("");
    }
}
