/*
 * Property reference named timeZoneId that reads and writes the label field of a
 * MutableStateHolder. The shared TIME_ZONE_ID instance passes the owner class, name, getter
 * signature and 0 to MutableProperty. set casts the value to String, so any other type throws
 * ClassCastException.
 */
package unnamed;

public final class TimeZoneIdProperty extends MutableProperty {

    public static final TimeZoneIdProperty TIME_ZONE_ID = new TimeZoneIdProperty(MutableStateHolder.class, "timeZoneId", "getTimeZoneId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((MutableStateHolder) receiver).label;
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((MutableStateHolder) receiver).label = (String) value;
    }

    public TimeZoneIdProperty(Class owner, String name, String signature, int arity) {
        super(owner, name, signature, arity);
    }
}
