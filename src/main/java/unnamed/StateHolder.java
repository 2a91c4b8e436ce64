/*
 * Pairs an action source with a TopBarParams produced at construction from argument 0.
 */
package unnamed;

public final class StateHolder {

   public final ActionSourceBase source;
   public final TopBarParams state;

   public StateHolder(ActionSource2 source) {
      this.source = source;
      this.state = androidx.compose.runtime.e.b(0);
   }
}
