/*
 * Acts as a Provider whose get always yields true: get boxes provide(), which forwards to
 * KeyModule.provide. create always returns the single instance held by InstanceHolder, which is
 * built when that holder class is first loaded.
 */
package co.brivarix.ui.plus;

import javax.inject.Provider;

public final class PlusSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        static final PlusSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlusSignUpViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static PlusSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PlusSignUpViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
