/*
 * Configures the shared pairing screen for onboarding. It does full pairing, offers a set-up-later
 * button but no close button, reuses the bonding title from ordinary pairing and reports
 * ONBOARDING_PAIR_DEVICE as the opened screen.
 */
package co.brivarix.ui.device;

import co.brivarix.R;
import co.brivarix.c.AnalyticsScreen;

import j.x.d.Intrinsics;

public final class OnboardingBeelinePairingActivity extends AbstractBeelinePairingActivity {

    private boolean isUpdateOnly;

    private final boolean showSetupLaterButton = true;

    /**
     * Private and never assigned, so it stays false and onboarding shows no close button.
     */
    private boolean showCloseButton;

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
        String bonding = this.getString(R.string.bonding_title);
        Intrinsics.checkNotNullExpressionValue(bonding, "getString(R.string.bonding_title)");
        return bonding;
    }

    @Override
    protected AnalyticsScreen trackScreenOpened() {
        return AnalyticsScreen.ONBOARDING_PAIR_DEVICE;
    }
}
