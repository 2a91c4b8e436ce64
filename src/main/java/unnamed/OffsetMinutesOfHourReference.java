/*
 * Singleton property reference that reads and writes the Integer offsetMinutesOfHour on an
 * OffsetMinutesOfHour object through its getter and setter. The base class receives the owner
 * class, the property name and the JVM signature.
 */
package unnamed;

public final class OffsetMinutesOfHourReference extends PropertyReferenceBase {
    public static final OffsetMinutesOfHourReference instance = new OffsetMinutesOfHourReference(OffsetMinutesOfHour.class,
            "offsetMinutesOfHour", "getOffsetMinutesOfHour()Ljava/lang/Integer;", 0);

    public OffsetMinutesOfHourReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((OffsetMinutesOfHour) obj).setOffsetMinutesOfHour((Integer) obj2);
    }

    @Override
    public final Object get(Object obj) {
        // The receiver is cast unchecked, so an object of another type fails with
        // ClassCastException.
        return ((OffsetMinutesOfHour) obj).getOffsetMinutesOfHour();
    }
}
