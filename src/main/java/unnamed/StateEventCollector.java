/*
 * A flow collector that reacts to RideEvent.Direction values. Ordinal 0 attaches, and ordinal 1
 * detaches, the value read from the holder's request on the holder's source. Any other ordinal
 * goes to SwitchingCallback.throwNoSuchElement. It returns Unit without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class StateEventCollector implements FlowCollector {
    public final ContinuationOwner $holder;

    public StateEventCollector(ContinuationOwner continuationOwner) {
        this.$holder = continuationOwner;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation3) {
        int ordinal = ((RideEvent.Direction) obj).ordinal();
        ContinuationOwner continuationOwner = this.$holder;
        // Both branches read the request again through ParcelReader, so attach and detach each
        // receive a freshly read value.
        if (ordinal == 0) {
            ((ValueSource) continuationOwner.source).attach(ParcelReader.read((FetchRequest) continuationOwner.request));
        } else {
            // Only the first two ordinals are handled.
            if (ordinal != 1) {
                SwitchingCallback.throwNoSuchElement();
                return null;
            }
            ((ValueSource) continuationOwner.source).detach(ParcelReader.read((FetchRequest) continuationOwner.request));
        }
        return Unit.INSTANCE;
    }
}
