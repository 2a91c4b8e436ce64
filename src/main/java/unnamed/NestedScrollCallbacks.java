/*
 * Nested-scroll hooks whose defaults consume nothing, so an implementer overrides only the phases
 * it needs.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface NestedScrollCallbacks {
   /**
    * Returns 0, meaning no part of the offered scroll is taken before the child scrolls.
    */
   default long onPreScroll_OzD1aCk(long available, int source) {
      return 0L;
   }

   default long onPostScroll_DzOQY0M(long consumed, long available, int source) {
      return 0L;
   }

   /**
    * The fling hooks wrap a zero velocity in BoxedVelocity instead of returning a bare long.
    */
   default Object onPreFling_QWom1Mo(long available, Continuation $completion) {
      return new BoxedVelocity(0L);
   }

   default Object onPostFling_RZ2iAVY(long consumed, long available, Continuation $completion) {
      return new BoxedVelocity(0L);
   }
}
