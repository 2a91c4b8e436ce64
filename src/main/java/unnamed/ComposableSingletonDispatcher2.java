/*
 * Selects, by an index fixed at construction, one of 30 three-argument behaviours for a single f54
 * invoke. Most indices forward to generated Compose lambdas, casting the arguments to that
 * lambda's first parameter type, Composer and int. Index 21 composes a passed-in d54 directly, 28
 * judges a thrown exception, and every other value, including any above 28, checks whether a
 * response status is in the 500s.
 */
package unnamed;

import co.brivarix.ui.common.dialogs.options.composables.ComposableSingletons$OptionsItemsKt;
import co.brivarix.ui.common.state.ComposableSingletons$LocationServicesDialogsKt;
import co.brivarix.ui.common.views.bottomSheetLayout.ComposableSingletons$MapSheetLayoutKt;
import co.brivarix.ui.common.views.notifications.ComposableSingletons$NotificationsKt;
import co.brivarix.ui.home.components.content.ComposableSingletons$HomeContentListKt;
import co.brivarix.ui.nps.ComposableSingletons$NpsSurveyOverlayKt;
import co.brivarix.ui.onboarding.navigation.ComposableSingletons$OrientationSelectionScreenKt;
import co.brivarix.ui.plus.ComposableSingletons$PlusSignUpScreenKt;
import co.brivarix.ui.rides.ComposableSingletons$JourneysScreenKt;
import co.brivarix.ui.riding.ComposableSingletons$RidingScreenKt;
import co.brivarix.ui.route.components.ComposableSingletons$PlanRouteTrafficModalBottomSheetKt;
import co.brivarix.ui.route.components.ComposableSingletons$PlanRouteTypeModalBottomSheetKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.ComposableSingletons$RouteDetailsBottomButtonsKt;
import co.brivarix.ui.route.waypointcontrols.ComposableSingletons$WaypointControlsComponentsKt;
import co.brivarix.ui.settings.ComposableSingletons$SettingsScreenKt;
import co.brivarix.ui.settings.ComposableSingletons$SettingsSectionScreenKt;
import co.brivarix.ui.settings.device.legal.ComposableSingletons$LegalAndRegulatoryScreenKt;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;
import androidx.compose.runtime.Composer;

public final class ComposableSingletonDispatcher2 implements f54 {
    public final int index;

