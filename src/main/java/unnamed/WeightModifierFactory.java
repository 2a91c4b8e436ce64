/*
 * Singleton that hands out an empty Modifier and chains a SizeModifier carrying a weight onto a
 * given Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class WeightModifierFactory implements DialogScope {
  @Override
  public final Modifier createEmpty() {
    return new DefaultChainableOp();
  }

  @Override
  public final Modifier withWeight(Modifier then, float weight) {
    // NaN also fails this test. Infinity passes and is then clamped to Float.MAX_VALUE.
    if (!(weight > 0.0f)) {
      ArgumentChecks.requireArgument("invalid weight; must be greater than zero");
    }
    if (weight > Float.MAX_VALUE) weight = Float.MAX_VALUE;
    return then.then(new SizeModifier(weight, true));
  }

  public static final WeightModifierFactory INSTANCE = new WeightModifierFactory();
}
