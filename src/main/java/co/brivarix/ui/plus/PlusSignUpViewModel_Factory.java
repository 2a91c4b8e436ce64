package co.brivarix.ui.plus;

import co.brivarix.ui.navigation.AppRoute;

import unnamed.OfferingsLoader;
import unnamed.DismissBeelinePlusNotification;
import unnamed.SubscriptionPurchaser;
import unnamed.RoutePreferences;
import unnamed.DisplayPreferences;
import unnamed.DependencyProvider;

/**
 * Assisted factory: the route comes from the caller per call, while the five other dependencies
 * come from providers.
 */
public final class PlusSignUpViewModel_Factory {
    private final DependencyProvider dismissBeelinePlusNotificationProvider;
    private final DependencyProvider displayPreferencesProvider;
    private final DependencyProvider plusProductsProvider;
    private final DependencyProvider routePreferencesProvider;
    private final DependencyProvider subscriptionManagerProvider;

    private PlusSignUpViewModel_Factory(DependencyProvider subscriptionManagerProvider, DependencyProvider plusProductsProvider, DependencyProvider displayPreferencesProvider, DependencyProvider routePreferencesProvider, DependencyProvider dismissBeelinePlusNotificationProvider) {
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.plusProductsProvider = plusProductsProvider;
        this.displayPreferencesProvider = displayPreferencesProvider;
        this.routePreferencesProvider = routePreferencesProvider;
        this.dismissBeelinePlusNotificationProvider = dismissBeelinePlusNotificationProvider;
    }

    public static PlusSignUpViewModel_Factory create(DependencyProvider subscriptionManagerProvider, DependencyProvider plusProductsProvider, DependencyProvider displayPreferencesProvider, DependencyProvider routePreferencesProvider, DependencyProvider dismissBeelinePlusNotificationProvider) {
        return new PlusSignUpViewModel_Factory(subscriptionManagerProvider, plusProductsProvider, displayPreferencesProvider, routePreferencesProvider, dismissBeelinePlusNotificationProvider);
    }

    /**
     * The argument order must match the PlusSignUpViewModel constructor: the route comes first,
     * then the five dependencies.
     */
    public static PlusSignUpViewModel newInstance(AppRoute.PlusSignUp plusSignUp, SubscriptionPurchaser subscriptionPurchaser, OfferingsLoader offeringsLoader, DisplayPreferences displayPreferences, RoutePreferences routePreferences, DismissBeelinePlusNotification dismissBeelinePlusNotification) {
        return new PlusSignUpViewModel(plusSignUp, subscriptionPurchaser, offeringsLoader, displayPreferences, routePreferences, dismissBeelinePlusNotification);
    }

    public PlusSignUpViewModel get(AppRoute.PlusSignUp plusSignUp) {
        // Each call pulls fresh values from the providers, so scoping is decided by whatever built
        // those providers.
        return newInstance(plusSignUp, (SubscriptionPurchaser) this.subscriptionManagerProvider.get(), (OfferingsLoader) this.plusProductsProvider.get(), (DisplayPreferences) this.displayPreferencesProvider.get(), (RoutePreferences) this.routePreferencesProvider.get(), (DismissBeelinePlusNotification) this.dismissBeelinePlusNotificationProvider.get());
    }
}
