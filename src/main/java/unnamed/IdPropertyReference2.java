/*
 * Property reference to Item's id getter. The shared ID_PROPERTY instance reads getId() from a
 * receiver, which must be an Item or the cast throws ClassCastException.
 */
package unnamed;

public final class IdPropertyReference2 extends ReceiverPropertyReference {
   public static final IdPropertyReference2 ID_PROPERTY = new IdPropertyReference2(Item.class, "id", "getId()Ljava/lang/String;", 0);

   @Override
   public final Object get(Object receiver) {
      return ((Item)receiver).getId();
   }

   public IdPropertyReference2(Class ownerClass, String name, String signature, int flags) {
      super(ownerClass, name, signature, flags);
   }
}
