/*
 * Property object for the minute of a MinuteHolder: get and set cast the owner and call getMinute
 * or setMinute. MINUTE is the shared instance, built with the getter's JVM signature.
 */
package unnamed;

public final class MinuteProperty extends MutablePropertyBase {
    public static final MinuteProperty MINUTE = new MinuteProperty(MinuteHolder.class, "minute", "getMinute()Ljava/lang/Integer;", 0);

    @Override
    public final void set(Object owner, Object value) {
        ((MinuteHolder) owner).setMinute((Integer) value);
    }

    @Override
    public final Object get(Object owner) {
        return ((MinuteHolder) owner).getMinute();
    }

    public MinuteProperty(Class clazz, String name, String signature, int flags) {
        super(clazz, name, signature, flags);
    }
}
