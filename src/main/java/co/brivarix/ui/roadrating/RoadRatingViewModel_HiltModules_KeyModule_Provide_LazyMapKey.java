/*
 * Keeps the view model's fully qualified class name as a string, plus an unassigned typed static
 * field.
 */
package co.brivarix.ui.roadrating;

public final class RoadRatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static RoadRatingViewModel keepFieldType;
    public static String lazyClassKeyName = "co.brivarix.ui.roadrating.RoadRatingViewModel";

}
