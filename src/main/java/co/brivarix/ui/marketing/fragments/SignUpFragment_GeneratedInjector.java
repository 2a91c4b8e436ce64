/*
 * Declares the one method that Hilt_SignUpFragment.inject calls on the component after casting it
 * to this type.
 */
package co.brivarix.ui.marketing.fragments;

public interface SignUpFragment_GeneratedInjector {
    void injectSignUpFragment(SignUpFragment signUpFragment);
}
