/*
 * Exposes KeyModule.provide as a singleton Provider<Boolean>. create returns the instance held by
 * InstanceHolder, which the JVM builds on first access, and get boxes the true that provide
 * returns.
 */
package co.brivarix.ui.account.delete;

import javax.inject.Provider;

public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {
        static final DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DeleteAccountViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
