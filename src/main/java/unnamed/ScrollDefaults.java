/*
 * Holds the platform scroll friction and builds a ScrollDispatcher that lasts across
 * recompositions. rememberScrollDispatcher reads the current ScaleProvider and creates a new
 * DecaySpec-backed dispatcher only on first use or when the scale changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.view.ViewConfiguration;

public abstract class ScrollDefaults {
   public static final float scrollFriction = ViewConfiguration.getScrollFriction();

   public static final ScrollDispatcher rememberScrollDispatcher(Composer composer) {
      ConfigHolder scaleLocal = CompositionLocals.localScale;
      Composer composerImpl = (Composer) composer;
      ScaleProvider scaleProvider = (ScaleProvider) composerImpl.readLocal(scaleLocal);
      // Compares the scale with the one recorded on the previous composition; a changed scale
      // forces a rebuild even if a dispatcher is already remembered.
      boolean changed = composerImpl.changed(scaleProvider.getScale());
      Object remembered = composerImpl.rememberedValue();
      // EMPTY marks a slot that has never been written, which happens on the first composition.
      if (changed || remembered == SlotMarkers.EMPTY) {
         DecaySpec spec = new DecaySpec(scaleProvider);
         remembered = new ScrollDispatcher(spec);
         composerImpl.updateRememberedValue(remembered);
      }

      return (ScrollDispatcher) remembered;
   }

}
