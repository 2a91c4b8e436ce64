/*
 * Extends Continuation with an isActive check and four more single-letter operations.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface f71 extends Continuation {

   boolean isActive();

   Orientation2 k(Object result, TripleArgFunction condition);

   void r(Object token);

   void d(Object result, TripleArgFunction onCancellation);

   boolean b(Throwable cause);
}
