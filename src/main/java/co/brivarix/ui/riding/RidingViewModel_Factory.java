/*
 * Builds a new RidingViewModel on each get() call: it takes one value from each of five providers
 * and passes them to the RidingViewModel constructor in a fixed order. It then hands the members
 * injector and the fresh model to e_2.a before returning the model. Every call asks each provider
 * again, so whether the dependencies are shared between models depends on the providers supplied.
 * create() is a static shortcut for the constructor.
 */
package co.brivarix.ui.riding;

import android.content.Context;

import co.brivarix.e.q_2;
import co.brivarix.i.d_2;
import co.brivarix.q.n_2;

import f.b_2;
import f.c.c_2;
import f.c.e_2;

import i.a.a_2;

public final class RidingViewModel_Factory
    implements c_2<RidingViewModel> {
  /**
   * Kept apart from the constructor providers because it is only used in get(), after the model
   * has been constructed.
   */
  private final b_2<RidingViewModel> ridingViewModelMembersInjector;

  private final a_2<Context> contextProvider;

  private final a_2<n_2> preferencesProvider;

  private final a_2<d_2> distanceFormatterProvider;

  private final a_2<co.brivarix.o.d_2> rideCoordinatorProvider;

  private final a_2<q_2> deviceConnectionManagerProvider;

  public RidingViewModel_Factory(
      b_2<RidingViewModel> ridingViewModelMembersInjector,
      a_2<Context> contextProvider,
      a_2<n_2> preferencesProvider,
      a_2<d_2> distanceFormatterProvider,
      a_2<co.brivarix.o.d_2> rideCoordinatorProvider,
      a_2<q_2> deviceConnectionManagerProvider) {
    this.ridingViewModelMembersInjector = ridingViewModelMembersInjector;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.rideCoordinatorProvider = rideCoordinatorProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
  }

  @Override
  public RidingViewModel get() {
    // The arguments must follow the RidingViewModel constructor's order: context, preferences,
    // distance formatter, ride coordinator, device connection manager.
    RidingViewModel model =
        new RidingViewModel(
            contextProvider.get(),
            preferencesProvider.get(),
            distanceFormatterProvider.get(),
            rideCoordinatorProvider.get(),
            deviceConnectionManagerProvider.get());
    // Runs only after construction, so the injector works on a complete model, and the model is
    // returned only once this call finishes.
    e_2.a(ridingViewModelMembersInjector, model);
    return model;
  }

  public static c_2<RidingViewModel> create(
      b_2<RidingViewModel> ridingViewModelMembersInjector,
      a_2<Context> contextProvider,
      a_2<n_2> preferencesProvider,
      a_2<d_2> distanceFormatterProvider,
      a_2<co.brivarix.o.d_2> rideCoordinatorProvider,
      a_2<q_2> deviceConnectionManagerProvider) {
    return new RidingViewModel_Factory(
        ridingViewModelMembersInjector,
        contextProvider,
        preferencesProvider,
        distanceFormatterProvider,
        rideCoordinatorProvider,
        deviceConnectionManagerProvider);
  }
}
