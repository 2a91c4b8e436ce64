/*
 * Adapts PlusSignUpViewModel_Factory to the PlusSignUpViewModel.Factory interface, which the
 * navigation entry's creation callback calls with the route. create(route) forwards to the
 * delegate's get, and both static methods wrap a new adapter in an InstanceFactory, which returns
 * that single adapter instance.
 */
package co.brivarix.ui.plus;

import co.brivarix.ui.navigation.AppRoute;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class PlusSignUpViewModel_Factory_Impl implements PlusSignUpViewModel.Factory {
    private final PlusSignUpViewModel_Factory delegateFactory;

    public PlusSignUpViewModel_Factory_Impl(PlusSignUpViewModel_Factory plusSignUpViewModel_Factory) {
        this.delegateFactory = plusSignUpViewModel_Factory;
    }

    public static Provider create(PlusSignUpViewModel_Factory plusSignUpViewModel_Factory) {
        return InstanceFactory.create(new PlusSignUpViewModel_Factory_Impl(plusSignUpViewModel_Factory));
    }

    public static Provider createFactoryProvider(PlusSignUpViewModel_Factory plusSignUpViewModel_Factory) {
        return InstanceFactory.create(new PlusSignUpViewModel_Factory_Impl(plusSignUpViewModel_Factory));
    }

    @Override
    public PlusSignUpViewModel create(AppRoute.PlusSignUp plusSignUp) {
        return this.delegateFactory.get(plusSignUp);
    }
}
