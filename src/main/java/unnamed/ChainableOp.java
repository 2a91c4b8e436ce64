/*
 * Composable operation whose then skips IdentityModifier.INSTANCE as the second step and otherwise
 * wraps both operations in a CombinedOp.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public interface ChainableOp {
  Object apply(Object obj, Function2 operation);

  default ChainableOp then(ChainableOp other) {
    return other == IdentityModifier.INSTANCE ? this : new CombinedOp(this, other);
  }

  boolean matches(Function1 predicate);
}
