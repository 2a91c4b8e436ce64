/*
 * Suspend lambda that builds a user key and an attribute map from four inputs plus a continuation.
 * invoke creates a fresh instance holding the account, subscription status, activity type and
 * device string. It then runs invokeSuspend directly, which never suspends and returns a Pair of
 * the account id and the map. Entries whose source is null are left out. The map therefore holds
 * four to eight entries: isAnonymous, activityType, storeFront and isPlus are always present.
 */
package unnamed;
import kotlin.jvm.functions.Function5;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;

public final class UserAttributesLambda extends SuspendBlock implements Function5 {
    public AccountInfo event;
    public SubscriptionStatus ride;
    public ActivityType activity;
    public String device;
    public final AnalyticsTracker source;

    public UserAttributesLambda(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(5, continuation);
        this.source = analyticsTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Arguments are set on a new instance, not on this one, so calls do not overwrite each
        // other's fields.
        UserAttributesLambda userAttributesLambda = new UserAttributesLambda(this.source, (Continuation) obj5);
        userAttributesLambda.event = (AccountInfo) obj;
        userAttributesLambda.ride = (SubscriptionStatus) obj2;
        userAttributesLambda.activity = (ActivityType) obj3;
        userAttributesLambda.device = (String) obj4;
        return userAttributesLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair pair2;
        AccountInfo account = this.event;
        SubscriptionStatus subscriptionStatus = this.ride;
        ActivityType activityType = this.activity;
        String device = this.device;
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        String userKey = account.id;
        Long l = null;
        // A null subscription status makes updatedAt, road rating and marketing permission absent
        // and isPlus false.
        Long updatedAt = subscriptionStatus != null ? subscriptionStatus.updatedAt : null;
        boolean isAnonymous = account.isAnonymous;
        String id = activityType.getId();
        String storeFront = this.source.configProvider.storeFront();
        // isPlus is true only for Boolean.TRUE; both null and false give false.
        boolean isPlus = subscriptionStatus != null ? EqualityUtil.areEqual(subscriptionStatus.isPlus, Boolean.TRUE) : false;
        Boolean roadRating = subscriptionStatus != null ? subscriptionStatus.hasOptedInForRoadRating : null;
        Boolean marketingPermission = subscriptionStatus != null ? subscriptionStatus.hasGrantedMarketingPermission : null;
        // getClass() throws NullPointerException if getId() returned null, before any pair is
        // built.
        id.getClass();
        Pair[] pair2Array = new Pair[7];
        if (updatedAt != null) {
            l = updatedAt.longValue();
            pair2 = new Pair("updatedAt", l);
        } else {
            pair2 = null;
        }
        pair2Array[0] = pair2;
        pair2Array[1] = new Pair("isAnonymous", isAnonymous);
        pair2Array[2] = new Pair("activityType", id);
        pair2Array[3] = device != null ? new Pair("device", device) : null;
        pair2Array[4] = new Pair("storeFront", storeFront);
        pair2Array[5] = new Pair("isPlus", Boolean.valueOf(isPlus));
        pair2Array[6] = roadRating != null ? new Pair("hasOptedInForRoadRating", roadRating) : null;
        Pair pair22 = marketingPermission != null ? new Pair("hasGrantedMarketingPermission", marketingPermission) : null;
        // filterNotNull drops empty slots. For example, with no subscription and a null device,
        // only isAnonymous, activityType, storeFront and isPlus remain.
        Map map = MapUtils2.toMap(ArrayUtils2.filterNotNull(new Pair[]{pair2Array[0], pair2Array[1], pair2Array[2], pair2Array[3], pair2Array[4], pair2Array[5], pair2Array[6], pair22 instanceof Pair ? pair22 : null}));
        return new Pair(userKey, map);
    }
}
