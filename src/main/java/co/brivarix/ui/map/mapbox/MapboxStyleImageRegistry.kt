/*
 * Prepares the marker bitmaps the Mapbox style refers to by name, and sets the map's label
 * language. load turns each listed name into a drawable resource id at runtime and wraps each
 * found drawable as a bitmap image; addTo registers one such image on a MapView's map under its
 * id, so layers can name it.
 */
package co.brivarix.ui.map.mapbox

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.mapbox.bindgen.Value
import com.mapbox.common.MapboxCommonSettings
import com.mapbox.common.SettingsServiceFactory
import com.mapbox.common.SettingsServiceStorageType
import com.mapbox.maps.MapView
import java.util.Locale

/** The images the map's symbol layers name (each id is the name of the app's drawable). */
object MapboxStyleImageRegistry {
    private val ids = listOf(
        "ic_map_marker_device", "ic_map_marker_direction", "ic_map_marker_road_rating_good",
        "ic_map_marker_road_rating_bad", "ic_map_marker_hill_dot_hard", "ic_map_marker_hill_dot_medium",
        "ic_map_marker_hill_dot_easy", "ic_map_marker_hill_hard", "ic_map_marker_hill_medium",
        "ic_map_marker_hill_easy", "ic_map_marker_ferry", "ic_map_marker_speed_camera",
    )

    /** The images whose drawable the app has, as bitmaps. */
    fun load(context: Context): List<MapboxStyleImage> = ids.mapNotNull { id ->
        val resId = context.resources.getIdentifier(id, "drawable", context.packageName)
        // getIdentifier yields 0 for a name with no drawable, and getDrawable can return null.
        // Both cases drop that id rather than failing, so the result can be shorter than ids.
        if (resId == 0) null else AppCompatResources.getDrawable(context, resId)?.let { MapboxStyleImage(id, it.toBitmap()) }
    }
}

fun MapboxStyleImage.addTo(mapView: MapView) = mapView.mapboxMap.addImage(id, bitmap)

/** Map labels in the locale's language (Mapbox's common language setting, as a BCP-47 tag). */
fun applyMapLanguage(locale: Locale) {
    // NON_PERSISTENT storage keeps the language only for the running process, so it has to be
    // applied again after a restart.
    SettingsServiceFactory.getInstance(SettingsServiceStorageType.NON_PERSISTENT)
        .set(MapboxCommonSettings.LANGUAGE, Value(locale.toLanguageTag()))
}
