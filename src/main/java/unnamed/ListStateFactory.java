/*
 * Acts as a three-argument suspend function that pairs a List with a ValueSource into a kotlin
 * Pair.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.AdaptedFunctionReference;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

/**
 * Constructor reference for Pair. The continuation argument is ignored, and a new pair is
 * returned directly without suspending.
 */
public final class ListStateFactory extends AdaptedFunctionReference implements Function3, SuspendFunction {
   /**
    * Shared instance; the arity of 3 counts the continuation along with the two pair values.
    */
   public static final ListStateFactory instance = new ListStateFactory(3, Pair.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      List list = (List)first;
      ValueSource source = (ValueSource)second;
      // The third argument is still cast, so anything but a Continuation throws
      // ClassCastException.
      Continuation continuation = (Continuation)third;
      return new Pair(list, source);
   }

   public ListStateFactory(int arity, Class owner, String signature, int flags) {
      super(arity, owner, signature, flags);
   }
}
