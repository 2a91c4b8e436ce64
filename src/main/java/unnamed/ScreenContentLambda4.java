/*
 * Compose content lambda shared by two screens. The constructor used sets switchId, and invoke
 * then calls the journeys screen content when switchId is 0, or the riding stats pager content
 * otherwise. Both calls receive the same four captured ints and the modifier, plus the composer
 * and the changed flags.
 */
package unnamed;

import co.brivarix.ui.rides.JourneysScreenKt;
import co.brivarix.ui.riding.components.RidingStatsPagerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda4 implements Function2 {
  /**
   * Fixed by the constructor. The (int, int, Modifier, int, int) overload sets 1, which selects
   * the riding stats pager; the (Modifier, int, int, int, int) overload sets 0, which selects the
   * journeys screen.
   */
  public final int switchId;

  public final int firstCaptured;

  public final int secondCaptured;

  public final Modifier chain;

  public final int thirdCaptured;

  public final int fourthCaptured;

  public ScreenContentLambda4(int firstCaptured, int secondCaptured, Modifier chain, int thirdCaptured, int fourthCaptured) {
    this.switchId = 1;
    this.firstCaptured = firstCaptured;
    this.secondCaptured = secondCaptured;
    this.chain = chain;
    this.thirdCaptured = thirdCaptured;
    this.fourthCaptured = fourthCaptured;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    switch (switchId) {
      case 0: {
        Composer composer = (Composer) composerArg;
        // The changed flags arrive boxed and are unboxed here before being passed on.
        int intValue = (Integer) changedArg;
        return JourneysScreenKt.journeysScreenContent(firstCaptured, secondCaptured, chain, thirdCaptured, fourthCaptured, composer, intValue);
      }
      default: {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        return RidingStatsPagerKt.ridingStatsPagerContent(firstCaptured, secondCaptured, chain, thirdCaptured, fourthCaptured, composer, intValue);
      }
    }
  }

  /**
   * Differs from the other constructor only in where the Modifier sits. Moving it to another
   * argument position at a call site therefore selects the other screen.
   */
  public ScreenContentLambda4(Modifier chain, int firstCaptured, int secondCaptured, int thirdCaptured, int fourthCaptured) {
    this.switchId = 0;
    this.chain = chain;
    this.firstCaptured = firstCaptured;
    this.secondCaptured = secondCaptured;
    this.thirdCaptured = thirdCaptured;
    this.fourthCaptured = fourthCaptured;
  }
}
