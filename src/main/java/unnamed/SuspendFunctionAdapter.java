/*
 * Adapts a four-argument suspend lambda held as `receiver` to a five-argument call: `invoke`
 * forwards the first four arguments and ignores the fifth.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
   public final class SuspendFunctionAdapter extends ReferenceAdapter implements Callable5, Function2 {
      @Override
      public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
         return ((SuspendLambda4)this.receiver).invoke(p1, p2, p3, p4);
      }

      public SuspendFunctionAdapter(int arity, int flags, Class ownerClass, Object receiver, String name, String signature) {
         super(arity, flags, ownerClass, receiver, name, signature);
      }
   }
