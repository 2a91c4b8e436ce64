/*
 * Writes a user's profile record through a data source under the path users/<user id>, and exposes
 * a flow of profiles. writeUser sends the whole profile as thirteen keys through setValues. The
 * other writers send only some keys through updateValues. Each write passes userPath, so the data
 * source builds the path for the user.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class UserWriter implements EventMapper {
    public final FirebaseDataSource dependencies;

    public final StateFlow userFlow;

    public UserWriter(FirebaseDataSource firebaseDataSource) {
        this.dependencies = firebaseDataSource;
        // The user flow follows the signed-in user: each new user's profile record is read.
        this.userFlow = UserStoreFlows.userProfiles(firebaseDataSource, this::userPath);
    }

    public final void writeUser(UserProfile userProfile) {
        Pair pair = new Pair("email", userProfile.email);
        Pair pair2 = new Pair("name", userProfile.name);
        Map authProviders = userProfile.authProviders;
        LinkedHashMap linkedHashMap;
        if (authProviders != null) {
            // Each provider becomes a nested map with five keys, and insertion order is kept.
            linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(authProviders.size()));
            Iterator iterator = authProviders.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();
                AuthProviderInfo provider = (AuthProviderInfo) entry.getValue();
                // A null provider value throws NullPointerException here.
                provider.getClass();
                linkedHashMap.put(key, MapsKt.mapOf(new Pair[]{new Pair("uid", provider.uid), new Pair("displayName", provider.displayName), new Pair("email", provider.email), new Pair("photoUrl", provider.photoUrl), new Pair("accessToken", provider.accessToken)}));
            }
        } else {
            // When the profile has no providers, auth_providers is still written, with a null
            // value.
            linkedHashMap = null;
        }
        Map values = MapsKt.mapOf(new Pair[]{pair, pair2, new Pair("auth_providers", linkedHashMap), new Pair("updatedAt", userProfile.updatedAt), new Pair("experiment", userProfile.experiment), new Pair("isVelo", userProfile.isVelo), new Pair("isMoto", userProfile.isMoto), new Pair("hasGrantedMarketingPermission", userProfile.hasGrantedMarketingPermission), new Pair("hasOptedInForRoadRating", userProfile.hasOptedInForRoadRating), new Pair("isBeelinePlusActive", userProfile.isBeelinePlusActive), new Pair("wasBeelinePlusActive", userProfile.wasBeelinePlusActive), new Pair("isBeelinePlusMotoIIAEOfferConsumed", userProfile.isBeelinePlusMotoIIAEOfferConsumed), new Pair("isBeelinePlusDevice3MonthsOfferConsumed", userProfile.isBeelinePlusDevice3MonthsOfferConsumed)});
        this.dependencies.setValues(values, this::userPath);
    }

    public final void onRoadRatingEnabled(boolean enabled) {
        // Sends only this one key.
        Map mapSingletonMap = Collections.singletonMap("hasOptedInForRoadRating", Boolean.valueOf(enabled));
        mapSingletonMap.getClass();
        this.dependencies.updateValues(mapSingletonMap, this::userPath);
    }

    /**
     * Stores what a sign-in gave (email and the providers' records) in the signed-in user's
     * profile; only these keys are updated, so the other profile fields stay as they are.
     */
    public final void syncUserProperties(SignedInUser user) {
        LinkedHashMap providers = null;
        if (user.authProviders != null) {
            providers = new LinkedHashMap();
            for (Map.Entry<String, AuthProviderInfo> entry : user.authProviders.entrySet()) {
                AuthProviderInfo provider = entry.getValue();
                providers.put(entry.getKey(), MapsKt.mapOf(new Pair[]{new Pair("uid", provider.uid), new Pair("displayName", provider.displayName), new Pair("email", provider.email), new Pair("photoUrl", provider.photoUrl), new Pair("accessToken", provider.accessToken)}));
            }
        }
        // email is always sent, even when it is null.
        Map values = new LinkedHashMap();
        values.put("email", user.email);
        // Unlike writeUser, the auth_providers key is left out entirely when the user has no
        // providers.
        if (providers != null) {
            values.put("auth_providers", providers);
        }
        this.dependencies.updateValues(values, this::userPath);
    }

    /** Updates the given keys of the signed-in user's profile record; the other fields stay as they are. */
    public final void updateValues(Map values) {
        this.dependencies.updateValues(values, this::userPath);
    }

    /** The path of a user's profile record: users/<user id>. */
    public final String[] userPath(String userId) {
        // Returns a new two-element array on each call.
        return new String[]{"users", userId};
    }
}
