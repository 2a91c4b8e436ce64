/*
 * Singleton property reference whose get returns the enum constant name of a MapType receiver.
 */
package unnamed;

/**
 * Property reference that reads the enum name() of a MapType.
 */
public final class EnumNamePropertyRef extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final EnumNamePropertyRef INSTANCE = new EnumNamePropertyRef(MapType.class, "name", "name()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        // The cast is unchecked, so a receiver that is not a MapType throws ClassCastException.
        return ((MapType) receiver).name();
    }

    public EnumNamePropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
