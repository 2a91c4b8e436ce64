/*
 * Wraps one device-settings click as a Kotlin Function0 that forwards the stored callback and item
 * to the screen's handler chosen by kind: 0 unpair, 1 forced firmware update, 2 item click, 3
 * nickname, 4 legal, 5 restart, and any other value restart in update mode.
 */
package unnamed;

import co.brivarix.ui.settings.device.DeviceSettingsScreenKt;

import kotlin.jvm.functions.Function0;

public final class DeviceSettingsAction implements Function0 {
    public final int kind;
    public final SettingsCallback settings;
    public final SettingsItem handler;

    /**
     * Item and kind are fixed here, so each click target needs its own instance; invoke returns
     * the chosen handler's result as is.
     */
    public DeviceSettingsAction(SettingsCallback settings, SettingsItem item, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.handler = item;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SettingsItem handler = this.handler;
        SettingsCallback settings = this.settings;
        switch (kind) {
            case 0:
                return DeviceSettingsScreenKt.onUnpairClick(settings, handler);
            case 1:
                return DeviceSettingsScreenKt.onForceFirmwareUpdateClick(settings, handler);
            case 2:
                return DeviceSettingsScreenKt.onItemClick(settings, handler);
            case 3:
                return DeviceSettingsScreenKt.onNicknameClick(settings, handler);
            case 4:
                return DeviceSettingsScreenKt.onLegalClick(settings, handler);
            case 5:
                return DeviceSettingsScreenKt.onRestartClick(settings, handler);
            default:
                return DeviceSettingsScreenKt.onRestartInUpdateModeClick(settings, handler);
        }
    }
}
