/*
 * Pairs of function objects turn route preferences into strings for storage and back. Each decoder
 * must accept exactly what its encoder writes, and a stored string it doesn't recognise decodes to
 * null.
 */
package unnamed

/** The activity type, stored by its id (bicycle, motorcycle). */
object ActivityTypeEncoder : (ActivityType) -> String {
    override fun invoke(type: ActivityType): String = type.id
}

/** A stored activity type id back to the type; null for an id no type has. */
object ActivityTypeDecoder : (String) -> ActivityType? {
    override fun invoke(id: String): ActivityType? = ActivityType.Companion.decode(id)
}

/** The default bicycle route category, stored by its key (RoutingProfile.Companion.decode reads it back). */
object BicycleCategoryEncoder : (RoutingProfile) -> String {
    override fun invoke(category: RoutingProfile): String = category.key
}

/** The default motorcycle route category, stored by its key. */
object MotorcycleCategoryEncoder : (RoutingProfile) -> String {
    override fun invoke(category: RoutingProfile): String = category.key
}

/**
 * The GPX import mode (a NavigationMode: compass, route or breadcrumb, as ActivityImporter and the
 * import dialog take it), stored by name.
 */
object GpxImportModeEncoder : (NavigationMode) -> String {
    /**
     * Stored by constant name rather than by id, so renaming a constant makes values already
     * stored decode to null.
     */
    override fun invoke(mode: NavigationMode): String = mode.name
}

/** A stored GPX import mode name back to the mode; null for a name no mode has. */
object GpxImportModeDecoder : (String) -> NavigationMode? {
    /**
     * Linear search over all modes; a name matching none gives null instead of the exception that
     * valueOf would throw.
     */
    override fun invoke(name: String): NavigationMode? = NavigationMode.entries.firstOrNull { it.name == name }
}
