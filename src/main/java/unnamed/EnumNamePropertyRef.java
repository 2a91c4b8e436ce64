package unnamed;

/**
 * Property reference that reads the enum name() of a MapStyle.
 */
public final class EnumNamePropertyRef extends PropertyRefBase {
    public static final EnumNamePropertyRef INSTANCE = new EnumNamePropertyRef(MapStyle.class, "name", "name()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((MapStyle) obj).name();
    }

    public EnumNamePropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
