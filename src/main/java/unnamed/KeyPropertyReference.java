/*
 * Kotlin property reference to the key property of RoutingProfile, shared through INSTANCE; get
 * reads that property from a receiver.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;
public final class KeyPropertyReference extends PropertyReference {
    public static final KeyPropertyReference INSTANCE;

    static {
        INSTANCE = new KeyPropertyReference(RoutingProfile.class, "key", "getKey()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object object) {
        // A receiver that is not a RoutingProfile throws ClassCastException here.
        RoutingProfile routingProfile = (RoutingProfile)object;
        return routingProfile.getKey();
    }

    public KeyPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
