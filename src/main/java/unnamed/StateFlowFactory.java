/*
 * Assembles one Flow from stored app state. create combines six sources into one flow:
 * subscription info, the purchaser's state, the activity type setting, offerings joined with tabs,
 * a flag built from dismissal preferences, and a flow of the request arguments. It then passes the
 * combined values through a TransformingFlow. Each create call builds a fresh chain of flow
 * objects, and the constructor's fields are only read there.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class StateFlowFactory {

    public final CallFactory repository;

    public final AppPreferences state;

    public final SubscriptionPurchaser navigator;

    public final OfferingsLoader preferences;

    public final RoutePreferences settings;

    public StateFlowFactory(CallFactory repository, AppPreferences state, SubscriptionPurchaser navigator, OfferingsLoader preferences, RoutePreferences settings) {
       this.repository = repository;
       this.state = state;
       this.navigator = navigator;
       this.preferences = preferences;
       this.settings = settings;
    }

    public final Flow create(RequestOptions args) {
       AppPreferences state = this.state;
       FlowSource17 bannerDismissed = state.bannerDismissed.flow;
       FlowSource17 dismissedOffers = state.dismissedOfferNotifications.flow;
       MappingFlow shouldShowNewOffer = new MappingFlow(dismissedOffers, 4);
       FlagCombiner combiner = new FlagCombiner(3, null, 0);
       // Combines the banner-dismissed flow with the mapped dismissed-offer flow through a
       // FlagCombiner.
       FlowOperator3 showOfferAgain = new FlowOperator3(bannerDismissed, shouldShowNewOffer, combiner, 4);
       CallFactory repository = this.repository;
       MutableFlowState subscriptionInfo = ((CallFactoryImpl) repository).subscriptionInfo;
       Flow subscriptionFlow = FlowBuilder.build(new FlowSource(subscriptionInfo, 15));
       ObservedFlow navigatorState = this.navigator.state;
       FlowSource17 activityType = ((StateHolderImpl) this.settings).activityType.flow;
       OfferingsLoader preferences = this.preferences;
       FlowSource17 offeringsState = preferences.offeringsState;
       FlowMapper offerings = new FlowMapper(offeringsState, 29);
       ObservedFlow tabs = preferences.store.tabs;
       Identity identity = Identity.INSTANCE;
       // Offerings are paired with the store's tabs using Identity as the combining function, and
       // the result is then wrapped together with the loader in a FlowSwitchCollector.
       FlowOperator3 offeringsWithTabs = new FlowOperator3(offerings, tabs, identity, 4);
       CombinedFlow combined = Coroutines.combine(subscriptionFlow, navigatorState, activityType, new FlowSwitchCollector(offeringsWithTabs, preferences, 10), showOfferAgain, new ArgumentsFlow(args, null));
       TransformSpec transform = new TransformSpec(2, null, 9);
       return FlowBuilder.build(new TransformingFlow(combined, transform));
    }
}
