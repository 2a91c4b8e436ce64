/*
 * Kotlin property reference to the id of NumericValue, shared as one singleton instance. get casts
 * the receiver to NumericValue and reads the id field directly.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;
public final class IdPropertyReference3 extends PropertyReference {
    public static final IdPropertyReference3 INSTANCE = new IdPropertyReference3(NumericValue.class, "id", "getId()Ljava/lang/String;", 0);

    @Override
    public Object get(Object receiver) {
        // A receiver of any other type throws ClassCastException.
        return ((NumericValue) receiver).id;
    }

    public IdPropertyReference3(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

}
