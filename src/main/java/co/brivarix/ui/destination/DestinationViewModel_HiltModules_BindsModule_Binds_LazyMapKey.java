/*
 * Keeps the DestinationViewModel class name as a string key, and a field pins the view model type.
 */
package co.brivarix.ui.destination;

public final class DestinationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static DestinationViewModel keepFieldType;
    public static String lazyClassKeyName = "co.brivarix.ui.destination.DestinationViewModel";
}
