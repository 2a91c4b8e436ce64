/*
 * Holds RoadRatingViewModel's qualified class name as a string, plus a field of that type.
 */
package co.brivarix.ui.common.riding;

public final class RoadRatingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "co.brivarix.ui.common.riding.RoadRatingViewModel";
   static RoadRatingViewModel keepFieldType;
}
