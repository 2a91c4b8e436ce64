/*
 * Keeps saved values by key through a ValueDeliverer, plus a separate map of observable flows. get
 * returns a flow's current value when it is non-null, and otherwise the plain stored value. set
 * checks a non-null value's type, pushes it to any MutableFlowValue held in flowsByKey, then
 * stores it in the registry. Null values bypass the type check and are stored as they are.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class StateHandle {

    public final LinkedHashMap flowsByKey = new LinkedHashMap<>();
    public final ValueDeliverer registry;

    public StateHandle(InitialStateMap mHandles) {
        this.registry = new ValueDeliverer(mHandles);
    }

    public StateHandle() {
        this.registry = new ValueDeliverer(DefaultSourceId.INSTANCE);
    }

    /**
     * If a ClassCastException occurs while reading, the key is dropped from the regular, provider
     * and flow maps and null is returned, so that entry is cleared on first access.
     */
    public final Object get(String key) {
        ValueDeliverer registry = this.registry;
        LinkedHashMap regular = (LinkedHashMap) registry.regular;
        LinkedHashMap flows = (LinkedHashMap) registry.flows;
        try {
            MutableFlowRef flowRef = (MutableFlowRef) flows.get(key);
            if (flowRef != null) {
                Object value = ((FlowValueHolder) flowRef).getValue();
                if (value != null) {
                    return value;
                }
            }
            return regular.get(key);
        } catch (ClassCastException e) {
            regular.remove(key);
            ((LinkedHashMap) registry.providers).remove(key);
            flows.remove(key);
            return null;
        }
    }


    public final void set(String key, String value) {
        if (value != null) {

            // Accepted types come from SavedStateTypes.ACCEPTED. An empty list fails at once;
            // otherwise the value must be an instance of at least one listed class, or failForType
            // is called and nothing is stored.
            List mClasses = SavedStateTypes.ACCEPTED;
            if (mClasses != null && mClasses.isEmpty()) {
                TypeErrors.failForType(value.getClass(), "Can't put value with type ", " into saved state");
                return;
            }

            Iterator iterator = mClasses.iterator();
            do {
                if (!iterator.hasNext()) {
                    TypeErrors.failForType(value.getClass(), "Can't put value with type ", " into saved state");
                    return;
                }
            } while (!((Class) iterator.next()).isInstance(value));
        } else {
            List mClasses = SavedStateTypes.ACCEPTED;
        }


        // Only a MutableFlowValue stored in flowsByKey is updated; this map is separate from the
        // registry's own flow map that get reads.
        Object valueLiveData = this.flowsByKey.get(key);

        MutableFlowValue liveData;
        if (valueLiveData instanceof MutableFlowValue) {
            liveData = (MutableFlowValue) valueLiveData;
        } else {
            liveData = null;
        }

        if (liveData != null) {
            liveData.update(value);
        }

        // The registry is written after the flow update, with the value first and the key second.
        this.registry.put(value, key);
    }
}
