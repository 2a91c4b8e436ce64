/*
 * Builds ViewModelFactory instances for Dagger: it holds a provider of the map from ViewModel
 * class to ViewModel provider, and each get() call asks that provider for the map and passes it to
 * a new ViewModelFactory.
 */
package co.brivarix.ui;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsMapProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsMapProvider) {
    this.viewModelsMapProvider = viewModelsMapProvider;
  }

  @Override
  public ViewModelFactory get() {
    // A new factory is built on every call, and the map provider is queried each time rather than
    // once at construction.
    return new ViewModelFactory(viewModelsMapProvider.get());
  }

  public static Factory<ViewModelFactory> create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsMapProvider) {
    return new ViewModelFactory_Factory(viewModelsMapProvider);
  }
}
