package co.brivarix.ui.settings;

import androidx.lifecycle.a0_2;

import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;

import de.a_2;

/**
 * Builds a SubSettingViewModel from two providers. A new instance is created on every get().
 */
public final class SubSettingViewModel_Factory implements a_2 {
  private final a_2<a0_2> savedStateHandleProvider;

  private final a_2<PreferenceViewModelFactory> preferenceViewModelFactoryProvider;

  public SubSettingViewModel_Factory(a_2<a0_2> savedStateHandleProvider,
      a_2<PreferenceViewModelFactory> preferenceViewModelFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferenceViewModelFactoryProvider = preferenceViewModelFactoryProvider;
  }

  public static SubSettingViewModel_Factory create(
      a_2<a0_2> savedStateHandleProvider,
      a_2<PreferenceViewModelFactory> preferenceViewModelFactoryProvider) {
    return new SubSettingViewModel_Factory(savedStateHandleProvider, preferenceViewModelFactoryProvider);
  }

  /**
   * Builds directly from already resolved dependencies, without going through any provider.
   */
  public static SubSettingViewModel newInstance(a0_2 savedStateHandle,
      PreferenceViewModelFactory preferenceViewModelFactory) {
    return new SubSettingViewModel(savedStateHandle, preferenceViewModelFactory);
  }

  @Override
  public SubSettingViewModel get() {
    // The saved-state handle is taken before the preference factory. Each get() pulls fresh values
    // from both providers.
    return newInstance(savedStateHandleProvider.get(), preferenceViewModelFactoryProvider.get());
  }
}
