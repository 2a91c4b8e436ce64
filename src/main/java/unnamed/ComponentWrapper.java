/*
 * Wraps a SuspendFunction3 as a Target and exposes it through the final target field.
 */
package unnamed;

public final class ComponentWrapper extends ClimateFactory implements Target {
   public final SuspendFunction3 target;

   public ComponentWrapper(SuspendFunction3 target) {
      this.target = target;
   }
}
