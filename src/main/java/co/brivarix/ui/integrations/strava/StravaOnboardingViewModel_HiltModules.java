/*
 * Hilt module holders for StravaOnboardingViewModel. KeyModule.provide always returns true, and
 * BindsModule declares an abstract bind from the view model's Factory to Object.
 */
package co.brivarix.ui.integrations.strava;

public final class StravaOnboardingViewModel_HiltModules {
    private StravaOnboardingViewModel_HiltModules() {
    }

    public final static class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {
        public abstract Object bind(StravaOnboardingViewModel.Factory factory);

        private BindsModule() {
        }
    }
}
