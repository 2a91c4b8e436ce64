/*
 * A ViewportStatus variant that wraps one ViewportState. hashCode hashes the wrapped state, and
 * toString renders it as ViewportStatus#State(state=...).
 */
package unnamed;

import java.util.Objects;

public final class ViewportStatusState extends ViewportStatus {
   public final ViewportState state;

   public ViewportStatusState(ViewportState state) {
      this.state = state;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // States are compared by identity, not equals, so two distinct but equal states give unequal
      // wrappers.
      if (other instanceof ViewportStatusState && ((ViewportStatusState) other).state == this.state) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{this.state});
   }

   @Override
   public final String toString() {
      return "ViewportStatus#State(state=" + this.state + ")";
   }
}
