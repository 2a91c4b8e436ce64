/*
 * Keeps the view model's fully qualified class name as a string, next to a never-assigned static
 * field typed as that class.
 */
package co.brivarix.ui.restriction;

public final class BackgroundRestrictedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivarix.ui.restriction.BackgroundRestrictedViewModel";

  static BackgroundRestrictedViewModel keepFieldType;
}