    public ComposableSingletonDispatcher2(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean trueValue = true;
        switch (this.index) {
            case 0:
                // In each forwarding case a wrong first-argument type throws ClassCastException
                // and a null third argument throws NullPointerException on unboxing, both before
                // the lambda runs; whatever the lambda returns is passed straight back.
                return ComposableSingletons$HomeContentListKt.lambda1$lambda0(
                        (ai5) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return ComposableSingletons$HomeContentListKt.lambda2$lambda1(
                        (ai5) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return ComposableSingletons$JourneysScreenKt.lambda1$lambda0(
                        (ai5) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return ComposableSingletons$LegalAndRegulatoryScreenKt.lambda1$lambda0(
                        (sl1) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return ComposableSingletons$LocationServicesDialogsKt.lambda1$lambda0(
                        (pq8) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return ComposableSingletons$LocationServicesDialogsKt.lambda2$lambda1(
                        (pq8) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return ComposableSingletons$LocationServicesDialogsKt.lambda3$lambda2(
                        (pq8) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return ComposableSingletons$LocationServicesDialogsKt.lambda4$lambda3(
                        (pq8) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return ComposableSingletons$MapSheetLayoutKt.lambda1$lambda0(
                        (kx0) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return ComposableSingletons$MapSheetLayoutKt.lambda2$lambda1(
                        (sl1) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                return ComposableSingletons$NotificationsKt.lambda1$lambda0(
                        (pq8) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return ComposableSingletons$NpsSurveyOverlayKt.lambda1$lambda0(
                        (sl1) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 12:
                return ComposableSingletons$NpsSurveyOverlayKt.lambda2$lambda1(
                        (sl1) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 13:
                return ComposableSingletons$OptionsItemsKt.lambda1$lambda0(
                        (pq8) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 14:
                return ComposableSingletons$OrientationSelectionScreenKt.lambda1$lambda0(
                        (pq8) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 15:
                return ComposableSingletons$PlanRouteTrafficModalBottomSheetKt.lambda1$lambda0(
                        (sl1) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 16:
                return ComposableSingletons$PlanRouteTypeModalBottomSheetKt.lambda1$lambda0(
                        (sl1) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 17:
                // Indices do not follow lambda numbering, here and at 22 to 25, so renumbering a
                // case silently changes which lambda every holder of that index runs.
                return ComposableSingletons$PlusSignUpScreenKt.lambda2$lambda0(
                        (pq8) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 18:
                return ComposableSingletons$PlusSignUpScreenKt.lambda3$lambda1(
                        (pq8) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 19:
                return ComposableSingletons$RidingScreenKt.lambda1$lambda0(
                        (xp) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 20:
                return ComposableSingletons$RouteDetailsBottomButtonsKt.lambda1$lambda0(
                        (pq8) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 21:
                // Index 21 invokes the d54 argument itself instead of a generated lambda, treating
                // the int as a bit field.
                d54 function2 = (d54) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When the two bits under mask 6 are clear, they are filled from
                // composer.i(function2): 4 if it returns true, 2 if false; bits already set are
                // kept as given.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).i(function2) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and only the pattern 18 (bits 1 and 4 set, bit 0
                // clear) clears trueValue; for example 18 gives false, while 20 masks to 16 and 2
                // masks to 2, both leaving it true.
                if ((intValue & 19) == 18) {
                    trueValue = false;
                }
                int i = intValue & 1;
                Composer composerImpl = (Composer) composer;
                // U receives bit 0 and that flag; on true the d54 is invoked with the composer and
                // bits 1 to 3 of the int (mask 14), otherwise X is called and the d54 is not
                // invoked.
                if (composerImpl.U(i, trueValue)) {
                    function2.invoke(composerImpl, intValue & 14);
                } else {
                    composerImpl.X();
                }
                // Case 21 returns lna.a whether or not the d54 ran.
                return lna.a;
            case 22:
                return ComposableSingletons$SettingsScreenKt.lambda3$lambda2((ai5) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 23:
                return ComposableSingletons$SettingsScreenKt.lambda4$lambda3((ai5) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 24:
                return ComposableSingletons$SettingsScreenKt.lambda1$lambda0((ai5) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 25:
                return ComposableSingletons$SettingsScreenKt.lambda2$lambda1((ai5) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 26:
                return ComposableSingletons$SettingsSectionScreenKt.lambda1$lambda0((ai5) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 27:
                return ComposableSingletons$WaypointControlsComponentsKt.lambda2$lambda1(
                        (sl1) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 28:
                // Index 28 returns true unless the value from vb1.p0(th) is an fo4, a bt1 or a
                // SocketTimeoutException, or th itself is a CancellationException; a
                // SocketTimeoutException as the p0 result gives false.
                mo4 retryContext = (mo4) obj;
                yn4 httpRequestBuilder = (yn4) obj2;
                Throwable th = (Throwable) obj3;
                c10 sendLogger = eo4.a;
                // The cancellation test looks at th as received, while the three type tests look
                // at p0's result, so the two can differ when p0 returns another throwable.
                Throwable cause = vb1.p0(th);
                return cause instanceof fo4
                        || (cause instanceof bt1)
                        || (cause instanceof SocketTimeoutException)
                        || (th instanceof CancellationException) ? false : true;
            default:
                mo4 retryContext2 = (mo4) obj;
                xn4 request = (xn4) obj2;
                go4 responseWrapper = (go4) obj3;
                // Only f().a of the third argument decides the answer, e.g. 503 gives true while
                // 499 and 600 give false; the first two arguments are merely cast, so wrong types
                // still throw ClassCastException.
                int i2 = responseWrapper.f().a;
                // Retry only on 5xx status codes
                return 500 <= i2 && i2 < 600;
        }
    }
}
