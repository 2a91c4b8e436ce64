/*
 * Singleton CloseCause with no state; callers share INSTANCE.
 */
package unnamed;

public final class UnitProvider implements CloseCause {
    public static final UnitProvider INSTANCE = new UnitProvider();
}
