/*
 * Exposes KeyModule.provide() as a Provider: create() returns one shared instance, and get() boxes
 * the value, which is always true.
 */
package co.brivarix.ui.common.dialogs.options;

import javax.inject.Provider;

public final class OptionsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        /**
         * The holder class is initialized on first access, so the instance is created lazily and
         * only once.
         */
        static final OptionsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OptionsDialogViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static OptionsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return OptionsDialogViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
