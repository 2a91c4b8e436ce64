/*
 * Enumerates the eight settings sections, ACCOUNT through INTERNAL; kotlinx serialization encodes
 * each value by its constant name.
 */
package co.brivarix.ui.settings

import kotlinx.serialization.Serializable

/**
 * The sections of the settings screen, in the order SettingsSectionContent switches on; the
 * settings route carries one, so it is serializable.
 */
@Serializable
enum class SettingsSectionType {
    ACCOUNT,
    DEVICES,
    SENSORS,
    PREFERENCES,
    INTEGRATIONS,
    SUPPORT,
    ABOUT,
    INTERNAL,
}
