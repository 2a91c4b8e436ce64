/*
 * A titled group of settings rows, each with an optional tap action.
 */
package co.brivarix.ui.settings

data class SettingSection(
    val title: String,
    val items: List<Item>,
) {
    data class Item(
        val title: String,
        val action: (() -> Unit)?,
    )
}
