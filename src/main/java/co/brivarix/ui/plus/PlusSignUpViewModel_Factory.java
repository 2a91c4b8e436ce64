/*
 * Builds PlusSignUpViewModel instances that combine a route known only when the view model is
 * created with five dependencies taken from Providers. create stores the providers, and get(route)
 * reads each provider once per call, casts each result to the type the constructor needs and
 * passes them with the route to newInstance, which calls the constructor. Providers are read again
 * on every get call; whether the objects are shared depends on the providers.
 */
package co.brivarix.ui.plus;

import co.brivarix.ui.navigation.AppRoute;

import unnamed.OfferingsLoader;
import unnamed.ProgressReporter;
import unnamed.SubscriptionPurchaser;
import unnamed.RoutePreferences;
import unnamed.DisplayPreferences;
import javax.inject.Provider;

public final class PlusSignUpViewModel_Factory {
    private final Provider dismissBeelinePlusNotificationProvider;
    private final Provider displayPreferencesProvider;
    private final Provider plusProductsProvider;
    private final Provider routePreferencesProvider;
    private final Provider subscriptionManagerProvider;

    private PlusSignUpViewModel_Factory(Provider subscriptionManagerProvider, Provider plusProductsProvider, Provider displayPreferencesProvider, Provider routePreferencesProvider, Provider dismissBeelinePlusNotificationProvider) {
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.plusProductsProvider = plusProductsProvider;
        this.displayPreferencesProvider = displayPreferencesProvider;
        this.routePreferencesProvider = routePreferencesProvider;
        this.dismissBeelinePlusNotificationProvider = dismissBeelinePlusNotificationProvider;
    }

    /**
     * The providers must be passed in the order subscription, products, display preferences, route
     * preferences, then the last one; get casts them in this order.
     */
    public static PlusSignUpViewModel_Factory create(Provider subscriptionManagerProvider, Provider plusProductsProvider, Provider displayPreferencesProvider, Provider routePreferencesProvider, Provider dismissBeelinePlusNotificationProvider) {
        return new PlusSignUpViewModel_Factory(subscriptionManagerProvider, plusProductsProvider, displayPreferencesProvider, routePreferencesProvider, dismissBeelinePlusNotificationProvider);
    }

    /**
     * Builds the view model directly from dependencies already in hand, without any providers.
     */
    public static PlusSignUpViewModel newInstance(AppRoute.PlusSignUp plusSignUp, SubscriptionPurchaser subscriptionPurchaser, OfferingsLoader offeringsLoader, DisplayPreferences displayPreferences, RoutePreferences routePreferences, ProgressReporter dismissBeelinePlusNotification) {
        return new PlusSignUpViewModel(plusSignUp, subscriptionPurchaser, offeringsLoader, displayPreferences, routePreferences, dismissBeelinePlusNotification);
    }

    public PlusSignUpViewModel get(AppRoute.PlusSignUp plusSignUp) {
        // A provider that yields an object of the wrong type fails here with a ClassCastException,
        // before the view model is built.
        return newInstance(plusSignUp, (SubscriptionPurchaser) this.subscriptionManagerProvider.get(), (OfferingsLoader) this.plusProductsProvider.get(), (DisplayPreferences) this.displayPreferencesProvider.get(), (RoutePreferences) this.routePreferencesProvider.get(), (ProgressReporter) this.dismissBeelinePlusNotificationProvider.get());
    }
}
