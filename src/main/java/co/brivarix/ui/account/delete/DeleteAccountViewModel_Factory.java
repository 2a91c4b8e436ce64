/*
 * Builds DeleteAccountViewModel from two javax.inject Providers. create stores them; each get call
 * pulls a SignOutManager and a SessionSource and passes both to newInstance, which calls the
 * constructor. Nothing is cached, so each get call returns a new view model.
 */
package co.brivarix.ui.account.delete;

import javax.inject.Provider;
import unnamed.SessionSource;
import unnamed.SignOutManager;

public final class DeleteAccountViewModel_Factory implements Provider {
    private final Provider signOutCoordinatorProvider;
    private final Provider authSessionProvider;

    private DeleteAccountViewModel_Factory(Provider signOutCoordinatorProvider, Provider authSessionProvider) {
        this.signOutCoordinatorProvider = signOutCoordinatorProvider;
        this.authSessionProvider = authSessionProvider;
    }

    public static DeleteAccountViewModel_Factory create(Provider signOutCoordinatorProvider, Provider authSessionProvider) {
        return new DeleteAccountViewModel_Factory(signOutCoordinatorProvider, authSessionProvider);
    }

    public static DeleteAccountViewModel newInstance(SignOutManager signOutCoordinator, SessionSource authSession) {
        return new DeleteAccountViewModel(signOutCoordinator, authSession);
    }

    @Override
    public DeleteAccountViewModel get() {
        // The casts throw ClassCastException if a provider yields another type, and the argument
        // order must match the constructor's parameters.
        return newInstance((SignOutManager) this.signOutCoordinatorProvider.get(), (SessionSource) this.authSessionProvider.get());
    }
}
