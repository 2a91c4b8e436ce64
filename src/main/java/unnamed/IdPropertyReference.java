/*
 * Singleton Kotlin property reference to ResultValue's id; get casts the receiver to ResultValue,
 * so a receiver of any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
public final class IdPropertyReference extends PropertyReference1Impl {
    public static final IdPropertyReference INSTANCE = new IdPropertyReference(ResultValue.class, "id", "getId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((ResultValue) receiver).id;
    }

    public IdPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
