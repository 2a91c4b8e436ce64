/*
 * Supplies OptionsDialogViewModel instances for dependency injection. create stores four
 * providers. Each get() pulls a value from every provider, casts it to the matching constructor
 * parameter type and passes it to newInstance, which builds a new view model. Nothing is cached,
 * so every get() yields a separate instance.
 */
package co.brivarix.ui.common.dialogs.options;

import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;

import unnamed.AuthSession;
import javax.inject.Provider;
import unnamed.AnalyticsTracker;
import unnamed.SubscriptionPurchaser;

public final class OptionsDialogViewModel_Factory implements Provider {
    private final Provider authSessionProvider;
    private final Provider preferenceViewModelFactoryProvider;
    private final Provider segmentAnalyticsProvider;
    private final Provider subscriptionManagerProvider;

    /**
     * The constructor's parameter order, not the field order, matches newInstance: subscription
     * purchaser, auth session, preference view-model factory, then analytics tracker.
     */
    private OptionsDialogViewModel_Factory(Provider subscriptionManagerProvider, Provider authSessionProvider, Provider preferenceViewModelFactoryProvider, Provider segmentAnalyticsProvider) {
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.authSessionProvider = authSessionProvider;
        this.preferenceViewModelFactoryProvider = preferenceViewModelFactoryProvider;
        this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    }

    @Override
    public OptionsDialogViewModel get() {
        // A provider that returns another type fails here with a ClassCastException.
        return newInstance((SubscriptionPurchaser) this.subscriptionManagerProvider.get(), (AuthSession) this.authSessionProvider.get(), (PreferenceViewModelFactory) this.preferenceViewModelFactoryProvider.get(), (AnalyticsTracker) this.segmentAnalyticsProvider.get());
    }

    public static OptionsDialogViewModel_Factory create(Provider subscriptionManagerProvider, Provider authSessionProvider, Provider preferenceViewModelFactoryProvider, Provider segmentAnalyticsProvider) {
        return new OptionsDialogViewModel_Factory(subscriptionManagerProvider, authSessionProvider, preferenceViewModelFactoryProvider, segmentAnalyticsProvider);
    }

    public static OptionsDialogViewModel newInstance(SubscriptionPurchaser subscriptionManager, AuthSession authSession, PreferenceViewModelFactory preferenceViewModelFactory, AnalyticsTracker segmentAnalytics) {
        return new OptionsDialogViewModel(subscriptionManager, authSession, preferenceViewModelFactory, segmentAnalytics);
    }
}
