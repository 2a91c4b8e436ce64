/*
 * Immutable value object for the route planner's data: search parameters, the selected target, the
 * editing and loading flags, the chosen route, the route list and any error. equals and toString
 * cover all seven fields. hashCode folds the same fields in order with a factor of 31 between
 * steps, but for selectedCourse only its route field is hashed.
 */
package unnamed;

import java.util.List;

public final class RoutePlannerState {
    public final SearchCandidates parameters;
    public final boolean isEditable;
    public final SearchTarget selection;
    public final boolean isRouteLoading;
    public final LoadedRoute selectedCourse;
    public final List courses;
    public final Throwable error;

    public RoutePlannerState(SearchCandidates searchCandidates, boolean isEditable, SearchTarget searchTarget, boolean isRouteLoading, LoadedRoute loadedRoute, List courses, Throwable error) {
        this.parameters = searchCandidates;
        this.isEditable = isEditable;
        this.selection = searchTarget;
        this.isRouteLoading = isRouteLoading;
        this.selectedCourse = loadedRoute;
        this.courses = courses;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        // parameters, selection and courses are dereferenced directly, so they must be non-null.
        // selectedCourse and error may be null and are compared null-safely with
        // Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof RoutePlannerState) {
                RoutePlannerState routePlannerState = (RoutePlannerState) obj;
                return this.parameters.equals(routePlannerState.parameters) && this.isEditable == routePlannerState.isEditable && this.selection.equals(routePlannerState.selection) && this.isRouteLoading == routePlannerState.isRouteLoading && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedCourse, routePlannerState.selectedCourse) && this.courses.equals(routePlannerState.courses) && kotlin.jvm.internal.Intrinsics.areEqual(this.error, routePlannerState.error);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int g = HashCombiner.combineBoolean(this.parameters.hashCode() * 31, 31, this.isEditable);
        int g1 = HashCombiner.combineBoolean((this.selection.hashCode() + g) * 31, 31, this.isRouteLoading);
        LoadedRoute loadedRoute = this.selectedCourse;
        // A null selectedCourse adds 0, and so does a null error below, which keeps both nullable
        // fields out of the hash when absent.
        int f = HashCombiner.combineList((g1 + (loadedRoute == null ? 0 : loadedRoute.route.hashCode())) * 31, 31, this.courses);
        Throwable th = this.error;
        return f + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RoutePlannerState(parameters=" + this.parameters + ", isEditable=" + this.isEditable + ", selection=" + this.selection + ", isRouteLoading=" + this.isRouteLoading + ", selectedCourse=" + this.selectedCourse + ", courses=" + this.courses + ", error=" + this.error + ")";
    }
}
