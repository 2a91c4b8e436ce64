/*
 * Composable callback that re-renders FocusStateChecks with its captured list, modifier and state,
 * passing the stored defaults unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenContentLambda6 extends Lambda implements Function2 {
   public final List items;
   public final ScreenModifier modifier;
   public final ScreenState state;
   public final int changed;
   public final int defaults;

   public ScreenContentLambda6(List items, ScreenModifier modifier, ScreenState state, int changed, int defaults) {
      super(2);
      this.items = items;
      this.modifier = modifier;
      this.state = state;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      Composer context = (Composer) composer;
      ((Number) flags).intValue();
      // The incoming flags are unboxed but not used; bit 0 of the stored changed mask is forced on
      // before rendering, so 4 becomes 5.
      int changed = this.changed | 1;
      int defaults = this.defaults;
      FocusStateChecks.render(this.items, this.modifier, this.state, context, changed, defaults);
      return UnitValue.INSTANCE;
   }
}
