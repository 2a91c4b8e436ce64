/*
 * A four-argument function whose behavior kind picks, casting one captured object to whatever that
 * case needs. Kind 0 loads a typeface and caches results that are not a success. Kind 1 picks the
 * loaded route that a search target resolves to. Kind 2 binds stored query arguments and builds a
 * SQLite cursor. Kind 3 wraps a Compose block, running or skipping it. Kinds 4 and 5 forward to
 * Firestore snapshot helpers, and any other kind forwards to the riding-stats pager content.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import co.brivarix.ui.riding.components.RidingStatsPagerKt;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.RealtimePipeline;
import com.google.firebase.firestore.model.Document;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;

public final class SwitchingInvokeFunction implements Function4 {

    /**
     * Selects the branch in invoke. The required type of captured depends on it, and a mismatch
     * fails with ClassCastException at the first cast.
     */
    public final int kind;
    public final Object captured;

    public SwitchingInvokeFunction(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (kind) {
            case 0: {
                TypefaceLoader loader = (TypefaceLoader) this.captured;
                FontQuery query = (FontQuery) first;
                FontStyleArgs style = (FontStyleArgs) second;
                FontWeightArgs weight = (FontWeightArgs) third;
                FontSizeArgs size = (FontSizeArgs) fourth;
                // The weight and size wrappers are unwrapped to their value fields before the
                // repository load.
                FontResult result = ((FontRepositoryImpl) loader.repository).load(query, style, weight.value, size.value);
                Typeface typeface;
                // A success gives its value directly. Any other result is wrapped in a new cache
                // entry, and the typeface is read from that entry.
                if (!(result instanceof FontResultSuccess)) {
                    // Chain the new result in front of the cached entries.
                    FontCacheEntry newEntry = new FontCacheEntry(result, loader.cache);
                    loader.cache = newEntry;
                    typeface = (Typeface) newEntry.typeface;
                } else {
                    typeface = (Typeface) ((FontResultSuccess) result).value;
                }
                return typeface;
            }
            case 1: {
                RoutePlannerViewModel viewModel = (RoutePlannerViewModel) this.captured;
                List loadedRoutes = (List) first;
                SearchTarget searchTarget = (SearchTarget) second;
                RoutingProfile routingProfile = (RoutingProfile) third;
                SearchCandidates searchCandidates = (SearchCandidates) fourth;
                // Stays null unless a branch assigns it, so a place target without an anchor or
                // without waypoints returns null.
                Object destination = null;
                // A place target does not choose among the loaded routes. It builds a new waypoint
                // route labelled with the view model's title and subtitle.
                if (searchTarget instanceof SearchTargetPlace) {
                    String title = viewModel.title;
                    String subtitle = viewModel.subtitle;

                    MapperRule anchor = searchCandidates.anchor;
                    if (anchor != null) {
                        List waypoints = searchCandidates.waypoints;
                        // An empty waypoint list is treated like a missing one, so no destination
                        // is built.
                        if (waypoints.isEmpty()) {
                            waypoints = null;
                        }
                        if (waypoints != null) {
                            destination = new SearchResultWrapper(new RouteWaypoints(searchCandidates.mode, anchor, waypoints,
                                    new RouteSourceInfo(null, title, subtitle, null, false, null, 243)));
                        }
                    }
                } else if (searchTarget instanceof SearchSelector) {
                    SearchSelector selector = (SearchSelector) searchTarget;
                    // The fallback is looked up only when a profile is given, and only the
                    // default-selector branch uses it.
                    RoutingProfile fallback = routingProfile != null ? routingProfile.getFallback() : null;

                    // A category selector returns the first route whose request profileId matches
                    // its value under ==. If none matches, it returns firstOf over the list.
                    if (selector instanceof CategoryWrapper) {
                        Iterator iterator = loadedRoutes.iterator();
                        while (iterator.hasNext()) {
                            Object it = iterator.next();
                            if (((LoadedRoute) it).plan.request.profileId == ((CategoryWrapper) selector).value) {
                                destination = it;
                                break;
                            }
                        }
                        if (destination == null) {
                            destination = CollectionsKt.firstOf(loadedRoutes);
                        }
                        return destination;
                    }
                    // The index is clamped into 0..size-1. With three routes, 5 picks index 2 and
                    // -1 picks 0; with an empty list the clamp yields 0.
                    if (selector instanceof Index2) {
                        destination = CollectionsKt.elementAt(
                                Math.max(0, Math.min(((Index2) selector).value, loadedRoutes.size() - 1)), loadedRoutes);
                    } else if (selector.equals(SearchSelectorDefault.INSTANCE)) {
                        if (routingProfile != null) {
                            LoadedRoute match = null;
                            Iterator iterator = loadedRoutes.iterator();
                            while (iterator.hasNext()) {
                                LoadedRoute route = (LoadedRoute) iterator.next();
                                if (route.plan.request.profileId == routingProfile) {
                                    match = route;
                                    break;
                                }
                            }
                            if (match != null) {
                                return match;
                            }
                        }

                        if (fallback != null) {
                            Iterator iterator = loadedRoutes.iterator();
                            while (iterator.hasNext()) {
                                Object it = iterator.next();
                                if (((LoadedRoute) it).plan.request.profileId == fallback) {
                                    destination = it;
                                    break;
                                }
                            }
                        }

                        if (destination == null) {
                            destination = CollectionsKt.firstOf(loadedRoutes);
                        }
                    } else {
                        // A selector that is not a category, an Index2 or the default ends here.
                        SwitchingCallback.throwNoSuchElement();
                    }
                } else {
                    // A target that is neither a place nor a selector ends here.
                    SwitchingCallback.throwNoSuchElement();
                }

                return destination;
            }
            case 2: {
                QueryCursorFactory factory = (QueryCursorFactory) this.captured;
                SQLiteDatabase db = (SQLiteDatabase) first;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) second;
                String editTable = (String) third;
                SQLiteQuery query = (SQLiteQuery) fourth;

                // The non-null query is wrapped in an adapter, and the loop below binds values
                // into that adapter.
                QueryBinder window = new CursorWindowAdapter(Objects.requireNonNull(query), 0);

                // The stored arguments sit in parallel arrays indexed by bind position, and
                // types[i] says which array holds position i.
                CursorColumnData columns = (CursorColumnData) factory.query;
                // Bind arguments are 1-based.
                int binding = 1;
                // The loop runs from 1 up to, but not including, types.length, so slot 0 is never
                // read. For example, arrays of length 3 bind positions 1 and 2.
                for (int columnCount = columns.types.length; binding < columnCount; ++binding) {
                    // Codes 1 to 5 mean long, double, string, blob and null. Any other code leaves
                    // that position unbound.
                    switch (columns.types[binding]) {
                        case 1:
                            window.putLong(binding, columns.longs[binding]);
                            break;
                        case 2:
                            // putDouble and putBlob take the value first and the position second,
                            // unlike the other put calls.
                            window.putDouble(columns.doubles[binding], binding);
                            break;
                        case 3:
                            String value = columns.strings[binding];
                            window.putString(binding, value);
                            break;
                        case 4:
                            byte[] blob = columns.blobs[binding];
                            window.putBlob(blob, binding);
                            break;
                        case 5:
                            window.putNull(binding);
                    }
                }

                // The cursor is built from the driver, the edit table and the same query whose
                // arguments were just bound.
                SQLiteCursor cursor = new SQLiteCursor(driver, editTable, query);
                return cursor;
            }
            case 3: {
                Function3 function = (Function3) this.captured;
                ComposeScope scope = (ComposeScope) first;
                ((Integer) second).intValue();
                Composer composer = (Composer) third;
                // Compose's packed change flags for this call's parameters.
                int changed = (Integer) fourth;
                // If scope's two state bits are empty, they are filled in from
                // composer.changed(scope): 4 when it differs from the last composition, 2 when it
                // is the same.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(scope) ? 4 : 2;
                }

                Composer composerImpl = (Composer) composer;
                // The block runs unless the masked flags equal 130, which means scope is unchanged
                // and no run is forced. The lowest bit is passed through as well.
                if (composerImpl.shouldExecute((changed & 0x83) != 130, changed & 1)) {
                    // Only scope's three flag bits, changed & 14, are forwarded to the inner
                    // block.
                    function.invoke(scope, composerImpl, changed & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return UnitObject.INSTANCE;
            }
            // Kinds 4 and 5 pass the captured snapshot and all four arguments, cast to a document,
            // a change type and two integers, to a static helper on the snapshot's class.
            case 4:
                return QuerySnapshot.a((QuerySnapshot) this.captured, (Document) first, (DocumentChange.Type) second, (Integer) third, (Integer) fourth);
            case 5:
                return RealtimePipeline.Snapshot.a((RealtimePipeline.Snapshot) this.captured, (Document) first, (DocumentChange.Type) second, (Integer) third, (Integer) fourth);
            default:
                // Every remaining kind renders pager page content for the captured list.
                return RidingStatsPagerKt.pagerPageContent((List) this.captured, (ListState) first, (Integer) second, (Composer) third, (Integer) fourth);
        }
    }
}
