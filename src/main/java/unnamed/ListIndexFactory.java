/*
 * Function reference of arity 3 bound to the two-argument ValuePair constructor; invoke ignores
 * its third argument.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;
import java.util.List;

public final class ListIndexFactory extends AdaptedFunctionReference implements TriFunction, AdaptedFunction {
   public static final ListIndexFactory INSTANCE = new ListIndexFactory(3, ValuePair.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

   public ListIndexFactory(int arity, Class owner, String signature, int flags) {
      super(arity, owner, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      List list = (List)first;
      int index = ((Number)second).intValue();
      // The index is boxed into an Integer, so invoke(list, 2, x) gives ValuePair(list, 2).
      return new ValuePair(list, new Integer(index));
   }
}
