/*
 * Mirrors the binds key: the view model's fully qualified class name and a field of its type.
 */
package co.brivarix.ui.integrations;

public final class IntegrationAuthCallbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static IntegrationAuthCallbackViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivarix.ui.integrations.IntegrationAuthCallbackViewModel";
}
