/*
 * Names HeatMapViewModel's lookup key as a string, beside a static field of that type that this
 * class never assigns.
 */
package co.brivarix.ui.heatmap;

public final class HeatMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static HeatMapViewModel keepFieldType;
    /**
     * The key the view model map is looked up by: HeatMapViewModel's fully qualified name.
     */
    public static String lazyClassKeyName = "co.brivarix.ui.heatmap.HeatMapViewModel";
}
