/*
 * Holds DEFAULT, which is fixed to TypedHelper.KIND_FOUR for implementers.
 */
package unnamed;

public interface SharedConstants {

    public static final TypedHelper DEFAULT = TypedHelper.KIND_FOUR;
}
