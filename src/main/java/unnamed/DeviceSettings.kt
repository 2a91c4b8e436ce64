package unnamed

/**
 * The Beeline device's settings as the device classes take them (the graph's unitSettings): the
 * store is AppPreferences2 (AppComponent id 81), which keeps each setting under its own key.
 */
interface DeviceSettings
