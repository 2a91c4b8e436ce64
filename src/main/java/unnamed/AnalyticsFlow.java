/*
 * Forwards values emitted from a flow to an analytics client, with the branch fixed by the integer
 * kind given at construction. Kind 0 takes a (user id, traits map) pair, encodes the map to a JSON
 * object, launches an identify task on the client's scope and processes an IdentifyEvent. Kind 1
 * swaps the client's user identity for one with a fresh random UUID and launches a reset task.
 * Every other kind expects a PurchaseEvent and tracks a billing-flow start or completion carrying
 * userId, subscription and optional voucherType properties. Kinds 0 and 1 require the tracker's
 * analytics client to be set, or they throw an uninitialized error.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.segment.analytics.kotlin.core.IdentifyEvent;

import java.util.Map;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class AnalyticsFlow implements FlowCollector {
    /**
     * Selects the branch in emit: 0 for identify, 1 for reset, and any other value for purchase
     * tracking.
     */
    public final int kind;
    public final AnalyticsTracker tracker;

    public AnalyticsFlow(AnalyticsTracker analyticsTracker, int i) {
        this.kind = i;
        this.tracker = analyticsTracker;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every branch returns this Unit, except a purchase event that is neither started nor
        // completed, which sets it to null.
        Unit result = Unit.INSTANCE;
        AnalyticsTracker analyticsTracker = this.tracker;
        // Starts null and stays null unless the purchase request is an OfferEntry whose variant
        // has a non-null id, so filterNotNull normally drops it.
        ValuePair voucherPair = null;
        switch (this.kind) {
            case 0: {
                ValuePair pair = (ValuePair) obj;
                String userId = (String) pair.first;
                Map traitsMap = (Map) pair.second;
                Analytics3 analyticsClient = analyticsTracker.analytics;
                // An unset analytics client ends the branch with an exception before any
                // serialization work is done.
                if (analyticsClient == null) {
                    EqualityUtil.throwUninitialized("analytics");
                    throw null;
                }
                SerializerRegistry module = JsonFormat.DEFAULT.serializersModule;
                StringCodec keySerializer = StringCodec.INSTANCE;
                ClassHandle valueClass = ClassRefs.classOf(Object.class);
                // The value serializer is looked up contextually for Object; when the module has
                // none registered, the branch ends through notRegistered.
                KSerializer serializer = module.getContextual(valueClass, DefaultSerializer.INSTANCE);
                if (serializer == null) {
                    SerializerErrors.notRegistered(valueClass);
                    throw null;
                }
                // Pairs string keys with the looked-up value serializer, so the whole traits map
                // can be encoded in one call.
                MapCodec mapSerializer = new MapCodec(keySerializer, serializer, 1);
                // The encoded element is read as a JSON object, and that object is shared by the
                // launched task and the processed event.
                JsonObject traits = JsonElements.asObject(JsonCodec.DEFAULT.encodeToElement(mapSerializer, traitsMap));
                AnalyticsScope scope = analyticsClient.scope;
                CoroutineLaunch.launchDefault((TaskScope) scope.scope, (TaskDispatcher) scope.dispatcher, null, new IdentifyTask(2, null, analyticsClient, userId, traits), 2);
                // The event is built with the same traits object and user id that were handed to
                // the launched identify task.
                analyticsClient.process(new IdentifyEvent(traits, userId));
                return result;
            }
            case 1: {
                // the emitted value is not used; a fresh anonymous id is generated
                String emitted = (String) obj;
                Analytics3 analyticsClient = analyticsTracker.analytics;
                if (analyticsClient == null) {
                    EqualityUtil.throwUninitialized("analytics");
                    throw null;
                }
                // Each emission gets a new id; the null arguments leave the other identity fields
                // empty.
                String anonymousId = UUID.randomUUID().toString();
                analyticsClient.userInfo = new UserIdentity(anonymousId, null, null);
                AnalyticsScope scope = analyticsClient.scope;
                CoroutineLaunch.launchDefault((TaskScope) scope.scope, (TaskDispatcher) scope.dispatcher, null, new ResetTask(3, null, analyticsClient, anonymousId), 2);
                return result;
            }
            default: {
                PurchaseEvent event = (PurchaseEvent) obj;
                if (event instanceof PurchaseStarted) {
                    PurchaseStarted purchaseStarted = (PurchaseStarted) event;
                    SubscriptionProduct product = purchaseStarted.product;
                    PurchaseRequest2 purchaseRequest2 = purchaseStarted.purchaseRequest;
                    String userId = ((AuthSession) analyticsTracker.authSession).getUserId();
                    // The userId property is added only when the session reports a non-null user
                    // id.
                    ValuePair userIdPair = userId != null ? new ValuePair("userId", userId) : null;
                    String analyticsId = product.getAnalyticsId();
                    ValuePair subscriptionPair = new ValuePair("subscription", analyticsId);
                    OfferEntry offerEntry = purchaseRequest2 instanceof OfferEntry ? (OfferEntry) purchaseRequest2 : null;
                    if (offerEntry != null) {
                        OfferVariant offerVariant = offerEntry.variant;
                        if (offerVariant != null) {
                            String id = offerVariant.getId();
                            if (id != null) {
                                voucherPair = new ValuePair("voucherType", id);
                            }
                        }
                    }
                    // filterNotNull drops the absent pairs, so the map holds one to three entries;
                    // for example, with no user id and no offer, it is just subscription mapped to
                    // the product's analytics id.
                    Map map = MapUtils2.toMap(ArrayUtils2.filterNotNull(new ValuePair[]{userIdPair, subscriptionPair, voucherPair}));
                    analyticsTracker.track(new TrackedEvent("App store billing flow started", map));
                } else if (event instanceof PurchaseCompleted) {
                    PurchaseCompleted purchaseCompleted = (PurchaseCompleted) event;
                    SubscriptionProduct product2 = purchaseCompleted.product;
                    PurchaseRequest2 purchaseRequest2 = purchaseCompleted.purchaseRequest;
                    String userId2 = ((AuthSession) analyticsTracker.authSession).getUserId();
                    ValuePair userIdPair2 = userId2 != null ? new ValuePair("userId", userId2) : null;
                    String analyticsId2 = product2.getAnalyticsId();
                    ValuePair subscriptionPair2 = new ValuePair("subscription", analyticsId2);
                    OfferEntry offerEntry2 = purchaseRequest2 instanceof OfferEntry ? (OfferEntry) purchaseRequest2 : null;
                    if (offerEntry2 != null) {
                        OfferVariant offerVariant2 = offerEntry2.variant;
                        if (offerVariant2 != null) {
                            String id2 = offerVariant2.getId();
                            if (id2 != null) {
                                voucherPair = new ValuePair("voucherType", id2);
                            }
                        }
                    }
                    Map map2 = MapUtils2.toMap(ArrayUtils2.filterNotNull(new ValuePair[]{userIdPair2, subscriptionPair2, voucherPair}));
                    analyticsTracker.track(new TrackedEvent("App store billing flow complete", map2));
                } else {
                    // An event of any other subtype reaches noBranch, and result is cleared to
                    // null for the return.
                    WhenErrors.noBranch();
                    result = null;
                }
                return result;
            }
        }
    }
}
