/*
 * Provider for the key module's value. create returns one shared instance from a nested holder,
 * which is built when the holder class is first loaded. get boxes the result of KeyModule.provide,
 * which is always true.
 */
package co.brivarix.ui.settings.preference;

import javax.inject.Provider;

public final class SelectPreferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        static final SelectPreferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPreferenceViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static SelectPreferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SelectPreferenceViewModel_HiltModules.KeyModule.provide();
    }

    @Override // Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
