/*
 * Supplies a value chosen by variant each time invoke is called. Cases that use new, such as the
 * map holder, sets, stores and serializers, build a fresh object on every call, so callers that
 * need one shared instance must keep it themselves. Several cases return whatever static functions
 * of the search, session and settings classes produce. Variants 1, 7 and 24 return null and 26
 * returns Unit.INSTANCE. Any variant without its own case falls to the default branch.
 */
package unnamed;

import co.brivarix.ui.search.SearchResultListKt;
import co.brivarix.ui.settings.SettingsNavigationEntryKt;
import co.brivarix.ui.settings.SettingsScreenKt;
import co.brivarix.ui.settings.SettingsSectionScreenKt;

import com.google.firebase.sessions.SessionData;

import java.util.HashSet;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ProviderFactory3 implements Function0 {

    // selects which value this provider supplies
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // A new empty map for each call, so holders from separate invocations never share
                // entries.
                LinkedHashMap map = new LinkedHashMap();
                return new LinkedMapHolder(map);
            }
            case 1: {
                // Callers must accept null for this variant and for variants 7 and 24.
                return null;
            }
            case 2: {
                return new HashSet();
            }
            case 3: {
                return new ResultCollector(0);
            }
            case 4: {
                // Variants 4 through 21 only forward to static functions, so what they return and
                // whether it is shared is decided by those functions.
                return SearchResultListKt.d();
            }
            case 5: {
                return SearchResultListKt.e();
            }
            case 6: {
                return SearchResultListKt.a();
            }
            case 7: {
                return null;
            }
            case 8: {
                return SessionData.a();
            }
            case 9: {
                return SettingsNavigationEntryKt.b();
            }
            case 10: {
                return SettingsNavigationEntryKt.r();
            }
            case 11: {
                return SettingsScreenKt.e();
            }
            case 12: {
                return SettingsSectionScreenKt.M();
            }
            case 13: {
                return SettingsSectionScreenKt.b();
            }
            case 14: {
                return SettingsSectionScreenKt.j();
            }
            case 15: {
                return SettingsSectionScreenKt.A();
            }
            case 16: {
                return SettingsSectionScreenKt.i();
            }
            case 17: {
                return SettingsSectionScreenKt.u();
            }
            case 18: {
                return SettingsSectionScreenKt.I();
            }
            case 19: {
                return SettingsSectionScreenKt.l();
            }
            case 20: {
                return SettingsSectionScreenKt.K();
            }
            case 21: {
                return SettingsSectionScreenKt.s();
            }
            case 22: {
                return new SearchResultStore();
            }
            case 23: {
                return new SettingsStore();
            }
            case 24: {
                return null;
            }
            case 25: {
                EmptyCacheKey emptyKey = EmptyCacheKey.INSTANCE;
                return new ListSerializer(emptyKey, 0);
            }
            case 26: {
                // Returns the Unit singleton, so unlike variants 1, 7 and 24 this result is never
                // null.
                return Unit.INSTANCE;
            }
            case 27: {
                CachedRouteSerializer serializer = CachedRouteSerializer.INSTANCE;
                return new ListSerializer(serializer, 0);
            }
            case 28: {
                StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
                // The enum serializer is built from ErrorKind.values() at each call, so its
                // constants follow the enum's declaration order.
                ErrorKind[] values = ErrorKind.values();
                EnumValueSerializer enumSerializer = new EnumValueSerializer("co.brivarix.repository.cache.SyncFailure", values);
                return new SerializerWrapper(stringSerializer, enumSerializer, 1);
            }
            // Catches every unlisted variant, for example 29 or -1, and returns a list serializer
            // over strings.
            default: {
                StringValueSerializer stringSerializer1 = StringValueSerializer.INSTANCE;
                return new ListSerializer(stringSerializer1, 2);
            }
        }
    }

    /**
     * The variant is not checked, so an out-of-range value silently selects the default branch.
     */
    public ProviderFactory3(int variant) {
        this.variant = variant;
    }

}
