/*
 * Exposes the key string from KeyModule as a Provider. get() and the static provide() both return
 * it after a non-null check, and create() hands out one shared instance.
 */
package co.brivarix.ui.route.onboarding;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanRouteOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlanRouteOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(PlanRouteOnboardingViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created only when create() first touches this holder, and JVM class initialization
  // makes that a one-time step.
  private static final class InstanceHolder {
    private static final PlanRouteOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanRouteOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
