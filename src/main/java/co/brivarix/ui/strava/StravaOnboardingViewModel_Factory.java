/*
 * Builds StravaOnboardingViewModel instances from three d_2 fields. get() calls get() on each
 * field in constructor order, casts the results to H_2, c_2 and h_2, and hands them to
 * newInstance, which calls the constructor directly. Both create overloads build the factory; the
 * a_2 overload first passes each argument through e_2.a.
 */
package co.brivarix.ui.strava;

import Da.d_2;
import Da.e_2;

import Vb.a_2;

import X2.h_2;

import androidx.lifecycle.H_2;

import o5.c_2;

public final class StravaOnboardingViewModel_Factory implements d_2 {
  private final d_2 savedStateHandleProvider;

  private final d_2 stravaBeelineCoordinatorProvider;

  private final d_2 pairedDevicesRepositoryProvider;

  public StravaOnboardingViewModel_Factory(d_2 savedStateHandleProvider,
      d_2 stravaBeelineCoordinatorProvider,
      d_2 pairedDevicesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stravaBeelineCoordinatorProvider = stravaBeelineCoordinatorProvider;
    this.pairedDevicesRepositoryProvider = pairedDevicesRepositoryProvider;
  }

  @Override
  public StravaOnboardingViewModel get() {
    // Each call builds a new view model; a provider value of the wrong runtime type fails its cast
    // here with a ClassCastException.
    return newInstance((H_2) savedStateHandleProvider.get(), (c_2) stravaBeelineCoordinatorProvider.get(), (h_2) pairedDevicesRepositoryProvider.get());
  }

  public static StravaOnboardingViewModel_Factory create(
      a_2 savedStateHandleProvider,
      a_2 stravaBeelineCoordinatorProvider,
      a_2 pairedDevicesRepositoryProvider) {
    return new StravaOnboardingViewModel_Factory(e_2.a(savedStateHandleProvider), e_2.a(stravaBeelineCoordinatorProvider), e_2.a(pairedDevicesRepositoryProvider));
  }

  public static StravaOnboardingViewModel_Factory create(
      d_2 savedStateHandleProvider,
      d_2 stravaBeelineCoordinatorProvider,
      d_2 pairedDevicesRepositoryProvider) {
    // Stores the d_2 values as given, without conversion.
    return new StravaOnboardingViewModel_Factory(savedStateHandleProvider, stravaBeelineCoordinatorProvider, pairedDevicesRepositoryProvider);
  }

  /**
   * Static, so the view model can be built from the three dependencies without any factory
   * instance.
   */
  public static StravaOnboardingViewModel newInstance(H_2 savedStateHandle,
      c_2 stravaBeelineCoordinator, h_2 pairedDevicesRepository) {
    return new StravaOnboardingViewModel(savedStateHandle, stravaBeelineCoordinator, pairedDevicesRepository);
  }
}
