/*
 * Serializes an enum array as just its element class; readResolve then rebuilds an EnumEntriesList
 * from that class's constants as loaded at read time.
 */
package unnamed;

import java.io.Serializable;

public final class EnumClassHolder implements Serializable {

    public final Class enumClass;

    public EnumClassHolder(Enum[] entries) {
        entries.getClass();
        Class enumClass = entries.getClass().getComponentType();
        enumClass.getClass();
        this.enumClass = enumClass;
    }

    private final Object readResolve() {
        Object[] universe = enumClass.getEnumConstants();
        universe.getClass();
        return new EnumEntriesList((Enum[]) universe);
    }
}
