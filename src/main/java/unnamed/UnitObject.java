/*
 * Singleton whose text form is "kotlin.Unit". equals is identity, so comparisons rely on using
 * INSTANCE.
 */
package unnamed;

public final class UnitObject {
    public static final UnitObject INSTANCE = new UnitObject();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
