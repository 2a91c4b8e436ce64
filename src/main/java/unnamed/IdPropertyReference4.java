/*
 * Shared property reference that reads the id field of a MessageData, handing its owner class,
 * name and JVM getter signature to the base class lw7.
 */
package unnamed;

public final class IdPropertyReference4 extends lw7 {
    public static final IdPropertyReference4 INSTANCE = new IdPropertyReference4(MessageData.class, "id", "getId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((MessageData) receiver).id;
    }

    public IdPropertyReference4(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
