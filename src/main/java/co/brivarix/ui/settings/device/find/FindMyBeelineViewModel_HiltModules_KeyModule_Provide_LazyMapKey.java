/*
 * Keeps the view model's fully qualified class name as a string key, plus a static field of that
 * type.
 */
package co.brivarix.ui.settings.device.find;

public final class FindMyBeelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

 public static String lazyClassKeyName = "co.brivarix.ui.settings.device.find.FindMyBeelineViewModel";

 static FindMyBeelineViewModel keepFieldType;

}
