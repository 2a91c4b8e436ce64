/*
 * Wraps a SettingsActions instance as a no-argument function, and kind picks the action. Kind 0
 * runs confirmSignOutAction and kind 1 calls openSetUpBeeline. Any other value calls
 * openAccountHome, both of the latter through SettingsNavigationEntryKt.
 */
package co.brivarix.ui.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsActionThunk implements Function0 {
    public final int kind;
    public final co.brivarix.ui.settings.SettingsActions actions;

    public SettingsActionThunk(co.brivarix.ui.settings.SettingsActions settingsActions, int i) {
        this.kind = i;
        this.actions = settingsActions;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SettingsActions.confirmSignOutAction(this.actions);
            case 1:
                return SettingsNavigationEntryKt.openSetUpBeeline(this.actions);
            default:
                return SettingsNavigationEntryKt.openAccountHome(this.actions);
        }
    }
}
