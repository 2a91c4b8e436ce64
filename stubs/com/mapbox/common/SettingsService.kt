// Stand-in for Mapbox Common (not served): settings kept in memory.
package com.mapbox.common

import com.mapbox.bindgen.Value

object MapboxCommonSettings {
    const val LANGUAGE = "com.mapbox.common.i18n.language"
}

enum class SettingsServiceStorageType { NON_PERSISTENT, PERSISTENT }

class SettingsService {
    private val values = java.util.concurrent.ConcurrentHashMap<String, Value>()

    fun set(key: String, value: Value) {
        values[key] = value
    }

    fun get(key: String): Value? = values[key]
}

object SettingsServiceFactory {
    private val services = java.util.concurrent.ConcurrentHashMap<SettingsServiceStorageType, SettingsService>()

    /**
     * PERSISTENT settings here live in memory only; Mapbox keeps them across restarts.
     */
    @JvmStatic
    fun getInstance(storageType: SettingsServiceStorageType): SettingsService = services.getOrPut(storageType) { SettingsService() }
}
