/*
 * Holds the observable state of one place search in mutable state flows and, as soon as it is
 * built, launches a SearchResultsJob on a main-dispatcher scope, handing it this object. The two
 * setters write the query and the location bias; changing the query also drops the current
 * selection.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchState {

    public final PlaceSearch context;

    public final CoroutineScope scope;

    public final MutableStateFlow<Boolean> isLoading;
    public final MutableStateFlow<Boolean> isRefreshing;
    public final MutableStateFlow<String> query;
    public final MutableStateFlow<ContentSpec> selectedItem;
    public final MutableStateFlow<List<DistanceProvider>> items;
    public final MutableStateFlow<Integer> error;
    /** Where results are measured from and searched near (the plan's start or the rider). */
    public final MutableStateFlow<Coordinate2> locationBias;

    public SearchState(PlaceSearch context) {
        // Fails with a NullPointerException on a null context before any flow exists.
        context.getClass();
        this.context = context;
        Boolean initialValue = false;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(initialValue);
        this.isLoading = state;
        state = StateFlowKt.MutableStateFlow(initialValue);
        this.isRefreshing = state;
        state = StateFlowKt.MutableStateFlow("");
        this.query = state;
        state = StateFlowKt.MutableStateFlow(null);
        this.selectedItem = state;
        state = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.items = state;
        state = StateFlowKt.MutableStateFlow(null);
        this.error = state;
        this.locationBias = StateFlowKt.MutableStateFlow(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.scope = scope;
        // Launching last means the job receives this object only after every flow field is
        // assigned.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchResultsJob(this));
    }

    public final void setQuery(String query) {
        MutableStateFlow<String> state = this.query;
        // The selection is cleared only when the text actually changes, so setting cafe again
        // keeps it while going from cafe to cafes clears it; a null query throws here.
        if (!query.equals(state.getValue())) {
            this.selectedItem.setValue(null);
        }
        state.getClass();
        state.setValue(query);
    }

    /**
     * Null is accepted, matching the flow's initial value.
     */
    public final void setSearchLocationBias(Coordinate2 coordinate) {
        this.locationBias.setValue(coordinate);
    }
}
