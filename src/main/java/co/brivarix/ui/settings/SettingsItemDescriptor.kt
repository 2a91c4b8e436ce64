/*
 * Describes settings rows as data; SettingsItemRow picks the layout by subtype, and every subtype
 * carries its item so a tap can hand it back.
 */
package co.brivarix.ui.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import unnamed.ErrorMessage
import unnamed.Feature

/**
 * What a settings screen draws for one SettingsItem: its title and, by kind, a detail line, an
 * action that may be disabled, an on/off switch or a list to pick a value from.
 */
sealed class SettingsItemDescriptor {
    /**
     * Handed to the click callbacks, so the screen knows which setting a row belongs to.
     */
    abstract val item: SettingsItem
    /**
     * Resolved to a string in composition before any subtype-specific drawing.
     */
    abstract val title: ErrorMessage

    /**
     * A read-only row: SettingsItemRow shows its title and detail, and a tap hands the item to the
     * click callback.
     */
    data class TitleDetail(
        override val item: SettingsItem,
        override val title: ErrorMessage,
        val detail: ErrorMessage? = null,
        val detailHtml: Boolean = false,
        val style: Style = Style.Default,
        val hasNotification: Boolean = false,
    ) : SettingsItemDescriptor() {
        enum class Style { Default, Link }
    }

    /** A tappable row; a Disabled feature greys it out and may say why. */
    data class Action(
        override val item: SettingsItem,
        override val title: ErrorMessage,
        val feature: Feature = Feature.Enabled,
        val detailText: ErrorMessage? = null,
        val key: String? = null,
    ) : SettingsItemDescriptor()

    /** An on/off row; without onClick a tap goes to the item's action. */
    data class ActionToggle(
        override val item: SettingsItem,
        override val title: ErrorMessage,
        val enabled: Boolean,
        val onClick: ((Boolean) -> Unit)? = null,
    ) : SettingsItemDescriptor()

    /** A value picked from items; selectedItem follows the stored value, onSelect stores a new one. */
    data class DropdownList(
        override val item: SettingsItem,
        override val title: ErrorMessage,
        val items: Flow<List<Any>>,
        val selectedItem: StateFlow<Any>,
        val onSelect: (Any) -> Unit,
    ) : SettingsItemDescriptor()
}
