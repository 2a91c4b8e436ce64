/*
 * Routes an Android dialog button click to one of two static SettingsActions handlers, chosen by
 * kind. The handler receives the dialog and the button index. target is cast to suit the kind, so
 * the two must be paired correctly.
 */
package co.brivarix.ui.settings;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                SettingsActions.invokeConfirmAction((Function0) this.target, dialogInterface, i);
                return;
            // Every kind other than 0 lands here, so target must then be a SettingsActions
            // instance or the cast throws ClassCastException.
            default:
                SettingsActions.onFirestoreSignupOptInConfirmed((co.brivarix.ui.settings.SettingsActions) this.target, dialogInterface, i);
                return;
        }
    }
}
