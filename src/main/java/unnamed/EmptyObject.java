/*
 * Single shared instance of an AbstractPlaceholder subtype with no state.
 */
package unnamed;

public final class EmptyObject extends AbstractPlaceholder {

    public static final EmptyObject INSTANCE = new EmptyObject();
}
