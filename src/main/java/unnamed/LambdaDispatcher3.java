/*
 * Packs many one-argument callbacks into one Function1 type: id chooses the behaviour and state is
 * the holder every branch reads or writes. Some branches cast the argument and store it straight
 * into state, returning Unit; others pass state and the argument to a screen helper and return
 * whatever it returns; two treat the value held in state as a function and call it.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import co.brivarix.ui.account.delete.DeleteAccountPasswordConfirmationScreenKt;
import co.brivarix.ui.account.email.ChangeEmailScreenKt;
import co.brivarix.ui.account.login.EmailLogInScreenKt;
import co.brivarix.ui.account.password.ResetPasswordScreenKt;
import co.brivarix.ui.account.signup.EmailSignUpScreenKt;
import co.brivarix.ui.common.gpx.GpxExportEffectKt;
import co.brivarix.ui.common.state.RequestBluetoothAllowedEffectKt;
import co.brivarix.ui.home.HomeNavigationEntryKt;
import co.brivarix.ui.main.MainViewModel;
import co.brivarix.ui.map.mapbox.BeelineMapboxMapKt;
import co.brivarix.ui.navigation.BeelineAppKt;
import co.brivarix.ui.onboarding.marketing.JourneyTypeScreenKt;
import co.brivarix.ui.plus.PlusSignUpScreenKt;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;
import co.brivarix.ui.rides.JourneysScreenKt;
import co.brivarix.ui.route.PlanRouteScreenKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LambdaDispatcher3 implements Function1 {
   /**
    * Fixed per instance; values 0 to 26 have their own case, and any other value falls to the
    * default, which stores a UiState.
    */
   public final int id;
   public final ValueSettable state;

   public LambdaDispatcher3(ValueSettable state, int id) {
      this.id = id;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      int id = this.id;
      Unit unit = Unit.INSTANCE;
      ValueSettable state = this.state;
      switch(id) {
         // Cases 0, 1, 20 and the default behave alike; a value that is not a UiState makes the
         // cast throw ClassCastException.
         case 0:
            state.setValue((UiState)value);
            return unit;
         case 1:
            state.setValue((UiState)value);
            return unit;
         case 2:
            TextSubstitutionValue text = (TextSubstitutionValue)value;
            // Picks the shown text: with isShowingSubstitution false the original is stored, with
            // true the substitution.
            state.setValue(!text.isShowingSubstitution ? text.original : text.substitution);
            return unit;
         case 3:
            List list = (List)value;
            // The only branch that checks state for null; with a null state the list is dropped
            // and Unit is still returned.
            if (state != null) {
               state.setValue(list);
            }

            return unit;
         case 4:
            // From here to case 24, except case 20, the helper's own return value is passed back
            // instead of unit.
            return BeelineAppKt.setResumeRide(state, (MainViewModel.ResumeRide)value);
         case 5:
            return BeelineMapboxMapKt.setPaddingDp(state, (MapEvent2)value);
         case 6:
            return ChangeEmailScreenKt.updateEmailValue(state, (ScreenEvent2)value);
         case 7:
            return ChangeEmailScreenKt.updatePasswordValue(state, (ScreenEvent2)value);
         case 8:
            return DeleteAccountPasswordConfirmationScreenKt.updatePasswordValue(state, (ScreenEvent2)value);
         case 9:
            return EmailLogInScreenKt.updateEmailField(state, (ScreenEvent2)value);
         case 10:
            return EmailLogInScreenKt.updatePasswordField(state, (ScreenEvent2)value);
         case 11:
            return EmailSignUpScreenKt.setEmailText(state, (ScreenEvent2)value);
         case 12:
            return EmailSignUpScreenKt.setPasswordText(state, (ScreenEvent2)value);
         case 13:
            return GpxExportEffectKt.onExportUri(state, (Uri)value);
         case 14:
            return HomeNavigationEntryKt.setNavigationTarget(state, (NavigationTarget)value);
         case 15:
            return JourneyTypeScreenKt.setVeloUserSelected(state, (Boolean)value);
         case 16:
            return JourneyTypeScreenKt.setMotoUserSelected(state, (Boolean)value);
         case 17:
            return JourneysScreenKt.selectDate(state, (String)value);
         case 18:
            return PlanRouteScreenKt.searchBarSelection(state, (ScreenEvent2)value);
         case 19:
            return PlanRouteScreenKt.updateBooleanState(state, (Boolean)value);
         case 20:
            state.setValue((UiState)value);
            return unit;
         case 21:
            return PlusSignUpScreenKt.onDragProgress(state, (UiState)value);
         case 22:
            return RequestBluetoothAllowedEffectKt.onEnableBluetoothResult(state, (ActivityResult)value);
         case 23:
            return ResetPasswordScreenKt.updateEmailValue(state, (ScreenEvent2)value);
         case 24:
            return RideSummaryScreenKt.updateMapPaddingState(state, (CameraState2)value);
         case 25:
            // The value in state must be a Function1 taking the Float; its Number result is
            // unboxed with floatValue and returned boxed as a Float rather than Unit.
            return ((Number)((Function1)state.getValue()).invoke((Float)value)).floatValue();
         // Calls the function held in state only for its effect and discards what it returns.
         case 26:
            ((Function1)state.getValue()).invoke((ComposeCallbackArg)value);
            return unit;
         default:
            state.setValue((UiState)value);
            return unit;
      }
   }
}
