/*
 * Groups titled items under a section title; each item's action may be null.
 */
package co.brivarix.ui.common.recyclerview

data class SettingSection(val title: String, val items: List<Item>) {
    data class Item(val title: String, val action: (() -> Unit)?)
}
