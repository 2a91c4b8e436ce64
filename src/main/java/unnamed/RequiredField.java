/*
 * Reads and writes one named field in a FieldStore. setIfAbsent stores the value and returns null
 * when no value is set, and it also returns null when the stored value equals the new one.
 * Otherwise it returns the differing stored value without overwriting it. getOrThrow reports a
 * missing value through illegalState, naming the field.
 */
package unnamed;

public final class RequiredField implements FieldSetter {
    public final FieldStore backingMap;
    public final String fieldName;

    public RequiredField(FieldStore store) {
        // The one-argument form casts the store to Named to take the field name from it.
        this(store, ((Named) store).getName());
    }

    @Override
    public final Object setIfAbsent(Object obj, Object obj2) {
        Object obj3 = this.backingMap.get(obj);
        if (obj3 == null) {
            this.backingMap.set(obj, obj2);
            return null;
        }
        if (obj3.equals(obj2)) {
            return null;
        }
        return obj3;
    }

    public final Object getOrThrow(Object obj) {
        Object obj2 = this.backingMap.get(obj);
        if (obj2 != null) {
            return obj2;
        }
        Logger3.illegalState(ConcatHelpers.appendValueString(new StringBuilder("Field "), this.fieldName, " is not set"));
        return null;
    }

    public RequiredField(FieldStore store, String str) {
        this.backingMap = store;
        this.fieldName = str;
    }
}
