/*
 * Collects navigation entries keyed by class reference, wrapping each key, its two metadata
 * functions and its composable content in an EntryWrapper. The maps keep insertion order. The
 * entry provider is stored as given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import co.brivarix.ui.navigation.AppNavDisplayKt$appEntryProvider$$inlined$entryProvider$default$1;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.runtime.internal.ComposableLambda;

public final class EntryRegistry {
    public final Function1 entryProvider;
    public final LinkedHashMap entriesByClass;
    public final LinkedHashMap entryWrappers;

    public EntryRegistry(AppNavDisplayKt$appEntryProvider$$inlined$entryProvider$default$1 entryProvider) {
        this.entryProvider = entryProvider;
        this.entriesByClass = new LinkedHashMap();
        this.entryWrappers = new LinkedHashMap();
    }

    public final void addEntry(ClassRef key, Function1 defaultMetadata, Function1 metadata, ComposableLambda content) {
        Map map = this.entriesByClass;
        // The first registration for a key wins. A duplicate key is reported through ErrorLogger,
        // and the existing entry is kept rather than replaced.
        if (!map.containsKey(key)) {
            map.put(key, new EntryWrapper(key, defaultMetadata, metadata, content));
        } else {
            ErrorLogger.logError("An `entry` with the same `clazz` has already been added: ", 46, key.getName());
        }
    }
}
