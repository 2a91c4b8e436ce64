/*
 * Declares the one method that Hilt_MarketingSignUpActivity.inject calls on the component after
 * casting it to this type.
 */
package co.brivarix.ui.marketing;

public interface MarketingSignUpActivity_GeneratedInjector {
    void injectMarketingSignUpActivity(MarketingSignUpActivity marketingSignUpActivity);
}
