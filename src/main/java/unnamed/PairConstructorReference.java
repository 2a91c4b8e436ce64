/*
 * Adapts the two-argument Pair constructor into a three-argument function that builds the pair at
 * once and ignores the continuation.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.coroutines.Continuation;
import kotlin.Pair;

public final class PairConstructorReference extends AdaptedFunctionReference implements Function3,
      SuspendFunction {
   /**
    * A constructor reference to Pair that takes a flag and a kind; the third argument is a
    * continuation.
    */
   public static final PairConstructorReference INSTANCE = new PairConstructorReference(3, Pair.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

   @Override
   public final Object invoke(Object first, Object second, Object continuation) {
      // The cast and the unboxing throw if the first argument is not a Boolean or is null.
      Boolean flag = (Boolean)first;
      flag.booleanValue();
      OverlayKind kind = (OverlayKind)second;
      // The continuation is cast but never used, and the pair is returned directly.
      Continuation unusedContinuation = (Continuation)continuation;
      return new Pair(flag, kind);
   }

   public PairConstructorReference(int arity, Class owner, String signature, int flags) {
      super(arity, owner, signature, flags);
   }
}
