/*
 * Shared singleton property reference for IdentifiedItem.id; get casts its argument and returns
 * that item's id field.
 */
package unnamed;

public final class IdProperty extends ReflectivePropertyReference {
    public static final IdProperty INSTANCE = new IdProperty(IdentifiedItem.class, "id", "getId()J", 0);

    @Override
    public final Object get(Object obj) {
        return ((IdentifiedItem) obj).id;
    }

    public IdProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
