/*
 * Builds an EmailSignUpViewModel from an EmailPasswordUser provider. The view model is then
 * passed, together with the members injector, through e_2.a before it is returned. A new instance
 * is made on every get call.
 */
package co.brivarix.ui.login;

import co.brivarix.model.user.EmailPasswordUser;

import f.b_2;
import f.c.c_2;
import f.c.e_2;

import i.a.a_2;

public final class EmailSignUpViewModel_Factory implements c_2<EmailSignUpViewModel> {
    private final b_2<EmailSignUpViewModel> emailSignUpViewModelMembersInjector;
    private final a_2<EmailPasswordUser> emailPasswordUserProvider;

    public EmailSignUpViewModel_Factory(b_2<EmailSignUpViewModel> emailSignUpViewModelMembersInjector,
                                        a_2<EmailPasswordUser> emailPasswordUserProvider) {
        this.emailSignUpViewModelMembersInjector = emailSignUpViewModelMembersInjector;
        this.emailPasswordUserProvider = emailPasswordUserProvider;
    }

    /**
     * Static shortcut that does the same as the constructor.
     */
    public static c_2<EmailSignUpViewModel> create(b_2<EmailSignUpViewModel> emailSignUpViewModelMembersInjector,
                                                   a_2<EmailPasswordUser> emailPasswordUserProvider) {
        return new EmailSignUpViewModel_Factory(emailSignUpViewModelMembersInjector, emailPasswordUserProvider);
    }

    @Override
    public EmailSignUpViewModel get() {
        // Asks the provider for an EmailPasswordUser on each call, so each view model gets
        // whatever that provider hands out.
        return e_2.a(
                emailSignUpViewModelMembersInjector, new EmailSignUpViewModel(emailPasswordUserProvider.get()));
    }
}
