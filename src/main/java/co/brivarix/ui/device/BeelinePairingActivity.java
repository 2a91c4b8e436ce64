/*
 * Configures the shared pairing screen for ordinary pairing. It shows a close button and no
 * set-up-later button, runs full pairing rather than an update only, uses the bonding title as its
 * heading and reports PAIR_DEVICE as the opened screen.
 */
package co.brivarix.ui.device;

import co.brivarix.R;
import co.brivarix.c.AnalyticsScreen;

import j.x.d.Intrinsics;

public final class BeelinePairingActivity extends AbstractBeelinePairingActivity {
    /**
     * Private and never assigned, so it stays false and this screen always does full pairing.
     */
    private boolean isUpdateOnly;

    private final boolean showCloseButton = true;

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
        String headingText = this.getString(R.string.bonding_title);
        Intrinsics.checkNotNullExpressionValue(headingText, "getString(R.string.bonding_title)");
        return headingText;
    }

    @Override
    protected AnalyticsScreen trackScreenOpened() {
        return AnalyticsScreen.PAIR_DEVICE;
    }
}
