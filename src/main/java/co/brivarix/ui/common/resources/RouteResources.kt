/*
 * Extension properties that map the route enums to Android string and drawable resource IDs and to
 * RouteInfoCallout values for the route planning UI. Each one is an exhaustive when with no else
 * branch, so adding an enum constant fails to compile until every mapping here handles it. The
 * RouteCategory mappings and the default callout return null where no dedicated label, image or
 * callout exists. The compass callout is built from shared texts plus a background chosen per
 * activity type.
 */
package co.brivarix.ui.common.resources

import co.brivarix.R
import co.brivarix.model.ActivityType
import co.brivarix.route.Restriction
import co.brivarix.route.RouteCategory
import co.brivarix.ui.route.RouteInfoCallout

/**
 * Default and AvoidTraffic have no name string, so callers must handle null.
 */
val RouteCategory.nameResourceId: Int?
    get() = when(this) {
        RouteCategory.Default -> null
        RouteCategory.Fast -> R.string.route_category_fast_name
        RouteCategory.Quiet -> R.string.route_category_quiet_name
        RouteCategory.Balanced -> R.string.route_category_balanced_name
        RouteCategory.AvoidTraffic -> null
    }

/**
 * Follows the same null cases as nameResourceId, so a category has either both a name and an image
 * or neither.
 */
val RouteCategory.imageResourceId: Int?
    get() = when(this) {
        RouteCategory.Default -> null
        RouteCategory.Fast -> R.drawable.velo_route_fast
        RouteCategory.Quiet -> R.drawable.velo_route_quiet
        RouteCategory.Balanced -> R.drawable.velo_route_balanced
        RouteCategory.AvoidTraffic -> null
    }

/**
 * A new RouteInfoCallout is built on each access from the title string, the detail string and the
 * callout drawable, in that order. Default and AvoidTraffic give null.
 */
val RouteCategory.routeInfoCallout: RouteInfoCallout?
    get() = when(this) {
        RouteCategory.Default -> null
        RouteCategory.Fast -> RouteInfoCallout(
                R.string.route_category_fast_title,
                R.string.route_category_fast_detail,
                R.drawable.route_info_callout_velo_route_fast
        )
        RouteCategory.Quiet -> RouteInfoCallout(
                R.string.route_category_quiet_title,
                R.string.route_category_quiet_detail,
                R.drawable.route_info_callout_velo_route_quiet
        )
        RouteCategory.Balanced -> RouteInfoCallout(
                R.string.route_category_balanced_title,
                R.string.route_category_balanced_detail,
                R.drawable.route_info_callout_velo_route_balanced
        )
        RouteCategory.AvoidTraffic -> null
    }

/**
 * Only MOTORCYCLE has a default-category callout, and BICYCLE gives null.
 */
val ActivityType.defaultRouteInfoCallout: RouteInfoCallout?
    get() = when(this) {
        ActivityType.BICYCLE -> null
        ActivityType.MOTORCYCLE -> RouteInfoCallout(
                R.string.route_category_motorcycle_title,
                R.string.route_category_motorcycle_detail,
                R.drawable.route_info_callout_moto_route_default
        )
    }

/**
 * The result is never null, and each restriction maps to its "avoid" option label. MOTORWAYS uses
 * the highways string.
 */
val Restriction.stringResourceId: Int
    get() = when(this) {
        Restriction.TOLLS -> R.string.route_planning_options_avoid_tolls
        Restriction.MOTORWAYS -> R.string.route_planning_options_avoid_highways
        Restriction.FERRIES -> R.string.route_planning_options_avoid_ferries
    }

val ActivityType.stringResourceId: Int
    get() = when(this) {
        ActivityType.BICYCLE -> R.string.activity_type_bicycle
        ActivityType.MOTORCYCLE -> R.string.activity_type_motorcycle
    }

val ActivityType.loadingImageResourceId: Int
    get() = when(this) {
        ActivityType.BICYCLE -> R.drawable.velo_route_loading
        ActivityType.MOTORCYCLE -> R.drawable.moto_route_loading
    }

val ActivityType.imageResourceId: Int
    get() = when(this) {
        ActivityType.BICYCLE -> R.drawable.ic_bicycle_new
        ActivityType.MOTORCYCLE -> R.drawable.ic_motorcycle_new
    }

val ActivityType.gpxImageResourceId: Int
    get() = when(this) {
        ActivityType.BICYCLE -> R.drawable.velo_route_gpx
        ActivityType.MOTORCYCLE -> R.drawable.moto_route_gpx
    }

/**
 * The picture for the default category, which has no entry in RouteCategory.imageResourceId.
 */
val ActivityType.defaultCategoryResourceId: Int get () = when (this) {
    ActivityType.BICYCLE -> R.drawable.velo_route
    ActivityType.MOTORCYCLE -> R.drawable.moto_route
}

val ActivityType.compassImageResourceId: Int get () = when (this) {
    ActivityType.BICYCLE -> R.drawable.velo_route_compass
    ActivityType.MOTORCYCLE -> R.drawable.moto_route_compass
}

val ActivityType.routeInfoCalloutCompassBackgroundImageId: Int get () = when (this) {
    ActivityType.BICYCLE -> R.drawable.route_info_callout_velo_route_compass
    ActivityType.MOTORCYCLE -> R.drawable.route_info_callout_moto_route_compass
}

/**
 * Unlike the category callouts, this is never null. The title and detail are the same for every
 * activity type, and only the background varies, so MOTORCYCLE gets
 * route_info_callout_moto_route_compass through routeInfoCalloutCompassBackgroundImageId.
 */
val ActivityType.routeInfoCalloutCompass: RouteInfoCallout get () = RouteInfoCallout(
        R.string.route_category_compass_title,
        R.string.route_category_compass_detail,
        this.routeInfoCalloutCompassBackgroundImageId
)
