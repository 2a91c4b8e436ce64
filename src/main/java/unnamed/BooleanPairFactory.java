/*
 * Suspend-function reference whose invoke unboxes two Boolean arguments and returns them as a
 * kotlin Pair; the shared INSTANCE points at Pair's two-argument constructor and declares arity 3.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.coroutines.Continuation;
import kotlin.Pair;

/**
 * Function reference that builds a Pair of two Booleans; the third argument is a continuation and
 * is ignored.
 */
public final class BooleanPairFactory extends AdaptedFunctionReference
    implements Function3, SuspendFunction {
  public static final BooleanPairFactory INSTANCE =
      new BooleanPairFactory(3, Pair.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

  public BooleanPairFactory(int arity, Class owner, String signature, int flags) {
    super(arity, owner, signature, flags);
  }

  @Override
  public Object invoke(Object first, Object second, Object third) {
    // A null or non-Boolean first or second argument throws here, so callers must pass two
    // Booleans.
    boolean firstValue = ((Boolean)first).booleanValue();
    boolean secondValue = ((Boolean)second).booleanValue();
    Continuation continuation = (Continuation)third;
    return new Pair(Boolean.valueOf(firstValue), Boolean.valueOf(secondValue));
  }
}
