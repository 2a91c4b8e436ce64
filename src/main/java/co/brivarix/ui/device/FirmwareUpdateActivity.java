/*
 * Configures the shared pairing screen for firmware updates. It runs in update-only mode, shows a
 * close button but no set-up-later button, uses the firmware update title as its heading and
 * reports UPDATE_FIRMWARE as the opened screen.
 */
package co.brivarix.ui.device;

import co.brivarix.R;
import co.brivarix.c.AnalyticsScreen;

import j.x.d.Intrinsics;

public final class FirmwareUpdateActivity extends AbstractBeelinePairingActivity {
    private final boolean isUpdateOnly = true;

    private final boolean showCloseButton = true;

    /**
     * Left at its default of false, so no set-up-later option appears during an update.
     */
    private boolean showSetupLaterButton;

    @Override
    protected boolean isUpdateOnly() {
        return this.isUpdateOnly;
    }

    @Override
    protected boolean getShowCloseButton() {
        return this.showCloseButton;
    }

    @Override
    protected boolean getShowSetupLaterButton() {
        return this.showSetupLaterButton;
    }

    @Override
    protected String getHeadingText() {
        String firmwareUpdate = this.getString(R.string.firmware_update_title);
        Intrinsics.checkNotNullExpressionValue(firmwareUpdate, "getString(R.string.firmware_update_title)");
        return firmwareUpdate;
    }

    @Override
    protected AnalyticsScreen trackScreenOpened() {
        return AnalyticsScreen.UPDATE_FIRMWARE;
    }
}
