/*
 * Hilt entry point on the application graph that hands composables a preferences view-model
 * factory, a sign-up handler and a device settings view model.
 */
package co.brivarix.ui.navigation;

import co.brivarix.ui.settings.device.BeelineDeviceSettingsViewModel;
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;

import unnamed.FacebookSignupHandler;

public interface AppNavEntryPoint {
   PreferenceViewModelFactory preferenceViewModelFactory();

   FacebookSignupHandler facebookSignIn();

   BeelineDeviceSettingsViewModel deviceSettingsViewModel();
}
