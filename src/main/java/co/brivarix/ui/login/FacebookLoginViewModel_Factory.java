/*
 * Builds a FacebookLoginViewModel from a FacebookUser provider. The view model is then passed,
 * together with the members injector, through e_2.a before it is returned. Every get call creates
 * a new view model, and with it a new callback manager.
 */
package co.brivarix.ui.login;

import co.brivarix.model.user.FacebookUser;

import f.b_2;
import f.c.c_2;
import f.c.e_2;

import i.a.a_2;

public final class FacebookLoginViewModel_Factory implements c_2<FacebookLoginViewModel> {
    private final b_2<FacebookLoginViewModel> facebookLoginViewModelMembersInjector;
    private final a_2<FacebookUser> facebookUserProvider;

    public FacebookLoginViewModel_Factory(b_2<FacebookLoginViewModel> facebookLoginViewModelMembersInjector,
                                          a_2<FacebookUser> facebookUserProvider) {
        this.facebookLoginViewModelMembersInjector = facebookLoginViewModelMembersInjector;
        this.facebookUserProvider = facebookUserProvider;
    }

    /**
     * Static shortcut that does the same as the constructor.
     */
    public static c_2<FacebookLoginViewModel> create(b_2<FacebookLoginViewModel> facebookLoginViewModelMembersInjector,
                                                     a_2<FacebookUser> facebookUserProvider) {
        return new FacebookLoginViewModel_Factory(facebookLoginViewModelMembersInjector, facebookUserProvider);
    }

    @Override
    public FacebookLoginViewModel get() {
        // Because each get builds a new view model, each caller gets its own callback manager as
        // well.
        return e_2.a(
                facebookLoginViewModelMembersInjector, new FacebookLoginViewModel(facebookUserProvider.get()));
    }
}
