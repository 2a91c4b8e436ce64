package co.brivarix.ui.settings

/**
 * What the settings entry does for SettingsActions outside the view model: ask for Bluetooth or
 * for location, and show the navigation or road-rating onboarding.
 */
class SettingsCallbacks(
    val onRequestBluetooth: () -> Unit,
    val onRequestLocationServicesEnabled: () -> Unit,
    val onShowNavigationOnboarding: () -> Unit,
    val onShowRoadRatingOnboarding: () -> Unit,
)
