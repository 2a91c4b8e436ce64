/*
 * Holds the sign-up state for the email screen: two Boolean subjects, one for sign-up in progress
 * and one for password visibility, both created from false, plus the EmailPasswordUser that does
 * the sign-up. signUp sets the in-progress flag from its callbacks, and toggleShowPassword flips
 * the visibility value.
 */
package co.brivarix.ui.login;

import androidx.lifecycle.u;

import co.brivarix.model.user.EmailPasswordUser;

import j.r_2;
import j.x.d.j_2;

import p.e_2;
import p.v.a_2;

public final class EmailSignUpViewModel extends u {
    private final a_2<Boolean> isSignUpInProgress;
    private final a_2<Boolean> showPassword;
    private final EmailPasswordUser emailPasswordUser;

    public EmailSignUpViewModel(EmailPasswordUser emailPasswordUser) {
        super();
        this.emailPasswordUser = emailPasswordUser;
        a_2 inProgressSubject = a_2.d((Boolean) false);
        j_2.a(inProgressSubject, "BehaviorSubject.create(false)");
        this.isSignUpInProgress = inProgressSubject;
        a_2 showPasswordSubject = a_2.d((Boolean) false);
        j_2.a(showPasswordSubject, "BehaviorSubject.create(false)");
        this.showPassword = showPasswordSubject;
    }

    public final a_2<Boolean> getShowPassword() {
        return this.showPassword;
    }

    public final a_2<Boolean> isSignUpInProgress() {
        return this.isSignUpInProgress;
    }

    public final e_2<r_2> signUp(String name, String email, String password) {
        j_2.b(name, "name");
        j_2.b(email, "email");
        j_2.b(password, "password");
        // The argument order changes here: email comes before name. The in-progress flag is set to
        // true in the no-argument callback and set back to false only in the Throwable callback.
        e_2<r_2> signUpResult = this.emailPasswordUser.a(email, name, password).b(new p.o.a_2() {
            @Override
            public final void call() {
                EmailSignUpViewModel.this.isSignUpInProgress().a(true);
            }
        }).a(new p.o.b_2<Throwable>() {
            @Override
            public final void call(Throwable error) {
                EmailSignUpViewModel.this.isSignUpInProgress().a(false);
            }
        });
        j_2.a(signUpResult, "emailPasswordUser.signUp…nProgress.onNext(false) }");
        return signUpResult;
    }

    public final void toggleShowPassword() {
        a_2<Boolean> subject = this.showPassword;
        // XOR with true inverts the current value: false becomes true, and true becomes false.
        subject.a(Boolean.valueOf(true ^ ((Boolean) subject.q()).booleanValue()));
    }
}
