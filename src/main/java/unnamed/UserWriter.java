package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserWriter implements EventMapper {
    public final FirebaseDataSource dependencies;

    public final ValueDeliverer userFlow;

    public UserWriter(FirebaseDataSource firebaseDataSource) {
        this.dependencies = firebaseDataSource;
        // The user flow is built from auth user changes, passed through two transform steps.
        FlowSource flowSource = FlowKt.transform(FlowKt.transform(((AuthSession) firebaseDataSource.authProvider).userChanges, new RemoteQueryFlow(10, null, firebaseDataSource, this)), new MapEventLambda(3, null, 4));
        FlowWrapper flowWrapper = new FlowWrapper(flowSource, 5);
        this.userFlow = new ValueDeliverer(flowWrapper, null);
    }

    public final void writeUser(UserProfile userProfile) {
        Pair pair = new Pair("email", userProfile.email);
        Pair pair2 = new Pair("name", userProfile.name);
        Map map = userProfile.authProviders;
        LinkedHashMap linkedHashMap;
        // When there are no auth providers, a null value is written under "auth_providers" instead
        // of an empty map.
        if (map != null) {
            linkedHashMap = new LinkedHashMap(MapUtils2.mapCapacity(map.size()));
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();
                AuthProviderInfo provider = (AuthProviderInfo) entry.getValue();
                // Fails fast with a null-pointer exception on a null provider entry.
                provider.getClass();
                linkedHashMap.put(key, CoroutineScopeFactory.mapOf(new Pair[]{new Pair("uid", provider.uid), new Pair("displayName", provider.displayName), new Pair("email", provider.email), new Pair("photoUrl", provider.photoUrl), new Pair("accessToken", provider.accessToken)}));
            }
        } else {
            linkedHashMap = null;
        }
        Map values = CoroutineScopeFactory.mapOf(new Pair[]{pair, pair2, new Pair("auth_providers", linkedHashMap), new Pair("updatedAt", userProfile.updatedAt), new Pair("experiment", userProfile.experiment), new Pair("isVelo", userProfile.isVelo), new Pair("isMoto", userProfile.isMoto), new Pair("hasGrantedMarketingPermission", userProfile.hasGrantedMarketingPermission), new Pair("hasOptedInForRoadRating", userProfile.hasOptedInForRoadRating), new Pair("isBeelinePlusActive", userProfile.isBeelinePlusActive), new Pair("wasBeelinePlusActive", userProfile.wasBeelinePlusActive), new Pair("isBeelinePlusMotoIIAEOfferConsumed", userProfile.isBeelinePlusMotoIIAEOfferConsumed), new Pair("isBeelinePlusDevice3MonthsOfferConsumed", userProfile.isBeelinePlusDevice3MonthsOfferConsumed)});
        // Writes the whole profile document. Compare onRoadRatingEnabled, which updates a single
        // key.
        this.dependencies.setValues(values, new MethodRef(1, this, UserWriter.class, "userPath", "userPath(Ljava/lang/String;)[Ljava/lang/String;", 0, 18));
    }

    public final void onRoadRatingEnabled(boolean z) {
        Map mapSingletonMap = Collections.singletonMap("hasOptedInForRoadRating", Boolean.valueOf(z));
        mapSingletonMap.getClass();
        // Only the road-rating flag is updated, so the other user fields stay as they are.
        this.dependencies.updateValues(mapSingletonMap, new MethodRef(1, this, UserWriter.class, "userPath", "userPath(Ljava/lang/String;)[Ljava/lang/String;", 0, 20));
    }
}
