/*
 * Holds a static default LazyMeasureResult built from zero and empty values. It also offers a
 * Compose-style helper that remembers a DefaultState under DefaultState.KEY, rebuilding its
 * StyleStateFactory when the input is seen as changed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

public abstract class DefaultStyles {
   public static final LazyMeasureResult DEFAULTS;

   static {
      EmptyResult emptyResult = new EmptyResult(0);
      Alignment alignment = Alignment.Vertical;
      ScopeHandle scope = CoroutineScopeFactory.create(EmptyContext.INSTANCE);
      ScaleInfo scale = ScaleDefaults.defaultScale();
      long constraints = ConstraintsFactory.createConstraints(0, 0, 0, 0, 15);
      DEFAULTS = new LazyMeasureResult(null, 0, false, 0.0F, emptyResult, 0.0F, false, scope, scale, constraints, 0, EmptyItemList.INSTANCE, 0, 0, 0, alignment, 0, 0);
   }

   public static final DefaultState createDefaultState(int initialIndex, int changedFlags, ItemData composer, int defaultsMask) {
      int changedBit = 1;
      // Bit 0 of defaultsMask means no index was given, so the index falls back to 0.
      if ((defaultsMask & 1) != 0) {
         initialIndex = 0;
      }

      Object[] inputs = new Object[0];
      StateKey key = DefaultState.KEY;
      // Bits of mask 14 describe initialIndex and bits of mask 48 describe the second slot; each
      // part is 1 when its bits mark a change, or are uncertain and the composer reports one.
      // Example: changedFlags 4 gives (4 & 14) ^ 6 = 2, so the composer is not asked, and (4 & 6)
      // == 4 sets the bit. With 0, 6 > 4, so composer.changed(initialIndex) decides.
      int invalid = ((changedFlags & 14 ^ 6) > 4 && ((ComposerState) composer).changed(initialIndex) || (changedFlags & 6) == 4 ? 1 : 0)
              | (((changedFlags & 112 ^ 48) <= 32 || !((ComposerState) composer).changed(0)) && (changedFlags & 48) != 32 ? 0 : changedBit);
      ComposerState state = (ComposerState) composer;
      Object remembered = state.rememberedValue();
      // The factory is rebuilt on a change, or when the remembered value is the Composer.POOL
      // marker.
      if (invalid != 0 || remembered == Composer.POOL) {
         remembered = new StyleStateFactory(initialIndex);
         state.updateRememberedValue(remembered);
      }

      return (DefaultState) RememberHelper.rememberOrCreate(inputs, key, (Function0) remembered, state, 0);
   }
}
