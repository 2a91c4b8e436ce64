/*
 * Holds items, attributes, tags and a timestamp, with two ways to build them. The mask constructor
 * fills any element whose bit is clear with a default. The direct constructor stores its arguments
 * as given, after null-checking attributes and tags.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;

@Serializable2
public final class SerializableSettings {
    public final Map attributes;
    public static final SerializableSettingsCompanion Companion;
    public static final Lazy[] serializers;
    public final List items;
    public final Set tags;
    public final long timestamp;

    public SerializableSettings(int mask, List items, Map attributes, Set tags, long timestamp) {
        // Bit 0 is items, bit 1 attributes, bit 2 tags and bit 3 timestamp. For example, mask 5
        // (binary 0101) keeps the given items and tags, uses the default attributes object and
        // sets timestamp to 0.
        this.items = (mask & 1) == 0 ? DefaultSerializer.INSTANCE : items;
        if ((mask & 2) == 0) {
            this.attributes = DefaultSourceId.INSTANCE;
        } else {
            this.attributes = attributes;
        }
        if ((mask & 4) == 0) {
            this.tags = EmptyList.INSTANCE;
        } else {
            this.tags = tags;
        }
        if ((mask & 8) == 0) {
            this.timestamp = 0L;
            return;
        }
        this.timestamp = timestamp;
    }

    public SerializableSettings(List items, Map attributes, Set tags, long timestamp) {
        attributes.getClass();
        tags.getClass();
        this.items = items;
        this.attributes = attributes;
        this.tags = tags;
        this.timestamp = timestamp;
    }

    static {
        Companion = new SerializableSettingsCompanion();
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // Lazy serializers for the first three elements, in element order, and null for the
        // timestamp. PUBLICATION mode lets racing threads each run the initializer, and the first
        // value stored is the one kept.
        serializers = new Lazy[]{CardUtils.lazy(lazyThreadSafetyMode, new ProviderFactory3(27)), CardUtils.lazy(lazyThreadSafetyMode, new ProviderFactory3(28)), CardUtils.lazy(lazyThreadSafetyMode, new ProviderFactory3(29)), null};
    }
}
