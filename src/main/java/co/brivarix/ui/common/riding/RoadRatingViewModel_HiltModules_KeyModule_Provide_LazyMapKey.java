/*
 * Holds the same class name string and RoadRatingViewModel field as the binds key holder.
 */
package co.brivarix.ui.common.riding;

public final class RoadRatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String lazyClassKeyName = "co.brivarix.ui.common.riding.RoadRatingViewModel";
   static RoadRatingViewModel keepFieldType;
}
