/*
 * A property reference for RoutingProfile's key: get on the shared KEY_PROPERTY casts its argument
 * to RoutingProfile, so an argument of any other type throws ClassCastException.
 */
package unnamed;

public final class ProfileKeyProperty extends PropertyAccessor {
    public static final ProfileKeyProperty KEY_PROPERTY = new ProfileKeyProperty(RoutingProfile.class, "key", "getKey()Ljava/lang/String;", 0);

    public ProfileKeyProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((RoutingProfile) obj).getKey();
    }
}
