/*
 * Builds SubSettingViewModel instances. On every call, get pulls a fresh SavedStateHandle and
 * PreferenceViewModelFactory from the two stored providers and passes them to newInstance.
 * newInstance can also be called directly with ready values.
 */
package co.brivarix.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, but get still declares SubSettingViewModel through a covariant
 * return.
 */
public final class SubSettingViewModel_Factory implements Provider {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferenceViewModelFactory> preferenceViewModelFactoryProvider;

  public SubSettingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceViewModelFactory> preferenceViewModelFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferenceViewModelFactoryProvider = preferenceViewModelFactoryProvider;
  }

  /**
   * Same as the constructor. The providers are only stored here and are not invoked until get is
   * called.
   */
  public static SubSettingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceViewModelFactory> preferenceViewModelFactoryProvider) {
    return new SubSettingViewModel_Factory(savedStateHandleProvider, preferenceViewModelFactoryProvider);
  }

  public static SubSettingViewModel newInstance(SavedStateHandle savedStateHandle,
      PreferenceViewModelFactory preferenceViewModelFactory) {
    return new SubSettingViewModel(savedStateHandle, preferenceViewModelFactory);
  }

  @Override
  public SubSettingViewModel get() {
    return newInstance(savedStateHandleProvider.get(), preferenceViewModelFactoryProvider.get());
  }
}
