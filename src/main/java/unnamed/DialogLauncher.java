/*
 * A Function0 that, when invoked, opens one of five settings screens chosen by kind, passing along
 * the context and a follow-up function. Kinds 0 to 3 each pick a specific helper; any other kind
 * opens battery saver settings. The two constructors differ only in parameter order and set the
 * same three fields.
 */
package unnamed;

import android.content.Context;

import co.brivarix.ui.common.state.BluetoothPermissionDialogKt;
import co.brivarix.ui.common.state.LocationServicesDialogsKt;
import co.brivarix.ui.restriction.BackgroundRestrictedDialogKt;
import co.brivarix.ui.restriction.PowerSaverOnDialogKt;

import kotlin.jvm.functions.Function0;

public final class DialogLauncher implements Function0 {

    public final int kind;
    public final Context context;
    public final Function0 function;

    public DialogLauncher(Context context, Function0 function0, int kind) {
        this.kind = kind;
        this.context = context;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BackgroundRestrictedDialogKt.openAppDetailsThenInvoke(this.context, this.function);
            case 1:
                return BluetoothPermissionDialogKt.openAppSettingsAndInvoke(this.context, this.function);
            case 2:
                return LocationServicesDialogsKt.openAppDetailsSettings(this.context, this.function);
            case 3:
                return LocationServicesDialogsKt.openLocationSourceSettings(this.context, this.function);
            default:
                // Every kind other than 0 to 3, including negative values, ends up here.
                return PowerSaverOnDialogKt.launchBatterySaverSettings(this.context, this.function);
        }
    }

    public DialogLauncher(Function0 function0, Context context, int kind) {
        this.kind = kind;
        this.function = function0;
        this.context = context;
    }
}
