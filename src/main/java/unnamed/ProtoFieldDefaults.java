/*
 * Holds one shared spec built from the STRING and MESSAGE wire types and the StoredMessage default
 * instance.
 */
package unnamed;

public abstract class ProtoFieldDefaults {

    public static final ContextHolder defaultFieldSpec = new ContextHolder(
            WireFieldType.STRING,
            WireFieldType.MESSAGE,
            StoredMessage.defaultInstance()
    );
}
