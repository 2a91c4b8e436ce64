/*
 * Singleton property reference to Language.name(); get casts any receiver to Language and returns
 * its name, so a non-Language receiver throws ClassCastException.
 */
package unnamed;

public final class NameProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final NameProperty INSTANCE = new NameProperty(Language.class, "name", "name()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((Language) receiver).name();
    }

    public NameProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
