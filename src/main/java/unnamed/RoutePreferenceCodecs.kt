package unnamed

import co.brivarix.route.RouteCategory

/** The default bicycle route category, stored by its key (RouteCategory.KeyLookup reads it back). */
object BicycleCategoryEncoder : (RouteCategory) -> String {
    override fun invoke(category: RouteCategory): String = category.key
}

/** The default motorcycle route category, stored by its key. */
object MotorcycleCategoryEncoder : (RouteCategory) -> String {
    override fun invoke(category: RouteCategory): String = category.key
}

/**
 * The GPX import mode (a NavigationMode: compass, route or breadcrumb, as ActivityImporter and the
 * import dialog take it), stored by name.
 */
object GpxImportModeEncoder : (NavigationMode) -> String {
    override fun invoke(mode: NavigationMode): String = mode.name
}

/** A stored GPX import mode name back to the mode; null for a name no mode has. */
object GpxImportModeDecoder : (String) -> NavigationMode? {
    override fun invoke(name: String): NavigationMode? = NavigationMode.entries.firstOrNull { it.name == name }
}
