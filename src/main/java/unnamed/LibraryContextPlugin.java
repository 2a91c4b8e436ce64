/*
 * Event-enrichment plugin that stamps each event's context with library information and a
 * per-instance identifier. setup must run first: it stores the analytics object and builds the
 * library JSON. Calling enrich or getAnalytics before setup throws instead of going on. The plugin
 * runs at the Before stage and ignores settings updates.
 */
package unnamed;

import com.segment.analytics.kotlin.core.Settings;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.UUID;

public final class LibraryContextPlugin implements ContextPlugin {

    public static final LibraryPluginCompanion Companion = new LibraryPluginCompanion();
    public Analytics3 analytics;
    public final String instanceId;
    public JsonObject libraryInfo;
    public final PluginType pluginType = PluginType.Before;

    public LibraryContextPlugin() {
        // A random UUID is made once per plugin instance, so every event enriched by the same
        // instance carries the same instanceId.
        String uuid = UUID.randomUUID().toString();
        this.instanceId = uuid;
    }

    @Override
    public final com.segment.analytics.kotlin.core.a enrich(com.segment.analytics.kotlin.core.a event) {
        JsonBuilder jsonBuilder = new JsonBuilder(1);
        // The event's existing context is copied first, so the library and instanceId entries
        // added next overwrite any keys of the same name.
        ContextMerger.putAll(jsonBuilder, event.d());
        JsonObject library = this.libraryInfo;
        if (library != null) {
            jsonBuilder.put("library", library);
            jsonBuilder.put("instanceId", JsonPrimitives.of(this.instanceId));
            event.l(jsonBuilder.build());
            return event;
        }
        EqualityUtil.throwUninitialized("library");
        // Never reached, because the call above throws; it only satisfies the compiler's need for
        // a return or throw.
        throw null;
    }

    @Override
    public final Analytics3 getAnalytics() {
        Analytics3 analytics3 = this.analytics;
        if (analytics3 != null) {
            return analytics3;
        }
        EqualityUtil.throwUninitialized("analytics");
        throw null;
    }

    @Override
    public final void setup(Analytics3 analytics3) {
        this.analytics = analytics3;
        // LinkedHashMap keeps name before version in the resulting JSON object.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonPrimitive libraryName = JsonPrimitives.of("analytics-kotlin");
        linkedHashMap.put("name", libraryName);
        JsonPrimitive libraryVersion = JsonPrimitives.of("1.24.1");
        linkedHashMap.put("version", libraryVersion);
        JsonObject jsonObject = new JsonObject(linkedHashMap);
        this.libraryInfo = jsonObject;
    }

    @Override
    public final void updateSettings(Settings settings, SettingsUpdate settingsUpdate) {
        // Settings updates do not affect this plugin.
    }

    @Override
    public final PluginType getType() {
        return this.pluginType;
    }
}
