/*
 * Stateless CloseCause with no members, shared through INSTANCE.
 */
package unnamed;

public final class EmptyProvider implements CloseCause {
    public static final EmptyProvider INSTANCE = new EmptyProvider();
}
