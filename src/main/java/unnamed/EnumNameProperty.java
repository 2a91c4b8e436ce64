/*
 * Property reference to SortMode's name(). NAME is a shared instance, and get casts its receiver
 * to SortMode, so any other receiver throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class EnumNameProperty extends PropertyReference1Impl {
    public static final EnumNameProperty NAME = new EnumNameProperty(SortMode.class, "name", "name()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((SortMode) receiver).name();
    }

    public EnumNameProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
