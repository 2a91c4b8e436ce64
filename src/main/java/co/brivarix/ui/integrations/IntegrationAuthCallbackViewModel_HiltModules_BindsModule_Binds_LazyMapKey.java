/*
 * Stores the view model's fully qualified class name as a string, beside a static field of that
 * type.
 */
package co.brivarix.ui.integrations;

public final class IntegrationAuthCallbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static IntegrationAuthCallbackViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivarix.ui.integrations.IntegrationAuthCallbackViewModel";
}
