package unnamed;

import com.google.firebase.database.DatabaseReference;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

/**
 * Holds the signed-in user's destinations and keeps them in step with the remote database for the
 * current user id.
 */
public final class DestinationRepository implements Repository {
    public final FirebaseDataSource userSession;
    public final DataFlowSourceHolder locationSource;
    public List destinations;
    public final ConfigValues destinationsState;

    public DestinationRepository(FirebaseDataSource userSession, DataFlowSourceHolder locationSource) {
        this.userSession = userSession;
        this.locationSource = locationSource;
        this.destinations = DefaultSerializer.EMPTY;
        // flatMapLatest restarts the remote query whenever the user id changes, so destinations
        // never mix across accounts.
        Flow userFlow = Fit.flatMapLatest(((AuthSession) userSession.authProvider).uidFlow, new RemoteQueryFlow(6, null, userSession, this));
        ZipSequenceFlow destinationFlow = FirebaseDataSource.mapChildren(new UserDestinationsFlow(userFlow, true, null), locationSource.dispatcher(), DestinationMapper.INSTANCE, new ReceiverDispatchFunction2(2, MapPlaceParser.INSTANCE, MapPlaceParser.class, "fromMap", "fromMap(Ljava/lang/String;Ljava/util/Map;)Lco/brivarix/route/planner/Destination;", 0, 7));
        // The state is shared while subscribed, so the upstream query runs only while something
        // collects it.
        this.destinationsState = TypeCoercion.stateIn(new TransformingFlow3(new MapFlow(destinationFlow, 26), 2, new SuspendStepRunner(this, null, 6)), CoroutineScopeFactory.scope(DispatcherHolder.dispatcher), SharingPolicy.whileSubscribed, 1);
    }

    /**
     * Linear search over the current snapshot; returns null when no destination has a matching id.
     * A null id is rejected up front.
     */
    public final NumericValue findDestination(String str) {
        str.getClass();
        Iterator it = this.destinations.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (EqualityUtil.areEqual(((NumericValue) next).id, str)) {
                    return (NumericValue) next;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Generates a new unique key under destinations/<uid> without writing anything; throws when no
     * user is signed in.
     */
    public final String createDestinationId() {
        try {
            String str = ((AuthSession) this.userSession.authProvider).uid();
            if (str != null) {
                DatabaseReference reference = BuilderHelper.rootReference();
                String[] path = {"destinations", str};
                // Walks the two path segments in order, so the key is created as
                // destinations/<uid>/<key>.
                for (int i = 0; i < 2; i++) {
                    reference = reference.child(path[i]);
                    reference.getClass();
                }
                String key = reference.push().getKey();
                key.getClass();
                return key;
            }
            throw new AccountException(12);
        } catch (Throwable thrown) {
            // Passes any failure, checked ones included, through unchanged without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes all fields of the destination as one map; a null address is stored as null rather
     * than an empty map.
     */
    public final void saveDestination(NumericValue numericValue) {
        Double latitude = numericValue.latitude;
        Pair latitudePair = new Pair("latitude", latitude);
        Double longitude = numericValue.longitude;
        Pair longitudePair = new Pair("longitude", longitude);
        Long lastUsed = numericValue.lastUsed;
        Pair lastUsedPair = new Pair("lastUsed", lastUsed);
        String name = numericValue.name;
        Pair namePair = new Pair("name", name);
        Boolean isFavourite = numericValue.isFavourite;
        Pair favouritePair = new Pair("isFavourite", isFavourite);
        Result address = numericValue.address;
        Map addressMap = address != null ? TaskAwaiter.toMap(address) : null;
        Pair addressPair = new Pair("address", addressMap);
        Double index = numericValue.index;
        Map values = CoroutineScopeFactory.mapOf(new Pair[]{latitudePair, longitudePair, lastUsedPair, namePair, favouritePair, addressPair, new Pair("index", index)});
        CallbackDispatcher callback = new CallbackDispatcher(14, this, numericValue, false);
        this.userSession.write(values, callback);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
