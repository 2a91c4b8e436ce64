/*
 * Holds two nested modules: BindsModule declares an abstract bind that takes
 * PlusSignUpViewModel.Factory, and KeyModule.provide always returns true.
 */
package co.brivarix.ui.plus;

public final class PlusSignUpViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract Object bind(PlusSignUpViewModel.Factory factory);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private PlusSignUpViewModel_HiltModules() {
    }
}
