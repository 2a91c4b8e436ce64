/*
 * Defers a call to the owner's render so it can run later as a two-argument composable body; the
 * constructor captures three callbacks, an enabled flag and a flags word, and each invoke replays
 * them with the composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableWrapper extends Lambda implements Function2 {
   public final ComposableRenderer owner;
   public final Function0 firstCallback;
   public final Function0 thirdCallback;
   public final Function0 secondCallback;
   public final boolean isEnabled;
   public final int flags;

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer uiComposer = (Composer) composer;
      ((Number) changed).intValue();
      // Passes the callbacks in first, second, third order whatever the field order, and sets bit
      // 0 of the captured flags, so flags 6 arrives as 7.
      this.owner.render(this.firstCallback, this.secondCallback, this.thirdCallback, this.isEnabled, uiComposer, this.flags | 1);
      return UnitValue.INSTANCE;
   }

   public ComposableWrapper(ComposableRenderer owner, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, boolean isEnabled, int flags) {
      super(2);
      this.owner = owner;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.thirdCallback = thirdCallback;
      this.isEnabled = isEnabled;
      this.flags = flags;
   }
}
