/*
 * Reflective property reference for the day property of DateInput, shared through one static
 * instance whose get and set cast the receiver to DateInput and call getDay and setDay.
 */
package unnamed;

public final class DayPropertyReference extends PropertyAccessor {
    public static final DayPropertyReference DAY_PROPERTY;

    static {
        DAY_PROPERTY = new DayPropertyReference(DateInput.class, "day", "getDay()Ljava/lang/Integer;", 0);
    }

    public DayPropertyReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((DateInput) obj).setDay((Integer) obj2);
    }

    @Override
    public final Object get(Object obj) {
        return ((DateInput) obj).getDay();
    }
}
