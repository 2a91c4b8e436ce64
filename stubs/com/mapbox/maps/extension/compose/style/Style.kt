// Stand-in for the Mapbox Maps Compose extension (not served): a plain MapView in an AndroidView; keeps camera and style, draws nothing.
package com.mapbox.maps.extension.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.compose.LocalStyleHolder

internal val LocalStyleUri = staticCompositionLocalOf<LocalStyleHolder?> { null }

/** Named slots of a style, each with composable content. */
class SlotsContent {
    val slots = LinkedHashMap<String, @Composable () -> Unit>()

    fun slot(name: String, content: @Composable () -> Unit) {
        slots[name] = content
    }
}

fun slotsContent(init: SlotsContent.() -> Unit): SlotsContent = SlotsContent().apply(init)

/** Config values per style import id. */
class StyleImportsConfig {
    val imports = LinkedHashMap<String, MutableMap<String, Value>>()

    fun importConfig(importId: String, init: ImportConfig.() -> Unit) {
        imports[importId] = ImportConfig().apply(init).values
    }

    class ImportConfig {
        val values = LinkedHashMap<String, Value>()

        fun config(name: String, value: Value) {
            values[name] = value
        }
    }
}

fun styleImportsConfig(init: StyleImportsConfig.() -> Unit): StyleImportsConfig = StyleImportsConfig().apply(init)

class StyleState {
    var styleImportsConfig: StyleImportsConfig? = null
}

@Composable
fun rememberStyleState(init: StyleState.() -> Unit = {}): StyleState = remember { StyleState().apply(init) }

/** Sets the map's style URI and composes the slots' content. */
@Composable
fun GenericStyle(
    style: String,
    slotsContent: SlotsContent = SlotsContent(),
    styleState: StyleState = rememberStyleState(),
) {
    // styleState is taken but never read, so its import config values reach no map; Mapbox applies
    // them to the style's imports.
    val holder = LocalStyleUri.current
    SideEffect { holder?.uri = style }
    slotsContent.slots.values.forEach { it() }
}
