package co.brivarix.ui.account.delete;

import unnamed.InstanceProvider;
import unnamed.SessionSource;
import unnamed.SignOutManager;

/**
 * Builds a DeleteAccountViewModel by pulling a fresh value from each provider on every get call.
 */
public final class DeleteAccountViewModel_Factory implements InstanceProvider {
    private final InstanceProvider signOutCoordinatorProvider;
    private final InstanceProvider authSessionProvider;

    private DeleteAccountViewModel_Factory(InstanceProvider signOutCoordinatorProvider, InstanceProvider authSessionProvider) {
        this.signOutCoordinatorProvider = signOutCoordinatorProvider;
        this.authSessionProvider = authSessionProvider;
    }

    public static DeleteAccountViewModel_Factory create(InstanceProvider signOutCoordinatorProvider, InstanceProvider authSessionProvider) {
        return new DeleteAccountViewModel_Factory(signOutCoordinatorProvider, authSessionProvider);
    }

    /**
     * Constructs directly from ready dependencies, without going through providers.
     */
    public static DeleteAccountViewModel newInstance(SignOutManager signOutCoordinator, SessionSource authSession) {
        return new DeleteAccountViewModel(signOutCoordinator, authSession);
    }

    @Override
    public DeleteAccountViewModel get() {
        // Provider results are cast without checks, so a provider returning another type fails
        // here with ClassCastException.
        return newInstance((SignOutManager) this.signOutCoordinatorProvider.get(), (SessionSource) this.authSessionProvider.get());
    }
}
