package unnamed

import co.brivarix.model.GpxImportMode
import co.brivarix.route.RouteCategory

/** The default bicycle route category, stored by its key (RouteCategory.KeyLookup reads it back). */
object BicycleCategoryEncoder : (RouteCategory) -> String {
    override fun invoke(category: RouteCategory): String = category.key
}

/** The default motorcycle route category, stored by its key. */
object MotorcycleCategoryEncoder : (RouteCategory) -> String {
    override fun invoke(category: RouteCategory): String = category.key
}

/** The GPX import mode, stored by name. */
object GpxImportModeEncoder : (GpxImportMode) -> String {
    override fun invoke(mode: GpxImportMode): String = mode.name
}

/** A stored GPX import mode name back to the mode; null for a name no mode has. */
object GpxImportModeDecoder : (String) -> GpxImportMode? {
    override fun invoke(name: String): GpxImportMode? = GpxImportMode.entries.firstOrNull { it.name == name }
}
