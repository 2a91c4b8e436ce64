/*
 * Builds a Bundle of saved state from one of four kinds of source chosen by kind. Kinds 0 and 2
 * pass the call on to the source object. Kind 1 stores each list from a map of collected values as
 * a parcelable list. Any other kind treats the source as a ValueDeliverer: it first writes the
 * current value of every flow and the saved state of every nested saver into its values, then
 * turns all values into key-value pairs for bundleOf.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleSaver implements StateSaver {
    public final int kind;
    public final Object source;

    public BundleSaver(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
        case 0:
            return ComponentActivity.b((ComponentActivity) this.source);
        case 1: {
            Map values = ((MapSource) this.source).collectValues();
            Bundle bundle = new Bundle();
            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                // A list is copied into a new ArrayList only when it is not already one, because
                // putParcelableArrayList takes an ArrayList.
                bundle.putParcelableArrayList(key,
                        value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value));
            }
            return bundle;
        }
        case 2:
            androidx.fragment.app.s it = (androidx.fragment.app.s) this.source;
            return it.W();
        default: {
            ValueDeliverer valueDeliverer = (ValueDeliverer) this.source;
            // Flows are written before providers, so the values map holds both sets of results
            // before it is converted below.
            for (Map.Entry entry : (Set<Map.Entry>) MapUtils2.toMap((LinkedHashMap) valueDeliverer.flows).entrySet()) {
                String key = (String) entry.getKey();
                FlowSource combinedStateFlow = (FlowSource) entry.getValue();
                valueDeliverer.putValue(combinedStateFlow.getValue(), key);
            }

            for (Map.Entry entry : (Set<Map.Entry>) MapUtils2.toMap((LinkedHashMap) valueDeliverer.providers).entrySet()) {
                String key = (String) entry.getKey();
                StateSaver saver = (StateSaver) entry.getValue();
                valueDeliverer.putValue(saver.saveState(), key);
            }

            LinkedHashMap values = (LinkedHashMap) valueDeliverer.values;
            KeyValuePair[] pairs;
            // With no values an empty array is used, and bundleOf is then called with zero pairs.
            if (values.isEmpty()) {
                pairs = new KeyValuePair[0];
            } else {
                ArrayList list = new ArrayList<>(values.size());
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    list.add(new KeyValuePair(key, value));
                }
                pairs = (KeyValuePair[]) list.toArray(new KeyValuePair[0]);
            }

            // Arrays.copyOf hands bundleOf a separate array with the same pairs.
            return DialogComposable.bundleOf(Arrays.copyOf(pairs, pairs.length));
        }
        }
    }
}
