/*
 * Names the odometer periods. Values are stored by name, so renaming a constant changes the stored
 * text; the order of the constants matches the labels.
 */
package unnamed

/**
 * What the device's odometer counts (AppPreferences2.deviceOdometer, stored by name): all time, this
 * year, month or week (the order of DeviceResourcesKt's labels).
 */
enum class DeviceOdometer {
    ALL_TIME,
    YEAR,
    MONTH,
    WEEK;
}

/** Stores an odometer mode by its name. */
object OdometerNameProperty : (DeviceOdometer) -> String {
    override fun invoke(mode: DeviceOdometer): String = mode.name
}
