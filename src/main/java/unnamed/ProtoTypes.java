/*
 * Holds one shared MapEntryDefaults, built at class load, with a STRING key, a MESSAGE value and
 * DefaultMessage's default instance.
 */
package unnamed;

public abstract class ProtoTypes {
    public static final MapEntryDefaults DEFAULT_TYPES;

    static {
        FieldType keyType = FieldType.STRING;
        FieldType valueType = FieldType.MESSAGE;
        DefaultMessage registry = DefaultMessage.getDefaultInstance();
        DEFAULT_TYPES = new MapEntryDefaults(keyType, valueType, registry);
    }
}
