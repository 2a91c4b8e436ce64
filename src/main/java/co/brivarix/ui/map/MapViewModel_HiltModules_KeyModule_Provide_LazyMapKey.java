/*
 * Gives MapViewModel's map key as a plain string, with keepFieldType's declared type naming the
 * same class.
 */
package co.brivarix.ui.map;

public final class MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Same key name as the binds map key. The two must stay equal for the lookup to pair them.
     */
    public static String lazyClassKeyName = "co.brivarix.ui.map.MapViewModel";
    static MapViewModel keepFieldType;
}
