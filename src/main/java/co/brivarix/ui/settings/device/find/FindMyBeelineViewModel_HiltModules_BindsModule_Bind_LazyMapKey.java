/*
 * Stores the view model's fully qualified class name as a string key, with a static field of that
 * type.
 */
package co.brivarix.ui.settings.device.find;

public final class FindMyBeelineViewModel_HiltModules_BindsModule_Bind_LazyMapKey {

 public static String lazyClassKeyName = "co.brivarix.ui.settings.device.find.FindMyBeelineViewModel";

 static FindMyBeelineViewModel keepFieldType;

}
