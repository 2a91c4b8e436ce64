package co.brivarix.ui.onboarding.navigation;

import unnamed.BikeType;

public final class BeelineDeviceProductNavigationOnboardingKt {
    /**
     * Only VELO, VELO2 and the MOTO variants other than MOTO2 have navigation onboarding; MOTO2
     * and BOSCH do not, and any unlisted type yields false.
     */
    public static final boolean getHasNavigationOnboarding(BikeType bikeType) {
        switch (bikeType) {
            case VELO:
            case MOTO:
            case MOTO_METAL:
            case MOTO_TRIUMPH:
            case MOTO_LOUIS:
            case VELO2:
                return true;
            case MOTO2:
            case BOSCH:
                return false;
            default:
                return false;
        }
    }
}
