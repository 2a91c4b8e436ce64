/*
 * Keeps a user's saved destinations in Firebase Realtime Database, along with a local copy of the
 * last list read. findDestination searches that copy. createDestinationId asks Firebase for a
 * fresh child key under destinations/<uid> for the signed-in user. saveDestination and
 * deleteDestination write through userSession.setValues to a path built from the destination id.
 * Lookups only see what the observed state has last delivered.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class DestinationRepository {
    public final FirebaseDataSource userSession;
    public final DataFlowSourceHolder locationSource;
    /**
     * Starts empty, so findDestination returns null until the first list read arrives.
     */
    public List destinations;
    public final StateFlow destinationsState;

    public DestinationRepository(FirebaseDataSource userSession, DataFlowSourceHolder locationSource) {
        this.userSession = userSession;
        this.locationSource = locationSource;
        this.destinations = CollectionsKt.emptyList();
        // The query of destinations/<uid> restarts whenever the user id changes, so destinations
        // never mix across accounts; each list read is also kept in destinations. The state is
        // shared while subscribed, so the upstream query runs only while something collects it.
        this.destinationsState = DestinationQueries.destinationsState(this, userSession, locationSource.dispatcher());
    }

    public final Destination findDestination(String id) {
        // A null id throws NullPointerException here, before any scan.
        id.getClass();
        // This is a linear scan of the cached list: the first destination whose id equals the
        // argument is returned, or null if none matches.
        Iterator it = this.destinations.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((Destination) next).id, id)) {
                    return (Destination) next;
                }
            } else {
                return null;
            }
        }
    }

    public final String createDestinationId() {
        try {
            String userId = ((AuthSession) this.userSession.getAuthProvider()).currentUserId();
            // With no signed-in user the id is null and AccountException(12) is thrown.
            if (userId != null) {
                DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
                String[] path = {"destinations", userId};
                // Chains child("destinations") then child(uid); e.g. uid abc gives
                // destinations/abc.
                for (int i = 0; i < 2; i++) {
                    reference = reference.child(path[i]);
                    reference.getClass();
                }
                // push() generates a unique key on the client; this call writes no data.
                String key = reference.push().getKey();
                key.getClass();
                return key;
            }
            throw new AccountException(12);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void saveDestination(Destination destination) {
        Double latitude = destination.latitude;
        Pair latitudePair = new Pair("latitude", latitude);
        Double longitude = destination.longitude;
        Pair longitudePair = new Pair("longitude", longitude);
        Long lastUsed = destination.lastUsed;
        Pair lastUsedPair = new Pair("lastUsed", lastUsed);
        String name = destination.name;
        Pair namePair = new Pair("name", name);
        Boolean isFavourite = destination.isFavourite;
        Pair favouritePair = new Pair("isFavourite", isFavourite);
        Address2 address = destination.address;
        // A missing address is stored as a null entry rather than a converted map.
        Map addressMap = address != null ? DestinationQueries.addressToMap(address) : null;
        Pair addressPair = new Pair("address", addressMap);
        Double index = destination.index;
        // Seven keys in all; any null field is passed on as a null value.
        Map values = MapsKt.mapOf(new Pair[]{latitudePair, longitudePair, lastUsedPair, namePair, favouritePair, addressPair, new Pair("index", index)});
        this.userSession.setValues(values, DestinationQueries.destinationPath(destination.id));
    }

    /** Removes the destination with this id (a search history entry); a null value deletes the node. */
    public final void deleteDestination(String id) {
        this.userSession.setValues(null, DestinationQueries.destinationPath(id));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is, and no
        // checked exception needs declaring.
        throw (T) thrown;
    }
}
