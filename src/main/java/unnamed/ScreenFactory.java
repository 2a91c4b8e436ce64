/*
 * Zero-argument function whose invoke picks one of 30 branches by kind, and each branch reads the
 * same MutableState. Most branches hand the state to a helper in one screen's Kt class: kinds 0–2
 * journeys, 5–7 map controls, 8–9 marketing preference, 10–17 plan route, 19–20 plus sign-up, 21
 * reset password, 22–26 ride summary, and 27, 28 and the default riding. The other three branches
 * use the state's value directly.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import co.brivarix.ui.account.password.ResetPasswordScreenKt;
import co.brivarix.ui.map.composables.MapControlsKt;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceScreenKt;
import co.brivarix.ui.plus.PlusSignUpScreenKt;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;
import co.brivarix.ui.rides.JourneysScreenKt;
import co.brivarix.ui.riding.RidingScreenKt;
import co.brivarix.ui.route.PlanRouteScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenFactory implements Function0 {
   /**
    * Fixed at construction; any value outside 0–28 takes the default branch.
    */
   public final int kind;
   public final MutableState state;

   public ScreenFactory(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return JourneysScreenKt.firstStateValue(this.state);
      case 1:
         return JourneysScreenKt.secondStateValue(this.state);
      case 2:
         return JourneysScreenKt.thirdStateValue(this.state);
      case 3:
         // The state must hold a Function0, which is called and its result returned; a value of
         // another type throws ClassCastException.
         return ((Function0)this.state.getValue()).invoke();
      case 4:
         // Wraps the Callback3 held in the state in a new ScreenCallback on every call.
         return new ScreenCallback((Callback3)this.state.getValue());
      case 5:
         return MapControlsKt.firstStateValue(this.state);
      case 6:
         return MapControlsKt.secondStateValue(this.state);
      case 7:
         return MapControlsKt.thirdStateValue(this.state);
      case 8:
         return MarketingPreferenceScreenKt.firstStateValue(this.state);
      case 9:
         return MarketingPreferenceScreenKt.secondStateValue(this.state);
      case 10:
         return PlanRouteScreenKt.firstStateValue(this.state);
      case 11:
         return PlanRouteScreenKt.secondStateValue(this.state);
      case 12:
         return PlanRouteScreenKt.thirdStateValue(this.state);
      case 13:
         return PlanRouteScreenKt.fourthStateValue(this.state);
      case 14:
         return PlanRouteScreenKt.fifthStateValue(this.state);
      case 15:
         return PlanRouteScreenKt.sixthStateValue(this.state);
      case 16:
         return PlanRouteScreenKt.seventhStateValue(this.state);
      case 17:
         return PlanRouteScreenKt.eighthStateValue(this.state);
      case 18:
         UiState value = (UiState)this.state.getValue();
         // A null value is reported through Checks.reportMissing and Unreachable.fail; the null
         // assignment after them is reached only if both calls return.
         if (value == null) {
            Checks.reportMissing("Required value was null.");
            Unreachable.fail();
            value = null;
         }
         return value;
      case 19:
         return PlusSignUpScreenKt.firstStateValue(this.state);
      case 20:
         return PlusSignUpScreenKt.secondStateValue(this.state);
      case 21:
         return ResetPasswordScreenKt.firstStateValue(this.state);
      case 22:
         return RideSummaryScreenKt.firstStateValue(this.state);
      case 23:
         return RideSummaryScreenKt.secondStateValue(this.state);
      case 24:
         return RideSummaryScreenKt.thirdStateValue(this.state);
      case 25:
         return RideSummaryScreenKt.fourthStateValue(this.state);
      case 26:
         return RideSummaryScreenKt.fifthStateValue(this.state);
      case 27:
         return RidingScreenKt.firstStateValue(this.state);
      case 28:
         return RidingScreenKt.secondStateValue(this.state);
      // Kinds above 28, and any negative kind, land here.
      default:
         return RidingScreenKt.thirdStateValue(this.state);
      }
   }
}
