/*
 * Single Function2 that serves many fixed composable bodies in other screens and dialogs. The kind
 * given at construction picks which static body runs. invoke casts the Composer and the boxed
 * changed flags, passes them straight through and returns whatever that body returns. Nothing else
 * is stored, so two instances with the same kind behave the same.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import co.brivarix.ui.account.delete.ComposableSingletons$DeleteAccountConfirmationScreenKt;
import co.brivarix.ui.account.delete.ComposableSingletons$DeleteAccountFinishedScreenKt;
import co.brivarix.ui.account.email.ComposableSingletons$ChangeEmailScreenKt;
import co.brivarix.ui.common.state.ComposableSingletons$LocationServicesDialogsKt;
import co.brivarix.ui.common.views.bottomSheetLayout.ComposableSingletons$BottomSheetLayoutKt;
import co.brivarix.ui.common.views.buttons.ComposableSingletons$ButtonsKt;
import co.brivarix.ui.common.views.dialog.ComposableSingletons$EditTextDialogKt;
import co.brivarix.ui.destination.ComposableSingletons$DestinationScreenKt;
import co.brivarix.ui.home.ComposableSingletons$HomeScreenKt;
import co.brivarix.ui.home.components.content.ComposableSingletons$HomeContentListItemsKt;
import co.brivarix.ui.settings.device.ComposableSingletons$InternalDeviceCustomParametersDialogKt;
import co.brivarix.ui.settings.device.find.ComposableSingletons$FindMyBeelineScreenKt;
import co.brivarix.ui.settings.device.legal.ComposableSingletons$LegalAndRegulatoryScreenKt;
import androidx.compose.runtime.Composer;

public final class ComposableSingletonDispatch implements Function2 {
    /**
     * Which body invoke runs: each value from 0 to 28 has its own case, and every other value,
     * negative or 29 and above, falls to the default and runs LocationServicesDialogs
     * lambda6$lambda5.
     */
    public final int kind;

    public ComposableSingletonDispatch(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so a wrong argument type throws ClassCastException
        // whatever the kind; obj2 must be an Integer, so a boxed Long would also fail.
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            // Cases 0 to 4 run the bottom sheet layout bodies; case 4 calls lambda4 after case 3
            // calls lambda32, so case numbers do not follow the lambda numbers.
            case 0:
                return ComposableSingletons$BottomSheetLayoutKt.lambda2$lambda1$lambda0(composer, changed);
            case 1:
                return ComposableSingletons$BottomSheetLayoutKt.lambda12$lambda11$lambda10(composer, changed);
            case 2:
                return ComposableSingletons$BottomSheetLayoutKt.lambda22$lambda21$lambda20(composer, changed);
            case 3:
                return ComposableSingletons$BottomSheetLayoutKt.lambda32$lambda31$lambda30(composer, changed);
            case 4:
                return ComposableSingletons$BottomSheetLayoutKt.lambda4$lambda3$lambda2(composer, changed);
            // Case 5 runs the buttons body; cases 6 to 8 each run the single body of the change
            // email, delete account confirmation and delete account finished screens.
            case 5:
                return ComposableSingletons$ButtonsKt.lambda1$lambda0$lambda0(composer, changed);
            case 6:
                return ComposableSingletons$ChangeEmailScreenKt.lambda1$lambda0(composer, changed);
            case 7:
                return ComposableSingletons$DeleteAccountConfirmationScreenKt.lambda1$lambda0(composer, changed);
            case 8:
                return ComposableSingletons$DeleteAccountFinishedScreenKt.lambda1$lambda0(composer, changed);
            // Cases 9 to 12 run the four destination screen bodies in ascending lambda order.
            case 9:
                return ComposableSingletons$DestinationScreenKt.lambda1$lambda0$lambda0(composer, changed);
            case 10:
                return ComposableSingletons$DestinationScreenKt.lambda2$lambda1$lambda0(composer, changed);
            case 11:
                return ComposableSingletons$DestinationScreenKt.lambda3$lambda2$lambda1(composer, changed);
            case 12:
                return ComposableSingletons$DestinationScreenKt.lambda4$lambda3$lambda2(composer, changed);
            // Cases 13 to 15 run the three edit text dialog bodies.
            case 13:
                return ComposableSingletons$EditTextDialogKt.lambda1$lambda0$lambda0(composer, changed);
            case 14:
                return ComposableSingletons$EditTextDialogKt.lambda2$lambda1$lambda0(composer, changed);
            case 15:
                return ComposableSingletons$EditTextDialogKt.lambda3$lambda2$lambda1(composer, changed);
            // Cases 16 and 17 run the two find screen bodies, cases 18 to 20 the home content list
            // item bodies and case 21 the home screen body.
            case 16:
                return ComposableSingletons$FindMyBeelineScreenKt.lambda1$lambda0$lambda0(composer, changed);
            case 17:
                return ComposableSingletons$FindMyBeelineScreenKt.lambda2$lambda1$lambda0(composer, changed);
            case 18:
                return ComposableSingletons$HomeContentListItemsKt.lambda1$lambda0$lambda0(composer, changed);
            case 19:
                return ComposableSingletons$HomeContentListItemsKt.lambda2$lambda1$lambda0(composer, changed);
            case 20:
                return ComposableSingletons$HomeContentListItemsKt.lambda3$lambda2$lambda1(composer, changed);
            case 21:
                return ComposableSingletons$HomeScreenKt.lambda1$lambda0$lambda0(composer, changed);
            // Case 22 runs the custom device parameters dialog body and case 23 the legal and
            // regulatory screen body.
            case 22:
                return ComposableSingletons$InternalDeviceCustomParametersDialogKt.lambda1$lambda0(composer, changed);
            case 23:
                return ComposableSingletons$LegalAndRegulatoryScreenKt.lambda1$lambda0(composer, changed);
            // Cases 24 to 28, together with the default, cover the six location services dialog
            // bodies.
            case 24:
                return ComposableSingletons$LocationServicesDialogsKt.lambda1$lambda0(composer, changed);
            case 25:
                return ComposableSingletons$LocationServicesDialogsKt.lambda2$lambda1(composer, changed);
            case 26:
                return ComposableSingletons$LocationServicesDialogsKt.lambda3$lambda2(composer, changed);
            case 27:
                return ComposableSingletons$LocationServicesDialogsKt.lambda4$lambda3(composer, changed);
            case 28:
                return ComposableSingletons$LocationServicesDialogsKt.lambda5$lambda4(composer, changed);
            // Reached by kind 29 and by any value outside 0 to 28, so an out-of-range kind runs
            // this body rather than throwing.
            default:
                return ComposableSingletons$LocationServicesDialogsKt.lambda6$lambda5(composer, changed);
        }
    }
}
