/*
 * Holds a required PhaseToken source; construction throws NullPointerException when it is null.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScopeHolder3 extends RecomposeScopeImplKt {
   public final PhaseToken source;

   public ScopeHolder3(PhaseToken source) {
      source.getClass();
      this.source = source;
   }
}
