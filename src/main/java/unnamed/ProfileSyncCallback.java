/*
 * Reacts to values from flows on behalf of a ProfileViewModel, and kind chooses which reaction
 * applies. Kind 0 resets metrics, sync state and the local cache when it receives null. Kind 1
 * receives an authentication flag: true builds new coroutine scopes and launches the long-running
 * jobs of each profile component, while false cancels those jobs and scopes. Any other kind reads
 * a SubscriptionStatus and sets the preferred activity type. Job handles are stored on their
 * owners so that the logout path can find and cancel them.
 */
package unnamed;

import com.revenuecat.purchases.Purchases;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ProfileSyncCallback implements FlowCollector {
    /**
     * Fixed at construction; 0, 1 and any other value select the three reactions in emit.
     */
    public final int kind;
    public final ProfileViewModel owner;

    public ProfileSyncCallback(ProfileViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object status, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Only null triggers the reset, and any other value passes through with no effect.
                if (status == null) {
                    MetricsHolder metrics = this.owner.metrics;
                    metrics.exportMetric.clear();
                    metrics.aggregator.sender.clear();
                    SyncStateHolder syncStateHolder = this.owner.syncState;
                    syncStateHolder.sync();
                    this.owner.localStore.cache.clear();
                }
                return Unit.INSTANCE;
            case 1: {
                // The cast fails with ClassCastException if the flow emits anything other than a
                // Boolean.
                boolean isAuthenticated = ((Boolean) status).booleanValue();
                ProfileViewModel viewModel = this.owner;
                Unit result = Unit.INSTANCE;
                if (isAuthenticated) {
                    IoDispatcher dispatcher = IoDispatchers.io;
                    // The view model gets a new IO-dispatched scope, which the logout branch later
                    // cancels as a whole.
                    viewModel.scope = CoroutineUtils.createScope(dispatcher);
                    AuthSession auth = viewModel.authSession;
                    // These getClass calls throw NullPointerException when the reference is null,
                    // so a missing component fails here instead of later.
                    auth.getClass();
                    JobScope scope = CoroutineUtils.createScope(dispatcher);
                    auth.scope = scope;
                    AnnotationPredicate.launch(scope, null, new SuspendLambdaRouter(auth, null, 22));
                    ValueDeliverer valueDeliverer2 = ((DataFlowSource) viewModel.dataFlowSource).dataFlow;
                    // The job handle is kept so that the logout branch can cancel it and set it to
                    // null.
                    valueDeliverer2.job = AnnotationPredicate.launch((JobScope) valueDeliverer2.scope, null, new SuspendLambdaRouter(valueDeliverer2, null, 14));
                    ValueDeliverer valueDeliverer3 = ((UserPropertiesSyncer) viewModel.userSyncer).userFlow;
                    valueDeliverer3.job = AnnotationPredicate.launch((JobScope) valueDeliverer3.scope, null, new SuspendLambdaRouter(valueDeliverer3, null, 14));
                    SubscriptionPurchaser subscriptionPurchaser2 = viewModel.purchaser;
                    subscriptionPurchaser2.getClass();
                    MainDispatcher mainDispatcher = MainDispatchers.main;
                    // The purchaser's jobs run on the main dispatcher. The second launch reads the
                    // scope back from the field that was just set.
                    JobScope scope3 = CoroutineUtils.createScope(mainDispatcher);
                    subscriptionPurchaser2.scope = scope3;
                    AnnotationPredicate.launch(scope3, null, new SubscriptionLambda(subscriptionPurchaser2, null, 0));
                    JobScope scope4 = subscriptionPurchaser2.scope;
                    scope4.getClass();
                    AnnotationPredicate.launch(scope4, null, new SubscriptionLambda(subscriptionPurchaser2, null, 1));

                    FlowHolder flowHolder = viewModel.flowHolder;
                    flowHolder.job = AnnotationPredicate.launch(flowHolder.flow, null, new DataFlowLambda(flowHolder, null, 2));

                    StatusStateHolder statusStateHolder = (StatusStateHolder) viewModel.productStatus;
                    statusStateHolder.job = AnnotationPredicate.launch(statusStateHolder.scope, null, new FlowCollectorContinuation(statusStateHolder, null, 2));

                    AuthCallbackHandler authCallbackHandler = viewModel.authHandler;
                    authCallbackHandler.authState = AnnotationPredicate.launch(authCallbackHandler.scope, null, new AuthCallbackLambda(authCallbackHandler, null, 2));

                    StatusStateHolder statusStateHolder2 = (StatusStateHolder) viewModel.entitlementStatus;
                    statusStateHolder2.job = AnnotationPredicate.launch(statusStateHolder2.scope, null, new FlowCollectorContinuation(statusStateHolder2, null, 2));

                    CsvDownloader csvDownloader = viewModel.csvDownloader;
                    // The CSV download starts only when the session has a user id; a null id skips
                    // it.
                    String userId = ((AuthSession) csvDownloader.tracker).userId();
                    if (userId != null) {
                        AnnotationPredicate.launch(csvDownloader.scope, null, new FilesDirScanner(csvDownloader, userId, null, 1));
                    }
                    AnalyticsTracker analyticsTracker = viewModel.analytics;
                    analyticsTracker.getClass();
                    // Analytics receives its own main-dispatched scope, and four jobs are launched
                    // into it with selectors 0 to 3.
                    JobScope scope6 = CoroutineUtils.createScope(mainDispatcher);
                    analyticsTracker.settings = scope6;
                    AnnotationPredicate.launch(scope6, null, new AnalyticsLambda(analyticsTracker, null, 0));
                    AnnotationPredicate.launch(analyticsTracker.settings, null, new AnalyticsLambda(analyticsTracker, null, 1));
                    AnnotationPredicate.launch(analyticsTracker.settings, null, new AnalyticsLambda(analyticsTracker, null, 2));
                    AnnotationPredicate.launch(analyticsTracker.settings, null, new AnalyticsLambda(analyticsTracker, null, 3));
                    AnnotationPredicate.launch(viewModel.scope, null, new SyncLambda(viewModel, null, 3));
                    // This job is launched only while no activity type has been stored yet.
                    if (!((RoutePreferences) viewModel.routePreferences).activityType.isSet()) {
                        AnnotationPredicate.launch(viewModel.scope, null, new SyncLambda(viewModel, null, 4));
                    }
                    SyncStateHolder syncStateHolder2 = viewModel.syncState;
                    // An immediate sync runs only when profile events already hold a value and the
                    // holder reports itself ready.
                    if (syncStateHolder2.profile.events.getValue() != null && syncStateHolder2.isReady()) {
                        syncStateHolder2.sync();
                    }
                    AnnotationPredicate.launch(viewModel.scope, null, new SyncLambda(viewModel, null, 0));
                    ReceiverHolder receiverHolder = viewModel.receiverHolder;
                    // Unlike the others, the receiver's previous job is cancelled before a new one
                    // starts, so repeated true values do not leave two receiver jobs running.
                    ChannelHandle channelHandle = receiverHolder.job;
                    if (channelHandle != null) {
                        channelHandle.cancel(null);
                    }
                    JobScope scope7 = CoroutineUtils.createScope(receiverHolder.dispatcher);
                    AbstractJob launch = AnnotationPredicate.launch(scope7, null, new SuspendLambdaRunner(receiverHolder, null, 25));
                    receiverHolder.job = launch;
                } else if (!isAuthenticated) {

                    // Tears down what the true branch started. Each handle and scope is
                    // null-checked because login may not have run.
                    JobScope coroutineScope9 = viewModel.authSession.scope;
                    if (coroutineScope9 != null) {
                        CoroutineUtils.cancelScope(coroutineScope9, null);
                    }
                    ValueDeliverer valueDeliverer4 = ((DataFlowSource) viewModel.dataFlowSource).dataFlow;
                    ChannelHandle channelHandle3 = (AbstractJob) valueDeliverer4.job;
                    if (channelHandle3 != null) {
                        channelHandle3.cancel(null);
                    }
                    // Clearing the field lets a later login store a fresh job.
                    valueDeliverer4.job = null;
                    ValueDeliverer valueDeliverer5 = ((UserPropertiesSyncer) viewModel.userSyncer).userFlow;
                    ChannelHandle channelHandle4 = (AbstractJob) valueDeliverer5.job;
                    if (channelHandle4 != null) {
                        channelHandle4.cancel(null);
                    }
                    valueDeliverer5.job = null;
                    SubscriptionPurchaser subscriptionPurchaser3 = viewModel.purchaser;
                    subscriptionPurchaser3.getClass();
                    Purchases.Companion companion = Purchases.Companion;
                    // The listener is cleared only when Purchases reports that it is configured,
                    // so the shared instance is read only after setup.
                    if (companion.isConfigured()) {
                        companion.getSharedInstance().setUpdatedCustomerInfoListener(null);
                    }
                    JobScope coroutineScope2 = subscriptionPurchaser3.scope;
                    if (coroutineScope2 != null) {
                        CoroutineUtils.cancelScope(coroutineScope2, null);
                    }
                    // Resets the purchase-in-progress flag to false so that the signed-out state
                    // shows no pending purchase.
                    subscriptionPurchaser3.inProgress.setValue(null, Boolean.FALSE);
                    ChannelHandle channelHandle5 = viewModel.flowHolder.job;
                    if (channelHandle5 != null) {
                        channelHandle5.cancel(null);
                    }
                    StatusStateHolder statusStateHolder3 = (StatusStateHolder) viewModel.productStatus;
                    ChannelHandle channelHandle6 = statusStateHolder3.job;
                    if (channelHandle6 != null) {
                        channelHandle6.cancel(null);
                    }
                    statusStateHolder3.job = null;
                    ChannelHandle channelHandle7 = viewModel.authHandler.authState;
                    if (channelHandle7 != null) {
                        channelHandle7.cancel(null);
                    }
                    StatusStateHolder statusStateHolder4 = (StatusStateHolder) viewModel.entitlementStatus;
                    ChannelHandle channelHandle8 = statusStateHolder4.job;
                    if (channelHandle8 != null) {
                        channelHandle8.cancel(null);
                    }
                    statusStateHolder4.job = null;
                    JobScope coroutineScope3 = viewModel.analytics.settings;
                    if (coroutineScope3 != null) {
                        CoroutineUtils.cancelScope(coroutineScope3, null);
                    }
                    ChannelHandle channelHandle9 = viewModel.receiverHolder.job;
                    if (channelHandle9 != null) {
                        channelHandle9.cancel(null);
                    }
                    // The view model's own scope is cancelled last, after every component has been
                    // stopped.
                    JobScope coroutineScope4 = viewModel.scope;
                    if (coroutineScope4 != null) {
                        CoroutineUtils.cancelScope(coroutineScope4, null);
                    }
                } else {
                    BranchErrors.noWhenBranchMatched();
                    result = null;
                }
                return result;
            }
            default:
                // Bicycle entitlement takes priority over motorcycle. If neither equals true,
                // including when both are null, the stored activity type is left unchanged.
                boolean equal = EqualityUtil.equal(((SubscriptionStatus) status).bicycleEntitled, true);
                ProfileViewModel viewModel2 = this.owner;
                if (equal) {
                    ((RoutePreferences) viewModel2.routePreferences).activityType.setValue(ActivityType.BICYCLE);
                } else if (EqualityUtil.equal(((SubscriptionStatus) status).motorcycleEntitled, true)) {
                    ((RoutePreferences) viewModel2.routePreferences).activityType.setValue(ActivityType.MOTORCYCLE);
                }
                return Unit.INSTANCE;
        }
    }
}
